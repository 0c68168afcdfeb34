package SelvoFen.HI;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The Kotlin runtime's kotlin.jvm.internal.SourceDebugExtension under the name a shrinker gave it:
 * the SMAP text that maps inlined code back to its source lines.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface s0 {
    String[] value();
}
