/*
 * Holds an n-ary expression: one operator string applied across an ordered list of operands that
 * grows through fluent add calls. Import collection visits each operand in order; the operator
 * adds nothing.
 */
package com.elnovio.codegen.expressions;

import com.elnovio.codegen.CGExpressionBase;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.api.CGExpr;

import java.util.ArrayList;
import java.util.List;

public class CGMultiExpr extends CGExpressionBase
{
  private List<CGExpr> _expressions;
  private String _operator;

  public CGMultiExpr( String operator )
  {
    _expressions = new ArrayList<CGExpr>();
    _operator = operator;
  }

  public List<CGExpr> getExpressions()
  {
    return _expressions;
  }

  public String getOperator()
  {
    return _operator;
  }

  /**
   * Returns this, so a chain like add(a).add(b) yields operands a then b.
   */
  public CGMultiExpr add( CGExpr expr )
  {
    _expressions.add( expr );
    return this;
  }

  @Override
  public void getTypesUsed( CGImportSyncCallback cgImportSyncCallback )
  {
    for( CGExpr expression : _expressions )
    {
      expression.getTypesUsed( cgImportSyncCallback );
    }
  }
}
