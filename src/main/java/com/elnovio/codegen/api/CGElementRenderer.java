/*
 * Contract for writing one kind of element into a code generation context.
 */
package com.elnovio.codegen.api;

import com.elnovio.codegen.CGContext;

public interface CGElementRenderer<T extends CGElement> {

  void append(T element, CGContext ctx);
}
