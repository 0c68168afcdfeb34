/*
 * Ties the transfer details page layout to code. inflate builds a scrollable page and passes its
 * root to bind. bind looks up two buttons and three LinearLayouts by id in order and stops at the
 * first one that is absent. On success it casts the root to ScrollView and stores all five views.
 * On failure it throws a NullPointerException naming the id that was not found. The layout and
 * most ids come from the app's R class, written out in full; the cancel button id comes from the
 * imported R class.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.qualtrics.R;

/** View binding for R.layout.transfer_details_page. */
public final class TransferDetailsPageBinding implements ViewBinding {
    /**
     * Set from the view given to bind and cast to ScrollView, so the page must have a ScrollView
     * at its top.
     */
    @NonNull
    public final ScrollView root;

    @NonNull
    public final RippleButton cancelButton;

    @NonNull
    public final LinearLayout detailCard;

    @NonNull
    public final RippleButton editButton;

    @NonNull
    public final LinearLayout pageContents;

    @NonNull
    public final LinearLayout transferButtons;

    public TransferDetailsPageBinding(
            @NonNull ScrollView root,
            @NonNull RippleButton cancelButton,
            @NonNull LinearLayout detailCard,
            @NonNull RippleButton editButton,
            @NonNull LinearLayout pageContents,
            @NonNull LinearLayout transferButtons
    ) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.detailCard = detailCard;
        this.editButton = editButton;
        this.pageContents = pageContents;
        this.transferButtons = transferButtons;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static TransferDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransferDetailsPageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is named through the app's R class in full, because the R imported here
        // belongs to a different package.
        final View root = inflater.inflate(com.sytarix.ecommerce.mobile.R.layout.transfer_details_page, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransferDetailsPageBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            // This id is read from the imported R class, unlike the later ones. The lookup
            // searches the page's tree for whatever value that constant holds.
            id = R.id.cancel_button;
            final RippleButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            // From here on, ids come from the app's R class. If detail_card and edit_button are
            // both absent, only detail_card is reported.
            id = com.sytarix.ecommerce.mobile.R.id.detail_card;
            final LinearLayout detailCard = ViewBindings.findChildViewById(rootView, id);
            if (detailCard == null) {
                break missingId;
            }
            id = com.sytarix.ecommerce.mobile.R.id.edit_button;
            final RippleButton editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }
            id = com.sytarix.ecommerce.mobile.R.id.page_contents;
            final LinearLayout pageContents = ViewBindings.findChildViewById(rootView, id);
            if (pageContents == null) {
                break missingId;
            }
            id = com.sytarix.ecommerce.mobile.R.id.transfer_buttons;
            final LinearLayout transferButtons = ViewBindings.findChildViewById(rootView, id);
            if (transferButtons == null) {
                break missingId;
            }
            // Built only after all five lookups succeed, which keeps every field non-null.
            return new TransferDetailsPageBinding((ScrollView) rootView, cancelButton, detailCard, editButton, pageContents, transferButtons);
        }
        // id holds the constant of the failed lookup, so for the cancel button this resolves the
        // imported class's id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
