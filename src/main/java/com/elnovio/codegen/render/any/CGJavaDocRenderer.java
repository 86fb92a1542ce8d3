package com.elnovio.codegen.render.any;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.declarations.CGJavaDoc;

public class CGJavaDocRenderer implements CGElementRenderer<CGJavaDoc> {
  @Override
  public void append( CGJavaDoc doc, CGContext ctx ) {
    String text = doc.getText();

    if( doc.isSingleLine() ) {
      ctx.append( "//" ).append( text ).newLine();
    }
    else {
      String deprecated = doc.getDeprecated();

      // A block doc with empty text and no deprecation writes nothing; empty text with a
      // deprecation still writes one bare " * " line, because splitting an empty string yields one
      // empty element.
      if( text.length() != 0 || deprecated != null ) {
        ctx.append( "/**" ).newLine();
        // CRLF endings are normalised first so that no line keeps a trailing carriage return.
        text = text.replace( "\r\n", "\n" );
        String[] lines = text.split( "\n" );
        for( String line : lines ) {
          ctx.append( " * " ).append( line ).newLine();
        }
        if( deprecated != null ) {
          ctx.append( " * @deprecated " + deprecated ).newLine();
        }
        ctx.append( " */" ).newLine();
      }
    }
  }
}
