package SelvoFen.analytics;

import java.util.HashMap;
import java.util.Map;

public class CardDesignEvent extends TrackableAction {
	public static final String changeDesign = "app|mm|android|action|cards|change-design";
	public static final String selectedDesign = "app|mm|android|action|cards|change-design|selected-design";
	public static final String reviewLearnMore = "app|mm|android|action|cards|change-design|review|learn-more";
	public static final String reviewCallPnc = "app|mm|android|action|cards|change-design|review|call-pnc";
	public static final String changeDesignLearnMore = "app|mm|android|action|cards|change-design|learn-more";
	public static final String underMaintenance = "app|mm|android|action|cards|change-design|under-maintenance";

	/**
	 * Generate a card design event.
	 *
	 * @param event The event
	 * @param parameters Any associated parameters
	 */
	public  CardDesignEvent(String event, Map<String, Object> parameters){
		super(event, parameters);
	}

	//region Event Builders
	public static CardDesignEvent reviewCallPncEvent(Map<String, Object> parameters){
		return new CardDesignEvent(reviewCallPnc, parameters);
	}

	/**
	 * The parameter shadows the selectedDesign constant, so the event name must be qualified as
	 * CardDesignEvent.selectedDesign. The bare name would send the design itself as the event
	 * name.
	 */
	public static CardDesignEvent selectedDesignEvent(String selectedDesign){
		return new CardDesignEvent(CardDesignEvent.selectedDesign, designParams(selectedDesign));
	}

	/**Build a map of new design parameters
	 * @param selectedDesign name of the design that was selected by the user
	 * @return {@link Map} of Various Design Parameters
	 */
	public static Map<String, Object> designParams(String selectedDesign){
		// A new map is built on each call, so callers can add entries without affecting other
		// events. The design is stored under "v12", and a null design is kept as a null value,
		// which HashMap allows.
		Map<String, Object> designParameters = new HashMap<>();
		designParameters.put("v12", selectedDesign);
		return designParameters;
	}

	public static CardDesignEvent changeDesignLearnMoreEvent(Map<String, Object> parameters){
		return new CardDesignEvent(CardDesignEvent.changeDesignLearnMore, parameters);
	}

	public static CardDesignEvent reviewLearnMoreEvent(Map<String, Object> parameters){
		return new CardDesignEvent(CardDesignEvent.reviewLearnMore, parameters);
	}

	public static CardDesignEvent underMaintenanceEvent(Map<String, Object> parameters){
		return new CardDesignEvent(CardDesignEvent.underMaintenance, parameters);
	}
	//endregion
}
