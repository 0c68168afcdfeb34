/*
 * Holds one process-wide cache of calendar data: day events keyed by a string, plus a single
 * checks transaction and a single virtual wallet balance. getInstance creates the object on its
 * first call, and the private constructor stops other code from making more. addAllDatesAndEvents
 * merges a batch into the map, updateDatesAndEvent sets one key, and cleanSlate resets all three
 * pieces together.
 */
package com.sytarix.mbl.vwallet.dao.repository;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWCalendarDayEvent;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWChecksTransaction;

import java.util.HashMap;
import java.util.Map;

public class VWCalendarEventsRepository {

	private static VWCalendarEventsRepository vwCalendarEventsRepository;

	private Map<String, VWCalendarDayEvent> datesAndEvents = new HashMap<>();
	private VWChecksTransaction             checksTransaction;

	private VWCalendarEventsRepository() {

	}

	public static VWCalendarEventsRepository getInstance() {
		if (vwCalendarEventsRepository == null) {
			vwCalendarEventsRepository = new VWCalendarEventsRepository();
		}

		return vwCalendarEventsRepository;
	}

	/**
	 * Merges the batch: keys missing from the argument stay in the map, and matching keys are
	 * overwritten.
	 */
	public void addAllDatesAndEvents(Map<String, VWCalendarDayEvent> datesAndEvents) {
		this.datesAndEvents.putAll(datesAndEvents);
	}

	public void cleanSlate() {
		this.datesAndEvents.clear();
		this.checksTransaction = null;
		this.virtualWalletBalance = null;
	}

	public VWCalendarDayEvent getCalendarDayEvent(String key) {
		return this.datesAndEvents.get(key);
	}

	public VWChecksTransaction getChecksTransaction() {
		return checksTransaction;
	}

	/**
	 * Checks only the day events, so a stored checks transaction or balance does not make the
	 * repository non-empty.
	 */
	public boolean isEmpty() {
		return this.datesAndEvents.isEmpty();
	}

	public void setChecksTransaction(VWChecksTransaction checksTransaction) {
		this.checksTransaction = checksTransaction;
	}

	public void setVirtualWalletBalance(VirtualWalletBalance virtualWalletBalance) {
		this.virtualWalletBalance = virtualWalletBalance;
	}

	private VirtualWalletBalance virtualWalletBalance;

	public VirtualWalletBalance getVirtualWalletBalance()
	{
		return virtualWalletBalance;
	}

	public void updateDatesAndEvent(String key, VWCalendarDayEvent dayEvent) {
		this.datesAndEvents.put(key, dayEvent);
	}
}
