/*
 * Writes an annotation as '@' plus its type, then an optional parenthesized list of name=value
 * arguments joined by comma-space, and ends with a newline so the next declaration starts on its
 * own line.
 */
package com.elnovio.codegen.render.java;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.declarations.CGAnnotation;

import java.util.List;

public class CGAnnotationRenderer implements CGElementRenderer<CGAnnotation> {
  @Override
  public void append(CGAnnotation ann, CGContext ctx) {
    ctx.append('@').append(ann.getType());
    List<CGAnnotation.Arg> arguments = ann.getArguments();
    // A null or empty argument list gives a bare @Type with no parentheses.
    if (arguments != null && !arguments.isEmpty()) {
      ctx.openParen();
      for (int i = 0; i < arguments.size(); i++) {
        CGAnnotation.Arg arg = arguments.get(i);
        ctx.append(arg.name).equals().append(arg.value);
        if (i != arguments.size() - 1) {
          ctx.commaSpace();
        }
      }
      ctx.closeParen();
    }
    ctx.newLine();
  }
}
