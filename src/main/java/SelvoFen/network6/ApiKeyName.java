package SelvoFen.network6;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime-retained and allowed on methods only. keyName is required and has no default.
 */
@SelvoFen.jI.e(SelvoFen.jI.a.RUNTIME)
@SelvoFen.jI.f(allowedTargets = {SelvoFen.jI.b.FUNCTION})
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiKeyName {
    String keyName();
}
