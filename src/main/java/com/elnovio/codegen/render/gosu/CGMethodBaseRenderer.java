/*
 * Lays out any method-like Gosu declaration in a fixed order: javadoc, annotations, modifiers
 * other than public, a keyword, the name, parameters, an optional return type, and then either a
 * body or a bare line end. Subclasses supply the keyword, parameters and return type, and the
 * class held in the context decides whether a body follows.
 */
package com.elnovio.codegen.render.gosu;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.declarations.CGAnnotation;
import com.elnovio.codegen.declarations.CGInterface;
import com.elnovio.codegen.declarations.CGMethodBase;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.codegen.declarations.CGParameter;
import com.elnovio.codegen.types.CGType;

import java.util.List;

/**
 * Base common abstract class for the renders of methods and properties
 */
public abstract class CGMethodBaseRenderer<T extends CGMethodBase<T>> implements CGElementRenderer<T> {

  protected void appendMethodBase(T method, CGContext ctx, String keyWords, List<CGParameter> parameters, CGType returnType, boolean semicolonIfEmpty) {
    ctx.append(method.javadoc());

    for (CGAnnotation annotation : method.getAnnotations()) {
      ctx.append(annotation);
    }

    for (CGModifier modifier : method.getModifiers()) {
      // do not print "public" by default
      if (modifier != CGModifier.PUBLIC) {
        ctx.append(modifier);
      }
    }

    // The keyword carries its own trailing space, and another space precedes the parenthesis, so
    // keyword "function " and name foo give "function foo (".
    ctx.append(keyWords).append(method.getName()).space().openParen();

    // Parameters are separated by comma-space before every one except the first; an empty list
    // leaves just the parentheses.
    for (int i = 0; i < parameters.size(); i++) {
      if (i > 0) {
        ctx.commaSpace();
      }

      ctx.append(parameters.get(i));
    }

    ctx.closeParen();

    if (returnType != null) {
      ctx.colon().append(returnType);
    }

    // Interface members get no body; they end with a semicolon only when the caller asked for one,
    // and then a newline.
    if (needBody(ctx)) {
      ctx.append(method.body());
    } else {
      if (semicolonIfEmpty) {
        ctx.semicolon();
      }

      ctx.newLine();
    }
  }

  protected boolean needBody(CGContext ctx) {
    return !(ctx.getCGClass() instanceof CGInterface);
  }
}
