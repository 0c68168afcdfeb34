/*
 * Drives an onboarding checklist screen. It turns checklist items into opt-out status requests,
 * sends them through the onboarding repository, loads the checklist and bill payments, and updates
 * the attached view through null-checked calls. Progress lives in shared static state in
 * PncpayOnboadringStatusKt: onSectionSelected writes the pending-item count and onRetry counts it
 * down. onViewAttached sets the flag for navigation from the checklist screen, and a failed
 * onProgressChanged clears it. Network results return through success and failure lambdas, and
 * every one of them hides progress.
 */
package SelvoFen.onboarding3;

import SelvoFen.navigation.PageData;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Common.Consumer2;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import kotlin.collections.CollectionsKt;
import SelvoFen.network.ApiResponse;
import SelvoFen.helpcenter.HelpCenterFragment;
import SelvoFen.pncpay.checklist.OnboardingRepository;
import SelvoFen.billpay21.BillPayServiceHandler;
import SelvoFen.billpay6.BillPayService;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemInfo;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboadringStatusKt;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingCheckListChildData;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingCheckListData;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingSectionData;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import java.util.ArrayList;
import java.util.List;

public final class OnboardingPresenter implements PncpayOnboardingCheckListContracts.CheckListPresenterContract {
	
	/**
	 * Nullable, so the presenter can run with no screen; every view call below checks it first.
	 */
	@Nullable
	public final PncpayOnboardingCheckListContracts.CheckListView view;
	
	/**
	 * Starts as the shared repository instance but is not final, so it can be replaced; while it
	 * is null, loading and status updates do nothing.
	 */
	@Nullable
	public OnboardingRepository repository = OnboardingRepository.INSTANCE;
	
	@NotNull
	public final PayFlowModel flowModel;
	
	/**
	 * Set only by onProgressChanged: it holds the page data when that data is a checklist,
	 * otherwise null.
	 */
	@Nullable
	public PncpayOnboardingCheckListData checkListData;
	
	public OnboardingPresenter( @Nullable final PncpayOnboardingCheckListContracts.CheckListView view, @NotNull final PayFlowModel flowModel ) {
		
		super();
		
		// Throws at once on a null flow model, matching its non-null annotation.
		Intrinsics.checkNotNullParameter( flowModel, "flowModel" );
		
		this.view = view;
		
		this.flowModel = flowModel;
		
	}
	
	@Override
	public void updateCheckListCounts( @Nullable final ArrayList < PncpayOnboardingCheckListChildData > pncpayChildCheckListData, @Nullable final String accountIdentifier ) {
		
		// Posts the account identifier on the default event bus only when every item is complete.
		// Three items with three complete post it; with two complete nothing is posted. An empty
		// list also posts, since zero complete equals zero items, and a null list does nothing.
		if ( pncpayChildCheckListData != null ) {
			
			int count = 0;
			
			for ( final PncpayOnboardingCheckListChildData pncpayOnboardingCheckListData : pncpayChildCheckListData ) {
				
				if ( pncpayOnboardingCheckListData.getComplete() ) {
					
					count++;
					
				}
				
			}
			
			final int totalPendingItems = pncpayChildCheckListData.size();
			
			if ( count == totalPendingItems ) {
				
				EventBus.getDefault().post( accountIdentifier );
				
			}
			
		}
		
	}
	
	/**
	 * Builds a request with exactly one OPT_OUT entry. A null item or a null item code becomes an
	 * empty code, and a null account becomes an empty identifier, so the entry never carries null
	 * strings.
	 */
	@NotNull
	@Override
	public OnboardingItemStatusUpdateRequest generateUpdateStatusRequest( @Nullable final PncpayOnboardingCheckListChildData pncpayCheckListChildData, @Nullable final String accountIdentifier ) {
		
		final String itemCode = pncpayCheckListChildData != null ? pncpayCheckListChildData.getItemCode() : "";
		
		final String safeAccountIdentifier = accountIdentifier != null ? accountIdentifier : "";
		
		final String safeItemCode = itemCode != null ? itemCode : "";
		
		final List < OnboardingItemInfo > accounts = CollectionsKt.listOf( new OnboardingItemInfo( safeItemCode, "OPT_OUT",
				safeAccountIdentifier ) );
		
		return new OnboardingItemStatusUpdateRequest( accounts );
		
	}
	
