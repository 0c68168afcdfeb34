/*
 * Runtime-retained annotation with a required flag that defaults to false, an optional name, and a
 * double revision that defaults to 1.0.
 */
package SelvoFen.binding8;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Versioned {
    public boolean required() default false;
    public String name() default "";
    public double revision() default 1.0d;
}
