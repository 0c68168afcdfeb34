/*
 * Summarises the viewed state of three tutorials or messages as boxed Booleans: islcm, payment
 * control and extra time. The constructor rejects null for each one, so every accessor returns
 * TRUE or FALSE and never null, even though the types would allow it.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

abstract class $AutoValue_LCMViewedTutorialSummary extends LCMViewedTutorialSummary {
    private final Boolean islcmTutorialViewed;
    private final Boolean isPaymentControlTutorialViewed;
    private final Boolean isExtraTimeMessageViewed;
    
    /**
     * The checks run in parameter order. If several arguments are null, only the first is
     * reported, because the exception stops construction.
     */
    public $AutoValue_LCMViewedTutorialSummary(
        Boolean islcmTutorialViewed,
        Boolean isPaymentControlTutorialViewed,
        Boolean isExtraTimeMessageViewed
    ) {
        if (islcmTutorialViewed == null) {
            throw new NullPointerException("Null islcmTutorialViewed");
        }
        // Each value is stored only after its own null check passes, so a failed check never
        // leaves a partly filled instance.
        this.islcmTutorialViewed = islcmTutorialViewed;
        if (isPaymentControlTutorialViewed == null) {
            throw new NullPointerException("Null isPaymentControlTutorialViewed");
        }
        this.isPaymentControlTutorialViewed = isPaymentControlTutorialViewed;
        if (isExtraTimeMessageViewed == null) {
            throw new NullPointerException("Null isExtraTimeMessageViewed");
        }
        this.isExtraTimeMessageViewed = isExtraTimeMessageViewed;
    }
    
    @Override
    public Boolean islcmTutorialViewed() {
        return islcmTutorialViewed;
    }
    
    @Override
    public Boolean isPaymentControlTutorialViewed() {
        return isPaymentControlTutorialViewed;
    }
    
    @Override
    public Boolean isExtraTimeMessageViewed() {
        return isExtraTimeMessageViewed;
    }
    
    @Override
    public String toString() {
        return "LCMViewedTutorialSummary{"
                + "islcmTutorialViewed=" + islcmTutorialViewed + ", "
                + "isPaymentControlTutorialViewed=" + isPaymentControlTutorialViewed + ", "
                + "isExtraTimeMessageViewed=" + isExtraTimeMessageViewed
                + "}";
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LCMViewedTutorialSummary) {
            LCMViewedTutorialSummary that = (LCMViewedTutorialSummary) o;
            // Boolean.equals is used instead of ==, so two distinct Boolean objects holding the
            // same value still compare equal. The receiver is never null because of the
            // constructor checks.
            return (this.islcmTutorialViewed.equals(that.islcmTutorialViewed()))
                && (this.isPaymentControlTutorialViewed.equals(that.isPaymentControlTutorialViewed()))
                && (this.isExtraTimeMessageViewed.equals(that.isExtraTimeMessageViewed()));
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for TRUE and 1237 for FALSE. For all three FALSE, the result
        // is ((((1·1000003)^1237)·1000003)^1237)·1000003)^1237, with int wraparound.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= islcmTutorialViewed.hashCode();
        h$ *= 1000003;
        h$ ^= isPaymentControlTutorialViewed.hashCode();
        h$ *= 1000003;
        h$ ^= isExtraTimeMessageViewed.hashCode();
        return h$;
    }
    
}
