/*
 * Writes a Gosu function through the shared method-base routine, using its own parameters and
 * return type, and adding a semicolon when there is no body.
 */
package com.elnovio.codegen.render.gosu;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.declarations.CGMethod;

public class CGMethodRenderer extends CGMethodBaseRenderer<CGMethod> {

  public void append(CGMethod method, CGContext ctx) {
    appendMethodBase(method, ctx, "function ", method.getParameters(), method.getReturnType(), true);
  }
}
