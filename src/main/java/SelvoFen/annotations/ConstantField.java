package SelvoFen.annotations;

import SelvoFen.modifiers.ModifierConstraint;
import SelvoFen.modifiers.ModifierType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Readable at runtime on fields; its ModifierConstraint pairs the marker with the FINAL modifier.
 */
@ModifierConstraint(modifier = ModifierType.FINAL)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConstantField {
}
