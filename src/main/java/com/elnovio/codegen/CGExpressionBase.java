/*
 * Empty base joining CGElementBase's toString with the CGExpr interface.
 */
package com.elnovio.codegen;

import com.elnovio.codegen.api.CGExpr;

public abstract class CGExpressionBase
  extends CGElementBase
  implements CGExpr
{
}
