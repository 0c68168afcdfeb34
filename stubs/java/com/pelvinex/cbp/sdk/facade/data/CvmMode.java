package com.pelvinex.cbp.sdk.facade.data;

/**
 * Stand-in for the tap-to-pay SDK's cardholder-verification mode (the SDK is not available as a
 * package): the entity and the type of the verification a tap carries.
 */
public class CvmMode {
    private final VerifyingEntity verifyingEntity;
    private final VerifyingType verifyingType;

    public CvmMode(VerifyingEntity verifyingEntity, VerifyingType verifyingType) {
        this.verifyingEntity = verifyingEntity;
        this.verifyingType = verifyingType;
    }

    public VerifyingEntity getVerifyingEntity() {
        return verifyingEntity;
    }

    public VerifyingType getVerifyingType() {
        return verifyingType;
    }
}
