/*
 * Defines card-screen action names and factories that wrap each one, together with the caller's
 * parameters, in a CardsEvent forwarded to TrackableAction.
 */
package SelvoFen.analytics;

import java.util.Map;

@SuppressWarnings("Constant Conditions")
public class CardsEvent extends TrackableAction {
	public static final String cardsPrefix = "cards";
	public static final String cssBanner1 = "app|mm|android|action|cards|css-banner-1";
	public static final String pncPayMakeDefaultTap = "app|mm|android|action|cards|pnc-pay-make-default-tap";
	public static final String pncPayMakeDefaultDisplay = "app|mm|android|action|cards|pnc-pay-make-default-display";
	public static final String whatsNew = "app|mm|android|action|cards|whats-new";

	public CardsEvent(String event, Map<String, Object> parameters) {
		super(event, parameters);
	}

	/**
	 * @param parameters Parameters.
	 *
	 * @return Event object
	 */
	public static CardsEvent pncPayMakeDefaultDisplayEvent(Map<String, Object> parameters) {
		return new CardsEvent(pncPayMakeDefaultDisplay, parameters);
	}

	public static CardsEvent pncPayMakeDefaultTapEvent(Map<String, Object> parameters) {
		return new CardsEvent(pncPayMakeDefaultTap, parameters);
	}

	public static CardsEvent cssBanner1Event(Map<String, Object> parameters) {
		return new CardsEvent(cssBanner1, parameters);
	}

	/**
	 * Builds the name at call time by appending a pipe and the tile position to the whats-new
	 * name, so tilePosition 2 yields app|mm|android|action|cards|whats-new|2 and each position is
	 * reported as a separate name. There is no range check, so -1 yields ...|whats-new|-1.
	 */
	public static CardsEvent whatsNewEvent(Map<String, Object> parameters, int tilePosition) {
		return new CardsEvent(whatsNew + "|" + tilePosition, parameters);
	}

}
