/*
 * Wraps a NestedScrollView holding an empty-state text and a UniformColumnGridLayout, giving typed
 * references to both. inflate inflates the layout without attaching it, optionally adds it to a
 * parent, then delegates to bind. bind resolves both children by id and fails with the name of the
 * first one missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.layouts.UniformColumnGridLayout;

public final class RewardsOffersItemsBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    /**
     * The text view that reports when there are no offers. It is required even when offers exist,
     * because bind fails without it.
     */
    @NonNull
    public final AppCompatTextView noOffersText;

    @NonNull
    public final UniformColumnGridLayout rewardsGridLayout;

    public RewardsOffersItemsBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatTextView noOffersText,
            @NonNull UniformColumnGridLayout rewardsGridLayout) {
        this.rootView = rootView;
        this.noOffersText = noOffersText;
        this.rewardsGridLayout = rewardsGridLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardsOffersItemsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the shared error path. The
        // variable id keeps the last id tried, so the error can name it.
        missingId:
        {
            id = R.id.no_offers_text;
            AppCompatTextView noOffersText = ViewBindings.findChildViewById(rootView, id);
            if (noOffersText == null) {
                break missingId;
            }

            id = R.id.rewards_grid_layout;
            UniformColumnGridLayout rewardsGridLayout = ViewBindings.findChildViewById(rootView, id);
            if (rewardsGridLayout == null) {
                break missingId;
            }

            // The root must be a NestedScrollView, otherwise this cast throws ClassCastException
            // after both children were found.
            return new RewardsOffersItemsBinding((NestedScrollView) rootView, noOffersText, rewardsGridLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RewardsOffersItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardsOffersItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the inflated scroll view itself. With a null
        // parent, layout params from the XML root are not applied.
        View root = inflater.inflate(R.layout.rewards_offers_items_view, parent, false);
        if (attachToParent) {
            // Only reached when the caller asked to attach. The parent is used here, so passing
            // true requires a non-null parent.
            parent.addView(root);
        }

        return bind(root);
    }
}
