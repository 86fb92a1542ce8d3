/*
 * Generation settings: imports are on by default, and withUseImports returns this for chaining.
 */
package com.elnovio.codegen;

public class CGOptions
{
  private boolean _useImports = true;

  public CGOptions withUseImports( boolean useImports )
  {
    _useImports = useImports;
    return this;
  }

  public boolean getUseImports()
  {
    return _useImports;
  }
}
