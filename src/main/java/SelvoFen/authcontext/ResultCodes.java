/*
 * Declares a source-only annotation carrying two integer result codes, PRIMARY_CODE 7000 and
 * SECONDARY_CODE 3000, both copied from the nested ResultCodeConstants holder.
 */
package SelvoFen.authcontext;

import org.jetbrains.annotations.NotNull;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.PROPERTY, AnnotationTarget.TYPE,
        AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.VALUE_PARAMETER})
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@Target({ElementType.PARAMETER, ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.SOURCE)
public @interface ResultCodes {

    // These are compile-time constants that Java inlines into callers, so a caller compiled
    // earlier keeps the old number until it is rebuilt.
    int PRIMARY_CODE = ResultCodeConstants.PRIMARY;
    int SECONDARY_CODE = ResultCodeConstants.SECONDARY;
    @NotNull
    final static ResultCodeConstants CODES = ResultCodeConstants.INSTANCE;

    final static class ResultCodeConstants {
        public static final ResultCodeConstants INSTANCE = new ResultCodeConstants();

        public static final int PRIMARY = 7000;
        public static final int SECONDARY = 3000;
    }
}
