/*
 * Models a method declaration with parameters, thrown types and generic type parameters, on top of
 * the name, return type, body, modifiers and annotations from the base class. Methods sort by
 * name, then by parameter types position by position, then by parameter count. Import collection
 * visits the inherited parts first, then each parameter, thrown type and type parameter.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.types.CGType;

import java.util.ArrayList;
import java.util.List;

public class CGMethod extends CGMethodBase<CGMethod> {

  protected List<CGParameter> _params = new ArrayList<>();
  protected List<CGType> _throws = new ArrayList<>();
  protected List<CGTypeParameter> _typeParams = new ArrayList<>();

  public CGMethod(String name, CGType type, CGModifier... modifiers) {
    super(name, type, modifiers);
  }

  @Override
  public String getName() {
    return _name;
  }

  /**
   * Returns the stored list itself, so changes made through it alter this method's parameters.
   */
  public List<CGParameter> getParameters() {
    return _params;
  }

  @Override
  public int compareTo(CGMethod o) {
    int result = _name.compareTo(o._name);
    if (result == 0) {
      result = compareParams(o);
    }
    return result;
  }

  /**
   * Returns the first nonzero comparison of parameter types at the same position; if all shared
   * positions match, the shorter list sorts first. For foo(String) against foo(String, int),
   * position 0 matches and the result is 1 - 2 = -1. Parameter names play no part.
   */
  private int compareParams(CGMethod o) {
    int minParams = Math.min(_params.size(), o._params.size());
    for (int i = 0; i < minParams; i++) {
      CGParameter thisParam = _params.get(i);
      CGParameter thatParam = o._params.get(i);
      int cmp = thisParam.getType().compareTo(thatParam.getType());
      if (cmp != 0) {
        return cmp;
      }
    }
    return _params.size() - o._params.size();
  }

  public CGParameter addParameter(String name, String type) {
    return addParameter(new CGParameter(name, type));
  }

  public CGParameter addParameter(String name, Class<? extends Object> type) {
    return addParameter(new CGParameter(name, type));
  }

  public CGParameter addParameter(String name, CGType type) {
    return addParameter(new CGParameter(name, type));
  }

  /**
   * Every addParameter overload and both addParameters forms end here; duplicates are not checked,
   * so adding the same parameter twice lists it twice.
   */
  public CGParameter addParameter(CGParameter param) {
    _params.add(param);
    return param;
  }

  public void addParameters(CGParameter ... params) {
    for (CGParameter param : params) {
      addParameter(param);
    }
  }

  public void addParameters(Iterable<CGParameter> params) {
    for (CGParameter param : params) {
      addParameter(param);
    }
  }

  /**
   * Thrown types keep call order and are passed directly to the import callback in getTypesUsed.
   */
  public void _throws(CGType type) {
    _throws.add(type);
  }

  public CGTypeParameter addTypeParameter(String typeVarName) {
    // Passes a null bound, which CGTypeParameter stores as given and later hands to the import
    // callback.
    return addTypeParameter(typeVarName, null);
  }

  public CGTypeParameter addTypeParameter(String typeVarName, CGType boundType) {
    CGTypeParameter typeParameter = new CGTypeParameter(typeVarName, boundType);
    _typeParams.add(typeParameter);
    return typeParameter;
  }

  @Override
  public void getTypesUsed(CGImportSyncCallback cgImportSyncCallback) {
    super.getTypesUsed(cgImportSyncCallback);
    for (CGParameter param : _params) {
      param.getTypesUsed(cgImportSyncCallback);
    }
    for (CGType aThrow : _throws) {
      cgImportSyncCallback.add(aThrow);
    }
    for (CGTypeParameter typeParam : _typeParams) {
      typeParam.getTypesUsed(cgImportSyncCallback);
    }
  }

  public List<CGTypeParameter> getTypeParameters() {
    return _typeParams;
  }

  public List<CGType> getThrows() {
    return _throws;
  }
}
