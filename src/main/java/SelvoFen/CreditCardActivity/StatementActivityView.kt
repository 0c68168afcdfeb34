/*
 * Shows a credit card account's activity in two parts: a "since last statement" container holding
 * pending transaction rows or one status label, and an expandable list with one group per billing
 * period. The presenter drives it through showPendingTransactions, showBillingPeriods,
 * showServiceUnavailable and showNoTransactions. Groups begin with no transactions, and the list
 * adapter is given loadPeriodTransactions so it can fetch a period's transactions through
 * presenter.loadTransactions. Clicks on pending rows and on list children both end in
 * presenter.onTransactionClicked. setPresenter must come before any click or period load, because
 * presenter is lateinit.
 */
package SelvoFen.CreditCardActivity

import SelvoFen.CreditCardActivity.AccountDetailContract.AccountDetailPresenterContract
import SelvoFen.CreditCardActivity.AccountDetailContract.AccountDetailViewContract
import SelvoFen.Helpers.DateUtils2
import SelvoFen.OnyxTransactions.PostedTransactionView
import androidx.core.util.Consumer
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.annotation.StringRes
import SelvoFen.theme2.getColor
import SelvoFen.widgets.ViewFactory

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ExpandableListView
import android.widget.ScrollView
import android.widget.TextView

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.accounts.databinding.AccountCreditCardTransactionDetailsBinding
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction
import com.sytarix.mbl.android.module.models.app.model.account.BillingPeriod
import com.sytarix.mbl.functionality.ux.account.transactions.onyx.PostedTransactionItem
import com.sytarix.mbl.functionality.ux.account.transactions.onyx.OnyxTransactionAdapter

import java.util.Objects

/**
 * View for displaying an account's transactions by statement period.
 */
class StatementActivityView(context: Context) : ScrollView(context), AccountDetailViewContract {
    /**
     * Inflates the layout with this view as its attached root and then binds to it; init reads it
     * first, so inflation happens during construction.
     */
    private val binding: AccountCreditCardTransactionDetailsBinding by lazy {
        val itemView = inflate(
            context,
            R.layout.account_credit_card_transaction_details,
            this
        )
        AccountCreditCardTransactionDetailsBinding.bind(itemView)
    }

    private lateinit var presenter: AccountDetailPresenterContract
    /**
     * Each key pairs a billing period with its group label, which is empty for the current cycle
     * and the formatted statement date otherwise, and a null value means not yet loaded. Insertion
     * order keeps groups in the order showBillingPeriods receives them.
     */
    private val transactionsByPeriod: LinkedHashMap<Pair<BillingPeriod, String>, List<PostedTransactionItem>?> =
        LinkedHashMap()

    init {
        binding.activitySinceLastStatementContainer.titleView.typeface = Typeface.DEFAULT_BOLD
        binding.activitySinceLastStatementContainer.titleView.disableEllipsize()
        binding.activitySinceLastStatementContainer.titleView.isAllCaps = true
        binding.activitySinceLastStatementContainer.titleView.gravity = Gravity.CENTER
        // Lets screen readers announce the statement-period label as a heading.
        ViewCompat.setAccessibilityHeading(binding.activityByStatementPeriodLabel, true)
    }

    /**
     * Handles clicks on pending rows built by addTransactionRow; the clicked view is not used.
     */
    private fun onTransactionClicked(
        transaction: AccountTransaction,
        view: View?
    ) {
        presenter.onTransactionClicked(transaction)
    }

    private fun loadPeriodTransactions(
        billingPeriodStringPair: Pair<BillingPeriod, String>,
        callback: Consumer<List<AccountTransaction>>,
        failureCallback: Runnable
    ) {
        // Throws NullPointerException for a pair without a billing period, before the presenter is
        // asked for anything.
        val billingPeriod = Objects.requireNonNull(billingPeriodStringPair.first)
        // The lambda turns the presenter's success result into the adapter's Consumer callback.
        presenter.loadTransactions(
            billingPeriod,
            { callback.accept(it) },
            failureCallback
        )
    }

    private fun onChildTransactionClick(
        parent: ExpandableListView?,
        view: View,
        groupPosition: Int,
        childPosition: Int,
        id: Long
    ): Boolean {
        // Assumes every child view is a PostedTransactionView; another view type fails the cast,
        // and an item without an underlying transaction fails the !!.
        val transaction = (view as PostedTransactionView).transaction
        presenter.onTransactionClicked(transaction.transaction!!)
        return true
    }

    private fun onGroupTransactionClick(parent: ExpandableListView, view: View, groupPosition: Int, id: Long): Boolean {
        // The group click listener runs before the list toggles the group, so an expanded group is
        // given the "collapsed" text, which is the state the click is about to produce.
        view.contentDescription =
            ("${parent.expandableListAdapter.getGroup(groupPosition)}" + if (parent.isGroupExpanded(
                    groupPosition
                )
            ) context.getString(R.string.collapsed) else context.getString(R.string.expanded))
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        // Returning false leaves expand and collapse to the list's default handling.
        return false
    }

    private var listAdapter: OnyxTransactionAdapter? = null

