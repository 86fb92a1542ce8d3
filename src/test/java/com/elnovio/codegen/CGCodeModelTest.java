/*
 * Tests the code model end to end. Building writes each visible class under the writer's base
 * folder, with the extension chosen by its kind. Lookups find classes, overloads, nested inner
 * classes and Gosu properties. Each test makes its own model, so no state carries between them.
 */
package com.elnovio.codegen;

import com.elnovio.codegen.declarations.CGGosuClass;
import com.elnovio.codegen.declarations.CGJavaClass;
import com.elnovio.codegen.declarations.CGMethod;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.codegen.types.CGPrimitiveType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CGCodeModelTest
{
  @Test
  void writesTheModelsClassesToDisk( @TempDir Path base )
    throws Exception
  {
    CGCodeModel model = new CGCodeModel();
    model.addJavaClass( "a.b.C" ).addField( "int", "_x" );
    model.addGosuClass( "a.b.D" );
    // The enhancement gets its enhanced class here, since rendering one without it fails.
    model.addGosuEnhancement( "a.b.E" ).setEnhancedClass( "java.util.Date" );
    // Hidden, so the build must neither return nor write H.java.
    model.addJavaInterface( "a.b.H" ).hide();

    List<Path> written = model.build( new CGCodeWriter( base ) );
    Path java = base.resolve( "a/b/C.java" );
    assertEquals( Set.of( java, base.resolve( "a/b/D.gs" ), base.resolve( "a/b/E.gsx" ) ), Set.copyOf( written ) );
    assertTrue( Files.readString( java ).startsWith( "package a.b;\n\npublic class C {\n  int _x;" ), Files.readString( java ) );

    // A fresh writer over the same folder: the second build returns no paths, yet the writer still
    // records the hidden H.java among its output files without creating it.
    CGCodeWriter again = new CGCodeWriter( base );
    assertTrue( model.build( again ).isEmpty() );
    assertTrue( again.getOutputFiles().contains( base.resolve( "a/b/H.java" ) ) );
    assertFalse( Files.exists( base.resolve( "a/b/H.java" ) ) );
  }

  @Test
  void looksThingsUpInAModel()
  {
    CGCodeModel model = new CGCodeModel();
    CGJavaClass outer = model.addJavaClass( "a.b.Outer" );
    CGJavaClass inner = new CGJavaClass( "a.b.Outer.Middle" );
    inner.addInnerClass( new CGJavaClass( "a.b.Outer.Middle.Deep" ) );
    outer.addInnerClass( inner );
    outer.addMethod( CGPrimitiveType.pVOID, "m" ).addParameter( "x", CGPrimitiveType.pINT );
    CGMethod m = outer.addMethod( CGPrimitiveType.pVOID, "m" );
    m.addParameter( "s", "String" );
    CGGosuClass gosu = model.addGosuClass( "a.b.G", CGModifier.PUBLIC );
    // Kept as Object because the test only checks that getProperty hands back this same getter
    // instance.
    Object age = gosu.addPropertyGetter( "Age", CGPrimitiveType.pINT );

    assertSame( outer, model.getClass( "a.b.Outer" ) );
    assertNull( model.getClass( "a.b.Missing" ) );
    // Only classes added through the model count as generated; the inner classes attached to Outer
    // are not listed.
    assertEquals( Set.of( outer, gosu ), Set.copyOf( model.getGeneratedClasses() ) );
    assertSame( m, outer.getMethod( "m", CGUtil.type( "String" ) ) );
    assertNull( outer.getMethod( "m", CGUtil.type( "Integer" ) ) );
    // Deep sits two levels below Outer, so the search goes past direct inner classes, while the
    // outer class's own name does not match.
    assertTrue( outer.hasInnerClass( "Deep" ) );
    assertFalse( outer.hasInnerClass( "Outer" ) );
    assertSame( age, gosu.getProperty( "Age" ) );
    assertNull( gosu.getProperty( "Name" ) );
  }

  @Test
  void classWithoutPackageIsNamedByItsRelativeName()
  {
    CGCodeModel model = new CGCodeModel();
    CGJavaClass foo = model.addJavaClass( "Foo" );
    assertSame( foo, model.getClass( "Foo" ) );
    assertEquals( "Foo.class", CGUtil.toString( foo.dotclass() ) );
  }
}
