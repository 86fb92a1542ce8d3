/*
 * Represents a type known only by its qualified name, splitting it at the last dot into namespace
 * and simple name.
 */
package com.elnovio.codegen.types;

public class CGSimpleType extends CGType {

  private String _name;
  private String _simpleName;
  private String _namespace;

  public CGSimpleType(String qualifiedName) {
    _name = qualifiedName;
    int i = qualifiedName.lastIndexOf('.');
    // e.g. java.util.Map.Entry gives Entry and java.util.Map; a name without a dot gets an empty
    // namespace.
    if (i >= 0) {
      _simpleName = qualifiedName.substring(i + 1, qualifiedName.length());
      _namespace = qualifiedName.substring(0, i);
    } else {
      _simpleName = qualifiedName;
      _namespace = "";
    }
  }

  @Override
  public String getName() {
    return _name;
  }

  @Override
  public String getSimpleName() {
    return _simpleName;
  }

  @Override
  public String getNamespace() {
    return _namespace;
  }

}
