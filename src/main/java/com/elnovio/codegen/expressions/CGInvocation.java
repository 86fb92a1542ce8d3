/*
 * Holds a member access or call node: an optional root element, a member expression, an argument
 * list built with fluent arg calls, and a flag marking it as a field access. Import collection
 * visits the root if present, then the member, then each argument in order.
 */
package com.elnovio.codegen.expressions;

import com.elnovio.codegen.CGExpressionBase;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.api.CGElement;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.declarations.CGParameter;

import java.util.ArrayList;
import java.util.List;

public class CGInvocation extends CGExpressionBase
{
  private CGElement _rootExpr;
  private CGExpr _memberExpr;
  private List<CGExpr> _arguments;
  /**
   * Changed only through asField, which sets it and never clears it.
   */
  private boolean _isField = false;

  /**
   * Leaves the root null, so getTypesUsed skips it.
   */
  public CGInvocation( CGExpr memberName )
  {
    _arguments = new ArrayList<CGExpr>();
    _memberExpr = memberName;
  }

  public CGInvocation( CGElement rootExpr, CGExpr memberExpr )
  {
    _arguments = new ArrayList<CGExpr>();
    _rootExpr = rootExpr;
    _memberExpr = memberExpr;
  }

  public CGInvocation arg( CGExpr arg )
  {
    _arguments.add( arg );
    return this;
  }

  /**
   * Wraps the parameter in a reference through CGUtil.ref before adding it as an argument.
   */
  public CGInvocation arg( CGParameter parameter )
  {
    return arg( CGUtil.ref( parameter ) );
  }

  public CGInvocation asField()
  {
    _isField = true;
    return this;
  }

  public CGElement getRootExpression()
  {
    return _rootExpr;
  }

  public CGElement getMemberExpression()
  {
    return _memberExpr;
  }

  public List<CGExpr> getArguments()
  {
    return _arguments;
  }

  public boolean isField()
  {
    return _isField;
  }

  @Override
  public void getTypesUsed( CGImportSyncCallback cgImportSyncCallback )
  {
    if( _rootExpr != null )
    {
      _rootExpr.getTypesUsed( cgImportSyncCallback );
    }
    _memberExpr.getTypesUsed( cgImportSyncCallback );
    for( CGExpr argument : _arguments )
    {
      argument.getTypesUsed( cgImportSyncCallback );
    }
  }
}
