package com.elnovio.codegen;

import com.elnovio.codegen.api.CGElement;
import com.elnovio.codegen.declarations.CGClassBase;
import com.elnovio.codegen.declarations.CGParameter;
import com.elnovio.codegen.types.CGArrayType;
import com.elnovio.codegen.types.CGGosuBlockType;
import com.elnovio.codegen.types.CGParameterizedType;
import com.elnovio.codegen.types.CGPrimitiveType;
import com.elnovio.codegen.types.CGType;
import com.elnovio.codegen.types.CGWildcardType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Decides, for one generated class, which types are written by simple name and which imports are
 * emitted. Every type later passed to simplifyTypeName must have been collected here, or it
 * throws.
 */
public class CGImportSync
{
  private final Map<CGType, String> _typeNameSimplificationMap;
  private final List<String> _imports;

  public CGImportSync( final CGClassBase cgClassBeingGenerated )
  {
    _typeNameSimplificationMap = new HashMap<>();
    _imports = new ArrayList<>();
    // The set drops duplicates and keeps first-seen order.
    LinkedHashSet<CGType> usedTypes = new LinkedHashSet<>();
    CGImportSyncCallback cgImportSyncCallback = new CGImportSyncCallback()
    {
      @Override
      public void add( final CGType type )
      {
        // If there are wildcards, we only want to get the bounding type.
        if( type instanceof CGWildcardType )
        {
          add( ((CGWildcardType) type).getBound() );
        }
        else if( type instanceof CGParameterizedType )
        {
          // Both the raw type and each argument need names: Map<String,Foo> yields Map, String and
          // Foo.
          add( ((CGParameterizedType) type).getConcreteType() );
          for( CGType typeParameter : ((CGParameterizedType) type).getParameters() )
          {
            add( typeParameter );
          }
        }
        else if( type instanceof CGArrayType )
        {
          add( ((CGArrayType) type).getComponentType() );
        }
        else if( type instanceof CGGosuBlockType )
        {
          CGGosuBlockType blockType = (CGGosuBlockType) type;
          if( blockType.getReturnType() != null )
          {
            add( blockType.getReturnType() );
          }

          for( CGParameter param : blockType.getParameters() )
          {
            add( param.getType() );
          }
        }
        else if( type == null )
        {
          // null types are ignored
          return;
        }
        // Don't add anonymous classes themselves.
        else if( type.getSimpleName().contains( CGClassBase.ANONYMOUS ) )
        {
          // If this is anonymous class, we loop around
          // to fetch the things we use in here.
          if( type instanceof CGElement )
          {
            ((CGElement)type).getTypesUsed( this );
          }
        }
        else
        {
          usedTypes.add( type );
        }
      }
    };

    // Collect the class itself and every type it uses.
    cgImportSyncCallback.add( cgClassBeingGenerated );
    // The class itself goes in first and later gets weight 4, so it wins its simple name unless an
    // inner class shares it.
    cgClassBeingGenerated.getTypesUsed( cgImportSyncCallback );
    // Thus, we firstly create a list of all the used type names.
    Map<String, List<WeightedType>> typesBySimpleName = new HashMap<>();
    for( CGType usedType : usedTypes )
    {
      String simpleName = usedType.getSimpleName();
      List<WeightedType> cgTypes = typesBySimpleName.get( simpleName );
      if( cgTypes == null )
      {
        cgTypes = new ArrayList<>( 1 );
        typesBySimpleName.put( simpleName, cgTypes );
      }
      cgTypes.add( new WeightedType( usedType, getWeight( usedType, cgClassBeingGenerated ) ) );
    }

    // Now we process the imports for each used type simple name. the thing to
    // note here is that, collisions can be easily handled as per the weights.
    for( Map.Entry<String, List<WeightedType>> entry : typesBySimpleName.entrySet() )
    {
      String simpleName = entry.getKey();
      List<WeightedType> cgTypesAndWeights = entry.getValue();
      Collections.sort( cgTypesAndWeights, new Comparator<WeightedType>()
      {
        @Override
        public int compare( WeightedType o1, WeightedType o2 )
        {
          // Highest weight comes first; equal weights fall back to the types' own ordering.
          int cmp = Integer.compare( o2._weight, o1._weight );
          if( cmp == 0 )
          {
            cmp = o1._type.compareTo( o2._type );
          }
          return cmp;
        }
      } );

      // If several types share this simple name and an inner class also has it,
      // none of them is simplified and all use qualified names
      boolean hasConflicts = cgTypesAndWeights.size() > 1 &&
                             hasConflicts( cgClassBeingGenerated.getInnerClasses(), simpleName );

      // The one with highest weight is picked to get interned and ties are
      // broken by type ordering, so that the same set of things
      // get interned irrespective of the order types were collected in.
      for( int idx = 0; idx < cgTypesAndWeights.size(); idx++ )
      {
        WeightedType cgTypeAndWeight = cgTypesAndWeights.get( idx );
        CGType type = cgTypeAndWeight._type;
        if( idx == 0 && !hasConflicts )
        {
          // Only the winner is written by simple name, and it gets an import only when one is
          // required.
          _typeNameSimplificationMap.put( type, simpleName );
          if( isImportRequired( type, cgClassBeingGenerated ) )
          {
            _imports.add( type.getName() );
          }
        }
        else
        {// these types should be referred to with qualified name
          _typeNameSimplificationMap.put( type, type.getName() );
        }
      }
      // Ensure that the imports are sorted.
      Collections.sort( _imports );
    }
  }

