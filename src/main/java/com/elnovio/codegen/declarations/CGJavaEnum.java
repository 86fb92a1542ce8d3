/*
 * Models a Java enum by reusing the Java class model with an enum header and a list of constants
 * ahead of the rest of the body. Constants are kept in the order added and are written separated
 * by a comma and a newline, then a semicolon, then the inherited body with its members and static
 * block. Import collection also visits every constant.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.LanguageType;

import java.util.ArrayList;
import java.util.List;

public class CGJavaEnum extends CGJavaClass {

  protected List<CGEnumConstant> _enumConstants = new ArrayList<>();

  public CGJavaEnum(String qualifiedName, CGModifier... modifiers) {
    super(qualifiedName, modifiers);
  }

  @Override
  protected String getExtension() {
    return ".java";
  }

  @Override
  public void appendDeclaration(CGContext ctx) {
    ctx.append(_modifiers);
    ctx.append("enum ").append(getShortClassName());
    if (!_interfaces.isEmpty()) {
      ctx.append(" implements ");
      appendInterfaces(ctx);
    }
  }

  @Override
  protected void appendBodyContents(CGContext ctx) {
    for (int i = 0; i < _enumConstants.size(); i++) {
      // The separator goes before every constant but the first, so A, B, C render as A, newline B,
      // newline C with no trailing comma.
      if (i > 0) {
        ctx.comma();
        ctx.newLine();
      }
      CGEnumConstant enumConstant = _enumConstants.get(i);
      ctx.append(enumConstant);
    }
    // Written even with no constants, so later members still follow a valid enum constant list.
    ctx.semicolon();
    ctx.newLine();
    super.appendBodyContents(ctx);
  }

  @Override
  public LanguageType getLanguage() {
    return LanguageType.JAVA;
  }

  public CGEnumConstant addEnumConstant(String name) {
    CGEnumConstant cgEnumConstant = new CGEnumConstant(name);
    _enumConstants.add(cgEnumConstant);
    return cgEnumConstant;
  }

  @Override
  public void getTypesUsed(CGImportSyncCallback cgImportSyncCallback) {
    super.getTypesUsed(cgImportSyncCallback);
    for (CGEnumConstant enumConstant : _enumConstants) {
      enumConstant.getTypesUsed(cgImportSyncCallback);
    }
  }
}
