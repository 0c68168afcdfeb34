package SelvoFen.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.mbl.android.module.uicomponents.R;

/**
 * The toolbar card binding.
 */
public final class ToolbarCardBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final Toolbar toolbar;

    public ToolbarCardBinding(
            @NonNull CardView rootCard,
            @NonNull CardView cardView,
            @NonNull FrameLayout frameLayout,
            @NonNull RelativeLayout relativeLayout,
            @NonNull Toolbar toolbar) {
        this.rootCard = rootCard;
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    /**
     * Binds views to the given {@link View}.
     *
     * @param rootView The root view of the included layout.
     *
     * @return An instance of {@link ToolbarCardBinding}.
     */
    @NonNull
    public static ToolbarCardBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress, so a break reports the first missing view by resource
        // name.
        int id;
        missingId: {
            // The root must itself be a CardView. The cast comes before any lookup, so a wrong
            // root type throws ClassCastException instead of the missing-view error.
            CardView cardView = (CardView)rootView;

            id = R.id.toolbar_frame;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root card is passed twice, so rootCard and cardView are the same instance.
            return new ToolbarCardBinding(cardView, cardView, frameLayout, relativeLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the included layout and binds all views within that layout.
     *
     * @param inflater An instance of {@link LayoutInflater}.
     *
     * @return An instance of {@link ToolbarCardBinding}.
     */
    @NonNull
    public static ToolbarCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent nothing is attached, and the root's layout parameters are not generated.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the included layout and binds all views within that layout.
     *
     * @param inflater An instance of {@link LayoutInflater}.
     * @param parent The parent view for this layout.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent argument.
     *
     * @return An instance of {@link ToolbarCardBinding}.
     */
    @NonNull
    public static ToolbarCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and then adds the view by hand. When attachToParent is true,
        // parent must not be null.
        View containerView = inflater.inflate(R.layout.toolbar_card, parent, false);
        if (attachToParent) {
            parent.addView(containerView);
        }

        return bind(containerView);
    }
}
