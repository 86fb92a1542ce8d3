/*
 * Writes a type reference as the referenced type's name string, instead of passing the type
 * element to the context to render.
 */
package com.elnovio.codegen.render.any;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.expressions.CGTypeRef;

public class CGTypeRefRenderer implements CGElementRenderer<CGTypeRef> {
  @Override
  public void append( CGTypeRef element, CGContext ctx ) {
    ctx.append( element.getType().getName() );
  }
}
