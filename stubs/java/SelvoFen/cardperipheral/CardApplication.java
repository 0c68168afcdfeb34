/*
 * Stand-in for the card-reader SDK's card application names (not part of this build): the labels a
 * reader offers when a chip card holds several applications, with the name shown for each.
 * AUTO_SELECT is the label a reader sends for an application it may pick itself.
 */
package SelvoFen.cardperipheral;

import java.nio.charset.StandardCharsets;

public enum CardApplication {
    AUTO_SELECT("AUTO SELECT", "Auto select"),
    CREDIT("CREDIT", "Credit"),
    DEBIT("DEBIT", "Debit");

    private final String label;
    private final String displayName;

    CardApplication(String label, String displayName) {
        this.label = label;
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The application a reader's label names, or null for one of no known kind. */
    public static CardApplication fromLabel(byte[] label) {
        String text = new String(label, StandardCharsets.US_ASCII).trim().toUpperCase();
        for (CardApplication application : values()) {
            if (text.contains(application.label)) {
                return application;
            }
        }
        return null;
    }
}
