package org.tellarel.logging;

/**
 * Writes log messages, one line each, showing its level.
 */
public class Log {

  /**
   * Log the message at LogLevel.LOG.
   */
  public static void log(String message) {
    log(LogLevel.LOG, message);
  }

  public static void log(LogLevel level, String message) {
    System.out.println(level + ": " + message);
  }

  /**
   * Call the supplier, logging what it throws: onException(supplier).warn(message).fallback(value).
   */
  public static <R> OnException<R> onException(ThrowingSupplier<R> supplier) {
    return new OnException<>(supplier, null, null);
  }

  public record OnException<R>(ThrowingSupplier<R> supplier, LogLevel level, String message) {

    /**
     * Log the message at LogLevel.WARN when the supplier throws.
     */
    public OnException<R> warn(String message) {
      return new OnException<>(supplier, LogLevel.WARN, message);
    }

    /**
     * @return The supplier's value or, when it throws, the value given, once the message is logged
     */
    public R fallback(R value) {
      try {
        return supplier.get();
      } catch (Throwable e) {
        log(level, message + ": " + e);
        return value;
      }
    }
  }
}
