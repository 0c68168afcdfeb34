/*
 * Custom LinearLayout that serves as the deposit hub contract's view. It inflates the deposit
 * screen layout into itself on first use, then renders what the presenter pushes in: account rows
 * with balances, remaining-limit rows, and empty or refreshing states. A tap on an account row
 * runs an accordion toggle and forwards the row's fields to the presenter as a
 * DepositAccountUiModel. Rows with the free-balance feature hand the presenter a listener that
 * later fills in the free balance. setPresenter must run before rows are built or tapped, because
 * both paths reach the lateinit presenter.
 */
package SelvoFen.deposithub

import SelvoFen.accessibility.AnimationUtil
import SelvoFen.accessibility.ThemeColors
import SelvoFen.accessibility.LinkSpanUtils.htmlToSpanned
import SelvoFen.accountdetail.AccountUtils
import SelvoFen.accountpreferences.HideMoreFragment
import SelvoFen.accountselector.AccordionController
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.binding3.AccountListItemBinding
import SelvoFen.binding3.DepositsMainBinding
import SelvoFen.binding3.GenericAccountSelectorItemBinding
import SelvoFen.depositaccount.DepositAccountUiModel
import SelvoFen.depositmenu.DepositNavBase
import SelvoFen.depositshub.DepositHubContract
import SelvoFen.gs.NavigationEngine
import SelvoFen.Helpers.DateUtils
import SelvoFen.preferences4.AppPreferences
import SelvoFen.routes.DepositCheckRoute
import SelvoFen.widgets.BottomSheetDialogs
import SelvoFen.widgets.TextViewHolder
import SelvoFen.widgets.ViewFactory
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance
import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y
import com.sytarix.mbl.functionality.model.ModelViewUtil
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import java.math.BigDecimal

/**
 * Presents the view to the user
 */
