/*
 * Shared base for method-like declarations, holding a name, return type, modifiers, annotations
 * and a body block. The type parameter T is the concrete subclass, so compareTo takes that
 * subclass type. Import collection reports the return type, then the body's types, then each
 * annotation's types.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGDeclarationBase;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.expressions.CGBlock;
import com.elnovio.codegen.expressions.CGRawExpr;
import com.elnovio.codegen.types.CGBinaryType;
import com.elnovio.codegen.types.CGType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CGMethodBase<T extends CGMethodBase<T>> extends CGDeclarationBase implements Comparable<T> {

  protected String _name;
  protected CGType _returnType;
  protected List<CGModifier> _modifiers = new ArrayList<>();
  protected CGBlock _methodBody = new CGBlock();
  protected List<CGAnnotation> _annotations = new ArrayList<>();

  public CGMethodBase(String name, CGType returnType, CGModifier... modifiers) {
    _name = name;
    _returnType = returnType;
    // Copies the varargs into a growable list so callers can add modifiers later through
    // getModifiers.
    _modifiers.addAll(Arrays.asList(modifiers));
  }

  @Override
  public String getName() {
    return _name;
  }

  @Override
  public CGExpr getRef() {
    return CGUtil.ref(this);
  }

  public CGType getReturnType() {
    return _returnType;
  }

  public CGBlock body() {
    return _methodBody;
  }

  /**
   * Appends rather than replaces: calling it twice leaves both raw pieces of text in the body, in
   * call order.
   */
  public void setBody(String text, Object... args) {
    body().add(new CGRawExpr(text, args));
  }

  /**
   * Gives only the name, so overloaded methods print the same.
   */
  @Override
  public String toString() {
    return getName();
  }

  /**
   * Wraps the runtime class in a CGBinaryType and delegates to the type-based overload, which
   * records the annotation and returns it for further setup.
   */
  public CGAnnotation annotate(Class<? extends Object> annotationClass) {
    return annotate(new CGBinaryType(annotationClass));
  }

  public CGAnnotation annotate(CGType annotationClass) {
    CGAnnotation annotation = new CGAnnotation(annotationClass);
    _annotations.add(annotation);
    return annotation;
  }

  @Override
  public void getTypesUsed(CGImportSyncCallback cgImportSyncCallback) {
    cgImportSyncCallback.add(_returnType);
    _methodBody.getTypesUsed(cgImportSyncCallback);
    for (CGAnnotation annotation : _annotations) {
      annotation.getTypesUsed(cgImportSyncCallback);
    }
  }

  public List<CGAnnotation> getAnnotations() {
    return _annotations;
  }

  public List<CGModifier> getModifiers() {
    return _modifiers;
  }
}
