package SelvoFen.binding8;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A list field written as one entry value per item. */
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldList {
    public String name() default "";
    public String entry() default "";
    public boolean required() default true;
}
