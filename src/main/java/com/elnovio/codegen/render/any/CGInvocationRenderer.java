/*
 * Writes a member access or a call: an optional receiver and a dot, then the member, then a
 * parenthesised, comma-separated argument list unless the member is a field. A receiver that is a
 * cast is wrapped in parentheses, so the dot applies to the cast result and not to the operand
 * alone.
 */
package com.elnovio.codegen.render.any;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElement;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.expressions.CGCastExpr;
import com.elnovio.codegen.expressions.CGInvocation;

import java.util.List;

public class CGInvocationRenderer implements CGElementRenderer<CGInvocation> {

  @Override
  public void append( CGInvocation inv, CGContext ctx ) {

    CGElement rootExpr = inv.getRootExpression();
    // With no root expression the member is written unqualified, as in foo(a, b).
    if( rootExpr != null ) {
      boolean parentheses = requiresParentheses( rootExpr );
      if( parentheses ) {
        ctx.openParen();
      }
      ctx.append( rootExpr );
      if( parentheses ) {
        ctx.closeParen();
      }
      ctx.dot();
    }

    ctx.append( inv.getMemberExpression() );

    if( !inv.isField() ) {
      ctx.openParen();

      List<CGExpr> arguments = inv.getArguments();
      if( !arguments.isEmpty() ) {
        for( int i = 0; i < arguments.size(); i++ ) {
          ctx.append( arguments.get( i ) );
          // Separators go only between arguments, so two arguments give (a, b) and none give ().
          if( i != arguments.size() - 1 ) {
            ctx.commaSpace();
          }
        }
      }
      ctx.closeParen();
    }
  }

  private static boolean requiresParentheses( CGElement expr ) {
    return expr instanceof CGCastExpr;
  }
}
