/*
 * Finds and caches a renderer for each element class and target language by building a class name
 * from the language and the element's simple name and loading it reflectively. getRenderer checks
 * that language's cache first; on a miss createRecursive tries the language's package, then the
 * any package, then repeats both for each superclass in turn. The result is cached under the class
 * originally requested. When nothing is found anywhere up the hierarchy, getRenderer throws a
 * RuntimeException.
 */
package com.elnovio.codegen.render;

import com.elnovio.codegen.LanguageType;
import com.elnovio.codegen.api.CGElement;
import com.elnovio.codegen.api.CGElementRenderer;

import java.util.HashMap;
import java.util.Map;

public class CGRendererFactory {

  private static Map<Class<? extends CGElement>, CGElementRenderer> _mapGosu = new HashMap<Class<? extends CGElement>, CGElementRenderer>();
  private static Map<Class<? extends CGElement>, CGElementRenderer> _mapJava = new HashMap<Class<? extends CGElement>, CGElementRenderer>();

  /**
   * Every language other than GOSU, ANY included, uses the Java cache.
   */
  private static Map<Class<? extends CGElement>, CGElementRenderer> getMap( LanguageType language ) {
    return language == LanguageType.GOSU ? _mapGosu : _mapJava;
  }

  public static CGElementRenderer getRenderer( Class<? extends CGElement> elementClass, LanguageType language ) {

    Map<Class<? extends CGElement>, CGElementRenderer> map = getMap( language );
    CGElementRenderer renderer = map.get( elementClass );
    if( renderer == null ) {

      renderer = createRecursive( elementClass, language );
      if( renderer == null ) {
        throw new RuntimeException( "Cannot find " + language + " renderer for " + elementClass.getSimpleName() );
      }

      map.put( elementClass, renderer );
    }

    return renderer;
  }

  private static CGElementRenderer createRecursive( Class elementClass, LanguageType language ) {

    CGElementRenderer renderer = create( elementClass, language );

    if( renderer == null ) {
      renderer = create( elementClass, LanguageType.ANY );
    }

    if( renderer == null ) {
      // For a CGBinaryExpr subclass with no renderer of its own, the walk reaches CGBinaryExpr and
      // uses CGBinaryExprRenderer from the language package if present, else from any; above
      // Object the superclass is null and null is returned.
      Class superClass = elementClass.getSuperclass();
      if( superClass != null ) {
        return createRecursive( superClass, language );
      }
    }

    return renderer;
  }

  private static CGElementRenderer create( Class elementClass, LanguageType language ) {

    String languageName = language.name().toLowerCase();
    // Only the simple name is used, so CGBinaryExpr with ANY maps to
    // com.elnovio.codegen.render.any.CGBinaryExprRenderer whatever package the element is in.
    String rendererClassName = "com.elnovio.codegen.render." + languageName + "." + elementClass.getSimpleName() + "Renderer";

    try {
      Class<?> rendererClass = Class.forName( rendererClassName );
      if(rendererClass == null) {
        return null;
      }

      return (CGElementRenderer)rendererClass.getDeclaredConstructor().newInstance();
    }
    catch( Exception e ) {
      return null;
    }
  }

}
