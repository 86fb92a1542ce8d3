/*
 * Gosu class declaration that adds a list of property getters and setters to the class model,
 * written right after the methods in sorted order. Files use the .gs extension. getTypesUsed adds
 * the inherited superclass and each property's types to what the base reports.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.CGImportSyncCallback;
import com.elnovio.codegen.LanguageType;
import com.elnovio.codegen.types.CGType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CGGosuClass extends CGClass
{
  protected List<CGGosuProperty> _propertyList = new ArrayList<CGGosuProperty>();

  public CGGosuClass(String qualifiedName, CGModifier... modifiers )
  {
    super( qualifiedName, modifiers );
  }

  public void addProperty( CGGosuProperty prop )
  {
    _propertyList.add( prop );
  }
  
  public CGGosuGetProperty addPropertyGetter(String name, CGType type, CGModifier... modifiers)
  {
    CGGosuGetProperty p = new CGGosuGetProperty(name, type, modifiers);
    _propertyList.add( p );
    return p;
  }
  
  public CGGosuSetProperty addPropertySetter(String name, CGType type, CGModifier... modifiers)
  {
    // The setter's parameter is always named "p".
    CGGosuSetProperty p = new CGGosuSetProperty(name, new CGParameter("p", type), modifiers);
    _propertyList.add( p );
    return p;
  }

  protected void appendMethods( CGContext ctx )
  {
    // Since appendBodyContents calls appendMethods first, properties come after methods and before
    // inner classes and raw bodies.
    super.appendMethods( ctx );
    appendProperties( ctx );
  }

  private void appendProperties( CGContext ctx )
  {
    // Sorts in place using CGGosuProperty.compareTo, so a getter precedes a setter of the same
    // name.
    Collections.sort( _propertyList );
    for( CGGosuProperty prop : _propertyList )
    {
      ctx.append( prop  );
      ctx.newLine().newLine();
    }
  }

  protected String getExtension()
  {
    return ".gs";
  }

  public LanguageType getLanguage()
  {
    return LanguageType.GOSU;
  }

  public void addField(CGGosuField field) {
    super.addField(field);
  }

  public List<CGGosuProperty> getPropertyList() {
    return _propertyList;
  }

  /**
   * Returns the first property with that name, typically a getter after sorting, or null when none
   * matches.
   */
  public Object getProperty(String name) {
    for (CGGosuProperty property : _propertyList) {
      if (property.getName().equals(name)) {
        return property;
      }
    }
    return null;
  }

  @Override
  public void getTypesUsed( CGImportSyncCallback cgImportSyncCallback )
  {
    super.getTypesUsed( cgImportSyncCallback );
    cgImportSyncCallback.add( _superClass );
    for( CGGosuProperty property : _propertyList )
    {
      property.getTypesUsed( cgImportSyncCallback );
    }
  }
}
