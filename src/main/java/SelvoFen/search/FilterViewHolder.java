/*
 * Builds the transaction-search filter header: it keeps the filter views inside one expandable
 * group in step with a presenter, and lets the presenter rebuild, fill, flag and focus those
 * views. The constructor adds the accounts selector to the group and sets it up. addFilterViews
 * then appends the other filter rows, placing an error row after each filter named in the error
 * list, and setupAccordion links every accordion child of the group. updateFilters swaps those
 * rows while keeping the child at index 0, then starts an expand animation whose end hands off to
 * GlobalLayoutListener. Every lookup goes by the tags each FilterType supplies, so a filter's view
 * must be in the group before it is filled or focused.
 */
package SelvoFen.search;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import SelvoFen.binding3.SearchTransactionsFilterViewBinding;
import SelvoFen.customtabs.PhoneUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import SelvoFen.theme2.ThemeUtilsKt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionGroup;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"ViewConstructor"})
@SourceDebugExtension({"SMAP\nFilterViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FilterViewHolder.kt\ncom/pnc/mbl/functionality/ux/account/transactions/search/FilterViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 4 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,204:1\n262#2,2:205\n262#2,2:207\n13309#3,2:209\n37#4,2:211\n*S KotlinDebug\n*F\n+ 1 FilterViewHolder.kt\ncom/pnc/mbl/functionality/ux/account/transactions/search/FilterViewHolder\n*L\n153#1:205,2\n154#1:207,2\n179#1:209,2\n202#1:211,2\n*E\n"})
public final class FilterViewHolder extends RecyclerView.ViewHolder {
    // Same value as the delay literal in focusFilteredResultsTitleDelayed; changing one does not
    // change the other.
    public static final long FOCUS_DELAY_MS = 400;

    @NotNull
    public final AccountsHiddenDisclaimerView accountsDisclaimer;
    // Taken from the item view; used to build the filter and error views and to read theme colors.
    public final Context context;

    @NotNull
    public final SearchTransactionsFilterViewBinding binding;

    // Holds the accounts selector and every filter and error row; all tag lookups below search
    // only inside this group.
    @NotNull
    public final ExpandableLinearLayout filterGroup;

    @NotNull
    public final TextView filteredResultsTitle;

    @NotNull
    public final TextView noResultsText;

    @NotNull
    public final SearchTransactionContract.Presenter presenter;

    @NotNull
    public final RippleButton searchButton;

    @NotNull
    public final TextView searchTitleView;

