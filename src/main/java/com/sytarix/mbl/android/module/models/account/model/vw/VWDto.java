package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Keep;

/**
 * Empty package-private base for the wire types, kept through code shrinking.
 */
@Keep
abstract class VWDto {
    public VWDto() {}
}
