/*
 * Holds a cast node: a target type and the expression being cast. Import collection reports the
 * target type directly to the callback, then lets the inner expression report its own types.
 */
package com.elnovio.codegen.expressions;

import com.elnovio.codegen.CGExpressionBase;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.types.CGType;

public class CGCastExpr extends CGExpressionBase
{
  private CGType _type;
  private CGExpr _expr;

  public CGCastExpr( CGType type, CGExpr expr )
  {
    _type = type;
    _expr = expr;
  }

  public CGType getType()
  {
    return _type;
  }

  public CGExpr getExpression()
  {
    return _expr;
  }

  @Override
  public void getTypesUsed( CGImportSyncCallback cgImportSyncCallback )
  {
    cgImportSyncCallback.add( _type );
    _expr.getTypesUsed( cgImportSyncCallback );
  }
}
