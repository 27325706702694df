package org.tellarel.logging;

/**
 * Like {@link Runnable} but also allows throwing errors.
 */
@FunctionalInterface
public interface ThrowingRunnable {
  /**
   * Declares Throwable, so callers must catch or rethrow anything, including checked exceptions
   * and errors.
   */
  void run() throws Throwable;
}
