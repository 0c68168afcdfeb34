/*
 * Gives typed access to a data-binding object for the vw_sb_months_pager layout, which holds seven
 * child views: two image buttons, two relative layouts and three text views. The constructor
 * passes the binding component, root view and local field count to ViewDataBinding and keeps the
 * views in public final fields. Every bind and inflate overload ends in one of two ViewDataBinding
 * calls for that single layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Each result is cast to this abstract type, so the binding
 * made for that layout must extend it or the cast throws ClassCastException.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDataBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton previousButton;

    @NonNull
    public final AppCompatImageButton nextButton;

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public final AppCompatTextView firstTitleText;

    @NonNull
    public final AppCompatTextView secondTitleText;

    @NonNull
    public final AppCompatTextView thirdTitleText;

    public ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageButton previousButton, AppCompatImageButton nextButton,
            RelativeLayout leftLayout, RelativeLayout rightLayout,
            AppCompatTextView firstTitleText, AppCompatTextView secondTitleText,
            AppCompatTextView thirdTitleText) {
        super(bindingComponent, root, localFieldCount);
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.firstTitleText = firstTitleText;
        this.secondTitleText = secondTitleText;
        this.thirdTitleText = thirdTitleText;
    }

    /**
     * Same as the two-argument bind with the default component, so the view is bound with whatever
     * component DataBindingUtil currently holds.
     */
    public static ViewDataBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDataBindingBase bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id here is fixed, so the view must come from vw_sb_months_pager for the
        // lookup to return a binding of this type.
        return (ViewDataBindingBase) ViewDataBinding.bind(bindingComponent, view,
                R.layout.vw_sb_months_pager);
    }

    /**
     * Delegates to the component overload, which inflates with no parent and does not attach the
     * result.
     */
    @NonNull
    public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root and attachToRoot arguments go to ViewDataBinding.inflateInternal unchanged. This
        // overload does not add the view to the parent itself.
        return (ViewDataBindingBase) ViewDataBinding.inflateInternal(inflater,
                R.layout.vw_sb_months_pager, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and a false attach flag mean the new view gets no layout params from a
        // parent and stays detached. The caller must add getRoot() to a hierarchy itself.
        return (ViewDataBindingBase) ViewDataBinding.inflateInternal(inflater,
                R.layout.vw_sb_months_pager, null, false, bindingComponent);
    }
}