    /**
     * Builds the adapter once on first access and wires up the list at that point: adapter, themed
     * background with white as the fallback, and both click listeners. The !! calls require that
     * the adapter never passes a null callback.
     */
    private val postedTransactionListAdapter: OnyxTransactionAdapter?
        get() {
            if (listAdapter == null) {
                listAdapter = OnyxTransactionAdapter(
                    context,
                    transactionsByPeriod,
                    { billingPeriodStringPair, callback, failureCallback ->
                        loadPeriodTransactions(
                            billingPeriodStringPair,
                            callback!!,
                            failureCallback!!
                        )
                    }
                )
                binding.activityByStatementPeriodListView.setAdapter(listAdapter)
                binding.activityByStatementPeriodListView
                    .setBackgroundColor(
                        getColor(
                            context,
                            R.attr.pncWhiteBackgroundColor,
                            Color.WHITE
                        )
                    )
                binding.activityByStatementPeriodListView.setOnChildClickListener(
                    { parent, view, groupPosition, childPosition, id ->
                        onChildTransactionClick(
                            parent,
                            view,
                            groupPosition,
                            childPosition,
                            id
                        )
                    })
                binding.activityByStatementPeriodListView.setOnGroupClickListener(
                    { parent, view, groupPosition, id ->
                        onGroupTransactionClick(
                            parent,
                            view,
                            groupPosition,
                            id
                        )
                    })
            }
            return listAdapter
        }

    /**
     * Replaces whatever the container held, whether a label or earlier rows, and an empty list
     * leaves the container empty.
     */
    override fun showPendingTransactions(pendingTransactions: List<AccountTransaction>) {
        binding.activitySinceLastStatementContainer.contentContainer.removeAllViews()
        for (transaction in pendingTransactions) {
            val container = binding.activitySinceLastStatementContainer.contentContainer
            addTransactionRow(container, transaction)
        }
    }

    /**
     * Inflates without attaching so the label takes layout params from the container, then adds it
     * as the container's only child at the text_size_16 pixel size in italics.
     */
    fun showLabel(@StringRes labelRes: Int) {
        binding.activitySinceLastStatementContainer.contentContainer.removeAllViews()
        val label = LayoutInflater.from(context).inflate(
            R.layout.transactions_label,
            binding.activitySinceLastStatementContainer.contentContainer,
            false
        ) as TextView
        label.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimensionPixelSize(R.dimen.text_size_16).toFloat()
        )
        label.setTypeface(label.typeface, Typeface.ITALIC)
        label.setText(labelRes)
        binding.activitySinceLastStatementContainer.contentContainer.addView(label)
    }

    /**
     * Each row's click sends its own transaction to the presenter.
     */
    fun addTransactionRow(group: ViewGroup, transaction: AccountTransaction) {
        val transactionView = ViewFactory.createAccountTransactionView(group, transaction, false)
        transactionView.setOnClickListener({ clicked -> onTransactionClicked(transaction, clicked) })
        group.addView(transactionView)
    }

    /**
     * Rebuilds every group from scratch: the map is cleared, then refilled in input order.
     */
    override fun showBillingPeriods(billingPeriods: List<BillingPeriod>) {
        transactionsByPeriod.clear()
        for (billingPeriod in billingPeriods) {
            var key: Pair<BillingPeriod, String>
            // A current cycle gets an empty label, while any other period shows its statement
            // date, parsed with the ISO formatter and reformatted with the long month-day-year
            // formatter.
            key = if (billingPeriod.currentCycle()) {
                val keys = ArrayList(transactionsByPeriod.keys)
                // a current cycle is skipped when the first entry is a current cycle that already has transactions
                if (keys.isEmpty() || keys[0].first == null || !keys[0].first
                        .currentCycle() || transactionsByPeriod[keys[0]].isNullOrEmpty()
                ) {
                    Pair(
                        billingPeriod,
                        ""
                    )
                } else {
                    continue
                }
            } else {
                val date = DateUtils2.getLongMonthDayYearFormatter()
                    .format(DateUtils2.getIsoDateFormatter().parse(billingPeriod.statementDate()))
                Pair(
                    billingPeriod,
                    date
                )
            }
            // Every group starts with a null list, so the period's transactions have to be loaded
            // later through the adapter's load callback.
            transactionsByPeriod[key] = null
        }
        binding.activityByStatementPeriodListView.visibility = VISIBLE
        // Reading the property creates and attaches the adapter on the first call, and the call
        // after it refreshes the list from the rebuilt map.
        val adapter = postedTransactionListAdapter
        adapter?.notifyDataSetChanged()
    }

    override fun showServiceUnavailable() {
        showLabel(R.string.mbl_general_service_unavailable)
    }

    override fun showNoTransactions() {
        showLabel(R.string.cca_view_no_transactions_after_last_statement)
    }

    /**
     * Resets the scroll to the top each time the page view is requested.
     */
    override fun getPageView(): ViewGroup {
        this.scrollTo(0, 0)
        return this
    }

    /**
     * Must be called before any click or period load, since reading the lateinit presenter earlier
     * throws UninitializedPropertyAccessException.
     */
    override fun setPresenter(presenter: AccountDetailPresenterContract) {
        this.presenter = presenter
    }
}
