/*
 * Runtime-retained qualifier whose string value, defaulting to Application, tells apart bindings
 * of the same type.
 */
package com.fennolio.aihui.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 上下文(Context)限定符
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    String value() default "Application";
}
