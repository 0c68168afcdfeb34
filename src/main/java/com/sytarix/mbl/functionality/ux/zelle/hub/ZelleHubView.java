/*
 * Builds the Zelle hub screen as a scrolling view: the constructor inflates the layout, binds
 * fields through ButterKnife and wires the send, request, split and settings controls, each of
 * which forwards to the presenter or navigates. The presenter is given through setPresenter and
 * drives the screen by calling back methods such as showLoading, showActivity,
 * showNoRecentActivity, showProgress and the dialog helpers. The inner adapter turns the event
 * list into at most three typed rows plus a see-all row. Its row buttons route pay, decline and
 * cancel actions back to the presenter after permission checks and, for cancels, a confirmation
 * dialog.
 */
package com.sytarix.mbl.functionality.ux.zelle.hub;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.core.session.BadgePreferences;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.util.TextFormatUtils;
import com.sytarix.mbl.framework.util.ViewUtils;
import com.sytarix.mbl.framework.ux.components.ActionTile;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.recyclerview.BaseRecyclerAdapter;
import SelvoFen.viewholders.BaseViewHolder;
import SelvoFen.spendingbudget2.ListItem;
import com.sytarix.mbl.functionality.common.ServiceError;
import SelvoFen.errordialog.ErrorDialogs;
import com.sytarix.mbl.functionality.common.zelle.SplitRequest;
import com.sytarix.mbl.functionality.common.zelle.Transaction;
import com.sytarix.mbl.functionality.common.zelle.ZelleEvent;
import com.sytarix.mbl.functionality.ux.zelle.actions.ZelleContextualActions;
import com.sytarix.mbl.functionality.ux.zelle.activity.items.PendingEvent;
import com.sytarix.mbl.functionality.ux.zelle.activity.items.ReceivedRequestEvent;
import com.sytarix.mbl.functionality.ux.zelle.activity.items.SentRequestEvent;
import com.sytarix.mbl.functionality.ux.zelle.activity.items.SplitEvent;
import com.sytarix.mbl.functionality.ux.zelle.activity.items.SplitEventData;
import com.sytarix.mbl.functionality.ux.zelle.activity.viewholders.PendingViewHolder;
import com.sytarix.mbl.functionality.ux.zelle.activity.viewholders.RequestSentViewHolder;
import com.sytarix.mbl.functionality.ux.zelle.activity.viewholders.RequestViewHolder;
import com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders.SplitViewHolder;
import com.sytarix.mbl.functionality.ux.zelle.amount.ZelleAmountScreen;
import com.sytarix.mbl.functionality.ux.zelle.hub.items.GenericEvent;
import com.sytarix.mbl.functionality.ux.zelle.hub.items.SeeAllEvent;
import com.sytarix.mbl.functionality.ux.zelle.hub.viewholder.BasicEventViewHolder;
import com.sytarix.mbl.vwallet.ui.accountactivity.SeeAllViewHolder;
import com.sytarix.mbl.functionality.ux.zelle.preferences.ZellePreferencesScreen;
import com.sytarix.mbl.functionality.ux.zelle.recipient.ZelleRecipientScreen;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Acts as the split rows' cancel listener: each SplitViewHolder is created with this view, and
 * onCancelRequest passes the tapped request on to presenter.cancelPayment.
 */
