package com.elnovio.codegen.render.gosu;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.expressions.CGLocalVariableExpr;

import java.util.Arrays;

public class CGLocalVariableExprRenderer implements CGElementRenderer<CGLocalVariableExpr> {

  public void append(CGLocalVariableExpr element, CGContext ctx) {
    // Modifiers come first, as for a field. With no initializer only the declaration is written,
    // e.g. "var x".
    ctx.append(Arrays.asList(element.getModifiers())).append("var ").append(element.getVar());

    if (element.getInitializer() != null) {
      ctx.equals().append(element.getInitializer());
    }
  }
}
