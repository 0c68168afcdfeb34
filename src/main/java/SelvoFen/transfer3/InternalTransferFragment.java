/*
 * Transfer history page showing scheduled and recent internal transfers in two ViewPager tabs,
 * each a paginated list. onCreateView inflates the layout and sets pendingReload, and the next
 * onAnimationPrepared builds the pager; the adapter builds each tab's page on demand, seeded from
 * lists already in the shared TransferFlowModel, and InternalTransferPageLoader fetches later
 * pages whose results return through bindTransfers. Tapping a card fills the flow model and,
 * through the transfer presenter, opens a plain or savings-rule details page. The flow model lives
 * in NavigationEngine and is created on first access.
 */
package SelvoFen.transfer3;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.adapter.ListItem;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.TransferHistoryPageBinding;
import SelvoFen.listitem2.TransferDetailCardItem;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.repository.AccountRepositoryProvider;
import SelvoFen.routes.TransfersRoute;
import SelvoFen.savingsrules.SavingsRuleDialogScreen;
import SelvoFen.savingsrules.SavingsRuleTransferContract;
import SelvoFen.savingsrules.SavingsRuleTransferPresenter;
import SelvoFen.savingsrules2.CreateSavingsRulesFragment.Listener;
import SelvoFen.transfers2.TransferService;
import SelvoFen.session.SessionStorage;
import SelvoFen.usersession.UserSessionProvider;
import SelvoFen.viewholder2.InternalTransferViewHolder;
import SelvoFen.viewholder2.PlaceholderViewHolder;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.framework.ux.recyclerview.PaginatedRecyclerView;
import com.sytarix.mbl.functionality.model.BaseTransferModel;
import com.sytarix.mbl.functionality.model.FlowInitiator;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.ux.transfer.SavingsRuleDetailsPageController;
import com.sytarix.mbl.functionality.ux.transfer.TransferDetailsPageController;

import java.util.ArrayList;
import java.util.List;

public class InternalTransferFragment extends BasePage implements Page, Listener {

    public static final String TAG14 = "g0";

    /**
     * Tag given to every tab's PaginatedRecyclerView in buildPageView, so both tabs' lists carry
     * the same tag.
     */
    public static final String PAGINATED_RECYCLER_VIEW_TAG = "PAGINATEDRECYCLERVIEW";
    public static final String SORT_FIELD_DATE = "DATE";
    /**
     * Sort order passed for the scheduled tab; SORT_DESC is passed for the recent tab, matching
     * the sort TransferPageResultObserver applies.
     */
    public static final String SORT_ASC = "ASC";
    public static final String SORT_DESC = "DESC";
    public static final int PAGE_SIZE = 44;
    /**
     * Wait in milliseconds between onSavingsRuleCreated and continueTransferFlow.
     */
    public static final long REFRESH_DELAY_MILLIS = 1100L;

    public ViewPager viewPager;
    public ViewGroup pageContainer;
    public TabLayout tabLayout;
    /**
     * Null until onCreateView fills it; index 0 is the scheduled title and index 1 the recent one,
     * and the adapter's count is its length, so setupViewPager must not run before onCreateView.
     */
    public String[] tabTitles;
    public int horizontalPadding;
    public int verticalMargin;
    /**
     * Chooses the initial tab: true selects position 0 (scheduled), false, the default, selects
     * position 1 (recent).
     */
    public boolean scheduledFirst;
    /* set once the view is created so the pager is built on the first animation callback */
    public boolean pendingReload;
    public Page transferPageController;
    /**
     * Created in onCreateView; onTransferSelected passes tapped transfers to it.
     */
    public SavingsRuleTransferContract.TransferPresenter transferPresenter;
    /**
     * Kept so setupViewPager can remove the previous listener before adding a new one; without
     * that, each rebuild would add another listener and every tab change would be tracked once per
     * rebuild.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public InternalTransferFragment() {

        this.tabTitles = null;
        this.pendingReload = false;
    }

    public static View createPageView(final InternalTransferFragment fragment, final int position) {
        return fragment.buildPageView(position);
    }

    /**
     * Static entry point TransferPageResultObserver uses to append a fetched page to a tab's list.
     */
    public static void populateTransfers(final InternalTransferFragment fragment,
                                         final PaginatedRecyclerView recyclerView,
                                         final List<InternalTransferActivityResponse.InternalTransfer> transfers) {
        fragment.bindTransfers(recyclerView, transfers);
    }

    /**
     * Reads the flow model NavigationEngine holds, without creating one as getFlowModel does.
     */
    private BaseTransferModel getBaseTransferModel() {
        return (BaseTransferModel) NavigationEngine.getInstance().getFlowModel();
    }

    @NonNull
    @Override
    public ViewGroup getPageView() {

        return pageContainer;
    }

