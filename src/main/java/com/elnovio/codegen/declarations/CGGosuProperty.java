/*
 * Base for Gosu property accessors, ordered by name and, for equal names, getter before setter.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.types.CGType;

public abstract class CGGosuProperty<T extends CGGosuProperty<T>> extends CGMethodBase<T> {
  public CGGosuProperty( String name, CGType returnType, CGModifier... modifiers )
  {
    super( name, returnType, modifiers );
  }

  @Override
  public int compareTo( T o )
  {
    boolean isGetter = this instanceof CGGosuGetProperty;
    boolean otherIsGetter = o instanceof CGGosuGetProperty;
    int ret = _name.compareTo( o._name );
    if( ret == 0 )
    {
      // Example: a getter and a setter both named "Name" give -1 from the getter's side and 1 from
      // the setter's; two getters named "Name" give 0.
      return isGetter == otherIsGetter ? 0 : (isGetter ? -1 : 1);
    }
    return ret;
  }
}
