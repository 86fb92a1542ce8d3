/*
 * Writes a Gosu delegate declaration: javadoc, modifiers, the word delegate with its name, an
 * optional colon and type, then " represents " and the delegated target. A null type drops the
 * colon part entirely, and the line ends with a newline.
 */
package com.elnovio.codegen.render.gosu;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.declarations.CGGosuDelegate;
import com.elnovio.codegen.types.CGType;

public class CGGosuDelegateRenderer implements CGElementRenderer<CGGosuDelegate> {
  public void append(CGGosuDelegate delegate, CGContext ctx) {
    ctx.append(delegate.javadoc());
    ctx.append(delegate.getModifiers());
    ctx.append("delegate ").append(delegate.getName());
    CGType type = delegate.getType();
    if (type != null) {
      ctx.colon().append(type);
    }

    ctx.append(" represents ").append(delegate.geDelegate());
    ctx.newLine();
  }
}
