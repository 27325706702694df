package org.tellarel.logging;

/**
 * Levels of a log message.
 */
public enum LogLevel {
  /**
   * Declaration order fixes ordinal() and compareTo(), so reordering constants changes how levels
   * compare.
   */
  ERROR, WARN, LOG, DEBUG
}
