package com.elnovio.codegen.api;

import com.elnovio.codegen.declarations.CGJavaDoc;

/**
 * This interface represents a declaration of a Java object: either a type, a method, a field, or a local variable. A declaration has a
 * {@link #getName() name} and a Java doc.
 */
public interface CGDeclaration extends CGElement {

  CGJavaDoc javadoc();

  /**
   * CGUtil.ref builds a reference expression from this name alone.
   */
  String getName();

  CGExpr getRef();
}
