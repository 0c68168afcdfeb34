/*
 * Vertical list of currencies read from a PageDataBundle, sorted by display name and grouped under
 * one header row per first character. setCurrencyListData must run first: it stores the bundle and
 * the currency selected on entry, which later choices are compared against. Tapping an item, or
 * confirming the dialog from showConfirmDialog, goes through saveSelection, which writes the
 * choice and whether it changed into that same bundle and then navigates back.
 */
package SelvoFen.currency;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import androidx.annotation.StringRes;
import SelvoFen.gs.NavigationEngine;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Currency;
import java.util.List;

public final class CurrencyListView extends RecyclerView {
    @NotNull
    public CurrencyListAdapter adapter;
    /**
     * Shared with the page that opened this list; results are written back into it, and while it
     * is null a selection only navigates back.
     */
    @Nullable
    public PageDataBundle bundle;
    /**
     * Currency selected on entry, used only to compute is_currency_changed.
     */
    @Nullable
    public Currency selectedCurrency;

    @JvmOverloads
    public CurrencyListView(@NotNull Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public static final void onCurrencySelected(CurrencyListView view, Currency currency) {
        view.saveSelection(currency);
    }

    /**
     * Dismisses the dialog first, then saves the selection, which also navigates back.
     */
    public static final void onContinueConfirmed(CurrencyListView this$0, Currency currency, GenericDialog it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(currency, "$currency");
        Intrinsics.checkNotNullParameter(it, "it");
        it.dismiss();
        this$0.saveSelection(currency);
    }

    /**
     * Asks the user to confirm a currency, with title and message given as string resources; only
     * the positive button saves, the negative button has no listener, and cancelling and
     * outside-touch dismissal are turned off.
     */
    public final void showConfirmDialog(@StringRes int i, @StringRes int i2, final Currency currency) {
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitle(i);
        builder.setTitleGravity(1);
        builder.setMessage(i2);
        final CurrencyListView currencyListView = this;
        builder.setPositiveButton(com.sytarix.ecommerce.mobile.R.string.continue_button, new GenericDialog.PositiveButtonListener() {
            @Override // GenericDialog.ButtonListener
            public final void onClick(GenericDialog genericDialog) {
                CurrencyListView.onContinueConfirmed(currencyListView, currency, genericDialog);
            }
        });
        builder.setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null);
        builder.setButtonOrientation(1);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }

    public final void saveSelection(Currency currency) {
        PageDataBundle pageDataBundle = this.bundle;
        if (pageDataBundle != null) {
            pageDataBundle.putObject("selected_currency", currency);
        }
        PageDataBundle pageDataBundle2 = this.bundle;
        if (pageDataBundle2 != null) {
            // True when the chosen currency differs from selectedCurrency by equals; picking the
            // entry currency again stores false, and a null selectedCurrency makes any choice
            // true.
            pageDataBundle2.putBoolean("is_currency_changed", !Intrinsics.areEqual(currency, this.selectedCurrency));
        }
        NavigationEngine.newAction().back().execute();
    }

    public final void setCurrencyListData(@NotNull PageDataBundle pageDataBundle) {
        Intrinsics.checkNotNullParameter(pageDataBundle, "pageDataBundle");
        this.bundle = pageDataBundle;
        this.selectedCurrency = pageDataBundle.getObject("selected_currency", Currency.class);
        List<Currency> objectList = pageDataBundle.getObjectList("CURRENCY_LIST", Currency.class);
        Character ch = null;
        // A list that is not a mutable list is treated as absent, so no rows are added.
        if (!kotlin.jvm.internal.TypeIntrinsics.isMutableList(objectList)) {
            objectList = null;
        }
        if (objectList != null) {
            // Sorting by display name puts currencies that share a first character next to each
            // other, which the single-pass grouping below relies on.
            List<Currency> sorted = CollectionsKt.sortedWith(objectList, new CurrencyComparator<>());
            if (sorted != null) {
                for (Currency currency : sorted) {
                    String displayName = currency.getDisplayName();
                    Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
                    // An empty display name would make first throw NoSuchElementException.
                    char firstChar = StringsKt.first(displayName);
                    // A header row precedes each new first letter
                    if (ch == null || firstChar != ch.charValue()) {
                        this.adapter.addRow(new HeaderRow(currency));
                        String displayName2 = currency.getDisplayName();
                        Intrinsics.checkNotNullExpressionValue(displayName2, "getDisplayName(...)");
                        // Example: sorted names Canadian Dollar, Chinese Yuan, Euro yield Header,
                        // Canadian, Chinese, Header, Euro, five rows. The character comparison is
                        // case-sensitive, so c and C start separate groups.
                        ch = Character.valueOf(StringsKt.first(displayName2));
                    }
                    // Rows are appended to whatever the adapter already holds; nothing here clears
                    // it, so a second call adds a second copy of the list.
                    this.adapter.addRow(new ItemRow(currency));
                }
            }
        }
    }

    @JvmOverloads
    public CurrencyListView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public CurrencyListView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(com.sytarix.ecommerce.mobile.R.dimen.padding_margin_10);
        setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        // Orientation 1 is VERTICAL, not reversed; the divider decoration reads the same
        // orientation.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 1, false);
        addItemDecoration(new DividerItemDecoration(context, linearLayoutManager.getOrientation()));
        setLayoutManager(linearLayoutManager);
        // Item taps from the adapter flow through select into onCurrencySelected and from there
        // into saveSelection.
        CurrencyListAdapter currencyListAdapter = new CurrencyListAdapter(context, new Function1<Currency, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Currency currency) {
                select(currency);
                return Unit.INSTANCE;
            }

            public final void select(@NotNull Currency currency) {
                Intrinsics.checkNotNullParameter(currency, "it");
                CurrencyListView.onCurrencySelected(CurrencyListView.this, currency);
            }
        });
        setAdapter(currencyListAdapter);
        this.adapter = currencyListAdapter;
    }

    public CurrencyListView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in i2 replaces an argument with its default: bit 2 gives a null attribute
        // set, bit 4 gives style 0, so mask 6 does both.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
