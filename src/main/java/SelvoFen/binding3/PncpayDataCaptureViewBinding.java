package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

/**
 * Holds the views of R.layout.pncpay_data_capture_view: the field's label, its loading dots, the
 * edit text and the focus indicator under it. Fields are set only by the constructor.
 */
public final class PncpayDataCaptureViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final InlineLoadingIndicator loader;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final AppCompatTextView focusIndicator;

    public PncpayDataCaptureViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView label,
                                        @NonNull InlineLoadingIndicator loader, @NonNull AppCompatEditText editText,
                                        @NonNull AppCompatTextView focusIndicator) {
        this.rootView = rootView;
        this.label = label;
        this.loader = loader;
        this.editText = editText;
        this.focusIndicator = focusIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PncpayDataCaptureViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayDataCaptureViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_data_capture_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncpayDataCaptureViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; breaks out with the id of the first one missing.
        int id;
        missingId: {
            id = R.id.pncpay_data_capture_label;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.pncpay_data_capture_loader;
            InlineLoadingIndicator loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.pncpay_data_edit_text;
            AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.pncpay_focus_indicator;
            AppCompatTextView focusIndicator = ViewBindings.findChildViewById(rootView, id);
            if (focusIndicator == null) {
                break missingId;
            }

            return new PncpayDataCaptureViewBinding((ConstraintLayout) rootView, label, loader, editText, focusIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
