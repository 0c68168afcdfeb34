/*
 * Reads a satisfaction survey from the "csat" JSON object into a rating, a resolution answer and a
 * status. A display state is then derived from those three fields. The fields are public, so
 * anyone who changes them must call updateState again to keep state in step, and getState logs the
 * state on each read.
 */
package SelvoFen.Chat;

import SelvoFen.util.log.Logger;

import org.json.JSONObject;

public class CsatSurvey {

    public static final String TAG = "CSAT";

    public enum CsatState {
        /**
         * Each constant carries an int code that parse matches against.
         */
        NO_VALUE (-1), NOT_SHOWN (0), SHOWN (1), NO_NEED_TO_SHOW(2);

        private final int csatValue;

        CsatState (int value) {
            csatValue = value;
        }

        public int getValue() {
            return csatValue;
        }

        /**
         * An unknown code gives NO_VALUE: 2 gives NO_NEED_TO_SHOW, while 7 gives NO_VALUE.
         */
        public static CsatState parse (int csatValue) {
            CsatState state = NO_VALUE;
            for (CsatState csatState : CsatState.values() ) {
                if (csatState.getValue() == csatValue) {
                    state = csatState;
                    break;
                }
            }
            return state;
        }
    }

    public int csatRating = -1;
    public String resolutionConfirmation;
    public CsatStatus status;
    public CsatState state = CsatState.NO_VALUE;

    public CsatSurvey(JSONObject data) {
        JSONObject csat = data.optJSONObject("csat");
        // If "csat" is absent or not an object, the fields keep their defaults (rating -1, no
        // resolution, no status), and state becomes NOT_SHOWN.
        if (csat != null && !data.isNull("csat")) {
            // A JSON null rating counts as no rating and becomes -1.
            csatRating = csat.isNull("csatRate") ? -1 : csat.optInt("csatRate", -1);
            resolutionConfirmation = csat.isNull("csatResolutionConfirmation") ? null : csat.optString("csatResolutionConfirmation", null);
            // A missing or null status is passed on as null and becomes EMPTY.
            status = CsatStatus.get(csat.isNull("status") ? null : csat.optString("status", null));
        }
        updateState();
    }

    public final void updateState() {
        // Only NOT_SHOWN or SHOWN come out of here. A rating of 4 gives SHOWN, and so does rating
        // -1 with status SKIPPED.
        if (csatRating <= 0 &&
                status != CsatStatus.SKIPPED &&
                resolutionConfirmation == null) {
            state =CsatState.NOT_SHOWN;
        } else {
            state = CsatState.SHOWN;
        }
    }

    public CsatState getState() {
        Logger.d(TAG, "CSAT state = " + state.name());
        return state;
    }
}
