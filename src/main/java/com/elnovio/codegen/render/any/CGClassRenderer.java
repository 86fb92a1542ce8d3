/*
 * Writes a class. For a top-level class it writes the package line, two line breaks, the imports
 * from the context's import sync and then the class's explicit imports. For every class it then
 * writes the javadoc, the declaration and the body. Subclasses supply the import keyword and
 * decide whether lines end in semicolons.
 */
package com.elnovio.codegen.render.any;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.CGImportSync;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.declarations.CGClassBase;

import java.util.List;

public abstract class CGClassRenderer implements CGElementRenderer<CGClassBase> {

  public abstract boolean needsSemicolons();
  public abstract String getImportWord();

  @Override
  public void append( CGClassBase classBase, CGContext ctx ) {

    boolean innerClass = classBase.isInnerClass();

    // Inner classes skip the package and import lines entirely.
    if( !innerClass ) {
      if( !classBase.hasDefaultPackage() ) {
        ctx.append( "package " ).append( classBase.getNamespace() ).semicolon( needsSemicolons() );
      }

      // These two line breaks are written even with a default package, so the output then begins
      // with blank lines.
      ctx.newLine().newLine();

      CGImportSync importSync = ctx.getImportSync();
      if( importSync != null ) {
        List<String> imports = importSync.getImports();
        for( String imprt: imports ) {
          ctx.append( getImportWord() ).space().append( imprt ).semicolon( needsSemicolons() ).newLine();
        }

        // The blank line after the synced imports is written only when there was at least one
        // import.
        if( !imports.isEmpty() ) {
          ctx.newLine();
        }
      }

      for( String imprt: classBase.getExplicitImports() ) {
        ctx.append( getImportWord() ).space().append( imprt ).semicolon( needsSemicolons() ).newLine();
      }
    }

    ctx.append( classBase.javadoc() );
    classBase.appendDeclaration( ctx );
    classBase.appendBody( ctx );
  }
}
