/*
 * Declares two contracts for an onboarding checklist screen. The presenter side counts checklist
 * items, builds opt-out status requests and submits them with optional success and failure
 * callbacks, and reacts to account and card events. The view side shows loading, service errors
 * and header counts.
 */
package SelvoFen.onboarding3;

import androidx.core.util.Consumer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingCheckListChildData;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingSectionData;

import java.util.ArrayList;

public final class ChecklistContract {
	
	public interface ChecklistPresenter {
		
		/**
		 * Takes the child items of one checklist and the account they belong to; either may be
		 * null.
		 */
		void updateCheckListCounts( @Nullable final ArrayList < PncpayOnboardingCheckListChildData > pncpayChildCheckListData, @Nullable final String accountIdentifier );
		
		@NotNull
		OnboardingItemStatusUpdateRequest buildOptOutRequest( @Nullable final PncpayOnboardingCheckListChildData pncpayCheckListChildData, @Nullable final String accountIdentifier );
		
		/**
		 * Either callback may be null, so a caller can skip an outcome it does not need.
		 */
		void submitStatusUpdate( @NotNull final OnboardingItemStatusUpdateRequest request, @Nullable final Consumer<ResponseDto<Void>> successCallback, @Nullable final Consumer<Throwable> exceptionCallback );
		
		void fetchPaymentCard( @Nullable final String accountId, @Nullable final String cardToken );
		
		void checkAccountEligibility( @Nullable final String eventType, @Nullable final String accountId );
		
		void openAccountDetail( @Nullable final String eventType, @Nullable final String accountId );
		
		void fetchVirtualWalletBalance( @Nullable final String eventType, @Nullable final String accountId );
		
		/**
		 * The task index comes with the section it belongs to, and that section may be null.
		 */
		void onCheckListItemSelected( final int taskItemIndex, @Nullable final String eventType, @Nullable final PncpayOnboardingSectionData sectionData );
		
	}
	
	public interface View2 {
		
		void showLoading();
		
		void showServiceError();
		
		void hideLoading();
		
		/**
		 * Both counts are boxed and nullable, so an implementation must handle a missing value.
		 */
		void setHeaderCounts( @Nullable final Integer completedCount, @Nullable final Integer pendingCount );
		
	}
	
}
