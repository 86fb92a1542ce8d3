/*
 * Copies the expression's text into the output unchanged, with no quoting, escaping or line
 * handling.
 */
package com.elnovio.codegen.render.any;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.expressions.CGRawExpr;

public class CGRawExprRenderer implements CGElementRenderer<CGRawExpr> {
  @Override
  public void append( CGRawExpr element, CGContext ctx ) {
    ctx.append( element.getText() );
  }
}
