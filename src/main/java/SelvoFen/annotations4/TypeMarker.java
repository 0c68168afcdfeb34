/*
 * Runtime-retained markers: TypeMarker goes on types, while its nested MethodMarker and
 * MethodOptions go on methods, and MethodOptions also carries a name and an inline flag that is
 * false by default.
 */
package SelvoFen.annotations4;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeMarker {

    @Target({ElementType.METHOD})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface MethodMarker {
    }

    @Target({ElementType.METHOD})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface MethodOptions {
        String name() default "";
        boolean inline() default false;
    }
}
