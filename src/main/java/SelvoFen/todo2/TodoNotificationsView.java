package SelvoFen.todo2;

import SelvoFen.accessibility.AnimationUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding3.TodoNotificationsBinding;
import SelvoFen.callbacks.VoidAction;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import SelvoFen.lowcashmode2.LcmCoordinator;
import SelvoFen.lowcashmode2.LcmDialogHelper;
import SelvoFen.lowcashmode2.LcmViewsKt;
import SelvoFen.todoadapter.ToDoNotificationsAdapter;
import SelvoFen.todo.TodoItem;
import SelvoFen.todonotifications.ToDoNotificationsApi;
import SelvoFen.todonotifications.ToDoNotificationsRepository;
import SelvoFen.api2.ApiClient;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.VwToDosEvent;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.functionality.ux.settings.controlhub.FeatureRow;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements VoidAction so that perform() can be called on it. The adapter is also handed this
 * view as its second constructor argument.
 */
public class TodoNotificationsView extends LinearLayout implements ToDoNotificationsContract.ToDoNotificationsView, VoidAction {
    public static final int DEFAULT_STATE = 1;

    public NestedScrollView scrollView;
    public ViewGroup       headerLayout;
    public InlineLoadingIndicator loadingView;
    public TextView        messageText;
    public TextView        countText;
    public ImageView       arrowIcon;

    public TodoNotificationsBinding binding;
    public FeatureRow  featureRow;
    public ToDoNotificationsAdapter adapter;
    public AnimatorListenerAdapter     animationListener;
    public GenericDialog               dialog;
    public ToDoNotificationsApi        dataSource;
    public LcmCoordinator              coordinator;
    /**
     * Holds the spoken count that setCountText builds, for example "3" followed by the plural
     * phrase. Until setCountText runs, the header descriptions are formatted with this initial
     * empty value.
     */
    public String                      countDescription    = "";
    // Set by perform(); the header takes accessibility focus after the next list update.
    public boolean                     focusPending       = false;

    /**
     * Assigned once in initViews. The animation listener and the confirmation callback reach it
     * through the static getPresenter.
     */
    public ToDoNotificationsContract.ToDoItemActions presenter;

    /**
     * Every constructor sets dataSource before initViews. The two that inflate from a layout use
     * the bank's to-do service, as the accounts summary does.
     */
    public TodoNotificationsView(Context context, ToDoNotificationsApi dataSource) {
        super(context);
        this.dataSource = dataSource;
        initViews();
    }

