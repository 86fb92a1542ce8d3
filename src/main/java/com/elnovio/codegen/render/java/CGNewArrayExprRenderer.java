/*
 * Writes an array creation as an optional new Type prefix followed by the elements in braces,
 * separated by comma-space.
 */
package com.elnovio.codegen.render.java;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.expressions.CGNewArrayExpr;

import java.util.List;

public class CGNewArrayExprRenderer implements CGElementRenderer<CGNewArrayExpr> {

  @Override
  public void append(CGNewArrayExpr expr, CGContext ctx) {
    // A null type leaves only the braces, e.g. {1, 2}, the initializer form Java allows in
    // declarations.
    if (expr.getType() != null) {
      ctx.append("new ").append(expr.getType());
    }
    ctx.openCurly();
    List<CGExpr> elements = expr.getElements();
    for (int i = 0; i < elements.size(); i++) {
      ctx.append(elements.get(i));
      if (i != elements.size() - 1) {
        ctx.commaSpace();
      }
    }
    ctx.closeCurly();
  }

}
