/*
 * Runtime-retained annotation for types that names the ApiEnvironment a type belongs to, so it can
 * be read by reflection.
 */
package SelvoFen.network6;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiEnvironmentKey {
    ApiEnvironment value();
}
