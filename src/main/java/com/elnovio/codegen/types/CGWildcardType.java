/*
 * Represents an upper-bounded wildcard of the form ? extends Bound; its names and namespace come
 * from the bound.
 */
package com.elnovio.codegen.types;

public class CGWildcardType extends CGType {

  private CGType _type;

  public CGWildcardType(CGType cgType) {
    _type = cgType;
  }

  @Override
  public String getName() {
    return "? extends " + _type.getName();
  }

  @Override
  public String getSimpleName() {
    return "? extends " + _type.getSimpleName();
  }

  @Override
  public String getNamespace() {
    return _type.getNamespace();
  }

  /**
   * Multiplying by 13 usually keeps a wildcard's hash apart from its bound's; equals matches only
   * another wildcard with an equal bound.
   */
  @Override
  public int hashCode() {
    return _type.hashCode() * 13;
  }

  @Override
  public boolean equals(Object obj) {
    if(!(obj instanceof  CGWildcardType)){
      return false;
    }
    return _type.equals(((CGWildcardType)obj)._type);
  }

  public CGType getBound() {
    return _type;
  }

}
