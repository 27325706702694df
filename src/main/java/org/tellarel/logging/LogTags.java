package org.tellarel.logging;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation controlling the log tags of a type or method.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface LogTags {
  // Both members have defaults, so a bare @LogTags compiles with an empty tag array.
  String[] value() default {};
  boolean inherit() default false;
}
