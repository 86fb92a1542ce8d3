/*
 * Holds one catch clause: a parameter built from the exception type and name, plus a body block
 * created empty at construction. Callers fill the body through body(); import collection visits
 * the parameter before the body.
 */
package com.elnovio.codegen.expressions;

import com.elnovio.codegen.CGElementBase;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.declarations.CGParameter;
import com.elnovio.codegen.types.CGType;

public class CGCatchBlock extends CGElementBase
{
  private final CGParameter _param;
  private CGBlock _body;

  public CGCatchBlock( CGType exceptionType, String paramName )
  {
    _body = new CGBlock();
    _param = new CGParameter( paramName, exceptionType );
  }

  public CGParameter getParameter()
  {
    return _param;
  }

  public CGBlock body()
  {
    return _body;
  }

  @Override
  public void getTypesUsed( CGImportSyncCallback cgImportSyncCallback )
  {
    _param.getTypesUsed( cgImportSyncCallback );
    _body.getTypesUsed( cgImportSyncCallback );
  }
}
