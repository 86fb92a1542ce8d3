/*
 * Writes a Gosu constructor: its javadoc, its modifiers, the keyword construct, the parameter list
 * in parentheses, and then the body, which the context renders.
 */
package com.elnovio.codegen.render.gosu;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.declarations.CGConstructor;

public class CGConstructorRenderer implements CGElementRenderer<CGConstructor> {
  public void append(CGConstructor ctor, CGContext ctx) {
    ctx.append(ctor.javadoc());
    ctx.append(ctor.getModifiers()).append("construct").openParen();

    ctx.appendExpressionList(ctor.getParameters());

    ctx.closeParen();

    ctx.append(ctor.body());
  }
}
