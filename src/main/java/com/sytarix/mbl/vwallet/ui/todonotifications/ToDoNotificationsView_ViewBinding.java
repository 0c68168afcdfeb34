package com.sytarix.mbl.vwallet.ui.todonotifications;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;

public class ToDoNotificationsView_ViewBinding implements Unbinder {
    private com.sytarix.mbl.vwallet.ui.todonotifications.ToDoNotificationsView target;

    /**
     * Uses the target itself as the source, so every id is searched within the view's own inflated
     * hierarchy.
     */
    public ToDoNotificationsView_ViewBinding(com.sytarix.mbl.vwallet.ui.todonotifications.ToDoNotificationsView view) {
        this(view, view);
    }

    public ToDoNotificationsView_ViewBinding(com.sytarix.mbl.vwallet.ui.todonotifications.ToDoNotificationsView target, View source) {
        this.target = target;
        // Each lookup is a required one; the quoted field description names the field in the
        // failure raised when an id is missing or has the wrong type.
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.todo_notifications_close, "field 'closeButton'", ImageView.class);
        target.countText = Utils.findRequiredViewAsType(source, R.id.todo_notifications_count, "field 'countText'", TextView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.todo_notifications_drawer, "field 'drawerLayout'", NestedScrollView.class);
        target.handleButton = Utils.findRequiredViewAsType(source, R.id.todo_notifications_handle, "field 'handleButton'", ImageView.class);
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.todo_notifications_header, "field 'headerLayout'", ViewGroup.class);
        target.notificationsRecycler = Utils.findRequiredViewAsType(source, R.id.todo_notifications_list, "field 'notificationsRecycler'", RecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.todo_notifications_loading, "field 'loadingView'", InlineLoadingIndicator.class);
        target.messageText = Utils.findRequiredViewAsType(source, R.id.todo_notifications_message, "field 'messageText'", TextView.class);
        target.toggleButton = Utils.findRequiredViewAsType(source, R.id.todo_notifications_toggle, "field 'toggleButton'", ImageView.class);
        // Resources come from the source view's context, so they follow its theme and
        // configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.lightBlueColor = ContextCompat.getColor(context, R.color.pnc_bg_light_blue);
        target.downArrowDrawable = ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_down_black_24dp);
        target.upArrowDrawable = ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_up_black_24dp);
        target.emptyString = res.getString(R.string.vw_todo_notifications_empty);
        target.errorString = res.getString(R.string.vw_todo_notifications_error);
    }

    @Override
    public void unbind() {
        com.sytarix.mbl.vwallet.ui.todonotifications.ToDoNotificationsView target = this.target;
        // A second unbind call throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target reference is dropped first, so any later unbind call hits the check
            // above.
            this.target = null;
            target.closeButton = null;
            target.countText = null;
            target.drawerLayout = null;
            target.handleButton = null;
            target.headerLayout = null;
            target.notificationsRecycler = null;
            target.loadingView = null;
            target.messageText = null;
            target.toggleButton = null;
        }
    }
}
