/*
 * Mutable holder for the choices made during enrollment: the account to link, the picked email and
 * phone tokens, a new phone number, the status body fetched for each picked token, and the page
 * class to show next. The constructor fixes the token data and the eligible account identifiers.
 * Every other field starts null and is filled by its setter, so readers must handle null for any
 * field whose setter has not yet run. Getters return the stored references directly, so the list
 * and objects are shared with whoever supplied them.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;

import androidx.annotation.Keep;

import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;

import java.util.List;

/**
 * Keep tells code shrinkers to retain this class and its members under their names.
 */
@Keep
public class ZelleEnrollUserPageData {
	private TransferDestination selectedAccount;
	/**
	 * Final and stored as passed, with no copy, so later changes the caller makes to this list
	 * show up here.
	 */
	private final List<String> eligibleAccounts;
	@Nullable
	private ZelleToken selectedEmail;
	@Nullable
	private ZelleToken selectedPhone;
	private String newPhoneToEnroll;
	/**
	 * Paired by convention with selectedEmail, but nothing here keeps the two in step: setting a
	 * new email token leaves the old status body in place until its own setter runs.
	 */
	private ZelleTokenStatusResponse.IBody selectedEmailZelleTokenStatusResponseBody;
	private ZelleTokenStatusResponse.IBody selectedPhoneZelleTokenStatusResponseBody;
	/**
	 * Holds a BasePage subclass, not an instance, and stays null until setNextStepClass is called.
	 */
	private Class<? extends BasePage> nextStepClass;
	private ZelleUserTokenData zelleUserTokenData;

	public ZelleEnrollUserPageData( @NonNull ZelleUserTokenData zelleUserTokenData, @NonNull List<String>
			eligibleAccounts ) {
		this.zelleUserTokenData = zelleUserTokenData;
		this.eligibleAccounts = eligibleAccounts;
	}

	public List<String> getEligibleAccounts() {
		return eligibleAccounts;
	}

	public String getNewPhoneToEnroll() {
		return newPhoneToEnroll;
	}

	public Class<? extends BasePage> getNextStepClass() {
		return nextStepClass;
	}

	public TransferDestination getSelectedAccount() {
		return selectedAccount;
	}

	@Nullable
	public ZelleToken getSelectedEmail() {
		return selectedEmail;
	}

	public ZelleTokenStatusResponse.IBody getSelectedEmailZelleTokenStatusResponseBody() {
		return selectedEmailZelleTokenStatusResponseBody;
	}

	@Nullable
	public ZelleToken getSelectedPhone() {
		return selectedPhone;
	}

	public ZelleTokenStatusResponse.IBody getSelectedPhoneZelleTokenStatusResponseBody() {
		return selectedPhoneZelleTokenStatusResponseBody;
	}

	public ZelleUserTokenData getZelleUserTokenData() {
		return zelleUserTokenData;
	}

	public void setNewPhoneToEnroll( @NonNull String newPhoneToEnroll ) {
		this.newPhoneToEnroll = newPhoneToEnroll;
	}

	public void setNextStepClass( Class<? extends BasePage> nextStepClass ) {
		this.nextStepClass = nextStepClass;
	}

	public void setSelectedAccount( @NonNull TransferDestination selectedAccount ) {
		this.selectedAccount = selectedAccount;
	}

	public void setSelectedEmail( @Nullable ZelleToken selectedEmail ) {
		this.selectedEmail = selectedEmail;
	}

	public void setSelectedEmailZelleTokenStatusResponseBody( ZelleTokenStatusResponse.IBody
			selectedEmailZelleTokenStatusResponseBody ) {
		this.selectedEmailZelleTokenStatusResponseBody = selectedEmailZelleTokenStatusResponseBody;
	}

	public void setSelectedPhone( @Nullable ZelleToken selectedPhone ) {
		this.selectedPhone = selectedPhone;
	}

	public void setSelectedPhoneZelleTokenStatusResponseBody( ZelleTokenStatusResponse.IBody
			selectedPhoneZelleTokenStatusResponseBody ) {
		this.selectedPhoneZelleTokenStatusResponseBody = selectedPhoneZelleTokenStatusResponseBody;
	}

	/**
	 * Replaces the token data given to the constructor; unlike that constructor parameter, it
	 * carries no NonNull annotation.
	 */
	public void setZelleUserTokenData( ZelleUserTokenData zelleUserTokenData ) {
		this.zelleUserTokenData = zelleUserTokenData;
	}
}
