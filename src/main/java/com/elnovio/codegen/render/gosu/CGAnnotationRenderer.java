/*
 * Writes a Gosu annotation: '@' and its type, then any argument values in parentheses separated by
 * comma-space, and finally a line break.
 */
package com.elnovio.codegen.render.gosu;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.declarations.CGAnnotation;

import java.util.List;

/**
 * Render CGAnnotation for Gosu lang
 * @see CGAnnotation
 */
public class CGAnnotationRenderer implements CGElementRenderer<CGAnnotation> {

  public void append(CGAnnotation ann, CGContext ctx) {
    ctx.append('@').append(ann.getType());

    List<CGAnnotation.Arg> arguments = ann.getArguments();
    // A null or empty argument list writes no parentheses, so an annotation without arguments
    // comes out as just @Type.
    if (arguments != null && !arguments.isEmpty()) {
      ctx.openParen();
      for (int i = 0; i < arguments.size(); i ++) {
        CGAnnotation.Arg arg = arguments.get(i);
        ctx.append(arg.value);
        if (i != (arguments.size() - 1)) {
          ctx.commaSpace();
        }
      }
      ctx.closeParen();
    }

    ctx.newLine();
  }
}
