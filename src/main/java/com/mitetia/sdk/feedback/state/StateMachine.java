/*
 * Maps a current state type and a StateEvent to the next state through a fixed static table, then
 * builds the matching FeedbackState object for the service. createState reads the service's
 * current state, asks nextState for the target type, and falls back to Idle when the pair has no
 * entry. It returns a fresh instance bound to the same service. Every listed state goes to Idle on
 * SdkRestarted, and each end state returns to Idle on DecayTransition.
 */
package com.mitetia.sdk.feedback.state;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.feedback.FeedbackService;

import java.util.HashMap;
import java.util.Map;

public class StateMachine {
    /**
     * The outer key is the current state type and the inner key the event. Nine state types have
     * rows and Unknown has none, so any lookup from Unknown finds nothing. The maps are built
     * once, at class load, by anonymous HashMap subclasses whose instance initializers fill them.
     */
    private static Map<StateType, Map<StateEvent, StateType>> transitions = new HashMap<StateType, Map<StateEvent, StateType>>() {
        {
            put(StateType.Idle, new HashMap<StateEvent, StateType>() {
                {
                    // Idle accepts only these two events; any other event has no entry, and
                    // createState's fallback turns the miss into a new Idle state.
                    put(StateEvent.SdkRestarted, StateType.Idle);
                    put(StateEvent.InitiatedFeedback, StateType.Initiated);
                }
            });

            put(StateType.Initiated, new HashMap<StateEvent, StateType>() {
                {
                    put(StateEvent.SdkRestarted, StateType.Idle);
                    // Status outcomes from InitiatedState land here: published goes to Loading,
                    // unpublished goes to the disabled state, and the three failure events all
                    // share the not-presented network error state.
                    put(StateEvent.FoundFeedbackEnabled, StateType.Loading);
                    put(StateEvent.FoundFeedbackDisabled, StateType.NotPresentedWithDisabled);
                    put(StateEvent.NetworkUnavailable, StateType.NotPresentedWithNetworkError);
                    put(StateEvent.NetworkDisconnected, StateType.NotPresentedWithNetworkError);
                    put(StateEvent.ServerResponseFailure, StateType.NotPresentedWithNetworkError);
                }
            });

            put(StateType.Loading, new HashMap<StateEvent, StateType>() {
                {
                    put(StateEvent.SdkRestarted, StateType.Idle);
                    // Events missing from this row, such as FoundFeedbackDisabled, make nextState
                    // return Unknown, and createState then builds an Idle state.
                    put(StateEvent.FeedbackPresented, StateType.Presented);
                    put(StateEvent.NetworkUnavailable, StateType.NotPresentedWithNetworkError);
                    put(StateEvent.NetworkDisconnected, StateType.NotPresentedWithNetworkError);
                    put(StateEvent.ServerResponseFailure, StateType.NotPresentedWithNetworkError);
                }
            });

            put(StateType.Presented, new HashMap<StateEvent, StateType>() {
                {
                    put(StateEvent.SdkRestarted, StateType.Idle);
                    // Once the survey is presented, failures lead to the not-submitted states
                    // rather than the not-presented ones, so the outcome records that the user had
                    // already seen the survey.
                    put(StateEvent.ThankYouPagePresented, StateType.Submitted);
                    put(StateEvent.UserAbort, StateType.NotSubmittedWithAbort);
                    put(StateEvent.NetworkUnavailable, StateType.NotSubmittedWithNetworkError);
                    put(StateEvent.NetworkDisconnected, StateType.NotSubmittedWithNetworkError);
                    put(StateEvent.ServerResponseFailure, StateType.NotSubmittedWithNetworkError);
                }
            });

            put(StateType.NotPresentedWithDisabled, new HashMap<StateEvent, StateType>() {
                {
                    put(StateEvent.SdkRestarted, StateType.Idle);
                    // From here on, each row holds only restart and DecayTransition, both leading
                    // to Idle; the entered state fires DecayTransition itself after handling its
                    // entry event.
                    put(StateEvent.DecayTransition, StateType.Idle);
                }
            });

            put(StateType.NotPresentedWithNetworkError, new HashMap<StateEvent, StateType>() {
                {
                    put(StateEvent.SdkRestarted, StateType.Idle);
                    put(StateEvent.DecayTransition, StateType.Idle);
                }
            });

            put(StateType.NotSubmittedWithAbort, new HashMap<StateEvent, StateType>() {
                {
                    put(StateEvent.SdkRestarted, StateType.Idle);
                    put(StateEvent.DecayTransition, StateType.Idle);
                }
            });

            put(StateType.NotSubmittedWithNetworkError, new HashMap<StateEvent, StateType>() {
                {
                    put(StateEvent.SdkRestarted, StateType.Idle);
                    put(StateEvent.DecayTransition, StateType.Idle);
                }
            });

            put(StateType.Submitted, new HashMap<StateEvent, StateType>() {
                {
                    put(StateEvent.SdkRestarted, StateType.Idle);
                    put(StateEvent.DecayTransition, StateType.Idle);
                }
            });
        }
    };


