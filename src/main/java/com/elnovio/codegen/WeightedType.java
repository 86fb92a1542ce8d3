/*
 * Pairs a code generation type with an integer weight in an immutable holder.
 */
package com.elnovio.codegen;

import com.elnovio.codegen.types.CGType;

public class WeightedType {
  public final CGType _type;
  public final int _weight;

  public WeightedType(CGType type, Integer weight) {
    _type = type;
    // A null weight throws NullPointerException when unboxed.
    _weight = weight;
  }
}
