/*
 * Binds the layout R.layout.wire_transfer_bank_info, exposing its RelativeLayout root, the bank
 * address and name TextViews, and a routing image and title. bind looks up the children in a fixed
 * order and builds the binding only when all of them are found. routingView is not looked up but
 * is the root itself, so root and routingView are the same object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * <p>This class holds all ViewBinding methods</p>
 *
 */
public final class WireTransferBankInfoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView bankAddress;

    @NonNull
    public final TextView bankName;

    @NonNull
    public final RelativeLayout routingView;

    @NonNull
    public final ImageView routingViewImage;

    @NonNull
    public final TextView routingViewTitle;

    public WireTransferBankInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView bankAddress,
                                       @NonNull TextView bankName, @NonNull RelativeLayout routingView,
                                       @NonNull ImageView routingViewImage, @NonNull TextView routingViewTitle) {
        this.root = rootView;
        this.bankAddress = bankAddress;
        this.bankName = bankName;
        this.routingView = routingView;
        this.routingViewImage = routingViewImage;
        this.routingViewTitle = routingViewTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static WireTransferBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WireTransferBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. When attachToParent is true, parent must be non-null
        // for the addView below.
        View root = inflater.inflate(R.layout.wire_transfer_bank_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WireTransferBankInfoBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // id is updated before each lookup, so on leaving the block it holds the id of the
            // first view not found.
            id = R.id.bank_address;
            TextView bankAddress = ViewBindings.findChildViewById(rootView, id);
            if (bankAddress != null) {
                id = R.id.bank_name;
                TextView bankName = ViewBindings.findChildViewById(rootView, id);
                if (bankName != null) {
                    // The root doubles as routingView, so this step never fails for a missing
                    // view. It can only fail with ClassCastException if the root is not a
                    // RelativeLayout.
                    RelativeLayout routingView = (RelativeLayout) rootView;

                    id = R.id.routing_view_image;
                    ImageView routingViewImage = ViewBindings.findChildViewById(rootView, id);
                    if (routingViewImage != null) {
                        id = R.id.routing_view_title;
                        TextView routingViewTitle = ViewBindings.findChildViewById(rootView, id);
                        if (routingViewTitle != null) {
                            // The same root object fills both the first and the fourth constructor
                            // arguments.
                            return new WireTransferBankInfoBinding((RelativeLayout) rootView, bankAddress, bankName,
                                    routingView, routingViewImage,
                                    routingViewTitle);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with bank_address and bank_name present but routing_view_image absent, id is
        // routing_view_image and its resource name is appended to the message. routing_view_title
        // is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