    /**
     * Static function to create a new state with the given current state and a state event
     * @param feedbackService current context
     * @param stateEvent the event dictating the next state
     * @return the new state, Idle if the transition is unknown
     */
    public static FeedbackState createState(final FeedbackService feedbackService, final StateEvent stateEvent) {
        FeedbackState state;
        // Precondition: the service must already hold a current state, since its type is the
        // lookup key. For example, Presented with UserAbort gives NotSubmittedWithAbort and a new
        // NotSubmittedAbortState. Idle with FoundFeedbackEnabled has no entry, so nextState logs
        // an error and returns Unknown, which the check below turns into Idle.
        StateType type = nextState(feedbackService.getState().getStateType(), stateEvent);
        // Turning Unknown into Idle here means any unmapped pair yields a fresh Idle state.
        if (type == StateType.Unknown) type = StateType.Idle;
        switch (type) {
            case Idle:
                // Each case builds a new instance; none copies the feedback name or id from the
                // previous state.
                state = new IdleState(feedbackService);
                break;
            case Initiated:
                state = new InitiatedState(feedbackService);
                break;
            case Loading:
                state = new LoadingState(feedbackService);
                break;
            case Presented:
                state = new PresentedState(feedbackService);
                break;
            case NotPresentedWithDisabled:
                state = new NotPresentedDisabledState(feedbackService);
                break;
            case NotPresentedWithNetworkError:
                state = new NotPresentedNetworkErrorState(feedbackService);
                break;
            case NotSubmittedWithAbort:
                state = new NotSubmittedAbortState(feedbackService);
                break;
            case NotSubmittedWithNetworkError:
                state = new NotSubmittedNetworkErrorState(feedbackService);
                break;
            case Submitted:
                state = new SubmittedState(feedbackService);
                break;
            default:
                state = new IdleState(feedbackService);
                Logging.alwaysLog(Logging.LogLevel.ERROR, "FORESEE_FEEDBACK", "We shouldn't be here!");
                break;
        }
        return state;
    }

    /**
     * Static function to return the next state type with the given current state type and a state event
     * @param current the current state type
     * @param stateEvent the event dictating the next state
     * @return the next state type, Unknown if no transition exists
     */
    public static StateType nextState(final StateType current, final StateEvent stateEvent) {
        // Two lookups can miss: the current type may have no row, as with Unknown, or the row may
        // lack the event; either miss leaves next null.
        StateType next = null;
        Map<StateEvent, StateType> trans = transitions.get(current);
        if (trans != null) {
            next = trans.get(stateEvent);
        }
        if (next == null) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, "FORESEE_FEEDBACK", "Something went wrong! Fallback to Idle state.");
            // Callers get Unknown, not null; the log mentions Idle because createState is where
            // Unknown becomes Idle.
            next = StateType.Unknown;
        }
        return next;
    }
}
