package com.elnovio.codegen.api;

/**
 * Marker interface for code generation elements that represent expressions.
 */
public interface CGExpr extends CGElement {

}
