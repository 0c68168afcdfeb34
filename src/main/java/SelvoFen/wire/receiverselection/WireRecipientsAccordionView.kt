/*
 * Shows the user's saved wire recipients in an accordion selector, with two non-selectable header
 * rows ahead of one row per recipient. setWireTransferRecipientFromViewBinding must run first,
 * since it fills the lateinit views that every other method uses. setPageData then loads the
 * repository and recipient list and calls setUpAccordion, which installs the chevron and rebuilds
 * the items. A recipient row's own click handler passes true to ReceiverSelectionListener, and the
 * selector's item-selected listener passes false; both collapse the accordion first.
 */
package SelvoFen.wire.receiverselection

import SelvoFen.navigation.PageDataBundle
import SelvoFen.accessibility.ThemeColors
import SelvoFen.InternationalWireReceiverSelector.InternationalWireReceiverSelectorPageView
import SelvoFen.accordion2.AccordionState
import SelvoFen.accordion.AccordionSelectableItem
import SelvoFen.animation.RotatingArcDrawable
import SelvoFen.binding3.WireRecipientDropdownBinding
import SelvoFen.wire4.WireRecipientRepositoryImpl
import SelvoFen.wire4.WireRecipientService

import android.content.Context
import android.graphics.Typeface
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView
import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient

/**
 * Custom accordion view to display List of saved recipients for user to select
 */
class WireRecipientsAccordionView(context: Context) : InternationalWireReceiverSelectorPageView(context) {
    /**
     * Holds the items and the selection. Because it is lateinit, any method that touches it before
     * setWireTransferRecipientFromViewBinding throws UninitializedPropertyAccessException.
     */
    private lateinit var wireAccountRecipientAccordionView: AccordionSelectorView<WireRecipient, AccordionSelectableItem<WireRecipient>, PncAccordionDefaultSelectionView<WireRecipient>>
    private lateinit var seeAllRecipient: AppCompatTextView

    fun setWireTransferRecipientFromViewBinding(wireRecipientsDropdownView: WireRecipientDropdownBinding) {
        // The cast checks only the raw class at runtime. The generic arguments are unchecked.
        wireAccountRecipientAccordionView = wireRecipientsDropdownView.recipientView as AccordionSelectorView<WireRecipient, AccordionSelectableItem<WireRecipient>, PncAccordionDefaultSelectionView<WireRecipient>>
        seeAllRecipient = wireRecipientsDropdownView.seeAllRecipients
    }

    /**
     * While this is null, selections still collapse the accordion but notify no one.
     */
    private var onAccordionClickListener: ReceiverSelectionListener? = null

    fun setOnAccordionClickListener(onAccordionClickListener: ReceiverSelectionListener) {
        this.onAccordionClickListener = onAccordionClickListener
    }

    private lateinit var wireRecipientRepository: WireRecipientService

    /**
     * setPageData clears and refills this list, so repeated calls replace the recipients rather
     * than append to them.
     */
    private val recipients: MutableList<WireRecipient> = mutableListOf()

    /**
     * A computed property that builds a new list, with new items and click lambdas, on every read.
     */
    private val recipientList: List<AccordionSelectableItem<WireRecipient>>
        get() {
            // Both header rows share this one blank recipient as their value.
            val emptyRecipientEl = WireRecipient()
            return buildList<AccordionSelectableItem<WireRecipient>> {
                add(
                    AccordionSelectableItem(
                        getString(R.string.wire_transfer_add_a_new_recipient),
                        null,
                        null,
                        emptyRecipientEl
                    ).apply {
                        isSelectable = false
                    }
                )

                add(
                    AccordionSelectableItem(
                        getString(R.string.wire_transfer_previous_recipients),
                        null,
                        null,
                        emptyRecipientEl
                    ).apply {
                        isSelectable = false
                    }
                )

                for (recipient in recipients) {
                    // joinToString writes a null part as "null", so firstName "Ann" with a null
                    // lastName gives "Ann null". Only a business recipient with a null
                    // businessName is skipped by the check below.
                    var displayName: String? = listOf(recipient.firstName, recipient.lastName).joinToString(" ")
                    // Comparing with true makes a null businessIndicator count as a personal
                    // recipient.
                    if (recipient.businessIndicator == true) {
                        displayName = recipient.businessName
                    }
                    if (displayName != null) {
                        // The subtitle prefers a non-empty nickname. Otherwise it falls back to
                        // the institution name joined with the account number.
                        val displaySubName = if (!recipient.nickName.isNullOrEmpty()) {
                            recipient.nickName
                        } else {
                            ModelViewUtil.joinNameAndMask(
                                recipient.financialInstitutionName,
                                recipient.accountNumber
                            )
                        }

                        add(AccordionSelectableItem(
                            displayName,
                            displaySubName,
                            null,
                            recipient
                        ) { _ ->
                            wireAccountRecipientAccordionView.collapse()
                            // True marks a pick made through this row's own handler, unlike the
                            // false sent by the listener set in populateRecipients.
                            onAccordionClickListener?.onRecipientSelected(recipient, true)
                        }.apply {
                            isSelectable = true
                        })
                    }
                }
            }
        }

