/*
 * Generates a public getter and/or setter method on a CGClass from a property name, a type and raw
 * code bodies. Call setGetterBody or setSetterBody before create, because create only emits the
 * accessors whose bodies are set. When the name differs from its capitalized, underscore-free
 * form, both accessors are tagged with the gw.lang.PublishedName annotation.
 */
package com.elnovio.codegen.util;

import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.declarations.CGClass;
import com.elnovio.codegen.declarations.CGMethod;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.codegen.expressions.CGRawExpr;
import com.elnovio.codegen.types.CGPrimitiveType;
import com.elnovio.codegen.types.CGType;

public class CGJavaProperty {

  private String _name;
  private CGType _type;
  private CGRawExpr _getterBody;
  private CGRawExpr _setterBody;

  public CGJavaProperty(String name, String typeName) {
    _name = name;
    _type = CGUtil.type(typeName);
  }

  public CGJavaProperty(String name, CGType type) {
    _name = name;
    _type = type;
  }

  public void setGetterBody(String code) {
    _getterBody = new CGRawExpr(code);
  }

  public void setSetterBody(String code) {
    _setterBody = new CGRawExpr(code);
  }

  public void create(CGClass cgClass) {
    create(cgClass, true);
  }

  public void create(CGClass cgClass, boolean addPublishedNameIfNecessary) {
    String implicitName = implicitPropertyName(_name);
    // For example, "Foo" stays "Foo", so it matches and gets no annotation. "_foo" and "foo" both
    // become "Foo", so they are annotated. A null name never matches.
    boolean nameMatches = implicitName != null && implicitName.equals(_name);

    if (_getterBody != null) {
      // The accessor name uses _name as given, so "_foo" yields a method named "get_foo".
      CGMethod getter = cgClass.addMethod(_type, "get" + _name, CGModifier.PUBLIC);
      if (!nameMatches && addPublishedNameIfNecessary) {
        getter.annotate(CGUtil.type("gw.lang.PublishedName")).arg("value", CGUtil.lit(_name));
      }
      getter.body().add(_getterBody);
    }

    if (_setterBody != null) {
      CGMethod setter = cgClass.addMethod(CGPrimitiveType.pVOID, "set" + _name, CGModifier.PUBLIC);
      // The setter takes a single parameter named "arg", so setter body code must refer to it by
      // that name.
      setter.addParameter("arg", _type);
      if (!nameMatches && addPublishedNameIfNecessary) {
        setter.annotate(CGUtil.type("gw.lang.PublishedName")).arg("value", CGUtil.lit(_name));
      }
      setter.body().add(_setterBody);
    }
  }

  // Strips leading underscores and capitalizes the first remaining character.
  private static String implicitPropertyName(String name) {
    // A null or empty name is returned unchanged, which also ends the recursion.
    if (name == null || name.length() == 0) {
      return name;
    }
    if( name.startsWith("_")) {
      return implicitPropertyName(name.substring(1));
    }
    char[] chars = name.toCharArray();
    chars[0] = Character.toUpperCase(chars[0]);
    return new String(chars);
  }
}