  /**
   * Searches inner classes at every nesting depth.
   */
  private boolean hasConflicts( List<CGClassBase> innerClasses, String simpleName )
  {
    for( CGClassBase aClass : innerClasses )
    {
      if( aClass.getSimpleName().equals( simpleName ) )
      {
        return true;
      }
      if( hasConflicts( aClass.getInnerClasses(), simpleName ) )
      {
        return true;
      }
    }
    return false;
  }

  private boolean isImportRequired( CGType type, CGClassBase cgClassBeingGenerated )
  {
    String namespace = type.getNamespace();
    // Types without a namespace, java.lang types in Java output, and types in the generated
    // class's own package need no import.
    if( namespace.equals( "" ) )
    {
      return false;
    }

    LanguageType language = cgClassBeingGenerated.getLanguage();
    if( namespace.equals( "java.lang" ) && language == LanguageType.JAVA )
    {
      return false;
    }

    if( namespace.equals( cgClassBeingGenerated.getNamespace() ) )
    {
      return false;
    }

    return true;
  }

  /**
   * Ranks claims to a simple name. E.g. when generating a.b.List while also using java.util.List,
   * a.b.List scores 4 and java.util.List scores 0, so java.util.List is written qualified.
   */
  private Integer getWeight( CGType type, CGClassBase cgClassBeingGenerated )
  {
    // If it is the class being generated, return 4.
    if( type.getName().equals( cgClassBeingGenerated.getName() ) )
    {
      return 4;
    }
    // If no namespace, return 3
    if( type.getNamespace().equals( "" ) )
    {
      return 3;
    }
    // If within the same namespace return 2.
    if( type.getNamespace().equals( cgClassBeingGenerated.getNamespace() ) )
    {
      return 2;
    }
    if( type.getNamespace().equals( "java.lang" ) && cgClassBeingGenerated.getLanguage() == LanguageType.JAVA )
    {
      return 1; // implicitly imported in Java
    }
    return 0;
  }


  /**
   * Returns the preferred name of the type to use in the generated
   * source. If the type can be referred to by its simple name, the
   * simple name is returned; otherwise the qualified name is
   * returned.
   *
   * @param type The type to simplify.
   * @return The simplified type name.
   */
  public String simplifyTypeName( CGType type )
  {
    if( type instanceof CGPrimitiveType )
    {
      // Primitives need no import and are returned as they are.
      return type.getName();
    }
    else if( type instanceof CGParameterizedType )
    {
      CGType concreteType = ((CGParameterizedType) type).getConcreteType();
      CGType[] parameters = ((CGParameterizedType) type).getParameters();
      StringBuilder sb = new StringBuilder();
      sb.append( simplifyTypeName( concreteType ) );
      sb.append( '<' );
      // Arguments are joined by ',' with no space, e.g. "Map<String,Foo>".
      for( int idx = 0; idx < parameters.length; idx++ )
      {
        if( idx > 0 )
        {
          sb.append( ',' );
        }
        CGType typeParameter = parameters[idx];
        sb.append( simplifyTypeName( typeParameter ) );
      }
      sb.append( '>' );
      return sb.toString();
    }
    else if( type instanceof CGArrayType )
    {
      CGType componentType = ((CGArrayType) type).getComponentType();
      return simplifyTypeName( componentType ) + "[]";
    }
    else if( type instanceof CGWildcardType )
    {
      CGType boundType = ((CGWildcardType) type).getBound();
      // Every wildcard is rendered as an upper bound.
      return "? extends " + simplifyTypeName( boundType );
    }
    else if( type instanceof CGGosuBlockType)
    {
      CGGosuBlockType blockType = (CGGosuBlockType) type;
      CGType returnType = blockType.getReturnType();
      CGParameter[] parameters = blockType.getParameters();
      StringBuilder sb = new StringBuilder();
      // E.g. a block taking x:String and returning int renders as "block(x:String):int". A null or
      // void return adds no suffix.
      sb.append("block(");
      for(int idx = 0; idx < parameters.length; idx++)
      {
        if (idx > 0 )
        {
          sb.append(',');
        }
        CGParameter param = parameters[idx];
        sb.append(param.getName());
        sb.append(':');
        sb.append(simplifyTypeName(param.getType()));
      }
      sb.append(')');
      if( returnType != null && !returnType.boxify().equals( CGPrimitiveType.VOID ) )
      {
        sb.append( ':' );
        sb.append( simplifyTypeName( returnType ) );
      }

      return sb.toString();
    }
    else if( _typeNameSimplificationMap == null )
    {
      return type.getName();
    }
    else
    {
      String ret = _typeNameSimplificationMap.get( type );
      if( ret == null )
      {
        // Reached when the type was never collected from the generated class.
        throw new IllegalStateException( type.getName() + " not found in import sync" );
      }
      return ret;
    }
  }

  public List<String> getImports()
  {
    // Sorted alphabetically; this is the live list, not a copy.
    return _imports;
  }

}
