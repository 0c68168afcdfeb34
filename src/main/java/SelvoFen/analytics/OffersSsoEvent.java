/*
 * Wraps the single offers redeem-reward action name, ending in epsilon-sso, together with the
 * caller's parameters in an OffersSsoEvent through its one factory, leaving all further handling
 * to TrackableAction.
 */
package SelvoFen.analytics;

import java.util.Map;

/**
 * Analytics event for the epsilon SSO redeem-reward action in offers.
 */
@SuppressWarnings("Constant Conditions")
public class OffersSsoEvent extends TrackableAction {

  public static final String epsilonSso = "app|mm|android|action|offers|redeem-reward|epsilon-sso";

  public OffersSsoEvent(String event, Map<String, Object> parameters) {
    super(event, parameters);
  }

  public static OffersSsoEvent epsilonSsoEvent(Map<String, Object> parameters) {
    return new OffersSsoEvent(epsilonSso, parameters);
  }
}
