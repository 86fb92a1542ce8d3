/*
 * Method with no return type whose name defaults to "construct"; the class name is stored
 * separately and only set and read here.
 */
package com.elnovio.codegen.declarations;

public class CGConstructor extends CGMethod
{
  private String _className;

  public CGConstructor( CGModifier... modifiers )
  {
    super( "construct", null, modifiers );
  }

  public CGConstructor( String name, CGModifier... modifiers )
  {
    super( name, null, modifiers );
  }

  public void setClassName( String name )
  {
    _className = name;
  }

  public String getClassName()
  {
    return _className;
  }
}
