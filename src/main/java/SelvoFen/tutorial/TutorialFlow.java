package SelvoFen.tutorial;

import com.sytarix.mbl.vwallet.dao.repository.VirtualWalletTutorialRepository;
import com.sytarix.mbl.vwallet.model.VWPreferenceConfigKey;

/**
 * Gates the wallet calendar behind its tutorial: the tutorial is shown until the user has finished or
 * skipped it once (the repository's HAS_SKIPPED_OR_COMPLETED_CALENDAR_TUTORIAL flag, which the
 * tutorial page sets).
 */
public class TutorialFlow {

    /** Told whether to show the tutorial now or to go on as if it were dismissed. */
    public interface TutorialListener {
        void onTutorialShown();

        void onTutorialDismissed();
    }

    public void start(TutorialListener listener) {
        boolean seen = VirtualWalletTutorialRepository.getInstance()
                .getBoolean(VWPreferenceConfigKey.Key.HAS_SKIPPED_OR_COMPLETED_CALENDAR_TUTORIAL);
        if (seen) {
            listener.onTutorialDismissed();
        } else {
            listener.onTutorialShown();
        }
    }
}
