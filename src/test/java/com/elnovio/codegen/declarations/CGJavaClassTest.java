/*
 * Checks Java output for classes, interfaces and enums, and proves most of it by compiling the
 * rendered source. Each test builds a declaration and renders it with render. It then either
 * matches fragments of the text or passes the text to assertCompiles, which compiles it in memory.
 * The file also fixes the default ordering of fields, interfaces and methods and which methods get
 * no body.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.api.CGElement;
import com.elnovio.codegen.expressions.CGInvocation;
import com.elnovio.codegen.types.CGPrimitiveType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javax.tools.JavaCompiler;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;
import java.io.StringWriter;
import java.net.URI;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertTrue;

class CGJavaClassTest
{
  /**
   * Static, so JUnit makes one temporary folder for the whole class and every compiled output
   * lands there.
   */
  @TempDir
  static Path classes;

  /**
   * Also used by the Gosu class tests; rendering through a context rooted at the class emits the
   * package line and imports.
   */
  static String render( CGClassBase cls )
  {
    return new CGContext( cls ).append( (CGElement) cls ).getCode();
  }

  static void assertCompiles( String className, String code )
  {
    JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
    // The source is held in memory; its URI path mirrors the class name so javac accepts a public
    // top-level class in a file named after it.
    SimpleJavaFileObject source = new SimpleJavaFileObject( URI.create( "string:///" + className.replace( '.', '/' ) + ".java" ), SimpleJavaFileObject.Kind.SOURCE )
    {
      @Override
      public CharSequence getCharContent( boolean ignoreEncodingErrors )
      {
        return code;
      }
    };
    StringWriter errors = new StringWriter();
    // The -d option puts class files in the shared folder, and the compiler's printed output is
    // captured in errors and shown with the code if compilation fails.
    boolean ok = compiler.getTask( errors, null, null, List.of( "-d", classes.toString() ), null, List.of( source ) ).call();
    assertTrue( ok, errors + "\n" + code );
  }

  @Test
  void generatesAJavaClassThatCompiles()
  {
    CGJavaClass cls = new CGJavaClass( "a.b.Shape", CGModifier.PUBLIC, CGModifier.ABSTRACT );
    cls.javadoc().append( "A shape." );
    cls.annotate( CGUtil.type( Deprecated.class ) );
    cls.setSuperClass( CGUtil.type( "java.util.AbstractList<String>" ) );
    cls.addInterface( "java.io.Serializable" ).addInterface( "java.lang.Cloneable" );
    CGField names = cls.addField( "java.util.List<String>", "_names", CGModifier.PRIVATE, CGModifier.FINAL );
    names.init( CGUtil._new( "java.util.ArrayList<String>" ) );
    names.annotate( Deprecated.class );
    cls.addField( "int[]", "_sizes", CGModifier.PROTECTED );

    CGConstructor constructor = cls.addConstructor( CGModifier.PUBLIC );
    // As a vararg, the int parameter is declared int..., which is what lets it be assigned to the
    // int[] field.
    constructor.addParameter( "sizes", "int" ).asVararg();
    constructor.body().add( CGUtil.assign( CGUtil.raw( "_sizes" ), CGUtil.ref( "sizes" ) ) );

    CGMethod get = cls.addMethod( "String", "get", CGModifier.PUBLIC );
    get.addParameter( "index", int.class );
    get.body().add( CGUtil._return( CGUtil.invoke( CGUtil.ref( "_names" ), "get" ).arg( CGUtil.ref( "index" ) ) ) );

    CGMethod first = cls.addMethod( "T", "first", CGModifier.PUBLIC, CGModifier.STATIC );
    // T is declared with a bound that refers to itself, so the return type T and List<T> resolve
    // when the class compiles.
    first.addTypeParameter( "T", CGUtil.type( "java.lang.Comparable<T>" ) );
    first.addParameter( "items", CGUtil.type( "java.util.List<T>" ) );
    first._throws( CGUtil.type( "java.io.IOException" ) );
    first.body().add( CGUtil._return( CGUtil.cast( CGUtil.type( "T" ), CGUtil.invoke( CGUtil.ref( "items" ), "get" ).arg( CGUtil.lit( 0 ) ) ) ) );

    cls.addMethod( CGPrimitiveType.pINT, "area", CGModifier.PUBLIC, CGModifier.ABSTRACT );

    CGJavaClass inner = new CGJavaClass( "a.b.Shape.Corner", CGModifier.PUBLIC, CGModifier.STATIC );
    inner.addField( CGPrimitiveType.pINT, "_x" );
    cls.addInnerClass( inner );

    // Its run body calls area with no target, which compiles because the anonymous class is
    // rendered inside Shape's instance method task.
    CGJavaClass task = cls.addAnonymousClass();
    task.addInterface( "java.lang.Runnable" );
    task.addMethod( CGPrimitiveType.pVOID, "run", CGModifier.PUBLIC ).body().add( CGUtil.invoke( "area" ) );
    cls.addMethod( "java.lang.Runnable", "task", CGModifier.PUBLIC ).body().add( CGUtil._return( CGUtil._new( task ) ) );

    cls.staticInitializer().add( new CGInvocation( CGUtil.type( System.class ).staticRef( "out" ), CGUtil.ref( "println" ) ).arg( CGUtil.lit( "loaded" ) ) );
    // Raw body text is pasted into the class as given, so its size() method must compile against
    // the _names field.
    cls.addRawBody( CGUtil.rawCode( "public int size() { return _names.size(); }" ) );

    String code = render( cls );
    // Javadoc, annotation and modifiers precede the header, and the superclass and interfaces in
    // the header appear by simple name.
    assertTrue( code.contains( "/**\n * A shape.\n */\n@Deprecated\npublic abstract class Shape extends AbstractList<String> implements Serializable, Cloneable {" ), code );
    assertCompiles( "a.b.Shape", code );
  }

  @Test
  void generatesAJavaInterface()
  {
    CGJavaInterface iface = new CGJavaInterface( "a.b.X", CGModifier.PUBLIC );
    iface.addInterface( "a.b.Y" );
    iface.addConstant( CGUtil.type( "String" ), "A" ).init( CGUtil.lit( "a" ) );
    iface.addMethod( CGPrimitiveType.pVOID, "m" );
    String code = render( iface );
    assertTrue( code.contains( "public interface X extends Y {\n  String A = \"a\";\n  \n  void m();\n" ), code );
    // a.b.Y is never declared, so the extends clause is stripped before compiling.
    assertCompiles( "a.b.X", code.replace( " extends Y", "" ) );
  }

  @Test
  void generatesAJavaEnum()
  {
    CGJavaEnum color = new CGJavaEnum( "a.b.Color" );
    color.addInterface( "java.io.Serializable" );
    color.addEnumConstant( "RED" ).arg( CGUtil.lit( 1 ) );
    color.addEnumConstant( "GREEN" ).arg( CGUtil.lit( 2 ) );
    color.addField( CGPrimitiveType.pINT, "_code", CGModifier.PRIVATE, CGModifier.FINAL );
    CGConstructor constructor = color.addConstructor();
    constructor.addParameter( "code", int.class );
    constructor.body().add( CGUtil.assign( CGUtil.raw( "_code" ), CGUtil.ref( "code" ) ) );
    String code = render( color );
    // Constants come first, separated by commas and closed with a semicolon, before the fields;
    // the constructor added without modifiers compiles because enum constructors are implicitly
    // private.
    assertTrue( code.contains( "enum Color implements Serializable {\n  RED(1),\n  GREEN(2);\n  private final int _code;" ), code );
    assertCompiles( "a.b.Color", code );
  }

  @Test
  void fieldsAndInterfacesAreSortedOnlyWhenAsked()
  {
    CGJavaClass cls = new CGJavaClass( "a.b.C" );
    cls.addField( "int", "b" );
    cls.addField( "int", "a" );
    cls.addInterface( "a.b.Z" ).addInterface( "a.b.Y" );
    String sorted = render( cls );
    // By default, fields print sorted by name while interfaces keep the order they were added; the
    // two switches below reverse each choice.
    assertTrue( sorted.contains( "class C implements Z, Y {\n  int a;\n  \n  int b;" ), sorted );

    CGJavaClass unsorted = new CGJavaClass( "a.b.C" );
    unsorted.withUnsortedFields().withSortedInterfaces();
    unsorted.addField( "int", "b" );
    unsorted.addField( "int", "a" );
    unsorted.addInterface( "a.b.Z" ).addInterface( "a.b.Y" );
    String code = render( unsorted );
    assertTrue( code.contains( "class C implements Y, Z {\n  int b;\n  \n  int a;" ), code );
  }

  @Test
  void methodsAreOrderedByNameThenParameterTypes()
  {
    CGJavaClass cls = new CGJavaClass( "a.b.C" );
    cls.addMethod( CGPrimitiveType.pVOID, "b" );
    cls.addMethod( CGPrimitiveType.pVOID, "a" ).addParameter( "s", "String" );
    cls.addMethod( CGPrimitiveType.pVOID, "a" ).addParameter( "i", "Integer" );
    cls.addMethod( CGPrimitiveType.pVOID, "a" );
    String code = render( cls );
    int none = code.indexOf( "void a()" ), integer = code.indexOf( "void a(Integer i)" );
    int string = code.indexOf( "void a(String s)" ), b = code.indexOf( "void b()" );
    // Overloads sort by name, then by parameter types: no parameters first, then Integer before
    // String.
    assertTrue( none < integer && integer < string && string < b, code );
  }

  @Test
  void abstractAndInterfaceMethodsHaveNoBody()
  {
    CGJavaClass cls = new CGJavaClass( "a.b.C", CGModifier.ABSTRACT );
    cls.addMethod( CGPrimitiveType.pVOID, "m", CGModifier.ABSTRACT );
    cls.addMethod( CGPrimitiveType.pVOID, "n" );
    String code = render( cls );
    // A method marked abstract, like any interface method, is written with a semicolon in place of
    // a body.
    assertTrue( code.contains( "abstract void m();" ) && code.contains( "void n() {" ), code );

    CGJavaInterface iface = new CGJavaInterface( "a.b.I" );
    iface.addMethod( CGPrimitiveType.pVOID, "m" );
    String ifaceCode = render( iface );
    assertTrue( ifaceCode.contains( "  void m();\n" ), ifaceCode );
  }
}
