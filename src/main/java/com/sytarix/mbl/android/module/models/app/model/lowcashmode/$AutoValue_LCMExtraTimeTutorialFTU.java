/*
 * Records whether a party identified by mdmPartyIdentifier has viewed the extra-time message, and
 * from which originating channel. The value is immutable once built. The constructor refuses null
 * for both strings, so the accessors, equals and hashCode can use them without null checks.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

abstract class $AutoValue_LCMExtraTimeTutorialFTU extends LCMExtraTimeTutorialFTU {
    private final String mdmPartyIdentifier;
    private final boolean isExtraTimeMessageViewed;
    private final String extraTimeViewedOriginatingChannel;
    
    /**
     * The identifier is checked before the channel. If both are null, the exception names
     * mdmPartyIdentifier, and no field is left half set because construction fails outright.
     */
    public $AutoValue_LCMExtraTimeTutorialFTU(
        String mdmPartyIdentifier,
        boolean isExtraTimeMessageViewed,
        String extraTimeViewedOriginatingChannel
    ) {
        if (mdmPartyIdentifier == null) {
            throw new NullPointerException("Null mdmPartyIdentifier");
        }
        this.mdmPartyIdentifier = mdmPartyIdentifier;
        this.isExtraTimeMessageViewed = isExtraTimeMessageViewed;
        if (extraTimeViewedOriginatingChannel == null) {
            throw new NullPointerException("Null extraTimeViewedOriginatingChannel");
        }
        this.extraTimeViewedOriginatingChannel = extraTimeViewedOriginatingChannel;
    }
    
    @Override
    public String mdmPartyIdentifier() {
        return mdmPartyIdentifier;
    }
    
    @Override
    public boolean isExtraTimeMessageViewed() {
        return isExtraTimeMessageViewed;
    }
    
    @Override
    public String extraTimeViewedOriginatingChannel() {
        return extraTimeViewedOriginatingChannel;
    }
    
    @Override
    public String toString() {
        return "LCMExtraTimeTutorialFTU{"
                + "mdmPartyIdentifier=" + mdmPartyIdentifier + ", "
                + "isExtraTimeMessageViewed=" + isExtraTimeMessageViewed + ", "
                + "extraTimeViewedOriginatingChannel=" + extraTimeViewedOriginatingChannel
                + "}";
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LCMExtraTimeTutorialFTU) {
            LCMExtraTimeTutorialFTU that = (LCMExtraTimeTutorialFTU) o;
            // The strings are dereferenced without a null guard, which is safe only because the
            // constructor rejected null. Any instance of the parent type with the same three
            // values is equal.
            return (this.mdmPartyIdentifier.equals(that.mdmPartyIdentifier()))
                && (this.isExtraTimeMessageViewed == that.isExtraTimeMessageViewed())
                && (this.extraTimeViewedOriginatingChannel.equals(that.extraTimeViewedOriginatingChannel()));
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // With identifier hash A, flag true and channel hash C, the result is
        // ((((1·1000003)^A)·1000003)^1231)·1000003)^C, wrapping on int overflow.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= mdmPartyIdentifier.hashCode();
        h$ *= 1000003;
        h$ ^= isExtraTimeMessageViewed ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= extraTimeViewedOriginatingChannel.hashCode();
        return h$;
    }
    
}
