/*
 * Holds an ordered, mutable list of statements for a generated code block; the helper methods
 * append a statement and hand it back so the caller can keep configuring it. Import collection
 * walks the statements in insertion order.
 */
package com.elnovio.codegen.expressions;

import com.elnovio.codegen.CGElementBase;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.types.CGType;

import java.util.ArrayList;
import java.util.List;

public class CGBlock extends CGElementBase
{
  private List<CGExpr> _statements;

  public CGBlock()
  {
    _statements = new ArrayList<CGExpr>();
  }

  public CGInvocation staticInvoke( CGType type, String memberName )
  {
    return add( CGUtil.invoke( type.ref(), memberName ) );
  }

  public CGThrowExpr _throw( CGExpr expr )
  {
    return add( new CGThrowExpr( expr ) );
  }

  /**
   * Returns the argument with its own static type, so staticInvoke and _throw get the concrete
   * node back for chaining.
   */
  public <T extends CGExpr> T add( T expr )
  {
    _statements.add( expr );
    return expr;
  }

  public boolean isEmpty()
  {
    return _statements.isEmpty();
  }

  @Override
  public void getTypesUsed( CGImportSyncCallback cgImportSyncCallback )
  {
    for( CGExpr statement : _statements )
    {
      statement.getTypesUsed( cgImportSyncCallback );
    }
  }

  public List<CGExpr> getStatements()
  {
    return _statements;
  }
}
