/*
 * Common base for Java renderers; it adds nothing beyond the renderer interface.
 */
package com.elnovio.codegen.render.java;

import com.elnovio.codegen.api.CGElement;
import com.elnovio.codegen.api.CGElementRenderer;

public abstract class CGJavaRenderer<T extends CGElement> implements CGElementRenderer<T> {
}
