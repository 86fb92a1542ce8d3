/*
 * Gives each declaration its own javadoc, created empty at construction, and reports the types
 * that javadoc uses to the import-collection callback.
 */
package com.elnovio.codegen;

import com.elnovio.codegen.api.CGDeclaration;
import com.elnovio.codegen.declarations.CGJavaDoc;

public abstract class CGDeclarationBase
  extends CGElementBase
  implements CGDeclaration
{
  private CGJavaDoc _javadoc;

  public CGDeclarationBase()
  {
    _javadoc = new CGJavaDoc();
  }

  @Override
  public CGJavaDoc javadoc()
  {
    return _javadoc;
  }

  @Override
  public void getTypesUsed(CGImportSyncCallback cgImportSyncCallback)
  {
    _javadoc.getTypesUsed( cgImportSyncCallback );
  }
}
