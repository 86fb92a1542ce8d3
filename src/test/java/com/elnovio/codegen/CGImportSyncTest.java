package com.elnovio.codegen;

import com.elnovio.codegen.api.CGElement;
import com.elnovio.codegen.declarations.CGClassBase;
import com.elnovio.codegen.declarations.CGJavaClass;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CGImportSyncTest
{
  static String render( CGClassBase cls )
  {
    return new CGContext( cls ).append( (CGElement) cls ).getCode();
  }

  @Test
  void arrayTypeImportsItsComponent()
  {
    CGJavaClass cls = new CGJavaClass( "a.b.Holder" );
    cls.addField( CGUtil.type( "java.util.Date[]" ), "_dates" );
    String code = render( cls );
    assertTrue( code.contains( "import java.util.Date;" ), code );
    assertTrue( code.contains( "Date[] _dates;" ), code );
    assertEquals( "int[][]", CGUtil.type( "int[][]" ).getName() );
  }
}
