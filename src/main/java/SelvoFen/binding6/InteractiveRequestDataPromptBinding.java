/*
 * Gives typed access to the two buttons and the TableLayout of the
 * activity_interactive_request_data_prompt layout, plus its LinearLayout root. Control runs from
 * inflate through inflateAndAttach to bind. bind looks each child up by id and returns a binding
 * only when all three exist; otherwise it throws with the name of the missing id.
 */
package SelvoFen.binding6;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import selvofen.mobileproducts.mobilelibrary.R;
import androidx.viewbinding.ViewBinding;

public final class InteractiveRequestDataPromptBinding implements ViewBinding {
    @Nonnull
    public final LinearLayout rootView;
    @Nonnull
    public final Button btnCancel;
    @Nonnull
    public final Button btnProcess;
    @Nonnull
    public final TableLayout tlParams;

    /**
     * Only stores the given references. bind passes arguments in this parameter order.
     */
    public InteractiveRequestDataPromptBinding(@Nonnull LinearLayout rootView, @Nonnull Button btnCancel, @Nonnull Button btnProcess, @Nonnull TableLayout tlParams) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnProcess = btnProcess;
        this.tlParams = tlParams;
    }

    @Override
    @Nonnull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Nonnull
    public static InteractiveRequestDataPromptBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @Nonnull
    public static InteractiveRequestDataPromptBinding inflateAndAttach(@Nonnull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attacher) {
        // viewGroup must be non-null when attacher is true, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_interactive_request_data_prompt, viewGroup, false);
        if (attacher) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static InteractiveRequestDataPromptBinding bind(@Nonnull View rootView) {
        // The resource ids use underscores, btn_cancel and btn_process, while the fields are
        // camelCase. id is reassigned before each lookup, so a missing btn_process is the one
        // reported even though btn_cancel was found.
        int id = R.id.btn_cancel;
        Button btnCancel = rootView.findViewById(id);
        if (btnCancel != null) {
            id = R.id.btn_process;
            Button btnProcess = rootView.findViewById(id);
            if (btnProcess != null) {
                id = R.id.tlParams;
                TableLayout tlParams = rootView.findViewById(id);
                if (tlParams != null) {
                    // The cast requires a LinearLayout root and throws ClassCastException for any
                    // other root type.
                    return new InteractiveRequestDataPromptBinding((LinearLayout) rootView, btnCancel, btnProcess, tlParams);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
