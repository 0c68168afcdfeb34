/*
 * Holds the single investments-launch action name and a factory that wraps it, with the caller's
 * parameters, in an InvestmentsLaunchEvent passed straight to TrackableAction.
 */
package SelvoFen.analytics;

import java.util.Map;

@SuppressWarnings("Constant Conditions")
public class InvestmentsLaunchEvent extends TrackableAction {

	public static final String investmentsLaunch = "app|mm|android|action|investments-launch";
	
	public InvestmentsLaunchEvent(String event, Map<String, Object> parameters) {
		super(event, parameters);
	}

	public static InvestmentsLaunchEvent investmentsLaunchEvent(Map<String, Object> parameters) {
		return new InvestmentsLaunchEvent(investmentsLaunch, parameters);
	}
}
