/*
 * Gives typed references to the views of the vw_account_detail layout, so callers use fields
 * instead of repeated id lookups. Both inflate methods build the view tree from that layout and
 * pass its root to bind. bind looks up 49 descendant views by id, casts the root to
 * CoordinatorLayout, and hands everything to the constructor in one call. Every field is final and
 * assigned once. A binding made by bind therefore holds every view or is never created: any absent
 * id makes bind throw a NullPointerException that names it. For such bindings, root and
 * rootCoordinatorLayout hold the same object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.functionality.ux.account.CashFlowTileView;
import com.sytarix.mbl.vwallet.ui.accountactivity.VWRecentTransactionsView;
import com.sytarix.mbl.vwallet.ui.dangerday.DangerDayTileView;
import com.sytarix.mbl.vwallet.ui.lowcashmode.LowCashModeTileView;

/**
 * View binding for the vw_account_detail layout.
 */
public final class AccountDetailBinding3 implements ViewBinding {

    /**
     * Returned by getRoot. bind fills it with the same rootView reference that it also stores in
     * rootCoordinatorLayout, so for bindings made by bind the two fields point at one object.
     */
    @NonNull
    public final CoordinatorLayout root;

    /**
     * First view that bind looks up, under id aa_recent_transactions_view. If it is absent, no
     * later lookup runs and the exception names this id.
     */
    @NonNull
    public final VWRecentTransactionsView AaRecentTransactionsView;

    /**
     * Second lookup, id account_action_chevron. findChildViewById searches below the root, so this
     * view may sit at any depth, not only as a direct child.
     */
    @NonNull
    public final AppCompatImageView accountActionChevron;

    @NonNull
    public final CardView accountActionsCard;

    /**
     * Fourth lookup, id account_actions_description. If two views below the root shared this id,
     * findChildViewById would return the first one that its child-by-child search reaches.
     */
    @NonNull
    public final AppCompatTextView accountActionsDescription;

    /**
     * Fifth lookup, id account_actions_label. A layout that leaves out this id makes bind throw
     * before any binding exists, so callers never receive a partly filled object.
     */
    @NonNull
    public final AppCompatTextView accountActionsLabel;

    /**
     * Sixth lookup, id account_detail_cash_flow_web_view. It is declared as RippleButton, so the
     * view under this id must be a RippleButton or a subclass. Otherwise the assignment in bind
     * throws ClassCastException instead of reaching the missing-id path.
     */
    @NonNull
    public final RippleButton accountDetailCashFlowWebView;

    /**
     * Seventh lookup, id account_detail_container, held as a LinearLayout. The same cast rule
     * applies: a view of another class under this id fails at its assignment in bind.
     */
    @NonNull
    public final LinearLayout accountDetailContainer;

    /**
     * Eighth lookup, id account_detail_details, typed as ExpandableLinearLayout. Its sibling field
     * accountDetailDetailsViewMore is found two steps later under a separate id.
     */
    @NonNull
    public final ExpandableLinearLayout accountDetailDetails;

    /**
     * Ninth lookup, id account_detail_details_container. It is one of three TitleCardView fields,
     * with accountDetailTransfersLayout and accountSpendingCategory.
     */
    @NonNull
    public final TitleCardView accountDetailDetailsContainer;

    /**
     * Tenth lookup, id account_detail_details_view_more. It is one of three RippleButton fields,
     * so swapping it with another RippleButton argument in the constructor call would still
     * compile.
     */
    @NonNull
    public final RippleButton accountDetailDetailsViewMore;

    /**
     * Eleventh lookup, id account_detail_transfers_layout. Its argument must stay at this
     * position, because the compiler cannot tell it apart from the other two TitleCardView
     * arguments.
     */
    @NonNull
    public final TitleCardView accountDetailTransfersLayout;

    /**
     * Twelfth lookup, id account_details_contextual_actions, typed as HorizontalMenuBar.
     */
    @NonNull
    public final HorizontalMenuBar accountDetailsContextualActions;

    /**
     * Thirteenth lookup, id account_details_danger_day_tile. Its CardView holder is a separate id
     * checked right after it, so the layout must supply both.
     */
    @NonNull
    public final DangerDayTileView accountDetailsDangerDayTile;

    /**
     * Fourteenth lookup, id account_details_danger_day_tile_container. It is one of five CardView
     * fields, all of which must keep their positions in the constructor call.
     */
    @NonNull
    public final CardView accountDetailsDangerDayTileContainer;