    public TodoNotificationsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Builds the repository from the shared ApiClient instance and from whether the stored
        // session belongs to a business user.
        this.dataSource = new ToDoNotificationsRepository(ApiClient.getInstance(), SessionStorageKt.getSessionStorage().isBusinessUser());
        initViews();
    }

    public TodoNotificationsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.dataSource = new ToDoNotificationsRepository(ApiClient.getInstance(), SessionStorageKt.getSessionStorage().isBusinessUser());
        initViews();
    }

    /**
     * Static accessor used from the anonymous listener and the lambda below. It returns whatever
     * presenter is assigned at call time.
     */
    public static ToDoNotificationsContract.ToDoItemActions getPresenter(TodoNotificationsView view) {
        return view.presenter;
    }

    private void initViews() {
        // The two-argument binding inflate attaches the layout's views straight to this view as
        // children.
        binding = TodoNotificationsBinding.inflate(LayoutInflater.from(getContext()), this);
        countText = binding.notificationsCount;
        scrollView = binding.notificationsDrawer;
        headerLayout = binding.notificationsHeader;
        loadingView = binding.notificationsLoading;
        messageText = binding.notificationsMessage;
        arrowIcon = binding.notificationsToggle;
        featureRow = binding.lcmTodoNotificationTile;
        // Starts with an empty list. setToDoNotifications later swaps in the real items.
        adapter = new ToDoNotificationsAdapter(new ArrayList<>(), this);
        // One listener instance is added to every expand and collapse animator. The presenter
        // therefore hears onAnimationFinished after either direction.
        animationListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                getPresenter(TodoNotificationsView.this).onAnimationFinished();
            }
        };

        // The handle area and the header share this listener, so a tap on either one toggles the
        // drawer the same way.
        View.OnClickListener headerClickCoordinator = view -> onHeaderClick(view);

        // Created only after every child view is cached. Any view method the presenter calls from
        // here on finds its fields assigned.
        presenter = new ToDoNotificationsPresenter(this, dataSource);

        // Vertical orientation makes views added through addChildView stack below the header and
        // drawer.
        setOrientation(LinearLayout.VERTICAL);
        binding.notificationsHandleLayout.setOnClickListener(headerClickCoordinator);
        headerLayout.setOnClickListener(headerClickCoordinator);
        binding.notificationsList.setAdapter(adapter);
        featureRow.setOnClickListener(v -> onActionClick(v));
    }

    private void onHeaderClick(View v) {
        presenter.onHeaderClicked();
    }

    /**
     * Places the page's content (the account summary) below the to-do header and drawer, which
     * the page shows in its place.
     */
    @Override
    public void setHeaderClickListener(View view) {
        addChildView(view);
    }

    private void onActionClick(View v) {
        showConfirmation();
    }

    private void expand() {
        // Resets the scroll position so that a reopened drawer starts at its first item rather
        // than where it was left.
        scrollView.scrollTo(0, 0);
        arrowIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_arrow_up_black_24dp));
        // The expanded wording embeds the current countDescription. A count that changes while the
        // drawer is open is only spoken after the next toggle.
        headerLayout.setContentDescription(getContext().getString(R.string.todo_notifications_expanded_content_description, countDescription));
        ValueAnimator expandAnimator = AnimationUtil.createExpandHeightAnimator(scrollView);
        expandAnimator.addListener(animationListener);
        expandAnimator.start();
    }

    public final void collapse() {
        arrowIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_arrow_down_black_24dp));
        headerLayout.setContentDescription(getContext().getString(R.string.todo_notifications_collapsed_content_description, countDescription));
        ValueAnimator collapseAnimator = AnimationUtil.createCollapseHeightAnimator(scrollView);
        collapseAnimator.addListener(animationListener);
        collapseAnimator.start();
        // Accessibility focus moves to the header as the drawer content shrinks away. That keeps
        // screen-reader focus on a view that stays on screen.
        headerLayout.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }

    public final void showConfirmation() {
        // A fresh coordinator is made on every call. The presenter hears onLcmActionConfirmed only
        // when the callback reports true; false does nothing.
        new LcmCoordinator(this).fetchLcmAccounts(confirmed -> {
            if (confirmed) {
                getPresenter(TodoNotificationsView.this).onLcmActionConfirmed();
            }
        });
    }

    public final void focusView(View view) {
        // focusFirstItem can pass null when the list has no laid-out child, so the null guard is
        // needed.
        if (view != null) {
            view.requestFocus();
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public void setExpanded(boolean expanded) {
        if (expanded) {
            expand();
        } else {
            collapse();
        }
    }

    @Override
    public boolean isDrawerShown() { return scrollView.isShown(); }

    @Override
    public void showMessageDialog(@NonNull String message) {
        // Builds a message dialog with a single OK button that has no click handler. Neither a
        // back press nor a tap outside can dismiss it.
        new GenericDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public void addChildView(View view) {
        addView(view);
    }

    @Override
    public void confirmLcmAction() {
        presenter.onLcmActionConfirmed();
    }

    @Override
    public void loadNotifications() {
        presenter.loadNotifications();
    }

    @Override
    public void showNoItemsState() {
        messageText.setText(getContext().getString(R.string.vw_todo_notifications_empty));
    }

    @Override
    public void showErrorState() {
        messageText.setText(getContext().getString(R.string.vw_todo_notifications_error));
        // An error also resets the header to the collapsed wording, whatever state the drawer is
        // in.
        headerLayout.setContentDescription(getContext().getString(R.string.todo_notifications_collapsed_content_description, countDescription));
    }

    @Override
    public void focusFirstItem() {
        View focusOn;
        // A visible message means the empty or error text has taken the list's place, so that text
        // gets focus. Otherwise focus goes to the first list row, which is null when no row is
        // laid out.
        if (messageText.getVisibility() == VISIBLE) {
            focusOn = messageText;
        } else {
            focusOn = binding.notificationsList.getChildAt(0);
        }
        focusView(focusOn);
    }

    @Override
    public void setCountText(int count) {
        countText.setText(String.valueOf(count));
        // Only a count of exactly 1 uses the singular quantity. Every other count, including 0,
        // uses quantity 2. For example, 5 becomes "5" followed by the plural string, with no
        // separator added between them.
        countDescription = count == 1 ? count + getContext().getResources().getQuantityString(R.plurals.todo_notifications_items_count_content_description, 1) : count + getContext().getResources().getQuantityString(R.plurals.todo_notifications_items_count_content_description, 2);
        // While the drawer is open, the header keeps its expanded description. The new count is
        // only used at the next expand or collapse.
        if (!isDrawerShown()) {
            headerLayout.setContentDescription(getContext().getString(R.string.todo_notifications_collapsed_content_description, countDescription));
        }
    }

    @Override
    public void setCountTextVisibility(boolean visible) {
        countText.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setLcmTileVisibility(boolean visible) {
        featureRow.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setHeaderLayoutVisibility(boolean visible) {
        headerLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setLoadingViewVisibility(boolean visible) {
        loadingView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setMessageTextVisibility(boolean visible) {
        messageText.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void showLoading() {
        // A new progress dialog is built only when none exists or the last one is no longer
        // showing. This keeps repeated calls from stacking dialogs, and the field lets hideLoading
        // and dismissDialog reach it later.
        GenericDialog current = this.dialog;
        if (current == null || !current.isShowing()) {
            dialog = new GenericDialog.Builder(getContext())
                    .asProgress()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }
    }

    @Override
    public void setToDoNotifications(List<TodoItem> items) {
        adapter.setItems(items);
        // A full data-set change redraws every row, since the whole list is replaced.
        adapter.notifyDataSetChanged();
        // The pending focus request is spent once, on the first list update after perform(), and
        // then cleared.
        if (focusPending) {
            headerLayout.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            focusPending = false;
        }
    }

    @Override
    public void showLcmContentAndCollapse() {
        // The tile is switched back to its content before the drawer starts its collapse
        // animation.
        featureRow.showContent();
        collapse();
    }

    @Override
    public void showLcmLoading() {
        featureRow.showLoading();
    }

    @Override
    public void hideLoading() {
        GenericDialog current = this.dialog;
        // Dismisses only a dialog that is currently showing. Both a null field and a dialog that
        // has already closed are ignored.
        if (current != null && current.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean isVisibleToUser() {
        return isShown();
    }

    /** Draws the list again from the adapter's items. */
    @Override
    public void refreshView() {
        adapter.notifyDataSetChanged();
    }

    /** Shows the drawer open or closed at once, with no animation. */
    @Override
    public void setExpandedState(boolean expanded) {
        scrollView.setVisibility(expanded ? VISIBLE : GONE);
        arrowIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), expanded
                ? R.drawable.ic_keyboard_arrow_up_black_24dp : R.drawable.ic_keyboard_arrow_down_black_24dp));
        headerLayout.setContentDescription(getContext().getString(expanded
                ? R.string.todo_notifications_expanded_content_description
                : R.string.todo_notifications_collapsed_content_description, countDescription));
    }

    /** All to-dos were dismissed: the drawer closes and its header goes. */
    @Override
    public void setDismissedState() {
        setExpandedState(false);
        setHeaderLayoutVisibility(false);
    }

    @Override
    public void showEmptyMessage() {
        messageText.setText(getContext().getString(R.string.vw_todo_notifications_empty));
    }

    @Override
    public void showAnalyticsEvent(String eventName) {
        // The event carries only its name; the second argument is passed as null.
        AdobeAnalytics.trackAction(new VwToDosEvent(eventName, null));
    }

    /** The student waiver was accepted: its message is shown and the list is drawn again. */
    @Override
    public void showStudentWaiver() {
        AdobeAnalytics.trackAction(VwToDosEvent.tapStudentConvertingEvent());
        showMessageDialog(getContext().getString(R.string.vw_todo_fee_waiver_detail_title));
        refreshView();
    }

    @Override
    public void showDashboardPrompt() {
        // Runs the same confirmation flow as a tap on the feature tile.
        showConfirmation();
    }

    @Override
    public void dismissDialog() {
        GenericDialog current = this.dialog;
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
    }

    @Override
    public void perform() {
        // Only sets the flag. The header focus itself happens in setToDoNotifications.
        focusPending = true;
    }

    @Override
    public void showTutorial(Function0 tutorialContent) {
        // This method and the next two hand off to extension functions in LcmViewsKt, with this
        // view as the receiver.
        LcmViewsKt.showTutorial(this, tutorialContent);
    }

    @Override
    public LcmDialogHelper getDialogHelper() {
        return LcmViewsKt.getDialogHelper(this);
    }

    @Override
    public void showLowCashModeError(Integer errorResId, Integer btnLabelResId,
                                     String btnIdentifier) {
        LcmViewsKt.showLowCashModeError(this, errorResId, btnLabelResId, btnIdentifier);
    }
}
