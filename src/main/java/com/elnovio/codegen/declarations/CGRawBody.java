/*
 * Holds a fixed piece of code text as an element; because it declares no types, types named only
 * inside that text are not reported for import.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGElementBase;
import com.elnovio.codegen.CGImportSyncCallback;

public class CGRawBody extends CGElementBase {

  private final String _code;

  public CGRawBody(String code) {
    _code = code;
  }

  @Override
  public void getTypesUsed(CGImportSyncCallback cgImportSyncCallback) {
    //no-op
  }

  public String getCode() {
    return _code;
  }
}
