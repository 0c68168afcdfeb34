/*
 * Binds a bottom-sheet layout through the data binding library rather than by manual id lookups.
 * The sheet has two buttons, three text views and an account-info view. The class is abstract, and
 * its static methods return whatever the data binding library builds for the bottom-sheet layout,
 * cast to this type. The overloads without a component argument pass the library's default
 * component and forward to the deprecated overloads that take one.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.accountinfo.intl.swift.InternationalWireSwiftAccountInfoViewImpl;

/**
 * Unlike the other bindings, this one exposes no bind-time null checks. Populating the fields is
 * left to the subclass instance created by the data binding library.
 */
public abstract class PgtAccountInfoBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final RippleButton primaryButton;

    @NonNull
    public final RippleButton secondaryButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final InternationalWireSwiftAccountInfoViewImpl swiftAccountInfoView;

    public PgtAccountInfoBottomSheetBinding(Object obj, View view, int i, RippleButton rippleButton,
            RippleButton rippleButton2, TextView textView, TextView textView2, TextView textView3,
            InternationalWireSwiftAccountInfoViewImpl internationalWireSwiftAccountInfoViewImpl) {
        // The three leading arguments go straight to ViewDataBinding. The middle one is the data
        // binding component and the int is the count handed to the superclass.
        super(obj, view, i);
        this.primaryButton = rippleButton;
        this.secondaryButton = rippleButton2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
        this.swiftAccountInfoView = internationalWireSwiftAccountInfoViewImpl;
    }

    public static PgtAccountInfoBottomSheetBinding bind(@NonNull View view) {
        // The default component is whatever was last set through
        // DataBindingUtil.setDefaultComponent, and it may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PgtAccountInfoBottomSheetBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the library maps the bottom-sheet layout id to a subclass of this type.
        // A view inflated from a different layout would not satisfy that.
        return (PgtAccountInfoBottomSheetBinding) ViewDataBinding.bind(obj, view, R.layout.pgt_account_info_bottom_sheet_view);
    }

    @NonNull
    public static PgtAccountInfoBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PgtAccountInfoBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object obj) {
        // Inflation uses no parent and does not attach, so the root receives no layout params from
        // a container.
        return (PgtAccountInfoBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.pgt_account_info_bottom_sheet_view, null, false, obj);
    }

    @NonNull
    public static PgtAccountInfoBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // This forwards the parent and attach flag unchanged, adding only the default component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PgtAccountInfoBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Unlike the view-binding classes, the attach flag is handed to the library call itself,
        // so attaching happens during inflation rather than through a separate addView.
        return (PgtAccountInfoBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.pgt_account_info_bottom_sheet_view, viewGroup, z, obj);
    }
}
