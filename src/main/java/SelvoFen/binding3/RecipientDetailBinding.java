/*
 * Binds the recipient detail screen: a ConstraintLayout root with two ActionTile rows and three
 * TitleCardView sections for pending transfers, recent transfers, and the recipient's name and
 * address. inflate produces the view tree and always ends in bind. bind resolves the five children
 * by id one after another and builds the binding only if none is missing. The first absent id
 * stops the lookups and becomes a resource name in a NullPointerException; callers then reach the
 * views through the final fields and getRoot.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecipientDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ActionTile nameAddressTile;

    @NonNull
    public final TitleCardView pendingTransfers;

    @NonNull
    public final TitleCardView recentTransfers;

    @NonNull
    public final TitleCardView recipientNameAddressContainer;

    @NonNull
    public final ActionTile viewInformationTile;

    /**
     * Takes the views as they are, with no checks; the non-null values come from bind having found
     * each one.
     */
    public RecipientDetailBinding( @NonNull ConstraintLayout root,
                                    @NonNull ActionTile nameAddressTile,
                                    @NonNull TitleCardView pendingTransfers,
                                    @NonNull TitleCardView recentTransfers,
                                    @NonNull TitleCardView recipientNameAddressContainer,
                                    @NonNull ActionTile viewInformationTile) {
        this.root = root;
        this.nameAddressTile = nameAddressTile;
        this.pendingTransfers = pendingTransfers;
        this.recentTransfers = recentTransfers;
        this.recipientNameAddressContainer = recipientNameAddressContainer;
        this.viewInformationTile = viewInformationTile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attachment; the caller still has to add the result's root to
     * a view tree.
     */
    @NonNull
    public static RecipientDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecipientDetailBinding inflate(@NonNull LayoutInflater parent,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // false keeps the returned view the new ConstraintLayout instead of root, while passing
        // root builds layout params for that parent; attaching happens below only when
        // attachToRoot is true, and root must then be non-null.
        View view = parent.inflate(R.layout.recipient_detail_screen, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RecipientDetailBinding bind(@NonNull View rootView) {
        int id;
        // Worked case: if name_address_tile, pending_transfers and recent_transfers are found but
        // recipient_name_address_container is not, id holds that container's id when the fourth
        // check breaks. view_information_tile is never searched, and the message below names the
        // container.
        missingId: {
            id = R.id.name_address_tile;
            ActionTile nameAddressTile = ViewBindings.findChildViewById(rootView, id);
            if (nameAddressTile == null) {
                break missingId;
            }

            id = R.id.pending_transfers;
            TitleCardView pendingTransfers = ViewBindings.findChildViewById(rootView, id);
            if (pendingTransfers == null) {
                break missingId;
            }

            id = R.id.recent_transfers;
            TitleCardView recentTransfers = ViewBindings.findChildViewById(rootView, id);
            if (recentTransfers == null) {
                break missingId;
            }

            id = R.id.recipient_name_address_container;
            TitleCardView recipientNameAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (recipientNameAddressContainer == null) {
                break missingId;
            }

            id = R.id.view_information_tile;
            ActionTile viewInformationTile = ViewBindings.findChildViewById(rootView, id);
            if (viewInformationTile == null) {
                break missingId;
            }

            // The cast expects the layout root to be a ConstraintLayout and throws a
            // ClassCastException otherwise.
            return new RecipientDetailBinding((ConstraintLayout) rootView, nameAddressTile, pendingTransfers,
                    recentTransfers, recipientNameAddressContainer, viewInformationTile);
        }
        // getResourceName maps the numeric id to its full name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
