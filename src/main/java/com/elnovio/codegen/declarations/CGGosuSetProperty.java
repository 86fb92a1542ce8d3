/*
 * Gosu property setter holding the single parameter that receives the value; its return type is
 * fixed to CGType.OBJECT, and getTypesUsed adds the parameter's types to the base's.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.types.CGType;

public class CGGosuSetProperty extends CGGosuProperty<CGGosuSetProperty>
{
  private CGParameter _parameter;

  public CGGosuSetProperty( String name, CGParameter param, CGModifier... modifiers )
  {
    super(name, CGType.OBJECT, modifiers);
    _parameter = param;
  }

  public CGParameter getParameter()
  {
    return _parameter;
  }

  @Override
  public void getTypesUsed(CGImportSyncCallback cgImportSyncCallback)
  {
    super.getTypesUsed(cgImportSyncCallback);
    // The parameter must not be null, since its types are requested unconditionally.
    _parameter.getTypesUsed(cgImportSyncCallback);
  }

}
