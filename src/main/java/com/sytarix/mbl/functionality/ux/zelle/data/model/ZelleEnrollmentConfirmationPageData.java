/*
 * Carries an enrollment response together with the phone token, optional email token and account
 * the user picked. All four values are set once in the constructor, and the class has no setters.
 * The PageData overrides only forward to the interface's default methods.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleCustomerEnrollmentResponse;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;

import java.util.Map;

@Keep
public class ZelleEnrollmentConfirmationPageData implements PageData {
	private ZelleCustomerEnrollmentResponse zelleCustomerEnrollmentResponse;
	private ZelleToken selectedPhone;
	private TransferDestination selectedAccount;
	@Nullable
	private ZelleToken selectedEmail;

	/**
	 * Forwards to PageData's default method, so this class reports whatever the interface decides;
	 * the two overrides below do the same.
	 */
	@Override
	public boolean isPageDataBundle() {
		return PageData.super.isPageDataBundle();
	}

	@Override
	public Map generateGlassboxTrackingMap() {
		return PageData.super.generateGlassboxTrackingMap();
	}

	@Override
	public PageDataBundle asPageDataBundle() {
		return PageData.super.asPageDataBundle();
	}

	/**
	 * Of the four parameters, only the phone token has no nullability annotation. The email may be
	 * null, while the response and account are marked NonNull.
	 */
	public ZelleEnrollmentConfirmationPageData( @NonNull ZelleCustomerEnrollmentResponse
			zelleCustomerEnrollmentResponse, ZelleToken selectedPhone, @Nullable ZelleToken selectedEmail, @NonNull
			TransferDestination selectedAccount ) {
		this.zelleCustomerEnrollmentResponse = zelleCustomerEnrollmentResponse;
		this.selectedPhone = selectedPhone;
		this.selectedEmail = selectedEmail;
		this.selectedAccount = selectedAccount;
	}

	public TransferDestination getSelectedAccount() {
		return selectedAccount;
	}

	@Nullable
	public ZelleToken getSelectedEmail() {
		return selectedEmail;
	}

	public ZelleToken getSelectedPhone() {
		return selectedPhone;
	}

	public ZelleCustomerEnrollmentResponse getZelleCustomerEnrollmentResponse() {
		return zelleCustomerEnrollmentResponse;
	}
}
