/*
 * Binds the transfers tab layout: a LinearLayout root holding two TitleCardView children and an
 * included section exposed through its own WireTransferLimitsBinding. bind looks up recent, then
 * scheduled, casts the root, then finds the included view and hands it to
 * WireTransferLimitsBinding.bind, storing the result as a nested binding. An absent ID among the
 * three ends in one NullPointerException naming it. inflate and inflateAndAttach inflate detached,
 * add the view to parent on request, and then bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

/**
 * Represents the layout for {@code transfers_tab_view.xml}.
 */
public final class TransfersTabBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TitleCardView recent;

    @NonNull
    public final TitleCardView scheduled;

    /**
     * The same object as root, because bind passes the cast rootView for both.
     */
    @NonNull
    public final LinearLayout layout;

    /**
     * Nested binding for the included section. Its children are reached through this field rather
     * than directly on this class.
     */
    @NonNull
    public final WireTransferLimitsBinding wireTransferLimits;

    public TransfersTabBinding(@NonNull LinearLayout root, @NonNull TitleCardView recent,
                               @NonNull TitleCardView scheduled, @NonNull LinearLayout layout,
                               @NonNull WireTransferLimitsBinding wireTransferLimits) {
        this.root = root;
        this.recent = recent;
        this.scheduled = scheduled;
        this.layout = layout;
        this.wireTransferLimits = wireTransferLimits;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TransfersTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, /* parent= */ null, /* attach= */ false);
    }

    @NonNull
    public static TransfersTabBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attach) {
        // attachToRoot is false so the tab root is what gets bound. attach true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.transfers_tab_view, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransfersTabBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.transfers_recent;
            TitleCardView recent = ViewBindings.findChildViewById(rootView, id);
            if (recent == null) {
                break missingId;
            }

            id = R.id.transfers_scheduled;
            TitleCardView scheduled = ViewBindings.findChildViewById(rootView, id);
            if (scheduled == null) {
                break missingId;
            }

            // The cast sits between lookups. With recent and scheduled present, a root that is not
            // a LinearLayout throws ClassCastException before wire_transfer_limits is checked.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.wire_transfer_limits;
            // Looked up as a plain View, since only the nested binding works with its contents.
            View wireTransferLimits = ViewBindings.findChildViewById(rootView, id);
            if (wireTransferLimits == null) {
                break missingId;
            }
            // Runs after the null check, so anything WireTransferLimitsBinding.bind throws
            // propagates unchanged instead of going through the missing-ID message below.
            WireTransferLimitsBinding binding_wireTransferLimits = WireTransferLimitsBinding.bind(wireTransferLimits);

            return new TransfersTabBinding((LinearLayout) rootView, recent, scheduled, layout,
                    binding_wireTransferLimits);
        }
        // If recent is present but scheduled is absent, id still holds R.id.transfers_scheduled
        // here, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
