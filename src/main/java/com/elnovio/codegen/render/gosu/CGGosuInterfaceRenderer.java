/*
 * Configures the shared class renderer for Gosu interfaces, with no semicolons and imports
 * introduced by uses.
 */
package com.elnovio.codegen.render.gosu;

import com.elnovio.codegen.render.any.CGClassRenderer;

/**
 * Render CGInterface for Gosu lang
 */
public class CGGosuInterfaceRenderer extends CGClassRenderer {
  public boolean needsSemicolons() {
    return false;
  }

  public String getImportWord() {
    return "uses";
  }
}
