/*
 * Builds the amount-entry screen of a Zelle payment flow as a RelativeLayout that implements the
 * recipient view contract and forwards user input to a presenter. setPresenter must run before
 * showRecipientDetails, which builds the recipient header, adds the account selector and wires the
 * amount watcher and buttons to the presenter. The presenter pushes state back through update and
 * setError, and the view mutes its own text watcher while it writes the amount, so values set from
 * code are not sent back. The remaining methods open dialogs for recipient-count notices, service
 * errors, name-mismatch alerts, invalid-token warnings and a limits summary.
 */
package SelvoFen.zelle3

import SelvoFen.Helpers.TextFormatter
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import SelvoFen.accessibility.ThemeColors
import SelvoFen.accessibility.ViewUtil
import SelvoFen.analytics.ZelleDeeplink
import SelvoFen.binding3.ZelleEnterAmountBinding
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.edittext.EditTextUtils
import SelvoFen.errordialog.ErrorDialogs
import SelvoFen.gs.NavigationEngine
import SelvoFen.text.TextWatcherAdapter
import SelvoFen.theme2.getColorAttr
import SelvoFen.widgets.GenericDialog
import SelvoFen.zelle.recipient.ZelleSafeUseAlert
import SelvoFen.zelle3.ZelleRecipientContract.ZelleRecipientPresenter
import SelvoFen.zelle3.ZelleRecipientContract.ZelleRecipientPresenter.RecipientListItem
import SelvoFen.zelle3.ZelleRecipientContract.ZelleRecipientView

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.component.network.error.PncError
import com.sytarix.mbl.android.module.models.transfer.TransferDestination
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleRecipientDetailsModel
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleSafeUseAlertModel
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleScamIndicator
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData
import com.sytarix.mbl.functionality.ux.zelle.data.model.v1.payment.recipient.validate.ZelleRecipientValidateResponse

