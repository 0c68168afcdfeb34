/*
 * Declares an abstract data-binding class for a square button with a text label and one bindable
 * model variable. Each inflate and bind overload ends in the data-binding library's
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for the same layout. The non-deprecated
 * overloads only add DataBindingUtil's default component. A concrete subclass must implement the
 * abstract setter, while the getter just returns the field.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleHubButtonModel;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ZelleHubButtonSquareBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton squareButton;

    @NonNull
    public final AppCompatTextView squareText;

    /**
     * This is read by the getter. Writing it directly does nothing else in this class, so updates
     * meant to reach the views go through the subclass setter.
     */
    @Bindable
    public ZelleHubButtonModel zelleHubButtonModel;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged. The two child views come from the
     * caller and are not looked up here.
     */
    public ZelleHubButtonSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatButton squareButton, AppCompatTextView squareText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.squareButton = squareButton;
        this.squareText = squareText;
    }

    /**
     * This is abstract here, so how the model reaches squareButton and squareText is decided
     * entirely by the implementing subclass.
     */
    public abstract void setZelleHubButtonModel(@Nullable ZelleHubButtonModel zelleHubButtonModel);

    @Nullable
    public ZelleHubButtonModel getZelleHubButtonModel() {
        return zelleHubButtonModel;
    }

    @NonNull
    public static ZelleHubButtonSquareBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is passed through whether or not one was set, so it may be null
        // here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZelleHubButtonSquareBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.zelle_hub_button_square, null,
                false, component);
    }

    @NonNull
    public static ZelleHubButtonSquareBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // This mirrors the single-argument inflate, adding the parent and attach flag before
        // delegating to the deprecated overload.
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZelleHubButtonSquareBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component
    ) {
        // The parent and attach flag are forwarded to the library unchanged, with the same layout
        // id as every other overload.
        return ViewDataBinding.inflateInternal(inflater, R.layout.zelle_hub_button_square, parent,
                attachToParent, component);
    }

    public static ZelleHubButtonSquareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZelleHubButtonSquareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns this layout's binding class for the given layout
        // id.
        return (ZelleHubButtonSquareBinding) ViewDataBinding.bind(component, view, R.layout.zelle_hub_button_square);
    }
}
