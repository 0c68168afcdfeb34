/*
 * Holds a single fixed PDF file name for the payment agreement, with no logic.
 */
package SelvoFen.acls.agreement;

import org.jetbrains.annotations.NotNull;

public final class AgreementConstants {
    @NotNull
    public static final String PDF_FILE_NAME = "External_Account_Payment_Agreement.pdf";

    public AgreementConstants() {
    }
}
