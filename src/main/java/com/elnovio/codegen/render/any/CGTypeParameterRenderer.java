/*
 * Writes a type parameter as its name, adding extends and the bounding type when one is set. T
 * bounded by Number gives T extends Number; an unbounded T gives just T.
 */
package com.elnovio.codegen.render.any;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.declarations.CGTypeParameter;
import com.elnovio.codegen.types.CGType;

public class CGTypeParameterRenderer implements CGElementRenderer<CGTypeParameter> {

  @Override
  public void append( CGTypeParameter param, CGContext ctx ) {
    ctx.append( param.getName() );
    CGType boundType = param.getBoundingType();
    if( boundType != null ) {
      ctx.append( " extends " ).append( boundType );
    }
  }
}
