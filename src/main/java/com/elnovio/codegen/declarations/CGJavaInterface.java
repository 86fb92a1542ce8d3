/*
 * Models a Java interface declaration whose header writes annotations, modifiers, the short name
 * and any extended interfaces. Its body writes the constant fields, one per line, before the
 * inherited body contents.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.LanguageType;
import com.elnovio.codegen.types.CGType;

public class CGJavaInterface extends CGInterface {

  public CGJavaInterface(String name, CGModifier... modifiers) {
    super(name, modifiers);
  }

  @Override
  protected String getExtension() {
    return ".java";
  }

  @Override
  public void appendDeclaration(CGContext ctx) {
    for (CGAnnotation annotation : getAnnotations()) {
      ctx.append(annotation);
    }
    ctx.append(_modifiers);
    ctx.append("interface ").append(getShortClassName());
    // Interfaces extend other interfaces rather than implement them, so the shared interface list
    // is introduced with extends here.
    if (!_interfaces.isEmpty()) {
      ctx.append(" extends ");
      appendInterfaces(ctx);
    }
  }

  /**
   * The field is stored in the shared field list that appendBodyContents writes, and returned so
   * the caller can configure it further.
   */
  public CGField addConstant(CGType type, String name) {
    CGField field = new CGField(type, name);
    _fields.add(field);
    return field;
  }

  @Override
  protected void appendBodyContents(CGContext ctx) {
    for (CGField field : _fields) {
      ctx.append(field);
      ctx.newLine();
    }
    super.appendBodyContents(ctx);
  }

  @Override
  public LanguageType getLanguage() {
    return LanguageType.JAVA;
  }
}
