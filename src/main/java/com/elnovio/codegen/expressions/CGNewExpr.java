/*
 * Holds an object-creation node: the type to instantiate and constructor arguments appended
 * through fluent arg calls. Import collection reports that type to the callback, then each
 * argument's own types in order.
 */
package com.elnovio.codegen.expressions;

import com.elnovio.codegen.CGExpressionBase;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.declarations.CGJavaClass;
import com.elnovio.codegen.types.CGType;

import java.util.ArrayList;
import java.util.List;

public class CGNewExpr extends CGExpressionBase
{
  private CGType _type;
  private List<CGExpr> _arguments;

  public CGNewExpr( CGType aClass )
  {
    _arguments = new ArrayList<CGExpr>();
    _type = aClass;
  }

  /**
   * Static shorthand for the constructor with a CGJavaClass, starting with no arguments.
   */
  public static CGNewExpr get( CGJavaClass aClass )
  {
    return new CGNewExpr( aClass );
  }

  public CGNewExpr arg( CGExpr arg )
  {
    _arguments.add( arg );
    return this;
  }

  public CGType getType()
  {
    return _type;
  }

  public List<CGExpr> getArguments()
  {
    return _arguments;
  }

  @Override
  public void getTypesUsed( CGImportSyncCallback cgImportSyncCallback )
  {
    cgImportSyncCallback.add( _type );
    for( CGExpr argument : _arguments )
    {
      argument.getTypesUsed( cgImportSyncCallback );
    }
  }
}
