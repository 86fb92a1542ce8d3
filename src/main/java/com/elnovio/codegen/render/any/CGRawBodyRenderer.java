/*
 * Writes raw code one line at a time, passing each line to the context and ending it with a
 * newline. Trailing empty lines in the text are dropped by split.
 */
package com.elnovio.codegen.render.any;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.declarations.CGRawBody;

public class CGRawBodyRenderer implements CGElementRenderer<CGRawBody> {
  @Override
  public void append( CGRawBody code, CGContext ctx ) {
    String[] lines = code.getCode().split( "\n" );
    for( String line : lines ) {
      ctx.append( line ).newLine();
    }
  }
}
