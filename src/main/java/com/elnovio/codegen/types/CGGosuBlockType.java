/*
 * Describes a block type with named, typed parameters and a return type. getName and getSimpleName
 * build text such as block(x : int):boolean, while append writes the same shape to a CGContext,
 * letting the context render each parameter and the return type. Both leave out the return suffix
 * when it is void.
 */
package com.elnovio.codegen.types;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.declarations.CGParameter;

public class CGGosuBlockType extends CGType {

  private CGType _returnType;
  private CGParameter[] _parameters;

  public CGGosuBlockType(CGType returnType, CGParameter... parameters) {
    _returnType = returnType;
    _parameters = parameters;
  }

  @Override
  public String getName() {
    return getName(false);
  }

  @Override
  public String getSimpleName() {
    return getName(true);
  }

  /**
   * simple selects simple or qualified type names; e.g. parameter x of java.lang.String with
   * return pINT gives block(x : java.lang.String):int when not simple, because pINT boxes to INT
   * rather than VOID.
   */
  private String getName(boolean simple) {
    StringBuilder builder = new StringBuilder(32);
    builder.append("block(");
    for (int i = 0; i < _parameters.length; i++) {
      builder.append(_parameters[i].getName());
      builder.append(" : ");
      CGType type = _parameters[i].getType();
      builder.append(simple ? type.getSimpleName() : type.getName());
      if (i != _parameters.length - 1) {
        builder.append(", ");
      }
    }
    builder.append(')');
    // A null return type, pVOID or the boxed VOID adds no suffix.
    if (_returnType != null && !_returnType.boxify().equals(CGPrimitiveType.VOID)) {
      builder.append(':').append(simple ? _returnType.getSimpleName() : _returnType.getName());
    }
    return builder.toString();
  }

  @Override
  public String getNamespace() {
    // Block types report no namespace.
    return "";
  }

  public CGType getReturnType() {
    return _returnType;
  }

  public CGParameter[] getParameters() {
    return _parameters;
  }

  /**
   * Renders the block type, its parameters and a non-void return type.
   *
   * @param ctx the context the block is rendered on
   */
  public void append(CGContext ctx){
    ctx.append("block");
    ctx.openParen();
    for (int i = 0; i < _parameters.length; i++) {
      ctx.append(_parameters[i]);
      if (i != _parameters.length - 1) {
        ctx.commaSpace();
      }
    }
    ctx.closeParen();
    // Same void test as getName, but here each parameter is rendered whole through the context
    // rather than as name : type text.
    if (_returnType != null && !_returnType.boxify().equals(CGPrimitiveType.VOID)) {
      ctx.colon();
      ctx.append(_returnType);
    }
  }

}
