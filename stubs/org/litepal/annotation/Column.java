package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for LitePal's column annotation (LitePal is not served here): see org.litepal.LitePal. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    boolean unique() default false;

    /**
     * This stub's table creation ignores it, unlike LitePal.
     */
    String defaultValue() default "";
}
