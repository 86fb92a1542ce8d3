/*
 * Renders a field declaration in order: javadoc, each annotation, modifiers, type, a space, the
 * name, an optional initializer after the equals helper, then a semicolon and a newline.
 */
package com.elnovio.codegen.render.java;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.declarations.CGAnnotation;
import com.elnovio.codegen.declarations.CGField;

public class CGFieldRenderer implements CGElementRenderer<CGField> {


  @Override
  public void append(CGField field, CGContext ctx) {
    ctx.append(field.javadoc());
    for (CGAnnotation annotation : field.getAnnotations()) {
      ctx.append(annotation);
    }
    ctx.append(field.getModifiers());
    ctx.append(field.getType()).space().append(field.getName());
    CGExpr initializer = field.getInitializer();
    // Without an initializer the output is just the type, name and semicolon, e.g. int count;.
    if (initializer != null) {
      ctx.equals();
      ctx.append(initializer);
    }
    ctx.semicolon().newLine();
  }

}
