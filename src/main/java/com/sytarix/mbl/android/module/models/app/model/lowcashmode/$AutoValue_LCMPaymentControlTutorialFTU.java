/*
 * Records whether a party identified by mdmPartyIdentifier has viewed the payment-control
 * tutorial, and from which originating channel. Both strings are required: the constructor throws
 * NullPointerException for either, so the rest of the code treats them as always present.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

abstract class $AutoValue_LCMPaymentControlTutorialFTU extends LCMPaymentControlTutorialFTU {
    private final String mdmPartyIdentifier;
    private final boolean isPaymentControlTutorialViewed;
    private final String paymentControlViewedOriginatingChannel;
    
    /**
     * Validation and assignment alternate per field. A null identifier is reported first even when
     * the channel is also null.
     */
    public $AutoValue_LCMPaymentControlTutorialFTU(
        String mdmPartyIdentifier,
        boolean isPaymentControlTutorialViewed,
        String paymentControlViewedOriginatingChannel
    ) {
        if (mdmPartyIdentifier == null) {
            throw new NullPointerException("Null mdmPartyIdentifier");
        }
        this.mdmPartyIdentifier = mdmPartyIdentifier;
        this.isPaymentControlTutorialViewed = isPaymentControlTutorialViewed;
        if (paymentControlViewedOriginatingChannel == null) {
            throw new NullPointerException("Null paymentControlViewedOriginatingChannel");
        }
        this.paymentControlViewedOriginatingChannel = paymentControlViewedOriginatingChannel;
    }
    
    @Override
    public String mdmPartyIdentifier() {
        return mdmPartyIdentifier;
    }
    
    @Override
    public boolean isPaymentControlTutorialViewed() {
        return isPaymentControlTutorialViewed;
    }
    
    @Override
    public String paymentControlViewedOriginatingChannel() {
        return paymentControlViewedOriginatingChannel;
    }
    
    @Override
    public String toString() {
        return "LCMPaymentControlTutorialFTU{"
                + "mdmPartyIdentifier=" + mdmPartyIdentifier + ", "
                + "isPaymentControlTutorialViewed=" + isPaymentControlTutorialViewed + ", "
                + "paymentControlViewedOriginatingChannel=" + paymentControlViewedOriginatingChannel
                + "}";
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LCMPaymentControlTutorialFTU) {
            LCMPaymentControlTutorialFTU that = (LCMPaymentControlTutorialFTU) o;
            // The check is against the parent type, so instances match when the identifier, the
            // flag and the channel all agree. The strings need no null guard because the
            // constructor already ensured they are set.
            return (this.mdmPartyIdentifier.equals(that.mdmPartyIdentifier()))
                && (this.isPaymentControlTutorialViewed == that.isPaymentControlTutorialViewed())
                && (this.paymentControlViewedOriginatingChannel.equals(that.paymentControlViewedOriginatingChannel()));
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= mdmPartyIdentifier.hashCode();
        h$ *= 1000003;
        // Using 1231 and 1237 matches Boolean.hashCode for true and false, so the flag changes the
        // hash in the same way a boxed Boolean would.
        h$ ^= isPaymentControlTutorialViewed ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= paymentControlViewedOriginatingChannel.hashCode();
        return h$;
    }
    
}
