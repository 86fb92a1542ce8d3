/*
 * Holds a local variable declaration: the variable as a parameter node, an optional initializer
 * and modifiers, all fixed at construction. Import collection visits the variable, and the
 * initializer only when one was given.
 */
package com.elnovio.codegen.expressions;

import com.elnovio.codegen.CGExpressionBase;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.codegen.declarations.CGParameter;

public class CGLocalVariableExpr extends CGExpressionBase
{
  private final CGParameter _var;
  private final CGExpr _initializer;
  private final CGModifier[] _modifiers;

  public CGLocalVariableExpr( CGParameter var, CGModifier... modifiers )
  {
    // Passes a null initializer, which getTypesUsed tolerates.
    this( var, null, modifiers );
  }

  public CGLocalVariableExpr( CGParameter var, CGExpr initializer, CGModifier... modifiers )
  {
    _var = var;
    _initializer = initializer;
    _modifiers = modifiers;
  }

  public CGParameter getVar()
  {
    return _var;
  }

  public CGExpr getInitializer()
  {
    return _initializer;
  }

  /**
   * Returns the stored varargs array itself; with no modifiers given at the call site it is a
   * zero-length array.
   */
  public CGModifier[] getModifiers()
  {
    return _modifiers;
  }

  @Override
  public void getTypesUsed( CGImportSyncCallback cgImportSyncCallback )
  {
    _var.getTypesUsed( cgImportSyncCallback );
    if( _initializer != null )
    {
      _initializer.getTypesUsed( cgImportSyncCallback );
    }
  }
}
