/*
 * Wraps the inflated pncpay_fico_content_item layout and holds its LinearLayout root plus two
 * child views, so callers can reach them without their own lookups. Either inflate overload
 * inflates the layout and hands the root to bind, which finds each child by ID and builds the
 * binding. bind can also be called directly on a view that was inflated elsewhere.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.fico.view.PncpayCircularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View binding for the pncpay_fico_content_item layout.
 */
public final class FicoItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final PncpayCircularTextView circularText;

    @NonNull
    public final TextView itemText;

    /**
     * Stores the views exactly as given; the null checks happen in bind, not here.
     */
    public FicoItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull PncpayCircularTextView circularText, @NonNull TextView itemText) {
        this.rootLayout = rootLayout;
        this.circularText = circularText;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FicoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FicoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater build layout params for the root
        // but still return the root itself rather than the parent. A true attachToParent therefore
        // needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.pncpay_fico_content_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FicoItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Each failed lookup breaks out of the labeled block to the shared throw below, with id
        // still holding the ID being sought. For example, if only pncpay_fico_item_text is absent,
        // id holds that ID when the block breaks.
        missingId: {
            id = R.id.pncpay_fico_item_num;
            PncpayCircularTextView circularText = ViewBindings.findChildViewById(rootView, id);
            if (circularText == null) {
                break missingId;
            }

            id = R.id.pncpay_fico_item_text;
            TextView itemText = ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FicoItemBinding((LinearLayout) rootView, circularText, itemText);
        }
        // Turns the numeric ID into its full resource name for the message.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
