/*
 * Security check failure meaning the root check has no result yet.
 */
package SelvoFen.security5;

public final class RootCheckPendingException extends SecurityCheckException {
    public RootCheckPendingException() {
        super("Root check not ready");
    }
}
