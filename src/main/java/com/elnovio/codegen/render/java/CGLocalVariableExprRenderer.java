/*
 * Writes a local variable declaration: the modifiers wrapped as a list, then the variable, then
 * the equals helper and initializer when one is present; no semicolon is written.
 */
package com.elnovio.codegen.render.java;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.expressions.CGLocalVariableExpr;

import java.util.Arrays;

public class CGLocalVariableExprRenderer implements CGElementRenderer<CGLocalVariableExpr> {

  @Override
  public void append(CGLocalVariableExpr element, CGContext ctx) {
    ctx.append(Arrays.asList(element.getModifiers())).append(element.getVar());
    if (element.getInitializer() != null) {
      ctx.equals().append(element.getInitializer());
    }
  }

}
