package SelvoFen.mobileaccept.activation;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.NonNull;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

/**
 * Describes the set of states which the activation screen can display.
 * The content states also provide the string and drawable resources to show.
 */
public interface ActivationScreen {

    /**
     * Content states supply the resource ids the screen shows. DefaultScreen has no content, so it
     * does not implement this interface.
     */
    public interface ActivationContent extends ActivationScreen {
        @StringRes
        int getTitleText();

        @StringRes
        int getDescriptionText();

        @StringRes
        int getButtonText();

        @DrawableRes
        int getIcon();
    }

    /**
     * ActivationViewModel shows this when the lib service state equals ClosedState.
     */
    public static final class PendingScreen implements ActivationContent {
        @NonNull
        public static final PendingScreen INSTANCE = new PendingScreen();

        /**
         * Lookup the activation screen icon.
         *
         * @return mobile_accept_module_ic_universal_pending_icon drawable res.
         */
        @Override
        @DrawableRes
        public int getIcon() {
            return ResourceIds.drawable.mobile_accept_module_ic_universal_pending_icon;
        }

        /**
         * The primary message for the activation screen.
         *
         * @return The message to be displayed on the activation screen.
         */
        @Override
        @StringRes
        public int getTitleText() {
            return ResourceIds.string.mobile_accept_module_activation_pending_title;
        }

        /**
         * The secondary message on the activation screen.
         *
         * @return The message to be displayed on the activation screen.
         */
        @Override
        @StringRes
        public int getDescriptionText() {
            return ResourceIds.string.mobile_accept_module_activation_pending_description;
        }

        /**
         * The button text on the activation screen.
         *
         * @return The button label
         */
        @Override
        @StringRes
        public int getButtonText() {
            return ResourceIds.string.mobile_accept_module_activation_pending_button;
        }
    }

    /**
     * ActivationViewModel shows this for any state that is a SingletonMarker, whatever its
     * subtype.
     */
    public static final class ActivatedScreen implements ActivationContent {
        @NonNull
        public static final ActivatedScreen INSTANCE = new ActivatedScreen();

        /**
         * Indicate the icon which should be shown on the activation screen.
         *
         * @return mobile_accept_module_ic_universal_circled_check
         */
        @Override
        @DrawableRes
        public int getIcon() {
            return ResourceIds.drawable.mobile_accept_module_ic_universal_circled_check;
        }

        /**
         * The title text on this activation screen
         *
         * @return The title text.
         */
        @Override
        @StringRes
        public int getTitleText() {
            return ResourceIds.string.mobile_accept_module_activation_active_title;
        }

        /**
         * The description text on this activation screen.
         *
         * @return The description text.
         */
        @Override
        @StringRes
        public int getDescriptionText() {
            return ResourceIds.string.mobile_accept_module_activation_active_description;
        }

        /**
         * The button label on this activation screen.
         *
         * @return the string
         */
        @Override
        @StringRes
        public int getButtonText() {
            return ResourceIds.string.mobile_accept_module_activation_active_button;
        }
    }

    /**
     * This is the default screen, shown for any state other than the active and closed ones.
     */
    public static final class DefaultScreen implements ActivationScreen {
        /**
         * DefaultScreen carries no title, description, button or icon, so observers must handle it
         * apart from ActivationContent.
         */
        @NonNull
        public static final DefaultScreen INSTANCE = new DefaultScreen();
    }

}
