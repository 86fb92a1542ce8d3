/*
 * Writes a cast in Gosu's postfix form: the expression, then " as ", then the target type.
 */
package com.elnovio.codegen.render.gosu;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.expressions.CGCastExpr;

public class CGCastExprRenderer extends CGGosuRenderer<CGCastExpr> {
  public void append(CGCastExpr cast, CGContext ctx) {
    ctx.append(cast.getExpression()).append(" as ").append(cast.getType());
  }
}
