package com.elnovio.codegen.render.gosu;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.declarations.CGGosuParameter;
import com.elnovio.codegen.declarations.CGParameter;

/**
 * Render CGParameter for Gosu lang, including its default value if any
 */
public class CGGosuParameterRenderer extends CGParameterRenderer {

  @Override
  public void append(CGParameter parameter, CGContext ctx) {
    super.append(parameter, ctx);

    // Every parameter given to this renderer must be a CGGosuParameter, or this cast throws
    // ClassCastException.
    CGGosuParameter param = (CGGosuParameter)parameter;
    // The default value follows the name and type, e.g. "x : int = 0".
    if (param.getDefault() != null) {
      ctx.equals().append(param.getDefault());
    }
  }
}
