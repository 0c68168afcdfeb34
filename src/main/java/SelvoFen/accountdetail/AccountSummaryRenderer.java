package SelvoFen.accountdetail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sytarix.mbl.android.module.accounts.databinding.AccountsSummaryAccountBinding;
import com.sytarix.mbl.android.module.accounts.databinding.AccountsSummaryLabeledBalanceBinding;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.account.messages.CustomAccountMessageData;

import io.reactivex.rxjava3.functions.Consumer;

import SelvoFen.rxerrors.UndeliverableErrorLogger;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds one card per account into the account summary's list and keeps, per account id, the views
 * that show its balance, so balances and message data that arrive later reach the right card.
 */
public class AccountSummaryRenderer {

    /**
     * The balance text and loading indicator of one account card, and what to run when the
     * account's message data arrives (null when the card had its data when it was built).
     */
    public static final class BalanceViews {
        @NonNull
        public final TextView balanceView;
        @Nullable
        public final ProgressBar loadingView;
        @Nullable
        public final Consumer<CustomAccountMessageData> messageDataConsumer;

        public BalanceViews(@NonNull TextView balanceView, @Nullable ProgressBar loadingView,
                            @Nullable Consumer<CustomAccountMessageData> messageDataConsumer) {
            this.balanceView = balanceView;
            this.loadingView = loadingView;
            this.messageDataConsumer = messageDataConsumer;
        }

        /** The loading indicator stands in the balance's place while it loads. */
        public void setLoading(boolean loading) {
            if (loadingView != null) {
                loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
            }
            balanceView.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        }

        public void showBalance(@NonNull CharSequence balance) {
            balanceView.setText(balance);
            setLoading(false);
        }
    }

    private final Map<String, BalanceViews> balanceViewsMap = new LinkedHashMap<>();
    private final HysAccountBinder hysAccountBinder = new HysAccountBinder();

    /**
     * Replaces the cards in the container by one card per account, in the list's order. A high
     * yield savings account gets the HYS card; every other account the plain account card, with the
     * card-payment buttons when it is a merchant account.
     */
    public void render(@NonNull ViewGroup container, @NonNull List<Account> accounts,
                       @Nullable Map<String, CustomAccountMessageData> messageData,
                       @NonNull AccountSummaryContract.AccountSummaryPresenter presenter,
                       @NonNull AccountSummaryContract.AccountSummaryView view) {
        container.removeAllViews();
        balanceViewsMap.clear();
        Context context = container.getContext();
        for (Account account : accounts) {
            String accountId = account.getAccountIdentifier();
            CustomAccountMessageData data = messageData != null && accountId != null ? messageData.get(accountId) : null;
            View card;
            if (account.isHighYieldSavingsAccount() && accountId != null) {
                card = hysAccountBinder.createAccountView(context, account, container, presenter, view, balanceViewsMap, data);
            } else {
                card = createAccountView(context, account, container, presenter);
                // A merchant account's card also holds the card-payment buttons.
                if (view.isEligible(account)) {
                    view.addSummaryCard(account, AccountsSummaryAccountBinding.bind(card).accountsSummaryAccountContainer);
                }
            }
            container.addView(card);
        }
    }

    /**
     * The plain account card: the account's name as title, its balance and the balance's label;
     * a tap opens the account's details.
     */
    @NonNull
    public View createAccountView(@NonNull Context context, @NonNull Account account, @NonNull ViewGroup parent,
                                  @NonNull AccountSummaryContract.AccountSummaryPresenter presenter) {
        AccountsSummaryAccountBinding binding = AccountsSummaryAccountBinding.inflate(LayoutInflater.from(context), parent, false);
        AccountsSummaryLabeledBalanceBinding balance = binding.accountsSummaryAccountBalanceInclude;
        binding.accountsSummaryAccountContainer.setTitle(ModelViewUtil.getAccountDisplayLabel(account));
        balance.accountsSummaryAccountBalanceLabel.setText(ModelViewUtil.getBalanceLabel(account.accountType()));
        balance.accountsSummaryAccountBalance.setText(ModelViewUtil.getBalanceText(account));
        balance.accountsSummaryAccountBalanceLoading.setVisibility(View.GONE);
        binding.getRoot().setOnClickListener(v -> presenter.showAccountDetails(account));
        String accountId = account.getAccountIdentifier();
        if (accountId != null) {
            balanceViewsMap.put(accountId, new BalanceViews(balance.accountsSummaryAccountBalance,
                    balance.accountsSummaryAccountBalanceLoading, null));
        }
        return binding.getRoot();
    }

    /**
     * Hands each account's message data to the card that waits for it.
     */
    public void onMessageData(@Nullable Map<String, CustomAccountMessageData> messageData) {
        if (messageData == null) {
            return;
        }
        for (Map.Entry<String, BalanceViews> entry : balanceViewsMap.entrySet()) {
            CustomAccountMessageData data = messageData.get(entry.getKey());
            Consumer<CustomAccountMessageData> consumer = entry.getValue().messageDataConsumer;
            if (data != null && consumer != null) {
                try {
                    consumer.accept(data);
                } catch (Throwable e) {
                    UndeliverableErrorLogger.logUndeliverable(e);
                }
            }
        }
    }

    @Nullable
    public BalanceViews getBalanceViews(@NonNull String accountId) {
        return balanceViewsMap.get(accountId);
    }

    public void clear() {
        balanceViewsMap.clear();
    }
}
