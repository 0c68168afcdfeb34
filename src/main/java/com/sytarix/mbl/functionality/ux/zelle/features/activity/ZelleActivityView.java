/*
 * A screen view that lists payment activity in a RecyclerView and shows dialogs, a pending badge
 * and navigation for a presenter. The presenter is supplied through setPresenter and must be set
 * before rows are bound or clicked. initView inflates the layout, binds the fields with
 * ButterKnife and installs the inner adapter. The presenter then pushes lists through
 * showActivities, which replaces the list, or appendActivities, which adds a page; each call
 * refreshes the badge from the adapter's count of received requests. The adapter turns each
 * activity into a list item by the status of its first payment event, creates a holder for each
 * layout id and routes row clicks back to presenter methods.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.activity;

import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import SelvoFen.activityitems.GenericActivityItem;
import SelvoFen.activityitems.RequestReceivedItem;
import SelvoFen.activityitems.RequestSentItem;
import SelvoFen.activityitems.SentPendingItem;
import SelvoFen.activityitems.SplitActivityData;
import SelvoFen.activityitems.SplitActivityItem;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.StringRes;
import androidx.annotation.ColorInt;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.adapter.ItemListAdapter;
import SelvoFen.adapter.ListItem;
import SelvoFen.api2.ApiClient;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.errordialog.ErrorDialogs;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.zelle.preferences.ZellePreferenceFragment;
import SelvoFen.zelle.recipient.SelectRecipientView;
import SelvoFen.zelle15.ZelleRequirementHandler;
import SelvoFen.zelle3.ZelleEnterAmountPageController;
import SelvoFen.zelle25.ZelleHolder;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatusRequirement;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;
import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi;
import com.sytarix.mbl.functionality.ux.zelle.data.api.serviceunavailable.ZelleUnavailableService;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders.PendingViewHolder;
import com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders.RequestSentViewHolder;
import com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders.RequestViewHolder;
import com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders.SendViewHolder;
import com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders.SplitViewHolder;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class ZelleActivityView extends LinearLayout implements ZelleActivityContract.ActivityView,
        SplitViewHolder.SplitEventListener {

    public static final String TAG = SelectRecipientView.class.getSimpleName();

    /**
     * These resource and view fields are assigned during ButterKnife.bind in initView, so they
     * stay unset until the layout has been inflated and bound.
     */
    @BindColor(R.color.pnc_blue_base) @ColorInt
    int eventCountBackgroundColor;
    @BindDimen(R.dimen.zelle_activity_event_count_font_size) @Px
    int eventCountFontSize;
    @BindDimen(R.dimen.zelle_activity_circle_drawable_size) @Px
    int eventInitialsDrawableSize;
    @BindDrawable(R.drawable.box_with_borders)
    Drawable borderShadow;
    @BindString(R.string.rewards_badge_offers)
    String manyOffersString;
    @BindView(R.id.zelle_event_list)
    RecyclerView eventsList;
    @BindView(R.id.zelle_activity_pending)
    LinearLayout pendingView;
    @BindView(R.id.zelle_pending_bubble)
    ImageView pendingBubble;
    @BindView(R.id.no_results_found_text)
    View noResultsFound;
    @BindView(R.id.activity_search_title)
    View searchTitle;
    /**
     * Kept as a field because the scroll listener in showPageLoaded reads its last visible
     * position and its item count.
     */
    public LinearLayoutManager layoutManager;
    public ZelleActivityAdapter adapter;
    public ZelleActivityContract.ZelleActivityPresenter presenter;
    /**
     * Holds the dialog built by showProgress(true), so a later call can tell one is already
     * showing and showProgress(false) can dismiss it; null means no dialog is tracked.
     */
    public GenericDialog progressDialog;

    /**
     * Every constructor runs initView, so the view is set up the same way whether it is built in
     * code or inflated from XML.
     */
    public ZelleActivityView(Context context) {
        super(context);
        initView();
    }

    public ZelleActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ZelleActivityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ZelleActivityView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Order matters here. The layout must be inflated into this view before ButterKnife.bind looks
     * up its children, and the adapter must exist before any presenter call reaches showActivities
     * or appendActivities. The view starts with the badge row, the search title and the
     * empty-state text all hidden.
     */
    private void initView() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.zelle_activity, this);

        ButterKnife.bind(this);

        layoutManager = new LinearLayoutManager(getContext());
        eventsList.setLayoutManager(layoutManager);
        adapter = new ZelleActivityAdapter();
        eventsList.setAdapter(adapter);
        hideLoading();
        searchTitle.setVisibility(View.GONE);
        noResultsFound.setVisibility(View.GONE);
    }

    @Override
    public void showTab(final int badgeCount) {

        // Counts above 9 show manyOffersString instead of digits, so 12 shows that string while 3
        // shows "3". Zero or a negative count makes the row INVISIBLE, which keeps its space,
        // unlike hideLoading, which uses GONE.
        if (badgeCount > 0) {
            pendingView.setVisibility(View.VISIBLE);
            String count = badgeCount > 9 ? manyOffersString : String.valueOf(badgeCount);
            final Drawable circle = ViewUtil.createStringBadge(count,
                    eventInitialsDrawableSize,
                    eventInitialsDrawableSize,
                    eventCountFontSize,
                    eventCountBackgroundColor);
            pendingBubble.setImageDrawable(circle);
        } else {
            pendingView.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void clearActivities() {
        // Also removes rows still attached to the list before the adapter is emptied;
        // replaceEvents with an empty list resets the received count and the expanded split rows
        // too.
        eventsList.removeAllViews();
        adapter.replaceEvents(Collections.emptyList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendActivities(List<ZelleActivity> appendEvents) {
        // Adds one more page without clearing, so the received-request count keeps growing across
        // pages and the badge shows the running total, e.g. 2 on the first page plus 1 on the next
        // shows 3. With no received requests at all, the badge row is collapsed.
        adapter.addEvents(appendEvents);
        final int pendingCount = adapter.getRequestReceivedCount();
        if (pendingCount > 0) {
            showTab(pendingCount);
        } else {
            hideLoading();
        }
    }

    @Override
    public String getString(final int messageId, final Object... formatArgs) {
        return ViewHelper.getString(this, messageId, formatArgs);
    }

    @Override
    public void showError(@NonNull final PncError pncError) {
        ErrorDialogs.showErrorWithTitle(getContext(),
                pncError,
                getZelleActivityTitle(),
                new GenericDialog.Builder(getContext()));
    }

    @Override
    public void showSearchIndicator() {
        searchTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void showActivities(@NonNull final List<ZelleActivity> events) {
        // Replaces the whole list and recomputes the badge from the new list only; for example, a
        // list with 2 received requests shows a badge of 2, whatever was shown before.
        noResultsFound.setVisibility(View.GONE);
        adapter.replaceEvents(events);

        final int pendingCount = adapter.getRequestReceivedCount();
        if (pendingCount > 0) {
            showTab(pendingCount);
        } else {
            hideLoading();
        }
    }

    @Override
    public void showEmptyState() {
        // Collapses the badge row before showing the empty-state text, so a badge from an earlier
        // list does not stay visible over an empty list.
        hideLoading();
        noResultsFound.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Only collapses the pending badge row with GONE. Callers use it when no received requests
        // remain, and showEmptyState also calls it.
        pendingView.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@NonNull final String message) {
        // Builds a non-cancelable, single-button dialog titled with the activity title, whose OK
        // label comes from another library's resources.
        final int title = getZelleActivityTitle();
        new GenericDialog.Builder(getContext())
                .setTitleRes(title)
                .setTitleLayoutType(1)
                .setMessage(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .build();

    }

    @Override
    public void showErrorMessage(@StringRes final int messageId) {
        // Offers a dismiss button and a settings button that goes to the preference screen through
        // openSettings.
        final int title = getZelleActivityTitle();
        new GenericDialog.Builder(getContext())
                .setTitleRes(title)
                .setTitleLayoutType(1)
                .setMessageRes(messageId)
                .setNegativeButton(R.string.dismiss, null)
                .setPositiveButton(R.string.settings, ZelleActivityView::openSettings)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public void showMessage(@StringRes final int messageId, @Nullable final Object... args) {
        // Resolves the string resource with args as format arguments, then reuses the text-message
        // dialog.
        showMessage(getResources().getString(messageId, args));
    }

    @Override
    public void showTitledMessage(final int title, final int message) {
        // A shared non-cancelable, single-button dialog used by the daily and monthly limit
        // errors, with both title and message given as resource ids.
        new GenericDialog.Builder(getContext())
                .setTitleRes(title)
                .setTitleLayoutType(1)
                .setMessageRes(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public void showDailyLimitError() {
        showTitledMessage(R.string.zelle_limit_error_daily_title,
                R.string.zelle_hub_limit_error_daily_message);
    }

    @Override
    public void showMonthlyLimitError() {
        showTitledMessage(R.string.zelle_limit_error_monthly_title,
                R.string.zelle_hub_limit_error_monthly_message);
    }

    @Override
    public void showSendPayment(@NonNull final ZelleTransactionData data) {
        new StringBuilder().append("showSendPayment payment = ").append(data);
        // Hands the transaction data to the amount-entry page controller through the navigation
        // engine.
        NavigationEngine.newAction()
                .request()
                .target(ZelleEnterAmountPageController.class)
                .withData(data)
                .navigate();
    }

    @Override
    public void openPaymentDetails(final ZellePaymentEvent event) {
        // The message is the cancel-request format filled with the first name and then the last
        // name. Confirming runs cancelRequest, which shows progress before calling the presenter,
        // and back closes without action.
        new GenericDialog.Builder(getContext())
                .setMessage(String.format(
                        getContext().getString(R.string.zelle_cancel_request_dialog),
                        event.getFirstName(), event.getLastName())
                )
                .setMessageGravity(Gravity.START)
                .setPositiveButton(R.string.confirm_btn, dialog -> cancelRequest(event, dialog))
                .setNegativeButton(R.string.back, null)
                .setButtonMode(1)
                .build();
    }

    @Override
    public void showCancelDialog(final ZellePaymentEvent event) {
        // Confirming runs cancelPayment, which passes the event to
        // presenter.onCancelRequestClicked.
        new GenericDialog.Builder(getContext())
                .setMessageRes(R.string.zelle_payment_cancel_dialog)
                .setMessageGravity(Gravity.START)
                .setPositiveButton(R.string.confirm_btn, dialog -> cancelPayment(event, dialog))
                .setNegativeButton(R.string.back, null)
                .setButtonMode(1)
                .build();
    }

    @Override
    public void showNotEnrolled() {
        // Reads the enrollment status from the shared status store; that status must be non-null,
        // and a null enrollmentStatus makes the string switch throw NullPointerException.
        final ZelleCustomerStatus status = ZelleHolder.getStatusStore().getZelleCustomerStatus();
        final SelvoFen.api2.ApiClient apiClientNative = SelvoFen.api2.ApiClient.getInstance();
        final ZelleApi api = apiClientNative.api(ZelleApi.class);
        final ZelleUnavailableService service = new ZelleUnavailableService(getContext(), api);
        final int title;
        final int message;
        boolean showMessage = false;

        // "Invalid" and any status matching no case both ask the unavailable service for its
        // dialog. Only "Hold" goes on to show an error dialog, with the hold text under the
        // activity title.
        switch (status.enrollmentStatus()) {

            case "Invalid":
                title = R.string.zelle_service_unavailable_text;
                message = R.string.zelle_hub_invalid_status;
                service.displayUnavailableDialog(false);
                break;

            case "Hold":
                title = getZelleActivityTitle();
                message = R.string.mbl_zelle_call_bank_hold;
                showMessage = true;
                break;

            default:
                title = getZelleActivityTitle();
                message = R.string.mbl_zelle_call_bank;
                service.displayUnavailableDialog(false);
                break;
        }

        if (showMessage) {
            // The error carries an empty first argument and the resolved hold message, so the
            // dialog shows that text under the chosen title.
            ErrorDialogs.showErrorWithTitle(getContext(), PncError.create("", getContext().getString(message)), title, new GenericDialog.Builder(getContext()));
        }
    }

    @Override
    public void showGenericError() {
        // Falls back to the generic unavailable message through the resource-based showMessage
        // overload.
        showMessage(R.string.zelle_unavailable_settings);
    }

    public final void cancelPayment(final ZellePaymentEvent event, final GenericDialog dialog) {
        presenter.onCancelRequestClicked(event);
    }

    public final void cancelRequest(final ZellePaymentEvent event, final GenericDialog dialog) {
        // The progress dialog goes up before the presenter is asked to cancel by event id; only
        // showProgress(false) takes it down again.
        showProgress(true);
        presenter.onCancelRequestConfirmed(event.id());
    }

    /**
     * Static, with the dialog as its only parameter, so it can serve as a method reference for a
     * dialog button, as in showErrorMessage.
     */
    public static void openSettings(final GenericDialog dialog) {
        NavigationEngine.newAction()
                .request()
                .target(ZellePreferenceFragment.class)
                .navigate();
    }

    /**
     * The one title resource shared by this view's message, error and status dialogs.
     */
    private int getZelleActivityTitle() {
        return R.string.zelle_activity_title;
    }

    @Override
    public void showRequirement(final ZelleCustomerStatusRequirement requirement) {
        // Leaves the handling of the requirement to ZelleRequirementHandler, with this view as
        // context.
        ZelleRequirementHandler.handleRequirement(this, requirement);
    }

    @Override
    public void setLoading(final boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    /**
     * Repeated calls with the same value do no harm. A second true while a dialog is showing
     * returns early, and false with no tracked dialog does nothing. After a dismiss the field is
     * cleared, so the next true builds a new dialog.
     */
    @Override
    public void showProgress(final boolean isLoading) {
        if (isLoading) {
            if (progressDialog != null && progressDialog.isShowing()) {
                // A progress dialog is already showing
                return;
            }

            progressDialog = new GenericDialog.Builder(getContext())
                    .asProgress()
                    .setCanceledOnTouchOutside(false)
                    .setCancelable2(false)
                    .build();

        } else {
            if (progressDialog == null) {
                return;
            }

            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    // Requests the next page when scrolling down reaches the last item of the event list
    @Override
    public void showPageLoaded() {
        eventsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView,
                          final int dx, final int dy) {
                    // dy > 0 limits this to downward scrolls. With 20 items, the request fires
                    // once position 19 is the last visible one, and it fires again on every
                    // further downward scroll event while that item stays visible.
                    if (dy > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager
                            .getItemCount() - 1) {
                        presenter.loadNextPage();
                    }
            }
        });
    }

    @Override
    public void setPresenter(@NonNull final ZelleActivityContract.ZelleActivityPresenter presenter) {
        // Must be called before any row is bound, since binding calls presenter.isCustomerBlocked,
        // and before any click reaches the handlers below.
        this.presenter = presenter;
    }

    @Override
    public void onEventSelected(final ZellePaymentEvent event) {
        // Split rows route here through SplitEventListener and reach the same presenter call as
        // confirming the payment-cancel dialog.
        presenter.onCancelRequestClicked(event);
    }

    /**
     * Keeps requestReceivedCount and selectedPositions in step with its items: addEvents only
     * increases the count, while replaceEvents resets both before refilling.
     */
    public class ZelleActivityAdapter extends ItemListAdapter {

        public int requestReceivedCount;
        /**
         * Adapter positions of split rows that are currently expanded; only replaceEvents clears
         * it.
         */
        public HashSet<Integer> selectedPositions = new HashSet<>();

        public void addEvents(List<ZelleActivity> appendActivities) {
            // Each activity is classified by its first payment event, so every activity needs at
            // least one, or get(0) throws IndexOutOfBoundsException. Split requests are checked
            // first, then the statuses "RequestReceived", "SentPending" and "RequestSent", and
            // anything else becomes a generic item. Only received requests raise the count, so a
            // page with two received activities and one pending adds 2.
            for (ZelleActivity activity : appendActivities) {
                final List<ZellePaymentEvent> paymentList = activity.paymentEvents();
                final ListItem activityItem;

                // Determine the crafted data from event
                if (isSplitRequest(activity.eventType(), paymentList.get(0))) {
                    // Split items also need the session's customer info, which is read again for
                    // each split activity.
                    final CustomerInfoResponse customerToken = AppSessionState.getInstance().getCustomerInfo();
                    final SplitActivityData data = new SplitActivityData(activity, customerToken);
                    activityItem = new SplitActivityItem(data);

                } else if ("RequestReceived".equals(paymentList.get(0).eventStatus())) {
                    activityItem = new RequestReceivedItem(activity);
                    ++requestReceivedCount;

                } else if ("SentPending".equals(paymentList.get(0).eventStatus())) {
                    activityItem = new SentPendingItem(activity);

                } else if ("RequestSent".equals(paymentList.get(0).eventStatus())) {
                    activityItem = new RequestSentItem(activity);

                } else {
                    activityItem = new GenericActivityItem(activity);
                }

                addItem(activityItem);
            }

            adapter.notifyDataSetChanged();
        }

        public int getRequestReceivedCount() {
            return requestReceivedCount;
        }

        public void replaceEvents(List<ZelleActivity> events) {
            // Clearing the items, the count and the expanded positions before refilling stops the
            // badge and the expansion state from carrying over into the new list.
            clearItems();
            requestReceivedCount = 0;
            selectedPositions.clear();
            addEvents(events);
        }

        /**
         * With the split flag off, any event type equal to "SplitRequest" ignoring case qualifies.
         * With it on, the first payment must also have status "RequestSent". For example, type
         * "splitrequest" with status "RequestReceived" is a split row when the flag is off, but
         * falls through to the received-request branch when it is on.
         */
        public final boolean isSplitRequest(final String eventType, final ZellePaymentEvent paymentEvent){
            boolean splitRequestEnabled = SessionStorageKt.getSessionStorage().isSplitRequestEnabled();
            boolean result = eventType.equalsIgnoreCase("SplitRequest");

            if(splitRequestEnabled) {
                //Only Split Request with status "RequestSent" will be shown
                if(result && "RequestSent".equals(paymentEvent.eventStatus())) {
                    result = true;
                } else {
                    result = false;
                }
            }

            return result;
        }
        @Override
        public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            // viewType is a layout resource id. It is inflated directly and then matched to the
            // holder for that layout, so a type with no case here throws AssertionError. Only
            // received-request rows get the bordered background drawable.
            BaseViewHolder baseViewHolder = null;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(viewType, parent, false);
            switch (viewType) {
                case R.layout.zelle_event_received:
                    ViewUtil.setBackground(view, borderShadow);
                    baseViewHolder = new RequestViewHolder(view);
                    break;
                case R.layout.zelle_event_sent:
                    baseViewHolder = new SendViewHolder(view);
                    break;
                case R.layout.zelle_event_pending:
                    baseViewHolder = new PendingViewHolder(view);
                    break;
                case R.layout.zelle_request_sent_row:
                    baseViewHolder = new RequestSentViewHolder(view);
                    break;
                case R.layout.zelle_event_split:
                    baseViewHolder = new SplitViewHolder(view, ZelleActivityView.this);
                    break;
                default:
                    throw new AssertionError("Unsupported view type: " + viewType);
            }
            return baseViewHolder;
        }

        @Override
        public void onBindViewHolder(final BaseViewHolder holder, final int position) {
            // After the base bind, this attaches click handlers for each row; the casts assume
            // each layout type holds an item of the matching class. Received-request and
            // sent-request rows hide their buttons when the presenter reports the customer as
            // blocked, and sent rows need nothing beyond the base bind.
            super.onBindViewHolder(holder, position);
            int viewHolderType = getItemViewType(position);
            switch (viewHolderType) {
                case R.layout.zelle_event_received:
                    RequestViewHolder requestViewHolder = (RequestViewHolder)holder;
                    RequestReceivedItem data = (RequestReceivedItem) getItems().get(position);
                    if (presenter.isCustomerBlocked()) {
                        requestViewHolder.hideActionButtons();
                    } else {
                        requestViewHolder.setSendListener(view -> onAcceptClick(data, view));
                        requestViewHolder.setDeclineListener(view -> onDeclineClick(data, view));
                    }
                    break;

                case R.layout.zelle_event_sent:
                    break;

                case R.layout.zelle_event_pending:
                    PendingViewHolder pendingViewHolder = (PendingViewHolder) holder;
                    final SentPendingItem pendingItem = (SentPendingItem)getItems().get(position);
                    final ZelleCustomerStatus status = ZelleHolder.getStatusStore().getZelleCustomerStatus();

                    // Pending rows hide cancel when the stored enrollment status is "Invalid" or
                    // "Hold", the same two statuses that showNotEnrolled handles by name.
                    if ("Invalid".equals(status.enrollmentStatus()) || "Hold".equals(status.enrollmentStatus())) {
                        pendingViewHolder.setCancelVisible(false);
                    } else {
                        pendingViewHolder.setCancelVisible(true);
                        pendingViewHolder.setCancelListener(view -> onPendingClick(pendingItem, view));
                    }

                    break;

                case R.layout.zelle_request_sent_row:
                    RequestSentViewHolder sentRequestHolder = (RequestSentViewHolder)holder;
                    RequestSentItem sentRequestItem = (RequestSentItem)getItems().get(position);

                    if (presenter.isCustomerBlocked()) {
                        sentRequestHolder.hideCancelButton();
                    } else {
                        sentRequestHolder.setCancelListener(view -> onRequestSentClick(sentRequestItem, view));
                    }
                    break;
                case R.layout.zelle_event_split:
                    SplitViewHolder  viewHolder = (SplitViewHolder)holder;
                    //stays expanded if it was clicked before.
                    viewHolder.setExpanded(selectedPositions.contains(position), false);
                    // The lambda captures the position at bind time, so a toggle adds or removes
                    // the set entry for the position this row was bound at.
                    viewHolder.setViewInformationClickListener(view -> toggleSplit(position, viewHolder, view));
                    break;
            }
        }

        /**
         * Like the other click handlers, this acts on the first payment event of the row's
         * activity, the same event used to classify the row.
         */
        public final void onAcceptClick(final RequestReceivedItem item, final View v) {
            final ZellePaymentEvent paymentEvent =  item.getActivity().paymentEvents().get(0);
            presenter.onSendClicked(paymentEvent);
        }

        public final void onDeclineClick(final RequestReceivedItem item, final View v) {
            final ZellePaymentEvent paymentEvent = item.getActivity().paymentEvents().get(0);
            presenter.onDeclineClicked(paymentEvent);
        }

        public final void onPendingClick(final SentPendingItem item, final View v) {
            final ZellePaymentEvent paymentEvent = item.getActivity().paymentEvents().get(0);

            presenter.onPaymentClicked(paymentEvent);
        }

        public final void onRequestSentClick(final RequestSentItem item, final View v) {
            final ZellePaymentEvent paymentEvent = item.getActivity().paymentEvents().get(0);

            presenter.onCancelActivity(paymentEvent);
        }

        public final void toggleSplit(final int position, SplitViewHolder holder, final View v) {
            // When the user toggles the split activity item, inform adapter to
            // remember the position expanded so it is expanded as it was earlier
            if (selectedPositions.contains(position)) {
                holder.setExpanded(false, true);
                selectedPositions.remove(position);
            } else {
                holder.setExpanded(true, true);
                selectedPositions.add(position);
            }
        }

    }
}
