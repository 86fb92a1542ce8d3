/*
 * Represents a generic type: a base type plus type arguments. Names are the base type's name
 * followed by the arguments in angle brackets, and the namespace is the base type's. equals and
 * hashCode compare the base and the arguments in order, replacing the name-based versions in
 * CGType.
 */
package com.elnovio.codegen.types;

import com.elnovio.codegen.CGContext;

public class CGParameterizedType extends CGType {

  private CGType _type;
  private CGType[] _parameters;

  public CGParameterizedType(CGType type, CGType... parameters) {
    _type = type;
    _parameters = parameters;
  }

  @Override
  public String getName() {
    StringBuilder builder = new StringBuilder(32);
    builder.append(_type.getName());
    parameterize(builder);
    return builder.toString();
  }

  /**
   * Arguments always use getName, even for getSimpleName, so a simple name can still carry
   * qualified arguments such as List<java.lang.String>; no arguments gives <>.
   */
  private void parameterize(StringBuilder builder) {
    builder.append('<');
    for (int i = 0; i < _parameters.length; i++) {
      builder.append(_parameters[i].getName());
      if (i != _parameters.length - 1) {
        builder.append(", ");
      }
    }
    builder.append('>');
  }

  @Override
  public String getSimpleName() {
    StringBuilder builder = new StringBuilder(32);
    builder.append(_type.getSimpleName());
    parameterize(builder);
    return builder.toString();
  }

  @Override
  public String getNamespace() {
    return _type.getNamespace();
  }

  @Override
  public int hashCode() {
    // Adds 3 times each argument's hash, so argument order does not change the hash even though
    // equals checks order; equal objects still hash equally.
    int hash = 7 * _type.hashCode();
    for (int i = 0; i < _parameters.length; i++) {
      hash += 3 * _parameters[i].hashCode();
    }
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof CGParameterizedType)) {
      return false;
    }
    CGParameterizedType other = (CGParameterizedType) obj;
    if (!_type.equals(other._type)) {
      return false;
    }
    if (_parameters.length != other._parameters.length) {
      return false;
    }
    for (int i = 0; i < _parameters.length; i++) {
      if (!_parameters[i].equals(other._parameters[i])) {
        return false;
      }
    }
    return true;
  }

  public CGType getConcreteType() {
    return _type;
  }

  public CGType[] getParameters() {
    return _parameters;
  }

  /**
   * Renders the concrete type followed by its type arguments in angle brackets.
   *
   * @param ctx the context the type is rendered on
   */
  public void append(CGContext ctx){
    // Writes through the context, so the base type and each argument are rendered by their own
    // rules rather than by getName.
    ctx.append(getConcreteType());
    ctx.openBraket();
    for (int i = 0; i < _parameters.length; i++) {
      ctx.append(_parameters[i]);
      if (i != _parameters.length - 1) {
        ctx.commaSpace();
      }
    }
    ctx.closeBraket();
  }

}
