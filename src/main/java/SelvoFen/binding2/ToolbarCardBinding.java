package SelvoFen.binding2;

import SelvoFen.W.O;
import SelvoFen.W.Q;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import SelvoFen.M5.b;
import SelvoFen.M5.c;

import com.sytarix.mbl.android.module.uicomponents.R;

/**
 * The toolbar card binding.
 */
public final class ToolbarCardBinding implements b {
    @O
    public final CardView rootCard;
    @O
    public final CardView cardView;
    @O
    public final FrameLayout frameLayout;
    @O
    public final RelativeLayout relativeLayout;
    @O
    public final Toolbar toolbar;

    public ToolbarCardBinding(
            @O CardView rootCard,
            @O CardView cardView,
            @O FrameLayout frameLayout,
            @O RelativeLayout relativeLayout,
            @O Toolbar toolbar) {
        this.rootCard = rootCard;
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
        this.toolbar = toolbar;
    }

    @Override
    @O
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
    @O
    public static ToolbarCardBinding bind(@O View rootView) {
        // Tracks the lookup in progress, so a break reports the first missing view by resource
        // name.
        int id;
        missingId: {
            // The root must itself be a CardView. The cast comes before any lookup, so a wrong
            // root type throws ClassCastException instead of the missing-view error.
            CardView cardView = (CardView)rootView;

            id = R.id.toolbar_frame;
            FrameLayout frameLayout = c.a(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            RelativeLayout relativeLayout = c.a(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = c.a(rootView, id);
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
    @O
    public static ToolbarCardBinding inflate(@O LayoutInflater inflater) {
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
    @O
    public static ToolbarCardBinding inflate(@O LayoutInflater inflater, @Q ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and then adds the view by hand. When attachToParent is true,
        // parent must not be null.
        View containerView = inflater.inflate(R.layout.toolbar_card, parent, false);
        if (attachToParent) {
            parent.addView(containerView);
        }

        return bind(containerView);
    }
}
