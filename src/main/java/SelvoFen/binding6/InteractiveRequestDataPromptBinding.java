package SelvoFen.binding6;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import selvofen.mobileproducts.mobilelibrary.R;
import SelvoFen.viewbinding.ViewBinding;

/**
 * Typed handles to the cancel and process buttons and the parameter table of
 * activity_interactive_request_data_prompt.
 */
public final class InteractiveRequestDataPromptBinding implements ViewBinding {
    @NonNull2
    public final LinearLayout rootView;
    @NonNull2
    public final Button btnCancel;
    @NonNull2
    public final Button btnProcess;
    @NonNull2
    public final TableLayout tlParams;

    public InteractiveRequestDataPromptBinding(@NonNull2 LinearLayout rootView, @NonNull2 Button btnCancel, @NonNull2 Button btnProcess, @NonNull2 TableLayout tlParams) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnProcess = btnProcess;
        this.tlParams = tlParams;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static InteractiveRequestDataPromptBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull2
    public static InteractiveRequestDataPromptBinding inflateAndAttach(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup viewGroup, boolean attacher) {
        // The view is inflated detached and only added below, so bind receives the inflated root
        // itself rather than the parent.
        View root = inflater.inflate(R.layout.activity_interactive_request_data_prompt, viewGroup, false);
        if (attacher) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static InteractiveRequestDataPromptBinding bind(@NonNull2 View rootView) {
        int id = R.id.btn_cancel;
        Button btnCancel = rootView.findViewById(id);
        if (btnCancel != null) {
            id = R.id.btn_process;
            Button btnProcess = rootView.findViewById(id);
            if (btnProcess != null) {
                id = R.id.tlParams;
                TableLayout tlParams = rootView.findViewById(id);
                if (tlParams != null) {
                    return new InteractiveRequestDataPromptBinding((LinearLayout) rootView, btnCancel, btnProcess, tlParams);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
