/*
 * Builds the summary card for an HYS account and wires up its actions. createAccountView inflates
 * the card and fills in the name, interest line and balance. It routes a card tap to navigation
 * and the action button to the view's fund handler, then registers the balance text and spinner in
 * the caller's map under the account id. updateFundButton sets the button's visibility from the
 * account flag or message data. When no message data exists at creation time, a consumer kept in
 * the map lets later data re-run that check through refreshCard.
 */
package SelvoFen.accountdetail;

import SelvoFen.Helpers.TextFormatter;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.annotation.Suggestion;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.uicomponents.card.TitledCardWithMenuAndAction;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.account.messages.CustomAccountMessageData;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.Map;

public class HysAccountBinder {

    public static void openAccountDetails(AccountSummaryContract.AccountSummaryPresenter presenter, Account account, String accountName) {
        // navigateToAccount receives an empty id, the account's type as its path argument and null
        // for the last four arguments. A missing account identifier throws NullPointerException.
        final String accountType = "";
        presenter.navigateToAccount(accountType, Objects.requireNonNull(account.getAccountIdentifier()), account, accountName, account.accountType(), null, null, null, null);
    }

    public static void fundAccount(AccountSummaryContract.AccountSummaryView view, Account account) {
        view.onFundButtonClick(account);
    }

    /**
     * Decides whether the fund button should be shown on the HYS account card.
     */
    public final Boolean shouldShowFundButton(Account account, @Nullable CustomAccountMessageData accountMessageData) {
        // The account's own flag wins whenever it is set, so an account whose showFundButton is
        // false stays hidden even if the message data says it needs funding. Without that flag,
        // only message data with needsFunded true shows the button.
        if(account.showFundButton() != null) {
            return account.showFundButton();
        } else if (accountMessageData != null && accountMessageData.getNeedsFunded()) {
            return true;
        }
        return false;
    }

    @Suggestion(suggest = "Does not add created view to specified parent.")
    public @Nonnull View createAccountView(@Nonnull Context context,
                                    @Nonnull Account account,
                                    @Nonnull ViewGroup parent,
                                    @Nonnull AccountSummaryContract.AccountSummaryPresenter presenter,
                                    @Nonnull AccountSummaryContract.AccountSummaryView view,
                                    @Nonnull Map<String, AccountSummaryRenderer.BalanceViews> balanceViewsMap,
                                    @Nullable CustomAccountMessageData accountMessageData) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // With attachToRoot false, parent only supplies layout parameters for the inflated card.
        View hysAccountView = inflater.inflate(R.layout.accounts_summary_hys_account, parent, false);
        ProgressBar balanceLoading = hysAccountView.findViewById(R.id.accounts_summary_account_balance_loading);

        TitledCardWithMenuAndAction card = hysAccountView.findViewById(R.id.hys_account_card);
        String accountName = ModelViewUtil.getAccountDisplayLabel(account);

        BigDecimal interestRate = account.currentInterestRate() == null ? BigDecimal.ZERO : account.currentInterestRate();

        Spanned interestRateContent = TextFormatter.fromHtml(context.getString(R.string.account_summary_hys_interest_rate,
                ModelViewUtil.formatInterest(interestRate)));

        // The interest line shows only for a positive rate, and a null rate counts as zero. For a
        // rate of 0, compareTo gives 0 and the line is GONE; for 1.5 it gives -1 and the line is
        // VISIBLE.
        card.getTitleBinder().setText(accountName).getOwner()
                .getLine1Binder().setText(interestRateContent)
                .setVisibility(BigDecimal.ZERO.compareTo(interestRate) >= 0 ? View.GONE : View.VISIBLE).getOwner()
                .getLine2Binder().setText(ModelViewUtil.formatBalanceCurrency(account.balance())).getOwner()
                .setCardClickListener(() -> openAccountDetails(presenter, account, accountName));

        card.getCardTooltipTextView().setVisibility(View.GONE);
        card.getActionButtonBinder().setPaddingLeftDimen(R.dimen.fund_button_padding_left);
        card.getActionButtonBinder().setPaddingRightDimen(R.dimen.fund_button_padding_right);
        card.getActionButtonBinder().setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_blue_bgd));
        card.setActionButtonClickListener(() -> fundAccount(view, account));

        updateFundButton(account, hysAccountView, accountMessageData, card);

        String accountId = Objects.requireNonNull(account.getAccountIdentifier());
        TextView balanceTextView = (TextView) card.getLine2Binder().getWidget();

        // A refresh consumer is kept only when no message data was given, so data that arrives
        // later can re-evaluate the fund button. When data is already present, the map entry holds
        // null.
        @Nullable Consumer<CustomAccountMessageData> updateConsumer =
                (accountMessageData != null) ? null : (customAccountMessageData -> refreshCard(account, hysAccountView, card,  customAccountMessageData));

        // Keyed by account id, so a second card for the same id replaces the earlier entry.
        balanceViewsMap.put(
                accountId,
                new AccountSummaryRenderer.BalanceViews(balanceTextView, balanceLoading, updateConsumer)
        );
        return hysAccountView;
    }

    public final void refreshCard(Account account, View hysAccountView, TitledCardWithMenuAndAction card, CustomAccountMessageData customAccountMessageData) throws Throwable {
        updateFundButton(account, hysAccountView, customAccountMessageData, card);
    }

    public final void updateFundButton(Account account, View hysAccountView, @Nullable CustomAccountMessageData accountMessageData, TitledCardWithMenuAndAction card) {
        new StringBuilder().append("showOrHideFundButton is :").append(account.showFundButton());
        if(shouldShowFundButton(account, accountMessageData)) {
            // Showing the button also makes a hidden card visible again, while hiding the button
            // never hides the card itself.
            if(hysAccountView.getVisibility() == View.GONE) {
                hysAccountView.setVisibility(View.VISIBLE);
            }
            card.getActionButtonBinder().setVisibility(View.VISIBLE);
        } else {
            card.getActionButtonBinder().setVisibility(View.GONE);
        }
    }
}
