package com.elnovio.codegen.render.gosu;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.declarations.CGAnnotation;
import com.elnovio.codegen.declarations.CGField;
import com.elnovio.codegen.declarations.CGGosuField;
import com.elnovio.codegen.types.CGType;

/**
 * Render CGField for Gosu lang
 * @see CGField
 */
public class CGFieldRenderer implements CGElementRenderer<CGField> {

  public void append(CGField field, CGContext ctx) {
    ctx.append(field.javadoc());
    for (CGAnnotation annotation : field.getAnnotations()) {
      ctx.append(annotation);
    }
    ctx.append(field.getModifiers());
    // Output order is fixed: javadoc, annotations, modifiers, name, type, property alias,
    // initializer.
    ctx.append("var ").append(field.getName());
    CGType type = field.getType();
    // A null type is left out, giving e.g. "var x = init".
    if (type != null) {
      ctx.colon().append(type);
    }
    // Gosu fields may expose a property: var _field : Type as PropertyName = init
    if (field instanceof CGGosuField) {
      String propertyName = ((CGGosuField) field).getPropertyName();
      if (propertyName != null) {
        ctx.append(" as ").append(propertyName);
      }
    }

    CGExpr initializer = field.getInitializer();
    if (initializer != null) {
      ctx.equals();
      ctx.append(initializer);
    }

    ctx.newLine();
  }
}
