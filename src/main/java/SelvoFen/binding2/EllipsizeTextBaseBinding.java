package SelvoFen.binding2;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

import com.sytarix.mbl.android.module.uicomponents.R;
import androidx.databinding.DataBindingUtil;

/**
 * The ellipsize text base binding.
 */
public abstract class EllipsizeTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final EllipsizeTextView ellipsizeText;

    /**
     * component, rootView and localFieldCount go straight to ViewDataBinding. The two views are stored as given,
     * and the subclass constructor supplies them.
     */
    public EllipsizeTextBaseBinding(
            Object component,
            View rootView,
            int localFieldCount,
            TextView primaryText,
            EllipsizeTextView ellipsizeText) {
        super(component, rootView, localFieldCount);
        this.primaryText = primaryText;
        this.ellipsizeText = ellipsizeText;
    }

    /**
     * Binds views to the given {@link View}.
     *
     * @param rootView The root view of the included layout.
     *
     * @return An instance of {@link EllipsizeTextBaseBinding}.
     */
    public static EllipsizeTextBaseBinding bind(@NonNull View rootView) {
        // Uses DataBindingUtil.getDefaultComponent() as the component. Every bind path ends in the deprecated overload, which does
        // the work.
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds views to the given {@link View}.
     *
     * @param rootView The root view of the included layout.
     * @param bindingComponent The binding component.
     *
     * @return An instance of {@link EllipsizeTextBaseBinding}.
     *
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static EllipsizeTextBaseBinding bind(@NonNull View rootView, @Nullable Object bindingComponent) {
        // Passes the ellipsize_text_base layout ID with the view. The cast throws
        // ClassCastException if the returned object is not an EllipsizeTextBaseBinding.
        return (EllipsizeTextBaseBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.ellipsize_text_base);
    }

    /**
     * Inflates the included layout and binds all views within that layout.
     *
     * @param inflater An instance of {@link LayoutInflater}.
     *
     * @return An instance of {@link EllipsizeTextBaseBinding}.
     */
    @NonNull
    public static EllipsizeTextBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment. The call is routed through the deprecated overload with
        // DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the included layout and binds all views within that layout.
     *
     * @param inflater An instance of {@link LayoutInflater}.
     * @param parent The parent view for this layout.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent argument.
     *
     * @return An instance of {@link EllipsizeTextBaseBinding}.
     */
    @NonNull
    public static EllipsizeTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument overload with DataBindingUtil.getDefaultComponent() as the component. attachToParent is passed
        // through unchanged.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the included layout and binds all views within that layout.
     *
     * @param inflater An instance of {@link LayoutInflater}.
     * @param bindingComponent The binding component.
     *
     * @return An instance of {@link EllipsizeTextBaseBinding}.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static EllipsizeTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument overload with a null parent and attachToParent false.
        return (EllipsizeTextBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ellipsize_text_base, null, false, bindingComponent);
    }

    /**
     * Inflates the included layout and binds all views within that layout.
     *
     * @param inflater An instance of {@link LayoutInflater}.
     * @param parent The parent view for this layout.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent argument.
     * @param bindingComponent The binding component.
     *
     * @return An instance of {@link EllipsizeTextBaseBinding}.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static EllipsizeTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // All inflate paths end here, with the same cast assumption as bind.
        return (EllipsizeTextBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ellipsize_text_base, parent, attachToParent, bindingComponent);
    }
}
