/*
 * Binds a GlobalPage-rooted layout to its single tutorial page view. inflate creates the page and
 * passes it to bind, which throws a NullPointerException naming tutorial_container when that child
 * is absent.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.tutorialview.PncpayTutorialPageView;

/**
 * A view binding for the layout file pncpay_card_tutorial.
 */
public final class PncpayCardTutorialBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final GlobalPage rootView;

    /**
     * The only child view the binding holds, found by the tutorial_container id.
     */
    @androidx.annotation.NonNull
    public final PncpayTutorialPageView tutorialContainer;

    public PncpayCardTutorialBinding(
        @androidx.annotation.NonNull GlobalPage rootView,
        @androidx.annotation.NonNull PncpayTutorialPageView tutorialContainer) {
        this.rootView = rootView;
        this.tutorialContainer = tutorialContainer;
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PncpayCardTutorialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because parent.addView is called on it.
     */
    @androidx.annotation.NonNull
    public static PncpayCardTutorialBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup parent,
        boolean attachToParent) {
        // false makes inflate return the page rather than the parent, which the cast in bind
        // relies on.
        View root = inflater.inflate(R.layout.pncpay_card_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PncpayCardTutorialBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tutorial_container;
            // A child of another type under this id throws ClassCastException here instead of the
            // missing-view error.
            PncpayTutorialPageView tutorialContainer = (PncpayTutorialPageView) ViewBindings.findChildViewById(rootView, id);
            if (tutorialContainer == null) {
                break missingId;
            }

            // The root is cast to GlobalPage only after the child lookup succeeds.
            return new PncpayCardTutorialBinding((GlobalPage) rootView, tutorialContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
