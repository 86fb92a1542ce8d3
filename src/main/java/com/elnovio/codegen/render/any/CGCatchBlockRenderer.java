/*
 * Writes a catch clause as the word catch, the parameter in parentheses, and then the body element
 * directly after the closing parenthesis.
 */
package com.elnovio.codegen.render.any;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.expressions.CGCatchBlock;

public class CGCatchBlockRenderer implements CGElementRenderer<CGCatchBlock> {
  @Override
  public void append( CGCatchBlock block, CGContext ctx ) {
    ctx.append( "catch " ).openParen().append( block.getParameter() ).closeParen();
    ctx.append( block.body() );
  }
}
