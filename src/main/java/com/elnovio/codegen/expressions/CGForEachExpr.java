/*
 * Holds a for-each loop node: a loop variable, the expression being iterated, and a body block
 * that starts empty and is filled through body(). Import collection visits the variable, then the
 * body, then the iterated expression, so all three contribute their types.
 */
package com.elnovio.codegen.expressions;

import com.elnovio.codegen.CGExpressionBase;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.declarations.CGParameter;

public class CGForEachExpr extends CGExpressionBase
{
  private final CGParameter _var;
  private final CGExpr _collection;
  private CGBlock _body;

  public CGForEachExpr( CGParameter var, CGExpr expr )
  {
    _body = new CGBlock();
    _var = var;
    _collection = expr;
  }

  public CGExpr getInExpression()
  {
    return _collection;
  }

  public CGParameter getVar()
  {
    return _var;
  }

  public CGBlock body()
  {
    return _body;
  }

  @Override
  public void getTypesUsed( CGImportSyncCallback cgImportSyncCallback )
  {
    _var.getTypesUsed( cgImportSyncCallback );
    _body.getTypesUsed( cgImportSyncCallback );
    _collection.getTypesUsed( cgImportSyncCallback );
  }
}
