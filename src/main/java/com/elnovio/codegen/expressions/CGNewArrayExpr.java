/*
 * Holds an array-creation node: a component type plus element expressions appended fluently
 * through element. The array type is derived from the component type on request, and import
 * collection reports the component type, then each element's types.
 */
package com.elnovio.codegen.expressions;

import com.elnovio.codegen.CGExpressionBase;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.declarations.CGJavaClass;
import com.elnovio.codegen.types.CGType;

import java.util.ArrayList;
import java.util.List;

public class CGNewArrayExpr extends CGExpressionBase
{
  private CGType _componentType;
  private List<CGExpr> _elements;

  public CGNewArrayExpr( CGType componentType )
  {
    _elements = new ArrayList<CGExpr>();
    _componentType = componentType;
  }

  /**
   * Accepts a CGJavaClass as the component type, relying on it being a CGType.
   */
  public static CGNewArrayExpr get( CGJavaClass aClass )
  {
    return new CGNewArrayExpr( aClass );
  }

  public CGNewArrayExpr element( CGExpr arg )
  {
    _elements.add( arg );
    return this;
  }

  public CGType getComponentType()
  {
    return _componentType;
  }

  public CGType getType()
  {
    // A null component type yields null instead of calling array() on it.
    return _componentType != null ? _componentType.array() : null;
  }

  public List<CGExpr> getElements()
  {
    return _elements;
  }

  @Override
  public void getTypesUsed( CGImportSyncCallback cgImportSyncCallback )
  {
    cgImportSyncCallback.add( _componentType );
    for( CGExpr argument : _elements )
    {
      argument.getTypesUsed( cgImportSyncCallback );
    }
  }
}
