package SelvoFen.Infra;

/**
 * Exception for invalid campaign info
 */
public class CampaignException extends Exception {

    public CampaignException() {
        super();
    }

    /**
     * Carries the reason text; CampaignInfo throws it when either required id is null.
     */
    public CampaignException(String message) {
        super(message);
    }
}
