/*
 * Method marker kept in class files but not at runtime, so the login aspect matches it when
 * weaving.
 */
package com.fennolio.aihui.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface CheckLogin {
}
