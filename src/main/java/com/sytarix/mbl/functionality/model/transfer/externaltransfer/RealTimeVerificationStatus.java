/*
 * Enum of three constants, ALLOWED, NOT_ALLOWED and RETRY, carrying no other data.
 */
package com.sytarix.mbl.functionality.model.transfer.externaltransfer;

public enum RealTimeVerificationStatus {
    ALLOWED, NOT_ALLOWED, RETRY
}
