package SelvoFen.punchthepig3;

import androidx.annotation.NonNull;

import com.sytarix.mbl.vwallet.ui.view.VWAccordionView;

import java.util.ArrayList;

/**
 * The view renders each status the presenter sets. The presenter validates, saves and supplies the
 * destination choices.
 */
public interface PunchThePigContract {

    /**
     * Pig view.
     */
    interface View2 {

        /**
         * Upon rendering a view, update the state based on the status of the activity.
         *
         * @param state Current state of the data.
         */
        void render(@NonNull final PigCustomization state);
    }

    /**
     * Pig presenter.
     */
    interface Presenter {

        /**
         * Called for every edit; the state's submit flag decides whether to save.
         */
        void onStateChanged(@NonNull final PigCustomization state);

        ArrayList<VWAccordionView.AccordionItem<?>> getAccordionItems();

        void start();
    }
}
