package com.sytarix.mbl.functionality.ux.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;
import com.sytarix.mbl.functionality.model.search.SearchTransactionData;
import com.sytarix.mbl.functionality.ux.account.transactions.CancelOption;
import com.sytarix.mbl.functionality.ux.account.transactions.TransactionsView;
import com.sytarix.mbl.functionality.ux.account.transactions.onyx.OnyxTransactionsPresenter;
import com.sytarix.mbl.functionality.ux.account.transactions.onyx.TransactionsContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import SelvoFen.listitem2.AccountTransactionCardItem;
import SelvoFen.listitem2.TransactionsLoadingItem;

/**
 * The rules the accounts pages rest on: the transactions list asks for a next page only after a
 * full one, a search needs both ends of each range, and the card transactions page shows what its
 * data holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountsRulesTest {

    private static final Account CHECKING = Account.builder().id("CHK-1").accountType("DEPOSIT").build();

    private static AccountTransaction transaction(String status, int day) {
        return AccountTransaction.builder().status(status).amount(BigDecimal.TEN).debitCreditIndicator("C")
                .descriptionLine1("Deposit " + day).date(OffsetDateTime.parse("2026-11-01T00:00Z").plusDays(day)).build();
    }

    private static List<AccountTransaction> posted(int count) {
        List<AccountTransaction> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(transaction("POSTED", i));
        }
        return list;
    }

    /** A stand-in of a view interface that records the names of the calls made on it. */
    @SuppressWarnings("unchecked")
    private static <T> T recording(Class<T> type, List<String> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args != null && args.length == 1 && args[0] instanceof Integer ? " " + args[0] : ""));
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    @Test
    public void transactionsListAsksForAnotherPageOnlyAfterAFullOne() {
        TransactionsView view = new TransactionsView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        view.setPresenter(recording(CancelOption.AccountNumbersDetailsPresenter.class, new ArrayList<>()));

        List<AccountTransaction> firstPage = posted(44);
        firstPage.add(transaction("PENDING", 45));
        view.showTransactions(firstPage, CHECKING, null, "DEPOSIT");
        assertTrue(view.adapter.getItems().get(view.adapter.getItems().size() - 1) instanceof TransactionsLoadingItem);
        // pending first, under its header, above the posted header
        assertEquals("PENDING", ((AccountTransactionCardItem) view.adapter.getItems().get(1)).getModel().status());

        view.appendTransactions(Collections.emptyList());
        assertFalse(view.adapter.getItems().get(view.adapter.getItems().size() - 1) instanceof TransactionsLoadingItem);

        view.showTransactions(posted(10), CHECKING, null, "DEPOSIT");
        assertFalse(view.adapter.getItems().get(view.adapter.getItems().size() - 1) instanceof TransactionsLoadingItem);
    }

    @Test
    public void searchNeedsAFilterAndBothEndsOfEachRange() {
        SearchTransactionData search = new SearchTransactionData();
        search.setAccountId("CHK-1");
        assertFalse(search.isValid());
        search.setFromCheckNo(1040L);
        assertFalse(search.isValid());
        search.setToCheckNo(1030L);
        assertFalse(search.isValid());
        search.setToCheckNo(1050L);
        assertTrue(search.isValid());
        search.setFromAmount(new BigDecimal("20"));
        assertFalse(search.isValid());
    }

    @Test
    public void cardTransactionsPageShowsWhatItsDataHolds() {
        List<String> calls = new ArrayList<>();
        OnyxTransactionsPresenter presenter = new OnyxTransactionsPresenter(recording(TransactionsContract.View2.class, calls), null);
        Account card = Account.builder().id("CC-1").accountType("CREDIT_CARD").onyxProduct(true).build();
        AccountDetail detail = AccountDetail.builder().build();

        presenter.onPageDataLoaded(AccountDetailPageData.create(card, detail, null, posted(2), "Card"));
        assertEquals(Arrays.asList("setPresenter", "showServiceUnavailable", "clearPostedTransactions", "showCurrentTransactions",
                "showPostedTransactionsError", "expandFirstGroup"), calls);

        calls.clear();
        presenter.onPageDataLoaded(AccountDetailPageData.create(card, detail, Collections.emptyList(), null, "Card"));
        assertEquals(Arrays.asList("showNoPendingTransactions", "clearPostedTransactions", "showPostedUnavailable"), calls);
    }
}
