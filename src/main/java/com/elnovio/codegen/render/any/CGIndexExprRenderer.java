/*
 * Writes an indexing expression as the target followed by the index in square brackets, for
 * example arr[i], with no spaces.
 */
package com.elnovio.codegen.render.any;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.CGIndexExpr;
import com.elnovio.codegen.api.CGElementRenderer;

public class CGIndexExprRenderer implements CGElementRenderer<CGIndexExpr> {
  @Override
  public void append( CGIndexExpr expr, CGContext ctx ) {
    ctx.append( expr.getExpression() ).append( '[' ).append( expr.getIndex() ).append( ']' );
  }
}
