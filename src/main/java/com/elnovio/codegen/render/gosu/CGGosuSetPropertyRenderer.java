/*
 * Writes a Gosu property setter through the shared method-base routine: "property set", its single
 * parameter, no return type, and no semicolon when there is no body.
 */
package com.elnovio.codegen.render.gosu;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.declarations.CGGosuSetProperty;

import java.util.Collections;

public class CGGosuSetPropertyRenderer extends CGMethodBaseRenderer<CGGosuSetProperty> {

  public void append(CGGosuSetProperty setter, CGContext ctx) {
    appendMethodBase(setter, ctx, "property set ", Collections.singletonList(setter.getParameter()), null, false);
  }
}
