/*
 * Field that can carry a property name, set fluently through as and read through getPropertyName.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.types.CGType;

public class CGGosuField extends CGField {

  private String _propertyName;

  public CGGosuField(CGType type, String name, CGModifier... modifiers) {
    super(type, name, modifiers);
  }

  public CGGosuField as(String propertyName) {
    _propertyName = propertyName;
    return this;
  }

  public String getPropertyName() {
    return _propertyName;
  }
}
