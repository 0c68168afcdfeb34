package SelvoFen.FI;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The Kotlin runtime's kotlin.jvm.JvmStatic under the name a shrinker gave it; the Java compiler ignores it. */
@Retention(RetentionPolicy.CLASS)
public @interface n {
}
