/*
 * Parameter with an optional default value expression; each constructor passes name and type to
 * the matching CGParameter constructor and stores the default. The types of a non-null default are
 * reported for imports, and equality and hash codes include the default.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.types.CGType;

public class CGGosuParameter extends CGParameter {
  protected CGExpr _default;

  public CGGosuParameter(String name, String type, CGExpr def)
  {
    super( name, type );
    _default = def;
  }

  public CGGosuParameter(String name, Class<?> type, CGExpr def)
  {
    super( name, type );
    _default = def;
  }

  public CGGosuParameter(String name, CGType type, CGExpr def)
  {
    super( name, type );
    _default = def;
  }

  public CGExpr getDefault()
  {
    return _default;
  }

  @Override
  public void getTypesUsed(CGImportSyncCallback cgImportSyncCallback) {
    super.getTypesUsed(cgImportSyncCallback);
    if (_default != null) {
      _default.getTypesUsed(cgImportSyncCallback);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The class check means a CGGosuParameter never equals a plain CGParameter, and the inherited
    // fields must be equal before the defaults are compared.
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    CGGosuParameter that = (CGGosuParameter) o;

    return _default != null ? _default.equals(that._default) : that._default == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Combines with the usual 31 multiplier; a null default contributes 0, so it hashes like a
    // plain parameter times 31.
    result = 31 * result + (_default != null ? _default.hashCode() : 0);
    return result;
  }
}
