/*
 * Declares a source-only marker annotation for string values that name a savings plan type, with
 * the eight allowed names as constants whose values equal their names. The nested SavingsPlanTypes
 * holder repeats the same eight constants, and its single instance is exposed as DEFAULT.
 * Retention is SOURCE for both Java and Kotlin, so nothing is kept in class files and no value is
 * checked at run time; any other string still compiles and runs.
 */
package SelvoFen.savingsplan;

import org.jetbrains.annotations.NotNull;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kotlin and Java targets are declared separately, so the annotation can go on parameters and type
 * uses from either language, and on properties from Kotlin.
 */
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.PROPERTY, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.VALUE_PARAMETER})
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
public @interface SavingsPlanType {
    @NotNull
    public static final String PUNCH_THE_PIG = "PUNCH_THE_PIG";
    @NotNull
    public static final String UNDEFINED = "UNDEFINED";
    @NotNull
    public static final String WEEKLY = "WEEKLY";
    @NotNull
    public static final String MONTHLY = "MONTHLY";
    @NotNull
    public static final String BIWEEKLY = "BIWEEKLY";
    @NotNull
    public static final String SAVINGS_OVER_TIME = "SAVINGS_OVER_TIME";
    @NotNull
    public static final String PAY_DAY = "PAY_DAY";
    @NotNull
    public static final String BILL_PAYMENT = "BILL_PAYMENT";

    @NotNull
    SavingsPlanTypes DEFAULT = SavingsPlanTypes.INSTANCE;

    final class SavingsPlanTypes {
        public static final SavingsPlanTypes INSTANCE = new SavingsPlanTypes();

        @NotNull
        public static final String PUNCH_THE_PIG = "PUNCH_THE_PIG";
        @NotNull
        public static final String SAVINGS_OVER_TIME = "SAVINGS_OVER_TIME";
        @NotNull
        public static final String PAY_DAY = "PAY_DAY";
        @NotNull
        public static final String BILL_PAYMENT = "BILL_PAYMENT";
        @NotNull
        public static final String UNDEFINED = "UNDEFINED";
        @NotNull
        public static final String WEEKLY = "WEEKLY";
        @NotNull
        public static final String MONTHLY = "MONTHLY";
        @NotNull
        public static final String BIWEEKLY = "BIWEEKLY";
    }
}
