/*
 * Models Java primitive types and pairs each with its boxed wrapper type. Each constructor call
 * registers the instance in a static map keyed by name, so get can find a primitive by name or by
 * Class. The nine p-constants fill that map during class initialization.
 */
package com.elnovio.codegen.types;

import java.util.HashMap;
import java.util.Map;

public class CGPrimitiveType extends CGBinaryType {

  /**
   * Declared before the constants so the map exists when their constructors register into it;
   * moved below them, it would still be null at registration.
   */
  private static Map<String, CGPrimitiveType> _types = new HashMap<String, CGPrimitiveType>();

  /**
   * Wrapper types are plain binary types, so their boxify returns themselves.
   */
  public static final CGBinaryType VOID = new CGBinaryType(Void.class);
  public static final CGBinaryType BOOLEAN = new CGBinaryType(Boolean.class);
  public static final CGBinaryType BYTE = new CGBinaryType(Byte.class);
  public static final CGBinaryType SHORT = new CGBinaryType(Short.class);
  public static final CGBinaryType CHAR = new CGBinaryType(Character.class);
  public static final CGBinaryType INT = new CGBinaryType(Integer.class);
  public static final CGBinaryType FLOAT = new CGBinaryType(Float.class);
  public static final CGBinaryType LONG = new CGBinaryType(Long.class);
  public static final CGBinaryType DOUBLE = new CGBinaryType(Double.class);

  public static final CGPrimitiveType pVOID = new CGPrimitiveType(void.class, VOID);
  public static final CGPrimitiveType pBOOLEAN = new CGPrimitiveType(boolean.class, BOOLEAN);
  public static final CGPrimitiveType pBYTE = new CGPrimitiveType(byte.class, BYTE);
  public static final CGPrimitiveType pSHORT = new CGPrimitiveType(short.class, SHORT);
  public static final CGPrimitiveType pCHAR = new CGPrimitiveType(char.class, CHAR);
  public static final CGPrimitiveType pINT = new CGPrimitiveType(int.class, INT);
  public static final CGPrimitiveType pFLOAT = new CGPrimitiveType(float.class, FLOAT);
  public static final CGPrimitiveType pLONG = new CGPrimitiveType(long.class, LONG);
  public static final CGPrimitiveType pDOUBLE = new CGPrimitiveType(double.class, DOUBLE);

  private CGBinaryType _boxType;

  public CGPrimitiveType(Class<?> clazz, CGBinaryType boxType) {
    super(clazz);
    _boxType = boxType;
    // The key is the canonical name, e.g. int for int.class; a later instance with the same name
    // replaces the earlier entry.
    _types.put(getName(), this);
  }

  public static CGPrimitiveType get(String type) {
    return _types.get(type);
  }

  /**
   * Class.getName of int.class is int, matching the key; a class with no registered primitive
   * gives null.
   */
  public static CGPrimitiveType get(Class<?> type) {
    return get(type.getName());
  }

  @Override
  public CGBinaryType boxify() {
    return _boxType;
  }

}
