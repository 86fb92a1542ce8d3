/*
 * Checked exception that wraps a cause and can carry a file name and a replacement message.
 */
package com.elnovio.codegen.api;

public class CGException extends Exception {

  private String _fileName;
  private String _message;

  public CGException(String fileName, String message, Throwable e) {
    super(e.getMessage(), e);
    _fileName = fileName;
    _message = message;
  }

  public CGException(Throwable e) {
    super(e.getMessage(), e);
  }

  public String getFileName() {
    return _fileName;
  }

  @Override
  public String getMessage() {
    // Falls back to the cause's message when no explicit message was given.
    return _message != null ? _message : super.getMessage();
  }
}
