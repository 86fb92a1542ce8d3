/*
 * Writes an array literal as a brace-enclosed list of element expressions separated by
 * comma-space, so elements a, b and c appear as a, b, c. An empty list writes only the opening and
 * closing braces.
 */
package com.elnovio.codegen.render.gosu;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.expressions.CGNewArrayExpr;

import java.util.List;

public class CGNewArrayExprRenderer implements CGElementRenderer<CGNewArrayExpr> {
  public void append(CGNewArrayExpr newArray, CGContext ctx) {
    ctx.openCurly();

    List<CGExpr> elements = newArray.getElements();
    for (int i = 0; i < elements.size(); i++) {
      ctx.append(elements.get(i));
      if (i != elements.size() - 1) {
        ctx.commaSpace();
      }
    }

    ctx.closeCurly();
  }
}
