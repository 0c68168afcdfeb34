package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Keep;

/**
 * Empty base for the wire types (those of the wallet's dto package too), kept through code
 * shrinking.
 */
@Keep
public abstract class VWDto {
    public VWDto() {}
}
