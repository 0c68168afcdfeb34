package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.tutorialview.PncpayTutorialPageView;

/**
 * A view binding for the layout file pncpay_card_tutorial.
 */
public final class PncpayCardTutorialBinding implements SelvoFen.M5.b {

    /**
     * Holds a single child, the tutorial page view, under a GlobalPage root.
     */
    @SelvoFen.W.O
    public final GlobalPage rootView;

    @SelvoFen.W.O
    public final PncpayTutorialPageView tutorialContainer;

    public PncpayCardTutorialBinding(
        @SelvoFen.W.O GlobalPage rootView,
        @SelvoFen.W.O PncpayTutorialPageView tutorialContainer) {
        this.rootView = rootView;
        this.tutorialContainer = tutorialContainer;
    }

    @Override
    @SelvoFen.W.O
    public GlobalPage getRoot() {
        return rootView;
    }

    @SelvoFen.W.O
    public static PncpayCardTutorialBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static PncpayCardTutorialBinding inflate(
        @SelvoFen.W.O LayoutInflater inflater,
        @SelvoFen.W.Q ViewGroup parent,
        boolean attachToParent) {
        // Inflates unattached so the new root is returned. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.pncpay_card_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static PncpayCardTutorialBinding bind(@SelvoFen.W.O View rootView) {
        int id;
        // With only one lookup, a break here always leaves id as tutorial_container.
        missingId: {
            id = R.id.tutorial_container;
            PncpayTutorialPageView tutorialContainer = (PncpayTutorialPageView) SelvoFen.M5.c.a(rootView, id);
            if (tutorialContainer == null) {
                break missingId;
            }

            // The root is cast only after the child is found, so a missing child is reported
            // before a wrong root type.
            return new PncpayCardTutorialBinding((GlobalPage) rootView, tutorialContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
