/*
 * Keeps the selected, input and output currencies of an international wire in the presenter's
 * InternationalWireInfo and fills in defaults when they are unset. Reads come from
 * presenter.getInternationalWireInfo2() on every access. Each setter copies that info with one
 * field replaced and sends it to presenter.setInternationalWireInfo3 through updateWireInfo. The
 * init block writes selected, then input, then output, so the output default is worked out after
 * selected has been written.
 */
package SelvoFen.wire2

import SelvoFen.Helpers.LocaleUtils
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel
import java.util.Currency

class InternationalWireCurrencySelector(val presenter: InternationalWireAmountInfoPagePresenter) {

    init {
        // With no stored selection, an empty or missing conversion rate gives USD. Otherwise
        // clearFields is used, so allowed ["USD","CAD"] gives CAD.
        setSelectedCurrency(wireInfo.selectedCurrency ?: run {
            if (presenter.getPaymentMetaData3().conversionRate.isNullOrEmpty()) {
                getUsdCurrency()
            } else {
                clearFields()
            }
        })

        setInputCurrency(wireInfo.inputCurrency ?: getUsdCurrency())
        setOutputCurrency(wireInfo.outputCurrency ?: run {
            getSelectedCurrencyOrDefault()
        })
    }

    // Last allowed currency that is not USD, or USD when there is none.
    fun clearFields(): Currency {
        // Comparison ignores case in the current locale. An unknown code makes
        // Currency.getInstance throw.
        var currency: Currency = presenter.getAllowedCurrencies2().lastOrNull { it.isNonUsd() }
            ?.let { currencyFromCode(it) } ?: getUsdCurrency()
        return currency
    }

    /**
     * Re-fetched from the presenter on each access, not cached.
     */
    val wireInfo: WireTransferRepositoryModel.InternationalWireInfo
        get() = presenter.getInternationalWireInfo2()

    /**
     * Only reads the fallback; unlike init, it stores nothing.
     */
    fun getSelectedCurrencyOrDefault(): Currency {
        return wireInfo.selectedCurrency ?: run {
            if (presenter.getPaymentMetaData3().conversionRate.isNullOrEmpty()) {
                getUsdCurrency()
            } else {
                clearFields()
            }
        }
    }

    /**
     * True only when more than one currency is allowed, so ["USD"] gives false.
     */
    fun getBasePresenter(): Boolean = presenter.getAllowedCurrencies2().size > 1

    val getInputCurrencyOrDefault: Currency get() = wireInfo.inputCurrency ?: getUsdCurrency()

    /**
     * getCountryProfile is the output currency or, when that is unset,
     * getSelectedCurrencyOrDefault.
     */
    val getCountryProfile: Currency get() = wireInfo.outputCurrency ?: getSelectedCurrencyOrDefault()

    /**
     * Swaps input and output after resolving their defaults. When both are unset, input becomes
     * the selected-or-default currency and output becomes USD.
     */
    fun getInternationalRecipientBankInfo2() {
        val tmp = this.getInputCurrencyOrDefault

        this.setInputCurrency(this.getCountryProfile)
        this.setOutputCurrency(tmp)
    }

    /**
     * Resets input to USD and output to the selected-or-default currency in one update, keeping
     * the selection.
     */
    fun getAllowedCurrencies() {
        updateWireInfo(
            wireInfo.copy(
                inputCurrency = getUsdCurrency(),
                outputCurrency = getSelectedCurrencyOrDefault()
            )
        )
    }

    /**
     * Sets all three fields to USD in three separate updates, with the selected currency written
     * last.
     */
    fun getFinancialInstitutions() {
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
        presenter.setInternationalWireInfo3(info)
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
