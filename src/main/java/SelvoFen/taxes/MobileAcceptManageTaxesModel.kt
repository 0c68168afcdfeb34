/*
 * Wraps one tax record as an editable form model that also serves as a list item and tip option.
 * The name, percent and preferred flag live in separate states seeded from the record. Nothing is
 * validated until clearErrors() puts actionState into SuccessState. From then on, percentAction
 * and nameAction map the current text of each state to a TaxManageState, and chainedAction merges
 * both into SubmittingState or DefaultState. getFields() and getModifyRequest() read the same
 * states into request bodies, while prepareEditable() shapes percent text as it is typed.
 */
package SelvoFen.taxes

import SelvoFen.mobileaccept.taxes.TaxesManageWatcher
import SelvoFen.tipoption.TipOption
import SelvoFen.textentry.BaseTextWatcher
import android.text.Editable
import androidx.appcompat.widget.AppCompatTextView
import SelvoFen.lifecycle.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat.TAX_PERCENT
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.isZero
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.parseMobileAcceptBigDecimalFormat
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.toMobileAcceptString
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.taxes.create.request.MobileAcceptTaxesCreateRequest
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.list.response.MobileAcceptTaxesResponseRecord
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.modify.request.MobileAcceptTaxesModifyRequest
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.list.TaxListItem
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.manage.TaxManageState
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.manage.TaxManageState.SubmittingState
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.manage.TaxManageState.SuccessState
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.manage.TaxManageState.ValidState
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.manage.TaxManageState.ValidationState
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.manage.TaxManageState.ValidationState.DefaultState
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.manage.TaxManageState.ValidationState.TooSmallBase.TooSmall
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.manage.TaxManageState.ValidationState.TooShortBase.TooShort
import java.math.BigDecimal

/**
 * View model to modify or create a tax record.
 */
