/*
 * Writes return, a space and the expression. Any semicolon comes from the renderer of the
 * enclosing block.
 */
package com.elnovio.codegen.render.any;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.expressions.CGReturnExpr;

public class CGReturnExprRenderer implements CGElementRenderer<CGReturnExpr> {
  @Override
  public void append( CGReturnExpr element, CGContext ctx ) {
    ctx.append( "return " ).append( element.getExpression() );
  }
}
