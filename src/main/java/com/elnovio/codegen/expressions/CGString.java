/*
 * Holds a string literal's raw text; toString wraps it in double quotes as is, while getText
 * returns it unquoted, and it reports no types.
 */
package com.elnovio.codegen.expressions;

import com.elnovio.codegen.CGImportSyncCallback;

public class CGString extends CGNoImportExpr
{
  private String _string;

  public CGString( String string )
  {
    _string = string;
  }

  public static CGString string( String s )
  {
    return new CGString( s );
  }

  @Override
  public String toString()
  {
    return "\"" + _string + "\"";
  }

  @Override
  public void getTypesUsed( CGImportSyncCallback cgImportSyncCallback )
  {
    // empty
  }

  public String getText()
  {
    return _string;
  }
}
