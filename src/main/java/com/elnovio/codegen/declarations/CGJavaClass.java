/*
 * Models a Java class declaration for code generation, adding a static initializer block and
 * numbered anonymous inner classes to the shared class model. When the body is rendered, the
 * inherited contents come first and the static block follows. Import collection walks the
 * inherited parts and then the static block, so types used only inside static code are still
 * reported.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.LanguageType;
import com.elnovio.codegen.expressions.CGBlock;

public class CGJavaClass extends CGClass {

  /**
   * Suffix for anonymous class names, post-incremented so the first anonymous class gets 0, the
   * next 1, and so on.
   */
  private int anonInnerClassCount = 0;
  private final CGBlock _staticInitializer = new CGBlock();

  public CGJavaClass(String qualifiedName, CGModifier... modifiers) {
    super(qualifiedName, modifiers);
  }

  public CGJavaClass(String qualifiedName, CGJavaClass parent, CGModifier... modifiers) {
    super(qualifiedName, parent, modifiers);
  }

  @Override
  protected String getExtension() {
    return ".java";
  }

  @Override
  public LanguageType getLanguage() {
    return LanguageType.JAVA;
  }

  public CGJavaClass addAnonymousClass() {
    // On a class named Foo, the first two calls build names Foo + ANONYMOUS + 0 and Foo +
    // ANONYMOUS + 1; each new class records this one as its parent.
    return new CGJavaClass(getName() + ANONYMOUS + anonInnerClassCount++, this);
  }

  public CGBlock staticInitializer() {
    return _staticInitializer;
  }

  @Override
  protected void appendBodyContents(CGContext ctx) {
    super.appendBodyContents(ctx);
    appendStaticInitializer(ctx);
  }

  private void appendStaticInitializer(CGContext ctx) {
    // An empty block writes nothing, so classes without static code get no empty static section.
    if (!_staticInitializer.isEmpty()) {
      ctx.append("static").append(_staticInitializer);
    }
  }

  @Override
  public void getTypesUsed(CGImportSyncCallback cgImportSyncCallback) {
    super.getTypesUsed(cgImportSyncCallback);
    _staticInitializer.getTypesUsed(cgImportSyncCallback);
  }
}
