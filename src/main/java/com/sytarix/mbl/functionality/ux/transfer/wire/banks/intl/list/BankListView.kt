/*
 * Shows international banks in a vertical list, grouping them under header rows and reading both
 * the bank list and the current choice from a shared PageDataBundle. Tapping a bank either saves
 * it straight away or first asks for confirmation when entered data would be lost. Saving or
 * clearing writes the "other_bank", "selected_bank" and "is_bank_changed" keys back into the same
 * bundle, then runs the pending navigation action. setBankListData must run before any tap,
 * because the click handler and both save paths read the bundle it stores.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.banks.intl.list

import SelvoFen.gs.NavigationEngine
import SelvoFen.navigation.PageDataBundle
import SelvoFen.wire.banklist.BankListAdapter
import SelvoFen.wire.banklist.BankHeaderRow
import SelvoFen.wire.banklist.BankRow
import SelvoFen.widgets.DialogManager
import SelvoFen.widgets.GenericDialog
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution

class BankListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    private lateinit var bankListAdapter: BankListAdapter
    /**
     * Assigned only in setBankListData, so a tap before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pageDataBundle: PageDataBundle
    /**
     * Null means either no bank has been chosen yet or the user is in other-bank mode.
     */
    private var selectedBank: InternationalFinancialInstitution? = null

    init {
        context.resources.getDimensionPixelSize(R.dimen.padding_margin_10).let { setPadding(it, it, it, it) }
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // layout manager
        val layoutManager = LinearLayoutManager(context, VERTICAL, false)
        addItemDecoration(DividerItemDecoration(context, layoutManager.orientation))
        this.layoutManager = layoutManager

        // adapter
        bankListAdapter = BankListAdapter(context) { bank ->
            val isOtherBank = pageDataBundle.getBoolean("other_bank")
            // entered data would be lost when switching away from an "other bank" entry or a different selected bank
            if (selectedBank == null && isOtherBank || (
                    selectedBank != null && selectedBank != bank && selectedBank!!
                        .paymentAgentName.isNotEmpty()
                    )
            ) {
                // For example, with no selection and other_bank true, any tap asks first. With
                // bank A selected and a non-empty name, tapping B asks first, while tapping A
                // again saves directly.
                showConfirmationDialog(
                    R.string.data_loss_popup_x_btn_title,
                    R.string.entered_data_loss_message,
                    bank
                )
            } else {
                saveSelectedBank(bank)
            }
        }
        adapter = bankListAdapter
    }

    fun getSelectedBank(): InternationalFinancialInstitution? = selectedBank

    /**
     * Has a title and a close button that dismisses the dialog. The user must press a button
     * because back and outside touches are disabled.
     */
    fun showMessageDialog(title: String, message: String) {
        with(GenericDialog.Builder(context)) {
            setTitle(title)
            setMessage(message)
            setContentType(1)
            setPositiveButton(R.string.close) { it.dismiss() }
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * Has no title, and its OK button is given a null listener.
     */
    fun showMessage(message: String?) {
        with(GenericDialog.Builder(context)) {
            setMessage(message)
            setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
            setButtonMode(1)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun showConfirmationDialog(
        @StringRes title: Int,
        @StringRes description: Int,
        bank: InternationalFinancialInstitution?
    ) {
        with(GenericDialog.Builder(context)) {
            setTitleRes(title)
            setTitleLayoutType(1)
            setMessageRes(description)
            setPositiveButton(R.string.continue_button) {
                it.dismiss()
                // A null bank means the user confirmed switching to other-bank mode, so the
                // selection is cleared instead of saved.
                bank?.let { bank ->
                    saveSelectedBank(bank)
                } ?: run {
                    clearSelectedBank()
                }
            }
            setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
            setButtonMode(1)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun setBankListData(pageDataBundle: PageDataBundle) {
        this.pageDataBundle = pageDataBundle
        // Replaced on every call, so the click handler compares taps against the bundle's latest
        // selection.
        selectedBank =
            pageDataBundle.getObject("selected_bank", InternationalFinancialInstitution::class.java)

        (pageDataBundle.getObjectList(
            "BANK_LIST",
            InternationalFinancialInstitution::class.java
        ) as? MutableList<InternationalFinancialInstitution>)?.let { bankList ->
            // a header row starts each group of banks sharing a first letter
            var headerChar: Char? = null
            // Headers depend on the list order. For names "Alpha", "Beta", "Axe", the rows get
            // headers A, B, A. first() throws if a name is empty.
            bankList.forEach { bank ->
                if (headerChar == null ||
                    headerChar!! != bank.paymentAgentName.first()
                ) {
                    headerChar = bank.paymentAgentName.first()
                    bankListAdapter.addRow(BankHeaderRow(bank))
                }
                bankListAdapter.addRow(BankRow(bank))
            }
        }
    }

    private fun saveSelectedBank(bank: InternationalFinancialInstitution) {
        pageDataBundle.putBoolean("other_bank", false)
        // The compare uses the selection from before this tap. If no bank was selected, the result
        // is true.
        pageDataBundle.putBoolean("is_bank_changed", bank.paymentAgentName != selectedBank?.paymentAgentName)
        pageDataBundle.putObject("selected_bank", bank)
        // Navigation runs only after all three keys are written, so the next page reads the
        // updated values.
        NavigationEngine.newAction().pendingAction.navigate()
    }

    fun clearSelectedBank() {
        selectedBank = null
        // Setting other_bank to true marks that the bank will be entered manually instead of
        // chosen from the list.
        pageDataBundle.putBoolean("other_bank", true)
        NavigationEngine.newAction().pendingAction.navigate()
    }

    fun setLoading(isLoading: Boolean) {
        DialogManager.showDialog(context, isLoading)
    }
}
