/*
 * Interface declaration base that passes its name and modifiers on with no containing class.
 */
package com.elnovio.codegen.declarations;

public abstract class CGInterface extends CGClassBase
{

  public CGInterface( String qualifiedName, CGModifier... modifiers )
  {
    super( qualifiedName, modifiers );
  }
}
