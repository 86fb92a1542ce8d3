/*
 * Writes a Gosu property getter through the shared method-base routine: "property get", an empty
 * parameter list, the getter's return type, and no semicolon when there is no body.
 */
package com.elnovio.codegen.render.gosu;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.declarations.CGGosuGetProperty;

import java.util.Collections;

public class CGGosuGetPropertyRenderer extends CGMethodBaseRenderer<CGGosuGetProperty> {

  public void append(CGGosuGetProperty getter, CGContext ctx) {
    appendMethodBase(getter, ctx, "property get ", Collections.emptyList(), getter.getReturnType(), false);
  }
}
