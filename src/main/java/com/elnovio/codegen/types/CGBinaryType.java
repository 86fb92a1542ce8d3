/*
 * Wraps a Java Class so generated code can refer to it; every name is read by reflection.
 */
package com.elnovio.codegen.types;

public class CGBinaryType extends CGType {

  private Class<?> _clazz;

  public CGBinaryType(Class<?> clazz) {
    _clazz = clazz;
  }

  @Override
  public String getName() {
    return _clazz.getCanonicalName();
  }

  @Override
  public String getSimpleName() {
    return _clazz.getSimpleName();
  }

  @Override
  public String getNamespace() {
    // Primitive, void and array classes have no package, so their namespace is the empty string.
    Package pkg = _clazz.getPackage();
    return pkg == null ? "" : pkg.getName();
  }

}
