/*
 * Writes a constructor call as new, a type and a parenthesised, comma-separated argument list. For
 * an anonymous class, the type written is its superclass, or its first interface when it has no
 * superclass, and the class body follows the closing parenthesis.
 */
package com.elnovio.codegen.render.any;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.declarations.CGClass;
import com.elnovio.codegen.expressions.CGNewExpr;
import com.elnovio.codegen.types.CGType;

import java.util.List;

public class CGNewExprRenderer implements CGElementRenderer<CGNewExpr> {

  @Override
  public void append( CGNewExpr expr, CGContext ctx ) {

    CGType type = expr.getType();

    boolean isAnonymous = type instanceof CGClass && ((CGClass)type).isAnonymous();
    // An anonymous class without a superclass needs at least one interface for get(0) to succeed.
    CGType theType = isAnonymous 
            ? ((CGClass)type).getSuperclass() != null
              ? ((CGClass)type).getSuperclass()
              : ((CGClass)type).getInterfaces().get( 0 )
            : type;

    ctx.append( "new " ).append( theType ).openParen();

    List<CGExpr> arguments = expr.getArguments();
    for( int i = 0; i < arguments.size(); i++ ) {
      ctx.append( arguments.get( i ) );
      if( i != arguments.size() - 1 ) {
        ctx.commaSpace();
      }
    }

    ctx.closeParen();

    // Only the body is appended, because the type name has already been written after new.
    if( isAnonymous ) {
      ((CGClass)type).appendBody( ctx );
    }
  }
}
