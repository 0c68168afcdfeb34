/*
 * Holds the pipe-delimited action names for bill-pay screens and a static factory for each
 * reported action, which pairs a fixed name with the caller's parameter map and returns a new
 * BillPayEvent. The constructor forwards both values unchanged to TrackableAction. The class keeps
 * no state of its own, so its factories can be called in any order.
 */
package SelvoFen.analytics;

import java.util.Map;

@SuppressWarnings("Constant Conditions")
public class BillPayEvent extends TrackableAction {

	/**
	 * Every name here starts with app|mm|android|action|bill-pay and adds one or more segments
	 * separated by pipes. The payee-details and set-preferred-account names sit under a further
	 * manage segment.
	 */
	public static final String submitPaymentRetry = "app|mm|android|action|bill-pay|submit-payment|retry";
	public static final String cancelPayment = "app|mm|android|action|bill-pay|cancel-payment";
	public static final String payeeDetailsViewMore = "app|mm|android|action|bill-pay|manage|payee-details|view-more";
	public static final String	payeeDetailsDelete = "app|mm|android|action|bill-pay|manage|payee-details|delete";
	public static final String	payeeDetailsDeleteConfirmed = "app|mm|android|action|bill-pay|manage|payee-details|delete-confirmed";
	/**
	 * The three set-preferred-account names differ only in their last segment (drawer, confirmed,
	 * error), and each has its own factory below.
	 */
	public static final String setPreferredAccountDrawer = "app|mm|android|action|bill-pay|manage|set-preferred-account|drawer";
	public static final String setPreferredAccountConfirmed = "app|mm|android|action|bill-pay|manage|set-preferred-account|confirmed";
	public static final String setPreferredAccountError = "app|mm|android|action|bill-pay|manage|set-preferred-account|error";
	public static final String groupsCollapse = "app|mm|android|action|bill-pay|groups-collapse";
	public static final String groupsExpand = "app|mm|android|action|bill-pay|groups-expand";

	/**
	 * Takes any event string, so a caller may report a name that is not one of the constants
	 * above.
	 */
	public BillPayEvent(String event, Map<String, Object> parameters) {
		super(event, parameters);
	}

	public static BillPayEvent cancelPaymentEvent(Map<String, Object> parameters) {
		return new BillPayEvent(cancelPayment, parameters);
	}

	public static BillPayEvent groupsCollapseEvent(Map<String, Object> parameters) {
		return new BillPayEvent(groupsCollapse, parameters);
	}

	public static BillPayEvent groupsExpandEvent(Map<String, Object> parameters) {
		return new BillPayEvent(groupsExpand, parameters);
	}

	public static BillPayEvent payeeDetailsDeleteConfirmedEvent(Map<String, Object> parameters) {
		return new BillPayEvent(payeeDetailsDeleteConfirmed, parameters);
	}

	public static BillPayEvent payeeDetailsDeleteEvent(Map<String, Object> parameters) {
		return new BillPayEvent(payeeDetailsDelete, parameters);
	}

	public static BillPayEvent setPreferredAccountErrorEvent(Map<String, Object> parameters) {
		return new BillPayEvent(setPreferredAccountError, parameters);
	}


	public static BillPayEvent setPreferredAccountDrawerEvent(Map<String, Object> parameters) {
		return new BillPayEvent(setPreferredAccountDrawer, parameters);
	}

	public static BillPayEvent setPreferredAccountConfirmedEvent(Map<String, Object> parameters) {
		return new BillPayEvent(setPreferredAccountConfirmed, parameters);
	}

	public static BillPayEvent payeeDetailsViewMoreEvent(Map<String, Object> parameters) {
		return new BillPayEvent(payeeDetailsViewMore, parameters);
	}


}
