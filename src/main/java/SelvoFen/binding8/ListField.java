package SelvoFen.binding8;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A list field written as its items in order. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ListField {
    public String name() default "";
    public String entry() default "";
    public boolean required() default true;
}
