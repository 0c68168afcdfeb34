/*
 * Binds a tutorial screen whose root is a GlobalPage holding one tutorial page view. inflate
 * creates the view detached, adds it to the parent only when asked, and passes it to bind. bind
 * makes exactly one id lookup, under tutorial_container, and either wraps the root with the view
 * it found or throws with that id's resource name.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.vwallet.ui.view.tutorialview.VirtualWalletTutorialPageView;

public final class TutorialViewBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;

    /**
     * Found under the id tutorial_container, so the field name and the id differ, and any search
     * for this view must use that id.
     */
    @NonNull
    public final VirtualWalletTutorialPageView tutorialPageView;

    public TutorialViewBinding(@NonNull GlobalPage rootView, @NonNull VirtualWalletTutorialPageView tutorialPageView) {
        this.rootView = rootView;
        this.tutorialPageView = tutorialPageView;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @NonNull

    public static TutorialViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static TutorialViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vw_tutorial_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding always runs on the inflated root, whether or not it was added to parent.
        return bind(root);
    }

    @NonNull

    public static TutorialViewBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the missing view.
        int id;
        missingId: {
            id = R.id.tutorial_container;
            VirtualWalletTutorialPageView tutorialPageView = (VirtualWalletTutorialPageView) ViewBindings.findChildViewById(rootView, id);
            if (tutorialPageView == null) {
                break missingId;
            }

            // The cast requires the root to be a GlobalPage; it runs only after the child is
            // found, so a wrong root type throws ClassCastException rather than the missing-id
            // message.
            return new TutorialViewBinding((GlobalPage) rootView, tutorialPageView);
        }

        // With a single lookup, id here is always tutorial_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
