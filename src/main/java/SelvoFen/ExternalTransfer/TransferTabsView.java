/*
 * Builds and runs a tabbed transfer screen with one to three pager pages: a first accounts tab, an
 * optional external tab and an optional wire tab, chosen by the two constructor flags and each
 * inflated from the same layout with scheduled and recent cards. setupTabs must run before
 * anything touches the pager; it attaches an adapter over the tabViews array and a page-change
 * listener that reports each selection to the presenter. Selecting the wire tab first fetches
 * accounts and metadata, then walks through enrollment status, agreement status and a disclosure
 * sheet before that tab's content loads. Each card shows at most three rows, with a see-all link
 * once there are more than three. Taps on external rows may open risk or account-hold dialogs
 * before the presenter submits, and many refusal paths send the user back to the first tab through
 * removeTab(0).
 */
package SelvoFen.ExternalTransfer;

import SelvoFen.Helpers.SupportPhone;
import SelvoFen.analytics.TransferRoutes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.customtabs.FileUtils;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.binding3.GlobalSeeAllButtonBinding;
import SelvoFen.imagespan.SpannableTextKt;
import SelvoFen.pager.PagerAdapterBase;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.savingsrules.SavingsRuleTransferContract;
import SelvoFen.transfer3.EnrollmentStatusUtil;
import SelvoFen.transfer3.RiskHoldDialogs;
import SelvoFen.transfer3.RiskMitigationHandler;
import SelvoFen.transfer3.ExternalTransferPresenter;
import SelvoFen.transfer3.WireTransferContract;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.view.ViewUtils2;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.wire.WireComponentCreator;
import SelvoFen.wiretransfer.SmbEnrollmentStatus;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.RiskStatus;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.framework.ux.components.WrapHeightViewPager;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model.ExternalTransferModel;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAccountsAndMetaData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementStatus;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TransferTabsView implements WireTransferContract.WireTransferView {

    /**
     * Set through setPresenter; page selection, row taps and the wire flow all call it without a
     * null check, so it must be set before the pager is shown.
     */
    @Nullable
    public WireTransferContract.WireTransferPresenter presenter;

    /**
     * Created by showTransferFlow only when the model lacks either external list; showAgreement
     * dismisses it if one exists.
     */
    @Nullable
    public ExternalTransferPresenter transferHold;

    public Context context;

    @Nullable
    public TabLayout tabLayout;

    @Nullable
    public WrapHeightViewPager viewPager;

    /**
     * Replaced on every checkRiskHold call, so it always refers to the most recent hold check;
     * showAgreement dismisses its main dialog.
     */
    public RiskHoldDialogs riskCheck;

    /**
     * One slot per tab, sized to match tabTitles in the constructor and filled in setupPager.
     * Index 0 is the accounts tab, the external tab is index 1 unless disabled, and the wire tab
     * is always last.
     */
    public View[] tabViews;

    public String[] tabTitles;

    public PagerAdapterBase pagerAdapter;

    /**
     * Progress dialog opened by clearErrors and released by dismissDialog; null means none is
     * showing, which stops clearErrors from stacking a second one.
     */
    @Nullable
    public GenericDialog loadingDialog;

    /**
     * The wire disclosure sheet; its dismiss listener is swapped on acceptance, so how it closes
     * decides whether the user goes back to the first tab or continues.
     */
    @Nullable
    public BottomSheetDialog disclosureSheet;

    /**
     * Kept so setupTabs can detach it before setupPager adds a new one; without this, repeated
     * setup would fire selection callbacks several times.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Receives taps on accounts-tab rows in handleInternalTransferAction and is called there
     * without a null check.
     */
    @Nullable
    public SavingsRuleTransferContract.TransferPresenter confirmListener;

    public boolean wireEnabled;

    public boolean externalDisabled;

    /**
     * Sizes both arrays from the flags. Example: wireEnabled true and externalDisabled false gives
     * three tabs (accounts, external, wire); wireEnabled false and externalDisabled true gives
     * only the accounts tab. The views themselves are created later in setupPager.
     */
    public TransferTabsView(@NonNull Context context, boolean wireEnabled, boolean externalDisabled) {
        if (wireEnabled) {
            if (externalDisabled) {
                tabViews = new View[2];
                tabTitles = new String[] {context.getResources().getString(R.string.pnc_accounts),
                        context.getResources().getString(R.string.wire)};
            } else {
                tabViews = new View[3];
                tabTitles = new String[] {context.getResources().getString(R.string.pnc_accounts),
                        context.getResources().getString(R.string.external),
                        context.getResources().getString(R.string.wire)};
            }

        } else {
            if (externalDisabled) {
                tabViews = new View[1];
                tabTitles =
                        new String[] { context.getResources().getString(R.string.pnc_accounts) };
            } else {
                tabViews = new View[2];
                tabTitles = new String[] {context.getResources().getString(R.string.pnc_accounts),
                        context.getResources().getString(R.string.external)};
            }
        }
        this.wireEnabled = wireEnabled;
        this.externalDisabled = externalDisabled;

        this.context = context;
    }

    /**
     * Passing a null parent means the root's layout params are not applied. Each call returns a
     * new, independent instance.
     */
    private View getView() {
        return LayoutInflater.from(context).inflate(R.layout.transfers_tab_view, null);
    }

    /**
     * Fills exactly the tabViews slots the constructor sized, in the same order as tabTitles. It
     * needs tabLayout and viewPager, which only setupTabs assigns.
     */
    private void setupPager() {
        tabViews[0] = getView();
        if (!externalDisabled) {
            tabViews[1] = getView();
            if (wireEnabled) {
                tabViews[2] = getView();
            }
        } else if (wireEnabled) {
            tabViews[1] = getView();
        }
        // The adapter serves the prebuilt views rather than creating pages, so a page keeps its
        // rendered lists when it leaves the screen and is added again later.
        pagerAdapter = new PagerAdapterBase() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
                // Identity match works because instantiateItem returns the very view it added.
                return arg0 == arg1;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {

                container.addView(tabViews[position]);
                return tabViews[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // After the base call, the current page becomes the height reference so the
                // wrap-height pager resizes to the visible tab.
                super.setPrimaryItem(container, position, object);

                if (tabViews[position] != null) {
                    viewPager.setHeightReferenceView(tabViews[position]);
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        };
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        pageChangeListener = new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {
                // Every selection is reported first, including the wire tab whose content loads
                // asynchronously below.
                presenter.selectTab(index);

                // The wire tab needs the accounts and metadata before it can be shown
                if (wireEnabled && index == (externalDisabled ? 1 : 2)) {
                    // The callback runs after the fetch completes and keeps the selected index, so
                    // later steps can load that same tab once the checks pass.
                    presenter.fetchAccountsAndMetaData(data -> onMetaDataLoaded(index, data));
                } else {
                    // Tabs other than wire need no checks and load at once.
                    presenter.setTabPosition(index);
                }
            }

            // An eligible user goes through enrollment status, which may itself reach the
            // agreement check; an ineligible user goes straight to the agreement check.
            public final void onMetaDataLoaded(int index, WireTransferAccountsAndMetaData data) {
                if (presenter.isEligible()) {
                    showEnrollmentStatus(data.getMetadata().getEnrollmentStatus(), index);
                } else {
                    requestAgreementStatus(index);
                }
            }
        };

        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Linear search by exact title match. An unknown title returns 0, the accounts tab, rather
     * than an error; for example, with two tabs a "wire" lookup returns 0.
     */
    public int indexOfTab(@NonNull String title) {
        for (int i = 0; i < tabTitles.length; i++) {
            if (title.equals(tabTitles[i])) {
                return i;
            }
        }
        return 0;
    }

    public void setConfirmListener(@Nullable SavingsRuleTransferContract.TransferPresenter confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void showProgress() {
        // The limits block stays hidden until showAccountMetaData makes it visible. The flag guard
        // matters because getWireLimitsView indexes the wire slot.
        if (wireEnabled) {
            getWireLimitsView().setVisibility(View.GONE);
        }
    }

    @Override
    public void showTransferFlow(@NonNull TransferFlowModel model) {
        // When both external lists are present they render at once. Otherwise an
        // ExternalTransferPresenter is started, and the lists are rendered from the model on both
        // completion and error, so the cards are filled either way.
        if (model.getXtModel().getScheduledExternalTransfers() != null
                && model.getXtModel().getRecentExternalTransfers() != null) {
            showTransferLists(model);
        } else {
            transferHold = new ExternalTransferPresenter(context, model);
            transferHold.start(false, ExternalTransferPresenter.Mode.STAY_HERE_WITH_TRANSFER,
                    new ExternalTransferPresenter.TransferStatus() {
                        @Override
                        public void onStart() {
                            EnrollmentStatusUtil.handleStatus(this);
                        }


                        @Override
                        public void onComplete() {
                            showTransferLists(model);
                        }


                        @Override
                        public void onError() {
                            showTransferLists(model);
                        }
                    });

        }

    }

    /**
     * Both calls write into tabViews[1], so the external tab must exist.
     */
    public final void showTransferLists(@NonNull TransferFlowModel model) {
        loadExternalTransfers(model, "SCHEDULED");
        loadExternalTransfers(model, "RECENT");
    }

    @Override
    public void clearTransferLists(int index) {
        // The bounds and null checks let callers pass any index without failing when that tab was
        // never built.
        if (tabViews.length > index && tabViews[index] != null) {
            LinearLayout transferLayout = (LinearLayout) tabViews[index];
            ((TitleCardView) transferLayout.findViewById(R.id.transfers_scheduled)).getContentContainer()
                    .removeAllViews();
            ((TitleCardView) transferLayout.findViewById(R.id.transfers_recent)).getContentContainer()
                    .removeAllViews();
        }
    }

    @Override
    public void showCutoffHour(@NonNull Integer cutoffHour) {
        // The cutoff hour is passed as a string resource id for the message; the dialog can only
        // be closed with its button.
        new GenericDialog.Builder(context).setMessageRes(cutoffHour)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null).setButtonMode(1)
               .setCanceledOnTouchOutside(false).setCancelable(false).show();
    }

    @Override
    public void showTransferHistory(List<WireTransfer> transfers, String selectedTab) {
        // Wire is the last tab: index 1 when external is disabled, 2 otherwise.
        LinearLayout tabLayout = (LinearLayout) tabViews[externalDisabled ? 1 : 2];
        TitleCardView history;
        if ("PENDING".equals(selectedTab)) {
            history = tabLayout.findViewById(R.id.transfers_scheduled);

            history.getTitleView().setContentDescription(
                    String.format("%s, %s", context.getString(R.string.pending_wire_transfers),
                            context.getString(
                                    R.string.wire_transfer_more_information_tooltip_content_description)));

            // The title view is made clickable so it is announced as actionable alongside the
            // tooltip description set above.
            history.getTitleView().setClickable(true);

            history.setTitle(SpannableTextKt.buildTitle(context, R.string.pending_wire_transfers));

            // Tapping anywhere on the pending card opens the pending-wires tooltip dialog.
            history.setOnClickListener(this::showPendingTooltip);

        } else {
            history = tabLayout.findViewById(R.id.transfers_recent);
            history.setTitle(context.getString(R.string.recent_wire_transfers));
        }
        // Clearing first means a repeated load replaces the rows instead of appending a second
        // copy.
        history.getContentContainer().removeAllViews();

        // Row taps select that wire transfer in the presenter; the view-all action asks the
        // presenter to load the account for the same selectedTab.
        WireComponentCreator.Companion.addRecentTransfers(transfers, selectedTab, history, context,
                this::onWireTransferClick, v -> onViewAllClick(selectedTab, v));
    }

    @Override
    public void showTransferConfirmation(@NonNull TransferFlowModel model,
            @NonNull String scheduled) {
        // Renders the given list into the accounts tab (tabViews[0]).
        loadInternalTransfers(model, scheduled);
    }

    public final void showPendingTooltip(View v) {
        new GenericDialog.Builder(context)
                .setTitleRes(R.string.wires_pending_wires_and_transfers_tooltip_modal_title)
                .setMessageRes(R.string.wires_pending_wires_and_transfers_tooltip_modal_message)
                .setPositiveButton(R.string.close, GenericDialog::dismiss).show();

    }

    /**
     * The model's list is copied into a new list, so a null list becomes empty and shows the
     * empty-state label. Any tab other than "SCHEDULED" is treated as recent.
     */
    public final void loadExternalTransfers(@NonNull TransferFlowModel model, @NonNull String tab) {
        List<ExternalTransferModel> transfers = new ArrayList<>();

        TitleCardView history;
        LinearLayout transferLayout = (LinearLayout) tabViews[1];

        if ("SCHEDULED".equals(tab)) {
            if (model.getXtModel().getScheduledExternalTransfers() != null) {
                transfers.addAll(model.getXtModel().getScheduledExternalTransfers());
            }
            history = transferLayout.findViewById(R.id.transfers_scheduled);
        } else {
            if (model.getXtModel().getRecentExternalTransfers() != null) {
                transfers.addAll(model.getXtModel().getRecentExternalTransfers());
            }
            history = transferLayout.findViewById(R.id.transfers_recent);
        }

        // Old rows are removed before adding, so calling this twice leaves a single set of rows.
        history.getContentContainer().removeAllViews();

        addExternalTransfers(transfers, model, tab, history);
    }

    public final void loadInternalTransfers(@NonNull TransferFlowModel model, @NonNull String tab) {
        List<InternalTransferActivityResponse.InternalTransfer> transfers = new ArrayList<>();

        TitleCardView history;
        // Same shape as loadExternalTransfers, but it reads the model's own scheduled and recent
        // lists and writes into tabViews[0].
        LinearLayout transferLayout = (LinearLayout) tabViews[0];

        if ("SCHEDULED".equals(tab)) {
            if (model.getScheduledTransfers() != null) {
                transfers.addAll(model.getScheduledTransfers());
            }
            history = transferLayout.findViewById(R.id.transfers_scheduled);
        } else {
            if (model.getRecentTransfers() != null) {
                transfers.addAll(model.getRecentTransfers());
            }
            history = transferLayout.findViewById(R.id.transfers_recent);
        }

        history.getContentContainer().removeAllViews();

        addInternalTransfers(transfers, model, tab, history);
    }

    /**
     * Shows at most three rows. Example: with five transfers, rows 0 to 2 are added, dividers
     * follow rows 0 and 1, and a see-all link follows because 5 > 3. With two transfers, only one
     * divider follows row 0.
     */
    public final void addExternalTransfers(List<ExternalTransferModel> transfers,
            @NonNull TransferFlowModel model, @NonNull String tab, TitleCardView card) {
        if (transfers.isEmpty()) {
            addEmptyMessage(card, tab);
        } else {
            int transferCount = Math.min(3, transfers.size());

            for (int i = 0; i < transferCount; i++) {
                ExternalTransferModel transfer = transfers.get(i);
                // The model's hold flag is copied onto each shown transfer before its view is
                // built, so the row reflects it. This changes the transfer object itself.
                transfer.setTransferHold(model.getXtModel().isTransferHold());

                View transferView = ViewFactory.createExternalTransferView(context, transfer);

                // Tapping the row or its edit icon takes the same path, through the hold checks in
                // handleExternalTransferAction.
                transferView.setOnClickListener(
                        v -> onExternalTransferClick(transfer, model, tab, v));

                transferView.findViewById(R.id.transaction_edit_icon)
                        .setOnClickListener(v -> onExternalEditIconClick(transfer, model, tab, v));

                card.addView(transferView);

                // Dividers follow only the first two rows, and never the last row shown.
                if (i < 2 && i < transferCount - 1) {
                    card.addView(ViewFactory.createDividerWithPadding(context, 14, 0, 0, 0));
                }
            }

            addSeeAllLink(transfers, card, tab, "EXTERNAL");
        }
    }

    public final void onExternalTransferClick(ExternalTransferModel transfer, TransferFlowModel model,
            String tab, View view) {
        handleExternalTransferAction(transfer, model, tab);
    }

    public final void onExternalEditIconClick(ExternalTransferModel transfer, TransferFlowModel model,
            String tab, View view) {
        handleExternalTransferAction(transfer, model, tab);
    }

    /**
     * Mirrors addExternalTransfers for accounts-tab rows, except that no hold flag is copied and
     * taps go to confirmListener through handleInternalTransferAction.
     */
    public final void addInternalTransfers(List<InternalTransferActivityResponse.InternalTransfer> transfers,
            @NonNull TransferFlowModel model, @NonNull String tab, TitleCardView card) {
        if (transfers.isEmpty()) {
            addEmptyMessage(card, tab);
        } else {
            int transferCount = Math.min(3, transfers.size());

            for (int i = 0; i < transferCount; i++) {
                InternalTransferActivityResponse.InternalTransfer transfer = transfers.get(i);


                View transferView = ViewFactory.createInternalTransferView(context, transfers.get(i));

                transferView.setOnClickListener(
                        v -> onInternalTransferClick(model, transfer, tab, v));

                transferView.findViewById(R.id.transaction_edit_icon)
                        .setOnClickListener(v -> onInternalEditIconClick(model, transfer, tab, v));

                card.addView(transferView);

                if (i < 2 && i < transferCount - 1) {
                    card.addView(ViewFactory.createDividerWithPadding(context, 14, 0, 0, 0));
                }
            }

            addSeeAllLink(transfers, card, tab, "INTERNAL");
        }
    }

    /**
     * "SCHEDULED" picks the no-pending text; every other tab value picks the no-recent text.
     */
    public final void addEmptyMessage(TitleCardView card, @NonNull String tab) {
        View emptyView = ViewFactory.createNoTransactionsLabel(card,
                "SCHEDULED".equals(tab) ? R.string.no_pending_tranfers : R.string.no_recent_tranfers);

        card.addView(emptyView);
    }

    /**
     * Adds a divider and a see-all button only when the full list has more than three items.
     * Example: exactly three transfers fill the card with no link.
     */
    public final void addSeeAllLink(List transfers, TitleCardView card, @NonNull String tab,
            @NonNull String targetType) {
        if (transfers.size() > 3) {
            card.addView(ViewFactory.createDivider(context));

            GlobalSeeAllButtonBinding seeAllContainer = GlobalSeeAllButtonBinding
                    .inflate(LayoutInflater.from(context), card, false);

            // targetType ("EXTERNAL" or "INTERNAL") and the tab string go to the presenter in that
            // order.
            seeAllContainer.button.setOnClickListener(v -> onSeeAllClick(targetType, tab, v));

            // The spoken label joins the see-all text with the list title, so screen-reader users
            // can tell the scheduled link from the recent one.
            seeAllContainer.button.setContentDescription(
                    String.format("%s %s", context.getString(R.string.account_detail_see_all),
                            getTransferTitle(tab)));

            card.addView(seeAllContainer.getRoot());
        }
    }


    public final void onViewAllClick(String selectedTab, View view) {
        presenter.loadAccount(selectedTab);
    }

    /**
     * Case-insensitive match. Any other tab returns an empty string, so the see-all description
     * then has only its prefix.
     */
    public final String getTransferTitle(String tab) {
        if ("SCHEDULED".equalsIgnoreCase(tab)) {
            return context.getString(R.string.scheduled_transfers);
        } else if ("RECENT".equalsIgnoreCase(tab)) {
            return context.getString(R.string.recent_transfers);
        } else {
            return "";
        }
    }

    public final void onInternalTransferClick(TransferFlowModel model,
            InternalTransferActivityResponse.InternalTransfer transferModel, String tab, View view) {
        handleInternalTransferAction(model, transferModel, tab);
    }

    public final void onWireTransferClick(WireTransfer transfer) {
        presenter.selectWireTransfer(transfer);

    }

    public final void handleInternalTransferAction(@NonNull TransferFlowModel model,
            InternalTransferActivityResponse.InternalTransfer transferModel, @NonNull String tab) {
        // The transfer's destination is resolved into the model first. The hand-off below happens
        // only when both destination and to-account were found; otherwise the tap does nothing.
        ModelViewUtil.populateInternalTransferModel(model.getTransferDestinationMap(), transferModel, model);

        if (model.getDestination() != null && model.getToAccount() != null) {
            // After the listener finishes, the refresh callback asks the presenter to rebuild the
            // transfer flow for the same tab.
            confirmListener.handleTransfer(transferModel, tab, model, () -> onTransferRefresh(model, tab));
        }
    }

    public final void onInternalEditIconClick(TransferFlowModel model,
            InternalTransferActivityResponse.InternalTransfer transferModel, String tab, View view) {
        handleInternalTransferAction(model, transferModel, tab);
    }

    public final void onSeeAllClick(String tab, String selectedTab, View view) {
        presenter.updateRecipient(tab, selectedTab);
    }

    public final void onTransferRefresh(TransferFlowModel model, String tab) {
        presenter.updateTransferFlow(model, tab);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Loading state is delegated to the shared view helper with this view as the target.
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setCurrentItem(int index) {
        // The height reference is updated here directly, so the pager resizes at once instead of
        // waiting for setPrimaryItem. The bounds check covers indexes past the last built tab.
        viewPager.setCurrentItem(index);
        if (tabViews.length > index && tabViews[index] != null) {
            viewPager.setHeightReferenceView(tabViews[index]);
        }
    }


    public final LinearLayout getWireLimitsView() {
        // Picks the wire tab by the same last-slot rule; calling it with wire disabled would reach
        // a slot that never holds a wire view.
        LinearLayout tabLayout = externalDisabled
                ? (LinearLayout) tabViews[1]
                : (LinearLayout) tabViews[2];

        return tabLayout.findViewById(R.id.wire_transfer_limits);
    }

    /**
     * Each remaining limit shown is the smaller of the daily and monthly available amounts.
     * Example: daily 5000 and monthly 12000 shows 5000 formatted as currency. A missing domestic
     * or international set shows the unavailable text in that field.
     */
    @Override
    public void showAccountMetaData(@Nullable WireTransferAccountsAndMetaData.MetaData metaData,
            boolean isWireFeatureUnavailable) {
        if (wireEnabled) {
            LinearLayout wireLayout = (LinearLayout) tabViews[externalDisabled ? 1 : 2];
            TextView wireRemainingLimit = wireLayout.findViewById(R.id.wire_remaining_limit);
            TextView wireTransferLimits =
                    wireLayout.findViewById(R.id.wire_transfer_limits_title);
            LinearLayout wireRemainingLimitInternationalLayout = wireLayout.findViewById(
                    R.id.wire_remaining_limit_international_layout);
            TextView wireRemainingLimitInternational =
                    wireLayout.findViewById(R.id.wire_remaining_limit_international);

            ViewUtils2.setAccessibilityHeading(wireTransferLimits, true);

            if (metaData != null && (hasDomesticLimits(metaData)
                    || hasInternationalLimits(metaData))) {
                wireRemainingLimit.setText(hasDomesticLimits(metaData) ? ModelViewUtil
                        .formatCurrency(minLimit(metaData.getDomestic().getDaily().getAvailableLimit(),
                                metaData.getDomestic().getMonthly().getAvailableLimit()))
                        : getView().getContext().getString(R.string.wire_unavailable));

                // The international figure is filled in only when either international feature
                // flag is on; otherwise its whole layout is hidden.
                if (Feature.INTERNATIONAL_TRANSFERS.isEnabled()
                        || Feature.MBL_INTERNATIONAL_TRANSFERS.isEnabled()) {
                    wireRemainingLimitInternational.setText(hasInternationalLimits(metaData)
                            ? ModelViewUtil.formatCurrency(
                            minLimit(metaData.getInternational().getDaily().getAvailableLimit(),
                                    metaData.getInternational().getMonthly()
                                            .getAvailableLimit()))
                            : getView().getContext().getString(R.string.wire_unavailable));
                } else {
                    wireRemainingLimitInternationalLayout.setVisibility(View.GONE);
                }
            } else if (metaData == null || isWireFeatureUnavailable) {
                wireRemainingLimit.setText(getView().getContext().getString(R.string.wire_unavailable));
                wireRemainingLimitInternational.setText(
                        getView().getContext().getString(R.string.wire_unavailable));
            }
            // Runs whatever branch was taken, undoing the hide from showProgress.
            getWireLimitsView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns b only when a is strictly larger, so equal amounts return a. Example: 5000 and 5000
     * returns the first argument.
     */
    public final BigDecimal minLimit(BigDecimal a, BigDecimal b) {
        return a.compareTo(b) > 0 ? b : a;
    }

    /**
     * True only when domestic, its daily and its monthly limits are all present, which lets the
     * caller dereference each one without further checks.
     */
    public final boolean hasDomesticLimits(@Nullable WireTransferAccountsAndMetaData.MetaData metaData) {
        return metaData.getDomestic() != null
                && metaData.getDomestic().getDaily() != null
                && metaData.getDomestic().getMonthly() != null;
    }

    /**
     * Same check for the international limits.
     */
    public final boolean hasInternationalLimits(@Nullable WireTransferAccountsAndMetaData.MetaData metaData) {
        return metaData.getInternational() != null
                && metaData.getInternational().getDaily() != null
                && metaData.getInternational().getMonthly() != null;
    }

    public final void requestAgreementStatus(int index) {
        // The callback keeps the tab index so the tab can load once no disclosure is needed.
        presenter.fetchAgreementStatus(status -> handleAgreementStatus(index, status));
    }

    public final void handleAgreementStatus(int index, WireTransferAgreementStatus agreementStatus) {
        // A disclosure can only be shown with both the document and its version, which is later
        // sent with the upload. If either is missing, the user sees a service-unavailable message
        // and goes back to the first tab.
        if (agreementStatus.getShowDisclosure()) {
            if (agreementStatus.getDisclosureDoc() == null || agreementStatus.getVersion() == null) {
                showMessage(context.getString(R.string.mbl_general_service_unavailable));
                removeTab(0);
            } else {
                showDisclosure(agreementStatus);
            }
        } else {
            // No disclosure is required, so the wire tab's content loads directly.
            presenter.setTabPosition(index);
        }
    }


    @Override
    public void showAgreement() {
        // Closes any open external-transfer presenter and hold dialog.
        if (transferHold != null) {
            transferHold.dismiss();
        }
        if (riskCheck != null) {
            riskCheck.dismissMainDialog();
        }
    }

    public final void showDisclosure(WireTransferAgreementStatus agreementStatus) {
        // The document arrives Base64-encoded and is decoded before the sheet is built, so the
        // accept handler already holds the raw bytes to save.
        byte[] bytes = Base64.decode(agreementStatus.getDisclosureDoc(), Base64.DEFAULT);

        disclosureSheet = WireComponentCreator.Companion.createFundsAgreementSheet(context,
                v -> onDisclosureAccepted(bytes, agreementStatus, v));

        if (disclosureSheet != null) {
            // Until the user accepts, closing the sheet counts as declining and returns to the
            // first tab.
            disclosureSheet.setOnDismissListener(this::onBottomSheetDismissed);
        }
    }

    public final void onNotApprovedCallClick(View view) {
        // The cast requires the context to be an Activity; any other context throws
        // ClassCastException.
        PhoneUtils.dialNumber((Activity) context, SupportPhone.BUSINESS_BANKING.getNumber());
    }

    public final void onDeclinedCallClick(View view) {
        PhoneUtils.dialNumber((Activity) context, SupportPhone.BUSINESS_BANKING.getNumber());
    }

    public final void onDisclosureAccepted(byte[] bytes, WireTransferAgreementStatus agreementStatus, View view) {
        // The decoded document is written to a file before the upload so the presenter can send it
        // with the agreement version.
        File arcFile = FileUtils
                .saveStreamToFile(context, new ByteArrayInputStream(bytes), "WireAgreement");

        // The listener must be swapped before navigateBack dismisses the sheet; otherwise that
        // dismissal would run onBottomSheetDismissed and send the user to the first tab.
        disclosureSheet.setOnDismissListener(this::onDisclosureDismissed);

        navigateBack();

        presenter.uploadFile(arcFile, agreementStatus.getVersion());
    }

    public final void onDisclosureDismissed(DialogInterface dialogInterface) {
        // Reports page 2 to the presenter once an accepted disclosure sheet closes.
        presenter.onPageSelected(2);
    }

    @Override
    public void navigateBack() {
        // Dismisses only a sheet that exists and is showing, so calling this with no sheet open
        // does nothing.
        if (disclosureSheet != null && disclosureSheet.isShowing()) {
            disclosureSheet.dismiss();
        }
    }

    public final void onBottomSheetDismissed(DialogInterface dialogInterface) {
        removeTab(0);
    }

    @Override
    public void setupTabs(@NonNull TabLayout tabLayout, @NonNull WrapHeightViewPager viewPager) {
        // The old adapter, listener and tab link are all cleared before setupPager rebuilds them,
        // so setup can run again on the same or new widgets without duplicate callbacks.
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;

        viewPager.setAdapter(null);
        if (pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.tabLayout.setupWithViewPager(null);

        setupPager();
    }

    /** Loads the content of the tab at the position (the presenter's tab loading); the pager stays where it is. */
    @Override
    public void showTabPosition(int position) {
        // Unlike setCurrentItem, the pager does not move; the null check makes this a no-op before
        // setPresenter.
        if (presenter != null) {
            presenter.setTabPosition(position);
        }
    }

    @Override
    public void removeTab(int index) {
        // No tab is removed: the pager only moves to the index, and tabViews and tabTitles keep
        // their size.
        viewPager.setCurrentItem(index);
    }

    public final void onPendingClick(View v) {
        removeTab(0);
    }

    public final void onDeclinedRetryClick(View v) {
        removeTab(0);
    }

    /**
     * Opens the enrollment page in a browser tab, then returns the pager to the first tab.
     */
    public final void onEnrollClick(GenericDialog dialog) {
        CustomBrowserTabs.openUrl(context, "https://www.bank.example");
        removeTab(0);
    }

    public void showEnrollmentPrompt() {
        // The prompt cannot be dismissed by back or outside touch, so the user must choose a
        // button, and both buttons end on the first tab.
        new GenericDialog.Builder(context)
                .setTitleRes(R.string.wire_transfer_enrollment_model_title)
                .setMessageRes(R.string.wire_transfer_enrollment_model_message)
                .setPositiveButton(R.string.enroll, this::onEnrollClick)
                .setNegativeButton(R.string.cancel_, this::onCancelEnrollClick)
                .setButtonMode(1)
                .setCancelable(false).setCanceledOnTouchOutside(false).show();
    }

    public final void onCancelEnrollClick(GenericDialog dialog) {
        removeTab(0);
    }

    /**
     * Switching on a null string throws NullPointerException. "Approved" moves on to the agreement
     * check without tracking. "Pending", "Declined" and "Not_Approved" show the matching
     * enrollment sheet and record an analytics route. "Not_Enrolled" shows the enroll prompt and
     * then falls into default, so no route is tracked; any other value does nothing.
     */
    public final void showEnrollmentStatus(String enrollmentStatus, int index) {
        SmbEnrollmentStatus status;
        TransferRoutes route;

        switch (enrollmentStatus) {
            case "Approved":
                requestAgreementStatus(index);
                return;

            case "Pending":
                status = SmbEnrollmentStatus.PENDING;

                WireComponentCreator.Companion.showSmbEnrollment(context, status, this::onPendingClick, null, null);

                route = TransferRoutes.newWireEnrollStatusPending();

                break;

            case "Declined":
                // Only the declined path marks the agreement as accepted before its sheet appears.
                presenter.setAgreementAccepted(true);

                status = SmbEnrollmentStatus.DECLINED;

                WireComponentCreator.Companion.showSmbEnrollment(context, status,
                        this::onDeclinedRetryClick,
                        SupportPhone.BUSINESS_BANKING.getNumber(), this::onDeclinedCallClick);

                route = TransferRoutes.newWireEnrollStatusDeclined();
                break;

            case "Not_Approved":
                status = SmbEnrollmentStatus.NOT_APPROVED;

                // In the not-approved sheet, the main action returns to the first tab, and the
                // phone action dials the business-banking support number.
                WireComponentCreator.Companion.showSmbEnrollment(context, status,
                        this::goToFirstTab,
                        SupportPhone.BUSINESS_BANKING.getNumber(), this::onNotApprovedCallClick);

                route = TransferRoutes.newWireEnrollStatusNotApproved();
                break;

            case "Not_Enrolled":
                showEnrollmentPrompt();
            default:
                return;

        }

        // Reached only from the three cases that break, and each of them assigns route first.
        AdobeAnalytics.trackAction(route);
    }

    public final void goToFirstTab(View v) {
        removeTab(0);
    }

    @Override
    public void showError(@NonNull PncError error) {
        // A modal OK dialog showing the error's message; outside touch and back cannot close it.
        new GenericDialog.Builder(context).setMessage(error.getMessage())
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCanceledOnTouchOutside(false).setCancelable(false).show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        new GenericDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCanceledOnTouchOutside(false).setCancelable(false).show();
    }

    @Override
    public String getString(int stringIdRes, Object... args) {
        // String lookup is delegated to the shared view helper, which formats any arguments.
        return ViewHelper.getString(this, stringIdRes, args);
    }

    @Override
    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void clearErrors() {
        // Under this name the method opens a non-cancelable progress dialog, creating one only
        // when none is stored; dismissDialog closes and clears it.
        if (loadingDialog == null) {
            loadingDialog = new GenericDialog.Builder(context).asProgress().setCanceledOnTouchOutside(false)
                    .setCancelable(false).show();
        }
    }

    @Override
    public void setPresenter(@NonNull WireTransferContract.WireTransferPresenter presenter) {
        this.presenter = presenter;
    }

    public final void handleExternalTransferAction(ExternalTransferModel transfer, @NonNull TransferFlowModel model, @NonNull String tab) {
        // The hold check, and any dialog it opens, runs only when the transfer can be modified or
        // deleted. The submit is skipped when a hold dialog was shown.
        boolean hasFocus = transfer.getCanModify() || transfer.getCanDelete();
        // The && short-circuits, so checkRiskHold, which replaces riskCheck and may open a dialog,
        // runs only for modifiable or deletable transfers. Example: a transfer that can be neither
        // modified nor deleted is submitted directly.
        boolean riskHold = hasFocus && checkRiskHold(model, transfer, tab);

        if (hasFocus && riskHold) {
            return;
        }

        presenter.submitExternalTransfer(transfer, tab);
    }

    @NonNull
    public final RiskHoldDialogs.HoldDialogCallback createTransferCallback(@NonNull TransferFlowModel transferFlowModel, @NonNull ExternalTransferModel transfer, String type) {
        // The callbacks run after the user answers the hold dialog, so the submit is deferred
        // until then.
        return new RiskHoldDialogs.HoldDialogCallback() {
            @Override
            public void onPrimary() {
                presenter.submitExternalTransfer(transfer, type);
            }

            @Override
            public void onSecondary(@Nullable RiskStatus riskStatus) {
                // A null status does nothing. Otherwise the status id is stored as the model's
                // transaction id before the mitigation handler starts, so later steps can refer to
                // it.
                if (riskStatus != null) {
                    transferFlowModel.getXtModel().setTransactionId(riskStatus.getId());

                    RiskMitigationHandler handler = new RiskMitigationHandler(context, riskStatus);
                    handler.handleRiskMitigation();
                }
            }

            // Cancel submits exactly as onPrimary does, with the same transfer and tab.
            @Override
            public void onCancel() {
                presenter.submitExternalTransfer(transfer, type);
            }
        };
    }

    public final boolean checkRiskHold(@NonNull TransferFlowModel model, @NonNull ExternalTransferModel transferModel, String tab) {
        // Risk mitigation data takes precedence over the account-hold flag. The result is whatever
        // the dialog helper reports and is false when neither applies, which lets the caller
        // submit at once.
        riskCheck = new RiskHoldDialogs();

        if (model.getXtModel().getRiskMitigation() != null) {
            return riskCheck.showRiskHold(context, 3, model.getXtModel().getRiskMitigation().getRiskStatus(), createTransferCallback(model, transferModel, tab));
        } else if (model.getXtModel().isTransferHold()) {
            return riskCheck.showAccountHoldDialog(context, createTransferCallback(model, transferModel, tab));
        }
        return false;
    }
}
