/*
 * Receives each type an element reports through getTypesUsed, for import collection.
 */
package com.elnovio.codegen;

import com.elnovio.codegen.types.CGType;

public interface CGImportSyncCallback
{
  void add( CGType type );
}