class ZelleEnterAmountView(context: Context) : RelativeLayout(context),
    ZelleRecipientView {

    /**
     * Set by setPresenter; any listener or method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ZelleRecipientPresenter
    /**
     * Created only in showRecipientDetails, so update (with accounts or an id),
     * showDestinationAmount and showEnrolledName need that call to have happened first.
     */
    private lateinit var accountSelector: ZelleAccountSelectorView
    /**
     * The first access, in init, inflates the layout and attaches it to this view.
     */
    private val binding: ZelleEnterAmountBinding by lazy {
        ZelleEnterAmountBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // Suppresses presenter updates while the amount is set from code
    private var amountWatcherEnabled = true

    init {
        // The delegate reads the field each time node info is built, so the announced amount
        // follows the current text.
        ViewCompat.setAccessibilityDelegate(binding.amountValue, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Announce the amount together with its currency sign
                info.setText("\$" + binding.amountValue.text)
            }
        })

        EditTextUtils.setNumericRawInput(binding.amountValue)

        // The same size is passed as width and height, so the badge is square.
        val backgroundSize = resources.getDimensionPixelSize(
            R.dimen.zelle_activity_circle_drawable_size
        )
        val fontSize = resources.getDimensionPixelSize(
            R.dimen.zelle_activity_event_count_font_size
        )
        val circleDrawable = ViewUtil.createStringBadge(
            context.getString(R.string.question_mark),
            backgroundSize,
            backgroundSize,
            fontSize,
            context.getColorAttr(
                R.attr.pncBlueBaseAlertIconColor,
                ThemeColors.colorResourceA2
            )
        )
        binding.checkLimitsTooltip.setImageDrawable(circleDrawable)
    }

    override fun showRecipientDetails(zelleRecipientDetailsModel: ZelleRecipientDetailsModel) {
        // A single recipient (NameAndTokenItem) shows that recipient's name. A group
        // (RecipientsGroupItem) hides the tooltip, shows the split label and retitles the toolbar.
        // Any other subtype throws.
        val recipientsDetailView = when (zelleRecipientDetailsModel.transactionType) {
            is RecipientListItem.NameAndTokenItem -> {
                binding.nameText.text = zelleRecipientDetailsModel.recipientName
                ViewCompat.setAccessibilityHeading(binding.nameText, true)
                ZelleRecipientsDetailView(context, zelleRecipientDetailsModel)
            }
            is RecipientListItem.RecipientsGroupItem -> {
                binding.checkLimitsTooltip.isVisible = false
                binding.nameText.text = context.getString(R.string.zelle_event_status_split)
                ViewCompat.setAccessibilityHeading(binding.nameText, true)
                NavigationEngine.getInstance().currentHubPage.toolbar.title =
                    context.getString(R.string.zelle_enter_total_amount_title)
                // Casts again to reach the group's info and recipient list for the group detail
                // view.
                val transactionType =
                    zelleRecipientDetailsModel.transactionType as RecipientListItem.RecipientsGroupItem
                ZelleRecipientsDetailView(
                    context,
                    transactionType.info,
                    transactionType.recipients,
                    zelleRecipientDetailsModel.isActiveProfileApiSuccess
                )
            }
            else -> throw IllegalStateException("Unknown recipient list item: ${zelleRecipientDetailsModel.transactionType}")
        }

        // Each call adds another detail view, account selector and text watcher, so calling this
        // more than once stacks them.
        binding.recipientDetails.addView(recipientsDetailView)
        accountSelector = ZelleAccountSelectorView(context, presenter)
        binding.accountSelector.addView(accountSelector)

        binding.amountValue.addTextChangedListener(object : TextWatcherAdapter() {
            // Only the inserted characters are sent, not the whole text. For example, typing "3"
            // after "12" gives start=2 and count=1, so subSequence(2, 3) sends "3".
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (amountWatcherEnabled) {
                    // A deletion has count 0 and sends Unit in the second slot instead of text.
                    if (sequence == null || count == 0) {
                        presenter.onUpdate(null, Unit, null)
                    } else {
                        presenter.onUpdate(sequence.subSequence(start, count + start), null, null)
                    }
                }
            }
        })

        // The check-limits link and the tooltip badge both lead to presenter.onContinue.
        binding.zelleEnterAmountCheckLimits.setOnClickListener { presenter.onContinue() }

        binding.checkLimitsTooltip.setOnClickListener { presenter.onContinue() }

        // Despite its name, the review button routes to onEditRecipient.
        binding.reviewButton.setOnClickListener { presenter.onEditRecipient() }
        NavigationEngine.getInstance().currentHubPage.toolbar.leftIconView.requestFocus()
    }

    /**
     * A null resource id leaves that title or message null. The dialog can't be cancelled or
     * dismissed by touching outside, so OK is the only way out.
     */
    override fun showRecipientCount(titleRes: Int?, messageRes: Int?) {
        GenericDialog.Builder(context).apply {
            setMessage(messageRes?.let { context.resources.getString(it) })
            setTitle(titleRes?.let { context.resources.getString(it) })
            setPositiveButton(com.qualevik.fidosdklib.R.string.ok, GenericDialog::dismiss)
            setButtonMode(1)
            setEventBusEnabled(true)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * Each null argument leaves that part of the screen unchanged.
     */
    override fun update(
        amount: String?,
        accounts: List<TransferDestination>?,
        accountId: String?,
        enabled: Boolean?
    ) {
        amount?.let {
            // setText fires onTextChanged. With the flag off, the presenter isn't sent its own
            // value back as a new edit. The cursor is then moved to the end of the text.
            amountWatcherEnabled = false
            binding.amountValue.setText(amount)
            binding.amountValue.setSelection(binding.amountValue.length())
            amountWatcherEnabled = true
        }

        enabled?.let {
            binding.reviewButton.isEnabled = enabled
        }

        // The selector is touched only when either accounts or an account id is given.
        if (accounts != null || accountId != null) {
            accountSelector.setAccounts(accounts, accountId)
        }
    }

    override fun showDestinationAmount(accountAndIndex: Pair<TransferDestination, Int>) {
        accountSelector.showSelectedAccount(accountAndIndex)
    }

    /**
     * Hands the given string to the account selector's error dialog.
     */
    override fun showEnrolledName(recipients: String) {
        accountSelector.showErrorDialog(recipients)
    }

    /**
     * true shows the check-limits link, and false removes it from layout with GONE.
     */
    override fun setLoadingState(visible: Boolean) {
        binding.zelleEnterAmountCheckLimits.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Passes no extra argument and a fresh dialog builder to the shared phone error dialog.
     */
    override fun showServiceError(pncError: PncError) {
        ErrorDialogs.showPhoneErrorDialog(context, pncError, null, GenericDialog.Builder(context))
    }

    /**
     * Uses only the first entry. The title carries the recipient's first name. The message shows
     * the token, formatted as a phone number when tokenType is "Mobile" and raw otherwise, and the
     * full name, which is then set in bold.
     */
    override fun showRecipientValidation(
        firstEntry: Map.Entry<String, ZelleRecipientValidateResponse.Body>
    ) {
        val recipient = firstEntry.value.recipient
        val alertTitle = String.format(
            context.getString(R.string.zelle_title_recipient_name_mismatch_alert),
            recipient.firstName
        )
        val messageText = String.format(
            context.getString(R.string.zelle_msg_recipient_name_mismatch1),
            if (recipient.token.tokenType == "Mobile") {
                TextFormatter.formatPhoneDefault(recipient.token.token)
            } else {
                recipient.token.token
            },
            recipient.fullName()
        )
        val message1 = TextFormatter.boldMatch(messageText, recipient.fullName())

        // The builder is filled step by step and built only when the alert asks for it through the
        // reference passed below.
        val safeUseBuilder = ZelleSafeUseAlertModel.SafeUseAlertBuilder.safeUseBuilder
        safeUseBuilder.title {
            alertTitle
        }
        safeUseBuilder.message1 {
            message1
        }.safeUseAlertButtonConfig(
            ZelleSafeUseAlertModel.SafeUseAlertButtonConfig(
                context.getString(R.string.continue_button),
                context.getString(com.qualevik.fidosdklib.R.string.cancel),
                {
                    // Continue passes the validated entry to the presenter and then marks the scam
                    // indicator FTS.
                    presenter.showValidatedRecipient(firstEntry)
                    presenter.setScamIndicator(ZelleScamIndicator.FTS)
                    false
                },
                {
                    // Cancel clears the scam indicator to NONE.
                    presenter.setScamIndicator(ZelleScamIndicator.NONE)
                    false
                }
            )
        )
        // Analytics callbacks for the modal being shown, for continue and for cancel, in that
        // order.
        safeUseBuilder.adobeTagging(
            ZelleSafeUseAlertModel.AdobeTagging(
                { ZelleDeeplink.firstTimeSendModal() },
                { ZelleDeeplink.firstTimeSendContinue() },
                { ZelleDeeplink.firstTimeSendCancel() }
            )
        )
        safeUseBuilder.safeUseAlertType(ZelleSafeUseAlertModel.SafeUseAlertType.SafeUseAlertDefault)
        ZelleSafeUseAlert(context, safeUseBuilder::build).show()
    }

    /**
     * A null marker restores normal colors and hides the message with INVISIBLE, which keeps its
     * layout space so the field does not shift.
     */
    override fun setError(errorMarker: String?) {
        if (errorMarker == null) {
            binding.currencySymbol.setTextColor(context.getColor(R.color.pnc_blue_medium))
            binding.amountValue.setTextColor(
                context.getColorAttr(
                    R.attr.pncBlueBaseTextViewColor,
                    ThemeColors.colorResourceA2
                )
            )
            binding.errorText.text = null
            binding.errorText.visibility = View.INVISIBLE
        } else {
            // The same error color is applied to both the currency symbol and the amount.
            val errorId = context.getColorAttr(
                R.attr.pncRedMediumTextColor,
                ThemeColors.colorResourceO4
            )
            binding.currencySymbol.setTextColor(errorId)
            binding.amountValue.setTextColor(errorId)
            binding.errorText.apply {
                text = errorMarker
                visibility = View.VISIBLE
                // Sends a focus event so accessibility services pick up the new message.
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

    override fun setPresenter(presenter: ZelleRecipientPresenter) {
        this.presenter = presenter
    }

    @SuppressLint("StringFormatInvalid")
    override fun showWarning(token: String?) {
        GenericDialog.Builder(context).apply {
            setMessage(context.resources.getString(R.string.mbl_zelle_0137, token))
            setTitle(context.resources.getString(R.string.mbl_zelle_enter_amount_invalid_token_title))
            // Unlike showRecipientCount, OK here notifies the presenter through
            // onWarningDismissed.
            setPositiveButton(com.qualevik.fidosdklib.R.string.ok) { presenter.onWarningDismissed() }
            setButtonMode(1)
            setEventBusEnabled(true)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    override fun showTransactionSummary(
        accountName: String,
        accountBalance: String,
        remainingForTheDay: String,
        remainingForTheMonth: String,
        data: ZelleTransactionData
    ) {
        // Inflated with this as the parent for layout params but not attached, because the dialog
        // hosts it.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.zelle_limits_modal_dialog, this, false)

        // Each limits row holds a title in text_view_1 and a value in text_view_2.
        fun setItem(itemId: Int, title: String, valueText: String) {
            view.findViewById<View>(itemId).apply {
                findViewById<TextView>(R.id.text_view_1).text = title
                findViewById<TextView>(R.id.text_view_2).text = valueText
            }
        }

        // Sends show the daily limit label, and anything else shows the individual request limit
        // label.
        val limitTitle = if (data.isTransactionSend) {
            context.getString(R.string.zelle_daily_limit)
        } else {
            context.getString(R.string.zelle_individual_request_limit)
        }

        setItem(R.id.account_details, accountName, accountBalance)
        setItem(R.id.daily_limits, limitTitle, remainingForTheDay)
        setItem(
            R.id.monthly_limits,
            context.getString(R.string.zelle_monthly_limit),
            remainingForTheMonth
        )

        GenericDialog.Builder(context).apply {
            setTitleRes(R.string.zelle_limits_dialog_title)
            setCustomView(view)
            setPositiveButton(R.string.close, GenericDialog::dismiss)
            // Hides the keyboard opened by the amount field once the dialog appears.
            setShowListener {
                PhoneUtils.hideKeyboardForView(context, binding.amountValue)
            }
            show()
        }
    }
}
