/*
 * Declares a source-only annotation for Java and Kotlin whose members name authentication contexts
 * as string constants. Each value is written twice, once on the annotation and once in the nested
 * holder reached through CONSTANTS, and the two copies must be kept equal by hand.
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
public @interface AuthContext {

    // NEW_ACCOUNT alone uses an underscore while IN_SESSION and ADD_PAYEE use a space, so string
    // comparisons must match each spelling exactly.
    @NotNull
    String LOGIN = "login";
    @NotNull
    String TRANSACTION = "transaction";
    @NotNull
    String IN_SESSION = "in session";
    @NotNull
    String ADD_PAYEE = "add payee";
    @NotNull
    String NEW_ACCOUNT = "new_account";

    @NotNull
    final static AuthContextConstants CONSTANTS = AuthContextConstants.INSTANCE;

    final static class AuthContextConstants {

        public static final AuthContextConstants INSTANCE = new AuthContextConstants();

        public static final @NotNull String LOGIN = "login";
        public static final @NotNull String TRANSACTION = "transaction";
        public static final @NotNull String IN_SESSION = "in session";
        public static final @NotNull String ADD_PAYEE = "add payee";
        public static final @NotNull String NEW_ACCOUNT = "new_account";
    }
}
