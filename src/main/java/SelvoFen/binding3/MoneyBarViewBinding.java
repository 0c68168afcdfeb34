/*
 * Binds the money bar layout: a FrameLayout root with a ConstraintLayout, several LinearLayout
 * layers, a MoneyBarOverLayView overlay and four Guideline views. inflate creates the layout and
 * hands the root to bind. bind fetches all eleven child views by id in a fixed order and returns a
 * binding only when every one is found. Callers then read the views through final fields that
 * never change after construction.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.view.money_bar.view.MoneyBarOverLayView;

public final class MoneyBarViewBinding implements ViewBinding {
    /**
     * The view bind received, cast to FrameLayout. getRoot also returns it.
     */
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout dividerLayer;
    /**
     * The overlay is a custom view class. findChildViewById's result is cast to it, so a view with
     * this id but another class throws ClassCastException in bind.
     */
    @NonNull
    public final MoneyBarOverLayView mbOverlay;
    @NonNull
    public final LinearLayout mbSpendLayer;
    @NonNull
    public final ConstraintLayout mbViewConstraintLayout;
    @NonNull
    public final LinearLayout reserveLayer;
    /**
     * Guidelines are looked up like any other child in bind, so a layout that drops one of them
     * fails to bind.
     */
    @NonNull
    public final Guideline reserveLayerStart;
    @NonNull
    public final LinearLayout savingsListLayer;
    @NonNull
    public final Guideline savingsListLayerStart;
    @NonNull
    public final LinearLayout scheduledOutLayer;
    @NonNull
    public final Guideline scheduledOutLayerEnd;
    @NonNull
    public final Guideline spendLayerEnd;

    public MoneyBarViewBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull LinearLayout dividerLayer,
            @NonNull MoneyBarOverLayView mbOverlay,
            @NonNull LinearLayout mbSpendLayer,
            @NonNull ConstraintLayout mbViewConstraintLayout,
            @NonNull LinearLayout reserveLayer,
            @NonNull Guideline reserveLayerStart,
            @NonNull LinearLayout savingsListLayer,
            @NonNull Guideline savingsListLayerStart,
            @NonNull LinearLayout scheduledOutLayer,
            @NonNull Guideline scheduledOutLayerEnd,
            @NonNull Guideline spendLayerEnd
    ) {
        this.rootLayout = rootLayout;
        this.dividerLayer = dividerLayer;
        this.mbOverlay = mbOverlay;
        this.mbSpendLayer = mbSpendLayer;
        this.mbViewConstraintLayout = mbViewConstraintLayout;
        this.reserveLayer = reserveLayer;
        this.reserveLayerStart = reserveLayerStart;
        this.savingsListLayer = savingsListLayer;
        this.savingsListLayerStart = savingsListLayerStart;
        this.scheduledOutLayer = scheduledOutLayer;
        this.scheduledOutLayerEnd = scheduledOutLayerEnd;
        this.spendLayerEnd = spendLayerEnd;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MoneyBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML do not become
        // LayoutParams; whoever adds the view later must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoneyBarViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // The inflater is never told to attach. Attaching happens below only when attachToParent
        // is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.vw_money_bar_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoneyBarViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, and a null result breaks out with id naming the missing view.
        // Only the first missing view in this order is reported: if both reserve_layer and
        // spend_layer_end are absent, the message names reserve_layer.
        missingId:
        {
            id = R.id.divider_layer;
            LinearLayout dividerLayer = ViewBindings.findChildViewById(rootView, id);
            if (dividerLayer == null) {
                break missingId;
            }

            id = R.id.mb_overlay;
            MoneyBarOverLayView mbOverlay = ViewBindings.findChildViewById(rootView, id);
            if (mbOverlay == null) {
                break missingId;
            }

            id = R.id.mb_spend_layer;
            LinearLayout mbSpendLayer = ViewBindings.findChildViewById(rootView, id);
            if (mbSpendLayer == null) {
                break missingId;
            }

            id = R.id.mb_view_constraint_layout;
            ConstraintLayout mbViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (mbViewConstraintLayout == null) {
                break missingId;
            }

            id = R.id.reserve_layer;
            LinearLayout reserveLayer = ViewBindings.findChildViewById(rootView, id);
            if (reserveLayer == null) {
                break missingId;
            }

            id = R.id.reserve_layer_start;
            Guideline reserveLayerStart = ViewBindings.findChildViewById(rootView, id);
            if (reserveLayerStart == null) {
                break missingId;
            }

            id = R.id.savings_list_layer;
            LinearLayout savingsListLayer = ViewBindings.findChildViewById(rootView, id);
            if (savingsListLayer == null) {
                break missingId;
            }

            id = R.id.savings_list_layer_start;
            Guideline savingsListLayerStart = ViewBindings.findChildViewById(rootView, id);
            if (savingsListLayerStart == null) {
                break missingId;
            }

            id = R.id.scheduled_out_layer;
            LinearLayout scheduledOutLayer = ViewBindings.findChildViewById(rootView, id);
            if (scheduledOutLayer == null) {
                break missingId;
            }

            id = R.id.scheduled_out_layer_end;
            Guideline scheduledOutLayerEnd = ViewBindings.findChildViewById(rootView, id);
            if (scheduledOutLayerEnd == null) {
                break missingId;
            }

            id = R.id.spend_layer_end;
            Guideline spendLayerEnd = ViewBindings.findChildViewById(rootView, id);
            if (spendLayerEnd == null) {
                break missingId;
            }

            // Reaching here means all eleven lookups returned views. The root cast still needs the
            // layout's root to be a FrameLayout.
            return new MoneyBarViewBinding(
                    (FrameLayout) rootView,
                    dividerLayer,
                    mbOverlay,
                    mbSpendLayer,
                    mbViewConstraintLayout,
                    reserveLayer,
                    reserveLayerStart,
                    savingsListLayer,
                    savingsListLayerStart,
                    scheduledOutLayer,
                    scheduledOutLayerEnd,
                    spendLayerEnd
            );
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message. A
        // layout that no longer matches this binding therefore shows up as a NullPointerException
        // naming that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
