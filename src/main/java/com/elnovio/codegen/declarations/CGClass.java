/*
 * Renders a class declaration and its body. The header holds the annotations, modifiers, name,
 * extends clause and implements clause, and the body holds fields, then constructors, then the
 * contents the base class appends. Fields are sorted unless withUnsortedFields was called, and
 * constructors are always sorted, both in place, so rendering reorders the stored lists. Each
 * constructor receives the class's simple name just before it is written. Import collection adds
 * the superclass and constructor types on top of the base class's types.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.types.CGType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents a Java class.
 */
public abstract class CGClass extends CGClassBase {

  protected CGType _superClass;
  protected List<CGConstructor> _constructorList = new ArrayList<CGConstructor>();
  /**
   * Defaults to true, so withSortedFields only matters after withUnsortedFields.
   */
  protected boolean _shouldSortFields = true;

  public CGClass(String qualifiedName, CGModifier... modifiers) {
    super(qualifiedName, modifiers);
  }

  public CGClass(String qualifiedName, CGClassBase parentClass, CGModifier... modifiers) {
    super(qualifiedName, parentClass, modifiers);
  }

  public CGClass withSortedFields() {
    _shouldSortFields = true;
    return this;
  }

  public CGClass withUnsortedFields() {
    _shouldSortFields = false;
    return this;
  }

  public CGType getSuperclass() {
    return _superClass;
  }

  /**
   * Returns CGClassBase rather than CGClass, so chaining further CGClass-only calls needs a cast.
   */
  public CGClassBase setSuperClass(CGType supertype) {
    _superClass = supertype;
    return this;
  }

  public CGClassBase setSuperClass(String supertype) {
    _superClass = CGUtil.type(supertype);
    return this;
  }

  public void addConstructor(CGConstructor cons) {
    _constructorList.add(cons);
  }

  public CGConstructor addConstructor(CGModifier... modifiers) {
    CGConstructor constructor = new CGConstructor(modifiers);
    _constructorList.add(constructor);
    return constructor;
  }

  @Override
  protected void appendBodyContents(CGContext ctx) {
    appendFields(ctx);
    appendConstructors(ctx);
    super.appendBodyContents(ctx);
  }

  private void appendConstructors(CGContext ctx) {
    // Sorting mutates the stored list, so the order of addition is lost after the first render.
    Collections.sort(_constructorList);
    for (CGConstructor constructor : _constructorList) {
      // The name is set here rather than when a constructor is added, so constructors added
      // through either addConstructor overload get it.
      constructor.setClassName(getSimpleName());
      ctx.append(constructor);
      ctx.newLine().newLine();
    }
  }

  private void appendFields(CGContext ctx) {
    if (_shouldSortFields) {
      Collections.sort(_fields);
    }
    for (CGField field : _fields) {
      ctx.append(field);
      ctx.newLine();
    }
  }

  /**
   * The type string is parsed by CGUtil.type, so arrays, primitives and generic arguments such as
   * Map<K,V> are handled.
   */
  public CGField addField(String type, String name, CGModifier... modifiers) {
    return addField(CGUtil.type(type), name, modifiers);
  }

  public CGField addField(CGType type, String name, CGModifier... modifiers) {
    CGField cgField = new CGField(type, name, modifiers);
    _fields.add(cgField);
    return cgField;
  }

  @Override
  public void appendDeclaration(CGContext ctx) {
    // Annotations
    for (CGAnnotation annotation : getAnnotations()) {
      ctx.append(annotation);
    }

    // Modifiers
    ctx.append(getModifiers());

    // Class name
    ctx.append("class ").append(getShortClassName());

    // SuperClass
    if (getSuperclass() != null) {
      ctx.append(" extends ").append(getSuperclass());
    }

    // Interfaces
    if (!getInterfaces().isEmpty()) {
      ctx.append(" implements ");
      appendInterfaces(ctx);
    }
  }

  @Override
  public void getTypesUsed(CGImportSyncCallback cgImportSyncCallback) {
    super.getTypesUsed(cgImportSyncCallback);
    // superclass
    cgImportSyncCallback.add(_superClass);
    // Constructors
    for (CGConstructor cgConstructor : _constructorList) {
      cgConstructor.getTypesUsed(cgImportSyncCallback);
    }
  }

}
