/*
 * Writes if, the condition in parentheses and the then branch, then adds else and the else branch
 * only when that branch is not empty.
 */
package com.elnovio.codegen.render.any;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.expressions.CGIfThenElseExpr;

public class CGIfThenElseExprRenderer implements CGElementRenderer<CGIfThenElseExpr> {
  @Override
  public void append( CGIfThenElseExpr stmt, CGContext ctx ) {
    ctx.append( "if" ).openParen().append( stmt.getCondition() ).closeParen();
    ctx.append( stmt.then() );
    // An empty else branch writes nothing, not even the word else.
    if( !stmt._else().isEmpty() ) {
      ctx.append( "else" );
      ctx.append( stmt._else() );
    }
  }
}
