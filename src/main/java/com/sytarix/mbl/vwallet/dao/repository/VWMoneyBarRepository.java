/*
 * Caches money bar responses per account key, plus one VirtualWalletData details object, in a
 * single instance created by getInstance on its first call. Cached responses are not dropped when
 * they become outdated. Instead they are flagged with setDataStale, either all at once or for one
 * account, and lookups still return them.
 */
package com.sytarix.mbl.vwallet.dao.repository;

import SelvoFen.virtualwallet3.VirtualWalletData;

import com.sytarix.mbl.android.module.models.app.vwallet.ui.moneybar.model.VWMoneyBarResponse;

import java.util.HashMap;
import java.util.Map;

public class VWMoneyBarRepository {

	private static VWMoneyBarRepository vwMoneyBarRepository;

	private Map<String, VWMoneyBarResponse> moneyBarResponseMap = new HashMap<>();

	private VirtualWalletData              moneyBarDetails;

	/**
	 * Marks every cached response stale but leaves it in the map, so getMoneyBarResponse still
	 * returns it.
	 */
	public void cleanMoneyBarSavingsList() {
		if (moneyBarResponseMap != null){
			for (Map.Entry<String, VWMoneyBarResponse> entry: moneyBarResponseMap.entrySet()){
				entry.getValue().setDataStale();
			}
		}
	}

	public VirtualWalletData getMoneyBarDetails() {
		return moneyBarDetails;
	}

	private VWMoneyBarRepository() {

	}

	public static VWMoneyBarRepository getInstance() {
		if (vwMoneyBarRepository == null) {
			vwMoneyBarRepository = new VWMoneyBarRepository();
		}

		return vwMoneyBarRepository;
	}

	/**
	 * Drops all cached responses; moneyBarDetails is not reset here.
	 */
	public void cleanSlate() {
		moneyBarResponseMap.clear();
		cleanMoneyBarSavingsList();
	}

	public VWMoneyBarResponse getMoneyBarResponse(String accountKey) {
		return moneyBarResponseMap.get(accountKey);
	}

	public void setMoneyBarDetails(VirtualWalletData moneyBarDetails) {
		this.moneyBarDetails = moneyBarDetails;
	}

	public void storeMoneyBarResponse(String accountKey,VWMoneyBarResponse data) {
		this.moneyBarResponseMap.put(accountKey, data);
	}

	/**
	 * An account key with no cached response is ignored.
	 */
	public void cleanMoneyBarSavingsList(String accountKey) {
		VWMoneyBarResponse moneyBarResponse = moneyBarResponseMap.get(accountKey);
		if (moneyBarResponse != null) {
			moneyBarResponse.setDataStale();
		}
	}
}
