/*
 * Writes a parameter as its type, then "..." when it is a vararg, a space, and its name, e.g.
 * String... args.
 */
package com.elnovio.codegen.render.java;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.declarations.CGParameter;

public class CGParameterRenderer extends CGJavaRenderer<CGParameter> {

  @Override
  public void append(CGParameter parameter, CGContext ctx) {
    ctx.append(parameter.getType());
    if (parameter.isVararg()) {
      ctx.append("...");
    }
    ctx.space().append(parameter.getName());
  }

}