    /**
     * Fifteenth lookup, id account_details_low_cash_mode_tile, typed as LowCashModeTileView. Its
     * CardView holder follows as the sixteenth lookup.
     */
    @NonNull
    public final LowCashModeTileView accountDetailsLowCashModeTile;

    /**
     * Sixteenth lookup, id account_details_low_cash_mode_tile_container. If this id is missing,
     * the exception names it even though the tile inside was already found.
     */
    @NonNull
    public final CardView accountDetailsLowCashModeTileContainer;

    /**
     * Seventeenth lookup, id account_spending_category, another TitleCardView.
     */
    @NonNull
    public final TitleCardView accountSpendingCategory;

    /**
     * Eighteenth lookup, id accounts_hys_faq_layout, held as a LinearLayout. The text view under
     * hys_faq_text_hyperlink is looked up separately ten steps later.
     */
    @NonNull
    public final LinearLayout accountsHysFaqLayout;

    /**
     * Nineteenth lookup, id bottom_background. It is typed as plain View, so any view class under
     * this id passes without a cast failure.
     */
    @NonNull
    public final View bottomBackground;

    /**
     * Twentieth lookup, id cash_flow_divider. It is also a plain View and is only required to
     * exist.
     */
    @NonNull
    public final View cashFlowDivider;

    /**
     * Twenty-first lookup, id cfo_cash_flow_layout, typed as CashFlowTileView.
     */
    @NonNull
    public final CashFlowTileView cfoCashFlowLayout;

    /**
     * Twenty-second lookup, id fdr_auto_pay_card_view. It is the first of four fdr_auto_pay ids
     * that are checked in a row.
     */
    @NonNull
    public final CardView fdrAutoPayCardView;

    /**
     * Twenty-third lookup, id fdr_auto_pay_container, held as a LinearLayout.
     */
    @NonNull
    public final LinearLayout fdrAutoPayContainer;

    /**
     * Twenty-fourth lookup, id fdr_auto_pay_icon. It is one of four AppCompatImageView fields, so
     * argument order alone keeps them apart.
     */
    @NonNull
    public final AppCompatImageView fdrAutoPayIcon;

    /**
     * Twenty-fifth lookup, id fdr_auto_pay_info. It is one of thirteen AppCompatTextView fields,
     * the largest group sharing a type.
     */
    @NonNull
    public final AppCompatTextView fdrAutoPayInfo;

    /**
     * Twenty-sixth lookup, id growth_account_interest_row, held as a ConstraintLayout like
     * transfersRemainingRow.
     */
    @NonNull
    public final ConstraintLayout growthAccountInterestRow;

    /**
     * Twenty-seventh lookup, id growth_interest_detail_btn. It is one of two AppCompatImageButton
     * fields, with transfersRemainingDetailBtn.
     */
    @NonNull
    public final AppCompatImageButton growthInterestDetailBtn;

    /**
     * Twenty-eighth lookup, id hys_faq_text_hyperlink. It is the last lookup before bind casts the
     * root itself into rootCoordinatorLayout.
     */
    @NonNull
    public final AppCompatTextView hysFaqTextHyperlink;

    /**
     * Not found by id. bind casts rootView itself, so it is the same object as root. In the
     * argument list it sits between hysFaqTextHyperlink and makePayment, matching its place in the
     * constructor.
     */
    @NonNull
    public final CoordinatorLayout rootCoordinatorLayout;

    /**
     * Twenty-ninth lookup, id make_payment. It is the first id checked after the root cast, so it
     * is reached only when rootView is a CoordinatorLayout.
     */
    @NonNull
    public final RippleButton makePayment;

    /**
     * Thirtieth lookup, id payment_history_card. It starts a run of four payment_history ids.
     */
    @NonNull
    public final CardView paymentHistoryCard;

    /**
     * Thirty-first lookup, id payment_history_chevron.
     */
    @NonNull
    public final AppCompatImageView paymentHistoryChevron;

    /**
     * Thirty-second lookup, id payment_history_description.
     */
    @NonNull
    public final AppCompatTextView paymentHistoryDescription;

    /**
     * Thirty-third lookup, id payment_history_label. It is the last of the payment_history group.
     */
    @NonNull
    public final AppCompatTextView paymentHistoryLabel;

    /**
     * Thirty-fourth lookup, id transfer_donut_icon. It is typed as the chart library's PieChart,
     * so the layout must place that class, or a subclass, under this id.
     */
    @NonNull
    public final PieChart transferDonutIcon;

    /**
     * Thirty-fifth lookup, id transfers_divider. It is a plain View, like bottomBackground and
     * cashFlowDivider.
     */
    @NonNull
    public final View transfersDivider;

