/*
 * Gosu enhancement declaration written to .gsx files. The inherited superclass slot holds the
 * enhanced type, and the header is written as annotations, modifiers, "enhancement", the short
 * name, a colon and that type. Every field and interface adder throws, so fields and interfaces
 * can't be added.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.LanguageType;
import com.elnovio.codegen.types.CGType;

public class CGGosuEnhancement extends CGGosuClass {

  public CGGosuEnhancement( String qualifiedName, CGModifier... modifiers )
  {
    super( qualifiedName, modifiers );
  }

  @Override
  protected String getExtension()
  {
    return ".gsx";
  }

  @Override
  public LanguageType getLanguage()
  {
    return LanguageType.GOSU;
  }

  public CGClassBase setEnhancedClass(CGType enhancedClass) {
    // The enhanced type is stored in the superclass slot, which is how getTypesUsed in CGGosuClass
    // reports it for imports.
    _superClass = enhancedClass;
    return this;
  }

  public CGClassBase setEnhancedClass(String enhancedClass) {
    _superClass = CGUtil.type(enhancedClass);
    return this;
  }

  @Override
  public void appendDeclaration(CGContext ctx) {

    // Annotations are appended before the check below, so a missing enhanced class fails after
    // they are already written.
    for (CGAnnotation annotation : getAnnotations()) {
      ctx.append(annotation);
    }

    // An enhanced class must be set with setEnhancedClass before the declaration is written.
    if (_superClass == null) {
      throw new RuntimeException("Enhanced class not specified.");
    }
    // Example: enhanced class Bar and short name Foo give the modifiers followed by "enhancement
    // Foo : Bar".
    ctx.append(_modifiers)
            .append("enhancement ")
            .append(getShortClassName())
            .append(" : ")
            .append(_superClass);
  }

  @Override
  public void addField(CGGosuField field) {
    throw new UnsupportedOperationException("Fields are not supported in enhancements");
  }

  @Override
  public CGField addField(String type, String name, CGModifier... modifiers) {
    throw new UnsupportedOperationException("Fields are not supported in enhancements");
  }

  @Override
  public CGField addField(CGType type, String name, CGModifier... modifiers) {
    throw new UnsupportedOperationException("Fields are not supported in enhancements");
  }

  @Override
  public void addField(CGField field) {
    throw new UnsupportedOperationException("Fields are not supported in enhancements");
  }

  @Override
  public CGClassBase addInterface(String iFaceType) {
    throw new UnsupportedOperationException("Interfaces are not supported in enhancements");
  }

  @Override
  public CGClassBase addInterface(CGType iFaceType) {
    throw new UnsupportedOperationException("Interfaces are not supported in enhancements");
  }
}
