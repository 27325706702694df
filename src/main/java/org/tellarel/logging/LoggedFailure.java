package org.tellarel.logging;

/**
 * A runtime failure carrying a message and its cause.
 */
public class LoggedFailure extends RuntimeException {

  /**
   * Constructs itself with the message and cause passed in.
   */
  public LoggedFailure(String message, Throwable e) {
    // Unchecked, so it passes through lambdas and methods without throws clauses while keeping the
    // cause.
    super(message, e);
  }
}
