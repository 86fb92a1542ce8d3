/*
 * Abstract expression base with no members of its own; CGString extends it.
 */
package com.elnovio.codegen.expressions;

import com.elnovio.codegen.CGExpressionBase;

public abstract class CGNoImportExpr extends CGExpressionBase
{
  // base class
}
