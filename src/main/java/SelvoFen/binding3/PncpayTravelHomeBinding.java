/*
 * Builds a typed holder for the views of the travel home page. Either inflate method creates the
 * page and passes it to bind, or a caller can bind a page that already exists. bind finds six
 * required child views by id, in a fixed order, and keeps them in final fields. The first id it
 * cannot find stops the build and is named in a NullPointerException. The root is cast to
 * GlobalPage.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayTravelHomeBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    /**
     * Empty-state container and the error text below it. bind requires both to exist, whichever of
     * them the page shows at a given time.
     */
    @NonNull
    public final RelativeLayout pncpayTravelEmptyView;

    @NonNull
    public final TextView pncpayTravelErrorView;

    @NonNull
    public final TextView pncpayTravelFaq;

    @NonNull
    public final RippleButton pncpayTravelHomeAddNewTravel;

    @NonNull
    public final CardView pncpayTravelHomeCardView;

    /**
     * Only the view is bound. No adapter or layout manager is set here, so the caller must attach
     * them before the list shows anything.
     */
    @NonNull
    public final RecyclerView pncpayTravelHomeRecyclerView;

    /**
     * Takes references that bind has already checked. Calling it directly skips those checks.
     */
    public PncpayTravelHomeBinding(@NonNull GlobalPage root,
            @NonNull RelativeLayout pncpayTravelEmptyView,
            @NonNull TextView pncpayTravelErrorView, @NonNull TextView pncpayTravelFaq,
            @NonNull RippleButton pncpayTravelHomeAddNewTravel,
            @NonNull CardView pncpayTravelHomeCardView,
            @NonNull RecyclerView pncpayTravelHomeRecyclerView) {
        this.root = root;
        this.pncpayTravelEmptyView = pncpayTravelEmptyView;
        this.pncpayTravelErrorView = pncpayTravelErrorView;
        this.pncpayTravelFaq = pncpayTravelFaq;
        this.pncpayTravelHomeAddNewTravel = pncpayTravelHomeAddNewTravel;
        this.pncpayTravelHomeCardView = pncpayTravelHomeCardView;
        this.pncpayTravelHomeRecyclerView = pncpayTravelHomeRecyclerView;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static PncpayTravelHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until the
        // caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayTravelHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the page itself. Attaching afterwards keeps
        // the value passed to bind equal to that page rather than the parent.
        View root = inflater.inflate(R.layout.pncpay_travel_home_page, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncpayTravelHomeBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block, so after a break it still holds the id whose lookup
        // returned null.
        int id;
        // A failed lookup breaks to the error code after the block. A full pass returns from
        // inside the block.
        missingId: {
            // Checked first, so a page that lacks both the empty view and the error view reports
            // only pncpay_travel_empty_view.
            id = R.id.pncpay_travel_empty_view;
            RelativeLayout pncpayTravelEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (pncpayTravelEmptyView == null) {
                break missingId;
            }

            id = R.id.pncpay_travel_error_view;
            TextView pncpayTravelErrorView = ViewBindings.findChildViewById(rootView, id);
            if (pncpayTravelErrorView == null) {
                break missingId;
            }

            id = R.id.pncpay_travel_faq;
            TextView pncpayTravelFaq = ViewBindings.findChildViewById(rootView, id);
            if (pncpayTravelFaq == null) {
                break missingId;
            }

            id = R.id.pncpay_travel_home_add_new_travel;
            RippleButton pncpayTravelHomeAddNewTravel = ViewBindings.findChildViewById(rootView, id);
            if (pncpayTravelHomeAddNewTravel == null) {
                break missingId;
            }

            id = R.id.pncpay_travel_home_card_view;
            CardView pncpayTravelHomeCardView = ViewBindings.findChildViewById(rootView, id);
            if (pncpayTravelHomeCardView == null) {
                break missingId;
            }

            id = R.id.pncpay_travel_home_recycler_view;
            RecyclerView pncpayTravelHomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (pncpayTravelHomeRecyclerView == null) {
                break missingId;
            }

            // Runs only when all six views were found. The cast fails with ClassCastException if
            // the root is another view type.
            return new PncpayTravelHomeBinding((GlobalPage) rootView, pncpayTravelEmptyView,
                    pncpayTravelErrorView, pncpayTravelFaq, pncpayTravelHomeAddNewTravel,
                    pncpayTravelHomeCardView, pncpayTravelHomeRecyclerView);
        }
        // Resolves the numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
