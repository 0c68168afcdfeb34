/*
 * Describes the control_hub_apps_with_access layout through data binding: twelve view fields plus
 * three bindable values, expanded, primaryText and secondaryText. Every bind and inflate path ends
 * in ViewDataBinding.bind or inflateInternal with this layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The setters for the three values
 * are abstract, so a concrete subclass must supply them, while the getters here read the fields
 * directly.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ControlHubAppsWithAccessBinding extends ViewDataBinding {

    @NonNull
    public final CardView accountCard;

    @NonNull
    public final VerticalButtons actionButtons;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final InlineLoadingIndicator loadingIndicator;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppCompatTextView summaryText;

    @NonNull
    public final EllipsizeTextView subtitleText;

    @NonNull
    public final RelativeLayout titleRow;

    @NonNull
    public final EllipsizeTextView titleText;

    @Bindable
    public boolean expanded;

    @Bindable
    public String primaryText;

    @Bindable
    public String secondaryText;

    /**
     * Only the view fields are set here, so expanded starts false and both strings start null
     * until a setter runs. The view arguments are positional and several share a type, so their
     * order must match the caller's. i is handed to ViewDataBinding unchanged.
     */
    public ControlHubAppsWithAccessBinding(Object obj, View view, int i, EllipsizeTextView ellipsizeTextView, RelativeLayout relativeLayout, EllipsizeTextView ellipsizeTextView2, AppCompatTextView appCompatTextView, CardView cardView, VerticalButtons verticalButtons, AppCompatImageView appCompatImageView, InlineLoadingIndicator inlineLoadingIndicator, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, LinearLayout linearLayout, ScrollView scrollView) {
        super(obj, view, i);
        this.titleText = ellipsizeTextView;
        this.titleRow = relativeLayout;
        this.subtitleText = ellipsizeTextView2;
        this.actionText = appCompatTextView;
        this.accountCard = cardView;
        this.actionButtons = verticalButtons;
        this.iconView = appCompatImageView;
        this.loadingIndicator = inlineLoadingIndicator;
        this.summaryText = appCompatTextView2;
        this.detailText = appCompatTextView3;
        this.contentContainer = linearLayout;
        this.scrollView = scrollView;
    }

    public static ControlHubAppsWithAccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControlHubAppsWithAccessBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id tells ViewDataBinding which binding to produce for view, and the result is
        // cast to this type.
        return (ControlHubAppsWithAccessBinding) ViewDataBinding.bind(obj, view, R.layout.control_hub_apps_with_access);
    }

    @NonNull
    public static ControlHubAppsWithAccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ControlHubAppsWithAccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and attachToParent false, the returned root is detached and carries no
        // parent layout parameters.
        return (ControlHubAppsWithAccessBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.control_hub_apps_with_access, null, false, obj);
    }

    @NonNull
    public static ControlHubAppsWithAccessBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithParent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ControlHubAppsWithAccessBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Unlike the view-binding classes, z is passed straight through, so attaching to viewGroup
        // is left to the data-binding inflater.
        return (ControlHubAppsWithAccessBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.control_hub_apps_with_access, viewGroup, z, obj);
    }

    /**
     * Returns whatever was last stored in the field, or null before any setter has stored a value.
     */
    @Nullable
    public String getSecondaryText() {
        return this.secondaryText;
    }

    @Nullable
    public String getPrimaryText() {
        return this.primaryText;
    }

    /**
     * Stays false until a setter stores true.
     */
    public boolean isExpanded() {
        return this.expanded;
    }

    /**
     * The concrete subclass decides how a new value reaches the views. The getters above only
     * return what it stored in the fields.
     */
    public abstract void setExpanded(boolean z);

    public abstract void setPrimaryText(@Nullable String str);

    public abstract void setSecondaryText(@Nullable String str);
}
