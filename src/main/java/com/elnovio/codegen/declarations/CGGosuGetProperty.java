/*
 * Gosu property getter whose return type is the property type; sorting puts it before a setter of
 * the same name.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.types.CGType;

public class CGGosuGetProperty extends CGGosuProperty<CGGosuGetProperty> {

  public CGGosuGetProperty( String name, CGType returnType, CGModifier... modifiers )
  {
    super( name, returnType, modifiers );
  }

}
