/*
 * Runs one feedback survey flow at a time for an Android app, through a lazily created singleton
 * that holds the configuration, a view, a network status client and the current state of a state
 * machine. initialize must run first: it stores the configuration and builds the view and status
 * client that showFeedback and the status checks use. startFeedback works only from the idle
 * state; it makes a respondent id, records the feedback name and sends InitiatedFeedback to
 * handleStateEvent. handleStateEvent asks StateMachine for the next state, stamps it with the
 * current name and that name's id from the configuration, and swaps it in through transitionState.
 * Listener callbacks are posted to the main thread.
 */
package com.mitetia.sdk.feedback;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.mitetia.sdk.ForeSeeFeedbackListener;
import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.configuration.IConfiguration;
import com.mitetia.sdk.common.provider.ContextProviderRegistry;
import com.mitetia.sdk.common.provider.FeedbackContextServiceProvider;
import com.mitetia.sdk.common.utils.Util;
import com.mitetia.sdk.feedback.event.ListenerEvent;
import com.mitetia.sdk.feedback.state.FeedbackState;
import com.mitetia.sdk.feedback.state.IdleState;
import com.mitetia.sdk.feedback.state.StateEvent;
import com.mitetia.sdk.feedback.state.StateMachine;
import com.mitetia.sdk.feedback.state.StateType;
import com.mitetia.sdk.feedback.status.StatusChecker;
import com.mitetia.sdk.feedback.status.StatusListener2;
import com.mitetia.sdk.feedback.util.FeedbackUrls;
import com.mitetia.sdk.feedback.view.FeedbackView;

import java.util.List;

public class FeedbackManager implements FeedbackService, FeedbackContextServiceProvider {

    /**
     * Double-checked locking: the volatile field is copied into a local so the common path skips
     * the lock, and the second read inside the lock stops two threads that both saw null from each
     * building a manager.
     */
    public static FeedbackService getInstance() {
        FeedbackManager instance = FeedbackManager.instance;
        if (instance == null) {
            synchronized (lock) {
                instance = FeedbackManager.instance;
                if (instance == null) {
                    FeedbackManager.instance = instance = new FeedbackManager();
                }
            }
        }
        return instance;
    }

    /**
     * The configuration is stored before anything reads it through getConfiguration, and the view
     * and status client are built from the application context; the method returns true in every
     * case.
     */
    public static boolean initialize(
            Application application,
            IConfiguration configuration
    ) {
        getInstance().setConfiguration(configuration);
        ((FeedbackManager) getInstance()).initFeedbackView(application);
        ((FeedbackManager) getInstance()).initNetworkClient(application);
        return true;
    }

    /**
     * Volatile so that a thread reading a non-null reference also sees the fully constructed
     * manager.
     */
    private static volatile FeedbackManager instance;
    private static final Object lock = new Object();

    private ForeSeeFeedbackListener listener;
    /**
     * Empty until startFeedback generates one, and replaced on each started feedback.
     */
    private String respondentId = "";
    private IConfiguration configuration;
    private String currentFeedbackName;

    private FeedbackView view;
    private FeedbackState state;
    /**
     * Static, so it is not tied to the instance; -1 means no rate has been set, which
     * getSampleRateText reports as "N/A".
     */
    private static int sampleRate = -1;
    private StatusChecker client;

    /**
     * Registers itself as the feedback context provider and starts in the idle state, the only
     * state from which startFeedback proceeds.
     */
    private FeedbackManager() {
        ContextProviderRegistry.getInstance().setFeedbackContextServiceProvider(this);
        // Set initial state machine state
        state = new IdleState(this);
    }

    private void initFeedbackView(Context context) {
        this.view = new FeedbackView(context);
    }

    /**
     * The status checker is handed the system connectivity service looked up from the given
     * context.
     */
    private void initNetworkClient(Context context){
        ConnectivityManager networkService = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.client = new StatusChecker(networkService);
    }

    @Override
    public IConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public boolean isActive() {
        // Reports active in every case.
        return true;
    }

    @Override
    public String getModuleName() {
        return FeedbackUrls.getModuleName();
    }

    @Override
    public void showFeedback() {
        // A non-blank id on the current state is shown in the view; otherwise nothing is shown and
        // FoundFeedbackDisabled is fed to the state machine instead.
        if (!Util.isBlank(state.getFeedbackId())){
            view.show(state.getFeedbackId());
        } else {
            handleStateEvent(StateEvent.FoundFeedbackDisabled);
        }
    }

    @Override
    public String getDefaultFeedbackName2() {
        return getConfiguration().getDefaultFeedbackName();
    }

    @Override
    public String getSampleRateText() {
        // For example, after setSampleRate(25) this returns "25"; before any call it returns
        // "N/A".
        if (sampleRate == -1) {
            return "N/A";
        } else{
            return String.valueOf(sampleRate);
        }
    }

    @Override
    public List<String> getAvailableFeedbackNames() {
        return getConfiguration().getAllAvailableFeedbackNames();
    }

