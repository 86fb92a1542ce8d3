/*
 * Holds a conditional node whose then and else blocks are both created empty up front, so then()
 * and _else() never return null.
 */
package com.elnovio.codegen.expressions;

import com.elnovio.codegen.CGExpressionBase;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.api.CGExpr;

public class CGIfThenElseExpr extends CGExpressionBase
{
  private final CGExpr _condition;
  private CGBlock _then;
  private CGBlock _else;

  public CGIfThenElseExpr( CGExpr condition )
  {
    _then = new CGBlock();
    _else = new CGBlock();
    _condition = condition;
  }

  public CGExpr getCondition()
  {
    return _condition;
  }

  public CGBlock then()
  {
    return _then;
  }

  /**
   * An else block with no statements still exists; check isEmpty on it to tell whether any else
   * statements were added.
   */
  public CGBlock _else()
  {
    return _else;
  }

  @Override
  public void getTypesUsed( CGImportSyncCallback cgImportSyncCallback )
  {
    _condition.getTypesUsed( cgImportSyncCallback );
    _then.getTypesUsed( cgImportSyncCallback );
    _else.getTypesUsed( cgImportSyncCallback );
  }
}
