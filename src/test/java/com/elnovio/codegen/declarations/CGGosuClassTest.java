/*
 * Checks Gosu output for a class, an interface and an enhancement, reusing the Java tests' render
 * helper. The assertions fix the Gosu syntax: uses lines, properties declared with as, delegates,
 * default parameter values, block types, and property accessors and their order.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.types.CGPrimitiveType;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.elnovio.codegen.declarations.CGJavaClassTest.render;

class CGGosuClassTest
{
  @Test
  void generatesAGosuClass()
  {
    CGGosuClass cls = new CGGosuClass( "a.b.Person", CGModifier.PUBLIC );
    cls.addField( new CGGosuField( CGUtil.type( "java.util.Date" ), "_born", CGModifier.PRIVATE ).as( "Born" ) );
    CGGosuField name = new CGGosuField( CGUtil.type( "String" ), "_name", CGModifier.PRIVATE ).as( "Name" );
    name.init( CGUtil.lit( "n" ) );
    cls.addField( name );
    cls.addField( new CGGosuDelegate( CGUtil.type( "java.lang.Runnable" ), "_task", CGModifier.PRIVATE ).represents( CGUtil.type( "java.lang.Runnable" ) ) );
    cls.addConstructor( CGModifier.PUBLIC ).addParameter( "born", CGUtil.type( "java.util.Date" ) );
    CGMethod greet = cls.addMethod( "String", "greet" );
    greet.addParameter( new CGGosuParameter( "prefix", "String", CGUtil.lit( "Hi" ) ) );
    greet.addParameter( "f", CGUtil.blockType( CGUtil.type( "String" ), new CGParameter( "x", CGPrimitiveType.pINT ) ) );
    greet.addParameter( "g", CGUtil.blockType( CGPrimitiveType.pVOID ) );
    greet.body().add( CGUtil._return( CGUtil.raw( "prefix + f(1)" ) ) );
    cls.addPropertyGetter( "Age", CGPrimitiveType.pINT ).body().add( CGUtil._return( CGUtil.lit( 1 ) ) );
    String code = render( cls );
    // Uses lines are sorted by full name, so java.lang comes before java.util, and the modifier
    // given at construction is printed on the class.
    assertTrue( code.startsWith( "package a.b\n\nuses java.lang.Runnable\nuses java.util.Date\n\npublic class Person {\n" ), code );
    assertTrue( code.contains( "  private var _born : Date as Born\n" ), code );
    // An initializer set with init is written after the as clause.
    assertTrue( code.contains( "  private var _name : String as Name = \"n\"\n" ), code );
    assertTrue( code.contains( "  private delegate _task : Runnable represents Runnable\n" ), code );
    assertTrue( code.contains( "  public construct(born :  Date) {" ), code );
    // Inside a parameter list, a block type is written with simple names and no spaces, and a void
    // block has no return part.
    assertTrue( code.contains( "  function greet (prefix :  String = \"Hi\", f :  block(x:int):String, g :  block()) : String {\n    return prefix + f(1)\n  }" ), code );
    assertTrue( code.contains( "  property get Age () : int {\n    return 1\n  }" ), code );
  }

  @Test
  void getterComesBeforeSetterOfTheSameName()
  {
    CGGosuClass cls = new CGGosuClass( "a.b.C" );
    // The setter is added before the getter, yet the getter of the same name is printed first, and
    // Age sorts ahead of Name.
    cls.addPropertySetter( "Name", CGUtil.type( "String" ) );
    cls.addPropertyGetter( "Name", CGUtil.type( "String" ) );
    cls.addPropertyGetter( "Age", CGPrimitiveType.pINT );
    String code = render( cls );
    // The generated setter takes a single parameter named p.
    int age = code.indexOf( "property get Age" ), get = code.indexOf( "property get Name" ), set = code.indexOf( "property set Name (p :  String)" );
    assertTrue( age >= 0 && age < get && get < set, code );
  }

  @Test
  void generatesAGosuInterface()
  {
    CGGosuInterface iface = new CGGosuInterface( "a.b.Shape" );
    iface.addInterface( "a.b.Base" );
    iface.addMethod( "String", "m" ).addParameter( "x", CGPrimitiveType.pINT );
    String code = render( iface );
    // Interface methods end with a semicolon and have no body; extended interfaces follow extends.
    assertTrue( code.contains( "interface Shape extends Base {\n  function m (x :  int) : String;\n" ), code );
  }

  @Test
  void generatesAGosuEnhancement()
  {
    CGGosuEnhancement enhancement = new CGGosuEnhancement( "a.b.DateEnhancement" );
    enhancement.setEnhancedClass( "java.util.Date" );
    enhancement.addMethod( "String", "show" ).body().add( CGUtil._return( CGUtil.raw( "this.toString()" ) ) );
    assertEquals( "DateEnhancement.gsx", enhancement.getFileName() );
    String code = render( enhancement );
    // The enhanced type follows the enhancement's name after a colon and is imported by its simple
    // name.
    assertTrue( code.contains( "uses java.util.Date\n\nenhancement DateEnhancement : Date {\n  function show () : String {" ), code );

    // An enhancement accepts neither fields nor interfaces, and rendering one with no enhanced
    // class set throws.
    assertThrows( UnsupportedOperationException.class, () -> enhancement.addField( "int", "_x" ) );
    assertThrows( UnsupportedOperationException.class, () -> enhancement.addInterface( "a.b.I" ) );
    assertThrows( RuntimeException.class, () -> render( new CGGosuEnhancement( "a.b.Nothing" ) ) );
  }
}
