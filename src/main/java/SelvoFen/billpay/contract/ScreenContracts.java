package SelvoFen.billpay.contract;

import org.jetbrains.annotations.NotNull;
import SelvoFen.viewhelpers.LoadableView;

/**
 * Groups the interfaces used to build a screen.
 */
public final class ScreenContracts {

    /**
     * Screen-side interface, bound to a {@link ScreenEvents} handler.
     */
    public interface ScreenPresenter extends LoadableView<ScreenEvents> {
        /**
         * @param message The message to display
         */
        void showMessage(@NotNull String message);

        /** Shows the terms text: the screen's message. */
        default void showTermsText(@NotNull String terms) {
            showMessage(terms);
        }

        /**
         * Set the title of the screen.
         *
         * @param title The desired title
         */
        void setTitle(@NotNull String title);
    }

    /**
     * Callbacks available to a component used to build a screen.
     */
    public interface ScreenEvents {
        /**
         * The handler decides what back, next and close do.
         */
        void onBack();

        void onNext();

        void onClose();
    }

}
