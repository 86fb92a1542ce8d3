/*
 * Models one method parameter: a name, a type given as a type name, a runtime class or a type
 * model, and a vararg flag. Equality and hashing use name and type, while compareTo orders by name
 * alone, so two parameters with the same name but different types compare as 0 yet are not equal.
 * A parameter can be turned into a reference or a member invocation for use in generated
 * expressions.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGDeclarationBase;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.expressions.CGInvocation;
import com.elnovio.codegen.types.CGBinaryType;
import com.elnovio.codegen.types.CGType;

public class CGParameter extends CGDeclarationBase implements Comparable<CGParameter> {

  protected String _name;
  protected CGType _type;
  /**
   * Set only by asVararg and never cleared; it is left out of equals, hashCode and ordering.
   */
  private boolean _isVararg;

  public CGParameter(String name, String type) {
    _name = name;
    _type = CGUtil.type(type);
  }

  public CGParameter(String name, Class<?> type) {
    _name = name;
    _type = new CGBinaryType(type);
  }

  public CGParameter(String name, CGType type) {
    _name = name;
    _type = type;
  }

  @Override
  public String getName() {
    return _name;
  }

  @Override
  public CGExpr getRef() {
    return CGUtil.ref(this);
  }

  public CGType getType() {
    return _type;
  }

  /**
   * Builds an invocation of the named member on a reference to this parameter.
   */
  public CGInvocation invoke(String memberName) {
    return CGUtil.invoke(CGUtil.ref(this), memberName);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    CGParameter that = (CGParameter) o;
    if (!_name.equals(that._name)) return false;
    return _type.equals(that._type);
  }

  @Override
  public int hashCode() {
    int result = _name.hashCode();
    // Combines the same two fields that equals compares, using the usual multiplier 31, so equal
    // parameters hash equally.
    result = 31 * result + _type.hashCode();
    return result;
  }

  @Override
  public void getTypesUsed(CGImportSyncCallback cgImportSyncCallback) {
    cgImportSyncCallback.add(_type);
  }

  public CGParameter asVararg() {
    _isVararg = true;
    return this;
  }

  public boolean isVararg() {
    return _isVararg;
  }

  @Override
  public int compareTo(CGParameter o) {
    return _name.compareTo(o.getName());
  }
}
