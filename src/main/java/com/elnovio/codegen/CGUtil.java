package com.elnovio.codegen;

import com.elnovio.codegen.api.CGDeclaration;
import com.elnovio.codegen.api.CGElement;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.declarations.CGJavaClass;
import com.elnovio.codegen.declarations.CGParameter;
import com.elnovio.codegen.declarations.CGRawBody;
import com.elnovio.codegen.expressions.CGBinaryExpr;
import com.elnovio.codegen.expressions.CGCastExpr;
import com.elnovio.codegen.expressions.CGForEachExpr;
import com.elnovio.codegen.expressions.CGIfThenElseExpr;
import com.elnovio.codegen.expressions.CGInvocation;
import com.elnovio.codegen.expressions.CGLocalVariableExpr;
import com.elnovio.codegen.expressions.CGNewArrayExpr;
import com.elnovio.codegen.expressions.CGNewExpr;
import com.elnovio.codegen.expressions.CGRawExpr;
import com.elnovio.codegen.expressions.CGReturnExpr;
import com.elnovio.codegen.expressions.CGString;
import com.elnovio.codegen.expressions.CGTryBlock;
import com.elnovio.codegen.types.CGBinaryType;
import com.elnovio.codegen.types.CGGosuBlockType;
import com.elnovio.codegen.types.CGPrimitiveType;
import com.elnovio.codegen.types.CGSimpleType;
import com.elnovio.codegen.types.CGType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CGUtil {

  /**
   * Besides the Java keywords and literals, this set includes extra words such as "property",
   * "block", "in", "get" and "length", which are also refused as short names.
   */
  public static Set<String> RESERVED_WORDS = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(
      "true", "false", "null", "abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class", "const",
      "continue", "default", "do", "double", "else", "enum", "extends", "final", "finally", "float", "for", "goto", "if",
      "implements", "import", "instanceof", "int", "interface", "long", "native", "new", "package", "private", "public", "short",
      "super", "switch", "synchronized", "this", "throw", "protected", "transient", "return", "void", "static", "strictfp", "while",
      "try", "volatile", "throws", "property", "block", "unless", "in", "print", "get", "length"
  )));

  /**
   * This drops everything from the first '<' onward, so "Map<String, List<Integer>>" gives "Map".
   * A name without '<' comes back unchanged.
   */
  public static String getBaseTypeName(final CGType type) {
    String typeName = type.getName();
    final int firstAngle = typeName.indexOf('<');
    if (firstAngle == -1) return typeName;
    return typeName.substring(0, firstAngle);
  }

  /**
   * Makes the supplied proposed name into a valid java identifier, if it is not already.
   *
   * @param proposedName the name to attempt to convert
   * @return the original name if it is already valid, otherwise a new projected valid name is constructed
   */
  public static String makeLegalShortName(String proposedName) {
    if (isLegalShortName(proposedName)) {
      return proposedName;
    } else {
      proposedName = makeIdentifier(proposedName);
      // makeIdentifier leaves a reserved word unchanged, so it is prefixed instead: "class"
      // becomes "_class".
      return RESERVED_WORDS.contains(proposedName) ? '_' + proposedName : proposedName;
    }
  }

  public static boolean isLegalShortName(String proposedName) {
    // An empty name throws StringIndexOutOfBoundsException here rather than returning false.
    if (RESERVED_WORDS.contains(proposedName) || !Character.isJavaIdentifierStart(proposedName.charAt(0))) {
      return false;
    }
    for (int i = 1; i < proposedName.length(); i++) {
      if (!Character.isJavaIdentifierPart(proposedName.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Checks whether proposedName is a legal fully qualified name.
   *
   * @param proposedName the fully qualified name to be checked.
   * @return true if the name complies with the rules, or false otherwise.
   */
  public static boolean isLegalFullName(final String proposedName) {
    int lastDot = proposedName.lastIndexOf('.');
    if (lastDot == -1) {
      return isLegalShortName(proposedName);
    }
    // Only the last segment is checked for identifier rules. Earlier segments are only checked for
    // repeats, so "a.b.a" is illegal.
    final String[] parts = proposedName.split("\\.");
    final Set<String> partsSet = new HashSet<String>(Arrays.asList(parts));
    if (parts.length != partsSet.size()) {    // a legal name has no repeated parts
      return false;
    }
    return isLegalShortName(proposedName.substring(lastDot + 1));
  }

  /**
   * Makes the supplied proposed name into a valid java fully-qualified identifier, if it is not already. It uses {@link
   * com.elnovio.codegen.CGUtil#makeLegalShortName(String)} to make sure the short name at the end is legal.
   *
   * @param proposedName the name to attempt to convert
   * @return the original name if it is already valid, otherwise a new projected valid name is constructed
   */
  public static String makeLegalFullName(String proposedName) {
    final int lastDot = proposedName.lastIndexOf('.');
    if (lastDot != -1) {
      // Only the segment after the last dot goes through makeLegalShortName. The package part goes
      // through makeIdentifier, and a package segment that repeats an earlier one gets a counter,
      // so "a.a.b" becomes "a.a2.b".
      final Set<String> packageParts = new HashSet<String>();
      final StringBuilder packageName = new StringBuilder();
      for (String part : makeIdentifier(proposedName.substring(0, lastDot + 1)).split("\\.")) {
        String uniquePart = part;
        for (int counter = 2; !packageParts.add(uniquePart); counter++) {
          uniquePart = part + counter;
        }
        packageName.append(uniquePart).append('.');
      }
      proposedName = packageName + makeLegalShortName(proposedName.substring(lastDot + 1));
    }

    String resultingName = makeIdentifier(proposedName);
    int counter = 2;
    // Counters are appended to proposedName, not to the previous attempt: "a.b.a" is tried as
    // "a.b.a2", then "a.b.a3", and so on.
    while (!isLegalFullName(resultingName)) {
      resultingName = proposedName + counter;    // append a counter to the name with the legalized short name
      counter++;
    }
    return resultingName;
  }

  /**
   * The length is kept. A bad first character and every non-identifier character except '.' become
   * '_', so "1-a.b" gives "__a.b". An empty string throws.
   */
  private static String makeIdentifier(String identifier) {
    final StringBuilder builder = new StringBuilder(identifier);
    if (!Character.isJavaIdentifierStart(builder.charAt(0))) {
      builder.setCharAt(0, '_');
    }
    for (int i = 0; i < builder.length(); i++) {
      final char c = builder.charAt(i);
      if (!Character.isJavaIdentifierPart(c) && c != '.') {
        builder.setCharAt(i, '_');
      }
    }
    return builder.toString();
  }

  public static CGNewExpr newExpr(final CGType expr) {
    return new CGNewExpr(expr);
  }

  public static CGNewExpr _new(CGType expr) {
    return new CGNewExpr(expr);
  }

  public static CGNewExpr _new(String expr) {
    return new CGNewExpr(type(expr));
  }

  public static CGInvocation invoke(CGExpr expr, String methodName) {
    return new CGInvocation(expr, ref(methodName));
  }

  public static CGInvocation invoke(CGDeclaration declaration, String methodName) {
    return new CGInvocation(ref(declaration), ref(methodName));
  }

  public static CGInvocation invoke(String memberName) {
    return new CGInvocation(ref(memberName));
  }

  public static CGInvocation invoke(final CGExpr expr) {
    return new CGInvocation(expr);
  }

  public static CGInvocation invoke(final CGDeclaration decl) {
    return new CGInvocation(ref(decl));
  }

  public static CGReturnExpr _return(final CGExpr expr) {
    return new CGReturnExpr(expr);
  }

  public static CGInvocation _this() {
    return new CGInvocation(ref("this")).asField();
  }

  public static CGType type(String name) {
    // The suffix is stripped one level at a time, so "int[][]" becomes an array of an array of
    // int.
    if (name.endsWith("[]")) {
      return type(name.substring(0, name.length() - 2)).array();
    }

    final CGPrimitiveType primitiveType = CGPrimitiveType.get(name);
    if (primitiveType != null) {
      return primitiveType;
    } else {
      final int i = name.indexOf('<');
      // This assumes the last character is the matching '>'. It is dropped before the arguments
      // are parsed. Because i must be greater than 0, a name starting with '<' falls through to a
      // simple type.
      if (i > 0) {
        return type(name.substring(0, i)).narrow(parseBounds(name.substring(i + 1, name.length() - 1)));
      } else {
        // Only this branch trims, so spaces after commas in type arguments are removed here.
        return new CGSimpleType(name.trim());
      }
    }
  }

  public static CGType blockType(final CGType returnType, final CGParameter... parameters) {
    return new CGGosuBlockType(returnType, parameters);
  }

  /**
   * Commas split only at nesting level 0: "String, List<Integer>" gives "String" and "
   * List<Integer>", and "A,B<C,D>" gives "A" and "B<C,D>".
   */
  private static CGType[] parseBounds(String text) {
    final List<CGType> bounds = new ArrayList<CGType>();
    int level = 0;
    int start = 0;
    for (int i = 0; i < text.length(); i++) {
      if (text.charAt(i) == ',' && level == 0) {
        String bound = text.substring(start, i);
        bounds.add(type(bound));
        start = i + 1;
      } else if (text.charAt(i) == '<') {
        level++;
      } else if (text.charAt(i) == '>') {
        level--;
      }
    }
    String bound = text.substring(start);
    bounds.add(type(bound));
    return bounds.toArray(new CGType[bounds.size()]);
  }

  public static CGType type(final Class<?> type) {
    // Arrays recurse on the component type. Primitives map to CGPrimitiveType, and every other
    // class is wrapped as a CGBinaryType.
    if (type.isArray()) {
      return type(type.getComponentType()).array();
    }

    final CGPrimitiveType primitiveType = CGPrimitiveType.get(type);
    if (primitiveType != null) {
      return primitiveType;
    }
    return new CGBinaryType(type);
  }

  public static CGExpr lit(Boolean b) {
    // A null Boolean renders as the literal null, through string concatenation.
    return new CGRawExpr("" + b);
  }

  public static CGExpr lit(int i) {
    return new CGRawExpr("" + i);
  }

  public static CGExpr lit(String s) {
    return new CGString(s);
  }

  public static CGExpr _null() {
    return new CGRawExpr("null");
  }

  public static CGExpr cast(final CGType type, final CGExpr arg) {
    return new CGCastExpr(type, arg);
  }

  public static CGTryBlock _try() {
    return new CGTryBlock();
  }

  public static CGForEachExpr foreach(final CGParameter var, final CGExpr in) {
    return new CGForEachExpr(var, in);
  }

  public static CGLocalVariableExpr var(final CGParameter var, final CGExpr initializer) {
    return new CGLocalVariableExpr(var, initializer);
  }

  public static CGLocalVariableExpr var(final CGParameter var) {
    return new CGLocalVariableExpr(var);
  }

  public static CGIfThenElseExpr _if(final CGExpr cond) {
    return new CGIfThenElseExpr(cond);
  }

  public static CGExpr assign(final CGExpr lhs, final CGExpr rhs) {
    return new CGBinaryExpr(lhs, rhs, " = ");
  }

  /**
   * Creates an expression that is just the specified declaration. Useful for inlining a variable.
   */
  public static CGExpr ref(final CGDeclaration declaration) {
    return ref(declaration.getName());
  }

  public static CGExpr ref(final String declaration) {
    return raw(declaration);
  }

  public static CGExpr raw(final String text) {
    return new CGRawExpr(text);
  }

  public static CGRawBody rawCode(final String text) {
    return new CGRawBody(text);
  }

  public static CGExpr component(final CGExpr expr, final CGExpr index) {
    return new CGIndexExpr(expr, index);
  }

  // TODO - Does this belong here?
  public static CGExpr _super() {
    return ref("super");
  }

  public static String toString(final CGElement element) {
    // The element is rendered inside a placeholder class context named "foo.bar", with imports
    // off so that types are written qualified, and only the produced code text is returned.
    final CGContext ctx = new CGContext(new CGJavaClass("foo.bar"), new CGOptions().withUseImports(false));
    ctx.append(element);
    return ctx.getCode();
  }

  public static CGNewArrayExpr newArray(final CGType componentType) {
    return new CGNewArrayExpr(componentType);
  }

  public static CGNewArrayExpr newArray() {
    return newArray(null);
  }
}
