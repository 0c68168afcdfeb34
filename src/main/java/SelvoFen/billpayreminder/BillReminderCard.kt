/*
 * Binds one bill reminder model into a card view holder and sends the card's clicks to the
 * presenter. The model can carry a bill pay reminder, a real-time payment reminder or both.
 * Whenever the real-time reminder is present, the shown text and the button label come from it.
 * bind styles the action button first, then fills the title, detail lines and footnote, then sets
 * three click listeners. Each listener captures the model passed to that bind call, so a reused
 * holder acts on its latest model. Pay clicks check the session options before reaching the
 * presenter, and the popup menu forwards e-bill actions for the bill pay reminder.
 */
package SelvoFen.billpayreminder

import SelvoFen.Helpers.DateUtils
import SelvoFen.adapter.BaseViewHolder
import SelvoFen.billpay11.BillReminderContract
import SelvoFen.preferences4.AppSessionState
import SelvoFen.widgets.GenericDialog

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.PopupMenu

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.models.billpay.BillReminderDataModel
import com.sytarix.mbl.android.module.uicomponents.card.TitledCardWithMenuAndAction
import com.sytarix.mbl.functionality.model.ModelViewUtil
import com.sytarix.mbl.ui.MainActivity

import java.time.OffsetDateTime

class BillReminderCard(
    view: TitledCardWithMenuAndAction,
    private val presenter: BillReminderContract.Presenter
) : BaseViewHolder<BillReminderDataModel>(view) {

    /**
     * The same view passed to the base holder, kept with its card type so its binders and listener
     * setters can be reached.
     */
    var card: TitledCardWithMenuAndAction = view

    override fun bind(model: BillReminderDataModel) {
        bindActionButtons(model)
        bindPaymentDetails(model)

        // The card click only acts when a bill pay reminder is present.
        card.setCardClickListener {
            model.billPayReminder?.run {
                presenter.onBillReminderSelected(this)
            }
        }

        // The menu button is visible only for e-bill reminders, as set in bindActionButtons, so
        // only those cards can open the menu.
        card.setContextualMenuButtonClickListener {
            showContextualMenu(model)
        }
        card.setActionButtonClickListener {
            onPayButtonClicked(model)
        }
    }

    private fun bindPaymentDetails(model: BillReminderDataModel) {
        val billPayReminder = model.billPayReminder
        val realTimePaymentReminder = model.realTimePaymentReminder

        var payeeDetails = billPayReminder?.payeeDetails()
        var reminderDueDate = billPayReminder?.paymentDate()
        var reminderAmountDue = billPayReminder?.amountDue()

        billPayReminder?.run {
            payeeDetails = this.payeeDetails()
            reminderDueDate = this.paymentDate()
            reminderAmountDue = this.amountDue()
        }

        // This block runs after the bill pay block and overwrites its values, so when both
        // reminders exist the card shows the real-time payee, date and amount.
        realTimePaymentReminder?.run {
            payeeDetails = this.payeeDetails
            reminderDueDate = this.paymentDate
            reminderAmountDue = this.amountDue
        }

        // The date is formatted month-day-year, and both footnote texts below use this same
        // string.
        val paymentDate = DateUtils.getMonthDayYearFormatter().format(reminderDueDate)

        var nickname: String? = payeeDetails?.nickName()
        val nameAndMask = ModelViewUtil.maskAccountNumber(payeeDetails?.name(), payeeDetails?.accountNumber())
        val subDetailsVisibility: Int

        // With a nickname, the title shows the nickname and the first detail line shows the masked
        // name. Without one, the masked name moves into the title and that line is hidden, so it
        // is not shown twice.
        if (!TextUtils.isEmpty(nickname)) {
            subDetailsVisibility = View.VISIBLE
        } else {
            subDetailsVisibility = View.GONE
            nickname = nameAndMask
        }
        val amountDueText: String
        val textColor: Int
        // The due date is compared with the current instant, so an earlier time on the same day
        // already counts as past due and turns the footnote red. A null date takes the else
        // branch, because the safe call gives null rather than true.
        if (reminderDueDate?.isBefore(OffsetDateTime.now()) == true) {
            amountDueText = String.format(card.resources.getString(R.string.ebill_past_due, paymentDate))
            textColor = R.color.red_medium
        } else {
            amountDueText = String.format(card.resources.getString(R.string.ebill_due, paymentDate))
            textColor = R.color.pnc_grey_medium
        }

        // Builds the menu button's accessibility label: the title text, a space, then the
        // more-options string.
        val contentDescription = String.format(
            "%s %s",
            nickname,
            card.context.resources.getString(R.string.bill_pay_reminders_more_options)
        )

        // Each binder call returns its binder and owner returns the card, so one chain sets the
        // title, both detail lines, the footnote and the menu description.
        card.titleBinder.setText(nickname).owner
            .line1Binder.setText(nameAndMask).setVisibility(subDetailsVisibility).owner
            .line2Binder.setText(ModelViewUtil.formatBalanceCurrency(reminderAmountDue)).owner
            .footNoteBinder.setText(amountDueText).setTextColorRes(textColor).owner
            .menuBinder.setContentDescription(contentDescription).owner
    }

    private fun bindActionButtons(model: BillReminderDataModel) {
        val billPayReminder = model.billPayReminder
        val realTimePaymentReminder = model.realTimePaymentReminder
        var actionText = card.context.resources.getString(R.string.bill_pay_reminders_pay)
        // Starts at the schedule width; a real-time reminder switches it to the real-time width
        // below.
        var actionButtonSize = card.resources.getDimension(R.dimen.bill_pay_action_button_schedule_size)
        // Styling is reapplied on every bind: centered text, no side padding, the bill pay
        // background, and a text size given in pixels from the dimension.
        card.actionButtonBinder.setGravity(Gravity.CENTER)
            .setPaddingLeftDimen(R.dimen.no_padding)
            .setPaddingRightDimen(R.dimen.no_padding)
            .setBackgroundResource(R.drawable.bill_pay_action_button_bg)
            .widget.setTextSize(TypedValue.COMPLEX_UNIT_PX, card.resources.getDimension(R.dimen.text_size_12))
        // Menu and title icon are only shown for e-bill reminders
        var contextualMenuVisibility = View.GONE
        var titleIconMenuVisibility = View.GONE
        billPayReminder?.let {
            actionButtonSize = card.resources.getDimension(R.dimen.bill_pay_action_button_schedule_size)
            // The type is matched ignoring case, so "e_bill" also counts. Any other type hides
            // both the menu and the title icon.
            titleIconMenuVisibility = if (it.reminderType().equals("E_BILL", ignoreCase = true)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            contextualMenuVisibility = titleIconMenuVisibility
        }
        var contentDescription = actionText
        // Runs after the bill pay block, so a real-time reminder overrides the label, width and
        // accessibility text even when a bill pay reminder exists. Menu and icon visibility stay
        // as the bill pay block left them.
        realTimePaymentReminder?.let {
            actionText = card.context.resources.getString(R.string.bill_pay_reminders_view_request)
            actionButtonSize = card.resources.getDimension(R.dimen.bill_pay_action_button_rtp_size)
            contentDescription = actionText
        }
        card.actionButtonBinder.setContentDescription(contentDescription).setText(actionText)
        // The width is set in pixels from the dimension, and toInt drops any fraction.
        card.actionButtonBinder.widget.width = actionButtonSize.toInt()
        card.menuBinder.setVisibility(contextualMenuVisibility)
        card.titleIconBinder.setVisibility(titleIconMenuVisibility)
    }

    private fun onPayButtonClicked(model: BillReminderDataModel) {
        // With no session options, bill pay is unavailable. The dialog cannot be dismissed except
        // by OK, which closes the sliding panel when hosted in MainActivity.
        if (AppSessionState.getInstance().options == null) {
            // The OK handler uses a safe cast, so when the context is not MainActivity it leaves
            // any panel untouched.
            GenericDialog.Builder(card.context)
                .setTitleRes(R.string.bill_pay_unavailable_title)
                .setTitleLayoutType(1)
                .setMessageRes(R.string.bill_pay_unavailable_message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok) {
                    (card.context as? MainActivity)?.slidingLayout?.close()
                }
                .setButtonMode(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show()
        } else {
            // If both reminders are present, only the real-time request is opened, matching the label.
            val realTimePaymentReminder = model.realTimePaymentReminder
            if (realTimePaymentReminder != null) {
                presenter.onRealTimeReminderClicked(realTimePaymentReminder)
            } else {
                // Reached only when there is no real-time reminder; with neither reminder present,
                // the click does nothing.
                model.billPayReminder?.run {
                    presenter.onBillReminderSelected(this)
                }
            }
        }
    }

    /**
     * A new popup is built on each menu click, anchored at the end edge of the menu button and
     * using the bill pay popup style.
     */
    private fun showContextualMenu(model: BillReminderDataModel) {
        val popupMenu = PopupMenu(
            card.context,
            card.menuBinder.widget,
            Gravity.END,
            0,
            R.style.PNC_BillPay_PopupMenu
        )

        popupMenu.menuInflater.inflate(R.menu.ebill_menu_options, popupMenu.menu)
        popupMenu.show()
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.file_ebill -> {
                    // Both items pass the bill pay reminder, which may be null. Filing goes to
                    // onBillReminderClicked, and paying goes to onBillReminderSelected, the same
                    // call the card click makes.
                    presenter.onBillReminderClicked(model.billPayReminder)
                }
                R.id.pay_ebill -> {
                    presenter.onBillReminderSelected(model.billPayReminder)
                }
                else -> {
                }
            }
            // Returning true marks every item click as handled, including unknown item ids.
            true
        }
    }
}
