/*
 * Models an array type by wrapping a component type. Full and simple names add one pair of
 * brackets to the component's, and the namespace is the component's own.
 */
package com.elnovio.codegen.types;

public class CGArrayType extends CGType {

  private CGType _componentType;

  public CGArrayType(CGType componentType) {
    _componentType = componentType;
  }

  @Override
  public String getName() {
    // E.g. java.lang.String[]; nested arrays give int[][].
    return _componentType.getName() + "[]";
  }

  @Override
  public String getSimpleName() {
    return _componentType.getSimpleName() + "[]";
  }

  @Override
  public String getNamespace() {
    return _componentType.getNamespace();
  }

  public CGType getComponentType() {
    return _componentType;
  }

}
