/*
 * Describes a field declaration: type, name, modifiers, annotations and an optional initializer
 * expression. getTypesUsed reports the field type, each annotation's types and, when set, the
 * initializer's, so the enclosing class can gather imports. Fields order by name through
 * compareTo.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGDeclarationBase;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.types.CGBinaryType;
import com.elnovio.codegen.types.CGType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CGField extends CGDeclarationBase implements Comparable<CGField> {

  private List<CGModifier> _modifiers;
  private CGType _type;
  private String _name;
  private CGExpr _initializer;
  private List<CGAnnotation> _annotations;

  public CGField(CGType type, String name, CGModifier... modifiers) {
    _modifiers = new ArrayList<CGModifier>();
    _annotations = new ArrayList<CGAnnotation>();
    _modifiers.addAll(Arrays.asList(modifiers));
    _type = type;
    _name = name;
  }

  /**
   * Does the same as init; whichever is called last wins.
   */
  public void setInitializer(CGExpr initializer) {
    _initializer = initializer;
  }

  public void init(CGExpr initializer) {
    _initializer = initializer;
  }

  @Override
  public String toString() {
    return _name;
  }

  @Override
  public String getName() {
    return _name;
  }

  @Override
  public CGExpr getRef() {
    return CGUtil.ref(this);
  }
  
  /**
   * Reports the field type, the annotations, plus the initializer's types when one is set. A null
   * initializer is skipped.
   */
  @Override
  public void getTypesUsed( CGImportSyncCallback cgImportSyncCallback )
  {
    super.getTypesUsed( cgImportSyncCallback );
    cgImportSyncCallback.add(_type);
    for (CGAnnotation annotation : _annotations) {
      annotation.getTypesUsed(cgImportSyncCallback);
    }
    if(_initializer != null) {
      _initializer.getTypesUsed( cgImportSyncCallback);
    }
  }

  /**
   * Wraps the class in a CGBinaryType and delegates, so both overloads store the annotation the
   * same way.
   */
  public CGAnnotation annotate(Class<? extends Object> annotationClass) {
    return annotate(new CGBinaryType(annotationClass));
  }

  public CGAnnotation annotate(CGType annotationClass) {
    CGAnnotation annotation = new CGAnnotation(annotationClass);
    _annotations.add(annotation);
    return annotation;
  }

  public List<CGAnnotation> getAnnotations() {
    // Live list, as is getModifiers, so callers can edit what the field carries.
    return _annotations;
  }

  public List<CGModifier> getModifiers()
  {
    return _modifiers;
  }

  public CGType getType()
  {
    return _type;
  }

  public CGExpr getInitializer() {
    return _initializer;
  }

  @Override
  public int compareTo(CGField o) {
    // Plain String order: "Ab" sorts before "ab" since 'A' is 65 and 'a' is 97, and two fields
    // with the same name compare as 0.
    return _name.compareTo(o.getName());
  }
}
