/*
 * Gosu interface declaration written to .gs files; its header is annotations, modifiers,
 * "interface" and the short name, followed by an extends clause when interfaces were added.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.LanguageType;

public class CGGosuInterface extends CGInterface
{

  public CGGosuInterface( String qualifiedName, CGModifier... modifiers )
  {
    super( qualifiedName, modifiers );
  }

  protected String getExtension()
  {
    return ".gs";
  }

  public LanguageType getLanguage()
  {
    return LanguageType.GOSU;
  }

  public void appendDeclaration( CGContext ctx )
  {
    for( CGAnnotation annotation : getAnnotations() )
    {
      ctx.append(annotation);
    }
    ctx.append(_modifiers);
    ctx.append( "interface " ).append( getShortClassName() );
    // The extends clause is written only when interfaces exist, e.g. "interface Foo extends A, B".
    if( !_interfaces.isEmpty() )
    {
      ctx.append( " extends " );
      appendInterfaces( ctx );
    }
  }
}
