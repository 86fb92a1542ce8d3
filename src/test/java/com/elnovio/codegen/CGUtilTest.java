/*
 * Exercises the static helpers that build types, statements and expressions, and checks their
 * printed form in Java and in Gosu. Java text comes from toString, which writes qualified names.
 * Gosu text comes from rendering inside a throwaway Gosu class with imports off, so both forms
 * keep full names and can be compared directly. It also pins down how type names are parsed and
 * normalised and how illegal identifiers are repaired.
 */
package com.elnovio.codegen;

import com.elnovio.codegen.api.CGElement;
import com.elnovio.codegen.declarations.CGGosuClass;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.codegen.declarations.CGParameter;
import com.elnovio.codegen.expressions.CGBlock;
import com.elnovio.codegen.expressions.CGForEachExpr;
import com.elnovio.codegen.expressions.CGIfThenElseExpr;
import com.elnovio.codegen.expressions.CGLocalVariableExpr;
import com.elnovio.codegen.expressions.CGMultiExpr;
import com.elnovio.codegen.expressions.CGTryBlock;
import com.elnovio.codegen.types.CGParameterizedType;
import com.elnovio.codegen.types.CGPrimitiveType;
import com.elnovio.codegen.types.CGType;
import org.junit.jupiter.api.Test;

