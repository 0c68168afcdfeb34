/*
 * Binds a step-up PIN form: two titled cards each holding a PIN entry layout, a container around
 * them, and an error text for the first PIN. inflate builds the tree detached, attaches it on
 * request, and always calls bind. bind resolves six children by id in order and returns a binding
 * only when all are present. The fields give callers direct access to both entry layouts and their
 * cards, and the class keeps no other state.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.layout.ClipBoundsCompatLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.ux.PinEntryLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ZelleStepUpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Each PIN has a card and an entry layout found under separate ids, so the container and the
     * entry are distinct lookups that must both succeed.
     */
    @NonNull
    public final TitleCardView pin1Container;

    @NonNull
    public final TitleCardView pin2Container;

    @NonNull
    public final PinEntryLayout pin1Entry;

    @NonNull
    public final PinEntryLayout pin2Entry;

    @NonNull
    public final ClipBoundsCompatLinearLayout pinContainer;

    /**
     * Only the first PIN has an error text field, and bind looks up no error view for the second.
     */
    @NonNull
    public final AppCompatTextView pin1ErrorText;

    public ZelleStepUpBinding(
            @NonNull LinearLayout root,
            @NonNull TitleCardView pin1Container,
            @NonNull TitleCardView pin2Container,
            @NonNull PinEntryLayout pin1Entry,
            @NonNull PinEntryLayout pin2Entry,
            @NonNull ClipBoundsCompatLinearLayout pinContainer,
            @NonNull AppCompatTextView pin1ErrorText) {
        this.root = root;
        this.pin1Container = pin1Container;
        this.pin2Container = pin2Container;
        this.pin1Entry = pin1Entry;
        this.pin2Entry = pin2Entry;
        this.pinContainer = pinContainer;
        this.pin1ErrorText = pin1ErrorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZelleStepUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZelleStepUpBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params at inflation. Attaching happens afterwards and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zelle_step_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZelleStepUpBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the error.
        int id;
        missingId:
        {
            // The order is cards, then entries, then the container and the error text. If only the
            // second PIN entry is missing, three lookups succeed first and the break leaves id set
            // to zelle_step_up_info_form_pin2.
            id = R.id.zelle_step_up_form_pin1_container;
            TitleCardView pin1Container = (TitleCardView) ViewBindings.findChildViewById(rootView, id);
            if (pin1Container == null) {
                break missingId;
            }

            id = R.id.zelle_step_up_form_pin2_container;
            TitleCardView pin2Container = (TitleCardView) ViewBindings.findChildViewById(rootView, id);
            if (pin2Container == null) {
                break missingId;
            }

            id = R.id.zelle_step_up_info_form_pin1;
            PinEntryLayout pin1Entry = (PinEntryLayout) ViewBindings.findChildViewById(rootView, id);
            if (pin1Entry == null) {
                break missingId;
            }

            id = R.id.zelle_step_up_info_form_pin2;
            PinEntryLayout pin2Entry = (PinEntryLayout) ViewBindings.findChildViewById(rootView, id);
            if (pin2Entry == null) {
                break missingId;
            }

            id = R.id.zelle_step_up_pin_container;
            // The cast is to the custom layout type, so a plain LinearLayout declared with this id
            // would fail with a ClassCastException rather than a missing-id error.
            ClipBoundsCompatLinearLayout pinContainer = (ClipBoundsCompatLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pinContainer == null) {
                break missingId;
            }

            id = R.id.zelle_step_up_reset_info_form_pin1_error;
            AppCompatTextView pin1ErrorText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (pin1ErrorText == null) {
                break missingId;
            }

            // The root is cast only after all six children are found, so a non-LinearLayout root
            // surfaces only for an otherwise complete layout.
            return new ZelleStepUpBinding((LinearLayout) rootView, pin1Container, pin2Container,
                    pin1Entry, pin2Entry, pinContainer, pin1ErrorText);
        }
        // This is reached only through a break, so id holds the first id whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
