/*
 * Wraps a type as an expression node; getTypesUsed reports nothing, so the wrapped type is not
 * passed to the import callback by this node.
 */
package com.elnovio.codegen.expressions;

import com.elnovio.codegen.CGExpressionBase;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.types.CGType;

public class CGTypeRef extends CGExpressionBase
{
  private CGType _type;

  public CGTypeRef( CGType type )
  {
    _type = type;
  }

  public CGType getType()
  {
    return _type;
  }

  @Override
  public void getTypesUsed( CGImportSyncCallback cgImportSyncCallback )
  {
    // empty
  }
}
