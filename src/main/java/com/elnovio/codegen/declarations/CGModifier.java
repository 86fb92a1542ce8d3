/*
 * Modifiers a generated declaration can carry, including an override marker.
 */
package com.elnovio.codegen.declarations;

public enum CGModifier {

  PUBLIC,
  PROTECTED,
  PRIVATE,
  STATIC,
  FINAL,
  ABSTRACT,
  OVERRIDE
}
