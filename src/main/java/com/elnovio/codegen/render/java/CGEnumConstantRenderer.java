/*
 * Writes one enum constant as its name, followed by its argument expressions in parentheses when
 * there are any; no comma or terminator after the constant is written here.
 */
package com.elnovio.codegen.render.java;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.declarations.CGEnumConstant;

import java.util.List;

public class CGEnumConstantRenderer implements CGElementRenderer<CGEnumConstant> {

  @Override
  public void append(CGEnumConstant enumConstant, CGContext ctx) {
    ctx.append(enumConstant.getName());
    List<CGExpr> arguments = enumConstant.getArguments();
    // getArguments must not be null here; an empty list leaves the bare name, e.g. RED rather than
    // RED().
    if (!arguments.isEmpty()) {
      ctx.openParen();
      for (int i = 0; i < arguments.size(); i++) {
        ctx.append(arguments.get(i));
        if (i != arguments.size() - 1) {
          ctx.commaSpace();
        }
      }
      ctx.closeParen();
    }
  }

}