    fun populateRecipients() {
        val zeroPadding = context.resources.getDimensionPixelSize(R.dimen.padding_margin_0)
        val eightPadding = context.resources.getDimensionPixelSize(R.dimen.padding_margin_8)

        wireAccountRecipientAccordionView.apply {
            // Clears the old selection before the items are replaced.
            clearSelection()

            val items = ArrayList<AccordionSelectableItem<WireRecipient>>()
            // Reads recipientList once, so the two header rows always sit at indexes 0 and 1.
            items.addAll(recipientList)
            sidebar.reset()
            setItems(items, items.size)

            // The first item which displays "Add a new recipient" is highlighted differently compared to other items
            selectableItems[0].typeface = Typeface.DEFAULT_BOLD
            // Index 1 is the "previous recipients" header. Unit 0 is TypedValue.COMPLEX_UNIT_PX,
            // which matches the pixel value that getDimension returns.
            selectableItems[1].setTextSize(0, context.resources.getDimension(R.dimen.text_size_12))
            selectableItems[1].setContainerColor(ThemeColors.colorResourceS0) // Setting container color as colorresource S0
            selectableItems[1].setContainerPadding(
                zeroPadding, eightPadding, zeroPadding, eightPadding
            )
            // The header view can take focus but not clicks, and it is flagged as an accessibility
            // heading, so screen readers announce it as a section title rather than an action.
            selectableItems[1].createClickableView(wireAccountRecipientAccordionView, null).apply {
                isFocusable = true
                isClickable = false
                androidx.core.view.ViewCompat.setAccessibilityHeading(this, true)
            }

            // Receives the chosen item, whose value is the recipient. For a header row this is the
            // shared blank recipient.
            setItemSelectedListener {
                collapse()
                onAccordionClickListener?.onRecipientSelected(it.value, false)
            }
        }
    }

    fun getSelectedItem(): AccordionSelectableItem<WireRecipient>? {
        return wireAccountRecipientAccordionView.selectedItem
    }

    fun isAddNewRecipientSelected(): Boolean {
        // Index 0 is the "add a new recipient" row. When nothing is selected the comparison is
        // false, and if populateRecipients has not run, index 0 does not exist.
        return wireAccountRecipientAccordionView.selectableItems[0] == wireAccountRecipientAccordionView.selectedItem
    }

    fun setSelectionInRecipientAccordionView(pncAccordionSelectableItem: AccordionSelectableItem<WireRecipient>) {
        // Set given pncAccordionSelectableItem object as the selected item in the wireAccountRecipientAccordionView
        wireAccountRecipientAccordionView.selectedItem = pncAccordionSelectableItem
    }

    fun setSelectionInRecipientAccordionView(i: Int) {
        // Set the item at the specified index in the wireAccountRecipientAccordionView as the selected item
        wireAccountRecipientAccordionView.setSelection(i)
    }

    fun setPageData(pageDataBundle: PageDataBundle) {
        // The !! throws NullPointerException if the bundle has no such object.
        wireRecipientRepository = pageDataBundle.getObject(
            "wireRecipientRepository",
            WireRecipientRepositoryImpl::class.java
        )!!
        recipients.run {
            clear()
            // The cast throws if the returned value is null or not a MutableList. addAll copies
            // the elements, so later changes to the bundle's list do not appear here.
            addAll(pageDataBundle.getObjectList("wireRecipientList", WireRecipient::class.java) as MutableList<WireRecipient>)
        }
        setUpAccordion()
    }

    private fun setUpAccordion() {
        // The chevron and its state listener are rebuilt on each setPageData call, which replaces
        // the previous drawable and listener.
        setUpChevronIcon()
        populateRecipients()
    }

    fun clearSelection() {
        wireAccountRecipientAccordionView.clearSelection()
    }

    fun expand() {
        // Also updates the selection view's content description to EXPANDED, so accessibility text
        // matches the opened state.
        wireAccountRecipientAccordionView.setDisplayChildCount(-1, true)
        wireAccountRecipientAccordionView.setSelectionViewContentDescBasedOnState(AccordionState.EXPANDED)
    }

    fun setUpChevronIcon() {
        val dimensionWidthHeight = context.resources.getDimensionPixelSize(R.dimen.width_height_18)
        // The chevron starts at 180 degrees for the collapsed look. It animates to 0 on expand and
        // back to 180 on collapse, with a duration of 150 each way.
        val chevronRotationAngle = 180f
        val duration = 150
        val bitmap = RotatingArcDrawable(dimensionWidthHeight, dimensionWidthHeight)
        bitmap.color = androidx.core.content.ContextCompat.getColor(context, R.color.pnc_blue_base)
        bitmap.rotation = chevronRotationAngle

        wireAccountRecipientAccordionView.selectionView.chevronIcon = bitmap

        wireAccountRecipientAccordionView.setStateChangeListener(object : AccordionSelectorView.SimpleStateChangeListener {
            override fun onCollapsed() {
                // The see-all link is hidden on collapse. Nothing in onExpanded shows it again.
                seeAllRecipient.visibility = View.GONE
                bitmap.animateToWithDuration(chevronRotationAngle, duration)
            }

            override fun onExpanded() {
                wireAccountRecipientAccordionView.selectedItem
                bitmap.animateToWithDuration(0f, duration)
            }
        })
    }

    fun setOnPauseSelectionItem(listener: AccordionSelectorView.PauseSelectionListener<AccordionSelectableItem<WireRecipient>>?) {
        // Passes the listener straight to the selector, including null.
        wireAccountRecipientAccordionView.setOnPauseSelectionItem(listener)
    }
}
