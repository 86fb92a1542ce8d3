/*
 * Writes a binary expression as the left operand, the operator with one space on each side, and
 * the right operand, for example a + b, without adding parentheses.
 */
package com.elnovio.codegen.render.any;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.expressions.CGBinaryExpr;

public class CGBinaryExprRenderer implements CGElementRenderer<CGBinaryExpr> {

  @Override
  public void append( CGBinaryExpr expr, CGContext ctx ) {

    ctx.append( expr.getLhs() );
    ctx.space().append( expr.getOperator() ).space();
    ctx.append( expr.getRhs() );
  }
}
