/*
 * Builds the "from account" accordion for an ACLS payment from dropdown rows of transfer
 * destinations. It lays out an on-us section and, when the external-accounts feature flag is on,
 * an external section, inserting each section's header above its rows once they are added. An
 * empty section gets an italic placeholder instead of rows. The external section ends with either
 * an add-account button or a limit-reached message. The button navigates with the page data stored
 * by setPageData, so that must be set before it is tapped.
 */
package com.sytarix.mbl.functionality.ux.account.acls

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.accessibility.ThemeColors
import SelvoFen.accessibility.ViewUtil
import SelvoFen.analytics.AclsPayment
import SelvoFen.accountselector.DropdownAccountRow
import SelvoFen.aclspayment.AclsAddExternalAccountFragment
import SelvoFen.gs.NavigationEngine
import SelvoFen.theme2.getColorAttr
import SelvoFen.widgets.ViewFactory

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.acls.data.model.ACLSAccountType
import com.sytarix.mbl.android.module.acls.data.model.ACLSTransferDestination
import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView
import com.sytarix.mbl.functionality.model.configfeatures.Feature

class ACLSFromAccountSelectorAccordionView(
    context: Context,
    attrs: AttributeSet? = null
) : AccountSelectorAccordionView(context, attrs) {

    /**
     * Read only when the add-external-account button is tapped, not while rows are built, so
     * setPageData may run after setAccounts but must run before a tap; an unset value throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aclsCreatePaymentPageData: ACLSCreatePaymentPageData

    fun setAccounts(accounts: List<DropdownAccountRow<ACLSTransferDestination>>) {
        this.items = accounts
        // Every account gets a row (no See All), so all of them are restyled on selection.
        this.visibleItemCount = accounts.size

        // Captured before any rows are added, so the header inserted at this index later lands
        // above the on-us rows; e.g. with 2 existing children and 3 on-us accounts, the
        // divider-plus-row pairs fill indexes 2 to 7, and inserting the header at 2 shifts them to
        // 3 to 8.
        val firstHeaderIndex = this.childCount
        // The cast throws ClassCastException if a row's item is not an ACLSTransferDestination;
        // rows whose type is neither ON_US_ACCOUNT nor OFF_US_ACCOUNT get no view in either
        // section.
        val pncAccounts = this.items.filter {
            (it.item as ACLSTransferDestination).aclsAccountType == ACLSAccountType.ON_US_ACCOUNT
        }
        if (pncAccounts.isEmpty()) {
            val noPNCAccountsTextView = ViewFactory.createRightAlignedTextView(
                context,
                context.getString(R.string.acls_no_on_us_accounts)
            )
            addView(ViewFactory.createDivider(context))
            noPNCAccountsTextView.apply {
                setBackgroundColor(ThemeColors.colorResourceN3)
                setTypeface(null, Typeface.ITALIC)
                setTextColor(ThemeColors.colorResourceI)
                gravity = Gravity.CENTER
            }
            addView(noPNCAccountsTextView)
        } else {
            for (account in pncAccounts) {
                addView(ViewFactory.createDivider(context))
                addView(createItemViewForItem(account))
            }
        }
        val pncHeaderText = context.getString(R.string.pnc_accounts)
        addView(createSectionHeader(pncHeaderText), firstHeaderIndex)

        if (Feature.MBL_ACLS_PAYMENTS_WITH_EXTERNAL_ACCOUNTS.isEnabled()) {
            // Taken after the on-us header is inserted, so it points just past the whole on-us
            // section and the external header lands between the two sections.
            val secondHeaderIndex = this.childCount
            // External Accounts
            val externalAccounts = this.items.filter {
                (it.item as ACLSTransferDestination).aclsAccountType == ACLSAccountType.OFF_US_ACCOUNT
            }
            if (externalAccounts.isEmpty()) {
                val noExternalAccountsTextView = ViewFactory.createRightAlignedTextView(
                    context,
                    context.getString(R.string.acls_external_no_accounts)
                )
                addView(ViewFactory.createDivider(context))
                noExternalAccountsTextView.apply {
                    setBackgroundColor(ThemeColors.colorResourceN3)
                    setTypeface(null, Typeface.ITALIC)
                    setTextColor(ThemeColors.colorResourceI)
                    gravity = Gravity.CENTER
                }
                addView(noExternalAccountsTextView)
                // Only the empty case adds a trailing divider here; with accounts, the next
                // divider comes from addExternalAccountsButton, or none at all when the limit
                // message is shown.
                addView(ViewFactory.createDivider(context))
            } else {
                for (account in externalAccounts) {
                    addView(ViewFactory.createDivider(context))
                    addView(createItemViewForItem(account))
                }
            }
            // With MAX_EXTERNAL_ACCOUNTS at 3, three or more external accounts replace the add
            // button with the limit message, while two accounts still show the button.
            val view: View = if (externalAccounts.size >= MAX_EXTERNAL_ACCOUNTS) {
                ViewFactory.createRightAlignedTextView(
                    context,
                    context.getString(R.string.acls_maximum_external_account_added_error)
                ).apply {
                    setBackgroundColor(ThemeColors.colorResourceN3)
                    setTypeface(null, Typeface.ITALIC)
                    setTextColor(ThemeColors.colorResourceI)
                    gravity = Gravity.CENTER
                }
            } else {
                // Adds a divider to the accordion as a side effect, before the returned button is
                // added just below.
                addExternalAccountsButton()
            }
            addView(view)
            val externalText = context.getString(R.string.xt_external_accounts)
            addView(createSectionHeader(externalText), secondHeaderIndex)
        }

        // Runs only after every row exists, so the selected-row update covers all added rows
        // before the accordion collapses.
        updateSelectedItemView()
        collapse()
    }

    fun setPageData(aclsCreatePaymentPageData: ACLSCreatePaymentPageData) {
        this.aclsCreatePaymentPageData = aclsCreatePaymentPageData
    }

    /**
     * Adds a divider to this accordion immediately but returns the button unattached; the caller
     * must add it so the divider sits directly above it.
     */
    private fun addExternalAccountsButton(): View {
        addView(ViewFactory.createDivider(context))
        return ViewFactory.createRightAlignedTextView(
            context,
            context.getString(R.string.plus_add_external_accounts_title)
        ).apply {
            val padding = ViewUtil.dpToPx(context, 16f).toInt()
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(ThemeColors.colorResourceN3)
            setTextColor(
                getColorAttr(
                    context,
                    R.attr.pncBlueBaseTextViewColor,
                    ThemeColors.colorResourceC2
                )
            )
            gravity = Gravity.CENTER
            // Records the analytics action before navigating, then forwards the stored page data
            // to the add-account screen with the enter animation flag set.
            setOnClickListener {
                trackAddAccountTap()
                NavigationEngine.getInstance()
                    .navigation()
                    .forwardTo(AclsAddExternalAccountFragment::class.java)
                    .withPageData(aclsCreatePaymentPageData)
                    .withEnterAnimationFlag(true)
                    .navigate()
            }
        }
    }

    fun trackAddAccountTap() {
        AdobeAnalytics.trackAction(AclsPayment.worksheetAddExternalAccount())
    }

    /**
     * setAccounts inserts this bold header at a precomputed index instead of appending it.
     */
    private fun createSectionHeader(accountType: String): View {
        return ViewFactory.createRightAlignedTextView(context, accountType).apply {
            addView(ViewFactory.createDivider(this@ACLSFromAccountSelectorAccordionView.context))
            setBackgroundColor(ThemeColors.colorResourceS0)
            setTypeface(null, Typeface.BOLD)
        }
    }

    companion object {
        const val MAX_EXTERNAL_ACCOUNTS = 3
    }
}
