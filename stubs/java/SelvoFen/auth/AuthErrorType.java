// Stand-in for the vendor messaging SDK's internals: why its authentication failed.
package SelvoFen.auth;

public enum AuthErrorType {
    TOKEN_EXPIRED
}
