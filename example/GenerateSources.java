/*
 * Declares a Java class whose constructor stores a list of names and whose greet method joins them
 * into one string. It also declares a Gosu class with a Name property and a describe method. Both
 * are built through a writer rooted at the output folder, and each written path is printed.
 */
import com.elnovio.codegen.CGCodeModel;
import com.elnovio.codegen.CGCodeWriter;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.declarations.CGConstructor;
import com.elnovio.codegen.declarations.CGGosuClass;
import com.elnovio.codegen.declarations.CGGosuField;
import com.elnovio.codegen.declarations.CGJavaClass;
import com.elnovio.codegen.declarations.CGMethod;
import com.elnovio.codegen.declarations.CGModifier;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Builds a code model with one Java class and one Gosu class and writes it under the folder given
 * as the first argument.
 */
public class GenerateSources
{
  public static void main( String[] args )
    throws Exception
  {
    CGCodeModel model = new CGCodeModel();

    CGJavaClass greeter = model.addJavaClass( "demo.Greeter" );
    greeter.addField( "java.util.List<String>", "_names", CGModifier.PRIVATE, CGModifier.FINAL );
    CGConstructor constructor = greeter.addConstructor( CGModifier.PUBLIC );
    constructor.addParameter( "names", "java.util.List<String>" );
    constructor.body().add( CGUtil.assign( CGUtil.raw( "_names" ), CGUtil.ref( "names" ) ) );
    CGMethod greet = greeter.addMethod( "String", "greet", CGModifier.PUBLIC );
    // Raw text is emitted verbatim, so the escaped quotes become a string literal in the generated
    // method.
    greet.body().add( CGUtil._return( CGUtil.raw( "\"Hello, \" + String.join(\", \", _names)" ) ) );

    CGGosuClass person = model.addGosuClass( "demo.Person", CGModifier.PUBLIC );
    // The as clause exposes the private field as a property named Name.
    person.addField( new CGGosuField( CGUtil.type( "String" ), "_name", CGModifier.PRIVATE ).as( "Name" ) );
    CGMethod describe = person.addMethod( "String", "describe" );
    describe.body().add( CGUtil._return( CGUtil.raw( "\"Person \" + _name" ) ) );

    // The output folder must come as the first argument; without one, args[0] throws
    // ArrayIndexOutOfBoundsException before anything is written.
    for( Path path : model.build( new CGCodeWriter( Paths.get( args[0] ) ) ) )
    {
      System.out.println( path );
    }
  }
}
