/*
 * Collects generated source text in one buffer through chainable append methods and tracks the
 * indentation level that newLine applies. Element rendering goes to renderers looked up by element
 * class and by the language of the class passed to the constructor. A stack of classes lets
 * nested-class renderers push and pop the current class, and getCGClass reports the innermost one.
 * When imports are enabled, type names pass through a CGImportSync built once from the
 * constructor's class.
 */
package com.elnovio.codegen;

import com.elnovio.codegen.api.CGElement;
import com.elnovio.codegen.api.CGElementRenderer;
import com.elnovio.codegen.declarations.CGClassBase;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.codegen.render.CGRendererFactory;
import com.elnovio.codegen.types.CGType;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.List;

public class CGContext
{
  private StringBuilder _buffer = new StringBuilder( 4096 );
  private LanguageType _language;
  private final ArrayDeque<CGClassBase> _currentClassStack;
  private CGImportSync _importSync;
  private int _indentLevel = 0;

  public CGContext( CGClassBase clazz )
  {
    this( clazz, new CGOptions() );
  }

  public CGContext( CGClassBase clazz, CGOptions options )
  {
    _currentClassStack = new ArrayDeque<>();
    pushCurrentClass( clazz );
    _language = clazz.getLanguage();
    // The import sync only knows the types collected here, and it throws IllegalStateException for
    // any other non-primitive type later passed to append(CGType).
    _importSync = options.getUseImports() ? new CGImportSync( clazz ) : null;
  }

  public LanguageType getLanguage()
  {
    return _language;
  }

  ///////////////////////////////////////////////////////////////////////////
  // Code buffering API
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Writes the modifier keyword followed by a space character.
   * @param modifier The CGModifier to write.
   * @return this
   */
  public CGContext append( CGModifier modifier )
  {
    // The keyword comes from the enum constant's name in lower case, so PUBLIC is written as
    // "public ".
    append( modifier.name().toLowerCase() ).space();
    return this;
  }

  /**
   * Writes out a list of modifiers, each followed by a space.
   * @param modifiers The set of modifiers to write.
   * @return this
   */
  public CGContext append( Collection<CGModifier> modifiers )
  {
    if( modifiers != null )
    {
      for( CGModifier modifier : modifiers )
      {
        append( modifier );
      }
    }
    return this;
  }

  public CGContext append( char c )
  {
    _buffer.append( c );
    return this;
  }

  public CGContext append( String s )
  {
    _buffer.append( s );
    return this;
  }

  public CGContext append( CGType type )
  {
    // With imports disabled, every type is written by its fully qualified name.
    append( _importSync != null ? _importSync.simplifyTypeName( type ) : type.getName() );
    return this;
  }

  public String getCode()
  {
    return _buffer.toString();
  }

  public CGContext space()
  {
    return append( ' ' );
  }

  public CGContext newLine()
  {
    append( '\n' );
    // Indentation is written right after the line break, two spaces per level. The level must
    // therefore change before the newLine that starts the affected line, which is the order
    // newLineIndent and newLineUnindent follow.
    for( int i = 0; i < _indentLevel; i++ )
    {
      append( "  " );
    }
    return this;
  }

  public CGContext newLineIndent()
  {
    indent();
    return newLine();
  }

  public CGContext newLineUnindent()
  {
    unindent();
    return newLine();
  }

  public CGContext semicolon()
  {
    return append( ';' );
  }
  public CGContext semicolon( boolean really )
  {
    if( really )
    {
      append( ';' );
    }
    return this;
  }

  public CGContext colon()
  {
    return append( " : " );
  }

  public CGContext equals()
  {
    return append( " = " );
  }

  public CGContext dot()
  {
    return append( '.' );
  }

  public CGContext openParen()
  {
    return append( '(' );
  }

  public CGContext closeParen()
  {
    return append( ')' );
  }

  public CGContext openBraket()
  {
    return append( '<' );
  }

  public CGContext closeBraket()
  {
    return append( '>' );
  }

  public CGContext openCurly()
  {
    return append( '{' );
  }

  public CGContext closeCurly()
  {
    return append( '}' );
  }

  public CGContext quote()
  {
    return append( '"' );
  }

  public CGContext commaSpace()
  {
    return append( ", " );
  }

  public CGContext comma()
  {
    return append( ',' );
  }

  public void indent()
  {
    _indentLevel++;
  }

  public void unindent()
  {
    _indentLevel--;
  }

  public CGContext appendTypeList( List<CGType> types )
  {
    if( types.isEmpty() )
    {
      return this;
    }

    for( CGType type : types )
    {
      // Each type is followed by ", ", and the trailing separator is cut off after the loop.
      append( type ).commaSpace();
    }
    //backtrack the last comma
    backtrackComma();
    return this;
  }

  public CGContext appendExpressionList( List<? extends CGElement> elements )
  {
    if( elements.isEmpty() )
    {
      return this;
    }

    for( CGElement element : elements )
    {
      append( element );
      commaSpace();
    }
    //backtrack the last comma
    backtrackComma();
    return this;
  }

  public CGContext append( CGElement element )
  {
    // The renderer is chosen by the element's runtime class and this context's language. If none
    // is registered, a RuntimeException names both.
    CGElementRenderer renderer = CGRendererFactory.getRenderer( element.getClass(), _language );
    if( renderer != null )
    {
      renderer.append( element, this );
    }
    else
    {
      throw new RuntimeException( "No " + _language + " renderer registered for " +
                                  element.getClass().getSimpleName() );
    }
    return this;
  }

  private CGContext backtrackComma()
  {
    return backtrack( "," );
  }

  private CGContext backtrack( String str )
  {
    // Truncates at the last occurrence of the string, removing it and everything after it, so "A,
    // B, " becomes "A, B". The list methods return early on an empty list so that no earlier comma
    // is cut.
    int i = _buffer.lastIndexOf( str );
    _buffer.setLength( i );
    return this;
  }

  public CGClassBase getCGClass()
  {
    return _currentClassStack.peek();
  }

  public CGImportSync getImportSync()
  {
    return _importSync;
  }

  public void pushCurrentClass( CGClassBase clazz )
  {
    _currentClassStack.push( clazz );
  }

  public void popCurrentClass()
  {
    assert !_currentClassStack.isEmpty();
    // The bottom entry is the constructor's class, and keeping it there ensures getCGClass never
    // sees an empty stack.
    if( _currentClassStack.size() == 1 )
    {
      throw new IllegalStateException( "Can't pop the outer most class" );
    }
    _currentClassStack.pop();
  }
}
