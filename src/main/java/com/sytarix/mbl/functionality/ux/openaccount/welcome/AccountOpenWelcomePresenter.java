/*
 * Runs the account-opening welcome conversation: the view registers this presenter, gives it the
 * loaded messages and the user's input, and asks it for receiver messages by position. User
 * choices become analytics actions and navigation. Option ids map to tracked actions or to
 * sign-in, first-time setup or account templates. A typed zip code is kept in a field for tracking
 * and for the template screen. Messages must arrive through onMessagesLoaded before any lookup
 * returns one, and sendMessage must come before onUserInputDone or option 4 for the zip code to be
 * set.
 */
package com.sytarix.mbl.functionality.ux.openaccount.welcome;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.WelcomeAction;
import SelvoFen.analyticsstates.WelcomeState;
import SelvoFen.device4.DeviceSession;
import SelvoFen.enroll.FtuLauncher;
import SelvoFen.ftu.FtuVerifyIdentityFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState;
import SelvoFen.pinpoint2.PinpointSession;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.tasevents.TasEventsListener;
import SelvoFen.tracking.TrackingScreen;

import com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model.AccountOpenWelcomeMessages;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model.AccountOpenWelcomeOptionMessage;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model.AccountOpenWelcomeReceiverMessage;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.ux.openaccount.accounttemplates.OpenAccountTemplateController;
import com.sytarix.mbl.functionality.ux.openaccount.welcome.OpenAccountWelcomeContract.OpenAccountWelcomeContractView;
import com.sytarix.mbl.functionality.ux.openaccount.welcome.OpenAccountWelcomeContract.OpenAccountWelcomePresenter;

import java.util.HashMap;
import java.util.Map;

public class AccountOpenWelcomePresenter implements OpenAccountWelcomePresenter {
    /**
     * Key and value sent with a link tracking event when an option falls to the default branch of
     * handleOptionWithoutNext.
     */
    public static final String ANALYTICS_KEY = "WT.ac";
    public static final String NO_THANKS_VALUE = "welcome_moba_nothanks";

    /**
     * Set once in the constructor; used to start the conversation, report link events and supply
     * the page context for the FTU launcher.
     */
    public OpenAccountWelcomeContractView view;
    @VisibleForTesting
    public AccountOpenWelcomeMessages welcomeMessages;
    @VisibleForTesting
    public String zipCode;

    public AccountOpenWelcomePresenter(@NonNull OpenAccountWelcomeContractView view) {
        this.view = view;
        // Registers with the view during construction, so the view can call the presenter as soon
        // as the constructor returns.
        view.setPresenter(this);
    }

    @Override
    @Nullable
    public AccountOpenWelcomeReceiverMessage getReceiverMessage(int position) {
        // With three messages, position 2 returns the third message, while position 3 hits 3 <= 3
        // and returns null instead of throwing.
        if (welcomeMessages == null || welcomeMessages.messages().size() <= position) {
            return null;
        }
        return welcomeMessages.messages().get(position);
    }

    @Override
    public void recordOptionId(int optionId) {
        WelcomeAction welcomeAction;
        // Only ids 3, 5 and 6 are recorded; each maps to one welcome action with no extra data.
        switch (optionId) {
            case 3:
                welcomeAction = WelcomeAction.interested(null);
                break;
            case 5:
                welcomeAction = WelcomeAction.noThanks(null);
                break;
            case 6:
                welcomeAction = WelcomeAction.notInterested(null);
                break;
            // Any other id, such as 4, returns before tracking, so no action is sent.
            default:
                return;
        }
        AdobeAnalytics.trackAction(welcomeAction);
    }

    @Override
    public void onViewReady() {
        // Also called from showNativeOrMobaFTU, so the modernized state is recorded again when the
        // modern FTU launches.
        AdobeAnalytics.trackState(WelcomeState.modernizedFlow(null));
    }

    @Override
    public void sendMessage(@NonNull String message) {
        // Only stores the text; nothing is tracked until onUserInputDone.
        zipCode = message;
    }


