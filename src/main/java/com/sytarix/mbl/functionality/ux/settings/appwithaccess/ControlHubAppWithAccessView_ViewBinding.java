/*
 * Wires `ControlHubAppWithAccessView`: it fills ten required view fields, casts the two buttons,
 * and attaches click listeners that call `onViewMore` and `saveChanges`. It also sets a color and
 * a drawable from the source's context. The one-argument constructor binds against the target
 * itself. The clicked views are kept in their own fields so that `unbind` can detach their
 * listeners after nulling the target's view fields. A second `unbind` throws, because `target` is
 * nulled first.
 */
package com.sytarix.mbl.functionality.ux.settings.appwithaccess;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;

public class ControlHubAppWithAccessView_ViewBinding implements Unbinder {
    private ControlHubAppWithAccessView target;

    /**
     * Held apart from the target's fields because `unbind` nulls those fields before it removes
     * the listeners.
     */
    private View viewMoreView;
    private View saveView;

    public ControlHubAppWithAccessView_ViewBinding(ControlHubAppWithAccessView target) {
        this(target, target);
    }

    public ControlHubAppWithAccessView_ViewBinding(ControlHubAppWithAccessView target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view has another type, naming the quoted
        // field in the message.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_layout, "field 'scrollView'", ScrollView.class);
        target.emptyStateText = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyStateText'", TextView.class);
        target.cardContainer = Utils.findRequiredViewAsType(source, R.id.apps_card_view, "field 'cardContainer'", CardView.class);
        target.appImage = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'appImage'", ImageView.class);
        target.appName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", TextView.class);
        target.appStatus = Utils.findRequiredViewAsType(source, R.id.app_status, "field 'appStatus'", TextView.class);
        target.lastAccessedDataTime = Utils.findRequiredViewAsType(source, R.id.last_accessed_date_time, "field 'lastAccessedDataTime'", TextView.class);
        target.lastAccessed = Utils.findRequiredViewAsType(source, R.id.last_accessed, "field 'lastAccessed'", TextView.class);
        target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.inline_loading_indicator, "field 'loadingIndicator'", InlineLoadingIndicator.class);
        target.accountsListView = Utils.findRequiredViewAsType(source, R.id.linked_accounts_list, "field 'accountsListView'", ExpandableLinearLayout.class);

        // The view is found first and cast separately, so the same view can be both stored as
        // `viewMore` and given the click listener.
        View viewMore = Utils.findRequiredView(source, R.id.view_linked_accounts, "field 'viewMore' and method 'onViewMore'");
        target.viewMore = Utils.castView(viewMore, R.id.view_linked_accounts, "field 'viewMore'", RippleButton.class);
        viewMoreView = viewMore;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap triggers `onViewMore` only once.
        viewMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewMore();
            }
        });

        View save = Utils.findRequiredView(source, R.id.save_btn, "field 'saveButton' and method 'saveChanges'");
        target.saveButton = Utils.castView(save, R.id.save_btn, "field 'saveButton'", RippleButton.class);
        saveView = save;
        // The same debouncing applies to save, so a double tap does not open two remove dialogs.
        save.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveChanges();
            }
        });

        // The color and drawable are resolved once, at bind time, and are left in place by
        // `unbind`.
        Context context = source.getContext();

        target.actionButtonColor = ContextCompat.getColor(context, R.color.pnc_blue_dark);
        target.awaPlaceHolderImage = ContextCompat.getDrawable(context, R.drawable.ic_appswaccess_noappimage);
    }

    @Override
    public void unbind() {
        ControlHubAppWithAccessView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before anything else, so a repeated call hits the check above.
        this.target = null;

        target.scrollView = null;
        target.emptyStateText = null;
        target.cardContainer = null;
        target.appImage = null;
        target.appName = null;
        target.appStatus = null;
        target.lastAccessedDataTime = null;
        target.lastAccessed = null;
        target.loadingIndicator = null;
        target.accountsListView = null;
        target.viewMore = null;
        target.saveButton = null;

        // Removing the listeners stops later clicks from calling into a view whose fields are
        // already null.
        viewMoreView.setOnClickListener(null);
        viewMoreView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
