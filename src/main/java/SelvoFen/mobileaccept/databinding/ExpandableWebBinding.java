/*
 * Abstract data-binding base for the expandable web layout, holding typed references to its
 * ExpandableLinearLayout, icon, title and WebView. The static inflate and bind overloads all
 * resolve the same layout resource through ViewDataBinding, and the shorter overloads fill in
 * DataBindingUtil's default component before delegating. The result is cast to this type, so
 * callers receive whichever concrete subclass the data-binding mapper creates for that resource.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableWebBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableLinearLayout expandableLayout;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final WebView webView;

    /**
     * Parameter order differs from field order: the WebView comes before the layout, icon and
     * title, and subclasses must pass their views in exactly this sequence.
     */
    public ExpandableWebBinding(Object obj, View view, int i, WebView webView2, ExpandableLinearLayout expandableLinearLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.webView = webView2;
        this.expandableLayout = expandableLinearLayout;
        this.icon = appCompatImageView;
        this.titleText = appCompatTextView;
    }

    @NonNull
    public static ExpandableWebBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the overload that takes a component, which inflates with no parent and
        // without attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpandableWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean says whether the inflated view is attached to viewGroup; it is forwarded
        // unchanged.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExpandableWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal inflates the layout resource and builds its binding; the cast throws
        // ClassCastException if that resource maps to a binding of another type.
        return (ExpandableWebBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.mobile_accept_expandable_web, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ExpandableWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ExpandableWebBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.mobile_accept_expandable_web, null, false, obj);
    }

    public static ExpandableWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExpandableWebBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return (ExpandableWebBinding) ViewDataBinding.bind(obj, view, ResourceIds.layout.mobile_accept_expandable_web);
    }
}
