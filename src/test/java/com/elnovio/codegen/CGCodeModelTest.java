package com.elnovio.codegen;

import com.elnovio.codegen.declarations.CGJavaClass;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class CGCodeModelTest
{
  @Test
  void classWithoutPackageIsNamedByItsRelativeName()
  {
    CGCodeModel model = new CGCodeModel();
    CGJavaClass foo = model.addJavaClass( "Foo" );
    assertSame( foo, model.getClass( "Foo" ) );
    assertEquals( "Foo.class", CGUtil.toString( foo.dotclass() ) );
  }
}
