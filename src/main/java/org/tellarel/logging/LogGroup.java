package org.tellarel.logging;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation controlling log groups.
 *
 * Annotate a method or constructor with @LogGroup and value (the title of the group).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface LogGroup {
  // Has no default, so every use of @LogGroup must supply the group title.
  String value();
}
