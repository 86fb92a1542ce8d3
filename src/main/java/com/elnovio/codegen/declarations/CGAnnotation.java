/*
 * Models an annotation as a type plus an ordered list of named argument expressions, built by
 * chaining arg or addParameter calls. For import collection it reports the annotation type along
 * with each argument's own types.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGElementBase;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.types.CGBinaryType;
import com.elnovio.codegen.types.CGType;

import java.util.ArrayList;
import java.util.List;

public class CGAnnotation extends CGElementBase {

  private final CGType _type;
  private List<Arg> _args = new ArrayList<Arg>();

  public CGAnnotation(CGType type) {
    _type = type;
  }

  public CGAnnotation(Class<?> annotationClass) {
    this(new CGBinaryType(annotationClass));
  }

  /**
   * Duplicate names are kept, since nothing checks for repeats.
   */
  public CGAnnotation arg(String name, CGExpr value) {
    _args.add(new Arg(name, value));
    return this;
  }

  public CGAnnotation addParameter(String name, CGExpr value) {
    _args.add(new Arg(name, value));
    return this;
  }

  @Override
  public void getTypesUsed(CGImportSyncCallback cgImportSyncCallback) {
    // The annotation type itself is registered first so that it can be imported.
    cgImportSyncCallback.add(_type);
    for (Arg arg : _args) {
      arg.value.getTypesUsed(cgImportSyncCallback);
    }
  }

  public CGType getType() {
    return _type;
  }

  /**
   * Returns the live list, so changes made by callers affect later rendering.
   */
  public List<Arg> getArguments() {
    return _args;
  }

  public static class Arg {

    public String name;
    public CGExpr value;


    public Arg(String name, CGExpr value) {
      this.name = name;
      this.value = value;
    }
  }
}
