/*
 * Displays and edits the beneficiary account details of an international wire: an
 * account-identifier chooser (or one fixed identifier shown as text), an account sub-type chooser,
 * and an account-ID field paired with a confirm field. The view builds its own presenter and
 * forwards user input to it, such as typed IDs and chosen list items. The presenter answers
 * through the AccountTypeContract.View methods to fill the lists, set field rules, clear fields
 * and show inline errors. Validity drops are reported to an optional OnValidityListener, and
 * access to the base wire-transfer presenter is delegated to the section presenter.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.accountinfo.intl.pgt

import androidx.core.content.ContextCompat
import SelvoFen.accordion2.AccordionItem
import SelvoFen.accordion2.SelectableAccordionItem
import SelvoFen.animation.RotatingArcDrawable
import SelvoFen.binding3.InternationalWireAccountInfoBinding
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.externaltransfer.otpflow.WireTransferContract
import SelvoFen.InternationalWire.OnValidityListener
import SelvoFen.widgets.GenericDialog
import SelvoFen.wire.accountinfo.AccountSubTypeMapper

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.component.network.error.PncError
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView
import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.AccountSubType
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.BeneficiaryAccountType

class InternationalWirePgtAccountInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), AccountTypeContract.View {

    /**
     * Inflating with attachToRoot true makes the layout's children children of this LinearLayout;
     * the fields below read views from this binding, so it has to be initialised before them.
     */
    @JvmField
    val binding: InternationalWireAccountInfoBinding =
        InternationalWireAccountInfoBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The layout's selector is cast to its concrete generic type once, so every later call uses
     * BeneficiaryAccountType items without further casts.
     */
    private val beneficiaryAccountTypeSelector: AccordionSelectorView<BeneficiaryAccountType, SelectableAccordionItem<BeneficiaryAccountType>, PncAccordionDefaultSelectionView<BeneficiaryAccountType>> =
        binding.identifierSelectionView as AccordionSelectorView<BeneficiaryAccountType, SelectableAccordionItem<BeneficiaryAccountType>, PncAccordionDefaultSelectionView<BeneficiaryAccountType>>
    private val accountSubTypeSelector: AccordionSelectorView<AccountSubType, SelectableAccordionItem<AccountSubType>, PncAccordionDefaultSelectionView<AccountSubType>> =
        binding.accountTypeSelectionView as AccordionSelectorView<AccountSubType, SelectableAccordionItem<AccountSubType>, PncAccordionDefaultSelectionView<AccountSubType>>
    private val accountIdInput: PncTextInputLayout = binding.accountId
    private val confirmAccountIdInput: PncTextInputLayout = binding.confirmAccountId
    private var accountIdSelection: SelectableAccordionItem<String>? = null
    /**
     * A var so setPresenter can swap it; it is built during property initialisation, before the
     * init block and before any presenter-facing call arrives.
     */
    private var presenter: InternationalWirePgtAccountInfoPresenter =
        InternationalWirePgtAccountInfoPresenter(this)

    /**
     * Runs after all property initialisers, so both selectors are already bound when their
     * chevrons and state listeners are attached.
     */
    init {
        setupBeneficiarySelector()
        setupSubTypeSelector()
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both report false.
     */
    override fun getShow(): Boolean = this.visibility == View.VISIBLE

    override fun setShow(show: Boolean) {
        // Hiding uses GONE, so the section also gives up its layout space.
        setVisibility(if (show) View.VISIBLE else View.GONE)
    }

    /**
     * Joins the sub-type selector's hint and label with a comma, for example hint "Type" and label
     * "Savings" give "Type,Savings"; used for that selector's expanded or collapsed description.
     */
    private val getWireAccountTypeSelectionViewContentDesc: String
        private get() {
            val accountSubTypeHint: String =
                accountSubTypeSelector.selectionView.hintText.toString()
            val accountSubTypeLabel: String =
                accountSubTypeSelector.selectionView.labelText.toString()
            return "$accountSubTypeHint,$accountSubTypeLabel"
        }
    /**
     * Same hint-comma-label joining, read from the identifier selector and used only by that
     * selector's state listener.
     */
    private val getWireAccountIdSelectionViewContentDesc: String
        private get() {
            val accountTypeHint: String =
                beneficiaryAccountTypeSelector.selectionView.hintText.toString()
            val accountTypeLabel: String =
                beneficiaryAccountTypeSelector.selectionView.labelText.toString()
            return "$accountTypeHint,$accountTypeLabel"
        }

    /**
     * Always reads through the current presenter, so after setPresenter swaps it, a base presenter
     * handed to the earlier instance is not seen here.
     */
    override fun getBasePresenter(): WireTransferContract.WireTransferPresenter? = presenter.getBaseViewPresenter()

    override fun setBasePresenter(wireTransferPresenter: WireTransferContract.WireTransferPresenter?) {
        presenter.setBaseViewPresenter(wireTransferPresenter)
    }

    /**
     * Null means nobody is told when the data becomes invalid.
     */
    private var validityListener: OnValidityListener? = null

    override fun getDataValidationListener(): OnValidityListener? = validityListener

    override fun setDataValidationListener(onValidityListener: OnValidityListener?) {
        validityListener = onValidityListener
    }

    /** The contract keeps this member though nothing uses it any more (deprecated there). */
    @Deprecated("Not In Use", level = DeprecationLevel.HIDDEN)
    override fun showLegacyAccountType(presenter: AccountTypeContract.Presenter) {
    }

    /** A presenter handed in replaces the one this view built, when it is this section's presenter. */
    override fun setPresenter(obj: Any) {
        // Objects of any other type are ignored and the current presenter stays.
        if (obj is InternationalWirePgtAccountInfoPresenter) {
            presenter = obj
        }
    }

    override fun setAccountNickName(accountNickName: String) {
        presenter.setAccountNickName(accountNickName)
    }

    override fun clearAccountId() {
        presenter.clearAccountId()
    }

    override fun onRestart() {
        // The section is made visible before the presenter restarts, so anything the presenter
        // shows lands on a visible view.
        setShow(true)
        presenter.onRestart()
    }

    override fun runWhenReady(task: () -> Unit) {
        // Clears the stored selection and shows the section before the presenter decides when to
        // run the task.
        accountIdSelection = null
        setVisibility(View.VISIBLE)
        presenter.runWhenReady(task)
    }

    override fun dismiss() {
        // Closing the section is treated as continuing: the call goes to the presenter's
        // onContinue.
        presenter.onContinue()
    }

    /**
     * Sets up both ID fields for one sub-type: labels come from the sub-type's account info,
     * length is capped at maximumFieldLength, input is limited to the alphanumeric pattern, and
     * the show/hide toggle is enabled.
     */
    override fun showFieldLength(accountSubType: AccountSubType, maximumFieldLength: Int) {
        accountIdInput.disableTextSelection()
        accountIdInput.hint = getString(
            AccountSubTypeMapper.toAccountInfo(accountSubType).getAccountIdLabelRes()
        )
        accountIdInput.visibility = View.VISIBLE
        accountIdInput.setMaxLength(maximumFieldLength)
        accountIdInput.allowedRegEx = getString(R.string.regex_alphanumeric)
        // The first lambda turns null text into an empty string so the presenter always gets a
        // String; the trailing block reports the form as invalid so the user must be revalidated.
        accountIdInput.setTextChangeListeners({ text -> presenter.setAccountId(text?.toString().orEmpty()) }) {
            if (validityListener != null) {
                validityListener!!.onValidityChanged(false)
            }
        }
        accountIdInput.enablePasswordToggle()
        // This reads the hint set a few lines above, so the hint has to be set first or the icon
        // description will name the old label.
        accountIdInput.setEndIconContentDescription(
            getString(
                R.string.password_field_icon,
                accountIdInput.hint.toString()
            )
        )

        // The confirm field mirrors the account ID setup but uses the confirm label resource.
        confirmAccountIdInput.disableTextSelection()
        confirmAccountIdInput.hint = getString(
            AccountSubTypeMapper.toAccountInfo(accountSubType).getConfirmLabelRes()
        )
        confirmAccountIdInput.visibility = View.VISIBLE
        confirmAccountIdInput.setMaxLength(maximumFieldLength)
        confirmAccountIdInput.allowedRegEx = getString(R.string.regex_alphanumeric)
        // Unlike the account ID field, this passes text?.toString() as is, so the presenter can
        // receive null.
        confirmAccountIdInput.setTextChangeListeners({ text ->
            presenter.setConfirmAccountId(
                text?.toString()
            )
        }) {
            if (validityListener != null) {
                validityListener!!.onValidityChanged(false)
            }
        }
        confirmAccountIdInput.enablePasswordToggle()
        confirmAccountIdInput.setEndIconContentDescription(
            getString(
                R.string.password_field_icon,
                confirmAccountIdInput.hint.toString()
            )
        )
    }

    override fun showAccountType(beneficiaryAccountType: BeneficiaryAccountType) {
        // Selects the matching item from the list already loaded in the identifier selector; with
        // no match, null is passed to setSelectedItem.
        selectItemByValue(beneficiaryAccountTypeSelector, beneficiaryAccountType)
    }

    fun showBeneficiaryAccountTypeSelected(beneficiaryAccountType: BeneficiaryAccountType) {
        // Builds a fresh item from the type's label instead of searching the list, so the value is
        // set even when it is not among the loaded items.
        beneficiaryAccountTypeSelector.setSelectedItem(
            SelectableAccordionItem(
                getString(
                    beneficiaryAccountType.beneficiaryAccountTypeCode.label
                ), null, null, beneficiaryAccountType
            )
        )
    }

    override fun showSubTypeError(accountSubType: AccountSubType) {
        // Looks up and selects the sub-type among the loaded items, the same way showAccountType
        // does for identifiers.
        selectItemByValue(accountSubTypeSelector, accountSubType)
    }

    override fun showAccountTypeList() {
        // Only the account ID field's error state is cleared; the confirm field is untouched.
        accountIdInput.clearErrorState()
    }

    override fun showSubTypeSelected(accountSubType: AccountSubType) {
        // Builds a new item labelled from the sub-type's account info rather than searching the
        // loaded list.
        accountSubTypeSelector.setSelectedItem(
            SelectableAccordionItem(
                getString(
                    AccountSubTypeMapper.toAccountInfo(accountSubType).getLabelRes()
                ), null, null, accountSubType
            )
        )
    }

    /**
     * Tears the sub-type selector down: after this no listener is attached and the list is empty,
     * so old choices cannot reach the presenter until setAccountSubTypes runs again.
     */
    override fun showNextScreen() {
        accountSubTypeSelector.clearSelection()
        accountSubTypeSelector.setItemSelectedListener(null)
        accountSubTypeSelector.setItems(emptyList(), 0)
        accountSubTypeSelector.visibility = View.GONE
    }

    /**
     * Clears error and text of the account ID field only; both fields keep their visibility.
     */
    override fun hideAccountIdFields() {
        accountIdInput.clearErrorState()
        accountIdInput.clearText()
    }

    /**
     * Clears the account ID error and the confirm field's text, leaving the account ID text in
     * place.
     */
    override fun showAccountIdFields() {
        accountIdInput.clearErrorState()
        confirmAccountIdInput.clearText()
    }

    /**
     * Empties and hides both ID fields, then clears both error states through showAccountTypeList
     * (account ID) and showAccountIdHint (confirm).
     */
    override fun hideAccountIdWithNickName() {
        accountIdInput.clearText()
        accountIdInput.visibility = View.GONE
        showAccountTypeList()
        confirmAccountIdInput.clearText()
        confirmAccountIdInput.visibility = View.GONE
        showAccountIdHint()
    }

    /**
     * Also clears and hides the sub-type selector before resetting the ID fields.
     */
    override fun hideAccountNickName() {
        accountSubTypeSelector.clearSelection()
        accountSubTypeSelector.visibility = View.GONE
        hideAccountIdWithNickName()
    }

    override fun clearErrors() {
        // The context is cast to Activity, so the view must be created with an Activity context or
        // this throws ClassCastException.
        PhoneUtils.hideKeyboard(context as Activity)
    }

    override fun showMinLengthError(accountTypeCode: AccountTypeCode, accountSubType: AccountSubType) {
        // Minimum and maximum errors share one message that names both limits of the sub-type.
        applyLengthMinMaxError(accountIdInput, accountTypeCode, accountSubType)
    }

    override fun showMaxLengthError(accountTypeCode: AccountTypeCode, accountSubType: AccountSubType) {
        applyLengthMinMaxError(accountIdInput, accountTypeCode, accountSubType)
    }

    override fun showFixedLengthError(
        fixedFieldLengthList: List<Int>,
        accountTypeCode: AccountTypeCode
    ) {
        // The error names every allowed length for the identifier type; see applyFixedLengthError
        // for the wording.
        applyFixedLengthError(accountIdInput, accountTypeCode, fixedFieldLengthList)
    }

    override fun showAccountIdError(id: String) {
        // Writes the given ID into the confirm field.
        confirmAccountIdInput.setText(id)
    }

    override fun showConfirmFixedLengthError(
        fixedFieldLengthList: List<Int>,
        accountTypeCode: AccountTypeCode
    ) {
        applyFixedLengthError(confirmAccountIdInput, accountTypeCode, fixedFieldLengthList)
    }

    override fun setAccountIdWithValidation(id: String) {
        // Writes the given ID into the account ID field.
        accountIdInput.setText(id)
    }

    override fun showConfirmMaxLengthError(accountTypeCode: AccountTypeCode, accountSubType: AccountSubType) {
        applyLengthMinMaxError(confirmAccountIdInput, accountTypeCode, accountSubType)
    }

    override fun showConfirmMinLengthError(
        accountTypeCode: AccountTypeCode,
        accountSubType: AccountSubType
    ) {
        applyLengthMinMaxError(confirmAccountIdInput, accountTypeCode, accountSubType)
    }

    override fun showValid(accountTypeCode: AccountTypeCode) {
        // Puts the "does not match" inline error on the confirm field.
        applyNotMatchError(confirmAccountIdInput, accountTypeCode)
    }

    override fun showAccountIdHint() {
        confirmAccountIdInput.clearErrorState()
    }

    override fun showConfirmAccountIdHint() {
        // Forwards straight to the presenter's clearAccountType; nothing in the view changes here.
        presenter.clearAccountType()
    }

    /**
     * Builds one item per sub-type in list order, labelled from its account info, and passes the
     * list size as the second argument of setItems.
     */
    override fun setAccountSubTypes(accountSubType: List<AccountSubType>) {
        val accordionItems: MutableList<SelectableAccordionItem<AccountSubType>> =
            ArrayList<SelectableAccordionItem<AccountSubType>>()
        for (type: AccountSubType in accountSubType) {
            accordionItems.add(
                SelectableAccordionItem(
                    getString(
                        AccountSubTypeMapper.toAccountInfo(type).getLabelRes()
                    ), null, null, type
                )
            )
        }
        accountSubTypeSelector.setItems(accordionItems, accountSubType.size)
        // A chosen item sends its sub-type value back to the presenter; an empty list still shows
        // the selector with no items.
        accountSubTypeSelector.setItemSelectedListener { item ->
            presenter.setAccountSubTypeSelection(item.value)
        }
        accountSubTypeSelector.visibility = View.VISIBLE
    }

    override fun showConfirmDialog(onCancel: () -> Unit, onContinue: () -> Unit) {
        // The dialog can be left only through its buttons, since back-cancel and outside touches
        // are disabled; each button dismisses the dialog before running its callback.
        GenericDialog.Builder(getContext())
            .setTitleRes(R.string.data_loss_popup_x_btn_title)
            .setTitleLayoutType(1)
            .setMessageRes2(R.string.entered_data_loss_message)
            .setPositiveButton(R.string.continue_button) { dialog ->
                dialog.dismiss()
                onContinue()
            }
            .setNegativeButton(com.qualevik.fidosdklib.R.string.cancel) { dialog ->
                dialog.dismiss()
                onCancel()
            }
            .setButtonMode(1)
            .setCancelable2(false)
            .setCanceledOnTouchOutside(false)
            .build()
    }

    override fun showError(pncError: PncError) {
        // Shows the error's message under the international wire title; OK has no handler beyond
        // closing, and outside touches and back-cancel are disabled.
        GenericDialog.Builder(getContext())
            .setTitleRes(R.string.international_wire_transfer)
            .setMessage(pncError.message)
            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
            .setButtonMode(1)
            .setCancelable2(false)
            .setCanceledOnTouchOutside(false)
            .build()
    }

    fun applyLengthMinMaxError(
        textInput: PncTextInputLayout,
        accountTypeCode: AccountTypeCode,
        accountSubType: AccountSubType
    ) {
        // Message arguments are the identifier type's error label, then the sub-type's minimum and
        // maximum lengths, for example 8 and 17.
        textInput.setInlineError(
            getString(
                R.string.pgt_account_number_length_min_max_error,
                getString(accountTypeCode.getErrorLabelRes()),
                accountSubType.minimumFieldLength,
                accountSubType.maximumFieldLength
            )
        )
    }

    fun applyNotMatchError(textInput: PncTextInputLayout, accountTypeCode: AccountTypeCode) {
        // Uses the type's plain label resource, not the error label the length messages use.
        textInput.setInlineError(
            getString(
                R.string.pgt_account_number_not_match,
                getString(accountTypeCode.getLabelRes())
            )
        )
    }

    fun applyFixedLengthError(
        textInput: PncTextInputLayout,
        accountTypeCode: AccountTypeCode,
        fixedFieldLengthList: List<Int>
    ) {
        // A single allowed length is printed as the bare number; otherwise the list is joined by
        // formatFixedLengths. An empty list reaches reduce there, which throws on an empty
        // collection, so at least one length is required.
        val fixedLengthErrorString: String = if (fixedFieldLengthList.size == 1) {
            fixedFieldLengthList.first().toString()
        } else {
            formatFixedLengths(fixedFieldLengthList)
        }
        textInput.setInlineError(
            getString(
                R.string.pgt_account_number_length_not_in_list_error,
                getString(accountTypeCode.getErrorLabelRes()),
                fixedLengthErrorString
            )
        )
    }

    // Joins the allowed lengths: first as-is, the last with "or", the others with a comma.
    fun formatFixedLengths(fixedFieldLengthList: List<Int>): String {
        // For [9, 10, 12] this yields "9", the comma string for 10 and the "or" string for 12,
        // concatenated in that order. The index 0 test comes first, so a one-item list is just the
        // number and a two-item list is the first number plus the "or" part.
        return fixedFieldLengthList.mapIndexed { index, num ->
            if (index == 0) {
                num.toString()
            } else if (index == fixedFieldLengthList.size - 1) {
                getString(
                    R.string.pgt_account_number_length_not_in_list_error_num_with_or,
                    num
                )
            } else {
                getString(
                    R.string.pgt_account_number_length_not_in_list_error_num_with_comma,
                    num
                )
            }
        }.reduce { acc, part -> acc + part }
    }

    fun setupBeneficiarySelector() {
        // The chevron is a square drawable sized from a dimension resource, tinted from a colour
        // resource.
        val iconSize: Int = getContext().getResources()
            .getDimensionPixelSize(R.dimen.width_height_18)
        val chevronDrawable: RotatingArcDrawable = RotatingArcDrawable(iconSize, iconSize)
        chevronDrawable.setColor(
            ContextCompat.getColor(
                getContext(),
                R.color.pnc_blue_base
            )
        )
        // Starting at 180 degrees matches the collapsed state that onCollapsed animates back to.
        chevronDrawable.setRotation(180f)
        beneficiaryAccountTypeSelector.getSelectionView().setChevronIcon(chevronDrawable)
        // The listener captures this selector's own drawable; on each state change it rewrites the
        // content description with the hint/label text plus "collapsed" or "expanded" and rotates
        // the chevron with duration 150.
        beneficiaryAccountTypeSelector.setStateChangeListener(object :
            AccordionSelectorView.StateChangeListener {
            override fun onCollapsed() {
                beneficiaryAccountTypeSelector.setContentDescription(
                    getContext().getString(
                        R.string.accessibility_dropdown_state,
                        getWireAccountIdSelectionViewContentDesc,
                        getContext().getString(R.string.collapsed)
                    )
                )
                chevronDrawable.animateToWithDuration(180f, 150)
            }

            override fun onExpanded() {
                beneficiaryAccountTypeSelector.setContentDescription(
                    getContext().getString(
                        R.string.accessibility_dropdown_state,
                        getWireAccountIdSelectionViewContentDesc,
                        getContext().getString(R.string.expanded)
                    )
                )
                chevronDrawable.animateToWithDuration(0f, 150)
            }
        })
    }

    fun setupSubTypeSelector() {
        // Same chevron and accessibility setup as setupBeneficiarySelector, applied to the
        // sub-type selector with its own drawable and description text.
        val iconSize: Int = getContext().getResources()
            .getDimensionPixelSize(R.dimen.width_height_18)
        val chevronDrawable: RotatingArcDrawable = RotatingArcDrawable(iconSize, iconSize)
        chevronDrawable.setColor(
            ContextCompat.getColor(
                getContext(),
                R.color.pnc_blue_base
            )
        )
        chevronDrawable.setRotation(180f)
        accountSubTypeSelector.getSelectionView().setChevronIcon(chevronDrawable)
        accountSubTypeSelector.setStateChangeListener(object :
            AccordionSelectorView.StateChangeListener {
            override fun onCollapsed() {
                accountSubTypeSelector.setContentDescription(
                    getContext().getString(
                        R.string.accessibility_dropdown_state,
                        getWireAccountTypeSelectionViewContentDesc,
                        getContext().getString(R.string.collapsed)
                    )
                )
                chevronDrawable.animateToWithDuration(180f, 150)
            }

            override fun onExpanded() {
                accountSubTypeSelector.setContentDescription(
                    getContext().getString(
                        R.string.accessibility_dropdown_state,
                        getWireAccountTypeSelectionViewContentDesc,
                        getContext().getString(R.string.expanded)
                    )
                )
                chevronDrawable.animateToWithDuration(0f, 150)
            }
        })
    }

    override fun showAccountIdWithNickName() {
        // Hides the whole section, selectors and fields included.
        setVisibility(View.GONE)
    }

    override fun clearAccountIdWithValidation() {
        // Full reset: identifier choice, the single-identifier text and the sub-type selector are
        // cleared, then both ID fields are emptied and hidden.
        beneficiaryAccountTypeSelector.clearSelection()
        binding.singleAccountIdentifierLayout.clearText()
        accountSubTypeSelector.clearSelection()
        accountSubTypeSelector.visibility = View.GONE
        hideAccountIdWithNickName()
    }

    override fun setupAccountIdentifiers(beneficiaryAccountTypes: List<BeneficiaryAccountType>) {
        // Multi-identifier mode: the single-identifier text is cleared and hidden so only the
        // selector shows.
        binding.singleAccountIdentifierLayout.clearText()
        binding.singleAccountIdentifierLayout.visibility = View.GONE
        val accordionItems: MutableList<SelectableAccordionItem<BeneficiaryAccountType>> =
            ArrayList<SelectableAccordionItem<BeneficiaryAccountType>>()
        for (beneficiaryAccountType: BeneficiaryAccountType in beneficiaryAccountTypes) {
            accordionItems.add(
                SelectableAccordionItem(
                    getString(
                        beneficiaryAccountType.beneficiaryAccountTypeCode.label
                    ), null, null, beneficiaryAccountType
                )
            )
        }
        beneficiaryAccountTypeSelector.setItems(accordionItems, beneficiaryAccountTypes.size)
        // A chosen item sends its value to the presenter's setAccountTypeSelection; then the
        // selector and its divider are made visible.
        beneficiaryAccountTypeSelector.setItemSelectedListener { item ->
            presenter.setAccountTypeSelection(item.value)
        }
        beneficiaryAccountTypeSelector.setVisibility(View.VISIBLE)
        binding.identifierSelectionDivider.setVisibility(View.VISIBLE)
    }

    override fun setupAccountIdentifier(beneficiaryAccountType: BeneficiaryAccountType) {
        // Single-identifier mode: the selector and divider are hidden and its choice cleared, and
        // the one type is shown as plain text.
        beneficiaryAccountTypeSelector.setVisibility(View.GONE)
        beneficiaryAccountTypeSelector.clearSelection()
        binding.identifierSelectionDivider.setVisibility(View.GONE)
        binding.singleAccountIdentifierLayout.setText(
            getString(beneficiaryAccountType.beneficiaryAccountTypeCode.label)
        )
        binding.singleAccountIdentifierLayout.setVisibility(View.VISIBLE)
        // With no choice for the user to make, the presenter is told the type directly instead of
        // through a selection listener.
        presenter.setBeneficiaryAccountType(beneficiaryAccountType)
    }

    @Suppress("UNCHECKED_CAST")
    fun selectItemByValue(
        selectorView: AccordionSelectorView<*, *, *>,
        targetValue: Any
    ) {
        // Linear scan comparing each item's value with equals; the first match wins.
        val selectableItems: List<*> = selectorView.getSelectableItems()
        var matchingItem: AccordionItem<Any?>? = null
        for (item: Any? in selectableItems) {
            if ((item as AccordionItem<Any?>).value == targetValue) {
                matchingItem = item
                break
            }
        }
        (selectorView as AccordionSelectorView<Any?, AccordionItem<Any?>, *>).setSelectedItem(matchingItem)
    }
}
