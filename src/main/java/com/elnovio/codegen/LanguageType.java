package com.elnovio.codegen;

/**
 * Represents the context the generated code is intended for.
 */
public enum LanguageType {
  /** Indicates that the generated class is intended to be a Java class. */
  JAVA,
  /** Indicates that the generated class is intended to be a Gosu class. */
  GOSU,
  /** Indicates that the generated class is intended to be either a Java or a Gosu class. */
  ANY
}
