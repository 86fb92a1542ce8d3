/*
 * Field that also records a delegate type, set fluently through represents; getTypesUsed adds that
 * type after the field's own types.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.types.CGType;

public class CGGosuDelegate extends CGField {

  private CGType _delegateType;

  public CGGosuDelegate(CGType type, String name, CGModifier... modifiers) {
    super(type, name, modifiers);
  }

  public CGGosuDelegate represents(CGType delegateType) {
    _delegateType = delegateType;
    return this;
  }

  public CGType geDelegate() {
    return _delegateType;
  }

  @Override
  public void getTypesUsed(CGImportSyncCallback cgImportSyncCallback) {
    super.getTypesUsed(cgImportSyncCallback);
    cgImportSyncCallback.add( _delegateType );
  }
}
