/*
 * Adapts the shared class renderer to Gosu: statements get no semicolons, and imports use the word
 * uses.
 */
package com.elnovio.codegen.render.gosu;

import com.elnovio.codegen.render.any.CGClassRenderer;

/**
 * Render CGClass for Gosu lang
 */
public class CGGosuClassRenderer extends CGClassRenderer {
  public boolean needsSemicolons() {
    return false;
  }

  public String getImportWord() {
    return "uses";
  }
}
