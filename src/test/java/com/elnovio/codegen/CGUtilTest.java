package com.elnovio.codegen;

import com.elnovio.codegen.declarations.CGGosuClass;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.codegen.declarations.CGParameter;
import com.elnovio.codegen.expressions.CGLocalVariableExpr;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CGUtilTest
{
  static String gosu( com.elnovio.codegen.api.CGElement element )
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
    assertEquals( "final var x :  int = 1", gosu( var ) );
  }
}
