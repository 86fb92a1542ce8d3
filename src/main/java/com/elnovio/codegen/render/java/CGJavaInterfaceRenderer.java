/*
 * Configures the shared class renderer for Java interfaces: semicolons are required and imports
 * use the keyword import.
 */
package com.elnovio.codegen.render.java;

import com.elnovio.codegen.render.any.CGClassRenderer;

public class CGJavaInterfaceRenderer extends CGClassRenderer {

  @Override
  public boolean needsSemicolons() {
    return true;
  }

  @Override
  public String getImportWord() {
    return "import";
  }

}
