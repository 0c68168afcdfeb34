/*
 * A vertical LinearLayout that shows the to-do notifications panel: a header with a count, a
 * collapsible drawer holding a RecyclerView list, an inline loading indicator and a message line.
 * Taps on the close, handle, header and toggle controls all go to the presenter's onToggleClicked,
 * and the presenter drives the view back through the NotificationsView contract methods. Expanding
 * or collapsing the drawer starts an animator that shares one listener, so the presenter is told
 * through onDrawerAnimationEnd when either animation finishes. Views and resources must be bound
 * in initView before any contract method runs.
 */
package com.sytarix.mbl.vwallet.ui.todonotifications;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;
import com.sytarix.mbl.vwallet.ui.todonotifications.model.ToDoNotification;
import com.sytarix.mbl.vwallet.ui.todonotifications.view.adapter.ToDoNotificationsAdapter;

import java.util.ArrayList;
import java.util.List;

public class ToDoNotificationsView extends LinearLayout implements ToDoNotificationsContract.NotificationsView {

    @BindView(R.id.todo_notifications_close)
    ImageView closeButton;

    @BindDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp)
    Drawable downArrowDrawable;

    @BindView(R.id.todo_notifications_count)
    TextView countText;

    @BindView(R.id.todo_notifications_drawer)
    NestedScrollView drawerLayout;

    @BindString(R.string.vw_todo_notifications_empty)
    String emptyString;

    @BindString(R.string.vw_todo_notifications_error)
    String errorString;

    @BindView(R.id.todo_notifications_handle)
    ImageView handleButton;

    @BindView(R.id.todo_notifications_header)
    ViewGroup headerLayout;

    @BindColor(R.color.pnc_bg_light_blue)
    int lightBlueColor;

    @BindView(R.id.todo_notifications_loading)
    InlineLoadingIndicator loadingView;

    @BindView(R.id.todo_notifications_message)
    TextView messageText;

    @BindView(R.id.todo_notifications_list)
    RecyclerView notificationsRecycler;

    @BindView(R.id.todo_notifications_toggle)
    ImageView toggleButton;

    @BindDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp)
    Drawable upArrowDrawable;

    /**
     * Starts with an empty list; rows arrive later through setToDoNotifications.
     */
    private ToDoNotificationsAdapter adapter;

    /**
     * One listener shared by the expand and collapse animators, so both report the same end event
     * to the presenter.
     */
    private AnimatorListenerAdapter animationListener;

    private Dialog2 loadingDialog;

    private ToDoNotificationsContract.Presenter presenter;

    public ToDoNotificationsView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.vw_todo_notifications, this);
        ButterKnife.bind(this);
        adapter = new ToDoNotificationsAdapter(new ArrayList<>());
        // The presenter is read only when an animation ends, so it is assigned by then even though
        // it is created a few lines below.
        animationListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                ToDoNotificationsView.this.presenter.onDrawerAnimationEnd();
            }
        };

        ToDoNotificationsView toDoNotificationsView = this;
        // The same listener is attached to every control, so close, handle, header and toggle all
        // trigger the same presenter action.
        OnClickListener onClickListener = view -> toDoNotificationsView.onToggleClick(view);

        // Passing this lets the presenter call the contract methods on this view.
        presenter = new ToDoNotificationsPresenter(this);

        // Views added later through addContentView stack below the inflated panel because the
        // layout is vertical.
        setOrientation(LinearLayout.VERTICAL);

        closeButton.setOnClickListener(onClickListener);
        handleButton.setOnClickListener(onClickListener);
        headerLayout.setOnClickListener(onClickListener);
        notificationsRecycler.setAdapter(adapter);
        toggleButton.setOnClickListener(onClickListener);
    }

    private void onToggleClick(View view) {
        presenter.onToggleClicked();
    }

    /**
     * Appends a caller-supplied view after the panel inside this vertical layout.
     */
    public void addContentView(View view) {
        addView(view);
    }

    /**
     * The toggle shows the down arrow while the drawer is closed, and the up arrow while it is
     * open in expandDrawer.
     */
    private void collapseDrawer() {
        toggleButton.setImageDrawable(downArrowDrawable);
        ValueAnimator valueAnimator = AnimatorUtils.collapse(drawerLayout);
        valueAnimator.addListener(animationListener);
        valueAnimator.start();
    }

    private void expandDrawer() {
        // Resets the scroll position so that a reopened drawer starts at the top of its content
        // rather than where it was left.
        drawerLayout.scrollTo(0, 0);
        toggleButton.setImageDrawable(upArrowDrawable);
        ValueAnimator valueAnimator = AnimatorUtils.expand(drawerLayout);
        valueAnimator.addListener(animationListener);
        valueAnimator.start();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is currently showing; with no dialog this does
        // nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean isDrawerShown() {
        // View.isShown is true only when the drawer and all its ancestors are visible, so a hidden
        // parent also counts as closed.
        return drawerLayout.isShown();
    }

    @Override
    public void showEmptyMessage() {
        messageText.setText(emptyString);
    }

    @Override
    public void showErrorMessage() {
        messageText.setText(errorString);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new Dialog2.DialogBuilder(getContext())
                    .progress()
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .create();
        }
    }

    public void loadNotifications() {
        presenter.loadNotifications();
    }

    @Override
    public void setCountText(int i) {
        // Converting to a String matters because TextView.setText(int) would treat the number as a
        // string resource id.
        countText.setText(String.valueOf(i));
    }

    @Override
    public void setCountTextVisibility(boolean n) {
        countText.setVisibility(n ? VISIBLE : GONE);
    }

    @Override
    public void setDrawerOpen(boolean z) {

        // True animates the drawer open and false animates it closed; both report completion
        // through the shared animation listener.
        if (z) {
            expandDrawer();
            return;
        }

        collapseDrawer();
    }

    @Override
    public void setHeaderLayoutVisibility(boolean n) {
        headerLayout.setVisibility(n ? VISIBLE : GONE);
    }

    @Override
    public void setLoadingViewVisibility(boolean n) {
        loadingView.setVisibility(n ? VISIBLE : GONE);
    }

    @Override
    public void setMessageTextVisibility(boolean n) {
        messageText.setVisibility(n ? VISIBLE : GONE);
    }

    @Override
    public void setToDoNotifications(List<ToDoNotification> list) {
        adapter.setNotifications(list);
        // Notifies the adapter that the whole list changed, so every row is rebound.
        adapter.notifyDataSetChanged();
    }
}