import java.time.Duration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CGUtilTest
{
  /**
   * Rendering through a Gosu class makes the same element come out in Gosu syntax, as the paired
   * assertions below show.
   */
  static String gosu( CGElement element )
  {
    return new CGContext( new CGGosuClass( "a.b.Script" ), new CGOptions().withUseImports( false ) ).append( element ).getCode();
  }

  @Test
  void toStringWritesQualifiedTypes()
  {
    assertEquals( "(java.util.List)x", CGUtil.toString( CGUtil.cast( CGUtil.type( "java.util.List" ), CGUtil.ref( "x" ) ) ) );
  }

  @Test
  void localVariableModifiersAreWritten()
  {
    CGLocalVariableExpr var = new CGLocalVariableExpr( new CGParameter( "x", int.class ), CGUtil.lit( 1 ), CGModifier.FINAL );
    assertEquals( "final int x = 1", var.toString() );
    // Gosu puts the type after the name with a colon and keeps the modifier in front; the two
    // spaces before the type are part of the expected text.
    assertEquals( "final var x :  int = 1", gosu( var ) );
  }

  @Test
  void buildsStatementsAndExpressions()
  {
    CGBlock block = new CGBlock();
    block.add( CGUtil.var( new CGParameter( "list", "java.util.List<String>" ), CGUtil._new( "java.util.ArrayList<String>" ) ) );
    CGForEachExpr loop = block.add( CGUtil.foreach( new CGParameter( "s", "String" ), CGUtil.ref( "list" ) ) );
    loop.body().add( CGUtil.invoke( CGUtil.ref( "s" ), "trim" ) );
    CGIfThenElseExpr test = block.add( CGUtil._if( new CGMultiExpr( "&&" ).add( CGUtil.lit( true ) ).add( CGUtil.raw( "b" ) ) ) );
    test.then().add( CGUtil.assign( CGUtil.component( CGUtil.ref( "arr" ), CGUtil.lit( 0 ) ), CGUtil.cast( CGUtil.type( "Integer" ), CGUtil.ref( "x" ) ) ) );
    test._else().add( CGUtil.invoke( CGUtil._this(), "m" ).arg( CGUtil._null() ).arg( CGUtil.lit( "a" ) ) );
    CGTryBlock attempt = block.add( CGUtil._try() );
    attempt.body().add( CGUtil.invoke( CGUtil._super(), "run" ) );
    attempt._catch( CGUtil.type( "Exception" ), "e" ).body()._throw( CGUtil._new( "RuntimeException" ).arg( CGUtil.ref( "e" ) ) );
    block.add( CGUtil._return( CGUtil.newArray( CGUtil.type( "Object" ) )
                                 .element( CGUtil.type( "java.util.Collections" ).staticRef( "EMPTY_LIST" ) )
                                 .element( CGUtil.type( "java.util.Date" ).dotclass() ) ) );
    // In the Java form, statements end in semicolons even after a loop or if block, but no
    // semicolon follows the try block.
    assertEquals( " {\n" +
                  "  java.util.List<String> list = new java.util.ArrayList<String>();\n" +
                  "  for(String s : list) {\n    s.trim();\n  };\n" +
                  "  if(true && b) {\n    arr[0]  =  (Integer)x;\n  }else {\n    this.m(null, \"a\");\n  };\n" +
                  "  try  {\n    super.run();\n  }catch (Exception e) {\n    throw new RuntimeException(e);\n  }\n" +
                  "  return new Object[]{java.util.Collections.EMPTY_LIST, java.util.Date.class};\n}", block.toString() );
    // The Gosu form of the same tree has no semicolons. The loop uses var and in, the cast becomes
    // an as clause, the catch names the variable before its type, and the array is a bare brace
    // list.
    assertEquals( " {\n" +
                  "  var list :  java.util.List<String> = new java.util.ArrayList<String>()\n" +
                  "  for(var s in list) {\n    s.trim()\n  }\n" +
                  "  if(true && b) {\n    arr[0]  =  x as Integer\n  }else {\n    this.m(null, \"a\")\n  }\n" +
                  "  try  {\n    super.run()\n  }catch (e :  Exception) {\n    throw new RuntimeException(e)\n  }\n" +
                  "  return {java.util.Collections.EMPTY_LIST, java.util.Date.class}\n}", gosu( block ) );
  }

  @Test
  void describesTypes()
  {
    CGType map = CGUtil.type( "java.util.Map<String, java.util.List<Integer>>" );
    assertEquals( "java.util.Map<String, java.util.List<Integer>>", map.getName() );
    assertEquals( "java.util.Map", CGUtil.getBaseTypeName( map ) );
    // Type arguments are parsed recursively, so the second parameter equals List narrowed to
    // Integer.
    assertEquals( CGUtil.type( "java.util.List" ).narrow( CGUtil.type( "Integer" ) ), ((CGParameterizedType) map).getParameters()[1] );
    // Input spacing does not matter; names come back with a comma and one space between arguments.
    assertEquals( "A<B<C, D>, E>", CGUtil.type( "A<B<C,D>,E>" ).getName() );
    assertSame( CGPrimitiveType.pINT, CGUtil.type( "int" ) );
    assertSame( CGPrimitiveType.INT, CGUtil.type( int.class ).boxify() );
    assertEquals( "int[][]", CGUtil.type( int[][].class ).getName() );
    assertEquals( "java.lang.String[]", CGUtil.type( String.class ).array().getName() );
    assertEquals( "? extends java.lang.Number", CGUtil.type( Number.class ).wildcard().getName() );
    // A block type's full name writes the parameter type qualified and the return type after a
    // colon; with a void return, the simple name leaves the return part out.
    assertEquals( "block(s : java.lang.String):int", CGUtil.blockType( CGPrimitiveType.pINT, new CGParameter( "s", String.class ) ).getName() );
    assertEquals( "block(s : String)", CGUtil.blockType( CGPrimitiveType.pVOID, new CGParameter( "s", String.class ) ).getSimpleName() );
  }

  @Test
  void makesLegalNames()
  {
    // A reserved word gets a leading underscore, and a name that is already legal comes back
    // unchanged.
    assertEquals( "_class", CGUtil.makeLegalShortName( "class" ) );
    assertEquals( "__a", CGUtil.makeLegalShortName( "1-a" ) );
    assertEquals( "ok", CGUtil.makeLegalShortName( "ok" ) );
    assertFalse( CGUtil.isLegalShortName( "length" ) );
    assertTrue( CGUtil.isLegalFullName( "a.b.C" ) );
    assertFalse( CGUtil.isLegalFullName( "a.b.a" ) );
    assertFalse( CGUtil.isLegalFullName( "a.b.1c" ) );
    // The repair appends 2 to the repeated segment a, whether it is the last segment here or a
    // middle one below.
    assertEquals( "a.b.a2", CGUtil.makeLegalFullName( "a.b.a" ) );
    assertEquals( "a.b._new", CGUtil.makeLegalFullName( "a.b.new" ) );
    // Runs under a preemptive five-second limit, so a renaming loop that never ends fails the test
    // instead of hanging the build.
    assertEquals( "a.a2.b", assertTimeoutPreemptively( Duration.ofSeconds( 5 ), () -> CGUtil.makeLegalFullName( "a.a.b" ) ) );
  }
}
