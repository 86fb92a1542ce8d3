/*
 * Models a class-like declaration for generated source: its package and simple name, modifiers,
 * annotations, interfaces, fields, methods, inner classes and raw code. Subclasses supply the file
 * extension, the language and the declaration header. appendBody wraps appendBodyContents in
 * braces, and that writes methods, then inner classes, then raw bodies. getTypesUsed walks fields,
 * annotations, interfaces, methods and inner classes so a CGImportSyncCallback can gather the
 * types to import. The qualified name is split once, in the constructor, at its last dot, and the
 * file path, file name and getName are all rebuilt from those two parts.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.LanguageType;
import com.elnovio.codegen.api.CGDeclaration;
import com.elnovio.codegen.api.CGElement;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.types.CGBinaryType;
import com.elnovio.codegen.types.CGType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class CGClassBase extends CGType implements CGDeclaration
{
  /**
   * isAnonymous checks whether the simple name contains this marker, and only for inner classes.
   */
  public static final String ANONYMOUS = ";anonymous#";
  
  protected List<CGField> _fields;
  /**
   * Set by the three-argument constructor or overwritten by addInnerClass; a non-null value is
   * what makes isInnerClass true.
   */
  protected CGClassBase _containingClass;
  protected List<CGModifier> _modifiers;
  /**
   * Everything before the last dot of the qualified name, or "" when there is no dot.
   */
  protected final String _namespace;
  /**
   * Everything after the last dot, so it never contains a dot itself.
   */
  protected final String _relativeName;
  protected CGJavaDoc _javadoc;
  protected List<CGAnnotation> _annotations;
  protected List<CGType> _interfaces;
  protected List<CGMethod> _methodList;
  protected List<CGClassBase> _innerClasses;
  protected List<CGRawBody> _rawBody;
  /**
   * Set only by hide and read only through isHidden here.
   */
  private boolean _hidden;
  /**
   * Kept in insertion order, duplicates included, and not reported by getTypesUsed.
   */
  private List<String> _explicitImports;
  /**
   * False by default; it changes only the order appendInterfaces writes, never the stored list or
   * getInterfaces.
   */
  private boolean _shouldSortInterfaces;

  public CGClassBase( String qualifiedName, CGModifier... modifiers )
  {
    // Builds a top-level class with no containing class.
    this(qualifiedName, null, modifiers);
  }

  public CGClassBase(String qualifiedName, CGClassBase parentClass, CGModifier... modifiers) {
    _fields = new ArrayList<>();
    _modifiers = new ArrayList<>();
    _javadoc = new CGJavaDoc();
    _annotations = new ArrayList<>();
    _interfaces = new ArrayList<>();
    _methodList = new ArrayList<>();
    _innerClasses = new ArrayList<>();
    _rawBody = new ArrayList<>();
    _explicitImports = new ArrayList<>();

    _containingClass = parentClass;

    _modifiers.addAll( Arrays.asList( modifiers ) );
    // Example: "com.acme.Foo" gives i = 8, namespace "com.acme" and relative name "Foo"; "Foo"
    // gives i = -1, namespace "" and, via substring(0), relative name "Foo". A null name throws
    // here.
    int i = qualifiedName.lastIndexOf( '.' );
    _namespace = i == -1 ? "" : qualifiedName.substring( 0, i );
    _relativeName = qualifiedName.substring( i + 1, qualifiedName.length() );
  }

  public void addMethod( CGMethod method )
  {
    _methodList.add( method );
  }

  public CGMethod addMethod( CGType returnType, String name, CGModifier... modifiers )
  {
    // The new method is stored before it is returned, so the caller can keep configuring it in
    // place.
    CGMethod method = new CGMethod( name, returnType, modifiers );
    _methodList.add( method );
    return method;
  }

  public CGMethod addMethod( Class<?> returnType, String name, CGModifier... modifiers )
  {
    return addMethod( new CGBinaryType( returnType ), name, modifiers );
  }

  public CGMethod addMethod( String returnType, String name, CGModifier... modifiers )
  {
    return addMethod( CGUtil.type( returnType ), name, modifiers );
  }

  public List<CGMethod> getMethods() {
    // A copy, so adding to or removing from the result leaves the class unchanged.
    return new ArrayList<CGMethod>( _methodList );
  }

  public CGAnnotation annotate(CGType type) {
    CGAnnotation annotation = new CGAnnotation(type);
    _annotations.add(annotation);
    return annotation;
  }

  public void addInnerClass( CGClassBase innerClass )
  {
    _innerClasses.add( innerClass );
    // Reparents the inner class even if it was built with another parent; it is not removed from
    // that parent's list.
    innerClass._containingClass = this;
  }

  /**
   * The simple class name of the file (no namespace)
   */
  public String getSimpleName()
  {
    return _relativeName;
  }

  protected abstract String getExtension();

  public String getFilePath()
  {
    // Dots become slashes, e.g. "com.acme" and "Foo.gs" give "com/acme/Foo.gs"; with an empty
    // namespace the result starts with "/".
    return _namespace.replace( '.', '/' ) + '/' + getFileName();
  }

  public String getFileName()
  {
    return _relativeName + getExtension();
  }
  
  public String getNamespace()
  {
    return _namespace;
  }

  public boolean hasDefaultPackage()
  {
    return _namespace == null || "".equals(_namespace);
  }

  /**
   * The fully qualifed name of this class; a class without a package is named by its relative name.
   */
  public String getName()
  {
    // Example: namespace "com.acme" and relative name "Foo" give "com.acme.Foo"; an empty
    // namespace gives "Foo".
    return hasDefaultPackage() ? _relativeName : _namespace + "." + _relativeName;
  }

  public boolean isInnerClass()
  {
    return _containingClass != null;
  }

  public boolean isAnonymous() {
    return isInnerClass() && getSimpleName().contains(ANONYMOUS);
  }

  public CGClassBase addInterface( String iFaceType )
  {
    return addInterface( CGUtil.type( iFaceType ) );
  }

  public CGClassBase addInterface( CGType iFaceType )
  {
    // Duplicates are detected through CGType.equals, so adding an equal type twice keeps one
    // entry.
    if( !_interfaces.contains( iFaceType ) )
    {
      _interfaces.add( iFaceType );
    }
    return this;
  }

  public List<CGType> getInterfaces()
  {
    return new ArrayList<CGType>( _interfaces );
  }

  /**
   * Fluent, returns this; the flag is only read when the interfaces are written.
   */
  public CGClassBase withSortedInterfaces() {
    _shouldSortInterfaces = true;
    return this;
  }

  public CGClassBase withUnsortedInterfaces() {
    _shouldSortInterfaces = false;
    return this;
  }

  public CGClassBase addRawBody( CGRawBody code )
  {
    _rawBody.add( code );
    return this;
  }

  public List<CGRawBody> getRawBodies()
  {
    return new ArrayList<CGRawBody>( _rawBody );
  }

  //
  // To import class names that look different than fully qualified in codeText of a CGMethod, e.g.
  // com.elnovio.Outter.Inner.Point in Java. We only need one import to imply import for all inner classes.
  //
  public void addExplicitImport( String imprt )
  {
    _explicitImports.add( imprt );
  }

  public List<String> getExplicitImports()
  {
    return new ArrayList<String>( _explicitImports );
  }

  @Override
  public CGJavaDoc javadoc() {
    return _javadoc;
  }

  public CGMethod getMethod( String name, CGType... paramTypes )
  {
    for( CGMethod cgMethod : _methodList )
    {
      // Returns the first match in the current list order, or null; rendering sorts that list in
      // place, so which match comes first can change after output.
      if( matches( cgMethod, name, paramTypes ) )
      {
        return cgMethod;
      }
    }
    return null;
  }

  private boolean matches( CGMethod cgMethod, String name, CGType[] paramTypes )
  {
    if( !cgMethod.getName().equals( name ) )
    {
      return false;
    }

    List<CGParameter> parameters = cgMethod.getParameters();
    // Parameter counts must match exactly; there is no variable-arity or subtype matching.
    if( parameters.size() != paramTypes.length )
    {
      return false;
    }

    for( int i = 0; i < paramTypes.length; i++ )
    {
      // Each parameter type must be equal, position by position, to the requested type.
      if( !parameters.get( i ).getType().equals( paramTypes[i] ) )
      {
        return false;
      }
    }
    return true;
  }

  public String getShortClassName()
  {
    int index = _relativeName.lastIndexOf( '.' );
    if( index == -1 )
    {
      return _relativeName;
    }
    return _relativeName.substring( index + 1 );
  }

  @Override
  public CGExpr getRef()
  {
    return CGUtil.ref( this );
  }

  public void hide()
  {
    _hidden = true;
  }

  public boolean isHidden()
  {
    return _hidden;
  }

  public List<CGClassBase> getInnerClasses()
  {
    // Unlike most getters here this returns the live list, so changes to it change the class.
    return _innerClasses;
  }

  public Set<String> getInnerClassSimpleNames()
  {
    Set<String> names = new HashSet<String>();
    for( CGClassBase innerClass : _innerClasses )
    {
      names.add( innerClass.getSimpleName() );
    }
    return names;
  }

  public boolean hasInnerClass( String simpleName )
  {
    for( CGClassBase innerClass : _innerClasses )
    {
      // Searches depth-first through every nesting level, e.g. it finds "C" inside B inside this
      // class.
      if( simpleName.equals( innerClass.getSimpleName() ) )
      {
        return true;
      }
      if( innerClass.hasInnerClass( simpleName ) )
      {
        return true;
      }
    }
    return false;
  }

  public void addField( CGField field )
  {
    _fields.add( field );
  }

  public List<CGField> getFields()
  {
    return new ArrayList<CGField>( _fields );
  }

  public List<CGModifier> getModifiers()
  {
    // Live list, so callers can change the modifiers written for this class.
    return _modifiers;
  }

  public void addModifier( CGModifier modifier )
  {
    _modifiers.add( modifier );
  }

  public List<CGAnnotation> getAnnotations()
  {
    return _annotations;
  }

  public final void appendBody( CGContext ctx )
  {
    // Opens the brace and indents before the contents and unindents before closing, so nested
    // output stays aligned.
    ctx.space().openCurly().newLineIndent();

    appendBodyContents( ctx );

    ctx.newLineUnindent();
    ctx.closeCurly();
  }

  /**
   * Subclasses can override the pieces; CGGosuClass adds properties after the methods.
   */
  protected void appendBodyContents( CGContext ctx )
  {
    appendMethods( ctx );
    appendInnerClasses( ctx );
    appendRawBody( ctx );
  }

  private void appendInnerClasses( CGContext ctx )
  {
    // Sorts the stored list in place, so getInnerClasses returns sorted order after the first
    // render.
    Collections.sort( _innerClasses );
    for( CGClassBase cgClass : _innerClasses )
    {
      // The inner class is made current while it is written and popped afterwards, so later
      // siblings and the outer body are written with the outer class current again.
      ctx.pushCurrentClass( cgClass );
      ctx.append( (CGElement) cgClass );
      ctx.popCurrentClass();
      ctx.newLine().newLine();
    }
  }

  protected void appendMethods( CGContext ctx )
  {
    // Sorts the stored method list in place, which also reorders getMethods and getMethod results
    // afterwards.
    Collections.sort( _methodList );
    for( CGMethod method : _methodList )
    {
      ctx.append( method );
      ctx.newLine().newLine();
    }
  }

  protected void appendRawBody( CGContext ctx )
  {
    // Raw bodies keep insertion order and get a single newline each, unlike methods and inner
    // classes.
    for( CGRawBody code : _rawBody )
    {
      ctx.append( code );
      ctx.newLine();
    }
  }

  public abstract LanguageType getLanguage();

  public abstract void appendDeclaration( CGContext ctx );

  protected void appendInterfaces( CGContext ctx )
  {
    // Sorts a copy, so the stored interfaces keep insertion order.
    List<CGType> interfaces = getInterfaces();
    if (_shouldSortInterfaces) {
      Collections.sort(interfaces);
    }
    for( int i = 0; i < interfaces.size(); i++ )
    {
      ctx.append( interfaces.get( i ) );
      // Separators go only between entries: A, B and C give "A, B, C", and one entry gives no
      // comma.
      if( i != interfaces.size() - 1 )
      {
        ctx.commaSpace();
      }
    }
  }

  public void writeClassSource( CGContext ctx )
  {
    // The cast selects the CGElement overload of append for the whole class.
    ctx.append( (CGElement) this );
  }

  @Override
  public void getTypesUsed( CGImportSyncCallback cgImportSyncCallback )
  {
    for( CGField cgField : _fields )
    {
      cgField.getTypesUsed( cgImportSyncCallback );
    }

    for( CGAnnotation cgAnnotation : _annotations )
    {
      cgAnnotation.getTypesUsed( cgImportSyncCallback );
    }

    for( CGType iface : _interfaces )
    {
      // Interfaces are handed over as types directly rather than asked for their own used types.
      cgImportSyncCallback.add( iface );
    }

    for( CGMethod cgMethod : _methodList )
    {
      cgMethod.getTypesUsed( cgImportSyncCallback );
    }

    for( CGClassBase innerClass : _innerClasses )
    {
      innerClass.getTypesUsed( cgImportSyncCallback );
    }
  }

}
