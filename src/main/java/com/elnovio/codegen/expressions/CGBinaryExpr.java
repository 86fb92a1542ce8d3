/*
 * Holds a two-operand expression node: left and right operand expressions plus the operator text,
 * kept as given. Import collection visits the left operand, then the right; the operator
 * contributes no types.
 */
package com.elnovio.codegen.expressions;

import com.elnovio.codegen.CGExpressionBase;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.api.CGExpr;

public class CGBinaryExpr extends CGExpressionBase
{
  private CGExpr _lhs;
  private CGExpr _rhs;
  private String _operator;

  public CGBinaryExpr( CGExpr lhs, CGExpr rhs, String operator )
  {
    _lhs = lhs;
    _rhs = rhs;
    _operator = operator;
  }

  public CGExpr getLhs()
  {
    return _lhs;
  }

  public String getOperator()
  {
    return _operator;
  }

  public CGExpr getRhs()
  {
    return _rhs;
  }

  @Override
  public void getTypesUsed( CGImportSyncCallback cgImportSyncCallback )
  {
    _lhs.getTypesUsed( cgImportSyncCallback );
    _rhs.getTypesUsed( cgImportSyncCallback );
  }
}
