package SelvoFen.binding8;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A field written as an XML element of its own; name defaults to the field's name. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Element {
    public String name() default "";
    public boolean required() default true;
    public boolean data() default false;
}
