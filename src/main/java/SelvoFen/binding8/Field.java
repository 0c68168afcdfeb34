package SelvoFen.binding8;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A field written as a value of its element; name defaults to the field's name. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Field {
    public String name() default "";
    public boolean required() default true;
}
