/*
 * Holds a try statement: a body block created empty at construction and an ordered list of catch
 * clauses. Import collection visits the body, then each catch clause in the order added.
 */
package com.elnovio.codegen.expressions;

import com.elnovio.codegen.CGExpressionBase;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.types.CGType;

import java.util.ArrayList;
import java.util.List;

public class CGTryBlock extends CGExpressionBase
{
  private List<CGCatchBlock> _catchBlocks;
  private CGBlock _body;

  public CGTryBlock()
  {
    _body = new CGBlock();
    _catchBlocks = new ArrayList<CGCatchBlock>();
  }

  public CGBlock body()
  {
    return _body;
  }

  /**
   * Creates the clause, appends it, and returns it so the caller can fill its body; clauses keep
   * call order.
   */
  public CGCatchBlock _catch( CGType exceptionType, String paramName )
  {
    CGCatchBlock catchBlock = new CGCatchBlock( exceptionType, paramName );
    _catchBlocks.add( catchBlock );
    return catchBlock;
  }

  public List<CGCatchBlock> getCatchBlocks()
  {
    return _catchBlocks;
  }

  @Override
  public void getTypesUsed( CGImportSyncCallback cgImportSyncCallback )
  {
    _body.getTypesUsed( cgImportSyncCallback );
    for( CGCatchBlock catchBlock : _catchBlocks )
    {
      catchBlock.getTypesUsed( cgImportSyncCallback );
    }
  }
}