    @Override
    public String getTitleText() {
        return getContext().getResources().getString(R.string.pnc_accounts_transfer);
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {

        return pageContainer;
    }

    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        // Inflated without attaching to the container; the root becomes both the page view and the
        // child container.
        final TransferHistoryPageBinding page = TransferHistoryPageBinding.inflate(
            LayoutInflater.from(getContext()), container, false);
        this.pageContainer = page.getRoot();
        this.viewPager = page.viewPager;
        this.tabLayout = page.slidingTabs;

        horizontalPadding = getContext().getResources().getDimensionPixelSize(R.dimen.padding_margin_45);
        verticalMargin = getContext().getResources().getDimensionPixelSize(R.dimen.page_vertical_margin);
        // Order fixes the tab positions: 0 is scheduled and 1 recent, the same mapping
        // buildPageView, setUpPage and updateAnalyticsPage use.
        tabTitles = new String[]{getContext().getResources().getString(R.string.scheduled),
            getContext().getResources().getString(R.string.recent)};
        // The dialog screen gets the page root and this fragment, which implements the
        // savings-rule Listener whose onSavingsRuleCreated is below.
        transferPresenter = new SavingsRuleTransferPresenter(new SavingsRuleDialogScreen(pageContainer, this),
            UserSessionProvider.getInstance(),
            new AccountRepositoryProvider(ApiClient.getInstance(), SessionStorage.getInstance().isRemoteApiEnabled()));
        // Set last so the next onAnimationPrepared builds the pager with the views and titles
        // above in place.
        this.pendingReload = true;
    }

    @Override
    public TransferFlowModel getFlowModel() {

        // Lazily creates an empty TransferFlowModel and stores it in NavigationEngine, so this
        // never returns null and later calls share one instance; a flow model of another type
        // makes the cast throw ClassCastException.
        TransferFlowModel transferFlowModel = (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();

        if (transferFlowModel == null) {
            transferFlowModel = new TransferFlowModel();
            NavigationEngine.getInstance().setFlowModel(transferFlowModel);
        }

        return transferFlowModel;
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData fromPage, final boolean isReturning) {

        // Rebuilds the pager when returning to the page or on the first show after onCreateView;
        // clearing pendingReload means only one forward arrival per onCreateView rebuilds.
        if (isReturning || pendingReload) {
            pendingReload = false;
            setupViewPager();
        }

        // setupViewPager selects the initial tab before its page listener is attached, so the
        // shown tab is tracked here instead.
        updateAnalyticsPage(viewPager.getCurrentItem());

        // Clears the form only on forward arrival, so details filled in by onTransferSelected
        // remain when coming back from the details page.
        if (!isReturning) {

            getFlowModel().clearForm(true);
        }
    }

    @Override
    public void onSavingsRuleCreated() {
        // The no-argument Handler posts to the calling thread's Looper, so this must be called on
        // a thread that has one, normally the main thread.
        new Handler().postDelayed(this::continueTransferFlow, REFRESH_DELAY_MILLIS);
    }

    /**
     * Callable before the view exists: the choice is stored and applied later by setupViewPager,
     * and if the pager already exists the tab switches now.
     */
    public void setUpPage(final boolean scheduledFirst) {

        this.scheduledFirst = scheduledFirst;

        if (viewPager != null) {
            viewPager.setCurrentItem(scheduledFirst ? 0 : 1);
        }
    }

    public final void setupViewPager() {
        // Detaching the old adapter first makes ViewPager destroy its current pages, so the new
        // adapter builds fresh ones from the flow model's current lists.
        viewPager.setAdapter(null);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(final int position) {
                return tabTitles[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull final ViewGroup container, final int position) {

                // A new page view is built on each call and removed in destroyItem, so a page
                // leaving the pager's offscreen range is rebuilt and reseeded when it returns.
                final View page = InternalTransferFragment.this.buildPageView(position);
                container.addView(page);

                return page;
            }

            @Override
            public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
                container.removeView((View) object);
            }
        });

        tabLayout.setupWithViewPager(viewPager);
        ViewUtil.setTabMargins(tabLayout, horizontalPadding);
        viewPager.setCurrentItem(scheduledFirst ? 0 : 1);
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                updateAnalyticsPage(position);
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    public final View buildPageView(final int position) {

        // Each page is a FrameLayout wrapping a full-size PaginatedRecyclerView whose top padding
        // is verticalMargin.
        final PaginatedRecyclerView recyclerView = new PaginatedRecyclerView(getContext());
        recyclerView.setTag(PAGINATED_RECYCLER_VIEW_TAG);
        final ViewGroup wrapperView = new FrameLayout(getContext());
        final ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setPadding(0, verticalMargin, 0, 0);
        wrapperView.addView(recyclerView, layoutParams);

        // Position 0 becomes SCHEDULED and every other position RECENT.
        setupRecyclerView(recyclerView, position == 0 ? "SCHEDULED" : "RECENT");

        return wrapperView;
    }

