/*
 * A scrolling screen with two parts: a card that lists pending transactions as rows, and an
 * expandable list of posted transactions grouped by billing period. Groups live in
 * postedTransactionsByPeriod, an insertion-ordered map from (period, title) pairs to item lists,
 * which the adapter is given directly along with loadBillingPeriod as its loader. The adapter is
 * created lazily the first time a group is added. Row and child taps are forwarded to the
 * presenter, which must be set through setPresenter before any tap or load.
 */
package com.sytarix.mbl.functionality.ux.account.transactions.onyx;

import SelvoFen.OnyxTransactions.PostedTransactionView;
import SelvoFen.Helpers.DateUtils2;
import androidx.core.util.Consumer;
import androidx.core.util.Pair;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.ViewFactory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.app.model.account.BillingPeriod;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.expandable.NestedScrollableExpandableListView;

import java.time.OffsetDateTime;
import java.util.Objects;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class OnyxTransactionsView extends ScrollView implements TransactionsContract.View2 {

    /**
     * These strings and the three views below are filled by ButterKnife.bind in initViews and are
     * null before it runs.
     */
    @BindString( R.string.mbl_general_service_unavailable )
    String onyxTransactionsErrorText;

    @BindString( R.string.onyx_billing_period_error )
    String onyxPostedTransactionsErrorText;

    @BindString( R.string.onyx_current_transactions )
    String onyxCurrentTransactionsText;

    @BindView( R.id.pending_transactions_container )
    TitleCardView pendingTransactionsContainer;

    @BindView( R.id.posted_transaction_list_view )
    NestedScrollableExpandableListView postedList;

    @BindView( R.id.no_previous_posted_transactions_label )
    TextView noPostedTransactionsError;

    /**
     * Insertion order sets the group order, so a current group added before showBillingPeriods
     * stays first. Keys pair a period with its header title; showBillingPeriods stores null as the
     * value, meaning no items are held for that period yet.
     */
    public final LinkedHashMap<Pair<BillingPeriod, String>, List<PostedTransactionItem>> postedTransactionsByPeriod = new LinkedHashMap<>();

    public TransactionsContract.Presenter presenter;
    public ViewGroup rootView;
    public ViewGroup pendingContent;

    /**
     * Stays null until the first group is added; clearPostedTransactions checks it before
     * notifying.
     */
    @Nullable
    public OnyxTransactionAdapter postedListAdapter;

    public OnyxTransactionsView( Context context ) {
        super( context );
        initViews( context );
    }

    public OnyxTransactionsView( Context context, @Nullable AttributeSet attrs ) {
        super( context, attrs );
        initViews( context );
    }

    public OnyxTransactionsView( Context context, @Nullable AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        initViews( context );
    }

    public void initViews( Context context ) {
        // With this view as root, inflate attaches the layout to the scroll view and returns that
        // root, so rootView is this view itself.
        rootView = (ViewGroup) LayoutInflater.from( context ).inflate( R.layout.account_onyx_transaction_details, this );
        // Binding must follow inflation because the bound ids exist only in the inflated layout.
        ButterKnife.bind( this );
        // The card's inner container; every pending message or row is added here.
        pendingContent = pendingTransactionsContainer.getContentContainer();
        pendingTransactionsContainer.getTitleView().setTypeface( Typeface.DEFAULT_BOLD );
    }

    private void showPendingMessage( @StringRes int message ) {
        // Clears earlier rows or messages, so only this one message shows.
        pendingContent.removeAllViews();
        TextView messageView = (TextView) LayoutInflater.from( getContext() )
                                                        .inflate( R.layout.transactions_label, pendingContent, false );
        // The size is already in pixels from a dimension resource, so COMPLEX_UNIT_PX stops it
        // being scaled a second time.
        messageView.setTextSize( TypedValue.COMPLEX_UNIT_PX,
                getContext().getResources().getDimensionPixelSize( R.dimen.text_size_16 ) );
        // Keeps the inflated typeface and only adds the italic style.
        messageView.setTypeface( messageView.getTypeface(), Typeface.ITALIC );
        messageView.setText( message );
        pendingContent.addView( messageView );
    }

    private void addTransactionRow( @NonNull ViewGroup container, @NonNull AccountTransaction transaction ) {
        // The listener captures this row's transaction, so each row reports its own transaction.
        View view = ViewFactory.createAccountTransactionView( container, transaction, false );
        view.setOnClickListener( v -> onTransactionClicked( transaction, v ) );
        container.addView( view );
    }

    public final void onTransactionClicked( AccountTransaction transaction, View row ) {
        presenter.onTransactionClicked( transaction );
    }

    @NonNull
    private OnyxTransactionAdapter getPostedTransactionListAdapter() {
        if (postedListAdapter == null) {
            // The adapter reads the shared map directly, so later changes to the map show only
            // after notifyDataSetChanged.
            postedListAdapter = new OnyxTransactionAdapter( getContext(), postedTransactionsByPeriod,
                    this::loadBillingPeriod );
            postedList.setAdapter( postedListAdapter );
            postedList.setBackgroundColor( ThemeUtilsKt.getColorAttr( getContext(), R.attr.pncWhiteBackgroundColor, Color.WHITE ) );
            postedList.setOnChildClickListener( this::onPostedChildClicked );
        }
        return postedListAdapter;
    }

    public final void loadBillingPeriod( Pair<BillingPeriod, String> period, Consumer<List<AccountTransaction>> onLoad, Runnable onError ) {
        // requireNonNull throws if the key's period is missing, rather than passing null on to the
        // repository.
        presenter.loadTransactions( Objects.requireNonNull( period.first ), onLoad, onError );
    }

    public final boolean onPostedChildClicked( ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id ) {
        // Every child view is cast to PostedTransactionView; any other child type would throw
        // here.
        PostedTransactionItem item = ((PostedTransactionView) view).getTransaction();
        presenter.onTransactionClicked( item.getTransaction() );
        // Returning true marks the click as handled by this listener.
        return true;
    }

    @Override
    public void setPresenter( @NonNull TransactionsContract.Presenter presenter ) {
        this.presenter = presenter;
    }

    @Override
    public void showPendingTransactions( @NotNull List<AccountTransaction> pendingTransactions ) {
        pendingContent.removeAllViews();
        for (AccountTransaction transaction : pendingTransactions) {
            addTransactionRow( pendingContent, transaction );
        }
    }

    @Override
    public void showCurrentTransactions( @NotNull List<AccountTransaction> currentTransactions ) {
        // The header shows today's date in long form.
        String cycleDate = DateUtils2.formatLongDate( OffsetDateTime.now() );
        String title = getContext().getString( R.string.onyx_posted_transactions_header, cycleDate );
        BillingPeriod currentPeriod = BillingPeriod.create( true, title );
        // An empty list still yields one placeholder item, so the current group always has one
        // child.
        addPostedGroup( currentPeriod, PostedTransactionItem.fromTransactions( currentPeriod, currentTransactions ) );
    }

    @Override
    public void showPostedUnavailable() {
        // Hides the whole posted list and shows the service-unavailable text in the label instead.
        postedList.setVisibility( View.GONE );
        noPostedTransactionsError.setText( onyxTransactionsErrorText );
        noPostedTransactionsError.setVisibility( View.VISIBLE );
    }

    @Override
    public void showBillingPeriods( @NotNull List<BillingPeriod> billingPeriods ) {
        // Hides any earlier label text before the groups are added.
        noPostedTransactionsError.setVisibility( View.GONE );
        for (BillingPeriod period : billingPeriods) {
            Pair<BillingPeriod, String> key;
            if (period.currentCycle()) {
                // Only the first key is checked, because a current group, when present, was added
                // first.
                List<Pair<BillingPeriod, String>> existing = new ArrayList<>( postedTransactionsByPeriod.keySet() );
                Pair<BillingPeriod, String> existingCurrent;
                // If a current group with at least one item already exists, this period is
                // skipped; otherwise a new current-cycle key titled with the current-transactions
                // text is added with no items.
                if (!existing.isEmpty()
                        && (existingCurrent = existing.get( 0 )).first != null
                        && existingCurrent.first.currentCycle()) {
                    List<PostedTransactionItem> transactions = postedTransactionsByPeriod.get( existingCurrent );
                    // keep the existing current group if it already has transactions
                    if (transactions != null && !transactions.isEmpty()) continue;
                }
                key = new Pair<>( period, onyxCurrentTransactionsText );
            } else {
                // Past periods take their ISO statement date, parse it, and reformat it as
                // month-day-year for the header.
                String formatted = DateUtils2.getMonthDayYearFormatter().format( DateUtils2.getIsoDateFormatter().parse( period.statementDate() ) );
                String title = getContext().getString( R.string.onyx_posted_transactions_header, formatted );
                key = new Pair<>( period, title );
            }
            // The value is left null, so no items are stored for this period here.
            postedTransactionsByPeriod.put( key, null );
        }
        postedList.setVisibility( View.VISIBLE );
        // The first call creates and attaches the adapter; notify then redraws all groups from the
        // map.
        getPostedTransactionListAdapter().notifyDataSetChanged();
    }

    @Override
    public void showServiceUnavailable() {
        showPendingMessage( R.string.mbl_general_service_unavailable );
    }

    @Override
    public void showNoPendingTransactions() {
        showPendingMessage( R.string.no_pending_transactions );
    }

    @Override
    public void showPostedTransactionsError() {
        // Leaves the posted list as it is and only shows the billing-period error label.
        noPostedTransactionsError.setText( onyxPostedTransactionsErrorText );
        noPostedTransactionsError.setVisibility( View.VISIBLE );
    }

    public final void addPostedGroup( @NotNull BillingPeriod period, @NotNull List<PostedTransactionItem> transactions ) {
        // Every group added here gets the current-transactions title, whatever period is passed.
        Pair<BillingPeriod, String> key = new Pair<>( period, onyxCurrentTransactionsText );
        postedTransactionsByPeriod.put( key, transactions );
        postedList.setVisibility( View.VISIBLE );
        getPostedTransactionListAdapter().notifyDataSetChanged();
    }

    @Override
    public void expandFirstGroup() {
        // Needs at least one group to exist; the presenter calls it only after
        // showCurrentTransactions has added one.
        postedList.expandGroup( 0, true );
    }

    @Override
    public void clearPostedTransactions() {
        postedTransactionsByPeriod.clear();
        // Notifies only if the adapter was ever created; before that nothing has been drawn from
        // the map.
        if (postedListAdapter != null) postedListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLoading( boolean loading ) {
        ViewHelper.setViewLoading( this, loading );
    }

    @Override
    public ViewGroup getView() {
        // Scrolls back to the top each time the host asks for the view, so a reused view opens at
        // the top.
        scrollTo( 0, 0 );
        return rootView;
    }

    @Override
    public String getString( int resId, Object... formatArgs ) {
        return ViewHelper.getString( this, resId, formatArgs );
    }

}
