package com.elnovio.codegen;

import com.elnovio.codegen.declarations.CGClassBase;
import com.elnovio.codegen.declarations.CGGosuClass;
import com.elnovio.codegen.declarations.CGGosuEnhancement;
import com.elnovio.codegen.declarations.CGGosuInterface;
import com.elnovio.codegen.declarations.CGJavaClass;
import com.elnovio.codegen.declarations.CGJavaEnum;
import com.elnovio.codegen.declarations.CGJavaInterface;
import com.elnovio.codegen.declarations.CGModifier;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents the code model that needs to be generated.
 */
public class CGCodeModel
{
  /**
   * Keyed by each class's getName(); adding a second class with the same name replaces the first.
   * Classes come out in no fixed order.
   */
  private Map<String, CGClassBase> _classes = new HashMap<String, CGClassBase>();

  /**
   * Renders every added class into the writer, then writes only new or changed files. Returns just
   * the paths actually written.
   */
  public List<Path> build( CGCodeWriter codeWriter )
    throws IOException
  {
    for( CGClassBase cgClass : _classes.values() )
    {
      codeWriter.writeClass( cgClass );
    }
    return codeWriter.writeModifiedFiles();
  }

  /**
   * Add a Java class to this code model.
   */
  public CGJavaClass addJavaClass( String qualifiedName )
  {
    // Defaults to a single PUBLIC modifier.
    return addJavaClass( qualifiedName, CGModifier.PUBLIC );
  }

  /**
   * Add a Java class to this code model with the given modifiers
   */
  public CGJavaClass addJavaClass( String qualifiedName, CGModifier... modifiers )
  {
    CGJavaClass aClass = new CGJavaClass( qualifiedName, modifiers );
    // The map key comes from the created class's getName(), not from the argument directly.
    _classes.put( aClass.getName(), aClass );
    return aClass;
  }

  /**
   * Add a Gosu class to the model.
   */
  public CGGosuClass addGosuClass( String qualifiedName, CGModifier... modifiers )
  {
    CGGosuClass aClass = new CGGosuClass( qualifiedName, modifiers );
    _classes.put( aClass.getName(), aClass );
    return aClass;
  }

  /**
   * Add a Gosu interface to this code model.
   */
  public CGGosuInterface addGosuInterface( String qualifiedName, CGModifier... modifiers )
  {
    CGGosuInterface aClass = new CGGosuInterface( qualifiedName, modifiers );
    _classes.put( aClass.getName(), aClass );
    return aClass;
  }

  /**
   * Add a Gosu enhancement to this code model.
   */
  public CGGosuEnhancement addGosuEnhancement( String qualifiedName, CGModifier... modifiers )
  {
    CGGosuEnhancement gosuEnhancement = new CGGosuEnhancement( qualifiedName, modifiers );
    _classes.put( gosuEnhancement.getName(), gosuEnhancement );
    return gosuEnhancement;
  }

  /**
   * Add a Java interface to this code model.
   */
  public CGJavaInterface addJavaInterface( String qualifiedName )
  {
    return addJavaInterface( qualifiedName, CGModifier.PUBLIC );
  }

  /**
   * Add a Java interface to this code model with the given modifiers.
   */
  public CGJavaInterface addJavaInterface( String qualifiedName, CGModifier... modifiers )
  {
    CGJavaInterface anInterface = new CGJavaInterface( qualifiedName, modifiers );
    _classes.put( anInterface.getName(), anInterface );
    return anInterface;
  }

  /**
   * Add a Java enum to this code model.
   */
  public CGJavaEnum addJavaEnum( String qualifiedName )
  {
    return addJavaEnum( qualifiedName, CGModifier.PUBLIC );
  }

  /**
   * Add a Java enum to this code model with the given modifiers.
   */
  public CGJavaEnum addJavaEnum( String qualifiedName, CGModifier... modifiers )
  {
    CGJavaEnum anEnum = new CGJavaEnum( qualifiedName, modifiers );
    _classes.put( anEnum.getName(), anEnum );
    return anEnum;
  }

  /**
   * Get a class that has already been added by its qualified name.
   */
  public CGClassBase getClass( String qualifiedName )
  {
    // Returns null for a name that was never added.
    return _classes.get( qualifiedName );
  }

  /**
   * This is a live view of the map, so classes added later appear in it.
   */
  public Collection<CGClassBase> getGeneratedClasses(){
    return _classes.values();
  }
}