    /**
     * Seeds the list from the flow model, registers holder factories for the card and loading-row
     * layouts, then installs a loader for later pages; SCHEDULED, compared ignoring case, seeds
     * from getScheduledTransfers with ASC, any other type from getRecentTransfers with DESC.
     */
    public void setupRecyclerView(final PaginatedRecyclerView recyclerView, final String transferType) {
        final List<InternalTransferActivityResponse.InternalTransfer> internalTransfers;
        final String sortOrder;

        if ("SCHEDULED".equalsIgnoreCase(transferType)) {
            internalTransfers = getFlowModel().getScheduledTransfers();
            sortOrder = SORT_ASC; /* sort by date oldest first */
        } else {
            internalTransfers = getFlowModel().getRecentTransfers();
            sortOrder = SORT_DESC; /* sort by date newest first */
        }

        bindTransfers(recyclerView, internalTransfers);
        // The factory captures transferType so each card's tap reports which tab it came from.
        recyclerView.getAdapter().registerFactory(R.layout.transfer_detail_transaction_card,
            viewGroup -> createTransferCardHolder(transferType, viewGroup));

        final InternalTransferPageLoader loaderRunnable = new InternalTransferPageLoader(
            this, recyclerView, transferType, sortOrder);
        recyclerView.getAdapter().registerFactory(R.layout.transactions_loading, viewGroup -> createLoadingHolder(viewGroup));
        // The recycler view runs this loader when it wants more items; results come back through
        // TransferPageResultObserver.
        recyclerView.setFetchMoreItemsRunnable(loaderRunnable);
    }

    public final BaseViewHolder createTransferCardHolder(final String transferType, final View viewGroup) {
        final InternalTransferViewHolder holder = new InternalTransferViewHolder(viewGroup, transferType);
        holder.setTransferClickListener(transfer -> onTransferSelected(transferType, transfer));
        return holder;
    }

    public final void onTransferSelected(final String type,
                                         final InternalTransferActivityResponse.InternalTransfer transfer) {
        // Fills the flow model from the tapped transfer using its destination map; only when both
        // a to-account and a destination result does the presenter get the transfer, otherwise the
        // tap has no effect.
        ModelViewUtil.populateInternalTransferModel(getFlowModel().getTransferDestinationMap(), transfer, getFlowModel());
        if (getFlowModel().getToAccount() != null && getFlowModel().getDestination() != null) {
            // The presenter receives a callback that opens the details page for this tab's type.
            transferPresenter.handleTransfer(transfer, type, getFlowModel(),
                () -> this.onTransferDetailsRequested(type));
        }
    }

    public final void onTransferDetailsRequested(final String type) {
        openTransferDetails(type);
    }

    public void openTransferDetails(final String type) {
        // A savings-rule flow opens SavingsRuleDetailsPageController and any other flow
        // TransferDetailsPageController, each resolved through PluginRegistry.
        final Class<? extends TransferDetailsPageController> detailsPage = getFlowModel().isSavingsRule() ?
            SavingsRuleDetailsPageController.class : TransferDetailsPageController.class;
        this.transferPageController = PluginRegistry.getPlugin(detailsPage);
        getFlowModel().setType(type);

        NavigationEngine.newAction().forward().page(transferPageController).start();
    }

    public final void continueTransferFlow() {
        // The initiator is read first because clearFlowModel drops the model that holds it;
        // navigation then starts with the back stack cleared.
        final FlowInitiator initiator = getBaseTransferModel().getFlowInitiator();
        NavigationEngine.getInstance().clearFlowModel();
        initiator.navigateToPage(NavigationEngine.newAction().clearBackStack(true), true,
            false);
    }

    public final void bindTransfers(final PaginatedRecyclerView recyclerView,
                                    final List<InternalTransferActivityResponse.InternalTransfer> internalTransfers) {
        // A null list appends nothing; otherwise each transfer is wrapped in a
        // TransferDetailCardItem, keeping order, and the batch is appended in one call.
        if (internalTransfers != null) {
            final List<ListItem> list = new ArrayList<>();

            for (final InternalTransferActivityResponse.InternalTransfer transfers : internalTransfers) {
                list.add(new TransferDetailCardItem(transfers));
            }

            recyclerView.appendItems(list);
        }
    }

    public void updateAnalyticsPage(final int position) {
        // Position 0 tracks the pending route and any other position the recent route.
        AdobeAnalytics.trackState(
            position == 0 ? TransfersRoute.wireInternationalTransactionsPending(null) :
                TransfersRoute.wireInternationalTransactionsRecent(null));
    }

    /* shows or hides the loading row at the end of the list */
    public void setLoadingVisibility(final PaginatedRecyclerView recyclerView, final int visibility) {

        // An empty list does nothing; otherwise the holder at the last adapter position is treated
        // as the loading row, and nothing changes when RecyclerView has no holder bound there,
        // such as when it is off screen.
        if (!recyclerView.getAdapter().getItems().isEmpty()) {
            final int lastPosition = recyclerView.getAdapter().getItems().size() - 1;
            final PlaceholderViewHolder loaderViewHolder =
                (PlaceholderViewHolder) recyclerView.findViewHolderForAdapterPosition(lastPosition);

            if (loaderViewHolder != null && loaderViewHolder.view != null) {
                loaderViewHolder.view.setVisibility(visibility);
            }
        }
    }

    public static BaseViewHolder createLoadingHolder(final View view) {
        final PlaceholderViewHolder holder = new PlaceholderViewHolder(view);
        // Starts hidden; setLoadingVisibility shows it when InternalTransferPageLoader starts a
        // fetch.
        holder.view.setVisibility(View.GONE);
        return holder;
    }
}