    @Override
    public double getCompletionPageDelay() {
        // Uses the current feedback name, which is null before the first startFeedback and after
        // any move to the idle state.
        return getConfiguration().getCompletionPageDelayForName(getCurrentFeedbackName());
    }

    private String getFeedbackId(String feedbackName){
        return getConfiguration().getFeedbackIdForName(feedbackName);
    }

    private void setCurrentFeedbackName(String name){
        Logging.verintLog(Logging.LogLevel.INFO, "FORESEE_FEEDBACK", "Current Feedback Name: " + name);
        this.currentFeedbackName = name;
    }

    @Override
    public void setSampleRate(int sR) {
        sampleRate = sR;
    }

    @Override
    public void setFeedbackListener2(ForeSeeFeedbackListener foreSeeFeedbackListener) {
        this.listener = foreSeeFeedbackListener;
    }

    @Override
    public String getRespondentId() {
        return respondentId;
    }

    @Override
    public void setConfiguration(IConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void notifyListener(final ListenerEvent listenerEvent) {
        Logging.verintLog(Logging.LogLevel.INFO, "FORESEE_FEEDBACK",
                "Notifying feedback listener. Event: " + listenerEvent);
        if (listener == null){
            Logging.verintLog(Logging.LogLevel.WARN, "FORESEE_FEEDBACK", "Unable to notify feedback listener. Please call setFeedbackListener() first.");
        } else if (listenerEvent == null) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, "FORESEE_FEEDBACK", "listenerEvent is null.");
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    String feedbackName = listenerEvent.getFeedbackName();

                    switch (listenerEvent.getType()) {
                        case FeedbackPresented:
                            listener.onFeedbackPresented(feedbackName);
                            break;
                        case FeedbackNotPresentedWithNetworkError:
                            listener.onFeedbackNotPresentedWithNetworkError(feedbackName);
                            break;
                        case FeedbackNotPresentedWithDisabled:
                            listener.onFeedbackNotPresentedWithDisabled(feedbackName);
                            break;
                        case FeedbackSubmitted:
                            listener.onFeedbackSubmitted(feedbackName);
                            break;
                        case FeedbackNotSubmittedWithAbort:
                            listener.onFeedbackNotSubmittedWithAbort(feedbackName);
                            break;
                        case FeedbackNotSubmittedWithNetworkError:
                            listener.onFeedbackNotSubmittedWithNetworkError(feedbackName);
                            break;
                        case FeedbackStatusRetrieved:
                            // A status event carries its enabled flag as the first element of its
                            // parameter list.
                            Boolean enabled = (Boolean) listenerEvent.getParamList().get(0);
                            listener.onFeedbackStatusRetrieved(feedbackName, enabled);
                            break;
                        default:
                            Logging.alwaysLog(Logging.LogLevel.ERROR, "FORESEE_FEEDBACK", "We shouldn't be here!");
                    }

                }
            });
        }
    }

    @Override
    public FeedbackState getState() {
        return state;
    }
    @Override
    public void handleStateEvent(StateEvent event) {
        // When the next state is idle the name is cleared first, so the idle state is stamped with
        // a null name and the id looked up for null; any other state gets the name set by
        // startFeedback.
        FeedbackState nextState = StateMachine.createState(this, event);
        if (nextState.getStateType() == StateType.Idle) {
            setCurrentFeedbackName(null);
        }
        nextState.setFeedbackNameAndId(getCurrentFeedbackName(),
                getFeedbackId(getCurrentFeedbackName()));
        transitionState(nextState, event);
    }

    @Override
    public void startFeedback(String feedbackName) {
        // Outside the idle state the request is only logged; the respondent id and name are set
        // before the event so the new state is stamped with them.
        if (state.getStateType() == StateType.Idle) {
            // Generate new respondent Id
            respondentId = Util.newRespondentId();
            setCurrentFeedbackName(feedbackName);
            handleStateEvent(StateEvent.InitiatedFeedback);
        } else {
            Logging.alwaysLog(Logging.LogLevel.ERROR, "FORESEE_FEEDBACK",
                    "Unable to show feedback because the SDK is not in Idle state.");
        }
    }

    /**
     * The old state exits with the triggering event before the field is replaced, and only then
     * does the new state enter with that same event.
     */
    private void transitionState(FeedbackState newState, StateEvent event) {
        Logging.verintLog(Logging.LogLevel.INFO, "FORESEE_FEEDBACK",
                "Current state is " + getState().getName() + ". Transiting to state " + newState.getName());
        state.exitState(event);
        state = newState;
        state.enterState(event);
    }

    public String getCurrentFeedbackName(){
        return currentFeedbackName;
    }

    @Override
    public void checkFeedbackStatusForName(String feedbackName, StatusListener2 statusListener) {
        // Resolves the id from the configuration by name, whereas checkCurrentFeedbackStatus uses
        // the id already stamped on the current state.
        client.checkFeedbackStatus(getFeedbackId(feedbackName), statusListener);
    }

    @Override
    public void checkCurrentFeedbackStatus(StatusListener2 statusListener) {
        client.checkFeedbackStatus(this.state.getFeedbackId(), statusListener);

    }

}
