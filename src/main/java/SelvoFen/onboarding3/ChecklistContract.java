package SelvoFen.onboarding3;

import SelvoFen.Common.Consumer2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingCheckListChildData;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingSectionData;

import java.util.ArrayList;

/**
 * Groups the presenter and view interfaces for the onboarding checklist screen; it holds no state.
 */
public final class ChecklistContract {
	
	public interface ChecklistPresenter {
		
		/**
		 * Both arguments may be null, so implementations must accept a missing list or identifier.
		 */
		void updateCheckListCounts( @Nullable final ArrayList < PncpayOnboardingCheckListChildData > pncpayChildCheckListData, @Nullable final String accountIdentifier );
		
		@NotNull
		OnboardingItemStatusUpdateRequest buildOptOutRequest( @Nullable final PncpayOnboardingCheckListChildData pncpayCheckListChildData, @Nullable final String accountIdentifier );
		
		/**
		 * Both callbacks may be null, so a caller can submit without being told the result.
		 */
		void submitStatusUpdate( @NotNull final OnboardingItemStatusUpdateRequest request, @Nullable final Consumer2<ResponseDto<Void>> successCallback, @Nullable final Consumer2<Throwable> exceptionCallback );
		
		void handleItemStatus( @Nullable final String itemStatus, @Nullable final String pncpayData );
		
		void handleItemAction( @Nullable final String itemStatus, @Nullable final String pncpayData );
		
		void handleItemNavigation( @Nullable final String itemStatus, @Nullable final String pncpayData );
		
		void handleItemSelection( @Nullable final String itemStatus, @Nullable final String pncpayData );
		
		/**
		 * Unlike the other handlers, the status here is a primitive int, not a nullable string.
		 */
		void handleSectionItem( final int itemStatus, @Nullable final String pncpayData, @Nullable final PncpayOnboardingSectionData pncpayOnboardingChecklistData );
		
	}
	
	public interface View2 {
		
		void showLoading();
		
		void showError();
		
		void hideLoading();
		
		/**
		 * Both counts are boxed and nullable, so a view must handle an unknown count as well as
		 * zero.
		 */
		void updatePendingCounts( @Nullable final Integer totalPendingItems, @Nullable final Integer pendingItemsForPendingBillPayments );
		
	}
	
}
