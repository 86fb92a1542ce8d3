/*
 * Configures the shared class renderer for Gosu enhancements, turning off semicolons and writing
 * imports as uses statements.
 */
package com.elnovio.codegen.render.gosu;

import com.elnovio.codegen.render.any.CGClassRenderer;

/**
 * Render CGClass for Gosu lang
 */
public class CGGosuEnhancementRenderer extends CGClassRenderer {
  public boolean needsSemicolons() {
    return false;
  }

  public String getImportWord() {
    return "uses";
  }
}
