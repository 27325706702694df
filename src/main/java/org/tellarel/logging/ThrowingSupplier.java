package org.tellarel.logging;

/**
 * Like {@link java.util.function.Supplier} but also allows throwing errors.
 */
@FunctionalInterface
public interface ThrowingSupplier<R> {
  /**
   * Like ThrowingRunnable but returns a value; callers must handle any Throwable it throws.
   */
  R get() throws Throwable;
}
