/*
 * Holds an enum constant's name and the argument expressions passed to it, in the order arg was
 * called; getTypesUsed adds each argument's types after the base class's.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGDeclarationBase;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.api.CGExpr;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes an enum constant in Java or Gosu.
 */
public class CGEnumConstant extends CGDeclarationBase {
  private final String _name;
  /**
   * Returned live by getArguments, so changes through that list change the constant.
   */
  private List<CGExpr> _arguments;

  public CGEnumConstant(String name) {
    _arguments = new ArrayList<>();
    _name = name;
  }
  
  @Override
  public String toString()
  {
    return _name;
  }
  
  @Override
  public String getName()
  {
    return _name;
  }

  @Override
  public CGExpr getRef()
  {
    return CGUtil.ref(this);
  }
  
  /**
   * Reports what the base class reports, then the types of each argument expression.
   */
  @Override
  public void getTypesUsed(CGImportSyncCallback cgImportSyncCallback)
  {
    super.getTypesUsed( cgImportSyncCallback );
    for (CGExpr argument : _arguments) {
      argument.getTypesUsed( cgImportSyncCallback );
    }
  }

  /**
   * Returns this for chaining, e.g. new CGEnumConstant("A").arg(x).arg(y) records x then y.
   */
  public CGEnumConstant arg(CGExpr arg) {
    _arguments.add(arg);
    return this;
  }
  
  public List<CGExpr> getArguments() {
    return _arguments;
  }
}
