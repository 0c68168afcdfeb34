/*
 * Runtime-retained annotation with optional empty text, a required flag that defaults to true, and
 * a data flag that defaults to false.
 */
package SelvoFen.binding8;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Property2 {
    public String empty() default "";
    public boolean required() default true;
    public boolean data() default false;
}
