package SelvoFen.binding8;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A list field written as an element holding one entry element per item. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ElementList {
    public String name() default "";
    public String entry() default "";
    public boolean required() default true;
    public boolean inline() default false;
}
