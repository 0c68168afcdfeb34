/*
 * Reports sign-in analytics through AdobeAnalytics. dispatchSignInAction turns a tapped view id
 * into a SignOnRoute and tracks it as a state. Each send method tracks one fixed ChangeUserIdRoute
 * as a state, or one fixed SignOnEvent or UcrCallPncEvent as an action, each built with a null
 * argument.
 */
package SelvoFen.authentication2;

import SelvoFen.analytics.SignOnEvent;
import SelvoFen.analytics.UcrCallPncEvent;
import SelvoFen.routes.ChangeUserIdRoute;
import SelvoFen.routes.SignOnRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import com.sytarix.ecommerce.mobile.R;

import java.util.HashMap;
import java.util.Map;

public class AuthActions {

    public static void dispatchSignInAction(int id, boolean idsEnabled, boolean biometricsEnabled, boolean biometricsUseDaon) {
        SignOnRoute route = null;
        switch (id) {
                    case R.id.signin_user_id_root: {
                        Map<String, Object> props = new HashMap<>();
                        // The "v62" value records the ids flag, for example idsEnabled true gives
                        // "ids=t" and false gives "ids=f".
                        props.put("v62", idsEnabled ? "ids=t" : "ids=f");

                        // The "v03" key is added only when biometrics are enabled, so its value
                        // depends on biometricsUseDaon only in that case.
                        if (biometricsEnabled) {
                            props.put("v03", biometricsUseDaon ? "biometrics-daon-pilot-flow" : "biometrics-ping-legacy-flow");
                        }

                        route = SignOnRoute.userId(props);
                        break;
                    }
                    // Both security question roots map to the same challenge-question route.
                    case R.id.signin_security_question_root1:
                    case R.id.signin_security_question_root2:
                        route = SignOnRoute.challengeQuestion(null);
                        break;
                }
        // An id matching no case leaves route null, so nothing is tracked.
        if (route != null) {
            AdobeAnalytics.trackState(route);
        }
    }

    public static void sendPrimaryAction() {
        AdobeAnalytics.trackState(ChangeUserIdRoute.ofForced(null));
    }

    public static void sendSecondaryAction() {
        AdobeAnalytics.trackState(ChangeUserIdRoute.ofOptional(null));
    }

    public static void sendTertiaryAction() {
        AdobeAnalytics.trackAction(SignOnEvent.createSaveUserIdToggleOff(null));
    }
    public static void sendQuaternaryAction() {
        AdobeAnalytics.trackAction(SignOnEvent.createSaveUserIdToggleOn(null));
    }

    public static void sendQuinaryAction() {
        AdobeAnalytics.trackAction(UcrCallPncEvent.createCallPnc(null));
    }
}
