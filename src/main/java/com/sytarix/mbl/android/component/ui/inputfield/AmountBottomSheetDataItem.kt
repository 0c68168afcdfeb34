package com.sytarix.mbl.android.component.ui.inputfield

import java.math.BigDecimal

/**
 * One option of an amount bottom sheet: its amount and its label ("Minimum", "Other amount"),
 * as the amount label and the option row's accessibility read them.
 */
data class AmountBottomSheetDataItem(val amount: BigDecimal, val label: String)
