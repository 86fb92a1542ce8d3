/*
 * Writes the element's text between quote marks exactly as given; characters inside are not
 * escaped here.
 */
package com.elnovio.codegen.render.any;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.expressions.CGString;

public class CGStringRenderer implements CGElementRenderer<CGString> {
  @Override
  public void append( CGString element, CGContext ctx ) {
    ctx.quote().append( element.getText() ).quote();
  }
}