    /**
     * Thirty-sixth lookup, id transfers_interest_desc.
     */
    @NonNull
    public final AppCompatTextView transfersInterestDesc;

    /**
     * Thirty-seventh lookup, id transfers_interest_title.
     */
    @NonNull
    public final AppCompatTextView transfersInterestTitle;

    /**
     * Thirty-eighth lookup, id transfers_interest_title_apy. It is a separate view from
     * transfersInterestTitle and must exist on its own.
     */
    @NonNull
    public final AppCompatTextView transfersInterestTitleApy;

    /**
     * Thirty-ninth lookup, id transfers_remaining.
     */
    @NonNull
    public final AppCompatTextView transfersRemaining;

    /**
     * Fortieth lookup, id transfers_remaining_desc.
     */
    @NonNull
    public final AppCompatTextView transfersRemainingDesc;

    /**
     * Forty-first lookup, id transfers_remaining_detail_btn. It is the second AppCompatImageButton
     * field.
     */
    @NonNull
    public final AppCompatImageButton transfersRemainingDetailBtn;

    /**
     * Forty-second lookup, id transfers_remaining_row, held as a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout transfersRemainingRow;

    /**
     * Forty-third lookup, id vw_account_detail_extended_app_bar, typed as the Material
     * AppBarLayout.
     */
    @NonNull
    public final AppBarLayout vwAccountDetailExtendedAppBar;

    /**
     * Forty-fourth lookup, id vw_account_routing_number_action_chevron.
     */
    @NonNull
    public final AppCompatImageView vwAccountRoutingNumberActionChevron;

    /**
     * Forty-fifth lookup, id vw_account_routing_number_card. Although named card, it is typed as
     * RelativeLayout, so the layout must use a RelativeLayout or a subclass here.
     */
    @NonNull
    public final RelativeLayout vwAccountRoutingNumberCard;

    /**
     * Forty-sixth lookup, id vw_account_routing_number_label.
     */
    @NonNull
    public final AppCompatTextView vwAccountRoutingNumberLabel;

    /**
     * Forty-seventh lookup, id widget_bar_container, held as a LinearLayout.
     */
    @NonNull
    public final LinearLayout widgetBarContainer;

    /**
     * Forty-eighth lookup, id widget_bar_scroll, typed as HorizontalScrollView.
     */
    @NonNull
    public final HorizontalScrollView widgetBarScroll;

    /**
     * Forty-ninth and last lookup, id widget_bar_title. The binding is built only once this view
     * is found as well.
     */
    @NonNull
    public final AppCompatTextView widgetBarTitle;