	@Override
	public void updateTaskCompletionStatus( @NotNull final OnboardingItemStatusUpdateRequest request, @Nullable final Consumer2<ResponseDto<Void>> successCallback, @Nullable final Consumer2<Throwable> exceptionCallback ) {
		
		// Throws at once on a null request. Each callback is then wrapped as a method reference,
		// and a null callback stays null.
		Intrinsics.checkNotNullParameter( request, "request" );
		
		final OnboardingRepository repository = this.repository;
		
		// With no repository nothing is sent and neither callback runs.
		if ( repository != null ) {
			
			repository.updateOnboardingItemStatus( request, successCallback == null ? null : successCallback::accept, exceptionCallback == null ? null : exceptionCallback::accept );
			
		}
		
	}
	
	/**
	 * Builds one OPT_OUT entry for each incomplete item and skips complete ones. For items A
	 * complete, B pending and C pending, the request holds B and C. A null list or an all-complete
	 * list gives a request with an empty list.
	 */
	@NotNull
	@Override
	public OnboardingItemStatusUpdateRequest generateUpdateStatusRequest( @Nullable final ArrayList < PncpayOnboardingCheckListChildData > pncpayCheckListChildData, @Nullable final String accountIdentifier ) {
		
		final ArrayList < OnboardingItemInfo > items = new ArrayList <>();
		
		if ( pncpayCheckListChildData != null ) {
			
			for ( final PncpayOnboardingCheckListChildData childData : pncpayCheckListChildData ) {
				
				if ( !childData.getComplete() ) {
					
					final String itemCode = childData.getItemCode();
					
					// A null account or item code becomes an empty string, as in the single-item
					// overload.
					final String safeAccountIdentifier = accountIdentifier != null ? accountIdentifier : "";
					items.add( new OnboardingItemInfo( itemCode != null ? itemCode : "", "OPT_OUT",
							safeAccountIdentifier ) );
					
				}
				
			}
			
		}
		
		return new OnboardingItemStatusUpdateRequest( items );
		
	}
	
	/**
	 * Shows the empty state before the fetch starts. Either outcome hides progress first and then
	 * shows the content or the error. With no repository, only the empty state appears.
	 */
	@Override
	public void onPageLoaded() {
		
		final PncpayOnboardingCheckListContracts.CheckListView view = this.view;
		
		if ( view != null ) {
			
			view.showEmptyState();
			
		}
		
		final OnboardingRepository repository = this.repository;
		
		if ( repository != null ) {
			
			repository.fetchOnboardingChecklist(
					t -> {
						
						final PncpayOnboardingCheckListContracts.CheckListView view2 = this.view;
						
						if ( view2 != null ) {
							
							view2.hideProgress();
							
						}
						
						final PncpayOnboardingCheckListContracts.CheckListView view3 = this.view;
						
						if ( view3 != null ) {
							
							view3.showContent();
							
						}
						
					}, t -> {
						
						final PncpayOnboardingCheckListContracts.CheckListView view2 = this.view;
						
						if ( view2 != null ) {
							
							view2.hideProgress();
							
						}
						
						final PncpayOnboardingCheckListContracts.CheckListView view3 = this.view;
						
						if ( view3 != null ) {
							
							view3.showError();
							
						}
						
					} );
			
		}
		
	}
	
	@Override
	public void onBackPressed() {
		
		// Creates a new bill-pay handler on each call; the flow model is passed to its request.
		final BillPayService billPayService = new BillPayServiceHandler();
		
		final PncpayOnboardingCheckListContracts.CheckListView view1 = this.view;
		
		if ( view1 != null ) {
			
			view1.showEmptyState();
			
		}
		
		// On success the payments reach the view after progress is hidden; on failure the error is
		// shown before progress is hidden. The returned value is subscribed at once.
		billPayService.getPayments(
				t -> {
					
					final PncpayOnboardingCheckListContracts.CheckListView view2 = this.view;
					
					if ( view2 != null ) {
						
						view2.hideProgress();
						
					}
					
					final PncpayOnboardingCheckListContracts.CheckListView view3 = this.view;
					
					if ( view3 != null ) {
						
						view3.showBillPayments( t );
						
					}
					
				}, t -> {
					
					final PncpayOnboardingCheckListContracts.CheckListView view2 = this.view;
					
					if ( view2 != null ) {
						
						view2.showError();
						
					}
					
					final PncpayOnboardingCheckListContracts.CheckListView view3 = this.view;
					
					if ( view3 != null ) {
						
						view3.hideProgress();
						
					}
					
				}, this.flowModel
		).subscribe();
		
	}
	
