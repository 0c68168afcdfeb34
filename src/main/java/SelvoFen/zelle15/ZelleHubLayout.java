/*
 * Builds and drives the payment hub screen as a scrolling view that a presenter controls through
 * the ZelleHubView contract. initView inflates the layout, wires the send, request and split tiles
 * and sets up a recycler list of at most three activity rows plus a see-all row. The presenter,
 * set through setPresenter, must be in place before any tap or list bind, because every tile, row
 * button and dialog action calls back into it through presenter or getPresenter. The remaining
 * methods turn presenter results into dialogs, badges, a bottom sheet or navigation, and several
 * dialog actions end by leaving the hub for the accounts summary through showEmpty.
 */
package SelvoFen.zelle15;

import androidx.databinding.DataBindingUtil;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.ZelleDeeplink;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.ZelleScamAwareness.ZelleScamAwarenessLauncher;
import androidx.core.content.ContextCompat;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.zelle3.ZelleEnterAmountPageController;
import SelvoFen.errordialog.ErrorDialogs;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.binding3.ZelleDeepLinkAlertMessageBinding;
import SelvoFen.binding3.ZelleExpirationReminderMessageBinding;
import SelvoFen.binding3.ZelleHubBinding;
import SelvoFen.binding3.ZelleOffersReminderBinding;
import SelvoFen.dialogs.AlertDialogView;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.zelle25.ZelleHolder;
import SelvoFen.gs.NavigationEngine;
import kotlin.Unit;
import SelvoFen.zelle10.ZelleHubFeature;
import SelvoFen.zelleRules.ZellePromoFlowController;
import SelvoFen.zelleRules.ZelleRulesDisclosuresFragment;
import SelvoFen.zelle.preferences.ZellePreferenceFragment;
import SelvoFen.zM.b;
import SelvoFen.api2.ApiClient;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.urls.BankUrls;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.adapter.ItemListAdapter;
import SelvoFen.adsholder.NoOpViewHolder;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.activityitems.RequestReceivedItem;
import SelvoFen.activityitems.RequestSentItem;
import SelvoFen.activityitems.SentPendingItem;
import SelvoFen.activityitems.SplitActivityData;
import SelvoFen.activityitems.SplitActivityItem;
import SelvoFen.hubitems.HubEventItem;
import SelvoFen.hubitems.SeeAllItem;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatusRequirement;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi;
import com.sytarix.mbl.functionality.ux.zelle.data.api.serviceunavailable.ZelleUnavailableService;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleActivityPageData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleHubButtonModel;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.features.activity.ZelleActivityFragment;
import com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders.PendingViewHolder;
import com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders.RequestSentViewHolder;
import com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders.RequestViewHolder;
import com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders.SplitViewHolder;
import com.sytarix.mbl.functionality.ux.zelle.features.hub.viewholder.BasicEventViewHolder;
import com.sytarix.mbl.ui.MainActivity;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class ZelleHubLayout extends NestedScrollView implements ZelleHubContract.ZelleHubView, SplitViewHolder.SplitEventListener {

    /**
     * Format for the expiration date in the pending-payment reminder; for example, a date of 5
     * March 2025 becomes 03/05/2025.
     */
    public static final String DATE_PATTERN = "MM/dd/yyyy";
    /**
     * Tag handed to the logger call in showConfirm.
     */
    public static final String TAG = "U";
    /**
     * Number of activity rows the hub list shows before setActivities adds a see-all row.
     */
    public static final int maxPreviewItems = 3;
    /**
     * Progress dialog currently held by setLoadingVisible, or null when none has been built or the
     * last one was dismissed.
     */
    public GenericDialog loadingDialog;
    /**
     * Data binding for the inflated hub layout; the button, list, card, tile and menu fields below
     * are shortcuts into it, filled by initView.
     */
    public ZelleHubBinding binding;
    public AppCompatButton sendButton;
    public AppCompatButton requestButton;
    public RecyclerView activityList;
    /**
     * Row adapter for activityList; inner class, so its rows can reach this view's presenter and
     * loading dialog.
     */
    public ZelleActivityAdapter adapter;
    public TitleCardView activityCard;
    /**
     * Set only through setPresenter; stays null until then, and every click handler and list bind
     * dereferences it.
     */
    public ZelleHubContract.ZelleHubPresenter presenter;
    public ActionTile promoTile;
    public TextView messageText;
    public HorizontalMenuBar menuBar;
    public AppCompatButton splitButton;
    /**
     * Only the first constructor sets this; with the attribute constructors it stays null and
     * initView skips loading the scam tile.
     */
    public ZelleScamAwarenessLauncher keyboardObserver;

    /**
     * The field is assigned before initView runs, because initView reads it to decide whether to
     * load the scam tile; swapping the two lines would always skip the tile.
     */
    public ZelleHubLayout(Context context, ZelleScamAwarenessLauncher keyboardObserver) {
        super(context);
        this.keyboardObserver = keyboardObserver;
        initView();
    }

    /**
     * Passed to the expiration reminder as its show listener, so it records the reminder analytics
     * action each time that dialog appears; the dialog argument is not read.
     */
    public static void trackReminderDismissed(final GenericDialog dialog) {
        AdobeAnalytics.trackAction(ZelleDeeplink.unregisteredRecipientReminder(null));
    }

    /**
     * Positive action of the expiration reminder: the checkbox state is sent to analytics only
     * when checked, then handed to the callback as the do-not-display flag together with the
     * activity, and the dialog is dismissed last.
     */
    public static void confirmPaymentReminder(ZelleExpirationReminderMessageBinding binding, ZelleActivityCallback callback, ZelleActivity activity, GenericDialog dialog) {
        if (binding.doNotDisplayAgainCheckBox.isChecked()) {
            AdobeAnalytics.trackAction(ZelleDeeplink.unregisteredRecipientDoNotDisplayChecked(null));
        }
        callback.onActivityUpdated(activity, binding.doNotDisplayAgainCheckBox.isChecked());
        dialog.dismiss();
    }

    /**
     * Settings button of showErrorMessage; opens the payment preference screen through the
     * navigation engine.
     */
    public static void openZelleSettings(final GenericDialog dialog) {
        NavigationEngine.newAction().builder().setTarget(ZellePreferenceFragment.class).navigate();
    }

    /**
     * Static accessor the inner adapter uses to reach the presenter field of the enclosing view.
     */
    public static ZelleHubContract.ZelleHubPresenter getPresenter(ZelleHubLayout hub) {
        return hub.presenter;
    }

    /**
     * Button handler of the promo-ended bottom sheet: closes the sheet and turns off the stored
     * promo-reminder preference.
     */
    public static void onPromoDismissClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();

        AppPreferences.setZellePromoReminderPopup(false);
    }

    /**
     * Dismiss listener of the promo-ended sheet; it turns off the session tutorial flag only while
     * the promo-reminder preference still reads true.
     */
    public static void onPromoDismiss(DialogInterface dialogInterface) {
        if (AppPreferences.isZellePromoReminderPopup())
            AppSessionState.getInstance().setShowTutorial(false);
    }

    /**
     * Returns Unit because it is passed as a Kotlin function callback to ErrorDialogs from
     * showErrorDialog; it only closes the dialog.
     */
    public static Unit dismissErrorDialog(AlertDialogView dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Unit-returning close callback used by the non-hold branch of showNotEnrolled.
     */
    public static Unit dismissDialog(AlertDialogView alertDialogView) {
        alertDialogView.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Inflation constructor; keyboardObserver stays null, so no scam tile is loaded.
     */
    public ZelleHubLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ZelleHubLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the hub layout attached to this view, copies binding children into fields, sets up
     * the list and wires every listener; all constructors call it, so it runs once per instance.
     */
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.zelle_hub, this, true);
        sendButton = binding.sendTile.squareButton;
        requestButton = binding.requestTile.squareButton;
        splitButton = binding.splitTile.squareButton;
        // Each tile gets its own button model, which the layout binds to fill in the tile's
        // content.
        binding.setSendModel(new ZelleHubButtonModel.Send());
        binding.setRequestModel(new ZelleHubButtonModel.Request());
        binding.setSplitModel(new ZelleHubButtonModel.Split());
        activityList = binding.recyclerView;
        activityCard = binding.titleCard;
        promoTile = binding.actionTile;
        menuBar = binding.menuBar;
        messageText = binding.titleText;

        // Applies the models set above at once instead of on the next frame.
        binding.executePendingBindings();

        // Adapter starts empty; rows arrive later through showActivities.
        adapter = new ZelleActivityAdapter();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        activityList.setLayoutManager(layoutManager);
        activityList.setAdapter(adapter);
        // Lets the outer NestedScrollView do all scrolling, so the list lays out every row inside
        // the page instead of scrolling on its own.
        activityList.setNestedScrollingEnabled(false);

        final DividerItemDecoration itemDecoration = new DividerItemDecoration(activityList.getContext(), layoutManager.getOrientation());
        final Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.zelle_divider_horizontal_padding);
        // Fails fast with a NullPointerException if the divider drawable cannot be loaded, before
        // it reaches the item decoration.
        Objects.requireNonNull(divider);
        itemDecoration.setDrawable(divider);
        activityList.addItemDecoration(itemDecoration);

        // Both the inner square button and the whole tile root of each action route to showWarning
        // with the same payment type, so a tap anywhere on a tile starts the same flow.
        sendButton.setOnClickListener(this::onSendButtonClick);
        requestButton.setOnClickListener(this::onRequestButtonClick);
        splitButton.setOnClickListener(this::onSplitButtonClick);
        binding.sendTile.getRoot().setOnClickListener(this::onSendTileClick);
        binding.requestTile.getRoot().setOnClickListener(this::onRequestTileClick);
        binding.splitTile.getRoot().setOnClickListener(this::onSplitTapped);
        activityList.setOnClickListener(this::onActivityListClick);
        // Promo tile titles are kept to one line, cut with an ellipsis at the end.
        promoTile.setTitleMaxLines(1);
        promoTile.setTitleEllipsize(TextUtils.TruncateAt.END);
        promoTile.setTileClickListener(this::onPromoTileClick);

        // Fills the horizontal menu from the ZelleHubFeature class.
        menuBar.populateMenu(ZelleHubFeature.class);

        // Only set when built with the first constructor; the callback lets the scam tile show or
        // hide the hub's loading dialog.
        if (keyboardObserver != null) {
            keyboardObserver.loadScamTile(binding.requestFragment.getId(), this::onLoadingDialogToggle);
        }
    }

    /**
     * Title resource shared by most hub dialogs and by the invalid and default cases of
     * showNotEnrolled.
     */
    private int getZelleHubTitle() {
        return R.string.zelle_hub_title;
    }

    /**
     * Click on the list itself forwards to the presenter's continue action, the same call row taps
     * make.
     */
    private void onActivityListClick(final View view) {
        presenter.onContinueClicked();
    }

    /**
     * Split tile root tap; same result as onSplitButtonClick.
     */
    private void onSplitTapped(View view) {
        showWarning("SPLIT");
    }

    private void onSendButtonClick(final View v) {
        showWarning("SEND");
    }

    private void onRequestButtonClick(final View v) {
        showWarning("REQUEST");
    }


    private void onSplitButtonClick(View v) {
        showWarning("SPLIT");
    }

    private void onSendTileClick(final View v) {
        showWarning("SEND");
    }

    private void onRequestTileClick(final View v) {
        showWarning("REQUEST");
    }

    /**
     * Confirmation dialog for a payment from a scanned code, addressed to the recipient's first
     * name; it cannot be cancelled by back or outside taps, so only its two buttons close it. Yes
     * goes to review, No leaves the hub.
     */
    @Override
    public void showTransactionData(ZelleTransactionData data) {
        AdobeAnalytics.trackAction(ZelleDeeplink.zelleQrDeeplinkModal(null));
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.confirmation_title)
                .setTitleLayoutType(1)
                .setMessageFormat(R.string.confirmation_message, data.getRecipientFirstName())
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(R.string.confirmation_positive_button, dialog -> onConfirmSend(data, dialog))
                .setNegativeButton(R.string.confirmation_negative_button, this::onCancelSend)
                .setButtonMode(1)
                .build();
    }

    /**
     * Promo tile tap: an enrolled customer or one on hold goes to the payment preferences; any
     * other status gets the service-unavailable dialog built on a fresh API client.
     */
    public final void onPromoTileClick() {
        if (ZelleHolder.getStatusStore().getZelleCustomerStatus().isEnrolled()
                || ZelleHolder.getStatusStore().getZelleCustomerStatus().isHold()) {
            NavigationEngine.newAction().builder().setTarget(ZellePreferenceFragment.class).navigate();
        } else {
            ZelleApi zelleApi = ApiClient.getInstance().api(ZelleApi.class);
            ZelleUnavailableService service = new ZelleUnavailableService(getContext(), zelleApi);
            service.displayUnavailableDialog(false);
        }
    }

    /**
     * Resolves strings through ViewHelper with this view, so presenter-facing string lookups and
     * the dialog text below share one path.
     */
    @Override
    public String getString(final int resId, Object... formatArgs) {
        return ViewHelper.getString(this, resId, formatArgs);
    }

    /**
     * Shows the card and list, fills the adapter, puts a count badge on the card title and then
     * either shows the promo or passes pending payments back to the presenter.
     */
    @Override
    public void showActivities(final @NonNull Collection<? extends ZelleActivity> activities) {
        activityCard.setVisibility(VISIBLE);
        activityList.setVisibility(VISIBLE);

        List<ZelleActivity> pendingTransactions = new ArrayList<>();
        // The adapter gets its own list copy and keeps only the first maxPreviewItems entries; the
        // counting loop below still walks every activity.
        adapter.setActivities(new ArrayList<>(activities));

        int requestsCount = 0;
        // Counts every payment event with status RequestReceived across all non-split activities;
        // for example, two activities with one and two such events give a badge of 3. Activities
        // whose type is SplitRequest, in any letter case, are left out.
        for (ZelleActivity activity : activities) {
            if (!activity.eventType().equalsIgnoreCase("SplitRequest")) {
                for (ZellePaymentEvent zellePaymentEvent : activity.paymentEvents()) {
                    if (zellePaymentEvent.eventStatus().equals("RequestReceived")) {
                        requestsCount += 1;
                    }
                }
            }
            // An activity joins the pending list only while the session flag is on, the activity
            // asks for the pending popup and its first event is SentPending; get(0) needs at least
            // one event in each activity reaching this check.
            if (AppSessionState.getInstance().isZelleVisible() && activity.displayPendingTransactionPopup()) {
                if ("SentPending".equals(activity.paymentEvents().get(0).eventStatus())) {
                    pendingTransactions.add(activity);
                }
            }
        }

        // Runs after the loop on every call, so the session flag read above is the value from
        // before this call.
        AppSessionState.getInstance().disableZelle();

        // Counts up to 9 are drawn as digits; 10 or more show the badge-offers string instead, so
        // 12 shows that string, not 12.
        if (requestsCount > 0) {
            int size = (int) getContext().getResources().getDimension(R.dimen.zelle_hub_event_count_drawable_size);
            int bgColor = ContextCompat.getColor(getContext(), R.color.pnc_blue_base);
            int textSize = (int) getContext().getResources().getDimension(R.dimen.zelle_activity_event_medium_size);
            final String rewards_badge_offers = this.getContext().getString(R.string.rewards_badge_offers);
            Drawable badge = ViewUtil.createStringBadge(requestsCount <= 9 ? String.valueOf(requestsCount) : rewards_badge_offers, size, size, textSize, bgColor);
            activityCard.getTitleView().setCompoundDrawablesWithIntrinsicBounds(null, null, badge, null);
        } else {
            // No received requests: removes any badge left by an earlier call.
            activityCard.getTitleView().setCompoundDrawables(null, null, null, null);
        }

        // With no pending payments the promo flow runs; otherwise the presenter gets the pending
        // list and the promo is not shown in this call.
        if (pendingTransactions.isEmpty()) {
            refreshContent();
        } else {
            presenter.onActivitiesLoaded(pendingTransactions);
        }
    }

    /**
     * Opens the full activity page with a copy of all given activities, instead of adding them to
     * the three-row preview.
     */
    @Override
    public void appendActivities(@NonNull Collection<? extends ZelleActivity> activities) {
        NavigationEngine.newAction().builder().setTarget(ZelleActivityFragment.class)
                .setData(ZelleActivityPageData.create(new ArrayList<>(activities), null)).navigate();
    }

    /**
     * Builds the three-part expiration reminder for a pending payment from its first event's name
     * and token, the remaining days and the expiration date, then shows it as a dialog that only
     * its button closes.
     */
    @Override
    public void showActivityDetail(@NonNull ZelleActivity activity, ZelleActivityCallback callback) {
        int daysRemaining = activity.daysRemaining();
        // Zero days left is shown as 1, so the plural text reads one day rather than zero days;
        // other values pass through.
        if (daysRemaining == 0) daysRemaining = 1;
        String otherPersonName = activity.paymentEvents().get(0).otherPersonName();
        OffsetDateTime expirationDate = activity.expirationDate();
        // A missing expiration date gives empty text instead of an exception.
        String formattedExpirationDate = expirationDate == null ? "" : expirationDate.format(DateTimeFormatter.ofPattern(DATE_PATTERN));
        String token = activity.paymentEvents().get(0).token();
        // Phone-number tokens are shown formatted, keeping a leading country code 1
        if (token.matches("^\\+?1?[-.\\s]?\\(?([0-9]{3})\\)?[-.\\s]?([0-9]{3})[-.\\s]?([0-9]{4})$")) {
            // Checked before formatting, because the formatted text may no longer begin with the
            // digit; for 1 555 123 4567 the result gets a 1- prefix, while +15551234567 starts
            // with a plus and gets none. Tokens that fail the pattern, such as email addresses,
            // stay unchanged.
            boolean startWithOne = token.startsWith("1");
            token = TextFormatter.formatPhoneDefault(token);
            if (startWithOne) {
                token = String.format("1-%s", token);
            }
        }

        // Both plural strings use daysRemaining as count and as format argument; the first feeds
        // the first message part and the second feeds the second.
        String daysQuantityString = getResources().getQuantityString(R.plurals.zelle_day_days, daysRemaining, daysRemaining);
        String nextDaysQuantityString = getResources().getQuantityString(R.plurals.zelle_next_day_days, daysRemaining, daysRemaining);

        ZelleExpirationReminderMessageBinding messageBinding = ZelleExpirationReminderMessageBinding.inflate(LayoutInflater.from(getContext()));
        messageBinding.firstPartText.setText(TextFormatter.fromHtml(getString(R.string.zelle_pending_payment_expiration_reminder_message_first_part,
                otherPersonName, token, daysQuantityString)));
        messageBinding.secondPartText.setText(TextFormatter.fromHtml(getString(R.string.zelle_pending_payment_expiration_reminder_message_second_part,
                otherPersonName, token, nextDaysQuantityString)));
        messageBinding.thirdPartText.setText(TextFormatter.fromHtml(getString(R.string.zelle_pending_payment_expiration_reminder_message_third_part,
                formattedExpirationDate)));

        new GenericDialog.Builder(getContext())
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setEventBusEnabled(true)
                .setTitleRes(R.string.zelle_pending_payment_expiration_reminder_title)
                .setTitleLayoutType(0)
                .setCustomView(messageBinding.getRoot())
                .setButtonMode(0)
                .setShowListener(ZelleHubLayout::trackReminderDismissed)
                .setPositiveButton(R.string.zelle_pending_payment_expiration_reminder_positive_btn,
                        (dialog) -> confirmPaymentReminder(messageBinding, callback, activity, dialog))
                .build();
    }

    /**
     * Picks title and message from the enrollment status. Invalid and any unknown status show the
     * service-unavailable dialog; Hold shows the lock-out phone error with its own title. A switch
     * on a String throws a NullPointerException if the status is null.
     */
    @Override
    public void showNotEnrolled() {
        final ZelleCustomerStatus customerStatus = ZelleHolder.getStatusStore().getZelleCustomerStatus();
        ZelleApi zelleApi = ApiClient.getInstance().api(ZelleApi.class);
        ZelleUnavailableService service = new ZelleUnavailableService(getContext(), zelleApi);
        String enroll_message = "";
        // Boxed because the non-hold error call can receive null for its title.
        Integer title;
        boolean invalid_status = false;
        boolean lock_out = false;
        switch (customerStatus.enrollmentStatus()) {
            case "Invalid": {
                title = getZelleHubTitle();
                enroll_message = getContext().getString(R.string.zelle_hub_invalid_status);
                service.displayUnavailableDialog(false);
                invalid_status = true;
                break;
            }
            case "Hold": {
                title = R.string.mbl_zelle_lock_out_title;
                enroll_message = getContext().getString(R.string.mbl_zelle_call_bank_hold);
                lock_out = true;
                break;
            }
            default: {
                title = getZelleHubTitle();
                enroll_message = getContext().getString(R.string.mbl_zelle_call_bank);
                service.displayUnavailableDialog(false);
                invalid_status = true;
                break;
            }
        }
        // Only the hold status reaches the dialogs below
        if (!invalid_status) {
            if (lock_out) {
                ErrorDialogs.showPhoneErrorWithCallbacks(getContext(), PncError.create("", enroll_message), title, new GenericDialog.Builder(getContext()), null, null);
            } else {
                ErrorDialogs.showPhoneErrorDialog(getContext(), PncError.create("", enroll_message), customerStatus.isInvalid() ? title : null, new GenericDialog.Builder(getContext()), ZelleHubLayout::dismissDialog);
            }
        }
    }

    /**
     * Dialog for a payment to an email that is not registered; the email is inserted into all
     * three HTML text parts, and the dialog closes only through its two buttons.
     */
    @Override
    public void showMessage(final @NonNull String email) {

        // Inflated without a parent, since it becomes the dialog's custom view.
        final ZelleDeepLinkAlertMessageBinding zelleDeepLinkDialogBinding = ZelleDeepLinkAlertMessageBinding.inflate(LayoutInflater.from(getContext()));
        zelleDeepLinkDialogBinding.firstPart.setText(TextFormatter.fromHtml(
                getString(R.string.deep_link_pending_zelle_payment_content_message, email)));

        zelleDeepLinkDialogBinding.firstOptionList4.setText(TextFormatter.fromHtml(
                getString(R.string.deep_link_pending_zelle_payment_first_option_list4, email)));

        zelleDeepLinkDialogBinding.secondOptionList.setText(TextFormatter.fromHtml(
                getString(R.string.deep_link_pending_zelle_payment_second_option_part2_list, email)));

        new GenericDialog.Builder(getContext())
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setEventBusEnabled(true)
                .setTitleRes(R.string.deep_link_pending_zelle_payment_title)
                .setTitleLayoutType(0)
                .setCustomView(zelleDeepLinkDialogBinding.getRoot())
                .setButtonMode(0)
                .setPositiveButton(R.string.deep_link_pending_zelle_go_to_pnc_online_banking, this::openOnlineBanking)
                .setNeutralButton(R.string.maybe_later, this::onMaybeLaterClick)
                .build();
    }

    /**
     * Requirement handling lives in ZelleRequirementHandler, which gets this view to show its
     * results.
     */
    @Override
    public void showRequirement(ZelleCustomerStatusRequirement requirement) {
        ZelleRequirementHandler.handleRequirement(this, requirement);
    }

    /**
     * Error dialog with the hub title and a settings shortcut; Dismiss only closes it, Settings
     * opens the payment preferences.
     */
    @Override
    public void showErrorMessage(final @StringRes int stringId) {
        new GenericDialog.Builder(getContext())
                .setTitle(getContext().getString(getZelleHubTitle()))
                .setTitleLayoutType(1)
                .setMessageRes(stringId)
                .setNegativeButton(R.string.dismiss, GenericDialog::dismiss)
                .setPositiveButton(R.string.settings, ZelleHubLayout::openZelleSettings)
                .setButtonMode(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .build();
    }

    /**
     * OK on this dialog goes through onFeatureDialogDismiss, so closing it also leaves the hub for
     * the accounts summary.
     */
    @Override
    public void showTitleAndMessage(final @StringRes int titleResId, final @StringRes int messageResId) {
        new GenericDialog.Builder(getContext())
                .setTitleRes(titleResId)
                .setTitleLayoutType(1)
                .setMessageRes(messageResId)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, (GenericDialog dialog) -> onFeatureDialogDismiss(dialog))
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    /**
     * Formats the resource with the given arguments and shows it in the info dialog, whose OK only
     * closes it and keeps the user on the hub.
     */
    @Override
    public void showFormattedMessage(@StringRes final int stringId, @Nullable final Object... params) {
        showInfo(getResources().getString(stringId, params));
    }

    /**
     * Shows text inside the activity card instead of a dialog, removing any request badge left on
     * the card title by showActivities.
     */
    @Override
    public void showResourceMessage(@StringRes final int stringId) {
        activityCard.setVisibility(VISIBLE);
        activityCard.getTitleView().setCompoundDrawables(null, null, null, null);
        messageText.setVisibility(VISIBLE);
        messageText.setText(stringId);
    }

    /**
     * Formatted errors go through showSuccess, so their OK button also leaves the hub through
     * onUnavailableDismiss.
     */
    @Override
    public void showFormattedError(@StringRes final int stringId, @Nullable final Object... params) {
        showSuccess(getResources().getString(stringId, params));
    }

    /**
     * OK has no listener, so it closes the dialog and the user stays on the hub.
     */
    @Override
    public void showInfo(final @NonNull String message) {
        new GenericDialog.Builder(getContext())
                .setTitle(getContext().getString(getZelleHubTitle()))
                .setTitleLayoutType(1)
                .setMessage(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    /**
     * Dismissing this error leaves the hub through onErrorDismiss; showErrorDialog below shows the
     * same dialog but only closes it.
     */
    @Override
    public void showError(final @NonNull PncError error) {
        ErrorDialogs.showPhoneErrorDialog(getContext(), error, getZelleHubTitle(), new GenericDialog.Builder(getContext()), (AlertDialogView alertDialog) -> onErrorDismiss(alertDialog));
    }

    @Override
    public void showErrorDialog(@NonNull PncError pncError) {
        ErrorDialogs.showPhoneErrorDialog(getContext(), pncError, getZelleHubTitle(), new GenericDialog.Builder(getContext()), alert -> dismissErrorDialog(alert));
    }

    /**
     * All six tile handlers land here; the presenter decides what the payment type leads to,
     * always with false as the second argument.
     */
    @Override
    public void showWarning(final @NonNull String paymentType) {
        presenter.onSendClicked(paymentType, false);
    }

    /**
     * Yes on the scanned-code dialog: goes to the amount page with the QR flag set, then records
     * the Yes action.
     */
    public final void onConfirmSend(final ZelleTransactionData payment, final GenericDialog dialog) {
        showReview(payment);
        AdobeAnalytics.trackAction(ZelleDeeplink.zelleQrDeeplinkModalYes(null));
    }

    /**
     * No on the scanned-code dialog: leaves the hub, then records the No action.
     */
    public final void onCancelSend(final GenericDialog dialog) {
        showEmpty();
        AdobeAnalytics.trackAction(ZelleDeeplink.zelleQrDeeplinkModalNo(null));
    }

    /**
     * Informational dialog whose OK leaves the hub for the accounts summary.
     */
    @Override
    public void showSuccess(final @NonNull String message) {
        new GenericDialog.Builder(getContext())
                .setTitle(getContext().getString(getZelleHubTitle()))
                .setTitleLayoutType(1)
                .setMessage(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::onUnavailableDismiss)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    public final void onUnavailableDismiss(final GenericDialog dialog) {
        showEmpty();
    }

    /**
     * Shows the bottom sheet telling the user the promo offer has ended, with a tappable
     * rules-and-disclosures link and a dismiss button.
     */
    @Override
    public void showLoading() {
        ZelleOffersReminderBinding zelleOffersReminderBinding = ZelleOffersReminderBinding.inflate(LayoutInflater.from(getContext()), this, false);
        // Sheet is created around the inflated view; the view is inflated with this as parent for
        // layout parameters only and is not attached.
        BottomSheetDialog bottomSheetDialog = BottomSheetDialogs.createBottomSheet(getContext(), zelleOffersReminderBinding.getRoot());

        AdobeAnalytics.trackAction(ZelleDeeplink.promoModalOfferEnded());
        zelleOffersReminderBinding.logoImage.setImageResource(R.drawable.ic_zelle_pnc_promo_logo);
        zelleOffersReminderBinding.descriptionText.setText(TextFormatter.fromHtml(getContext().getString(R.string.zelle_offers_reminder_popup_description1)));
        zelleOffersReminderBinding.descriptionText.setGravity(Gravity.CENTER);
        zelleOffersReminderBinding.descriptionText.setVisibility(View.VISIBLE);
        String part1 = getContext().getString(R.string.zelle_offers_rules_and_disclosures2);
        String part2 = getContext().getString(R.string.zelle_offers_reminder_popup_description2);
        // The same theme color is used for the highlighted text and, below, for the span's own
        // draw state.
        int color = ThemeColors.colorResourceA2;
        ClickableSpan rulesAndDisclosureClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                NavigationEngine.newAction()
                        .builder()
                        .setTarget(ZelleRulesDisclosuresFragment.class)
                        .navigate();
                bottomSheetDialog.dismiss();
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(ThemeColors.colorResourceA2);
            }
        };
        zelleOffersReminderBinding.rulesText.setText(TextFormatter.highlightPlainClickable(part1, color, part2, rulesAndDisclosureClickableSpan));
        // Without a link movement method the clickable span would not receive taps.
        zelleOffersReminderBinding.rulesText.setMovementMethod(LinkMovementMethod.getInstance());
        zelleOffersReminderBinding.rulesText.setGravity(Gravity.CENTER);
        zelleOffersReminderBinding.rulesText.setVisibility(View.VISIBLE);
        zelleOffersReminderBinding.positiveButton.setText(TextFormatter.fromHtml(getContext().getString(R.string.zelle_offers_reminder_positive_btn)));
        zelleOffersReminderBinding.positiveButton.setGravity(Gravity.CENTER);
        zelleOffersReminderBinding.positiveButton.setVisibility(View.VISIBLE);
        zelleOffersReminderBinding.positiveButton.setOnClickListener(v -> onPromoDismissClick(bottomSheetDialog, v));
        // Runs on every dismissal, whether from the button, the span or the user closing the
        // sheet.
        bottomSheetDialog.setOnDismissListener(dialog -> onPromoDismiss(dialog));
        bottomSheetDialog.show();
    }

    /**
     * OK of showTitleAndMessage; leaves the hub.
     */
    public final void onFeatureDialogDismiss(final GenericDialog dialog) {
        showEmpty();
    }

    /**
     * Hides the activity card and its message text and raises the progress dialog through
     * setLoadingVisible(true).
     */
    @Override
    public void hideLoading() {
        activityCard.setVisibility(GONE);
        messageText.setVisibility(GONE);
        setLoadingVisible(true);
    }

    /**
     * Navigates away to the accounts summary; many dialog buttons use this to close the hub flow.
     */
    @Override
    public void showEmpty() {
        NavigationEngine.newAction().builder().setTarget(AccountsSummaryFragment.class).navigate();
    }

    /**
     * Delegates the loading state to ViewHelper for this view; separate from the progress dialog
     * of setLoadingVisible.
     */
    @Override
    public void setLoading(final boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    /**
     * Only dims the three tile buttons to a quarter opacity when transactions are not allowed;
     * their click listeners stay attached, so taps still reach the presenter.
     */
    @Override
    public void setCanPerformTransaction(boolean canPerformTransaction) {
        float alpha = canPerformTransaction ? 1.0F : 0.25F;

        binding.requestTile.squareButton.setAlpha(alpha);
        binding.sendTile.squareButton.setAlpha(alpha);
        binding.splitTile.squareButton.setAlpha(alpha);
    }

    /**
     * Passes the payment summary unchanged to the amount entry page.
     */
    @Override
    public void showConfirm(final @NonNull ZelleTransactionData paymentSummary) {
        b.q(TAG).a("showSendPayment payment = %s", paymentSummary);
        NavigationEngine.newAction()
                .builder()
                .setTarget(ZelleEnterAmountPageController.class)
                .setData(paymentSummary)
                .navigate();
    }

    /**
     * Sets the QR flag on the given object itself before navigating, so the caller's summary is
     * changed too; showConfirm goes to the same page without the flag.
     */
    @Override
    public void showReview(final @NonNull ZelleTransactionData paymentSummary) {
        paymentSummary.setQRZelleTransaction(true);
        NavigationEngine.newAction()
                .builder()
                .setTarget(ZelleEnterAmountPageController.class)
                .setData(paymentSummary)
                .navigate();
    }

    /**
     * Title and message dialog whose OK only closes it.
     */
    @Override
    public void showProgress(@StringRes final int titleId, @StringRes final int messageId) {
        new GenericDialog.Builder(getContext())
                .setTitleRes(titleId)
                .setTitleLayoutType(1)
                .setMessageRes(messageId)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public void setPresenter(@NonNull ZelleHubContract.ZelleHubPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Positive button of showMessage: closes the dialog, records analytics and opens the online
     * banking URL for the Spanish or default locale in a viewing app.
     */
    public final void openOnlineBanking(GenericDialog dialog) {
        dialog.dismiss();
        AdobeAnalytics.trackAction(ZelleDeeplink.emailNotRegisteredGoToOlb(null));

        try {
            final Intent onlineBankingIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(BankUrls.getOnlineBankingUrl(LocaleUtils.isSpanishDefault())));
            getContext().startActivity(onlineBankingIntent);
        } catch (ActivityNotFoundException exception) {
            UndeliverableErrorLogger.logUndeliverable(exception);
        }
    }

    /**
     * Callback handed to the scam tile in initView; it forwards the loading state to the progress
     * dialog.
     */
    public final void onLoadingDialogToggle(final boolean loading) {
        setLoadingVisible(loading);
    }

    /**
     * Keeps at most one showing progress dialog. Two calls with true in a row leave the first
     * dialog showing and build none; a held dialog that is no longer showing is replaced by a new
     * one.
     */
    @Override
    public void setLoadingVisible(final boolean loading) {
        GenericDialog dialog = null;

        // When loading is true, the newly built dialog is stored in loadingDialog below.
        if (loading) {
            if (loadingDialog != null && loadingDialog.isShowing()) return;
            dialog = new GenericDialog.Builder(getContext())
                    .asProgress()
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .build();
        } else {
            // When loading is false, the held dialog is dismissed and loadingDialog is set to null
            // below, so a later true builds a new one.
            if (loadingDialog == null) return;
            loadingDialog.dismiss();
        }
        loadingDialog = dialog;
    }

    /**
     * Neutral button of showMessage: records analytics, closes the dialog and leaves the hub.
     */
    public final void onMaybeLaterClick(GenericDialog dialog) {

        AdobeAnalytics.trackAction(ZelleDeeplink.emailNotRegisteredMaybeLater(null));
        dialog.dismiss();
        showEmpty();
    }

    /**
     * Unit-returning dismiss callback of showError; leaves the hub.
     */
    public final Unit onErrorDismiss(AlertDialogView alertDialog) {
        showEmpty();
        return Unit.INSTANCE;
    }

    /**
     * Called by split rows through SplitEventListener; the selected event is passed to the
     * presenter's onPaymentDeclined.
     */
    @Override
    public void onEventSelected(ZellePaymentEvent zellePaymentEvent) {
        presenter.onPaymentDeclined(zellePaymentEvent);
    }

    /**
     * Shows the promo flow in the offer tile container of the main activity; requireNonNull throws
     * if the navigation engine has no activity, and the cast expects it to be an
     * AppCompatActivity.
     */
    @Override
    public void refreshContent() {
        MainActivity activity = NavigationEngine.getInstance().getActivity();
        Objects.requireNonNull(activity);
        new ZellePromoFlowController((AppCompatActivity) activity)
                .showZellePromo(R.id.fragment_container_offer_tile);
    }

    /**
     * Adapter for the hub preview list; each item's view type is a layout resource id, which
     * onCreateViewHolder inflates and matches to a holder.
     */
    public class ZelleActivityAdapter extends ItemListAdapter {

        /**
         * Positions of split rows currently expanded; cleared on each setActivities, since
         * positions from an old list would point at different rows.
         */
        public HashSet<Integer> selectedPositions = new HashSet<>();

        /**
         * With the split-request filter off, any activity of type SplitRequest, in any letter
         * case, counts as split; with it on, its first event must also have status RequestSent, so
         * a SplitRequest with RequestReceived then falls through to the request rows.
         */
        private boolean isSplitRequestSent(String eventType, ZellePaymentEvent zellePaymentEvent) {
            final boolean sessionStorageFeatures = SessionStorageKt.getSessionStorage().isSplitRequestFilterEnabled();
            boolean isSplitActivity = eventType.equalsIgnoreCase("SplitRequest");
            if (sessionStorageFeatures) {
                if (isSplitActivity && "RequestSent".equals(zellePaymentEvent.eventStatus())) {
                    isSplitActivity = true;
                } else {
                    isSplitActivity = false;
                }
            }
            return isSplitActivity;
        }

        /**
         * Rebuilds the preview from scratch: null counts as empty, at most maxPreviewItems rows
         * are added, and a see-all row follows when more exist. For example, 5 activities give 3
         * rows plus see-all, exactly 3 give 3 rows and no see-all, and 0 gives an empty list.
         */
        public void setActivities(final List<ZelleActivity> activities) {
            final int itemCount = null == activities ? 0 : activities.size();
            clearItems();

            selectedPositions.clear();

            for (int i = 0; i < maxPreviewItems && i < itemCount; i++) {
                final ZelleActivity activity = activities.get(i);
                final List<ZellePaymentEvent> paymentEvents = activity.paymentEvents();
                // Row type is chosen in this order from the first payment event: split,
                // RequestReceived, SentPending, RequestSent, then a basic event row; get(0) needs
                // at least one event per activity.
                addItem(isSplitRequestSent(activity.eventType(), paymentEvents.get(0)) ? new SplitActivityItem(new SplitActivityData(activity, AppSessionState.getInstance().getCustomerInfo())) :
                        "RequestReceived".equals(paymentEvents.get(0).eventStatus()) ? new RequestReceivedItem(activity) :
                                "SentPending".equals(paymentEvents.get(0).eventStatus()) ? new SentPendingItem(activity) :
                                        "RequestSent".equals(paymentEvents.get(0).eventStatus()) ? new RequestSentItem(activity) :
                                                new HubEventItem(activity));
            }

            if (itemCount > maxPreviewItems) addItem(new SeeAllItem());

            // Full refresh, since the whole item list was replaced.
            notifyDataSetChanged();
        }

        /**
         * Inflates the layout named by the view type and matches it to its holder; a type without
         * a case throws AssertionError so an unmatched item fails at once.
         */
        @Override
        public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            BaseViewHolder viewHolder;
            switch (viewType) {
                case R.layout.zelle_hub_event:
                    viewHolder = new BasicEventViewHolder(view);
                    break;
                case R.layout.zelle_hub_events_see_all:
                    viewHolder = new NoOpViewHolder(view);
                    break;
                case R.layout.zelle_event_pending:
                    viewHolder = new PendingViewHolder(view);
                    break;
                case R.layout.zelle_event_received:
                    viewHolder = new RequestViewHolder(view);
                    break;
                case R.layout.zelle_event_split:
                    // Split rows get this view as their event listener, so selecting an event
                    // reaches onEventSelected.
                    viewHolder = new SplitViewHolder(view, ZelleHubLayout.this);
                    break;
                case R.layout.zelle_request_sent_row:
                    viewHolder = new RequestSentViewHolder(view);
                    break;
                default:
                    throw new AssertionError("Unsupported view type: " + viewType);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final BaseViewHolder holder, final int position) {
            super.onBindViewHolder(holder, position);
            int viewType = getItemViewType(position);
            switch (viewType) {
                case R.layout.zelle_hub_event:
                case R.layout.zelle_hub_events_see_all:
                    // Basic event rows and the see-all row both trigger the presenter's continue
                    // action.
                    holder.itemView.setOnClickListener(this::onHubItemClick);
                    break;
                case R.layout.zelle_event_pending:
                    bindPendingItem(holder, position);
                    break;
                case R.layout.zelle_request_sent_row:
                    bindRequestSentItem(holder, position);
                    break;
                case R.layout.zelle_event_received:
                    final RequestViewHolder receivedViewHolder = (RequestViewHolder) holder;
                    final RequestReceivedItem receivedItem = (RequestReceivedItem) getItems().get(position);
                    // While loading, accept and decline are hidden instead of wired, so no second
                    // payment action starts mid-request.
                    if (getPresenter(ZelleHubLayout.this).isLoading()) {
                        receivedViewHolder.hideActionButtons();
                    } else {
                        receivedViewHolder.setSendListener((View view) -> onReceivedAcceptClick(receivedItem, view));
                        receivedViewHolder.setDeclineListener((View view) -> onReceivedDeclineClick(receivedItem, view));
                    }
                    break;
                case R.layout.zelle_event_split:
                    final SplitViewHolder splitViewHolder = (SplitViewHolder) holder;
                    splitViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_white));
                    // Restores the expansion stored for this position with false as the second
                    // argument, while onSplitItemClick passes true.
                    splitViewHolder.setExpanded(selectedPositions.contains(position), false);
                    splitViewHolder.setViewInformationClickListener((View view) -> onSplitItemClick(position, splitViewHolder, view));
                    break;
                default:
                    break;
            }
        }

        /**
         * Pending sent payments show a cancel button only when the presenter is not loading.
         */
        public final void bindPendingItem(BaseViewHolder holder, int position) {
            final PendingViewHolder pendingViewHolder = (PendingViewHolder) holder;
            final SentPendingItem sentPendingItem = (SentPendingItem) getItems().get(position);
            if (!getPresenter(ZelleHubLayout.this).isLoading()) {
                pendingViewHolder.setCancelVisible(true);
                pendingViewHolder.setCancelListener((View view) -> onPendingCancelClick(sentPendingItem, view));
            } else {
                pendingViewHolder.setCancelVisible(false);
            }
        }

        /**
         * Sent requests get a cancel listener when not loading; otherwise the cancel button is
         * hidden.
         */
        public final void bindRequestSentItem(BaseViewHolder holder, int position) {
            final RequestSentViewHolder requestSentViewHolder = (RequestSentViewHolder) holder;
            final RequestSentItem requestSentItem = (RequestSentItem) getItems().get(position);
            if (!getPresenter(ZelleHubLayout.this).isLoading()) {
                requestSentViewHolder.setCancelListener((View view) -> onSentCancelClick(requestSentItem, view));
            } else {
                requestSentViewHolder.hideCancelButton();
            }
        }

        public final void onHubItemClick(final View v) {
            getPresenter(ZelleHubLayout.this).onContinueClicked();
        }

        /**
         * Accept acts on the first payment event of the row's activity.
         */
        public final void onReceivedAcceptClick(final RequestReceivedItem item, final View view) {
            onPaymentAction(item.getActivity().paymentEvents().get(0), true);
        }

        public final void onReceivedDeclineClick(final RequestReceivedItem item, final View view) {
            onPaymentAction(item.getActivity().paymentEvents().get(0), false);
        }

        /**
         * Only acts while the presenter reports isSending; then, if transactions are allowed,
         * accept calls onPaymentSucceeded and decline calls onPaymentPending, and if not allowed
         * nothing happens. When not sending, the presenter is restarted with onStart.
         */
        public final void onPaymentAction(final ZellePaymentEvent paymentEvent, final boolean accept) {

            ZelleHubContract.ZelleHubPresenter presenter = getPresenter(ZelleHubLayout.this);
            if (presenter.isSending()) {
                if (presenter.canPerformTransaction())
                    if (accept) {
                        getPresenter(ZelleHubLayout.this).onPaymentSucceeded(paymentEvent);
                    } else {
                        getPresenter(ZelleHubLayout.this).onPaymentPending(paymentEvent);
                    }
            } else {
                getPresenter(ZelleHubLayout.this).onStart();
            }
        }

        /**
         * When sending, asks for confirmation with the first event's first and last names
         * formatted into the message; Back has no listener and only closes the dialog. When not
         * sending, the presenter is restarted.
         */
        public final void onPendingCancelClick(final SentPendingItem item, final View view) {
            ZelleHubContract.ZelleHubPresenter presenter = getPresenter(ZelleHubLayout.this);
            if (presenter.isSending()) {
                final ZellePaymentEvent payment = item.getActivity().paymentEvents().get(0);
                new GenericDialog.Builder(getContext())
                        .setMessage(String.format(getContext().getString(R.string.zelle_cancel_request_dialog),
                                payment.getFirstName(), payment.getLastName()))
                        .setMessageGravity(Gravity.START)
                        .setPositiveButton(R.string.confirm_btn, (GenericDialog inDialog) -> onCancelRequestConfirmed(payment, inDialog))
                        .setNegativeButton(R.string.back, null)
                        .setButtonMode(1)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .build();
            } else {
                getPresenter(ZelleHubLayout.this).onStart();
            }
        }

        /**
         * Confirmed cancel of a pending payment: the progress dialog is raised before the
         * presenter call, so it is showing while the cancel runs.
         */
        public final void onCancelRequestConfirmed(final ZellePaymentEvent paymentEvent,
                                                   final GenericDialog dialog) {
            setLoadingVisible(true);
            getPresenter(ZelleHubLayout.this).onPaymentCompleted(paymentEvent);
        }

        /**
         * Same confirm-or-restart pattern as onPendingCancelClick, with a fixed message and no
         * names.
         */
        public final void onSentCancelClick(final RequestSentItem item, final View view) {
            ZelleHubContract.ZelleHubPresenter presenter = getPresenter(ZelleHubLayout.this);
            if (presenter.isSending()) {
                final ZellePaymentEvent payment = item.getActivity().paymentEvents().get(0);
                new GenericDialog.Builder(getContext())
                        .setMessageRes(R.string.zelle_payment_cancel_dialog)
                        .setMessageGravity(Gravity.START)
                        .setPositiveButton(R.string.confirm_btn, (GenericDialog inDialog) -> onSentCancelConfirmed(payment, inDialog))
                        .setNegativeButton(R.string.back, null)
                        .setButtonMode(1)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .build();
            } else {
                getPresenter(ZelleHubLayout.this).onStart();
            }
        }

        /**
         * Confirmed cancel of a sent request; unlike onCancelRequestConfirmed no progress dialog
         * is raised here.
         */
        public final void onSentCancelConfirmed(final ZellePaymentEvent paymentEvent,
                                                final GenericDialog dialog) {
            getPresenter(ZelleHubLayout.this).onPaymentDeclined(paymentEvent);
        }

        /**
         * Toggles one split row between expanded and collapsed and records it in
         * selectedPositions, so the state survives rebinding. remove takes the boxed position,
         * since HashSet has only remove(Object).
         */
        public final void onSplitItemClick(final int position, final SplitViewHolder splitViewHolder, final View view) {
            if (selectedPositions.contains(position)) {
                splitViewHolder.setExpanded(false, true);
                selectedPositions.remove(position);
            } else {
                splitViewHolder.setExpanded(true, true);
                selectedPositions.add(position);
            }
        }
    }
}