    /**
     * Takes the 51 views in the order bind passes them. Many parameters share a type, thirteen of
     * them AppCompatTextView, so the compiler cannot catch two swapped arguments. This parameter
     * order, the field order and the argument list at the end of bind must stay in step.
     */
    public AccountDetailBinding3(@NonNull CoordinatorLayout root,
            @NonNull VWRecentTransactionsView AaRecentTransactionsView,
            @NonNull AppCompatImageView accountActionChevron,
            @NonNull CardView accountActionsCard,
            @NonNull AppCompatTextView accountActionsDescription,
            @NonNull AppCompatTextView accountActionsLabel,
            @NonNull RippleButton accountDetailCashFlowWebView,
            @NonNull LinearLayout accountDetailContainer,
            @NonNull ExpandableLinearLayout accountDetailDetails,
            @NonNull TitleCardView accountDetailDetailsContainer,
            @NonNull RippleButton accountDetailDetailsViewMore,
            @NonNull TitleCardView accountDetailTransfersLayout,
            @NonNull HorizontalMenuBar accountDetailsContextualActions,
            @NonNull DangerDayTileView accountDetailsDangerDayTile,
            @NonNull CardView accountDetailsDangerDayTileContainer,
            @NonNull LowCashModeTileView accountDetailsLowCashModeTile,
            @NonNull CardView accountDetailsLowCashModeTileContainer,
            @NonNull TitleCardView accountSpendingCategory,
            @NonNull LinearLayout accountsHysFaqLayout,
            @NonNull View bottomBackground,
            @NonNull View cashFlowDivider,
            @NonNull CashFlowTileView cfoCashFlowLayout,
            @NonNull CardView fdrAutoPayCardView,
            @NonNull LinearLayout fdrAutoPayContainer,
            @NonNull AppCompatImageView fdrAutoPayIcon,
            @NonNull AppCompatTextView fdrAutoPayInfo,
            @NonNull ConstraintLayout growthAccountInterestRow,
            @NonNull AppCompatImageButton growthInterestDetailBtn,
            @NonNull AppCompatTextView hysFaqTextHyperlink,
            @NonNull CoordinatorLayout rootCoordinatorLayout,
            @NonNull RippleButton makePayment,
            @NonNull CardView paymentHistoryCard,
            @NonNull AppCompatImageView paymentHistoryChevron,
            @NonNull AppCompatTextView paymentHistoryDescription,
            @NonNull AppCompatTextView paymentHistoryLabel,
            @NonNull PieChart transferDonutIcon,
            @NonNull View transfersDivider,
            @NonNull AppCompatTextView transfersInterestDesc,
            @NonNull AppCompatTextView transfersInterestTitle,
            @NonNull AppCompatTextView transfersInterestTitleApy,
            @NonNull AppCompatTextView transfersRemaining,
            @NonNull AppCompatTextView transfersRemainingDesc,
            @NonNull AppCompatImageButton transfersRemainingDetailBtn,
            @NonNull ConstraintLayout transfersRemainingRow,
            @NonNull AppBarLayout vwAccountDetailExtendedAppBar,
            @NonNull AppCompatImageView vwAccountRoutingNumberActionChevron,
            @NonNull RelativeLayout vwAccountRoutingNumberCard,
            @NonNull AppCompatTextView vwAccountRoutingNumberLabel,
            @NonNull LinearLayout widgetBarContainer,
            @NonNull HorizontalScrollView widgetBarScroll,
            @NonNull AppCompatTextView widgetBarTitle) {
        // Plain reference copies with no checks. @NonNull is only a hint for tools, so a direct
        // caller that passes null gets a binding with a null field.
        this.root = root;
        this.AaRecentTransactionsView = AaRecentTransactionsView;
        this.accountActionChevron = accountActionChevron;
        this.accountActionsCard = accountActionsCard;
        this.accountActionsDescription = accountActionsDescription;
        this.accountActionsLabel = accountActionsLabel;
        this.accountDetailCashFlowWebView = accountDetailCashFlowWebView;
        this.accountDetailContainer = accountDetailContainer;
        this.accountDetailDetails = accountDetailDetails;
        this.accountDetailDetailsContainer = accountDetailDetailsContainer;
        this.accountDetailDetailsViewMore = accountDetailDetailsViewMore;
        this.accountDetailTransfersLayout = accountDetailTransfersLayout;
        this.accountDetailsContextualActions = accountDetailsContextualActions;
        this.accountDetailsDangerDayTile = accountDetailsDangerDayTile;
        this.accountDetailsDangerDayTileContainer = accountDetailsDangerDayTileContainer;
        this.accountDetailsLowCashModeTile = accountDetailsLowCashModeTile;
        this.accountDetailsLowCashModeTileContainer = accountDetailsLowCashModeTileContainer;
        this.accountSpendingCategory = accountSpendingCategory;
        this.accountsHysFaqLayout = accountsHysFaqLayout;
        this.bottomBackground = bottomBackground;
        this.cashFlowDivider = cashFlowDivider;
        this.cfoCashFlowLayout = cfoCashFlowLayout;
        this.fdrAutoPayCardView = fdrAutoPayCardView;
        this.fdrAutoPayContainer = fdrAutoPayContainer;
        this.fdrAutoPayIcon = fdrAutoPayIcon;
        this.fdrAutoPayInfo = fdrAutoPayInfo;
        this.growthAccountInterestRow = growthAccountInterestRow;
        this.growthInterestDetailBtn = growthInterestDetailBtn;
        this.hysFaqTextHyperlink = hysFaqTextHyperlink;
        // Receives the same reference as root when bind is the caller.
        this.rootCoordinatorLayout = rootCoordinatorLayout;
        this.makePayment = makePayment;
        this.paymentHistoryCard = paymentHistoryCard;
        this.paymentHistoryChevron = paymentHistoryChevron;
        this.paymentHistoryDescription = paymentHistoryDescription;
        this.paymentHistoryLabel = paymentHistoryLabel;
        this.transferDonutIcon = transferDonutIcon;
        this.transfersDivider = transfersDivider;
        this.transfersInterestDesc = transfersInterestDesc;
        this.transfersInterestTitle = transfersInterestTitle;
        this.transfersInterestTitleApy = transfersInterestTitleApy;
        this.transfersRemaining = transfersRemaining;
        this.transfersRemainingDesc = transfersRemainingDesc;
        this.transfersRemainingDetailBtn = transfersRemainingDetailBtn;
        this.transfersRemainingRow = transfersRemainingRow;
        this.vwAccountDetailExtendedAppBar = vwAccountDetailExtendedAppBar;
        this.vwAccountRoutingNumberActionChevron = vwAccountRoutingNumberActionChevron;
        this.vwAccountRoutingNumberCard = vwAccountRoutingNumberCard;
        this.vwAccountRoutingNumberLabel = vwAccountRoutingNumberLabel;
        this.widgetBarContainer = widgetBarContainer;
        this.widgetBarScroll = widgetBarScroll;
        this.widgetBarTitle = widgetBarTitle;
    }

