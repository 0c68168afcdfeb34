/*
 * Models editing one tip percentage held at a fixed index, rejecting values that equal any of the
 * other tips it must not duplicate. Text from the watcher is reshaped by prepareEditable, then
 * passed through onTextUpdated into tipInput, whose setValue recomputes the input state on every
 * change. state exposes that result read-only. buildTipValue reads it to return the parsed tip at
 * the original index, or zero when the input is not valid.
 */
package SelvoFen.mobileaccept.tipsmodify

import SelvoFen.textentry.BaseTextWatcher
import SelvoFen.mobileaccepttips.TipState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as MutableValue
import SelvoFen.lifecycle.MutableState
import android.text.Editable
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.isZero
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.parseMobileAcceptBigDecimalFormat
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.toMobileAcceptString
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds
import java.math.BigDecimal

data class MobileAcceptTipsModifyUI(
    private val indexed: IndexedValue<BigDecimal>,
    private val forbiddenIndexedValues: List<IndexedValue<BigDecimal>> = emptyList()
) : BaseTextWatcher() {

    private val uiState = MutableState<TipState.InputError>(TipState.InputError.Clear.INSTANCE)

    /**
     * Starts from the existing tip, shown blank when it is zero; every assignment reruns the check
     * in onActive, so state follows the text without needing an observer.
     */
    val tipInput = object : MutableValue<String>(
        indexed.value.let {
            if (it.isZero) "" else it.toMobileAcceptString(MobileAcceptBigDecimalFormat.TIP_PERCENT)
        }
    ) {
        override fun setValue(value: String?) {
            super.setValue(value)
            onActive()
        }

        override fun onActive() {
            super.onActive()
            uiState.value = when (val text = value) {
                // Null text gives Clear when the inherited changed flag is set, otherwise the
                // hidden error state.
                null -> if (this@MobileAcceptTipsModifyUI.changed) TipState.InputError.Clear.INSTANCE else TipState.InputError.ErrorState.Hidden.INSTANCE
                else -> {
                    val tipValue = text.parseMobileAcceptBigDecimalFormat(MobileAcceptBigDecimalFormat.TIP_PERCENT)
                    if (forbiddenIndexedValues.findMatchingValue(tipValue) == null)
                        TipState.InputError.Valid.INSTANCE
                    else
                        TipState.InputError.ErrorState.ErrorDisplay.Duplicate(
                            true,
                            ResourceIds.string.duplicateTipError
                        )
                }
            }
        }
    }

    val state: LiveData<TipState.InputError> get() = uiState

    override fun prepareEditable(editable: Editable): Editable = with(editable) {
        // Removals pass through unchanged; padding is only added while typing.
        if (deleting) return this
        var tipValue = this
        // Only the first three characters are reshaped: "." becomes "00.", "12" becomes "12.",
        // "5." becomes "05." and "123" becomes "12.3"; longer text is returned as is.
        when (length) {
            1 -> {
                val separator = indexOf(".")
                //If the first char is '.', then change string to "00.xx"
                if (separator == 0) {
                    tipValue = insert(0, "00")
                }
            }
            2 -> {
                val separator = indexOf(".")
                when (separator) {
                    //if digits only, add a period at the end
                    -1 -> {
                        tipValue = append(".")
                    }
                    //If the separator is at the beginning, change string to "00.xx"
                    0 -> {
                        tipValue = insert(0, "00")
                    }
                    //If the separator is at 1, change string to "0x.xx"
                    1 -> {
                        tipValue = insert(0, "0")
                    }
                }
            }
            3 -> {
                val separator = indexOf(".")
                when (separator) {
                    //Three digits without a separator: insert one after the second digit
                    -1 -> tipValue = insert(2, ".")
                }
            }
        }
        return tipValue
    }

    override fun onTextUpdated(input: String) {
        tipInput.value = input
    }

    private fun List<IndexedValue<BigDecimal>>.findMatchingValue(decimal: BigDecimal): BigDecimal? {
        // compareTo ignores scale, so 15.0 and 15.00 count as the same tip; the first match wins.
        return firstOrNull { decimal.compareTo(it.value) == 0 }?.value
    }

    fun buildTipValue(): IndexedValue<BigDecimal> {
        return IndexedValue(
            indexed.index,
            when (uiState.value) {
                // Valid is only set for non-null text, so the non-null assertion holds here; every
                // other state yields a zero tip at the same index.
                TipState.InputError.Valid.INSTANCE -> tipInput.value!!.parseMobileAcceptBigDecimalFormat(MobileAcceptBigDecimalFormat.TIP_PERCENT)
                else -> BigDecimal.ZERO
            }
        )
    }
}
