/*
 * Renders a constructor in order: javadoc, modifiers, the class name as the constructor name, the
 * parameter list in parentheses, a space, then the body appended through the context.
 */
package com.elnovio.codegen.render.java;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.declarations.CGConstructor;

public class CGConstructorRenderer implements CGElementRenderer<CGConstructor> {

  @Override
  public void append(CGConstructor ctor, CGContext ctx) {
    ctx.append(ctor.javadoc());
    ctx.append(ctor.getModifiers()).append(ctor.getClassName()).openParen();
    ctx.appendExpressionList(ctor.getParameters());
    ctx.closeParen().space();
    ctx.append(ctor.body());
  }

}
