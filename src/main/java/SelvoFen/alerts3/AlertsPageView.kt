/*
 * Builds the alerts screen as the view side of the alerts contract, with a presenter driving it
 * and receiving user actions back. setPresenter must run before any account selection, row tap or
 * toggle reaches the presenter, because those paths read the lateinit presenter. showAccountAlerts
 * fills the account accordion and reports the first item automatically, and later user picks go
 * through onAccountSelected. showWarning adds one collapsible tile per alert bundle, and
 * showAlertPage attaches a low cash layout whose callback wires its tagged tile and row. Every
 * chevron rotates to 0 degrees when its list opens and to 180 when it closes, over
 * animationDuration.
 */
package SelvoFen.alerts3

import SelvoFen.adobeanalytics.AdobeAnalytics
import androidx.annotation.Px
import SelvoFen.accessibility.AccessibilityUtils
import SelvoFen.accordion.AccordionSelectableItem
import SelvoFen.analytics.AlertsAction
import SelvoFen.AlertPhoneNumbers.AlertContactItem
import SelvoFen.AlertPhoneNumbers.AlertPreferences
import SelvoFen.animation.RotatingArcDrawable
import SelvoFen.binding3.AlertsContainerBinding
import SelvoFen.binding3.AlertsRowBinding2 as AlertsRowBinding
import SelvoFen.binding3.AlertsScreenBinding
import SelvoFen.lowcashalerts.LcmAlertLayout
import SelvoFen.lowcashalerts.LcmAlertPresenterImpl
import SelvoFen.schedule.FeatureGate
import SelvoFen.viewhelpers.ViewHelper
import SelvoFen.widgets.GenericDialog
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.EmailTextAlertsPreferencesByAccount
import com.sytarix.mbl.functionality.model.alerts.AlertsPageData
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat

internal class AlertsPageView(context: Context) : FrameLayout(context), AlertsContract.AlertsView {
    /**
     * Assigned only in setPresenter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: AlertsContract.AlertsPresenter
    lateinit var binding: AlertsScreenBinding
    /**
     * Shared by toggleAlertList and AccordionStateListener, so tile and accordion chevrons turn at
     * the same speed, in milliseconds.
     */
    private val animationDuration: Int = 150
    /**
     * Used as both width and height of every RotatingArcDrawable created in this class.
     */
    @Px val chevronSize: Int = context.getResources()
        .getDimensionPixelSize(R.dimen.dimen_24)

