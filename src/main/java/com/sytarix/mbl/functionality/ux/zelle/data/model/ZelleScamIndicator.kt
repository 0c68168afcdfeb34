package com.sytarix.mbl.functionality.ux.zelle.data.model

enum class ZelleScamIndicator(val indicatorType: String, val isScamIndicator: Boolean) {
    /**
     * Name Mismatch
     */
    NAME_MISMATCH("NMM", true),
    FTS("FTS", true),
    /**
     * Same indicatorType as FTS; only isScamIndicator tells them apart, so the type string alone
     * can't pick between them.
     */
    FTS_DEFAULT("FTS", false),
    M2M("M2M", true),
    NONE("NONE", false);

    /**
     * Returns the indicator type for most indicators, or an empty string for FTS_DEFAULT and NONE
     */
    val legacyScamType: String
        get() = when (this) {
            NAME_MISMATCH, FTS, M2M -> indicatorType
            FTS_DEFAULT, NONE -> ""
        }
}
