/*
 * Records whether a party identified by mdmPartyIdentifier has viewed the islcm tutorial, and the
 * lcmViewedOriginatingChannel it was seen from. Both strings are mandatory and the flag is a
 * primitive, so no field is ever null. That lets equals and hashCode call the string methods
 * directly.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

abstract class $AutoValue_LCMTutorialFTU extends LCMTutorialFTU {
    private final String mdmPartyIdentifier;
    private final boolean islcmTutorialViewed;
    private final String lcmViewedOriginatingChannel;
    
    /**
     * A null identifier or channel throws NullPointerException naming the first null argument, in
     * declaration order, before the object exists.
     */
    public $AutoValue_LCMTutorialFTU(
        String mdmPartyIdentifier,
        boolean islcmTutorialViewed,
        String lcmViewedOriginatingChannel
    ) {
        if (mdmPartyIdentifier == null) {
            throw new NullPointerException("Null mdmPartyIdentifier");
        }
        this.mdmPartyIdentifier = mdmPartyIdentifier;
        this.islcmTutorialViewed = islcmTutorialViewed;
        if (lcmViewedOriginatingChannel == null) {
            throw new NullPointerException("Null lcmViewedOriginatingChannel");
        }
        this.lcmViewedOriginatingChannel = lcmViewedOriginatingChannel;
    }
    
    @Override
    public String mdmPartyIdentifier() {
        return mdmPartyIdentifier;
    }
    
    @Override
    public boolean islcmTutorialViewed() {
        return islcmTutorialViewed;
    }
    
    @Override
    public String lcmViewedOriginatingChannel() {
        return lcmViewedOriginatingChannel;
    }
    
    @Override
    public String toString() {
        return "LCMTutorialFTU{"
                + "mdmPartyIdentifier=" + mdmPartyIdentifier + ", "
                + "islcmTutorialViewed=" + islcmTutorialViewed + ", "
                + "lcmViewedOriginatingChannel=" + lcmViewedOriginatingChannel
                + "}";
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LCMTutorialFTU) {
            LCMTutorialFTU that = (LCMTutorialFTU) o;
            // The identifier and channel compare by exact string content. The flag compares with
            // ==, since it is a primitive.
            return (this.mdmPartyIdentifier.equals(that.mdmPartyIdentifier()))
                && (this.islcmTutorialViewed == that.islcmTutorialViewed())
                && (this.lcmViewedOriginatingChannel.equals(that.lcmViewedOriginatingChannel()));
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Each field shifts the running value by multiplying by 1000003 before XOR, so swapping
        // the identifier and channel strings yields a different hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= mdmPartyIdentifier.hashCode();
        h$ *= 1000003;
        h$ ^= islcmTutorialViewed ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= lcmViewedOriginatingChannel.hashCode();
        return h$;
    }
    
}