public class ZelleHubView extends NestedScrollView implements SplitViewHolder.CancelRequestListener,
        ZelleHub.ZelleHubContract {

    /**
     * Used as the log tag in showSendPayment.
     */
    static final String TAG = "ZelleHubView";

    @BindView(R.id.zelle_hub_send)
    Button sendView;

    @BindView(R.id.zelle_hub_request)
    Button requestView;

    @BindView(R.id.zelle_hub_split)
    Button splitView;

    @BindView(R.id.activity_recycler_view)
    RecyclerView activityView;

    @BindView(R.id.zelle_hub_events)
    TitleCardView titleCardView;

    @BindView(R.id.zelle_hub_no_recent_activity)
    TextView noRecentActivity;

    @BindView(R.id.zelle_setting_tile)
    ActionTile zelleSettingTile;

    @BindView(R.id.zelle_hub_contextual_actions)
    HorizontalMenuBar contextualActionsView;

    /**
     * Background color of the received-request count badge drawn at the end of the activity title.
     */
    @BindColor(R.color.pnc_blue_base)
    int eventCountBackgroundColor;

    /**
     * Background color applied to every split row each time it binds.
     */
    @BindColor(R.color.pnc_white)
    int painWhiteColor;

    /**
     * Width and height, in whole pixels, of the count badge drawable.
     */
    @BindDimen(R.dimen.zelle_hub_event_count_drawable_size)
    int eventCountDrawableSize;

    /**
     * Text size, in pixels, of the number inside the count badge.
     */
    @BindDimen(R.dimen.zelle_activity_event_medium_size)
    int eventCountFontSize;

    /**
     * Shared by all three action buttons when transactions are enabled, with its alpha reset to
     * 255 at that point.
     */
    @BindDrawable(R.drawable.zelle_hub_button_gradient)
    Drawable hubButtonGradient;

    @BindDrawable(R.drawable.box_with_borders)
    Drawable borderShadow;

    @BindString(R.string.zelle_hub_activity_sm_supscript)
    String zelleActivityTitleSmSupscript;

    /**
     * Badge text used in place of the number when more than nine received requests are counted.
     */
    @BindString(R.string.rewards_badge_offers)
    String manyOffersString;

    /**
     * Stays null until setPresenter runs; it must be set before rows bind or any control is
     * clicked, since both paths call it directly.
     */
    private ZelleHub.ZelleHubPresenter presenter;
    private ZelleHubAdapter adapter;
    /**
     * Holds the single progress dialog managed by showProgress, and is null whenever it has been
     * hidden.
     */
    private Dialog2 progressDialog;
    /**
     * Kept so that onBadgeDismissed can close the badge dialog it belongs to.
     */
    private Dialog2 badgeDialog;

    /**
     * View types are layout resource ids: createViewHolderForType inflates the type directly, and
     * both it and onBindViewHolder switch on layouts.
     */
    class ZelleHubAdapter extends BaseRecyclerAdapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup,
                final int viewType) {

            return createViewHolderForType(viewGroup, viewType);
        }

        /**
         * Adapter positions of split rows whose details are expanded. The set outlives recycled
         * holders so that the state can be restored on rebind, and it is cleared when setEvents
         * replaces the rows.
         */
        HashSet<Integer> selectedPositions = new HashSet<>();

        @Override
        public void onBindViewHolder(@NonNull final BaseViewHolder baseHolder,
                final int position) {

            // The base class binds the row content first; the switch below only attaches listeners
            // and per-type state.
            super.onBindViewHolder(baseHolder, position);

            @LayoutRes int viewType = getItemViewType(position);

            switch (viewType) {
                case R.layout.zelle_hub_event:
                case R.layout.zelle_hub_events_see_all:
                    // Plain event rows and the see-all row both open the full activity screen
                    // through the presenter.
                    baseHolder.itemView.setOnClickListener(this::onHubEventClicked);
                    break;

                case R.layout.zelle_request_sent_row:
                    RequestSentViewHolder pendingViewHolder = (RequestSentViewHolder) baseHolder;
                    SentRequestEvent sentRequest = (SentRequestEvent) getListItems().get(position);
                    // In read-only mode, rows offer no cancel action: the button is hidden instead
                    // of being wired.
                    if (!presenter.isReadOnly()) {
                        pendingViewHolder.setCancelListener(v -> onRequestSentCancelClicked(sentRequest, v));
                    } else {
                        pendingViewHolder.hideCancel();
                    }
                    break;

                case R.layout.zelle_event_pending:
                    PendingViewHolder cancelViewHolder = (PendingViewHolder) baseHolder;
                    PendingEvent request = (PendingEvent) getListItems().get(position);
                    if (!presenter.isReadOnly()) {
                        cancelViewHolder.setCancelVisible(true);
                        cancelViewHolder.setCancelListener(v -> ZelleHubAdapter.this.onCancelRequestClicked(request, v));
                    } else {
                        cancelViewHolder.setCancelVisible(false);
                    }
                    break;
                case R.layout.zelle_event_received:
                    RequestViewHolder requestViewHolder = (RequestViewHolder) baseHolder;

                    ReceivedRequestEvent requestEvent = (ReceivedRequestEvent) getListItems().get(position);

                    // In read-only mode, received requests show no pay or decline buttons;
                    // otherwise both buttons go through onSplitSelectionChanged.
                    if (presenter.isReadOnly()) {
                        requestViewHolder.hideButtons();
                    } else {
                        requestViewHolder.setSendListener((v) -> ZelleHubAdapter.this.onRequestAcceptClicked(requestEvent, v));
                        requestViewHolder.setDeclineListener((v) -> ZelleHubAdapter.this.onRequestDeclined(requestEvent, v));
                    }

                    break;
                case R.layout.zelle_event_split:
                    SplitViewHolder holder = (SplitViewHolder) baseHolder;
                    // Background and expanded state are reset on every bind because holders are
                    // reused across positions; the toggle lambda captures the position of this
                    // bind.
                    holder.itemView.setBackgroundColor(painWhiteColor);
                    holder.setInformationExpanded(selectedPositions.contains(position), false);
                    holder.setViewInformationClickListener((view) -> toggleSplitSelection(position, holder, view));
                    break;
                default:
                    break;
            }
        }

        /**
         * Ignores the clicked view; any tap on a hub row or on see-all opens the activity list.
         */
        private void onHubEventClicked(View view) {
            ZelleHubView.this.presenter.openActivity();
        }

        // Shows at most the three latest events, followed by a "see all" row.
        public void setEvents(@NonNull final List<ZelleEvent> activityList) {
            // Clearing the selections together with the items keeps stale expanded positions from
            // applying to the new rows.
            clearList();
            selectedPositions.clear();

            // For example, with five events, rows are built from events 0 to 2 and a see-all row
            // follows, giving four rows in all. With an empty list, nothing is added and the
            // adapter ends up empty.
            for (int i = 0; i < 3 && i < activityList.size(); ++i) {
                ZelleEvent event = activityList.get(i);

                ListItem hubEventListItem;

                // The type match ignores case, and split events are built together with the
                // current session customer.
                if (event.getType().equalsIgnoreCase("SplitRequest")) {
                    hubEventListItem = new SplitEvent(new SplitEventData(event,
                                                                         SessionManager.getInstance().getCustomer()));
                } else {
                    // Other events are classified only by the status of their first split request,
                    // so their list must hold at least one entry; any unlisted status falls back
                    // to a generic row.
                    ArrayList<SplitRequest> splitRequests = event.getSplitRequests();

                    if ("RequestReceived".equals(splitRequests.get(0).getStatus())) {
                        hubEventListItem = new ReceivedRequestEvent(event);
                    } else if ("SentPending".equals(splitRequests.get(0).getStatus())) {
                        hubEventListItem = new PendingEvent(event);
                    } else if ("RequestSent".equals(splitRequests.get(0).getStatus())) {
                        hubEventListItem = new SentRequestEvent(event);
                    } else {
                        hubEventListItem = new GenericEvent(event);
                    }
                }
                addListItem(hubEventListItem);
            }

            // The see-all row is added whenever there is any event, even one that fits within the
            // three rows.
            if (activityList.size() > 0) {
                addListItem(new SeeAllEvent());
            }

            notifyDataSetChanged();
        }

        /**
         * Flips one split row between expanded and collapsed, keeping selectedPositions in step; a
         * bind calls setInformationExpanded with false as the second flag, while these toggles
         * pass true.
         */
        private void toggleSplitSelection(int position, SplitViewHolder holder, View view) {

            if (selectedPositions.contains(position)) {
                holder.setInformationExpanded(false, true);
                selectedPositions.remove(position);
            } else {
                holder.setInformationExpanded(true, true);
                selectedPositions.add(position);
            }
        }

        /**
         * This is the response path for received requests. When transactions are blocked, the
         * presenter shows the unavailable message. When transactions are allowed but responding is
         * not, the tap does nothing. Otherwise, selected pays the request and unselected declines
         * it.
         */
        private void onSplitSelectionChanged(SplitRequest splitRequest, boolean selected) {

            if (presenter.canPerformTransaction()) {
                if (presenter.canRespondToRequests()) {
                    if (selected) {
                        presenter.payRequest(splitRequest);
                    } else {
                        presenter.declineRequest(splitRequest);
                    }
                }
            } else {
                presenter.showTransactionUnavailable();
            }
        }

        /**
         * A sent request's first split is cancelled only after the user confirms. The back button
         * just closes the dialog, and neither a touch outside nor the system back key dismisses
         * it.
         */
        private void onRequestSentCancelClicked(SentRequestEvent item, View v) {
            if (presenter.canPerformTransaction()) {
                SplitRequest pendingRequest = item.getEvent().getSplitRequests().get(0);

                new Dialog2.DialogBuilder(ZelleHubView.this.getContext())
                        .setMessageRes(R.string.zelle_payment_cancel_dialog)
                        .setMessageGravity(Gravity.CENTER)
                        .setPositiveButton(R.string.confirm_btn, () -> ZelleHubAdapter.this.cancelPendingPayment(pendingRequest))
                        .setNegativeButton(R.string.back, null)
                        .setButtonLayout(1)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .show();
            } else {
                presenter.showTransactionUnavailable();
            }

        }

        private void cancelPendingPayment(SplitRequest sentPendingRequest) {

            presenter.cancelPayment(sentPendingRequest);
        }

        /**
         * For a pending event, the confirmation message is formatted with the first split
         * request's recipient name and formatted amount; confirming runs acceptRequest.
         */
        private void onCancelRequestClicked(PendingEvent item, View v) {
            if (presenter.canPerformTransaction()) {
                SplitRequest pendingRequest = item.getEvent().getSplitRequests().get(0);

                new Dialog2.DialogBuilder(ZelleHubView.this.getContext())
                        .setMessage(String.format(
                                ZelleHubView.this.getContext()
                                        .getString(R.string.zelle_cancel_request_dialog),
                                pendingRequest.getRecipientName(),
                                pendingRequest.getFormattedAmount()))
                        .setMessageGravity(Gravity.CENTER)
                        .setPositiveButton(R.string.confirm_btn, () -> ZelleHubAdapter.this.acceptRequest(pendingRequest))
                        .setNegativeButton(R.string.back, null)
                        .setButtonLayout(1)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .show();
            } else {
                presenter.showTransactionUnavailable();
            }

        }

        /**
         * Declining acts on the first split request of the received event and shares the
         * permission checks in onSplitSelectionChanged.
         */
        private void onRequestDeclined(ReceivedRequestEvent event, View v) {

            ZelleEvent zelleEvent = event.getEvent();
            SplitRequest splitRequest = zelleEvent.getSplitRequests().get(0);

            onSplitSelectionChanged(splitRequest, false);
        }

        /**
         * Shows the progress dialog before asking the presenter to cancel the request; nothing in
         * this method hides it again.
         */
        private void acceptRequest(SplitRequest pendingRequest) {

            ZelleHubView.this.showProgress(true);
            presenter.cancelRequest(pendingRequest);
        }

        /**
         * Accepting takes the same first-split path as declining, with selected set to true so
         * that the request gets paid.
         */
        private void onRequestAcceptClicked(ReceivedRequestEvent event, View v) {

            ZelleEvent zelleEvent = event.getEvent();
            SplitRequest splitRequest = zelleEvent.getSplitRequests().get(0);

            onSplitSelectionChanged(splitRequest, true);
        }

        public BaseViewHolder createViewHolderForType(final ViewGroup viewGroup,
                @LayoutRes final int viewType) {
            final View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(viewType, viewGroup, false);
            switch (viewType) {
                case R.layout.zelle_hub_event:
                    return new BasicEventViewHolder(view);
                case R.layout.zelle_hub_events_see_all:
                    return new SeeAllViewHolder(view);
                case R.layout.zelle_event_split:
                    return new SplitViewHolder(view, ZelleHubView.this);
                case R.layout.zelle_event_received:
                    return new RequestViewHolder(view);
                case R.layout.zelle_request_sent_row:
                    return new RequestSentViewHolder(view);
                case R.layout.zelle_event_pending:
                    return new PendingViewHolder(view);
                default:
                    // Any layout without a case here fails at once, so a new row type needs a case
                    // here and, if it has controls, one in onBindViewHolder.
                    throw new AssertionError("Unsupported view type: " + viewType);
            }
        }

    }

    /**
     * Builds and wires the whole view right away; the presenter is not used until it is set and
     * the user acts.
     */
    public ZelleHubView(final Context context) {
        super(context);
        setupViews();
    }

    private void onActivityClicked(View view) {
        presenter.openActivity();
    }

    private void onSplitClicked(View view) {
        presenter.onActionSelected("SPLIT");
    }

    private void onRequestClicked(View view) {
        presenter.onActionSelected("REQUEST");
    }

    private void setupViews() {

        // The layout must be inflated into this view before binding, because the bindings look up
        // every id among its children.
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_hub, this);
        ButterKnife.bind(this);

        adapter = new ZelleHubAdapter();

        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        activityView.setLayoutManager(lm);
        activityView.setAdapter(adapter);
        // Turning off the list's own nested scrolling lets the enclosing NestedScrollView scroll
        // the rows together with the rest of the hub.
        activityView.setNestedScrollingEnabled(false);
        titleCardView.setTitle(TextFormatUtils.toStyledText(getContext()
                                                                .getString(R.string.zelle_hub_activity)));
        DividerItemDecoration itemDecor = new DividerItemDecoration(activityView.getContext(),
                                                      lm.getOrientation());
        activityView.addItemDecoration(itemDecor);

        sendView.setOnClickListener(this::onSendClicked);
        requestView.setOnClickListener(this::onRequestClicked);
        splitView.setOnClickListener(this::onSplitClicked);

        // A click listener on the list container also opens the activity screen.
        activityView.setOnClickListener(this::onActivityClicked);

        zelleSettingTile.setTitleMaxLines(1);
        zelleSettingTile.setTitleEllipsize(TextUtils.TruncateAt.END);
        zelleSettingTile.setTileClickListener(this::onSettingClicked);

        // The contextual menu bar builds its actions from the ZelleContextualActions class.
        contextualActionsView.setActions(ZelleContextualActions.class);

        // The badge dialog appears on every construction until its stored flag is set, which
        // happens only when the user closes it through onBadgeDismissed.
        if (!BadgePreferences.isZelleBadgeShown()) {
            showBadgeDialog();
        }
    }

    private void onSendClicked(View view) {
        presenter.onActionSelected("SEND");
    }

    private void showBadgeDialog() {
        badgeDialog = new Dialog2.DialogBuilder(getContext())
                .setTitleRes(R.string.zelle_badge_dialog_title)
                .setMessageRes(R.string.zelle_badge_dialog_description)
                .setIconRes(R.drawable.ic_zelle_badge)
                .setIconTintRes(R.color.pnc_blue_base)
                .setIconWidthRes(R.dimen.width_height_80)
                .setIconHeightRes(R.dimen.width_height_80)
                .setIconTopMarginRes(R.dimen.padding_margin_10)
                .setIconBottomMarginRes(R.dimen.padding_margin_20)
                .setPositiveButton(R.string.close, this::onBadgeDismissed)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Static so that it can be passed as a method reference for the settings button in
     * showSettingsDialog.
     */
    private static void openZellePreferences() {
        Navigator.getInstance().beginTransition().to(ZellePreferencesScreen.class).navigate();
    }

    /**
     * Records the flag before closing the dialog so that later constructions no longer show it.
     */
    private void onBadgeDismissed() {
        BadgePreferences.setZelleBadgeShown();
        badgeDialog.dismiss();
    }

    private @StringRes int getZelleHubTitle() {
        return R.string.zelle_hub_title;
    }

    /**
     * Users who are enrolled or pending go to the preferences screen; anyone else gets an error
     * dialog with the call-the-bank text.
     */
    private void onSettingClicked() {
        if (SessionManager.getInstance().getZelleEnrollment().isEnrolled()
                || SessionManager.getInstance().getZelleEnrollment().isPending()) {
            Navigator.getInstance().beginTransition().to(ZellePreferencesScreen.class).navigate();
        } else {
            ErrorDialogs.show(getContext(), ServiceError.create("", getContext().getString(R.string.mbl_zelle_call_bank)), R.string.zelle_preferences_error_title, null);
        }
    }

    @Override
    public void showZelleStatusError() {
        @StringRes int textId;
        @StringRes int titleId;
        // Only the "Invalid" status gets its own title; "Hold" changes just the message text, and
        // every other status shows the default call-the-bank text under the hub title.
        switch (SessionManager.getInstance().getZelleEnrollment().getStatus()) {
            case "Invalid":
                textId = R.string.zelle_hub_invalid_status;
                titleId = R.string.zelle_service_unavailable_text;
                break;
            case "Hold":
                textId = R.string.mbl_zelle_call_bank_hold;
                titleId = getZelleHubTitle();
                break;
            default:
                textId = R.string.mbl_zelle_call_bank;
                titleId = getZelleHubTitle();
                break;
        }

        ErrorDialogs.show(getContext(), ServiceError.create("", getContext().getString(textId)), titleId, null);
    }

    @Override
    public void showSettingsDialog(int resId) {
        new Dialog2.DialogBuilder(getContext())
                .setTitle(getContext().getString(getZelleHubTitle()))
                .setMessageAlignment(1)
                .setMessageRes(resId)
                .setNegativeButton(R.string.dismiss, (Dialog2.NegativeListener) null)
                .setPositiveButton(R.string.settings, ZelleHubView::openZellePreferences)
                .setButtonLayout(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Formats the string resource with the given arguments and shows it through the plain-text
     * overload.
     */
    public void showMessage(final int resId, Object... formatArgs) {
        showMessage(getResources().getString(resId, formatArgs));
    }

    /**
     * Navigates to the amount screen and hands it the payment as screen data.
     */
    public void showSendPayment(final Transaction payment) {
        Log.d(TAG, "showSendPayment payment = " + payment);
        Navigator.getInstance().beginTransition()
                .to(ZelleAmountScreen.class)
                .withData(payment)
                .navigate();
    }

    public void showServiceError(final ServiceError serviceError) {
        ErrorDialogs.show(getContext(),
                                             serviceError,
                                             getZelleHubTitle(),
                              null);
    }

    /**
     * Shows a modal message under the hub title with a single OK button and no listener, so the
     * button only closes the dialog.
     */
    public void showMessage(String message) {
        new Dialog2.DialogBuilder(getContext())
                .setTitle(getContext().getString(getZelleHubTitle()))
                .setMessageAlignment(1)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (Dialog2.DialogButtonListener) null)
                .setButtonLayout(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }

    /**
     * Makes the title and the list visible before filling them; showLoading hides the title
     * beforehand.
     */
    public void showActivity(final List<ZelleEvent> activityList) {
        titleCardView.setVisibility(VISIBLE);
        activityView.setVisibility(VISIBLE);

        adapter.setEvents(activityList);

        // Counts RequestReceived split requests across the whole list, not just the three rows
        // shown, and skips split-type events. For example, two events with one received split each
        // plus one split event give 2, drawn as "2"; a count of 12 shows manyOffersString instead.
        int count = 0;
        for (ZelleEvent event : activityList) {
            if (!event.getType().equalsIgnoreCase("SplitRequest")) {
                final ArrayList<SplitRequest> splitRequests = event.getSplitRequests();
                for (SplitRequest request : splitRequests) {
                    if (request.getStatus().equals("RequestReceived")) {
                        count++;
                    }
                }
            }
        }
        if (count > 0) {
            titleCardView.getTitleView().setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ViewUtils.createTextDrawable(count > 9 ? manyOffersString : String.valueOf(count),
                                      eventCountDrawableSize,
                                      eventCountDrawableSize,
                                      eventCountFontSize,
                                      eventCountBackgroundColor),
                    null);
        } else {
            // Removes any badge left over from an earlier call.
            titleCardView.getTitleView().setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * At most one progress dialog exists at a time. Showing while one is up does nothing, hiding
     * when none exists returns at once, and after a hide the field is null so that the next show
     * builds a new dialog.
     */
    public void showProgress(boolean show) {

        if (show) {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = new Dialog2.DialogBuilder(getContext()).asProgress()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .show();
            }
        } else {
            if (progressDialog == null) {
                return;
            }

            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Clears the count badge so that a badge left from earlier data does not stay beside the
     * title; the list's own visibility is left unchanged.
     */
    public void showNoRecentActivity() {
        titleCardView.setVisibility(VISIBLE);
        titleCardView.getTitleView().setCompoundDrawables(null, null, null, null);
        noRecentActivity.setVisibility(VISIBLE);
    }

    public void showRecipientSelection(final Transaction payment) {
        Navigator.getInstance().beginTransition()
                .withData(payment)
                .to(ZelleRecipientScreen.class)
                .navigate();
    }

    /**
     * Hides both the title card and the no-activity text while data loads, with a modal progress
     * dialog on top.
     */
    public void showLoading() {
        titleCardView.setVisibility(GONE);
        noRecentActivity.setVisibility(GONE);
        showProgress(true);
    }

    /**
     * Called by a split row's cancel action and forwarded unchanged to the presenter.
     */
    @Override
    public void onCancelRequest(SplitRequest request) {

        presenter.cancelPayment(request);
    }

    /**
     * Shows a modal dialog built from title and description resources, with one OK button and no
     * listener, so the button only closes the dialog.
     */
    public void showInfoDialog(final int titleRes, final int descriptionRes) {
        new Dialog2.DialogBuilder(this.getContext())
                .setTitleRes(titleRes)
                .setMessageAlignment(1)
                .setMessageRes(descriptionRes)
                .setPositiveButton(R.string.ok, (Dialog2.DialogButtonListener) null)
                .setButtonLayout(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }

    /**
     * This only changes looks; click listeners stay attached. Disabling lowers the current
     * backgrounds to alpha 128 of 255, about half opacity. Enabling swaps in the gradient at full
     * alpha, and all three buttons get that same Drawable instance.
     */
    public void setCanPerformTransaction(final boolean can) {

        if (!can) {
            sendView.getBackground().setAlpha(128);
            requestView.getBackground().setAlpha(128);
            splitView.getBackground().setAlpha(128);
        } else {
            hubButtonGradient.setAlpha(255);
            ViewUtils.setBackground(sendView, hubButtonGradient);
            ViewUtils.setBackground(requestView, hubButtonGradient);
            ViewUtils.setBackground(splitView, hubButtonGradient);
        }
    }

    /**
     * Must be called before any row binds or any control is clicked.
     */
    @Override
    public void setPresenter(final ZelleHub.ZelleHubPresenter presenter) {
        this.presenter = presenter;
    }
}