class DepositHubView(context: Context, set: AttributeSet? = null) : LinearLayout(context, set),
    DepositHubContract.View {

    /**
     * The layout is inflated on the first access of binding, attached to this view, and its click
     * handlers are wired exactly once.
     */
    private val bindingLazy = lazy {
        DepositsMainBinding.inflate(LayoutInflater.from(context), this, true)
            .apply { initContextualActions() }
    }

    /**
     * Assigned by setPresenter; it must be set before showRecentItems builds rows, since rows may
     * call onLoadError and taps call onAccountSelected, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: DepositHubContract.Presenter

    /**
     * Reading binding here means the first use of the accordion controller also forces layout
     * inflation.
     */
    private val selectorHandlerLazy = lazy {
        val binding = this.binding
        AccordionController(
            binding.accountSelectionButton,
            binding.collapsingCoolThing,
            binding.depositToAccountsArea,
            context.getString(R.string.deposit_to)
        )
    }

    private val accountSelectorHandler: AccordionController
        get() = selectorHandlerLazy.value

    private val binding: DepositsMainBinding
        get() = bindingLazy.value

    /**
     * Runs once, from bindingLazy; the FAQ link and the tooltip drawable both open the deposit
     * services sheet through showLoading, while the hidden-accounts disclaimer toggles the
     * selector and then navigates.
     */
    private fun DepositsMainBinding.initContextualActions() {
        depositsFaq.setOnClickListener {
            showLoading()
        }

        depositsContextualActions.populateMenu(
            DepositNavBase::class.java
        )

        learnAboutPncMobileDepositTooltip.setDrawableRightClickListener {
            showLoading()
        }

        accountsHiddenDisclaimer.setOnClickListener {
            animateAccountSelector()
        }

    }

    /**
     * Tracks the about route in analytics, then opens the bottom sheet; its checkbox starts from
     * the stored deposit-page-visited flag and its clicks go to onCheckBoxClicked.
     */
    override fun showLoading() {
        val route = DepositCheckRoute.aboutRoute(null)
        AdobeAnalytics.trackState(route)
        BottomSheetDialogs.showDepositServicesDialog(
            context,
            R.string.deposit_services,
            R.string.faq_deposit_checks,
            R.string.deposit_check_sub_title,
            true,
            AppPreferences.isDepositPageVisited(),
            null
        ) { v -> onCheckBoxClicked(v) }
    }

    override fun getString2(resId: Int, vararg formatArgs: Any?): String {
        return super.getString2(resId, *formatArgs)
    }

    /**
     * Appends one label and amount row to depositLimits; rows are only ever added here, so
     * repeated calls stack up until showEmptyState clears the container.
     */
    private fun addBalanceRow(
        @StringRes label: Int,
        amount: CharSequence
    ) {
        AccountListItemBinding.inflate(LayoutInflater.from(context), binding.depositLimits, true)
            .apply {
                root.sidebar.setVisible(false)
                accountName.setText(label)
                accountName.setTextColor(ThemeColors.LABEL_TEXT_COLOR)

                accountSelected.text = amount
                TextViewHolder(accountSelected).attachTo(root)
            }
    }

    private fun createAccountRow(
        accountId: String,
        name: String,
        maskedNumber: String?,
        balance: String,
        accountTypeName: String,
        freeBalanceAmount: String?
    ): View {
        return GenericAccountSelectorItemBinding.inflate(
            LayoutInflater.from(
                context
            ), this, false
        )
            .apply {
                // Account name and masked number
                label.isAllCaps = false
                // For name Checking and masked number *1234, takeLast(5) keeps *1234, so the
                // description is Checking *1234, and since Checking lacks 1234 the label becomes
                // that description too; for name Checking 1234 the label stays the bare name, and
                // a null masked number leaves the description as Checking with a trailing space.
                var accountLabel = name
                val accountDescription = StringBuilder(name).append(" ")
                if (!maskedNumber.isNullOrEmpty()) accountDescription.append(maskedNumber.takeLast(5))
                if (!maskedNumber.isNullOrEmpty() && !name.contains(
                        maskedNumber.takeLast(
                            4
                        )
                    )
                ) {
                    accountLabel = accountDescription.toString()
                }

                label.text = accountDescription.toString()

                // If the account name already shows the masked number, display only the account name; otherwise
                // the account name plus the masked number.
                value.text = formatAmount(balance, accountLabel)
                TextViewHolder(value).attachTo(root)

                // Runs after value.text is set, so the balance listener captures this formatted
                // text as the one it restores.
                loadAccountBalance(accountId, accountTypeName, balance, this)

                root.setOnClickListener {
                    onAccountClicked(
                        accountId,
                        name,
                        balance,
                        maskedNumber,
                        accountTypeName,
                        freeBalanceAmount,
                        it
                    )
                }
            }.root
    }

    private fun onAccountClicked(
        accountIdentifier: String,
        name: String,
        balance: String,
        maskedNumber: String?,
        accountTypeName: String,
        freeBalanceAmount: String?,
        v: View
    ) {
        // The toggle and the selection happen only when AnimationUtil.requestAppAnimationLock
        // accepts this animator; otherwise the tap is dropped and the presenter is not told.
        val animator = accountSelectorHandler.buildToggleAnimator()
        if (AnimationUtil.requestAppAnimationLock(
                animator
            )
        ) {
            accountSelectorHandler.runToggleAnimation(
                animator,
                context.getString(R.string.to)
            )

            presenter.onAccountSelected(
                DepositAccountUiModel(
                    accountIdentifier,
                    name,
                    balance,
                    maskedNumber,
                    accountTypeName,
                    freeBalanceAmount
                )
            )
        }
    }

    override fun showRecentItems(accounts: List<DepositAccountUiModel>) {
        // Every row except the last is added directly, and the if expression then yields a padded
        // divider for the outer addView, so three accounts give row, divider, row, divider, row;
        // the list is not cleared first.
        accounts.forEachIndexed { index, account ->
            binding.depositToAccountsListView.addView(
                if (index < accounts.size - 1) {
                    binding.depositToAccountsListView.addView(
                        createAccountRow(
                            account.accountIdentifier,
                            account.name,
                            account.maskedNumber,
                            account.balance,
                            account.accountTypeName,
                            account.freeBalanceAmount
                        )
                    )
                    ViewFactory.createPaddedDivider(context)
                } else {
                    createAccountRow(
                        account.accountIdentifier,
                        account.name,
                        account.maskedNumber,
                        account.balance,
                        account.accountTypeName,
                        account.freeBalanceAmount
                    )
                }
            )
        }
        // The endorsement section shows only when at least one account was passed.
        binding.depositEndorsement.isVisible = !accounts.isEmpty()
    }

    private fun formatFreeBalance(balance: VirtualWalletBalance): Spanned {
        return htmlToSpanned(
            context.getString(
                R.string.free_balance_text,
                DateUtils.getMonthDayFormatter().format(balance.toFreeBalanceDate()),
                ModelViewUtil.formatBalanceCurrency(balance.freeBalance())
            )
        )
    }

    /**
     * The currency-formatted amount is wrapped in bold tags before the HTML conversion; amount
     * must parse as a BigDecimal, or a NumberFormatException is thrown while the row is being
     * built.
     */
    private fun formatAmount(amount: String, accountDescription: String): Spanned {
        return htmlToSpanned(
            context.getString(
                R.string.value,
                ModelViewUtil.getBalanceLabel(accountDescription),
                "<b>${ModelViewUtil.formatBalanceCurrency(BigDecimal(amount))}</b>"
            )
        )
    }

    private fun onCheckBoxClicked(view: View) {
        val checkBox =
            view as AppCompatCheckBoxA11y
        // The new state is the inverse of the stored preference rather than the checkbox's own
        // state, and it is written to both the box and AppPreferences; the cast throws if the view
        // is not an AppCompatCheckBoxA11y.
        val isChecked: Boolean = !AppPreferences.isDepositPageVisited()
        checkBox.isChecked = isChecked
        AppPreferences.setDepositPageVisited(isChecked)
    }

    private fun animateAccountSelector() {
        val animator = accountSelectorHandler.buildToggleAnimator()
        if (AnimationUtil.requestAppAnimationLock(animator)) {
            // The listener is attached before the animation starts, so the navigation back to the
            // hub, popping until HideMoreFragment, runs only after the toggle ends; if the lock is
            // refused, nothing animates or navigates.
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    NavigationEngine
                        .newAction()
                        .toHub()
                        .popUntil(HideMoreFragment::class.java)
                        .animated(true)
                        .execute()
                }
            })

            accountSelectorHandler.runToggleAnimation(
                animator, context.getString(R.string.to)
            )
        }
    }

    /**
     * Resets the selector heading to deposit_to and refreshes its state description, then clears
     * the rows that addBalanceRow and showRecentItems appended.
     */
    override fun showEmptyState() {
        with(accountSelectorHandler) {
            bindSelectorText(
                null,
                null,
                context.getString(R.string.deposit_to),
                1
            )
            updateAccordionStateDesc()
        }
        binding.depositLimits.removeAllViews()
        binding.depositToAccountsListView.removeAllViews()
    }

    private fun loadAccountBalance(
        accountIdentifier: String,
        accountTypeName: String,
        balance: String,
        binding: GenericAccountSelectorItemBinding
    ) {
        // Account types without the free-balance feature keep only the plain balance and never
        // register a listener.
        if (!AccountUtils.isFreeBalanceFeatureEnabled2(accountTypeName)) return
        // Captured after formatAmount filled the row, so both callbacks restore that formatted
        // balance text.
        val originalText = binding.value.text
        val listener = object : VirtualWalletBalanceListener {
            override fun onRefresh() {
                binding.value.text = originalText
                AnimationUtil.runExpandOrCollapse(binding.freeBalanceLoader, true)
            }

            override fun onBalanceLoaded(virtualWalletBalance: VirtualWalletBalance?) {
                // A null balance leaves the loader and text as they are.
                if (virtualWalletBalance == null) return

                binding.freeBalanceValue.text =
                    formatFreeBalance(virtualWalletBalance)

                binding.value.text = originalText

                AnimationUtil.playTogetherIgnoringNull(
                    AnimationUtil.createFadeAnimator(binding.freeBalanceLoader, true),
                    AnimationUtil.createFadeAnimator(binding.freeBalanceValue, false)
                )
                    .start()
            }
        }
        // The listener goes to the presenter through onLoadError along with the account id, and
        // the presenter decides when to call onRefresh or onBalanceLoaded.
        presenter.onLoadError(accountIdentifier, listener)
    }

    /**
     * Adds today's and this month's remaining amounts as two rows, in that order.
     */
    override fun showMessage(displayDailyRemainingBalance: String, monthlyRemainingBalance: String) {
        addBalanceRow(R.string.remaining_today, displayDailyRemainingBalance)
        addBalanceRow(R.string.remaining_this_month, monthlyRemainingBalance)
    }

    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
    }

    override fun setPresenter(presenter: DepositHubContract.Presenter) {
        this.presenter = presenter
    }

    /**
     * The disclaimer is visible only while refreshing, and otherwise GONE so it takes no space.
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        binding.accountsHiddenDisclaimer.visibility = when (isRefreshing) {
            true -> VISIBLE
            else -> GONE
        }
    }
}
