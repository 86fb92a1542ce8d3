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

  @Test
  void fieldAnnotationsAreImported()
  {
    CGJavaClass javaClass = new CGJavaClass( "a.b.Holder" );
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
    cls.addEnumConstant( "A" ).arg( CGUtil._new( "java.util.Date" ) );
    String code = render( cls );
    assertTrue( code.contains( "import java.util.Date;" ), code );
    assertTrue( code.contains( "A(new Date())" ), code );
  }
}
