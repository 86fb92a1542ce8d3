package com.elnovio.codegen.render.gosu;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.expressions.CGLocalVariableExpr;

public class CGLocalVariableExprRenderer implements CGElementRenderer<CGLocalVariableExpr> {

  public void append(CGLocalVariableExpr element, CGContext ctx) {
    // With no initializer only the declaration is written, e.g. "var x".
    ctx.append("var ").append(element.getVar());

    if (element.getInitializer() != null) {
      ctx.equals().append(element.getInitializer());
    }
  }
}