	@Override
	public void onProgressChanged( final boolean isSuccess, @Nullable final PageData pageData ) {
		
		// A success with page data stores it only when it is a PncpayOnboardingCheckListData, and
		// any other type clears the stored checklist. The data still goes to the progress
		// indicator either way. A success without data shows loading and keeps the stored
		// checklist. A failure clears the shared navigation flag and offers a retry.
		if ( isSuccess ) {
			
			if ( pageData != null ) {
				
				this.checkListData = ( pageData instanceof PncpayOnboardingCheckListData ) ? ( PncpayOnboardingCheckListData ) pageData : null;
				
				final PncpayOnboardingCheckListContracts.CheckListView view1 = this.view;
				
				if ( view1 != null ) {
					
					view1.showProgressIndicator( pageData );
					
				}
				
			} else {
				
				final PncpayOnboardingCheckListContracts.CheckListView view1 = this.view;
				
				if ( view1 != null ) {
					
					view1.showLoading();
					
				}
				
			}
			
		} else {
			
			PncpayOnboadringStatusKt.setNavigatingFromChecklistScreen( false );
			
			final PncpayOnboardingCheckListContracts.CheckListView view1 = this.view;
			
			if ( view1 != null ) {
				
				view1.showRetry();
				
			}
			
		}
		
	}
	
	@Override
	public void onRetry() {
		
		// Hides the keyboard only when the count lands exactly on zero. From 1 it reaches 0 and
		// the keyboard is hidden. From 0 it becomes -1, so later calls never hit zero until
		// onSectionSelected resets the count.
		PncpayOnboadringStatusKt.setPendingItemCount( PncpayOnboadringStatusKt.getPendingItemCount() - 1 );
		
		if ( PncpayOnboadringStatusKt.getPendingItemCount() == 0 ) {
			
			final PncpayOnboardingCheckListContracts.CheckListView view = this.view;
			
			if ( view != null ) {
				
				view.hideKeyboard();
				
			}
			
		}
		
	}
	
	@Override
	public void onViewAttached() {
		
		// The flag is set before navigation to the help center page starts; a failed
		// onProgressChanged sets it back to false.
		PncpayOnboadringStatusKt.setNavigatingFromChecklistScreen( true );
		
		NavigationEngine.newAction().transaction().toPage( HelpCenterFragment.class ).start();
		
	}
	
	/**
	 * Recomputes the shared pending count from scratch. Each section with a nonzero pending count
	 * adds one, whatever its size, and each incomplete settings item adds one. Sections pending 2,
	 * 0 and 1, plus settings items [incomplete, complete], give 2 + 1 = 3. Null data stores 0 and
	 * overwrites any earlier count.
	 */
	@Override
	public void onSectionSelected( @Nullable final PncpayOnboardingCheckListData pageData ) {
		
		int pendingItemCount = 0;
		
		if ( pageData != null ) {
			
			final ArrayList < PncpayOnboardingSectionData > sections = pageData.getAccountItems();
			
			if ( sections != null ) {
				
				for ( final PncpayOnboardingSectionData section : sections ) {
					
					if ( section.getPendingItemCount() != 0 ) {
						
						pendingItemCount++;
						
					}
					
				}
				
			}
			
			final ArrayList < PncpayOnboardingCheckListChildData > items = pageData.getSettingsItems();
			
			if ( items != null ) {
				
				for ( final PncpayOnboardingCheckListChildData item : items ) {
					
					if ( !item.getComplete() ) {
						
						pendingItemCount++;
						
					}
					
				}
				
			}
			
		}
		
		PncpayOnboadringStatusKt.setPendingItemCount( pendingItemCount );
		
	}
	
	/**
	 * Supports the Kotlin default for view: when bit 0 of defaultsMask is set, the passed view is
	 * ignored and null is used.
	 */
	public OnboardingPresenter( final PncpayOnboardingCheckListContracts.CheckListView view, final PayFlowModel flowModel, final int defaultsMask, final DefaultConstructorMarker marker ) {
		
		this( ( defaultsMask & 1 ) != 0 ? null : view, flowModel );
		
	}
	
}
