/*
 * Runtime-retained annotation with an optional name, a required flag that defaults to true, and an
 * optional empty text.
 */
package SelvoFen.binding8;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Element2 {
    public String name() default "";
    public boolean required() default true;
    public String empty() default "";
}
