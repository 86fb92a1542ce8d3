package com.elnovio.codegen.api;

import com.elnovio.codegen.CGImportSyncCallback;

/**
 * This interface is the one that has to be implemented by all elements of the codegen library. It defines the abstract {@link
 * #getTypesUsed(com.elnovio.codegen.CGImportSyncCallback)} method that has to be implemented by all elements, in order to allow for a
 * correct import declarations to be generated for any given class.
 * <p/>
 * Each element that has a child element has to implement this method with a proper call to the child element's one.
 */
public interface CGElement {

  /**
   * Implementations must add their own types and recurse into children. A skipped child leaves its
   * types unimported.
   */
  void getTypesUsed(CGImportSyncCallback importSyncCallback);
}
