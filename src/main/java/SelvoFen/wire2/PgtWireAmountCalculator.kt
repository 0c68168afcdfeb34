/*
 * Stores the international wire's input and converted amounts in the presenter's
 * InternationalWireInfo and works out one amount from the other using a conversion rate. The class
 * keeps no state of its own. Each read fetches the info from the presenter, and each update copies
 * it with the changed fields and assigns the copy back. convertAmount stores the new converted
 * amount and returns the rate to display. displayAmount and otherDisplayAmount swap the two
 * amounts depending on whether USD is selected.
 */
package SelvoFen.wire2

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel.InternationalWireInfo

import java.math.BigDecimal
import java.math.RoundingMode

class PgtWireAmountCalculator(val presenter: InternationalWireAmountInfoPagePresenter) {

    private val internationalWireInfo: InternationalWireInfo
        get() = presenter.getInternationalWireInfo()

    val inputAmountOrZero: BigDecimal
        get() = internationalWireInfo.inputAmount ?: BigDecimal(0.0)

    val convertedAmountOrZero: BigDecimal
        get() = internationalWireInfo.convertedAmount ?: BigDecimal(0.0)

    fun resetAmounts() {
        internationalWireInfo.copy(
            inputAmount = BigDecimal(0.0),
            convertedAmount = BigDecimal(0.0)
        ).saveWireInfo()
    }

    fun updateInputAmount(value: BigDecimal) {
        internationalWireInfo.copy(inputAmount = value).saveWireInfo()
    }

    /**
     * With USD selected, input 100 and rate 0.9 store 90.0000 and return 0.9000. Otherwise, input
     * 100 and rate 1.25 store 100 / 1.25 = 80.0000 and return 1 / 1.25 rounded to 0.8000.
     */
    fun convertAmount(conversionRate: BigDecimal): BigDecimal {
        val (displayFxRate, convertedAmount) = if (presenter.isUsdSelected()) {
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
            presenter.isUsdSelected() -> convertedAmountOrZero
            else -> inputAmountOrZero
        }


    val otherDisplayAmount: BigDecimal
        get() = when {
            presenter.isUsdSelected() -> inputAmountOrZero
            else -> convertedAmountOrZero
        }

    private fun InternationalWireInfo.saveWireInfo() {
        presenter.internationalWireInfo = this
    }

    private fun BigDecimal.roundDecimal() = this.setScale(4, RoundingMode.HALF_EVEN)

    fun updateConvertedAmount(value: BigDecimal) {
        internationalWireInfo.copy(convertedAmount = value).saveWireInfo()
    }
}
