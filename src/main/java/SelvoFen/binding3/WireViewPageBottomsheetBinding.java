/*
 * Declares the data-binding base for the wire bottom sheet layout, which exposes two buttons, a
 * text input layout and three text views as final fields. The static bind and inflate methods all
 * route through ViewDataBinding. ViewDataBinding creates the concrete binding mapped to this
 * layout, and these methods cast it to this type. Overloads without a component argument pass
 * DataBindingUtil's default component. The constructor forwards the component, the root and the
 * local field count to ViewDataBinding before storing the child views.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WireViewPageBottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final RippleButton primaryButton;
    @NonNull
    public final AppCompatTextView swiftCodeInput;
    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final PncTextInputLayout inputLayout;

    @NonNull
    public final AppCompatTextView messageView;

    @NonNull
    public final RippleButton secondaryButton;

    /**
     * The second AppCompatTextView argument, named subtitleView, is stored in swiftCodeInput, and
     * the third goes to titleView; callers must pass arguments in this order.
     */
    public WireViewPageBottomsheetBinding(Object obj, View view, int i,
            RippleButton primaryButton, AppCompatTextView subtitleView, AppCompatTextView titleView,
            PncTextInputLayout inputLayout, AppCompatTextView messageView, RippleButton secondaryButton) {
        super(obj, view, i);
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.swiftCodeInput = subtitleView;
        this.inputLayout = inputLayout;
        this.messageView = messageView;
        this.secondaryButton = secondaryButton;
    }

    public static WireViewPageBottomsheetBinding bind(@NonNull View view) {
        // Delegates with the default data binding component, which may be null when none has been
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WireViewPageBottomsheetBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only if the data binding library maps this layout resource to a subclass
        // of this type; obj is the binding component and may be null.
        return (WireViewPageBottomsheetBinding) ViewDataBinding.bind(obj, view, R.layout.wire_view_page_bottomsheet_layout);
    }

    @NonNull
    public static WireViewPageBottomsheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WireViewPageBottomsheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Uses the default component and keeps the caller's parent and attach flag.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WireViewPageBottomsheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal inflates through the data binding library, attaching to viewGroup when z
        // is true, and returns the binding for the inflated root.
        return (WireViewPageBottomsheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.wire_view_page_bottomsheet_layout, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static WireViewPageBottomsheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attachment, so the root carries no layout params from a
        // parent.
        return (WireViewPageBottomsheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.wire_view_page_bottomsheet_layout, null, false, obj);
    }
}