    @NotNull
    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // The view must be inflated from the filter layout, because the binding reads its fields from
    // it. Order matters: the accounts view is added to the group before setAccounts, which finds
    // it by tag, and before the single-account branch changes it.
    public FilterViewHolder(@NotNull View view, @NotNull SearchTransactionContract.Presenter presenter, @NotNull List<? extends AccountSelectorItem> accounts, boolean showAccountsDisclaimer) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        this.presenter = presenter;
        Context context = view.getContext();
        this.context = context;
        SearchTransactionsFilterViewBinding searchTransactionsFilterViewBindingBind = SearchTransactionsFilterViewBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(searchTransactionsFilterViewBindingBind, "bind(...)");
        this.binding = searchTransactionsFilterViewBindingBind;
        TextView transactionSearchTitle = searchTransactionsFilterViewBindingBind.transactionSearchTitle;
        Intrinsics.checkNotNullExpressionValue(transactionSearchTitle, "transactionSearchTitle");
        this.searchTitleView = transactionSearchTitle;
        ExpandableLinearLayout filterGroup = searchTransactionsFilterViewBindingBind.filterGroup;
        Intrinsics.checkNotNullExpressionValue(filterGroup, "filterGroup");
        this.filterGroup = filterGroup;
        RippleButton searchTransactionsContinue = searchTransactionsFilterViewBindingBind.searchTransactionsContinue;
        Intrinsics.checkNotNullExpressionValue(searchTransactionsContinue, "searchTransactionsContinue");
        this.searchButton = searchTransactionsContinue;
        AccountsHiddenDisclaimerView accountsHiddenDisclaimer = searchTransactionsFilterViewBindingBind.accountsHiddenDisclaimer;
        Intrinsics.checkNotNullExpressionValue(accountsHiddenDisclaimer, "accountsHiddenDisclaimer");
        this.accountsDisclaimer = accountsHiddenDisclaimer;
        TextView filteredResultsTitle = searchTransactionsFilterViewBindingBind.filteredResultsTitle;
        Intrinsics.checkNotNullExpressionValue(filteredResultsTitle, "filteredResultsTitle");
        this.filteredResultsTitle = filteredResultsTitle;
        TextView noResultsFoundText = searchTransactionsFilterViewBindingBind.noResultsFoundText;
        Intrinsics.checkNotNullExpressionValue(noResultsFoundText, "noResultsFoundText");
        this.noResultsText = noResultsFoundText;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Each account picked in this selector goes to the presenter as a filter value of type
        // Accounts, through the static accessor.
        View accountsView = FilterType.Accounts.getView(context, selectedAccount -> {
            FilterViewHolder.access$getPresenter$p(this).onFilterSelected(FilterType.Accounts, selectedAccount);
            return Unit.INSTANCE;
        });
        filterGroup.addView(accountsView);
        // Tapping search first clears filter focus and the keyboard, then asks the presenter to
        // hide the filters.
        searchButton.setOnClickListener(clickedView -> FilterViewHolder.onSearchClick(this, clickedView));
        // Sets the disclaimer's starting state from the caller's flag; setDisclaimerVisible
        // changes it later.
        accountsDisclaimer.setVisibility(showAccountsDisclaimer ? View.VISIBLE : View.GONE);
        setAccounts(accounts);
        // With exactly one account there is nothing to choose, so the label gets the darker text
        // color, the selector is disabled and its only item is selected. Example: one account
        // gives a disabled selector with item 0 selected; with two or more, setAccounts has
        // already enabled it and this branch is skipped.
        if (accounts.size() == 1) {
            // The cast gives null when the view is not an accordion selector, and selectFirstItem
            // then does nothing.
            ItemSelectorAccordionView itemSelectorAccordionView = accountsView instanceof ItemSelectorAccordionView ? (ItemSelectorAccordionView) accountsView : null;
            if (accountsView != null) {
                TextView textView = (TextView) accountsView.findViewById(R.id.item_selector_view_label);
                if (textView != null) {
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // The color comes from the theme attribute, with the fixed color resource
                    // passed as the default.
                    textView.setTextColor(ThemeUtilsKt.getColorAttr(context, R.attr.pncDarkerTextViewColor, ContextCompat.getColor(context, R.color.pnc_darker_text)));
                }
            }
            accountsView.setEnabled(false);
            // Selection is posted 50 ms later on a Handler bound to the constructing thread's
            // looper, instead of running inline.
            new Handler().postDelayed(() -> FilterViewHolder.selectFirstItem(itemSelectorAccordionView), 50L);
        }
        // Marks the search title as an accessibility heading so screen readers can jump to it.
        ViewCompat.setAccessibilityHeading(searchTitleView, true);
    }

    // Static target of the search button's click lambda; clearing focus comes before the presenter
    // call.
    public static final void onSearchClick(FilterViewHolder this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.clearFilterFocus();
        this$0.presenter.onShowFiltersChanged(false);
    }

    // Accepts null because the constructor passes null when the accounts view is not an accordion
    // selector.
    public static final void selectFirstItem(ItemSelectorAccordionView itemSelectorAccordionView) {
        if (itemSelectorAccordionView != null) {
            itemSelectorAccordionView.setSelection(0);
        }
    }

    // Static accessors that the lambdas here and GlobalLayoutListener use to reach the group and
    // the presenter.
    public static final ExpandableLinearLayout access$getFilterGroup$p(FilterViewHolder filterViewHolder) {
        return filterViewHolder.filterGroup;
    }

    public static final SearchTransactionContract.Presenter access$getPresenter$p(FilterViewHolder filterViewHolder) {
        return filterViewHolder.presenter;
    }

    // Appends one row per filter in array order, each followed by its error row when the filter
    // also appears in errorFilters, then rebuilds the accordion group. Example: filters [A, B]
    // with errors [B] adds A, B, then B's error view. An empty filters array adds nothing but
    // still runs setupAccordion.
    public final void addFilterViews(FilterType[] filters, FilterType[] errorFilters) {
        int length = filters.length;
        for (int i = 0; i < length; i++) {
            final FilterType filterType = filters[i];
            Context context = this.context;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Filter rows go in through addChildWithDivider, while error rows use plain addView.
            // Each row's callback reports its value together with the filter type captured for
            // that iteration.
            this.filterGroup.addChildWithDivider(filterType.getView(context, it -> {
                FilterViewHolder.access$getPresenter$p(this).onFilterSelected(filterType, it);
                return Unit.INSTANCE;
            }));
            if (ArraysKt.contains(errorFilters, filterType)) {
                Context context2 = this.context;
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                this.filterGroup.addView(filterType.getErrorView(context2));
            }
        }
        setupAccordion();
    }

    // Action 64 is the accessibility-focus action, so the screen reader moves to the results
    // title.
    public static final void focusFilteredResultsTitle(FilterViewHolder filterViewHolder) {
        filterViewHolder.filteredResultsTitle.performAccessibilityAction(64, null);
    }

    // Removes children from the last one down to index 1, so the child at index 0 always stays.
    // Walking backwards keeps the remaining indices valid during removal. Example: 5 children
    // means indices 4, 3, 2, 1 are removed and one child remains; with 0 or 1 children the loop
    // does not run.
    public final void removeFilterViews() {
        int childCount = this.filterGroup.getChildCount() - 1;
        while (childCount > 0) {
            View childAt = this.filterGroup.getChildAt(childCount);
            // Error rows get hideError called before they are detached.
            if (childAt instanceof InlineErrorView) {
                ((InlineErrorView) childAt).hideError();
            }
            this.filterGroup.removeViewAt(childCount);
            childCount--;
        }
    }

    // Collects every direct child that is an ItemSelectorAccordionView, in layout order, and hands
    // them to a new AccordionGroup. The group is not stored, so each call builds a fresh one over
    // the current children.
    public final void setupAccordion() {
        int childCount = this.filterGroup.getChildCount();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.filterGroup.getChildAt(i);
            if (childAt instanceof ItemSelectorAccordionView) {
                arrayList.add(childAt);
            }
        }
        new AccordionGroup().setItems((ItemSelectorAccordionView[]) arrayList.toArray(new ItemSelectorAccordionView[0]));
    }

    // Hides the soft keyboard for the whole filter layout, then clears focus from the amount and
    // cheque range fields, found by their tags. Any of the four that is not in the group at the
    // moment is skipped.
    public final void clearFilterFocus() {
        Context context = this.context;
        PhoneUtils.hideKeyboardForView(context, this.binding.getRoot());
        ViewGroup viewGroup = this.filterGroup;
        FilterType amountTo = FilterType.AmountTo;
        View viewFindViewWithTag = viewGroup.findViewWithTag(amountTo.getViewTag());
        View view = viewFindViewWithTag instanceof View ? viewFindViewWithTag : null;
        if (view != null) {
            view.clearFocus();
        }
        ViewGroup viewGroup2 = this.filterGroup;
        FilterType amountFrom = FilterType.AmountFrom;
        View viewFindViewWithTag2 = viewGroup2.findViewWithTag(amountFrom.getViewTag());
        View view2 = viewFindViewWithTag2 instanceof View ? viewFindViewWithTag2 : null;
        if (view2 != null) {
            view2.clearFocus();
        }
        ViewGroup viewGroup3 = this.filterGroup;
        FilterType chequeFrom = FilterType.ChequeFrom;
        View viewFindViewWithTag3 = viewGroup3.findViewWithTag(chequeFrom.getViewTag());
        View view3 = viewFindViewWithTag3 instanceof View ? viewFindViewWithTag3 : null;
        if (view3 != null) {
            view3.clearFocus();
        }
        ViewGroup viewGroup4 = this.filterGroup;
        FilterType chequeTo = FilterType.ChequeTo;
        View viewFindViewWithTag4 = viewGroup4.findViewWithTag(chequeTo.getViewTag());
        View view4 = viewFindViewWithTag4 instanceof View ? viewFindViewWithTag4 : null;
        if (view4 != null) {
            view4.clearFocus();
        }
    }

    // Moves accessibility focus to the given filter's view. The view must be in the group, because
    // the lookup result is used directly.
    public final void focusFilter(@NotNull FilterType on) {
        Intrinsics.checkNotNullParameter(on, "on");
        this.filterGroup.findViewWithTag(on.getViewTag()).performAccessibilityAction(64, null);
    }

    // Runs focusFilteredResultsTitle 400 ms later through the title view's message queue, instead
    // of at once.
    public final void focusFilteredResultsTitleDelayed() {
        this.filteredResultsTitle.postDelayed(() -> FilterViewHolder.focusFilteredResultsTitle(this), 400L);
    }

    // Replaces the selector's items and enables it only when there is more than one account: 0 or
    // 1 accounts leave it disabled, 2 or more enable it. The selector is found by the Accounts
    // tag, so it must already be in the group.
    public final void setAccounts(@NotNull List<? extends AccountSelectorItem> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        ItemSelectorAccordionView accountsView = (ItemSelectorAccordionView) this.filterGroup.findViewWithTag(FilterType.Accounts.getViewTag());
        if (accountsView != null) {
            accountsView.setItems(accounts);
        }
        accountsView.setEnabled(accounts.size() > 1);
    }

    // Fills a date filter's view. The view for the given type must be in the group, or the null
    // check throws before setDateText runs.
    public final void setDateFilter(@NotNull FilterType on, @NotNull String value, @NotNull String dateType) {
        Intrinsics.checkNotNullParameter(on, "on");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(dateType, "dateType");
        View viewFindViewWithTag = this.filterGroup.findViewWithTag(on.getViewTag());
        Intrinsics.checkNotNullExpressionValue(viewFindViewWithTag, "findViewWithTag(...)");
        on.setDateText(viewFindViewWithTag, value, dateType);
    }

    public final void setDisclaimerVisible(boolean visible) {
        this.accountsDisclaimer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // The error view is found by the filter's error tag, which exists only if the last
    // addFilterViews call listed this filter in errorFilters; otherwise checkNotNull throws. A
    // null error is passed on to setError unchanged.
    public final void setFilterError(@NotNull FilterType on, @Nullable String error) {
        Intrinsics.checkNotNullParameter(on, "on");
        InlineErrorView errorView = (InlineErrorView) this.filterGroup.findViewWithTag(on.getErrorTag());
        Intrinsics.checkNotNull(errorView);
        on.setError(errorView, error);
    }

    // Same lookup rule as setDateFilter: the filter's view must be present, or the null check
    // throws.
    public final void setFilterHint(@NotNull FilterType on, @NotNull String value) {
        Intrinsics.checkNotNullParameter(on, "on");
        Intrinsics.checkNotNullParameter(value, "value");
        View viewFindViewWithTag = this.filterGroup.findViewWithTag(on.getViewTag());
        Intrinsics.checkNotNullExpressionValue(viewFindViewWithTag, "findViewWithTag(...)");
        on.setHint(viewFindViewWithTag, value);
    }

    public final void setSearchEnabled(boolean enabled) {
        this.searchButton.setEnabled(enabled);
    }

    // Rebuild order: drop the old rows (keeping index 0), add the new rows with their error rows
    // and rebuild the accordion, then animate. The expand animator is built with argument 1. When
    // it ends, a one-shot GlobalLayoutListener is registered on the group's view tree observer, so
    // its follow-up runs on the next layout pass after the animation.
    public final void updateFilters(@NotNull FilterType[] filters, @NotNull FilterType[] errors) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(errors, "errors");
        removeFilterViews();
        addFilterViews(filters, errors);
        ValueAnimator animatorBuildDisplayChildCountAnimator = this.filterGroup.createExpandAnimator(1);
        Intrinsics.checkNotNullExpressionValue(animatorBuildDisplayChildCountAnimator, "buildDisplayChildCountAnimator(...)");
        animatorBuildDisplayChildCountAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                FilterViewHolder.access$getFilterGroup$p(FilterViewHolder.this).getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(FilterViewHolder.this));
            }
        });
        animatorBuildDisplayChildCountAnimator.start();
    }

    // A null size hides both texts. Otherwise the results title shows, and the no-results text
    // shows only for 0. Example: null leaves both GONE, 0 makes both VISIBLE, 3 shows the title
    // and leaves no-results GONE. Here 8 is View.GONE and 0 is View.VISIBLE.
    public final void updateResultsVisibility(@Nullable Integer size) {
        int i = 0;
        this.filteredResultsTitle.setVisibility(size != null ? View.VISIBLE : View.GONE);
        TextView textView = this.noResultsText;
        if (size == null || size.intValue() != 0) {
            i = 8;
        }
        textView.setVisibility(i);
    }
}
