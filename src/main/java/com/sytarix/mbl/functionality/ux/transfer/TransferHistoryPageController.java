/*
 * Shows a user's transfers in a two-tab pager, with a scheduled tab and a recent tab, each holding
 * a paginated recycler view. onCreateView inflates and binds the layout and builds the presenter,
 * and onShow then builds the pager. Each tab is first filled from the transfer model kept as
 * Navigator state, and the API is asked for more pages on demand; each page is sorted by date and
 * appended. Tapping a card goes through the presenter and then pushes a details page. When a
 * confirmation finishes, the controller returns to the root page after a short delay.
 */
package com.sytarix.mbl.functionality.ux.transfer;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.rx.ObserverCallback;
import SelvoFen.logging.ErrorLogger;
import com.sytarix.mbl.framework.utils.ViewUtils;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.NavigationListener;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import SelvoFen.viewholders.BaseViewHolder;
import SelvoFen.spendingbudget2.ListItem;
import com.sytarix.mbl.framework.ux.recyclerview.PaginatedRecyclerView;
import com.sytarix.mbl.framework.ux.recyclerview.items.TransferListItem;
import com.sytarix.mbl.framework.ux.recyclerview.viewholders.FooterViewHolder;
import com.sytarix.mbl.framework.ux.recyclerview.viewholders.TransferViewHolder;
import com.sytarix.mbl.functionality.model.ControllerState;
import SelvoFen.util.CurrencyFormatter;
import com.sytarix.mbl.functionality.model.IraTransfer;
import com.sytarix.mbl.functionality.model.TransferState;
import com.sytarix.mbl.functionality.model.transfer.TransferItem;
import SelvoFen.SavingsGoals.TransferModel;
import com.sytarix.mbl.functionality.model.transfer.TransferResults;
import com.sytarix.mbl.functionality.ux.transfer.history.TransferHistoryContract;
import com.sytarix.mbl.functionality.ux.transfer.history.TransferHistoryPresenterImpl;
import com.sytarix.mbl.functionality.ux.transfer.history.TransferHistoryView;
import com.sytarix.mbl.vwallet.dao.repository.VWSavingsRulesRepository;
import com.sytarix.mbl.vwallet.ui.savingsrules.create.SavingsRulesCreatePageController;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TransferHistoryPageController extends BaseController implements com.sytarix.mbl.framework.ux.navigation.NavigationListener,
        SavingsRulesCreatePageController.ConfirmationListener
{
    static final String TAG = "TransferHistoryPageController";

    /**
     * Sort orders sent to the API: "ASC" goes with the scheduled tab and "DESC" with the recent
     * tab.
     */
    protected final String sortAsc = "ASC";
    protected final String sortDesc = "DESC";

    /**
     * Tag set on every tab's recycler view.
     */
    private final String paginatedRecyclerViewTag = "PAGINATED_RECYCLER_VIEW";
    protected final String sortField = "DATE";
    /**
     * Page size sent with every fetch request.
     */
    protected final int pageSize = 44;

    @BindView(R.id.sliding_tabs) protected TabLayout tabLayout;
    @BindView(R.id.viewpager) protected ViewPager viewPager;

    @BindDimen(R.dimen.tab_margin) int tabMargin;
    @BindDimen(R.dimen.page_vertical_margin) int verticalMargin;

    /**
     * Filled in onCreateView with two titles; the pager count is this array's length, and
     * createTabView maps index 0 to scheduled and every other index to recent.
     */
    protected String[] tabTitles = null;
    protected NavigationListener destinationPage;

    private ViewGroup rootView;
    /**
     * Set in onCreateView so that the next onShow builds the pager even when the page was not
     * reached by navigation.
     */
    private boolean needsSetup = false;
    /**
     * Chooses the starting tab: true gives index 0 (scheduled) and false gives index 1 (recent);
     * setupViewPager applies it, so it may be set before the view exists.
     */
    private boolean scheduledSelected;

    @BindString(R.string.amount) String AMOUNT;
    @BindString(R.string.date_) String DATE;
    @BindString(R.string.frequency_) String FREQUENCY;
    @BindString(R.string.from_) String FROM;
    @BindString(R.string.memo_) String MEMO;
    @BindString(R.string.pnc_accounts_transfer) String TITLE_PNC_ACCOUNTS;
    @BindString(R.string.scheduled_transfers) String TITLE_SCHEDULED;

    @BindString(R.string.to) String TO;

    private TransferHistoryContract.TransferHistoryPresenter presenter;

    /**
     * Only page selection is forwarded, and only to drive analytics through onTabSelected.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener()
    {
        @Override public void onPageScrolled(int i, float v, int i1) { }

        @Override public void onPageSelected(int i)
        {
            TransferHistoryPageController.this.onTabSelected(i);
        }

        @Override public void onPageScrollStateChanged(int i) { }
    };

    private IraTransfer getCurrentPage()
    {
        return (IraTransfer) Navigator.getInstance().getState();
    }

    /**
     * The transfer state is read before clearState so that it can still perform the navigation to
     * the root page.
     */
    private void navigateToRoot()
    {
        TransferState transferState = getCurrentPage().getState();
        Navigator.getInstance().clearState();
        transferState.navigate(Navigator.getRouter().getRootPage(true), true, false);
    }

    /**
     * Footer holder for the loading view type; it starts hidden, and setFooterVisibility shows it
     * while a page is being fetched.
     */
    private static FooterViewHolder createHiddenHolder(View view)
    {
        FooterViewHolder holder = new FooterViewHolder(view);
        holder.loadingView.setVisibility(View.GONE);
        return holder;
    }

    /**
     * Each card holder is tied to its tab type, so a click carries "SCHEDULED" or "RECENT" into
     * onTransferClicked.
     */
    private BaseViewHolder createTransferHolder(final String type, View itemView)
    {
        TransferViewHolder holder = new TransferViewHolder(itemView, type);
        holder.setOnItemClickListener(item -> onTransferClicked(type, item));
        return holder;
    }

    /**
     * Creates a {@link TransferListItem} for each given {@link TransferItem} and sends them all to the
     * given {@link PaginatedRecyclerView}.
     * @param recyclerView  the view to receive the {@link TransferListItem}s
     * @param transfers     the model objects to be converted into {@link TransferListItem}s
     */
    private void setTransfers(PaginatedRecyclerView recyclerView, List<TransferItem> transfers)
    {
        // A null list adds nothing, while an empty list still calls addItems with no items.
        if(transfers != null)
        {
            List<ListItem> list = new ArrayList<>();
            for(TransferItem transfer : transfers)
                list.add(new TransferListItem(transfer));
            recyclerView.addItems(list);
        }
    }

    private void onTransferClicked(String type, TransferItem transfer)
    {
        // Passes the accounts, the tapped transfer and the shared state to the formatter; the
        // click is then dropped unless the state holds both a from and a to account.
        CurrencyFormatter.format(getTransferState().getAccounts(), transfer, getTransferState());

        if(getTransferState().getFromAccount() == null || getTransferState().getToAccount() == null)
            return;

        // The presenter gets a callback that opens the details page for this tab type.
        presenter.onTransferSelected(transfer, type, getTransferState(), () -> openDetails(type));
    }

    /**
     * Wraps a new recycler view in a full-size FrameLayout with top padding and loads that tab's
     * transfers; for example, index 0 loads "SCHEDULED" and index 1 loads "RECENT".
     */
    private View createTabView(int index)
    {
        PaginatedRecyclerView view = new PaginatedRecyclerView(getContext());
        view.setTag(paginatedRecyclerViewTag);

        FrameLayout frameLayout = new FrameLayout(getContext());
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        view.setPadding(0, verticalMargin, 0, 0);
        frameLayout.addView(view, params);
        String type = index == 0 ? "SCHEDULED" : "RECENT";
        loadTransfers(view, type);
        return frameLayout;
    }

    private void openDetails(String type)
    {
        navigateToDetails(type);
    }

    private void setupViewPager()
    {
        // Detaching the old adapter first makes the pager drop its existing tab views, so every
        // setup rebuilds both tabs and reloads their transfers.
        viewPager.setAdapter(null);
        viewPager.setAdapter(new PagerAdapter()
        {
            @Override public int getCount()
            {
                return tabTitles.length;
            }

            @Override public CharSequence getPageTitle(int i)
            {
                return tabTitles[i];
            }

            // A fresh view is built on every call, so a page the pager recreates is loaded again
            // from the state and from the API.
            @Override public Object instantiateItem(ViewGroup container, int index)
            {
                View view = createTabView(index);
                container.addView(view);
                return view;
            }

            @Override public void destroyItem(ViewGroup container, int index, Object view)
            {
                container.removeView((View) view);
            }

            @Override public boolean isViewFromObject(View view, Object o)
            {
                // The page object returned by instantiateItem is the view itself.
                return view == o;
            }
        });
        tabLayout.setupWithViewPager(viewPager);

        ViewUtils.applyTabMargin(tabLayout, tabMargin);

        viewPager.setCurrentItem(scheduledSelected ? 0 : 1);
        // Removing before adding keeps repeated setups from registering the listener twice, which
        // would report each tab selection twice.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onFinished()
    {
        // Posts the return to the root page 500 ms later on the current thread's looper.
        new Handler().postDelayed(TransferHistoryPageController.this::navigateToRoot, 500);
    }

    @Override
    public boolean isNavigationEnabled()
    {
        return true;
    }

    @Override
    public int getLeftButtonType()
    {
        return 2;
    }

    @Override
    public int getRightButtonType()
    {
        return 2;
    }

    protected void onTabSelected(int position)
    {
        // Position 0 reports the scheduled-tab event, and any other position reports the
        // recent-tab event.
        AnalyticsTracker.track(position == 0 ? AnalyticsEvents.scheduledTabSelected(null) : AnalyticsEvents.recentTabSelected(null));
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without attaching; ButterKnife then fills the annotated views, dimensions and
        // strings from this root.
        rootView = (ViewGroup) inflater.inflate(R.layout.transfer_history_page, container, false);
        ButterKnife.bind(this, rootView);
        tabTitles = new String[] { getContext().getResources().getString(R.string.scheduled),
                getContext().getResources().getString(R.string.recent) };
        TransferHistoryView viewModel = new TransferHistoryView(rootView, this);
        presenter = new TransferHistoryPresenterImpl(viewModel, VWSavingsRulesRepository.getInstance());
        needsSetup = true;
    }

    @Override
    public void onShow(Page page, boolean fromNavigation)
    {
        // The pager is rebuilt only on navigation or on the first show after onCreateView; other
        // shows keep the existing tab pages.
        if(fromNavigation || needsSetup)
        {
            needsSetup = false;
            setupViewPager();
        }
        // Reports the current tab on every show, not only when the user swipes.
        onTabSelected(viewPager.getCurrentItem());

        // A show that did not come from navigation marks the shared transfer state as restored.
        if(fromNavigation == false)
            getTransferState().setRestored(true);
    }

    protected void setFooterVisibility(PaginatedRecyclerView recyclerView, int visibility)
    {
        // An empty adapter is skipped; otherwise the holder at the last position is used, and its
        // loading view is changed only when present.
        if(recyclerView.getAdapter().getItems().isEmpty() == false)
        {
            FooterViewHolder holder = (FooterViewHolder) recyclerView.e(recyclerView.getAdapter().getItems().size() - 1);
            if(holder != null && holder.loadingView != null)
                holder.loadingView.setVisibility(visibility);
        }
    }

    /**
     * Loads a view with a list of transfers given a tab type.
     * @param recyclerView  the view to fill with transfers
     * @param tab           "SCHEDULED" or "RECENT"
     */
    protected void loadTransfers(PaginatedRecyclerView recyclerView, final String tab)
    {
        List<TransferItem> transfers;
        final String sort;

        // Compared case-insensitively; any value other than "SCHEDULED" is handled as the recent
        // tab.
        if("SCHEDULED".equalsIgnoreCase(tab))
        {
            transfers = getTransferState().getScheduledTransfers();
            sort = sortAsc;
        }
        else
        {
            transfers = getTransferState().getRecentTransfers();
            sort = sortDesc;
        }

        // Items already held in the state are shown first, and later pages come from the fetch
        // callback below.
        setTransfers(recyclerView, transfers);
        recyclerView.getAdapter().addViewType(R.layout.transfer_detail_transaction_card, parent -> createTransferHolder(tab, parent));

        // Runs once per requested page: it marks the view as loading, shows the footer and
        // requests that page for this tab, sorted by DATE in this tab's order, with results
        // observed on the main thread so views can be updated.
        final PaginatedRecyclerView.FetchMoreCallback callback = (pageNumber) ->
        {
            recyclerView.setLoading(true);
            setFooterVisibility(recyclerView, View.VISIBLE);
            ServiceLocator.getInstance().api().getInternalTransfers(tab, sortField, sort, pageNumber, pageSize)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ObserverCallback<TransferResults>()
                    {
                        @Override public void onSuccess(TransferResults value)
                        {
                            setFooterVisibility(recyclerView, View.GONE);
                            recyclerView.setLoading(false);

                            // scheduled transfers are sorted ascending by date, recent ones descending
                            List<TransferItem> transfers;
                            Comparator<TransferItem> comparator;

                            if("SCHEDULED".equalsIgnoreCase(tab))
                            {
                                comparator = (left,right) -> left.getDate().compareTo(right.getDate());
                                transfers = value.getScheduledTransfers();
                            }
                            else
                            {
                                comparator = (left,right) -> right.getDate().compareTo(left.getDate());
                                transfers = value.getRecentTransfers();
                            }

                            // Re-sorts the page locally in the same direction as the request; for
                            // example, scheduled dates of the 5th and the 2nd become 2nd then 5th,
                            // while recent ones end up as 5th then 2nd.
                            Collections.sort(transfers, comparator);
                            TransferHistoryPageController.this.setTransfers(recyclerView, transfers);
                        }

                        // On failure the error is logged and the loading state is cleared, and
                        // nothing is appended.
                        @Override public void onError(Throwable throwable)
                        {
                            ErrorLogger.log(throwable);
                            setFooterVisibility(recyclerView, View.GONE);
                            recyclerView.setLoading(false);
                        }
                    });
        };

        // Registers the footer layout type, whose holders start with their loading view hidden.
        recyclerView.getAdapter().addViewType(R.layout.transactions_loading, TransferHistoryPageController::createHiddenHolder);

        recyclerView.setFetchMoreItemsRunnable(callback);
    }

    protected void navigateToDetails(String type)
    {
        // A savings-rule state opens the savings-rule details page and any other state opens the
        // transfer details page; the tab type is stored in the state before the push.
        destinationPage = ControllerFactory.create(getTransferState().isSavingsRule() ? SavingsRuleDetailsPageController.class
                        : TransferDetailsPageController.class);
        getTransferState().setTransferType(type);
        Navigator.getRouter().newTransaction().push(destinationPage).commit();
    }

    /**
     * Before onCreateView the pager is null, so only the flag is stored and setupViewPager applies
     * it later.
     */
    public void setScheduledSelected(boolean scheduledSelected)
    {
        this.scheduledSelected = scheduledSelected;
        if(viewPager != null)
            viewPager.setCurrentItem(scheduledSelected ? 0 : 1);
    }

    @Override
    public ViewGroup getRootView()
    {
        return rootView;
    }

    @Override
    public ViewGroup getContainer()
    {
        return rootView;
    }

    /**
     * Creates a TransferModel when the Navigator holds no state and stores it there, so later
     * callers get the same instance.
     */
    public TransferModel getTransferState()
    {
        TransferModel state = (TransferModel) Navigator.getInstance().getState();
        if(state == null)
            Navigator.getInstance().setState(state = new TransferModel());
        return state;
    }

    @Override
    public String getTitle()
    {
        return TITLE_PNC_ACCOUNTS;
    }

    /**
     * The controller state is the same shared transfer model.
     */
    @Override
    public ControllerState getControllerState()
    {
        return getTransferState();
    }
}
