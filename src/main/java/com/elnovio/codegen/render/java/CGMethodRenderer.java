/*
 * Renders a method declaration: javadoc, annotations, modifiers, optional type parameters in angle
 * brackets, return type, name, comma-separated parameters, an optional throws clause, and then
 * either the body or a terminating semicolon.
 */
package com.elnovio.codegen.render.java;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.declarations.CGAnnotation;
import com.elnovio.codegen.declarations.CGInterface;
import com.elnovio.codegen.declarations.CGMethod;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.codegen.declarations.CGParameter;
import com.elnovio.codegen.declarations.CGTypeParameter;
import com.elnovio.codegen.types.CGType;

import java.util.List;

public class CGMethodRenderer implements CGElementRenderer<CGMethod> {

  @Override
  public void append(CGMethod method, CGContext ctx) {
    ctx.append(method.javadoc());
    for (CGAnnotation annotation : method.getAnnotations()) {
      ctx.append(annotation);
    }
    ctx.append(method.getModifiers());
    List<CGTypeParameter> typeParameters = method.getTypeParameters();
    // Type parameters come before the return type, as in <T> T get(...); none means nothing is
    // written.
    if (!typeParameters.isEmpty()) {
      ctx.openBraket().appendExpressionList(typeParameters).closeBraket().space();
    }
    String name = method.getName();
    List<CGParameter> params = method.getParameters();
    ctx.append(method.getReturnType()).space().append(name).openParen();
    // The separator goes before every parameter except the first, so two parameters render as a,
    // b.
    for (int i = 0; i < params.size(); i++) {
      if (i > 0) {
        ctx.commaSpace();
      }
      ctx.append(params.get(i));
    }
    ctx.closeParen();
    List<CGType> _throws = method.getThrows();
    if (!_throws.isEmpty()) {
      ctx.append(" throws ").appendTypeList(_throws);
    }
    // Methods inside an interface or marked abstract get a semicolon and newline instead of a
    // body.
    if (needBody(method, ctx)) {
      ctx.append(method.body());
    } else {
      ctx.semicolon().newLine();
    }
  }

  /**
   * Reads the class currently held by the context, so the same method renders with a body in a
   * class and without one in an interface.
   */
  private boolean needBody(CGMethod method, CGContext ctx) {
    return !(ctx.getCGClass() instanceof CGInterface) && !method.getModifiers().contains(CGModifier.ABSTRACT);
  }

}
