/*
 * Runtime-retained annotation pairing a namespace reference with a prefix, and both strings are
 * optional.
 */
package SelvoFen.binding8;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Namespace {
    String reference() default "";
    String prefix() default "";
}