data class MobileAcceptManageTaxesModel(
    val record: MobileAcceptTaxesResponseRecord = MobileAcceptTaxesResponseRecord()
) : BaseTextWatcher(), TaxesManageWatcher, TaxListItem.TaxItemModel, TipOption {
    /**
     * Seeded from the record; clearPreferredTax() lowers only this state, so isPreferredTax() and
     * preferredTax still report the record's flag.
     */
    private val preferredTaxState: MutableState<Boolean> =
            MutableState(record.preferredTax)

    /**
     * Starts as null when the record has a blank id, i.e. when isValid() is true; otherwise it
     * holds the stored value formatted with TAX_PERCENT.
     */
    private val percentState: MutableState<String?> =
            if (isValid()) MutableState(null)
            else MutableState(record.value.toMobileAcceptString(TAX_PERCENT))

    // Current step of the manage flow; clearErrors() moves it to SuccessState.
    private val actionState: MutableLiveData<TaxManageState> =
            MutableLiveData<TaxManageState>(ValidState.INSTANCE)

    /**
     * Reports ValidState until clearErrors() sets SuccessState; only then is the percent input
     * checked.
     */
    val percentAction: LiveData<TaxManageState> =
            actionState.switchMap { action ->
                getAmountError().map {
                    if (action == SuccessState.INSTANCE) {
                        if (it != null) {
                            // Example after clearErrors(): text "0" parses to zero and yields
                            // TooShort with tax_percent_zero, while "7.5" yields SubmittingState.
                            if (it.parseMobileAcceptBigDecimalFormat(TAX_PERCENT).isZero) TooShort(
                                    true, ResourceIds.string.tax_percent_zero
                            ) else SubmittingState.INSTANCE
                        } else {
                            // A null percent passes as ValidState only when changed is set;
                            // otherwise it is reported with tax_percent_required.
                            if (changed) {
                                ValidState.INSTANCE
                            } else TooShort(true, ResourceIds.string.tax_percent_required)
                        }
                    } else ValidState.INSTANCE
                }
            }
    /**
     * Same seeding rule as percentState: null for a record with a blank id, else the stored name.
     */
    private val nameState: MutableState<String?> =
            if (isValid()) MutableState(null)
            else MutableState(record.name)
    /**
     * Once SuccessState is set, a null or blank name such as "  " gives TooSmall with
     * tax_name_required and any other text gives SubmittingState; before that it is always
     * ValidState.
     */
    val nameAction: LiveData<TaxManageState> =
            actionState.switchMap { action ->
                getTaxIdError().map { name ->
                    if (action == SuccessState.INSTANCE) {
                        if (name != null) {
                            if (name.isNotBlank() && name.length != 0) {
                                if (!isValid()) {
                                    changed
                                }
                                SubmittingState.INSTANCE
                            } else
                                TooSmall(true, ResourceIds.string.tax_name_required)
                        } else TooSmall(true, ResourceIds.string.tax_name_required)
                    } else ValidState.INSTANCE
                }
            }
    /**
     * Re-evaluates whenever the action, the percent result or the name result changes; each
     * distinctUntilChanged stops identical consecutive states from reaching observers twice.
     */
    val chainedAction: LiveData<TaxManageState> =
            actionState.switchMap { action ->
                percentAction.switchMap { percentInput ->
                    nameAction.map { labelInput ->
                        // Combined state of the percent and name inputs once the action is SuccessState.
                        if (action is SuccessState) {
                            // Both inputs must be SubmittingState or ValidState to submit; for
                            // example, percent TooShort with name SubmittingState falls through to
                            // DefaultState.
                            if (listOf(SubmittingState.INSTANCE, ValidState.INSTANCE).contains(percentInput).and(
                                            listOf(
                                                            SubmittingState.INSTANCE,
                                                            ValidState.INSTANCE
                                                    ).contains(labelInput)
                                    )
                            ) SubmittingState.INSTANCE
                            else {
                                val percentInvalid = percentInput is ValidationState
                                (labelInput is ValidationState) or percentInvalid
                                DefaultState.INSTANCE
                            }
                        } else ValidState.INSTANCE
                    }.distinctUntilChanged()
                }.distinctUntilChanged()
            }.distinctUntilChanged()

    // The form reads the percent check as its state, the name check as its events and the
    // combined check as its live data.
    override fun getManageState(): LiveData<TaxManageState> = percentAction

    override fun getManageEvents(): LiveData<TaxManageState> = nameAction

    override fun getManageLiveData(): LiveData<TaxManageState> = chainedAction

    /**
     * This returns the tax name text that nameAction checks and that both requests send.
     */
    override fun getTaxIdError(): MutableState<String?> = nameState

    /**
     * Throws NullPointerException if the name, percent or preferred state holds null, so for a
     * record with a blank id both texts must be entered first; the percent text is parsed with
     * TAX_PERCENT.
     */
    override fun getFields(): MobileAcceptTaxesCreateRequest.Fields = MobileAcceptTaxesCreateRequest.Fields(
            getTaxIdError().value!!,
            getAmountError().value!!.parseMobileAcceptBigDecimalFormat(TAX_PERCENT),
            getSubmitEnabled().value!!
    )

    /**
     * Holds the preferred-tax flag that both requests send.
     */
    override fun getSubmitEnabled(): MutableState<Boolean> = preferredTaxState

    /**
     * Switches every validation LiveData from always reporting ValidState to real checks; nothing
     * in this class sets actionState back.
     */
    override fun clearErrors() {
        actionState.value = SuccessState.INSTANCE
    }

    override fun getAmountError(): MutableState<String?> = percentState

    /**
     * Same fields and null rules as getFields(), plus the record's id so the changed tax can be
     * identified.
     */
    override fun getModifyRequest(): MobileAcceptTaxesModifyRequest.Fields = MobileAcceptTaxesModifyRequest.Fields(
            record.id,
            getTaxIdError().value!!,
            getAmountError().value!!.parseMobileAcceptBigDecimalFormat(TAX_PERCENT),
            getSubmitEnabled().value!!
    )

    /**
     * True when the record has no id, which the state initialisers use to start with empty inputs.
     */
    override fun isValid(): Boolean = record.id.isBlank()

    /**
     * Whether the record is the preferred tax.
     */
    fun isPreferredTax(): Boolean = record.preferredTax

    // Every stored tax can be picked from the list to edit it.
    override fun isSelectable(): Boolean = true

    /**
     * These four properties read the record directly, not the edited states, so they keep the
     * stored values while the form is edited.
     */
    override val id: String
        get() = record.id

    override val name: String
        get() = record.name

    override val preferredTax: Boolean
        get() = record.preferredTax

    override val value: BigDecimal
        get() = record.value

    /**
     * Pads a typed percent with leading zeros or a decimal point.
     */
    override fun prepareEditable(editable: Editable): Editable {
        // Editable's insert and append change the text in place and return it, so editableReturn
        // refers to the same object as editable.
        var editableReturn = editable
        // Nothing is changed while deleting is set.
        if (!deleting) {
            when (editable.length) {
                // A lone "." becomes "00."; a lone digit is left as is.
                1 -> {
                    val index = editable.indexOf(".")
                    // If there is only a decimal inside of a string, decimal will be at the first index in a string.
                    if (index == 0) {
                        editableReturn = editableReturn.insert(0, "00")
                    }
                }
                // Two characters: "12" becomes "12.", ".5" becomes "00.5" and "5." becomes "05.".
                2 -> {
                    val index = editable.indexOf(".")
                    when (index) {
                        -1 -> editableReturn = editableReturn.append(".")
                        0 -> editableReturn = editableReturn.insert(0, "00")
                        1 -> editableReturn = editableReturn.insert(0, "0")
                    }
                }
                // Three characters without a point get one after the second: "123" becomes "12.3";
                // text of four or more characters is never changed.
                3 -> {
                    val index = editable.indexOf(".")
                    when (index) {
                        -1 -> editableReturn = editableReturn.insert(2, ".")
                    }
                }
            }
        }
        return editableReturn
    }

    override fun getTaxIdValue(): String = record.id

    /**
     * Shows the record's list label in [target].
     */
    override fun bindLabel(target: AppCompatTextView) {
        // The label text comes from the record and the view's context, not from the edited name.
        return target.setText(
                record.getListLabel(
                        target.context
                )
        )
    }

    /**
     * Like getPercentage(), this returns the stored record value rather than the typed input.
     */
    override fun getLabel(): String = record.name

    override fun getPercentage(): BigDecimal = record.value

    /**
     * Only the form state is cleared; the record keeps its preferred flag.
     */
    fun clearPreferredTax() {
        getSubmitEnabled().value = false
    }

    /**
     * Builds a fresh model whose record has preferredTax false; its states are seeded anew from
     * that record, so this instance's edits and action state are not carried over. As a data class
     * with only record in its constructor, its equality also depends on record alone.
     */
    fun copyWithoutPreferredTax(): MobileAcceptManageTaxesModel = copy(
            record.copy(preferredTax = false)
    )
}
