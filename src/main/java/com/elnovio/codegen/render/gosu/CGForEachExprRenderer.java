/*
 * Writes a Gosu for-each loop as for(var name in expression) followed by its body; only the loop
 * variable's name is written, never its type.
 */
package com.elnovio.codegen.render.gosu;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.expressions.CGForEachExpr;

public class CGForEachExprRenderer implements CGElementRenderer<CGForEachExpr> {
  public void append(CGForEachExpr element, CGContext ctx) {
    ctx.append("for").openParen().append("var ").append(element.getVar().getName());
    ctx.append(" in ").append(element.getInExpression()).closeParen();
    ctx.append(element.body());
  }
}
