/*
 * Joins the expressions with the same operator, one space on each side, so a, b and c with && give
 * a && b && c. An empty list writes nothing and a single operand is written alone.
 */
package com.elnovio.codegen.render.any;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.expressions.CGMultiExpr;

import java.util.List;

public class CGMultiExprRenderer implements CGElementRenderer<CGMultiExpr> {

  @Override
  public void append( CGMultiExpr expr, CGContext ctx ) {
    List<CGExpr> expressions = expr.getExpressions();
    int size = expressions.size();
    for( int i = 0; i < size; i++ ) {
      ctx.append( expressions.get( i ) );
      if( i != size - 1 ) {
        ctx.space().append( expr.getOperator() ).space();
      }
    }
  }
}
