/*
 * Runtime-retained annotation carrying an access style, which defaults to FIELD, and a required
 * flag, which defaults to true.
 */
package SelvoFen.binding8;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Accessor {
    public AccessMode value() default AccessMode.FIELD;
    public boolean required() default true;
}
