package com.elnovio.codegen.render.gosu;

import com.elnovio.codegen.api.CGElement;
import com.elnovio.codegen.api.CGElementRenderer;

/**
 * Render CGElement
 * @see CGElement
 */
public abstract class CGGosuRenderer<T extends CGElement> implements CGElementRenderer<T> {
}
