/*
 * Keeps one overall VirtualWalletBalance, a balance per account and a free-balance retrieval
 * status code per account, in a single instance created by getInstance on its first call. Callers
 * record each account's status with setFreeBalanceRetrievalStatus and its balance with
 * setVirtualWalletBalanceWithDangerDaysMap. getAllAccountsFreeBalanceRetrievalStatus folds the
 * per-account codes into one ServiceCallStatus code. isUpdatedVWBalanceNotPresentInCache combines
 * that code with whether the balance map is empty.
 */
package com.sytarix.mbl.vwallet.dao.repository;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;

import java.util.HashMap;
import java.util.Map;

public class VWVirtualWalletBalanceRepository {

	private static VWVirtualWalletBalanceRepository vwCalendarEventsRepository;

	private VirtualWalletBalance virtualWalletBalance;

	/* Virtual wallet balance per account is stored in  this map. */
	private Map<String, VirtualWalletBalance> virtualWalletBalanceWithDangerDaysMap = new HashMap<>();
	/**
	 * Per-account ServiceCallStatus codes, read only by getAllAccountsFreeBalanceRetrievalStatus.
	 */
	private Map<String, Integer> freeBalanceRetrievalStatusMap = new HashMap<>();


	private VWVirtualWalletBalanceRepository() {

	}

	public static VWVirtualWalletBalanceRepository getInstance() {
		if (vwCalendarEventsRepository == null) {
			vwCalendarEventsRepository = new VWVirtualWalletBalanceRepository();
		}

		return vwCalendarEventsRepository;
	}

	public void cleanSlate() {
		this.virtualWalletBalance = null;
		this.virtualWalletBalanceWithDangerDaysMap.clear();
		// The status map is replaced by a new map, while the balance map above is cleared in
		// place.
		this.freeBalanceRetrievalStatusMap = new HashMap<>();
	}

	/**
	 * Any PENDING status is returned at once. Otherwise an empty map gives EMPTY, all ERROR gives
	 * ERROR, all SUCCESS gives SUCCESS, and any other mix gives PARTIAL. For example, ERROR,
	 * SUCCESS, SUCCESS over 3 accounts gives errorCount 1 and successCount 2; neither equals 3, so
	 * the result is PARTIAL. A stored EMPTY or PARTIAL code counts as neither and also leads to
	 * PARTIAL.
	 */
	public @ServiceCallStatus int getAllAccountsFreeBalanceRetrievalStatus() {

		int errorCount   = 0;
		int successCount = 0;

		for (@ServiceCallStatus
		int status : freeBalanceRetrievalStatusMap.values()) {
			if (status == ServiceCallStatus.PENDING) {
				return status;
			}
			else if (status == ServiceCallStatus.ERROR) {
				errorCount++;
			}
			else if (status == ServiceCallStatus.SUCCESS) {
				successCount++;
			}
		}

		if (freeBalanceRetrievalStatusMap.size() == 0) {
			return ServiceCallStatus.EMPTY;
		}
		if (errorCount == freeBalanceRetrievalStatusMap.size()) {
			return ServiceCallStatus.ERROR;
		}
		else if (successCount == freeBalanceRetrievalStatusMap.size()) {
			return ServiceCallStatus.SUCCESS;
		}
		else {
			return ServiceCallStatus.PARTIAL;
		}
	}


	/**
	 * Returns the map itself rather than a copy, so changes made by the caller change the cache.
	 */
	public Map<String, VirtualWalletBalance> getAllVirtualWalletBalancesWithDangerDaysMap() {
		return virtualWalletBalanceWithDangerDaysMap;
	}

	public VirtualWalletBalance getVirtualWalletBalance() {
		return virtualWalletBalance;
	}

	/**
	 * True only when no per-account balance is cached yet and at least one account's retrieval is
	 * still PENDING.
	 */
	public boolean isUpdatedVWBalanceNotPresentInCache() {
		return isVirtualWalletBalanceWithDangerDaysMapEmpty() &&
				getAllAccountsFreeBalanceRetrievalStatus() ==
						ServiceCallStatus.PENDING;
	}

	public boolean isVirtualWalletBalanceWithDangerDaysMapEmpty() {
		return virtualWalletBalanceWithDangerDaysMap.size() == 0;
	}

	public void setFreeBalanceRetrievalStatus(
			String key,
			@ServiceCallStatus
			int status) {
		this.freeBalanceRetrievalStatusMap.put(key, status);
	}

	public void setVirtualWalletBalance(VirtualWalletBalance virtualWalletBalance) {
		this.virtualWalletBalance = virtualWalletBalance;
	}


	public void setVirtualWalletBalanceWithDangerDaysMap(
			String key,
			VirtualWalletBalance virtualWalletBalance) {
		this.virtualWalletBalanceWithDangerDaysMap.put(key, virtualWalletBalance);
	}

	/**
	 * Int codes that mark the per-account and combined retrieval results.
	 */
	public @interface ServiceCallStatus {
		int EMPTY = 0;
		int ERROR = 1;
		int PARTIAL = 2;
		int PENDING = 3;
		int SUCCESS = 4;
	}
}
