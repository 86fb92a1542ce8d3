/*
 * Writes a block as a space and an opening brace, then each statement on its own indented line,
 * then a closing brace on an unindented line.
 */
package com.elnovio.codegen.render.any;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.LanguageType;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.expressions.CGBlock;
import com.elnovio.codegen.expressions.CGTryBlock;

import java.util.List;

public class CGBlockRenderer implements CGElementRenderer<CGBlock> {
  @Override
  public void append( CGBlock element, CGContext ctx ) {
    ctx.space().openCurly().newLineIndent();
    List<CGExpr> statements = element.getStatements();
    for( int i = 0; i < statements.size(); i ++ ) {
      CGExpr statement = statements.get( i );
      ctx.append( statement );

      // A semicolon follows a statement only when the class being generated targets Java, and
      // never after a try block, which ends with its own brace.
      if( needsSemicolon( statement, ctx ) ) {
        ctx.semicolon();
      }

      // The last statement gets no newline here because newLineUnindent comes next, before the
      // closing brace.
      if( i != statements.size() - 1 ) {
        ctx.newLine();
      }
    }
    ctx.newLineUnindent().closeCurly();
  }

  private boolean needsSemicolon( CGExpr statement, CGContext ctx ) {
    return ctx.getCGClass().getLanguage() == LanguageType.JAVA && !(statement instanceof CGTryBlock);
  }
}