    init {
        // Inflated with no parent, so the screen is not a child of this frame; getPageView hands
        // its root out instead.
        binding = AlertsScreenBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Handles the accordion tap.
     * Shows or hides the alert rows, updates accessibility, and animates the arrow.
     */
    private fun onTileClick(alertActionTile: ActionTile, alertListContainer: LinearLayout, buttonDrawable: RotatingArcDrawable) {
        // The tile's own drawable is passed along so only this tile's chevron turns.
        toggleAlertList(alertActionTile, alertListContainer, buttonDrawable)
    }

    /**
     * Shows a help dialog when push help is clicked
     */
    fun onPushHelpClick(view: View?) {
        showHelpDialog(
            string2(R.string.device_consent_settings_push_help_dialog_title),
            string2(R.string.device_consent_settings_push_help_dialog_message), true
        )
    }

    /**
     * Shows a help dialog with the given title and message
     * @param title Dialog Title
     * @param message Dialog Message
     * @param shouldShowIcon Determines if the icon should be added to the dialog
     */
    fun showHelpDialog(title: String?, message: String?, shouldShowIcon: Boolean) {
        // A null or blank title or message skips the dialog entirely; for example an empty title
        // shows nothing, yet the tracking call below still runs.
        if (title != null && !title.isBlank() && message != null && !message.isBlank()) {
            val builder = GenericDialog.Builder(context)
            builder.setTitle(title)
            builder.setMessageGravity(Gravity.CENTER_HORIZONTAL)
            builder.setMessage(message)
            builder.setTextSizeRes(R.dimen.dimen_15)
            if (shouldShowIcon) {
                builder.setIconRes(R.drawable.alert_modal_icon)
                    .setIconHeightRes(R.dimen.dimen_86).setIconWidthRes(R.dimen.dimen_86)
                    .setContentMarginStartRes(R.dimen.dimen_16)
                    .setContentMarginEndRes(R.dimen.dimen_16)
            }
            // With back and outside taps disabled, the continue button is the only way to close
            // the dialog.
            builder.setCancelable(false)
            builder.setCanceledOnTouchOutside(false)
            builder.setPositiveButton(R.string.continue_button) { dialog: GenericDialog ->
                dialog.dismiss()
            }
            builder.show()
        }
        // Runs whether or not a dialog was shown.
        AdobeAnalytics.trackAction(AlertsAction.toolTip(null))
    }

    /**
     * Dismisses the dialog and notifies the negative button listener
     */
    private fun onNegativeClick(negativeButtonClickListener: GenericDialog.NegativeButtonListener, dialog: GenericDialog) {
        // The dialog is closed before the caller's listener runs, so the listener sees it already
        // dismissed.
        dialog.dismiss()
        negativeButtonClickListener.onClick(dialog)
    }

    /**
     * Passes the tapped row and its bundle title to the presenter
     */
    private fun onAlertRowClick(
        alertRow: AlertContactItem,
        alertBundle: AlertPreferences, view: View?
    ) {
        // The row's value identifies the contact item and the bundle title names the group it came
        // from.
        presenter!!.selectAccount(alertRow.value, alertBundle.title)
    }

    /**
     * Sets the status of the low cash mode alert
     */
    private fun onAlertSettingsClick(
        alert: EmailTextAlertsPreferencesByAccount.Category.Alert,
        isOn: Boolean, isEnabled: Boolean, view: View?
    ) {
        presenter!!.savePreference(alert, isOn, isEnabled)
        // After saving, the same fixed string is passed as both id and title to select the low
        // cash entry.
        presenter!!.selectAccount("LowCashMode", "LowCashMode")
    }

    /**
     * Notifies the presenter of the newly selected account
     */
    private fun onAccountSelected(itemSelected: AccordionSelectableItem<*>) {
        // Hidden from accessibility while the presenter reloads; showEmptyState makes it important
        // again and focuses it.
        binding.accordionSelector.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        // True marks a user choice; the automatic first selection in showAccountAlerts passes
        // false.
        presenter!!.updateEmailAlert(
            itemSelected.value as String, itemSelected.label,
            true
        )
    }

    /**
     * Forwards push toggle changes to the presenter
     */
    private fun onPushToggleChanged(button: CompoundButton, isChecked: Boolean) {
        presenter!!.onPushToggleChanged(isChecked)
    }

    /**
     * Removes all alert views
     */
    override fun showProgress() {
        // Clearing both containers keeps a reload from stacking duplicate tiles next to those
        // added by showWarning.
        binding.alertsLandingScreenListOfAlertsLinearLayout.removeAllViews()
        binding.detailsLayout.removeAllViews()
    }

    /**
     * Sets the label and icon for on/off status
     */
    private fun bindAlertStatus(rowBinding: AlertsRowBinding, alertRow: AlertContactItem) {
        // isSelected alone picks both the on or off text and the green or red status icon.
        rowBinding.messageText.text = if (alertRow.isSelected) string2(R.string.alerts_status_on) else string2(
            R.string.alerts_status_off
        )
        rowBinding.trailingIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (alertRow.isSelected) R.drawable.alert_status_green else R.drawable.alert_status_red
            )
        )
    }

    /**
     * Sets the click listener for the help button
     */
    fun setHelpClickListener() {
        binding.iconImage.setOnClickListener { view: View ->
            onPushHelpClick(view)
        }
    }

    /**
     * Extra arguments are spread into the helper as format arguments for the string resource.
     */
    fun string2(resId: Int, vararg strArr: Any): String {
        return ViewHelper.getString(this, resId, *strArr)
    }

    /**
     * Updates the screen reader description with expand/collapse state
     */
    private fun updateTileDescription(tile: ActionTile, layout: LinearLayout, shouldFocus: Boolean) {
        // Read after the caller has already changed visibility, so it reports the new state.
        val state: String =
            if (layout.visibility == View.VISIBLE) context.getString(R.string.expanded) else context.getString(
                R.string.collapsed
            )
        // The description is the tile title followed by the expanded or collapsed string,
        // separated by one space.
        tile.getTileContainer()
            .setContentDescription(String.format("%s %s", tile.titleTextView.text, state))
        if (shouldFocus) {
            // Focus moves only after a user toggle; the initial build in showWarning passes false
            // so opening the screen doesn't steal focus.
            AccessibilityUtils.performAccessibilityFocusDelayed(tile.getTileContainer(), 500L)
        }
    }

    /**
     * Shows alert rows
     */
    override fun showWarning(alertBundle: AlertPreferences) {
        binding.alertsLandingScreenErrorMessageContainer.visibility = View.GONE
        binding.alertsLandingScreenListOfAlertsCardview.visibility = View.VISIBLE
        // Passing this with false only borrows layout params; the container is attached at the end
        // of this method.
        val containerBinding: AlertsContainerBinding = AlertsContainerBinding.inflate(
            LayoutInflater.from(
                context
            ), this, false
        )
        containerBinding.alertsHeaderActionTile.titleTextView.text = alertBundle.title
        containerBinding.alertsHeaderActionTile.subTitleTextView.text = alertBundle.errorMessage
        // The error message is set as the subtitle but kept hidden.
        containerBinding.alertsHeaderActionTile.setSubTitleVisibility(View.GONE)
        addAlertRows(alertBundle, containerBinding.alertsListContainer)
        setupTileClick(containerBinding.alertsHeaderActionTile, containerBinding.alertsListContainer)
        updateTileDescription(containerBinding.alertsHeaderActionTile, containerBinding.alertsListContainer, false)
        binding.alertsLandingScreenListOfAlertsLinearLayout.visibility = View.VISIBLE
        binding.alertsLandingScreenListOfAlertsLinearLayout.addView(containerBinding.root)
    }

    override fun showToggleMessage(
        positiveButtonListener: GenericDialog.PositiveButtonListener,
        negativeButtonClickListener: GenericDialog.NegativeButtonListener
    ) {
        val dialogBuilder = GenericDialog.Builder(context)
        // The negative button goes through onNegativeClick, which dismisses before notifying,
        // while the positive listener is handed to the builder as is.
        dialogBuilder.setTitleRes(R.string.device_consent_settings_enable_prompt_title)
            .setTitleLayoutType(1)
            .setMessageRes2(R.string.device_consent_settings_enable_prompt_body)
            .setPositiveButton(
                R.string.device_consent_settings_enable_prompt_positive_button,
                positiveButtonListener
            )
            .setNegativeButton(R.string.device_consent_settings_enable_prompt_negative_button) { dialog: GenericDialog ->
                onNegativeClick(
                    negativeButtonClickListener,
                    dialog
                )
            }
            .setButtonMode(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    /**
     * Adds a row and a divider for each alert contact item
     */
    private fun addAlertRows(alertBundle: AlertPreferences, layout: LinearLayout) {
        // An empty contactItems list still yields a tile, just with no rows in its list.
        for (alertRow in alertBundle.contactItems) {
            val rowBinding: AlertsRowBinding =
                AlertsRowBinding.inflate(LayoutInflater.from(context), this, false)
            rowBinding.titleText.text = alertRow.label
            // The lambda captures this row and bundle, so each row reports its own item.
            rowBinding.root.setOnClickListener { view: View? -> onAlertRowClick(alertRow, alertBundle, view) }
            bindAlertStatus(rowBinding, alertRow)
            layout.addView(rowBinding.root)
            val divider = ImageView(context)
            divider.setImageResource(R.drawable.grouped_items_divider)
            divider.setColorFilter(ContextCompat.getColor(divider.context, R.color.grey_static))
            layout.addView(divider)
        }
    }

    /**
     * Initializes the security alerts accordion.
     *
     * @param accounts             Map of accountId → display name, used to populate the account selector.
     * @param number               Not used by this view.
     */
    override fun showAccountAlerts(accounts: Map<String, String>, number: String?) {
        // build the account items
        val items = ArrayList<AccordionSelectableItem<String>>()
        // Each map entry becomes one item built from the display name and the account id.
        for (account in accounts.entries) {
            items.add(AccordionSelectableItem(account.value, account.key))
        }
        // With the gate on, each presenter alert name is added with the same value "sec";
        // otherwise one security item is added. Two accounts with the gate off give three items.
        if (FeatureGate.isEnabled()) {
            for (alertName in presenter!!.alertNames) {
                items.add(AccordionSelectableItem(alertName, "sec"))
            }
        } else {
            items.add(
                AccordionSelectableItem(
                    string2(R.string.alerts_profile_security_account_display_name),
                    "sec"
                )
            )
        }

        // add it to the accordion selector
        binding.accordionSelector.setItems(
            items,
            items.size
        )

        // check to see if we need to select
        if (binding.accordionSelector.selectedItem == null && !items.isEmpty()) {
            binding.accordionSelector.setSelection(0)
            // The selection is read back from accountSelection after setting it on
            // accordionSelector.
            val selection: AccordionSelectableItem<*>? = binding.accountSelection.selection
            presenter!!.updateEmailAlert(
                selection!!.value as String, selection.label,
                false
            )
        }

        // set the drawable
        val chevronDrawable = RotatingArcDrawable(chevronSize, chevronSize)
        chevronDrawable.setRotation(180f)
        binding.accountSelection.setChevronIcon(chevronDrawable)
        binding.accordionSelector.setStateChangeListener(
            AccordionStateListener(chevronDrawable, this)
        )
        // Registered after the automatic selection above, which reports its choice directly with
        // false instead.
        binding.accordionSelector.setItemSelectedListener { itemSelected: AccordionSelectableItem<*> ->
            onAccountSelected(itemSelected)
        }
    }

    /**
     * A visible list collapses to GONE with the chevron going to 180; a GONE or INVISIBLE list
     * expands to VISIBLE with the chevron going to 0.
     */
    private fun toggleAlertList(tile: ActionTile, layout: LinearLayout, drawable: RotatingArcDrawable) {
        val visibility: Int
        if (layout.visibility == View.VISIBLE) {
            drawable.animateToWithDuration(180f, animationDuration)
            visibility = GONE
        } else {
            drawable.animateToWithDuration(0f, animationDuration)
            visibility = View.VISIBLE
        }
        layout.visibility = visibility
        // Runs after the visibility change so the description and focus reflect the new state.
        updateTileDescription(tile, layout, true)
    }

    /**
     * Wires the low cash mode tile and, when [alert] is present,
     * shows the alert list and sets the click listener of its row.
     */
    private fun updateLcmAlertRow(
        alert: EmailTextAlertsPreferencesByAccount.Category.Alert?,
        isOn: Boolean, isEnabled: Boolean
    ) {
        // These tagged views are searched for across the whole screen, into which the low cash
        // layout was attached by showAlertPage.
        val tile: ActionTile = binding.root.findViewWithTag("lcm_action_tile_tag")
        val concreteTile: ActionTile = tile
        val container: LinearLayout = binding.root.findViewWithTag("lcm_alert_list_tag")
        val concreteContainer: LinearLayout = container
        // Each callback installs a fresh chevron and replaces the tile's click listener.
        setupTileClick(concreteTile, concreteContainer)
        // A null alert leaves the card and row untouched; only the tile toggle is wired.
        if (alert != null) {
            binding.alertsLandingScreenErrorMessageContainer.visibility = View.GONE
            binding.alertsLandingScreenListOfAlertsCardview.visibility = View.VISIBLE
            val row: RelativeLayout = binding.root.findViewWithTag("lcm_alert_row")
            // isOn and isEnabled are captured as they were for this callback, and that state is
            // saved when the row is tapped.
            row.setOnClickListener { view: View? -> onAlertSettingsClick(alert, isOn, isEnabled, view) }
        }
    }

    /**
     * Hides the alert list and shows the error message container.
     */
    override fun showContent() {
        binding.alertsLandingScreenListOfAlertsLinearLayout.visibility = View.GONE
        binding.alertsLandingScreenErrorMessageContainer.visibility = View.VISIBLE
    }

    override fun getPageView(): ViewGroup? = binding.getRoot() as ViewGroup

    override fun getPushToggleState(): Boolean = binding.toggleSwitch.isChecked

    override fun getSelectedAccount(): String {
        val selection: AccordionSelectableItem<*>? = binding.accountSelection.selection
        // Returns the current selection's value, which showAccountAlerts set from an account id or
        // "sec".
        return selection?.value as String
    }

    override fun showAlertPage(lcmAccountId: String, alertsPageData: AlertsPageData) {
        // A new layout and presenter are made on each call, both bound to lcmAccountId and the
        // page data.
        val layout = LcmAlertLayout(context)
        layout.presenter = LcmAlertPresenterImpl(layout, lcmAccountId, alertsPageData)
        layout.attachTo(
            binding
        ) { alert: EmailTextAlertsPreferencesByAccount.Category.Alert?, isOn: Boolean, isEnabled: Boolean ->
            updateLcmAlertRow(
                alert,
                isOn,
                isEnabled
            )
        }
    }

    /**
     * Listens for push toggle changes
     */
    fun bindPushToggleListener() {
        // Each call replaces any earlier listener on the switch.
        binding.toggleSwitch.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            onPushToggleChanged(button, isChecked)
        }
    }

    override fun showMessage(errorMessage: String) {
        GenericDialog.Builder(
            context
        )
            .setMessage(errorMessage)
            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
            .setButtonMode(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    override fun setLoading(isLoading: Boolean) {
        ViewHelper.setViewLoading(this, isLoading)
    }

    /**
     * The help icon is wired here, so it stays inert until a presenter exists.
     */
    override fun setPresenter(presenter: AlertsContract.AlertsPresenter) {
        this.presenter = presenter
        setHelpClickListener()
    }

    override fun setPushToggleState(toggleState: Boolean) {
        // On the first call no listener is attached yet, so this state isn't reported to the
        // presenter; on later calls the previous call's listener is still attached while
        // setChecked runs.
        binding.toggleSwitch.setChecked(toggleState)
        bindPushToggleListener()
    }

    override fun showEmptyState() {
        // Reverses the change made in onAccountSelected and then moves accessibility focus onto
        // the selector.
        binding.accordionSelector.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        binding.accordionSelector.performAccessibilityAction(
            AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
            null
        )
    }

    /**
     * Gives the tile a chevron and toggles the alert list when the tile is tapped
     */
    private fun setupTileClick(tile: ActionTile, layout: LinearLayout) {
        // Each tile gets its own drawable, so chevrons on different tiles rotate independently.
        val drawable = RotatingArcDrawable(chevronSize, chevronSize)
        tile.setChevronIconSrcCompat(drawable)
        tile.setTileClickListener { onTileClick(tile, layout, drawable) }
    }

    /**
     * Holds the page only to read its animationDuration.
     */
    internal class AccordionStateListener(
        private val chevronDrawable: RotatingArcDrawable,
        private val page: AlertsPageView
    ) : AccordionSelectorView.StateChangeListener {
        /**
         * Collapsed is 180 degrees and expanded is 0, the same angles toggleAlertList uses for
         * tiles.
         */
        override fun onCollapsed() {
            chevronDrawable.animateToWithDuration(180f, page.animationDuration)
        }

        override fun onExpanded() {
            chevronDrawable.animateToWithDuration(0f, page.animationDuration)
        }
    }
}