    /**
     * Meets the ViewBinding contract with the narrower CoordinatorLayout return type, so callers
     * get the concrete class without casting. When the binding comes from inflate, this is the top
     * of the inflated vw_account_detail tree.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Works on a view tree that already exists and inflates nothing. It keeps no state between
     * calls, so binding the same tree twice gives two objects that point at the same views.
     */
    @NonNull
    public static AccountDetailBinding3 bind(@NonNull View rootView) {
        // Holds the id of the lookup being tried. When a check fails, control drops out of every
        // enclosing if with id still set to that lookup. Example: if account_actions_card is
        // absent, id was last set at the third step, so the exception names that id and not the
        // two earlier ones that succeeded.
        int id;
        // Lookups run in a fixed, mostly alphabetical order. The order only decides which id gets
        // reported when several are absent, because the first failure ends the chain.
        id = R.id.aa_recent_transactions_view;
        // findChildViewById is generic, so the cast to the local's declared type happens at this
        // assignment. A view of the wrong class under this id throws ClassCastException here
        // rather than taking the missing-id path.
        VWRecentTransactionsView AaRecentTransactionsView = ViewBindings.findChildViewById(rootView, R.id.aa_recent_transactions_view);
        if (AaRecentTransactionsView != null) {
            id = R.id.account_action_chevron;
            AppCompatImageView accountActionChevron = ViewBindings.findChildViewById(rootView, R.id.account_action_chevron);
            if (accountActionChevron != null) {
                id = R.id.account_actions_card;
                CardView accountActionsCard = ViewBindings.findChildViewById(rootView, R.id.account_actions_card);
                if (accountActionsCard != null) {
                    id = R.id.account_actions_description;
                    AppCompatTextView accountActionsDescription = ViewBindings.findChildViewById(rootView, R.id.account_actions_description);
                    if (accountActionsDescription != null) {
                        id = R.id.account_actions_label;
                        AppCompatTextView accountActionsLabel = ViewBindings.findChildViewById(rootView, R.id.account_actions_label);
                        if (accountActionsLabel != null) {
                            id = R.id.account_detail_cash_flow_web_view;
                            RippleButton accountDetailCashFlowWebView = ViewBindings.findChildViewById(rootView, R.id.account_detail_cash_flow_web_view);
                            if (accountDetailCashFlowWebView != null) {
                                id = R.id.account_detail_container;
                                LinearLayout accountDetailContainer = ViewBindings.findChildViewById(rootView, R.id.account_detail_container);
                                if (accountDetailContainer != null) {
                                    id = R.id.account_detail_details;
                                    ExpandableLinearLayout accountDetailDetails = ViewBindings.findChildViewById(rootView, R.id.account_detail_details);
                                    if (accountDetailDetails != null) {
                                        id = R.id.account_detail_details_container;
                                        TitleCardView accountDetailDetailsContainer = ViewBindings.findChildViewById(rootView, R.id.account_detail_details_container);
                                        if (accountDetailDetailsContainer != null) {
                                            id = R.id.account_detail_details_view_more;
                                            RippleButton accountDetailDetailsViewMore = ViewBindings.findChildViewById(rootView, R.id.account_detail_details_view_more);
                                            if (accountDetailDetailsViewMore != null) {
                                                id = R.id.account_detail_transfers_layout;
                                                TitleCardView accountDetailTransfersLayout = ViewBindings.findChildViewById(rootView, R.id.account_detail_transfers_layout);
                                                if (accountDetailTransfersLayout != null) {
                                                    id = R.id.account_details_contextual_actions;
                                                    HorizontalMenuBar accountDetailsContextualActions = ViewBindings.findChildViewById(rootView, R.id.account_details_contextual_actions);
                                                    if (accountDetailsContextualActions != null) {
                                                        // The tile and its CardView holder are checked as
                                                        // two ids in a row. A layout that keeps the tile but
                                                        // renames its holder fails at the next step.
                                                        id = R.id.account_details_danger_day_tile;
                                                        DangerDayTileView accountDetailsDangerDayTile = ViewBindings.findChildViewById(rootView, R.id.account_details_danger_day_tile);
                                                        if (accountDetailsDangerDayTile != null) {
                                                            id = R.id.account_details_danger_day_tile_container;
                                                            CardView accountDetailsDangerDayTileContainer = ViewBindings.findChildViewById(rootView, R.id.account_details_danger_day_tile_container);
                                                            if (accountDetailsDangerDayTileContainer != null) {
                                                                id = R.id.account_details_low_cash_mode_tile;
                                                                LowCashModeTileView accountDetailsLowCashModeTile = ViewBindings.findChildViewById(rootView, R.id.account_details_low_cash_mode_tile);
                                                                if (accountDetailsLowCashModeTile != null) {
                                                                    id = R.id.account_details_low_cash_mode_tile_container;
                                                                    CardView accountDetailsLowCashModeTileContainer = ViewBindings.findChildViewById(rootView, R.id.account_details_low_cash_mode_tile_container);
                                                                    if (accountDetailsLowCashModeTileContainer != null) {
                                                                        id = R.id.account_spending_category;
                                                                        TitleCardView accountSpendingCategory = ViewBindings.findChildViewById(rootView, R.id.account_spending_category);
                                                                        if (accountSpendingCategory != null) {
                                                                            id = R.id.accounts_hys_faq_layout;
                                                                            LinearLayout accountsHysFaqLayout = ViewBindings.findChildViewById(rootView, R.id.accounts_hys_faq_layout);
                                                                            if (accountsHysFaqLayout != null) {
                                                                                id = R.id.bottom_background;
                                                                                // Plain View locals such as this one match any view
                                                                                // class, so only their absence can stop bind.
                                                                                View bottomBackground = ViewBindings.findChildViewById(rootView, R.id.bottom_background);
                                                                                if (bottomBackground != null) {
                                                                                    id = R.id.cash_flow_divider;
                                                                                    View cashFlowDivider = ViewBindings.findChildViewById(rootView, R.id.cash_flow_divider);
                                                                                    if (cashFlowDivider != null) {
                                                                                        id = R.id.cfo_cash_flow_layout;
                                                                                        CashFlowTileView cfoCashFlowLayout = ViewBindings.findChildViewById(rootView, R.id.cfo_cash_flow_layout);
                                                                                        if (cfoCashFlowLayout != null) {
                                                                                            id = R.id.fdr_auto_pay_card_view;
                                                                                            CardView fdrAutoPayCardView = ViewBindings.findChildViewById(rootView, R.id.fdr_auto_pay_card_view);
                                                                                            if (fdrAutoPayCardView != null) {
                                                                                                id = R.id.fdr_auto_pay_container;
                                                                                                LinearLayout fdrAutoPayContainer = ViewBindings.findChildViewById(rootView, R.id.fdr_auto_pay_container);
                                                                                                if (fdrAutoPayContainer != null) {
                                                                                                    id = R.id.fdr_auto_pay_icon;
                                                                                                    AppCompatImageView fdrAutoPayIcon = ViewBindings.findChildViewById(rootView, R.id.fdr_auto_pay_icon);
                                                                                                    if (fdrAutoPayIcon != null) {
                                                                                                        id = R.id.fdr_auto_pay_info;
                                                                                                        AppCompatTextView fdrAutoPayInfo = ViewBindings.findChildViewById(rootView, R.id.fdr_auto_pay_info);
                                                                                                        if (fdrAutoPayInfo != null) {
                                                                                                            id = R.id.growth_account_interest_row;
                                                                                                            ConstraintLayout growthAccountInterestRow = ViewBindings.findChildViewById(rootView, R.id.growth_account_interest_row);
                                                                                                            if (growthAccountInterestRow != null) {
                                                                                                                id = R.id.growth_interest_detail_btn;
                                                                                                                AppCompatImageButton growthInterestDetailBtn = ViewBindings.findChildViewById(rootView, R.id.growth_interest_detail_btn);
                                                                                                                if (growthInterestDetailBtn != null) {
                                                                                                                    id = R.id.hys_faq_text_hyperlink;
                                                                                                                    AppCompatTextView hysFaqTextHyperlink = ViewBindings.findChildViewById(rootView, R.id.hys_faq_text_hyperlink);
                                                                                                                    if (hysFaqTextHyperlink != null) {
                                                                                                                        // The root view is also bound as a field of its own.
                                                                                                                        CoordinatorLayout rootCoordinatorLayout = (CoordinatorLayout) rootView;
                                                                                                                        // The root cast just above runs only after the first
                                                                                                                        // 28 lookups succeed. A root that is not a
                                                                                                                        // CoordinatorLayout therefore throws
                                                                                                                        // ClassCastException there only if those 28 views
                                                                                                                        // exist; otherwise the missing-id exception comes
                                                                                                                        // first.
                                                                                                                        id = R.id.make_payment;
                                                                                                                        RippleButton makePayment = ViewBindings.findChildViewById(rootView, R.id.make_payment);
                                                                                                                        if (makePayment != null) {
                                                                                                                            id = R.id.payment_history_card;
                                                                                                                            CardView paymentHistoryCard = ViewBindings.findChildViewById(rootView, R.id.payment_history_card);
                                                                                                                            if (paymentHistoryCard != null) {
                                                                                                                                id = R.id.payment_history_chevron;
                                                                                                                                AppCompatImageView paymentHistoryChevron = ViewBindings.findChildViewById(rootView, R.id.payment_history_chevron);
                                                                                                                                if (paymentHistoryChevron != null) {
                                                                                                                                    id = R.id.payment_history_description;
                                                                                                                                    AppCompatTextView paymentHistoryDescription = ViewBindings.findChildViewById(rootView, R.id.payment_history_description);
                                                                                                                                    if (paymentHistoryDescription != null) {
                                                                                                                                        id = R.id.payment_history_label;
                                                                                                                                        AppCompatTextView paymentHistoryLabel = ViewBindings.findChildViewById(rootView, R.id.payment_history_label);
                                                                                                                                        if (paymentHistoryLabel != null) {
                                                                                                                                            id = R.id.transfer_donut_icon;
                                                                                                                                            PieChart transferDonutIcon = ViewBindings.findChildViewById(rootView, R.id.transfer_donut_icon);
                                                                                                                                            if (transferDonutIcon != null) {
                                                                                                                                                id = R.id.transfers_divider;
                                                                                                                                                View transfersDivider = ViewBindings.findChildViewById(rootView, R.id.transfers_divider);
                                                                                                                                                if (transfersDivider != null) {
                                                                                                                                                    id = R.id.transfers_interest_desc;
                                                                                                                                                    AppCompatTextView transfersInterestDesc = ViewBindings.findChildViewById(rootView, R.id.transfers_interest_desc);
                                                                                                                                                    if (transfersInterestDesc != null) {
                                                                                                                                                        id = R.id.transfers_interest_title;
                                                                                                                                                        AppCompatTextView transfersInterestTitle = ViewBindings.findChildViewById(rootView, R.id.transfers_interest_title);
                                                                                                                                                        if (transfersInterestTitle != null) {
                                                                                                                                                            id = R.id.transfers_interest_title_apy;
                                                                                                                                                            AppCompatTextView transfersInterestTitleApy = ViewBindings.findChildViewById(rootView, R.id.transfers_interest_title_apy);
                                                                                                                                                            if (transfersInterestTitleApy != null) {
                                                                                                                                                                id = R.id.transfers_remaining;
                                                                                                                                                                AppCompatTextView transfersRemaining = ViewBindings.findChildViewById(rootView, R.id.transfers_remaining);
                                                                                                                                                                if (transfersRemaining != null) {
                                                                                                                                                                    id = R.id.transfers_remaining_desc;
                                                                                                                                                                    AppCompatTextView transfersRemainingDesc = ViewBindings.findChildViewById(rootView, R.id.transfers_remaining_desc);
                                                                                                                                                                    if (transfersRemainingDesc != null) {
                                                                                                                                                                        id = R.id.transfers_remaining_detail_btn;
                                                                                                                                                                        AppCompatImageButton transfersRemainingDetailBtn = ViewBindings.findChildViewById(rootView, R.id.transfers_remaining_detail_btn);
                                                                                                                                                                        if (transfersRemainingDetailBtn != null) {
                                                                                                                                                                            id = R.id.transfers_remaining_row;
                                                                                                                                                                            ConstraintLayout transfersRemainingRow = ViewBindings.findChildViewById(rootView, R.id.transfers_remaining_row);
                                                                                                                                                                            if (transfersRemainingRow != null) {
                                                                                                                                                                                id = R.id.vw_account_detail_extended_app_bar;
                                                                                                                                                                                AppBarLayout vwAccountDetailExtendedAppBar = ViewBindings.findChildViewById(rootView, R.id.vw_account_detail_extended_app_bar);
                                                                                                                                                                                if (vwAccountDetailExtendedAppBar != null) {
                                                                                                                                                                                    id = R.id.vw_account_routing_number_action_chevron;
                                                                                                                                                                                    AppCompatImageView vwAccountRoutingNumberActionChevron = ViewBindings.findChildViewById(rootView, R.id.vw_account_routing_number_action_chevron);
                                                                                                                                                                                    if (vwAccountRoutingNumberActionChevron != null) {
                                                                                                                                                                                        id = R.id.vw_account_routing_number_card;
                                                                                                                                                                                        RelativeLayout vwAccountRoutingNumberCard = ViewBindings.findChildViewById(rootView, R.id.vw_account_routing_number_card);
                                                                                                                                                                                        if (vwAccountRoutingNumberCard != null) {
                                                                                                                                                                                            id = R.id.vw_account_routing_number_label;
                                                                                                                                                                                            AppCompatTextView vwAccountRoutingNumberLabel = ViewBindings.findChildViewById(rootView, R.id.vw_account_routing_number_label);
                                                                                                                                                                                            if (vwAccountRoutingNumberLabel != null) {
                                                                                                                                                                                                id = R.id.widget_bar_container;
                                                                                                                                                                                                LinearLayout widgetBarContainer = ViewBindings.findChildViewById(rootView, R.id.widget_bar_container);
                                                                                                                                                                                                if (widgetBarContainer != null) {
                                                                                                                                                                                                    id = R.id.widget_bar_scroll;
                                                                                                                                                                                                    HorizontalScrollView widgetBarScroll = ViewBindings.findChildViewById(rootView, R.id.widget_bar_scroll);
                                                                                                                                                                                                    if (widgetBarScroll != null) {
                                                                                                                                                                                                        id = R.id.widget_bar_title;
                                                                                                                                                                                                        AppCompatTextView widgetBarTitle = ViewBindings.findChildViewById(rootView, R.id.widget_bar_title);
                                                                                                                                                                                                        if (widgetBarTitle != null) {
                                                                                                                                                                                                            // Reached only when all 49 lookups returned
                                                                                                                                                                                                            // non-null. rootView is cast again for the root
                                                                                                                                                                                                            // parameter, which gives the same reference already
                                                                                                                                                                                                            // held in rootCoordinatorLayout.
                                                                                                                                                                                                            return new AccountDetailBinding3((CoordinatorLayout) rootView, AaRecentTransactionsView, accountActionChevron, accountActionsCard, accountActionsDescription, accountActionsLabel, accountDetailCashFlowWebView, accountDetailContainer, accountDetailDetails, accountDetailDetailsContainer, accountDetailDetailsViewMore, accountDetailTransfersLayout, accountDetailsContextualActions, accountDetailsDangerDayTile, accountDetailsDangerDayTileContainer, accountDetailsLowCashModeTile, accountDetailsLowCashModeTileContainer, accountSpendingCategory, accountsHysFaqLayout, bottomBackground, cashFlowDivider, cfoCashFlowLayout, fdrAutoPayCardView, fdrAutoPayContainer, fdrAutoPayIcon, fdrAutoPayInfo, growthAccountInterestRow, growthInterestDetailBtn, hysFaqTextHyperlink, rootCoordinatorLayout, makePayment, paymentHistoryCard, paymentHistoryChevron, paymentHistoryDescription, paymentHistoryLabel, transferDonutIcon, transfersDivider, transfersInterestDesc, transfersInterestTitle, transfersInterestTitleApy, transfersRemaining, transfersRemainingDesc, transfersRemainingDetailBtn, transfersRemainingRow, vwAccountDetailExtendedAppBar, vwAccountRoutingNumberActionChevron, vwAccountRoutingNumberCard, vwAccountRoutingNumberLabel, widgetBarContainer, widgetBarScroll, widgetBarTitle);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nested ifs, since the single success path returns
        // above. getResourceName turns the numeric id into its full package:type/entry name, so a
        // missing make_payment gives a name ending in id/make_payment. It throws
        // Resources.NotFoundException if the id has no name in rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind never yields a partial binding, and
        // callers need no null check on its result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to build layout
     * params from. The caller must give the root suitable params when adding it somewhere.
     */
    @NonNull
    public static AccountDetailBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Passes false for attachToParent, so the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it. A
     * parent passed with attachToParent false is only given to the inflater for building layout
     * params and is left unchanged.
     */
    @NonNull
    public static AccountDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false even when attachToParent is true, so the inflater returns the layout's own
        // root and not the parent. bind needs that root, because it casts its argument to
        // CoordinatorLayout. A non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.vw_account_detail, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps the layout params just built from parent, so the result
            // matches an attach done by the inflater while keeping a reference to the root.
            parent.addView(root);
        }
        // bind runs after any attach, so the lookups see the same tree either way. If a required
        // id is missing, the root has already been added to parent when the exception is thrown.
        return bind(root);
    }
}
