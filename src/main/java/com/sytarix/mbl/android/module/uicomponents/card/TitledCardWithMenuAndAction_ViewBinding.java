/*
 * Finds each required subview of a TitledCardWithMenuAndAction by id inside a source view, casts
 * it to the field's type and stores it on the target. It also attaches debounced click listeners
 * that forward to the target's onClick, onActionButtonClick and onMenuClicked, and reads five
 * dimension resources as pixel sizes. The constructor needs a view hierarchy that already contains
 * every id. unbind reverses the binding: it nulls the target's fields, detaches the four
 * listeners, and may run only once.
 */
package com.sytarix.mbl.android.module.uicomponents.card;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.sytarix.mbl.android.module.uicomponents.R;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;

/**
 * Binds the subviews, dimensions and click handlers of {@link TitledCardWithMenuAndAction}.
 */
public class TitledCardWithMenuAndAction_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null here marks the binding as already cleared.
     */
    public TitledCardWithMenuAndAction target;

    /**
     * The four clickable views are kept here so unbind can still remove their listeners after the
     * target's own fields have been nulled.
     */
    public View cardView;
    public View cardLayoutView;
    public View actionButtonView;
    public View menuView;

    @UiThread
    public TitledCardWithMenuAndAction_ViewBinding(TitledCardWithMenuAndAction target) {
        // With this form the target itself is the root searched for the ids, so they must lie
        // inside its own hierarchy.
        this(target, target);
    }

    @UiThread
    public TitledCardWithMenuAndAction_ViewBinding(TitledCardWithMenuAndAction target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.titled_card, "field 'card' and method 'onClick'");
        target.card = Utils.castView(view, R.id.titled_card, "field 'card'", CardView.class);
        cardView = view;
        // The debouncing listener drops repeated taps in quick succession, so one tap runs
        // target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // The card and its inner layout forward to the same onClick, so a tap on either area
        // behaves the same.
        view = Utils.findRequiredView(source, R.id.titled_card_layout, "field 'cardLayout' and method 'onClick'");
        target.cardLayout = Utils.castView(view, R.id.titled_card_layout, "field 'cardLayout'", RelativeLayout.class);
        cardLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // These views have no click handler, so lookup and cast happen in one call; a view of the
        // wrong type fails here at bind time.
        target.titleIcon = Utils.findRequiredViewAsType(source, R.id.titled_card_title_icon, "field 'titleIcon'", AppCompatImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.titled_card_title, "field 'title'", AppCompatTextView.class);
        target.line1Text = Utils.findRequiredViewAsType(source, R.id.titled_card_line1_text, "field 'line1Text'", AppCompatTextView.class);
        target.line2Text = Utils.findRequiredViewAsType(source, R.id.titled_card_line2_text, "field 'line2Text'", AppCompatTextView.class);
        target.footNote = Utils.findRequiredViewAsType(source, R.id.titled_card_foot_note, "field 'footNote'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.titled_card_action_button, "field 'actionButton' and method 'onActionButtonClick'");
        target.actionButton = Utils.castView(view, R.id.titled_card_action_button, "field 'actionButton'", TextView.class);
        actionButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionButtonClick();
            }
        });
        target.cardTooltipTextView = Utils.findRequiredViewAsType(source, R.id.titled_card_tooltip_text_view, "field 'cardTooltipTextView'", TooltipTextView.class);
        view = Utils.findRequiredView(source, R.id.titled_card_menu, "field 'menu' and method 'onMenuClicked'");
        target.menu = Utils.castView(view, R.id.titled_card_menu, "field 'menu'", AppCompatImageView.class);
        menuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuClicked();
            }
        });
        target.bottomBackground = Utils.findRequiredView(source, R.id.titled_card_bottom_background, "field 'bottomBackground'");
        // Dimensions come from the source view's context, so they follow that context's density
        // and resource qualifiers; getDimensionPixelSize rounds to whole pixels.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.titledCardWithMenuAndActionDefCardElevation = res.getDimensionPixelSize(R.dimen.titled_card_with_menu_and_action_def_card_elevation);
        target.titledCardWithMenuAndActionDefCardCornerRadius = res.getDimensionPixelSize(R.dimen.titled_card_with_menu_and_action_def_card_corner_radius);
        target.titledCardWithMenuAndActionDefCardViewLayoutMargin = res.getDimensionPixelSize(R.dimen.titled_card_with_menu_and_action_def_card_view_layout_margin);
        target.titledCardWithMenuAndActionDefCardLayoutBottomMargin = res.getDimensionPixelSize(R.dimen.titled_card_with_menu_and_action_def_card_layout_bottom_margin);
        target.defaultTextSize = res.getDimensionPixelSize(R.dimen.default_text_size);
    }

    @CallSuper
    @Override
    public void unbind() {
        TitledCardWithMenuAndAction target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.card = null;
        target.cardLayout = null;
        target.titleIcon = null;
        target.title = null;
        target.line1Text = null;
        target.line2Text = null;
        target.footNote = null;
        target.actionButton = null;
        target.cardTooltipTextView = null;
        target.menu = null;
        target.bottomBackground = null;

        // The listeners are detached through the saved views because the target's fields are
        // already null; this also drops each anonymous listener's reference to the target.
        cardView.setOnClickListener(null);
        cardView = null;
        cardLayoutView.setOnClickListener(null);
        cardLayoutView = null;
        actionButtonView.setOnClickListener(null);
        actionButtonView = null;
        menuView.setOnClickListener(null);
        menuView = null;
    }
}
