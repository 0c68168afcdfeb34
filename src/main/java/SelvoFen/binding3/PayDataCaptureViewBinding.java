/*
 * Binds a data-entry layout with a ConstraintLayout root to typed fields for a label, an inline
 * loading indicator, an edit text and a second text view. inflate creates the views and bind
 * resolves them. bind searches the root for each id in turn and throws a NullPointerException
 * naming the first one missing. All fields are final and assigned once in the constructor, so
 * callers read the same view objects for the life of the binding.
 */
package SelvoFen.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

public final class PayDataCaptureViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView label;

    /**
     * Looked up with the same generic helper as the other fields. A view of another type under
     * this id fails with a ClassCastException at the assignment in bind.
     */
    @NonNull
    public final InlineLoadingIndicator loader;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final AppCompatTextView focusIndicator;

    public PayDataCaptureViewBinding(@NonNull final ConstraintLayout root,
            @NonNull final AppCompatTextView label,
            @NonNull final InlineLoadingIndicator loader, @NonNull final AppCompatEditText editText,
            @NonNull final AppCompatTextView focusIndicator) {
        this.root = root;
        this.label = label;
        this.loader = loader;
        this.editText = editText;
        this.focusIndicator = focusIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PayDataCaptureViewBinding bind(@NonNull final View rootView) {
        // On a missing child view, 'id' holds the id that was not found.
        int id;
        // Each missing child breaks to the shared throw. The return is reached only when all four
        // lookups succeed, and the root cast there happens only after them.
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

            return new PayDataCaptureViewBinding((ConstraintLayout) rootView, label, loader, editText,
                    focusIndicator);
        }
        // id holds the value assigned just before the failed lookup, so the message names that
        // view's resource.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayDataCaptureViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayDataCaptureViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Created without attaching. The parent, when given, only supplies layout params, and
        // addView attaches the view only if requested.
        final View root = inflater.inflate(R.layout.pncpay_data_capture_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
