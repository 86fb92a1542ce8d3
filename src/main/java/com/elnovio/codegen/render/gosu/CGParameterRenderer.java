package com.elnovio.codegen.render.gosu;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.declarations.CGParameter;

/**
 * Render CGParameter for Gosu lang
 */
public class CGParameterRenderer extends CGGosuRenderer<CGParameter> {

  @Override
  public void append(CGParameter parameter, CGContext ctx) {
    ctx.append(parameter.getName()).colon();

    ctx.space().append(parameter.getType());
    // A Java varargs parameter becomes a Gosu array type, so a vararg MyType is written as
    // MyType[].
    if (parameter.isVararg()) {
      // in Java: a.b.MyType ... args
      // in Gosu: args : a.b.MyType[]
      ctx.append("[]");
    }
  }
}
