/*
 * Gathers the five children of a LinearLayout-rooted chip input layout: a FragmentContainerView, a
 * RecyclerView, a MaxHeightScrollView, an EditText and an AppCompatImageView. inflate creates the
 * layout and passes its root to bind. bind looks up each child by ID in a fixed order and either
 * returns a binding with every field set or throws an exception naming the first missing view. The
 * fields are final, so a binding keeps pointing at the views it was built from for as long as it
 * lives.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.features.transaction.recipient.chips.MaxHeightScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ZelleChipsInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainerOfferTileForSelectRecipient;

    @NonNull
    public final RecyclerView inputView;

    @NonNull
    public final MaxHeightScrollView searchChipScrollView;

    @NonNull
    public final EditText searchContactsInput;

    @NonNull
    public final AppCompatImageView searchUserIcon;

    /**
     * The parameters are named by type rather than by field, so the argument order alone decides
     * which field receives which view; bind passes them in the same order as the field
     * declarations.
     */
    public ZelleChipsInputBinding(@NonNull LinearLayout linearLayout, @NonNull FragmentContainerView fragmentContainerView, @NonNull RecyclerView recyclerView, @NonNull MaxHeightScrollView maxHeightScrollView, @NonNull EditText editText, @NonNull AppCompatImageView appCompatImageView) {
        this.rootView = linearLayout;
        this.fragmentContainerOfferTileForSelectRecipient = fragmentContainerView;
        this.inputView = recyclerView;
        this.searchChipScrollView = maxHeightScrollView;
        this.searchContactsInput = editText;
        this.searchUserIcon = appCompatImageView;
    }

    @NonNull
    public static ZelleChipsInputBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that the exception below can name the view that
        // failed.
        int id = R.id.fragment_container_offer_tile_for_select_recipient;
        FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(view, R.id.fragment_container_offer_tile_for_select_recipient);
        if (fragmentContainerView != null) {
            id = R.id.input_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.input_view);
            if (recyclerView != null) {
                id = R.id.search_chip_scroll_view;
                MaxHeightScrollView maxHeightScrollView = ViewBindings.findChildViewById(view, R.id.search_chip_scroll_view);
                if (maxHeightScrollView != null) {
                    id = R.id.search_contacts_input;
                    EditText editText = ViewBindings.findChildViewById(view, R.id.search_contacts_input);
                    if (editText != null) {
                        id = R.id.search_user_icon;
                        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, R.id.search_user_icon);
                        if (appCompatImageView != null) {
                            // All five lookups succeeded at this point; the root must be a
                            // LinearLayout for the cast to pass.
                            return new ZelleChipsInputBinding((LinearLayout) view, fragmentContainerView, recyclerView, maxHeightScrollView, editText, appCompatImageView);
                        }
                    }
                }
            }
        }
        // Example: with the fragment container, RecyclerView and scroll view found but
        // search_contacts_input absent, id holds R.id.search_contacts_input and the message ends
        // with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ZelleChipsInputBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZelleChipsInputBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and added to viewGroup only when attachToParent is true,
        // so bind always sees the inflated root.
        View inflate = layoutInflater.inflate(R.layout.zelle_chips_input, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root that bind stored, which is the view a host attaches or
        // displays.
        return this.rootView;
    }
}
