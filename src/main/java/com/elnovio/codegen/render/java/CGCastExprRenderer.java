/*
 * Writes a cast as the type in parentheses followed directly by the expression, e.g.
 * (String)value, with no space between.
 */
package com.elnovio.codegen.render.java;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.expressions.CGCastExpr;

public class CGCastExprRenderer extends CGJavaRenderer<CGCastExpr>{
  @Override
  public void append(CGCastExpr cast, CGContext ctx) {
    ctx.openParen().append(cast.getType()).closeParen();
    ctx.append(cast.getExpression());
  }
}
