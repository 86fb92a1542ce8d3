/*
 * Turns class models into source files under a base directory. writeClass renders each class at
 * once into its own in-memory buffer, and writeModifiedFiles later writes only the buffers whose
 * bytes differ from the file on disk. getOutputFiles lists every buffer's target path, whether or
 * not it was written. Every buffer reads the options given at construction.
 */
package com.elnovio.codegen;

import com.elnovio.codegen.api.CGElement;
import com.elnovio.codegen.declarations.CGClassBase;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CGCodeWriter
{
  private final Path _base;
  private CGOptions _options;
  private final ArrayList<CodeBuffer> _buffers;

  public CGCodeWriter( Path base )
  {
    this( base, new CGOptions() );
  }

  public CGCodeWriter( Path base, CGOptions options )
  {
    _base = base;
    _options = options;
    _buffers = new ArrayList<CodeBuffer>();
  }

  /**
   * Write the modified files generated to disc.
   *
   * @return The list of files that were modified.
   * @throws IOException
   */
  public List<Path> writeModifiedFiles() throws IOException
  {
    List<Path> modifiedFiles = new ArrayList<>();
    for( CodeBuffer buffer : _buffers )
    {
      if( buffer.writeIfModified() )
      {
        modifiedFiles.add( buffer.getOutputFile() );
      }
    }
    return modifiedFiles;
  }

  /**
   * Files this writer produces
   */
  public List<Path> getOutputFiles()
  {
    ArrayList<Path> result = new ArrayList<>();
    for( CodeBuffer buffer : _buffers )
    {
      result.add( buffer.getOutputFile() );
    }
    return result;
  }

  /**
   * Generate a file for the given class
   *
   * @param cgClass
   * @throws java.io.IOException
   */
  public void writeClass( CGClassBase cgClass )
    throws IOException
  {
    CodeBuffer codeBuffer = new CodeBuffer( cgClass );
    _buffers.add( codeBuffer );
    // The cast picks the CGElement overload, so the class goes through its registered renderer.
    // The CGType overload would write only the type name.
    codeBuffer.append( (CGElement) cgClass );
  }

  private class CodeBuffer
    extends CGContext
  {
    private final Path _file;

    CodeBuffer( CGClassBase cgClass )
    {
      super( cgClass, _options );
      _file = resolveFilePath( _base, cgClass.getNamespace(), cgClass.getFileName() );
    }

    Path getOutputFile()
    {
      return _file;
    }

    boolean writeIfModified()
      throws IOException
    {
      byte[] bytes = getCode().getBytes( Charset.forName( "UTF8" ) );
      if( shouldWrite( bytes ) )
      {
         Files.createDirectories( _file.getParent() );
         Files.write( _file, bytes );
        return true;
      }
      return false;
    }

    private boolean shouldWrite( byte[] bytes ) throws IOException
    {
      // Hidden classes are never written. Any other class is written when its file is absent or
      // its bytes differ, so unchanged files are left untouched.
      return !getCGClass().isHidden()
        && (!Files.exists( _file ) ||
            !Arrays.equals( bytes, Files.readAllBytes( _file ) ));
    }

    private Path resolveFilePath( Path base, String pkg, String fileName )
    {
      String separator = base.getFileSystem().getSeparator();
      String relativePath;
      if( pkg == null || pkg.trim().length() == 0 )
      {
        relativePath = fileName;
      }
      else
      {
        // For example, package "com.acme.gen" and file "Foo.java" with a "/" separator give
        // "com/acme/gen/Foo.java" under base. A null or blank package puts the file directly in
        // base.
        relativePath = pkg.trim().replace( ".", separator ) + separator + fileName;
      }
      return base.resolve( relativePath );
    }
  }
}
