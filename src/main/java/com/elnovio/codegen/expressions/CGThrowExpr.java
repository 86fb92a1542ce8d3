/*
 * Holds the expression thrown by a throw statement and forwards import collection to it;
 * CGBlock._throw creates one and appends it to a block.
 */
package com.elnovio.codegen.expressions;

import com.elnovio.codegen.CGExpressionBase;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.api.CGExpr;

public class CGThrowExpr extends CGExpressionBase
{
  private CGExpr _expr;

  public CGThrowExpr( CGExpr expr )
  {
    _expr = expr;
  }

  public CGExpr getExpression()
  {
    return _expr;
  }

  @Override
  public void getTypesUsed( CGImportSyncCallback cgImportSyncCallback )
  {
    _expr.getTypesUsed( cgImportSyncCallback );
  }
}
