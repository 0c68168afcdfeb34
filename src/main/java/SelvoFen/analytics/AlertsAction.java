/*
 * Builds the analytics actions for the alerts-and-notifications screen. Each static factory wraps
 * a name with the caller's context map in a new AlertsAction; the name is fixed, except in
 * sliderTurn, where a flag chooses it.
 */
package SelvoFen.analytics;

import java.util.Map;

public class AlertsAction extends TrackableAction {
    public static final String SWITCH_ACCOUNT = ACTION_PREFIX + "|alerts-and-notifications|switch-account";
    public static final String SAVE_ALERT = ACTION_PREFIX + "|alerts-and-notifications|save-alert";
    /**
     * Ends in a hyphen, not a pipe, so the slider state is joined onto the last segment rather
     * than added as a new one.
     */
    public static final String SLIDER_TURN_PREFIX = ACTION_PREFIX + "|alerts-and-notifications|slider-turn-";
    public static final String TOOL_TIP = ACTION_PREFIX + "|alerts-and-notifications|tool-tip";
    public static final String CARDS_MODAL_CUSTOMIZE = ACTION_PREFIX + "|alerts-and-notifications|cards-modal|customize";
    public static final String CARDS_MODAL_CONTINUE = ACTION_PREFIX + "|alerts-and-notifications|cards-modal|continue";
    public static final String CARDS_MODAL_DONT_SHOW = ACTION_PREFIX + "|alerts-and-notifications|cards-modal|dont-show";

    public AlertsAction(final String actionName, final Map<String, Object> actionContextData) {
        super(actionName, actionContextData);
    }

    public static AlertsAction switchAccount(final Map<String, Object> actionContextData) {
        return new AlertsAction(SWITCH_ACCOUNT, actionContextData);
    }

    /**
     * Appends "on" when isSelected is true and "off" otherwise, so true gives ACTION_PREFIX +
     * "|alerts-and-notifications|slider-turn-on". No constant holds either result, so code that
     * matches these names must rebuild them the same way.
     */
    public static AlertsAction sliderTurn(final Map<String, Object> actionContextData, final boolean isSelected) {
        return new AlertsAction(SLIDER_TURN_PREFIX + (isSelected ? "on" : "off"), actionContextData);
    }

    public static AlertsAction saveAlert(final Map<String, Object> actionContextData) {
        return new AlertsAction(SAVE_ALERT, actionContextData);
    }

    public static AlertsAction toolTip(final Map<String, Object> actionContextData) {
        return new AlertsAction(TOOL_TIP, actionContextData);
    }

    public static AlertsAction cardsModalContinue(final Map<String, Object> actionContextData) {
        return new AlertsAction(CARDS_MODAL_CONTINUE, actionContextData);
    }

    public static AlertsAction cardsModalCustomize(final Map<String, Object> actionContextData) {
        return new AlertsAction(CARDS_MODAL_CUSTOMIZE, actionContextData);
    }

    public static AlertsAction cardsModalDontShow(final Map<String, Object> actionContextData) {
        return new AlertsAction(CARDS_MODAL_DONT_SHOW, actionContextData);
    }
}