    @Override
    public void onUserInputDone() {
        // Sends the stored zip code with an instance count fixed at 1; the zip code entry is null
        // if sendMessage never ran.
        AdobeAnalytics.trackAction(
                WelcomeAction.zipCodeEntered(
                        new HashMap<String, Object>() {{
                            put("prospect_zip_code", zipCode);
                            put("prospect_zip_code_instances", 1);
                        }}));
    }

    @Override
    public void handleOptionWithoutNext(AccountOpenWelcomeOptionMessage selectedMessage) {
        // Options 1 and 11 open sign-in, 2 starts first-time setup and 4 opens account templates;
        // any other id is handled as a link option.
        switch (selectedMessage.optionId()) {
            case 1:
                // FALL THROUGH TO OPTION 11
            case 11:
                NavigationEngine.newAction()
                        .prepare()
                        .withToPageControllerClass(SignInFragment.class)
                        .withEnterAnimationFlag(true)
                        .navigate();
                break;
            case 2:
                // Cleared before the FTU branch, so the preference is false whichever path
                // showNativeOrMobaFTU takes.
                AppPreferences.setShowBlueWelcomeScreen(false);
                showNativeOrMobaFTU();
                break;
            case 4:
                NavigationEngine.newAction()
                        .prepare()
                        .withPageData(new TrackingScreen(zipCode))
                        .withToPageControllerClass(OpenAccountTemplateController.class)
                        .withEnterAnimationFlag(true)
                        .navigate();
                break;
            default:
                // Options without a link do nothing here.
                String linkUrl = selectedMessage.link();
                if (linkUrl != null) {
                    Map<String, String> dataMap = new HashMap<>();
                    dataMap.put(ANALYTICS_KEY, NO_THANKS_VALUE);
                    // For example, option 3 with a link reports that link with
                    // WT.ac=welcome_moba_nothanks, the same value for every option that reaches
                    // this branch.
                    view.trackEvent(linkUrl, dataMap);
                }
                break;
        }
    }

    @Override
    public void onMessagesLoaded(@Nullable AccountOpenWelcomeMessages messages) {
        // Stored before startConversation, so any getReceiverMessage call the view makes while
        // starting sees the new messages.
        this.welcomeMessages = messages;
        view.startConversation();
    }

    private void showNativeOrMobaFTU() {
        // The feature flag chooses between launching the modern FTU and navigating to the identity
        // verification screen.
        if (Feature.MBL_MODERNIZED_FTU.isEnabled()) {

            onViewReady();

            // Resolves to "AccountOpenWelcomePresenter#navigate" and is used as the reason for
            // both the session creation and the skip notification.
            final String REASON_CODE = AccountOpenWelcomePresenter.class.getSimpleName() + "#navigate";
            PinpointSessionState state = PinpointSessionState.INSTANCE;
            // A session is created only when remote config is in use and early notify is on;
            // otherwise the FTU launches without one.
            if (state.isUsingRemotePinpointConfig() && state.isEarlyNotifyEnabled()) {
                PinpointSession.Companion.getInstance().createSession(REASON_CODE, DeviceSession.FACTORY.getInstance().getSessionId(), new TasEventsListener() {
                    @Override
                    public void onSkip() {
                        // On skip, reports login activity under the same reason code, using the
                        // login timeout from the captured state.
                        PinpointSession.Companion.getInstance().notifyUserActivity("login", REASON_CODE, null, state.getLoginTimeout());
                    }
                });
            }

            // Runs whether or not a session was created above, passing the state's encoded session
            // id and the view's page context.
            FtuLauncher.create(view.getPageView().getContext())
                    .launchFtu(state.getEncodedSessionId(), 100);
        } else {
            NavigationEngine.newAction()
                    .prepare()
                    .withToPageControllerClass(FtuVerifyIdentityFragment.class)
                    .withEnterAnimationFlag(true)
                    .navigate();
        }
    }
}
