package SelvoFen.annotations6;

import kotlin.annotation.AnnotationTarget;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A meta-annotation that gives the retention level of the annotated annotation class.
 *
 * @property value the retention level; RUNTIME unless specified
 */
@TargetRestriction(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)

public @interface RetentionAnnotation {
    /**
     * Defaults to RUNTIME, so using this annotation without an argument means runtime retention.
     */
    AnnotationRetention value() default AnnotationRetention.RUNTIME;
}
