/*
 * Binds the lp_welcome_view layout, rooted at a GlobalPage, and exposes a get-started
 * RippleButton, a tutorial message, a welcome icon and a welcome title. Both inflate overloads
 * create the layout detached, optionally add the root to parent, and call bind. bind resolves the
 * four children in the order button, message, icon, title. Any absent view ends the lookup with a
 * NullPointerException carrying its resource name, so no partial binding is ever returned.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class LpWelcomeViewBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final RippleButton getStartedButton;

    /**
     * Found through R.id.lp_turorial_message.
     */
    @NonNull
    public final TextView tutorialMessage;

    @NonNull
    public final ImageView welcomeIcon;

    @NonNull
    public final TextView welcomeTitle;

    public LpWelcomeViewBinding(@NonNull GlobalPage root,
            @NonNull RippleButton getStartedButton, @NonNull TextView tutorialMessage,
            @NonNull ImageView welcomeIcon, @NonNull TextView welcomeTitle) {
        this.root = root;
        this.getStartedButton = getStartedButton;
        this.tutorialMessage = tutorialMessage;
        this.welcomeIcon = welcomeIcon;
        this.welcomeTitle = welcomeTitle;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static LpWelcomeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LpWelcomeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done afterwards by addView, so the GlobalPage root is what bind receives; a
        // true flag with a null parent throws.
        View root = inflater.inflate(R.layout.lp_welcome_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LpWelcomeViewBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        // id is reassigned before each lookup, so after a break it names the missing view; if the
        // icon is absent, the message reports lp_welcome_icon even though the button and the
        // message were found.
        missingId: {
            id = R.id.lp_get_started_button;
            RippleButton getStartedButton = ViewBindings.findChildViewById(rootView, id);
            if (getStartedButton == null) {
                break missingId;
            }

            id = R.id.lp_turorial_message;
            TextView tutorialMessage = ViewBindings.findChildViewById(rootView, id);
            if (tutorialMessage == null) {
                break missingId;
            }

            id = R.id.lp_welcome_icon;
            ImageView welcomeIcon = ViewBindings.findChildViewById(rootView, id);
            if (welcomeIcon == null) {
                break missingId;
            }

            id = R.id.lp_welcome_title;
            TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (welcomeTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a GlobalPage.
            return new LpWelcomeViewBinding((GlobalPage) rootView, getStartedButton,
                    tutorialMessage, welcomeIcon, welcomeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
