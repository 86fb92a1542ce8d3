/*
 * Base for elements whose string form comes from CGUtil.toString(this).
 */
package com.elnovio.codegen;

import com.elnovio.codegen.api.CGElement;

public abstract class CGElementBase
  implements CGElement
{
  @Override
  public String toString()
  {
    return CGUtil.toString( this );
  }
}
