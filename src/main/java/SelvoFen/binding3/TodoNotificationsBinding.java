/*
 * Collects typed references to the to-do notifications panel: thirteen required child views plus
 * the root. Unlike the other bindings here, inflate places the layout's views directly into a
 * caller-supplied parent and then binds that parent, so the parent itself becomes the root and
 * must already exist. bind checks every child in a fixed order and throws with the resource name
 * of the first missing ID, so a layout change that drops or renames any of these IDs fails at bind
 * time rather than later.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.functionality.ux.settings.controlhub.FeatureRow;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;

public final class TodoNotificationsBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever parent the caller passes in, not a view
     * created from the layout.
     */
    @NonNull
    public final View root;

    @NonNull
    public final FeatureRow lcmTodoNotificationTile;

    @NonNull
    public final LinearLayout notificationsBar;

    @NonNull
    public final AppCompatImageView notificationsClose;

    @NonNull
    public final AppCompatTextView notificationsCount;

    @NonNull
    public final NestedScrollView notificationsDrawer;

    @NonNull
    public final AppCompatImageView notificationsHandle;

    @NonNull
    public final LinearLayout notificationsHandleLayout;

    @NonNull
    public final RelativeLayout notificationsHeader;

    @NonNull
    public final VWCustomRecyclerView notificationsList;

    @NonNull
    public final InlineLoadingIndicator notificationsLoading;

    @NonNull
    public final AppCompatTextView notificationsMessage;

    @NonNull
    public final AppCompatTextView notificationsTitle;

    @NonNull
    public final AppCompatImageView notificationsToggle;

    public TodoNotificationsBinding(@NonNull View root, @NonNull FeatureRow lcmTodoNotificationTile,
            @NonNull LinearLayout notificationsBar, @NonNull AppCompatImageView notificationsClose,
            @NonNull AppCompatTextView notificationsCount, @NonNull NestedScrollView notificationsDrawer,
            @NonNull AppCompatImageView notificationsHandle,
            @NonNull LinearLayout notificationsHandleLayout,
            @NonNull RelativeLayout notificationsHeader, @NonNull VWCustomRecyclerView notificationsList,
            @NonNull InlineLoadingIndicator notificationsLoading,
            @NonNull AppCompatTextView notificationsMessage, @NonNull AppCompatTextView notificationsTitle,
            @NonNull AppCompatImageView notificationsToggle) {
        this.root = root;
        this.lcmTodoNotificationTile = lcmTodoNotificationTile;
        this.notificationsBar = notificationsBar;
        this.notificationsClose = notificationsClose;
        this.notificationsCount = notificationsCount;
        this.notificationsDrawer = notificationsDrawer;
        this.notificationsHandle = notificationsHandle;
        this.notificationsHandleLayout = notificationsHandleLayout;
        this.notificationsHeader = notificationsHeader;
        this.notificationsList = notificationsList;
        this.notificationsLoading = notificationsLoading;
        this.notificationsMessage = notificationsMessage;
        this.notificationsTitle = notificationsTitle;
        this.notificationsToggle = notificationsToggle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * The only inflate form: there is no detached variant, since the views are always placed into
     * parent.
     */
    @NonNull
    public static TodoNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit guard so a null parent fails at once with the message parent instead of
        // somewhere inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root the two-argument inflate attaches the new views to parent and
        // returns parent, so the result is ignored and parent itself is bound, finding the new
        // children among its descendants.
        inflater.inflate(R.layout.vw_todo_notifications, parent);
        return bind(parent);
    }

    @NonNull
    public static TodoNotificationsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.lcm_todo_notification_tile;
            FeatureRow lcmTodoNotificationTile = ViewBindings.findChildViewById(rootView, id);
            if (lcmTodoNotificationTile == null) {
                break missingId;
            }
            id = R.id.todo_notifications_bar;
            LinearLayout notificationsBar = ViewBindings.findChildViewById(rootView, id);
            if (notificationsBar == null) {
                break missingId;
            }
            id = R.id.todo_notifications_close;
            AppCompatImageView notificationsClose = ViewBindings.findChildViewById(rootView, id);
            if (notificationsClose == null) {
                break missingId;
            }
            id = R.id.todo_notifications_count;
            AppCompatTextView notificationsCount = ViewBindings.findChildViewById(rootView, id);
            if (notificationsCount == null) {
                break missingId;
            }
            id = R.id.todo_notifications_drawer;
            NestedScrollView notificationsDrawer = ViewBindings.findChildViewById(rootView, id);
            if (notificationsDrawer == null) {
                break missingId;
            }
            id = R.id.todo_notifications_handle;
            AppCompatImageView notificationsHandle = ViewBindings.findChildViewById(rootView, id);
            if (notificationsHandle == null) {
                break missingId;
            }
            id = R.id.todo_notifications_handle_layout;
            LinearLayout notificationsHandleLayout = ViewBindings.findChildViewById(rootView, id);
            if (notificationsHandleLayout == null) {
                break missingId;
            }
            id = R.id.todo_notifications_header;
            RelativeLayout notificationsHeader = ViewBindings.findChildViewById(rootView, id);
            if (notificationsHeader == null) {
                break missingId;
            }
            id = R.id.todo_notifications_list;
            VWCustomRecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
            if (notificationsList == null) {
                break missingId;
            }
            id = R.id.todo_notifications_loading;
            InlineLoadingIndicator notificationsLoading = ViewBindings.findChildViewById(rootView, id);
            if (notificationsLoading == null) {
                break missingId;
            }
            id = R.id.todo_notifications_message;
            AppCompatTextView notificationsMessage = ViewBindings.findChildViewById(rootView, id);
            if (notificationsMessage == null) {
                break missingId;
            }
            id = R.id.todo_notifications_title;
            AppCompatTextView notificationsTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationsTitle == null) {
                break missingId;
            }
            id = R.id.todo_notifications_toggle;
            AppCompatImageView notificationsToggle = ViewBindings.findChildViewById(rootView, id);
            if (notificationsToggle == null) {
                break missingId;
            }
            // rootView is passed uncast, matching the View-typed root field, so any view type can
            // serve as the root here.
            return new TodoNotificationsBinding(rootView, lcmTodoNotificationTile, notificationsBar,
                    notificationsClose, notificationsCount, notificationsDrawer, notificationsHandle,
                    notificationsHandleLayout, notificationsHeader, notificationsList,
                    notificationsLoading, notificationsMessage, notificationsTitle, notificationsToggle);
        }
        // Reached only through a break; getResourceName turns the recorded ID into its
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
