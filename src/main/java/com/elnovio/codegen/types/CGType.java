/*
 * Base type for every type model: subclasses supply the qualified name, simple name and namespace.
 * From these, the base builds derived types (wildcard, parameterized, array) and expressions
 * (class literals, type references, static member access). Ordering, toString and the default
 * equality and hash all use the qualified name, so two different subclasses with the same name are
 * equal.
 */
package com.elnovio.codegen.types;

import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.expressions.CGInvocation;
import com.elnovio.codegen.expressions.CGRawExpr;
import com.elnovio.codegen.expressions.CGTypeRef;

public abstract class CGType implements Comparable<CGType> {

  public static CGType OBJECT = new CGBinaryType(Object.class);

  public abstract String getName();

  public abstract String getSimpleName();

  public abstract String getNamespace();

  public CGType wildcard() {
    return new CGWildcardType(this);
  }

  /**
   * Wraps this type with the given type arguments; e.g. CGSimpleType java.util.List narrowed by
   * String gives java.util.List<java.lang.String>.
   */
  public CGType narrow(CGType... bounds) {
    return new CGParameterizedType(this, bounds);
  }

  public CGExpr dotclass() {
    return dotclass(true);
  }

  /**
   * fqn selects the qualified or simple name, giving java.lang.String.class or String.class.
   */
  public CGExpr dotclass(boolean fqn) {
    return new CGRawExpr((fqn ? getName() : getSimpleName()) + ".class");
  }

  public CGType array() {
    return new CGArrayType(this);
  }

  /**
   * Builds a field-style access on the type reference, i.e. Type.member.
   */
  public CGExpr staticRef(String memberName) {
    return new CGInvocation(ref(), CGUtil.ref(memberName)).asField();
  }

  public CGExpr staticRef(CGExpr memberName) {
    return new CGInvocation(ref(), memberName).asField();
  }

  public CGExpr ref() {
    return new CGTypeRef(this);
  }

  @Override
  public final String toString() {
    return getName();
  }

  @Override
  public final int compareTo(CGType otherClass) {
    return getName().compareTo(otherClass.getName());
  }

  @Override
  public int hashCode() {
    return getName().hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof CGType && getName().equals(((CGType)obj).getName());
  }

  /**
   * Boxes a primitive type.  If self is not a primitive then self is returned unchanged.
   */
  public CGType boxify(){
    return this;
  }

}
