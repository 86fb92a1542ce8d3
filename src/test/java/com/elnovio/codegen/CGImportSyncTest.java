/*
 * Checks how rendering chooses between an import and a fully qualified name for each type a class
 * refers to. Each test builds one class, renders it through a context rooted at that class, and
 * asserts on the text. The cases cover grouped imports, names left qualified when simple names
 * clash, and types reached through arrays, annotations, loop variables and enum constant
 * arguments.
 */
package com.elnovio.codegen;

import com.elnovio.codegen.api.CGElement;
import com.elnovio.codegen.declarations.CGClassBase;
import com.elnovio.codegen.declarations.CGGosuClass;
import com.elnovio.codegen.declarations.CGJavaClass;
import com.elnovio.codegen.declarations.CGJavaEnum;
import com.elnovio.codegen.declarations.CGParameter;
import com.elnovio.codegen.types.CGPrimitiveType;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CGImportSyncTest
{
  /**
   * Renders the class as the root of its own context, so the package line and imports come out
   * together with the body.
   */
  static String render( CGClassBase cls )
  {
    return new CGContext( cls ).append( (CGElement) cls ).getCode();
  }

  @Test
  void managesImports()
  {
    CGJavaClass cls = new CGJavaClass( "a.b.Holder" );
    cls.addField( "java.util.List<java.util.Date>", "_dates" );
    cls.addField( CGUtil.type( String.class ), "_name" );
    cls.addField( "a.b.Other", "_other" );
    cls.addField( "Plain", "_plain" );
    // An explicit import is printed as given, in its own group after the computed java.util
    // imports, and it is kept even when imports are turned off below.
    cls.addExplicitImport( "x.y.Outer.Point" );
    String code = render( cls );
    assertTrue( code.startsWith( "package a.b;\n\nimport java.util.Date;\nimport java.util.List;\n\nimport x.y.Outer.Point;\n" ), code );
    assertTrue( code.contains( "List<Date> _dates;\n  \n  String _name;\n  \n  Other _other;\n  \n  Plain _plain;" ), code );

    // With imports off, every computed type stays fully qualified and only the explicit import
    // remains.
    String qualified = new CGContext( cls, new CGOptions().withUseImports( false ) ).append( (CGElement) cls ).getCode();
    assertTrue( qualified.startsWith( "package a.b;\n\nimport x.y.Outer.Point;\nclass Holder" ), qualified );
    assertTrue( qualified.contains( "java.util.List<java.util.Date> _dates;" ), qualified );
  }

  @Test
  void clashingSimpleNamesAreResolvedByWeight()
  {
    // The class itself is named List, so java.util.List cannot take the simple name, and no import
    // is written at all.
    CGJavaClass cls = new CGJavaClass( "a.b.List" );
    cls.addField( "java.util.List", "_own" );
    cls.addField( "java.util.Date", "_rest" );
    cls.addField( "a.b.Date", "_samePackage" );
    // The unpackaged Date keeps the simple name over a.b.Date and java.util.Date. Likewise
    // a.b.Integer keeps it over java.lang.Integer, while the java.lang String beats x.y.String.
    cls.addField( "Date", "_noPackage" );
    cls.addField( "x.y.String", "_other" );
    cls.addField( CGUtil.type( String.class ), "_javaLang" );
    cls.addField( "a.b.Integer", "_packageOverJavaLang" );
    cls.addField( CGUtil.type( Integer.class ), "_javaLangInteger" );
    String code = render( cls );
    assertTrue( code.startsWith( "package a.b;\n\nclass List {" ), code );
    assertTrue( code.contains( "java.util.List _own;" ), code );
    assertTrue( code.contains( "Date _noPackage;" ) && code.contains( "a.b.Date _samePackage;" ) && code.contains( "java.util.Date _rest;" ), code );
    assertTrue( code.contains( "Integer _packageOverJavaLang;" ) && code.contains( "java.lang.Integer _javaLangInteger;" ), code );
    assertTrue( code.contains( "String _javaLang;" ) && code.contains( "x.y.String _other;" ), code );
  }

  @Test
  void javaLangIsImportedInGosuOnly()
  {
    CGJavaClass javaClass = new CGJavaClass( "a.b.C" );
    javaClass.addField( CGUtil.type( String.class ), "_s" );
    // Java output needs no import for java.lang, but the Gosu output still writes a uses line for
    // it.
    assertTrue( render( javaClass ).startsWith( "package a.b;\n\nclass C {\n  String _s;" ), render( javaClass ) );

    CGGosuClass gosuClass = new CGGosuClass( "a.b.C" );
    gosuClass.addField( CGUtil.type( String.class ), "_s" );
    assertTrue( render( gosuClass ).startsWith( "package a.b\n\nuses java.lang.String\n\nclass C {\n  var _s : String" ), render( gosuClass ) );
  }

  @Test
  void clashWithAnInnerClassGivesQualifiedNames()
  {
    CGJavaClass outer = new CGJavaClass( "a.b.Outer" );
    // Because Outer has an inner class named Date, both Date types are written in full and no
    // import is emitted.
    CGJavaClass inner = new CGJavaClass( "a.b.Outer.Date" );
    outer.addInnerClass( inner );
    outer.addField( inner, "_inner" );
    outer.addField( "java.util.Date", "_date" );
    String code = render( outer );
    assertTrue( code.contains( "java.util.Date _date;" ) && code.contains( "a.b.Outer.Date _inner;" ), code );
    assertFalse( code.contains( "import" ), code );
  }

  @Test
  void arrayTypeImportsItsComponent()
  {
    CGJavaClass cls = new CGJavaClass( "a.b.Holder" );
    // Parsing a name with brackets gives an array type; its component is what gets imported.
    cls.addField( CGUtil.type( "java.util.Date[]" ), "_dates" );
    String code = render( cls );
    assertTrue( code.contains( "import java.util.Date;" ), code );
    assertTrue( code.contains( "Date[] _dates;" ), code );
    assertEquals( "int[][]", CGUtil.type( "int[][]" ).getName() );
  }

  @Test
  void fieldAnnotationsAreImported()
  {
    CGJavaClass javaClass = new CGJavaClass( "a.b.Holder" );
    // An annotation type counts as a reference, so one on a field adds an import in Java and a
    // uses line in Gosu.
    javaClass.addField( "int", "_count" ).annotate( CGUtil.type( "java.lang.annotation.Native" ) );
    String java = render( javaClass );
    assertTrue( java.contains( "import java.lang.annotation.Native;" ), java );
    assertTrue( java.contains( "@Native\n" ), java );

    CGGosuClass gosuClass = new CGGosuClass( "a.b.Holder" );
    gosuClass.addField( "int", "_count" ).annotate( CGUtil.type( "java.lang.annotation.Native" ) );
    String gosu = render( gosuClass );
    assertTrue( gosu.contains( "uses java.lang.annotation.Native\n" ), gosu );
  }

  @Test
  void forEachVariableIsImported()
  {
    CGJavaClass cls = new CGJavaClass( "a.b.Holder" );
    // Types inside method bodies are collected too: the loop variable's declared type is imported.
    cls.addMethod( CGPrimitiveType.pVOID, "each" ).body()
      .add( CGUtil.foreach( new CGParameter( "d", CGUtil.type( "java.util.Date" ) ), CGUtil.ref( "dates" ) ) );
    String code = render( cls );
    assertTrue( code.contains( "import java.util.Date;" ), code );
    assertTrue( code.contains( "for(Date d : dates)" ), code );
  }

  @Test
  void enumConstantArgumentsAreImported()
  {
    CGJavaEnum cls = new CGJavaEnum( "a.b.When" );
    // Constructor calls inside enum constant arguments are scanned for imports as well.
    cls.addEnumConstant( "A" ).arg( CGUtil._new( "java.util.Date" ) );
    String code = render( cls );
    assertTrue( code.contains( "import java.util.Date;" ), code );
    assertTrue( code.contains( "A(new Date())" ), code );
  }
}
