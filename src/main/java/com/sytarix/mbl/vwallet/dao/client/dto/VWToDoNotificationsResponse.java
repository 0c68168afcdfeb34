/*
 * Bundles to-do notification data: card activation, an unread-bills count, a fee waiver and
 * unscheduled bills, in one immutable value that Gson can read.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VWToDoNotificationsResponse {

	/**
	 * Arguments map by position, not by name. activate fills activateCard(), and the int
	 * unreadBillsCount is boxed into the Integer property count().
	 */
	public static VWToDoNotificationsResponse create(VWActivateCard activate, int unreadBillsCount,
    VWFeeWaiver feeWaiver, VWTransaction unscheduledBills) {
		return new AutoValue_VWToDoNotificationsResponse(activate, unreadBillsCount, feeWaiver, unscheduledBills);
	}

	public static TypeAdapter<VWToDoNotificationsResponse> typeAdapter(Gson gson) {
		return new AutoValue_VWToDoNotificationsResponse.GsonTypeAdapter(gson);
	}

	public abstract VWActivateCard activateCard();

	public abstract Integer count();

	public abstract VWFeeWaiver feeWaiver();

	public abstract VWTransaction unscheduledBills();

}
