/*
 * Holds the text of a documentation comment for a generated element, built up by appending
 * strings. It also carries an optional deprecation note and a single-line flag, and it refers to
 * no types, so import collection adds nothing.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGElementBase;
import com.elnovio.codegen.CGImportSyncCallback;

public class CGJavaDoc extends CGElementBase {

  /**
   * Accumulates appended text in call order; the no-argument constructor leaves it empty.
   */
  private StringBuffer text = new StringBuffer();
  private String _deprecated = null;
  private boolean singleLine;

  public CGJavaDoc() {
  }

  public CGJavaDoc(String comment) {
    text.append(comment);
  }

  public void addDeprecated(String comment) {
    _deprecated = comment;
  }

  public String getDeprecated() {
    return _deprecated;
  }

  public CGJavaDoc append(String text) {
    this.text.append(text);
    return this;
  }

  public String getText() {
    return text.toString();
  }

  public boolean isSingleLine() {
    return singleLine;
  }

  /**
   * Only ever sets the flag to true; nothing in this class clears it.
   */
  public CGJavaDoc singleLine() {
    singleLine = true;
    return this;
  }

  @Override
  public void getTypesUsed(CGImportSyncCallback cgImportSyncCallback) {
    //nothing to do
  }
}
