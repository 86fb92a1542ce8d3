/*
 * Writes try and its body, then each catch clause in list order with nothing between them. A try
 * with no catch blocks writes only try and the body.
 */
package com.elnovio.codegen.render.any;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.expressions.CGCatchBlock;
import com.elnovio.codegen.expressions.CGTryBlock;

public class CGTryBlockRenderer implements CGElementRenderer<CGTryBlock> {
  @Override
  public void append( CGTryBlock block, CGContext ctx ) {
    ctx.append( "try " );
    ctx.append( block.body() );
    for( CGCatchBlock catchBlock : block.getCatchBlocks() ) {
      ctx.append( catchBlock );
    }
  }
}
