/*
 * Models a generic type variable with an optional bound that can be referenced in generated code.
 * Import collection runs the base step and then reports the bound, passing null when the variable
 * was built with a null bound, as CGMethod does for unbounded ones.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGDeclarationBase;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.types.CGType;

public class CGTypeParameter extends CGDeclarationBase {

  private String _name;
  private CGType _boundType;

  public CGTypeParameter(String name, CGType boundType) {
    _name = name;
    _boundType = boundType;
  }

  @Override
  public String getName() {
    return _name;
  }

  @Override
  public CGExpr getRef() {
    return CGUtil.ref(this);
  }

  public CGType getBoundingType() {
    return _boundType;
  }

  @Override
  public void getTypesUsed(CGImportSyncCallback cgImportSyncCallback) {
    super.getTypesUsed(cgImportSyncCallback);
    cgImportSyncCallback.add(_boundType);
  }
}
