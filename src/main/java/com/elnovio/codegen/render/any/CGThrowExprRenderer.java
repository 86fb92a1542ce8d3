/*
 * Writes throw, a space and the thrown expression. As with other statements, its semicolon comes
 * from the renderer of the enclosing block.
 */
package com.elnovio.codegen.render.any;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.expressions.CGThrowExpr;

public class CGThrowExprRenderer implements CGElementRenderer<CGThrowExpr> {

  @Override
  public void append( CGThrowExpr throwExpr, CGContext ctx ) {
    ctx.append( "throw " );
    ctx.append( throwExpr.getExpression() );
  }
}
