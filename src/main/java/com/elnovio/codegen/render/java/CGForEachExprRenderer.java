/*
 * Writes a for-each loop header as for(var : expression) using the context's colon helper, then
 * appends the loop body right after the closing parenthesis.
 */
package com.elnovio.codegen.render.java;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.expressions.CGForEachExpr;

public class CGForEachExprRenderer implements CGElementRenderer<CGForEachExpr> {

  @Override
  public void append(CGForEachExpr element, CGContext ctx) {
    ctx.append("for").openParen().append(element.getVar()).colon().append(element.getInExpression()).closeParen();
    ctx.append(element.body());
  }

}
