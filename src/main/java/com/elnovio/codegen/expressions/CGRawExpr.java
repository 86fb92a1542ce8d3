/*
 * Holds literal source text, given directly or built by String.format from a pattern and
 * arguments; it reports no types, so types named in the text get no import from it.
 */
package com.elnovio.codegen.expressions;

import com.elnovio.codegen.CGExpressionBase;
import com.elnovio.codegen.CGImportSyncCallback;

public class CGRawExpr extends CGExpressionBase
{
  private String _text;

  public CGRawExpr( String text )
  {
    _text = text;
  }

  public CGRawExpr( String methodBody, Object[] args )
  {
    _text = String.format( methodBody, args );
  }

  public String getText()
  {
    return _text;
  }

  @Override
  public void getTypesUsed( CGImportSyncCallback cgImportSyncCallback )
  {
    //empty
  }
}
