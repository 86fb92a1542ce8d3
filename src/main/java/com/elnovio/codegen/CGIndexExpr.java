/*
 * Models indexing a target expression with an index expression. Types used are reported from the
 * target first and then the index, so both must be non-null when imports are collected.
 */
package com.elnovio.codegen;

import com.elnovio.codegen.api.CGExpr;

public class CGIndexExpr
  extends CGExpressionBase
{
  private CGExpr _expr;
  private CGExpr _index;

  public CGIndexExpr( CGExpr expr, CGExpr index )
  {
    _expr = expr;
    _index = index;
  }

  public CGExpr getExpression()
  {
    return _expr;
  }

  public CGExpr getIndex()
  {
    return _index;
  }

  @Override
  public void getTypesUsed( CGImportSyncCallback cgImportSyncCallback )
  {
    _expr.getTypesUsed( cgImportSyncCallback );
    _index.getTypesUsed( cgImportSyncCallback );
  }
}
