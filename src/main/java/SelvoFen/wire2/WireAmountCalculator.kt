/*
 * Stores the international wire's input and converted amounts in the presenter's
 * InternationalWireInfo and converts between them using a rate. The info is fetched with
 * getOrCreateInternationalWireInfo on every access. Each update copies it with the changed fields
 * and assigns the copy back to the presenter. convertAmount saves the converted amount and returns
 * the display rate. displayAmount and otherDisplayAmount swap the two amounts depending on
 * isSourceCurrencyUsd.
 */
package SelvoFen.wire2

import SelvoFen.InternationalWire.InternationalWireAccountInfoPagePresenter

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel.InternationalWireInfo

import java.math.BigDecimal
import java.math.RoundingMode

class WireAmountCalculator(val presenter: InternationalWireAccountInfoPagePresenter) {

    private val internationalWireInfo: InternationalWireInfo
        get() = presenter.getOrCreateInternationalWireInfo()

    val inputAmountOrZero: BigDecimal
        get() = internationalWireInfo.inputAmount ?: BigDecimal.ZERO

    val convertedAmountOrZero: BigDecimal
        get() = internationalWireInfo.convertedAmount ?: BigDecimal.ZERO

    fun resetAmounts() {
        internationalWireInfo.copy(
            inputAmount = BigDecimal.ZERO,
            convertedAmount = BigDecimal.ZERO
        ).saveWireInfo()
    }

    fun updateInputAmount(value: BigDecimal) {
        internationalWireInfo.copy(inputAmount = value).saveWireInfo()
    }

    /**
     * With a USD source, input 200 and rate 0.5 store 100.0000 and return 0.5000. Otherwise, input
     * 200 and rate 4 store 200 / 4 = 50.0000 and return 1 / 4 = 0.2500.
     */
    fun convertAmount(conversionRate: BigDecimal): BigDecimal {
        val (displayFxRate, convertedAmount) = if (presenter.isSourceCurrencyUsd()) {
            val displayRate = conversionRate
            val amount = inputAmountOrZero.multiply(displayRate).roundDecimal()
            displayRate to amount
        } else {
            val displayRate = BigDecimal(1.0 / conversionRate.toDouble())
            val amount = inputAmountOrZero.divide(conversionRate, 4, RoundingMode.HALF_EVEN).roundDecimal()
            displayRate to amount
        }
        updateConvertedAmount(convertedAmount)
        return displayFxRate.roundDecimal()
    }

    val displayAmount: BigDecimal
        get() = when {
            presenter.isSourceCurrencyUsd() -> convertedAmountOrZero
            else -> inputAmountOrZero
        }


    val otherDisplayAmount: BigDecimal
        get() = when {
            presenter.isSourceCurrencyUsd() -> inputAmountOrZero
            else -> convertedAmountOrZero
        }

    private fun InternationalWireInfo.saveWireInfo() {
        presenter.internationalWireInfo = this
    }

    /**
     * This rounds to scale 4 with banker's rounding, so 2.00005 becomes 2.0000 and 2.00015 becomes
     * 2.0002.
     */
    private fun BigDecimal.roundDecimal() = this.setScale(4, RoundingMode.HALF_EVEN)

    fun updateConvertedAmount(value: BigDecimal) {
        internationalWireInfo.copy(convertedAmount = value).saveWireInfo()
    }
}
