/*
 * Runtime meta-annotation, allowed only on annotation types, that lists the targets an annotation
 * class may be applied to; it carries its own restriction.
 */
package SelvoFen.annotations6;

import kotlin.annotation.AnnotationTarget;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @property allowedTargets list of all allowed targets
 * @see AnnotationTarget
 */
@ClassOnlyAnnotation
@TargetRestriction(
        allowedTargets = { AnnotationTarget.ANNOTATION_CLASS }
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface TargetRestriction {
    // Has no default, so every use must supply the array, even if empty.
    AnnotationTarget[] allowedTargets();
}
