/*
 * Keeps three currencies for an international wire (selected, input and output) in the presenter's
 * InternationalWireInfo and supplies defaults when one is missing. Each setter copies the current
 * wireInfo with one field replaced and passes the copy to updateWireInfo, which assigns it to
 * presenter.internationalWireInfo. Reads go through presenter.getOrCreateInternationalWireInfo()
 * on every access. The init block writes selected, then input, then output, so the output default
 * is computed after selected has been written.
 */
package SelvoFen.wire2

import SelvoFen.Helpers.LocaleUtils
import SelvoFen.InternationalWire.InternationalWireAccountInfoPagePresenter
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel
import java.util.Currency

class AccountCurrencySelector(val presenter: InternationalWireAccountInfoPagePresenter) {

    init {
        // With no stored selection, a missing or empty conversion rate gives USD. Otherwise the
        // last non-USD allowed code is used, so allowed ["USD","EUR","GBP"] gives GBP.
        setSelectedCurrency(wireInfo.selectedCurrency ?: run {
            if (presenter.paymentMetaData.conversionRate.isNullOrEmpty()) {
                getUsdCurrency()
            } else {
                findLastNonUsdCurrency()
            }
        })

        // Input always defaults to USD, whatever the conversion rate.
        setInputCurrency(wireInfo.inputCurrency ?: getUsdCurrency())
        setOutputCurrency(wireInfo.outputCurrency ?: run {
            selectedCurrencyOrDefault
        })
    }

    // Last allowed currency that is not USD, or USD when there is none.
    fun findLastNonUsdCurrency(): Currency {
        // The match ignores case in the current locale, so "usd" also counts as USD.
        // Currency.getInstance throws for a code it does not know.
        var currency: Currency = presenter.allowedCurrencies.lastOrNull { it.isNonUsd() }
            ?.let { currencyFromCode(it) } ?: getUsdCurrency()
        return currency
    }

    /**
     * Fetched from the presenter on every access rather than cached here.
     */
    val wireInfo: WireTransferRepositoryModel.InternationalWireInfo
        get() = presenter.getOrCreateInternationalWireInfo()

    /**
     * Uses the same fallback as init but only reads it; nothing is written back.
     */
    val selectedCurrencyOrDefault: Currency
        get() {
            return wireInfo.selectedCurrency ?: run {
                if (presenter.paymentMetaData.conversionRate.isNullOrEmpty()) {
                    getUsdCurrency()
                } else {
                    findLastNonUsdCurrency()
                }
            }
        }

    fun hasMultipleCurrencies(): Boolean =  presenter.allowedCurrencies.size > 1

    val inputCurrencyOrDefault: Currency
        get() = wireInfo.inputCurrency ?: getUsdCurrency()

    val outputCurrencyOrDefault: Currency
        get() = wireInfo.outputCurrency ?: selectedCurrencyOrDefault

    /**
     * Defaults are resolved before anything is written. With both fields unset, input becomes the
     * selected-or-default currency and output becomes USD.
     */
    fun swapCurrencies() {
        val tmp = this.inputCurrencyOrDefault

        this.setInputCurrency(this.outputCurrencyOrDefault)
        this.setOutputCurrency(tmp)
    }

    /**
     * Overwrites input and output in a single update and leaves the selected currency as it is.
     */
    fun resetCurrencies() {
        updateWireInfo(
            wireInfo.copy(
                inputCurrency = getUsdCurrency(),
                outputCurrency = selectedCurrencyOrDefault
            )
        )
    }

    /**
     * Makes three separate updates, each copied from wireInfo as it reads at that moment.
     */
    fun setAllToUsd() {
        setInputCurrency(getUsdCurrency())
        setOutputCurrency(getUsdCurrency())
        setSelectedCurrency(getUsdCurrency())
    }

    fun setSelectedCurrency(value: Currency) {
        updateWireInfo(wireInfo.copy(selectedCurrency = value))
    }

    fun setInputCurrency(value: Currency) {
        updateWireInfo(wireInfo.copy(inputCurrency = value))
    }

    fun setOutputCurrency(value: Currency) {
        updateWireInfo(wireInfo.copy(outputCurrency = value))
    }

    fun updateWireInfo(info: WireTransferRepositoryModel.InternationalWireInfo) {
        presenter.internationalWireInfo = info
    }

    fun getUsdCurrency(): Currency {
        return Currency.getInstance("USD")
    }

    fun String.isNonUsd(): Boolean {
        return this.uppercase(LocaleUtils.getCurrentLocale()) != "USD"
    }

    fun currencyFromCode(code: String): Currency {
        return Currency.getInstance(code)
    }
}
