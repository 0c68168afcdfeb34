/*
 * Holds two fixed lists of API path strings, an include list and an exclude list, built once in
 * the static initializer and returned by getters. The include list mixes paths with and without a
 * leading slash, along with versioned forms of the same path. The exclude list holds a single
 * entry.
 */
package SelvoFen.talratia;

import kotlin.jvm.JvmName;
import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class RiskAssessmentApiList {
    @NonNull
    public static final List<String> riskAssessmentIncludeList;
    @NonNull
    public static final List<String> riskAssessmentExcludeList;

    static {
        // Entries are kept in the order listed and exactly as written. The list includes the broad
        // "auth/" as well as many paths that begin with it. Both entries of PinpointApiList also
        // appear here.
        riskAssessmentIncludeList = CollectionsKt.listOf("auth/login", "auth/logout", "auth/refresh", "auth/security-question",
                "user/password", "user/credentials", "user/card/verification", "user/credentials/verification",
                "touchid", "touchid/question", "validate/password", "validate/challenge", "cof", "easy-lock",
                "pncpay/fico/optIn", "pncpay/fico/optOut", "devices/external-device", "handshake",
                "preferences/quickbalance", "zellepay/payment", "zellepay/payment/request", "remotedeposit",
                "wallets/android-pay/cards", "wallets/samusng-pay/cards", "tokens/transactions", "fcm-registration",
                "ftu/enrollment", "customer/phone-numbers", "rewards/redeem", "account/routinginfo", "paypal",
                "/auth/pilot/status", "/auth/v1/initialize", "/auth/v2/initialize", "/auth/v1/credentials",
                "/auth/v2/credentials", "/auth/v3/credentials", "/auth/v1/biometrics", "/auth/v2/biometrics",
                "/auth/v3/biometrics", "/auth/v1/otp", "/auth/v2/otp", "/device/v1/authentication",
                "/device/v2/authentication", "/device/v1/authentication/initiate",
                "/device/v1/authentication/complete", "/device/v1/registration", "/device/v2/registration",
                "/device/v1/registration/initiate", "/device/v1/registration/complete",
                "fido/biometrics/v1/unenrollment", "/session/v1/logout", "/session/v1/token/refresh",
                "/session/v1/token/mbl", "dad-auth/v1/credentials", "dad-auth/v1/biometrics",
                "dad-session/v1/token/mbl", "dad-session/v1/token/refresh", "dad-session/v1/logout",
                "dad-auth/v1/fido-biometrics", "dad-device/v1/biometrics-verification",
                "dad-device/v1/silent-biometrics-verification", "dad-device/v1/authentication",
                "dad-device/v1/registration", "fido/biometrics/v1/initialize", "fido/biometrics/v1/enrollment", "auth/");
        // The exclude list has exactly one entry.
        riskAssessmentExcludeList = CollectionsKt.listOf("cardlytics");
    }

    @JvmName(name = "getRiskAssessmentApiListExclude")
    @NonNull
    public static final List<String> getRiskAssessmentApiListExclude() {
        // Returns the same instance on every call, since the list is built only once.
        return riskAssessmentExcludeList;
    }

    @JvmName(name = "getRiskAssessmentApiListInclude")
    @NonNull
    public static final List<String> getRiskAssessmentApiListInclude() {
        // Returns the same instance on every call, since the list is built only once.
        return riskAssessmentIncludeList;
    }
}
