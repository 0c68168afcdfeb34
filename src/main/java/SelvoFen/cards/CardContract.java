package SelvoFen.cards;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Contract between a card view and the listener that decides which state a tap asks for.
 */
public interface CardContract {


    interface CardView2 {
        /**
         * Add touch listener to the passed in view to define the entire view as the card touch area.
         *
         * @param targetView
         *        the view to set the touch listener
         */
        void setTouchTarget(View targetView);

        /**
         * CardWidget ignores null here and toggles for either known flag value.
         */
        void onStateChanged(CardState newState);

        /**
         * Sets the content to be displayed when the card is expanded.
         *
         * @param contentView
         *        the view to show
         */
        void setCardContentView(View contentView);

        /**
         * Sets the listener that listens to all events being fired from the card
         *
         * @param listener
         *        the listener to add
         */
        void setCardHolderListener(CardHolderListener listener);

        void setCardIcon(Drawable icon);

        void setCardTitleText(String title);
    }

    /**
     * Empty marker type. CardPresenter implements it.
     */
    interface CardMarker {
    }

    /**
     * Supplies the state requested by the primary tap (card) and the secondary tap (icon). A null
     * return leaves the card unchanged.
     */
    interface CardHolderListener {
        /**
         * Returns the primary state of the card
         */
        CardState getPrimaryState();

        /**
         * Returns the secondary state of the card
         */
        CardState getSecondaryState();

        /**
         * Called once the expand animation has ended, before the header fades in.
         */
        void onExpandFinished();

    }



}
