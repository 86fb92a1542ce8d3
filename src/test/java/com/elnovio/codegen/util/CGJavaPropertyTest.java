/*
 * Checks that a property model adds bean accessors to a class. The _count property gets get_count,
 * tagged with its given name through an imported PublishedName annotation, while Name gets plain
 * accessors. A setter appears only when a body for it was set.
 */
package com.elnovio.codegen.util;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElement;
import com.elnovio.codegen.declarations.CGJavaClass;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CGJavaPropertyTest
{
  @Test
  void addsGetterAndSetterWithPublishedNameOnlyWhereNeeded()
  {
    CGJavaClass cls = new CGJavaClass( "a.b.Bean" );
    CGJavaProperty name = new CGJavaProperty( "Name", "String" );
    // Bodies are given as text without a trailing semicolon; the rendered methods add one.
    name.setGetterBody( "return _n" );
    name.setSetterBody( "_n = arg" );
    name.create( cls );
    CGJavaProperty count = new CGJavaProperty( "_count", "int" );
    count.setGetterBody( "return _c" );
    count.create( cls );
    String code = new CGContext( cls ).append( (CGElement) cls ).getCode();
    assertTrue( code.contains( "import gw.lang.PublishedName;" ), code );
    assertTrue( code.contains( "@PublishedName(value = \"_count\")\n  public int get_count() {\n    return _c;\n  }" ), code );
    assertTrue( code.contains( "\n  public String getName() {\n    return _n;\n  }" ), code );
    assertTrue( code.contains( "\n  public void setName(String arg) {\n    _n = arg;\n  }" ), code );
    assertFalse( code.contains( "set_count" ), code );
  }
}
