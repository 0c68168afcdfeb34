package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;

/**
 * Field names differ from the layout ids, which all start with wire_. When changing
 * create_new_credentials_holder_view, search by id rather than by field name.
 */
public final class CredentialsHolderBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final ConstraintLayout root;

    @SelvoFen.W.O
    public final PncpayStepIndicator stepIndicator;

    @SelvoFen.W.O
    public final LinearLayout stepAndPageViewHolder;

    @SelvoFen.W.O
    public final FrameLayout stepItemViewHolder;

    public CredentialsHolderBinding(@SelvoFen.W.O ConstraintLayout root,
            @SelvoFen.W.O PncpayStepIndicator stepIndicator,
            @SelvoFen.W.O LinearLayout stepAndPageViewHolder,
            @SelvoFen.W.O FrameLayout stepItemViewHolder) {
        this.root = root;
        this.stepIndicator = stepIndicator;
        this.stepAndPageViewHolder = stepAndPageViewHolder;
        this.stepItemViewHolder = stepItemViewHolder;
    }

    @Override
    @SelvoFen.W.O
    public ConstraintLayout getRoot() {
        return root;
    }

    @SelvoFen.W.O
    public static CredentialsHolderBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static CredentialsHolderBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
            @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        // Attach false still takes layout params from a non-null parent without adding the view.
        // The add below happens only when asked.
        View root = inflater.inflate(R.layout.create_new_credentials_holder_view, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static CredentialsHolderBinding bind(@SelvoFen.W.O View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.wire_card_step_indicator;
            PncpayStepIndicator stepIndicator = SelvoFen.M5.c.a(rootView, id);
            if (stepIndicator == null) {
                break missingId;
            }

            id = R.id.wire_step_and_page_view_holder;
            LinearLayout stepAndPageViewHolder = SelvoFen.M5.c.a(rootView, id);
            if (stepAndPageViewHolder == null) {
                break missingId;
            }

            // The id mixes case (steps_Item) and must match the layout exactly.
            id = R.id.wire_steps_Item_view_holder;
            FrameLayout stepItemViewHolder = SelvoFen.M5.c.a(rootView, id);
            if (stepItemViewHolder == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new CredentialsHolderBinding((ConstraintLayout) rootView, stepIndicator,
                    stepAndPageViewHolder, stepItemViewHolder);
        }
        // id is the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
