/*
 * Runs the transfers hub: tab 0 shows internal transfer activity, tab 1 may show the transfer
 * flow, and the other tabs load wire transfers. Wire data comes from WireTransferApi callbacks
 * that feed the on*Loaded and on*Error handlers, which dismiss the dialog and then update the
 * view. Internal activity is fetched with RxJava on the io scheduler and handled on the main
 * thread. Detail, recipient, agreement and history pages are opened through NavigationEngine with
 * pages from PluginRegistry. The shared TransferFlowModel must be set by submitTransfer before any
 * tab, activity, destination or edit call, and it caches activity lists and destinations so later
 * loads can skip requests.
 */
package SelvoFen.Transfer;

import SelvoFen.Common.Consumer2;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.wireagreement.WireAgreementPage;
import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.wirerecipient2.WireManageRecipientFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.internaltransfers.InternalTransferFactory;
import SelvoFen.wiretransfers.ManageTransferFragment;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.routes.TransferRoute;
import SelvoFen.routes.TransfersRoute;
import SelvoFen.transfer3.InternalTransferFragment;
import SelvoFen.transfer3.WireTransferContract;
import SelvoFen.transfers.ui.TransferFormHelper;
import SelvoFen.wire.WireTransferApi;
import SelvoFen.wire.detail.WireTransferDetailFragment;
import SelvoFen.wire.history.WireTransferHistoryFragment;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.WireTransferDetailResponse;
import com.sytarix.mbl.functionality.ux.transfer.SavingsRuleDetailsPageController;
import com.sytarix.mbl.functionality.ux.transfer.TransferDetailsPageController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.XTDetailPageController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.XTHistoryPageController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model.ExternalTransferModel;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireManageRecipient;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAccountsAndMetaData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementStatus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class WireTransferPresenter implements WireTransferContract.WireTransferPresenter {
	/**
	 * Sort field passed with every internal activity request.
	 */
	public static final String SORT_DATE = "DATE";
	/**
	 * Order used for "RECENT" activity, so the newest transfers come first.
	 */
	public static final String SORT_DESC = "DESC";
	/**
	 * Order used for every activity type other than "RECENT", such as "SCHEDULED".
	 */
	public static final String SORT_ASC = "ASC";
	/**
	 * Activity is always requested from the first item, so only one page is fetched.
	 */
	public static final int OFFSET = 0;
	public static final int PAGE_SIZE = 44;
	/**
	 * Wire data source; it is also handed on to the recipient and history pages so they share it.
	 */
	public final WireTransferApi repository;
	/**
	 * Last details page chosen by updateTransferFlow.
	 */
	public Page detailsPage;
	/**
	 * Receives setLoading values; true while a wire load is pending, false once a tab's content is
	 * shown.
	 */
	public WireTransferContract.BooleanResultCallback progressListener;
	public WireTransferContract.WireTransferView view;
	/**
	 * Set only by submitTransfer; setTabPosition, onPageSelected, loadActivity, loadDestinations
	 * and submitExternalTransfer dereference it.
	 */
	public TransferFlowModel transferFlowModel;

	/**
	 * transferFlowModel stays null until submitTransfer is called.
	 */
	public WireTransferPresenter(@NonNull WireTransferContract.WireTransferView view, WireTransferApi repository, WireTransferContract.BooleanResultCallback progressListener) {
		this.view = view;
		this.repository = repository;
		this.progressListener = progressListener;
	}

	/**
	 * Clears old errors, then lets the repository group transfers by status; the result goes to
	 * onTransfersLoaded and failures to onTransfersError.
	 */
	public final void loadWireTransferData() {
		view.clearErrors();
		repository.getTransfersGroupedByStatus(
				transferListMap -> onTransfersLoaded(transferListMap),
				transferError -> onTransfersError(transferError)
		);
	}

	/**
	 * Post-logic for {@link WireTransferApi#getAccountsAndMetaData}.
	 * Called from anonymous lambda in {@link #fetchAccountsAndMetaData(Consumer2)}.
	 */
	public final void onAccountsLoaded(Consumer2<WireTransferAccountsAndMetaData> consumer, WireTransferAccountsAndMetaData accountsAndMetaData) {
		// The dialog is dismissed before the caller's consumer runs, so the consumer may open a
		// new dialog.
		view.dismissDialog();
		consumer.accept(accountsAndMetaData);
	}

	/**
	 * Post-logic for {@link WireTransferApi#getAccountsAndMetaData}.
	 * Called from anonymous lambda in {@link #fetchAccountsAndMetaData(Consumer2)}.
	 */
	public final void onAccountsError(PncError error) {
		view.dismissDialog();
		view.showError(error);
	}

	/**
	 * Post-logic for {@link WireTransferApi#getAgreementStatus}.
	 * Called from anonymous lambda in {@link #fetchAgreementStatus(Consumer2)}.
	 */
	public final void onAgreementStatusLoaded(Consumer2<WireTransferAgreementStatus> consumer, WireTransferAgreementStatus agreementStatus) {
		view.dismissDialog();
		consumer.accept(agreementStatus);
	}

	/**
	 * Post-logic for {@link WireTransferApi#getAgreementStatus}.
	 * Called from anonymous lambda in {@link #fetchAgreementStatus(Consumer2)}.
	 */
	public final void onAgreementStatusError(PncError error) {
		view.dismissDialog();
		view.showError(error);
		// After a failure the view also drops its tab at index 0.
		view.removeTab(0);
	}

	/**
	 * Post-logic for {@link WireTransferApi#getTransfersGroupedByStatus}.
	 * Called from anonymous lambda in {@link #loadWireTransferData()}.
	 */
	public final void onTransfersLoaded(Map<String, List<WireTransfer>> transfers) {
		view.dismissDialog();
		// Metadata and agreement state are read from the repository after its transfer call has
		// succeeded, before the lists are shown.
		view.showAccountMetaData(repository.getMetaData(), repository.isAgreementAccepted());
		showTransfers(transfers);
	}

	/**
	 * Post-logic for {@link WireTransferApi#getTransfersGroupedByStatus}.
	 * Called from anonymous lambda in {@link #loadWireTransferData()}.
	 */
	public final void onTransfersError(PncError error) {
		view.dismissDialog();
		view.showError(error);
		view.removeTab(0);
	}

	/**
	 * Post-logic for {@link WireTransferApi#getWireTransferDetail}.
	 * Called from anonymous lambda in {@link #selectWireTransfer(WireTransfer)}.
	 */
	public final void onWireDetailLoaded(WireTransfer transfer, WireTransferDetailResponse response) {
		// navigate to detail
		view.dismissDialog();
		navigateToWireDetail(transfer, response);
	}

	/**
	 * Post-logic for {@link WireTransferApi#getWireTransferDetail}.
	 * Called from anonymous lambda in {@link #selectWireTransfer(WireTransfer)}.
	 */
	public final void onWireDetailError(PncError error) {
		view.dismissDialog();
		// Only this one error code selects the connection-check message; any other code, including
		// null, shows the general unavailable message.
		if ("UKN010000".equals(error.getCode())) {
			view.showCutoffHour(R.string.network_error_check_connection);
		} else {
			view.showCutoffHour(R.string.mbl_general_service_unavailable);
		}
	}

	/**
	 * Maps the repository keys to view sections: "Pending" to "PENDING" and "Posted" to "RECENT";
	 * a missing key passes a null list to the view.
	 */
	public final void showTransfers(Map<String, List<WireTransfer>> transferMap) {
		view.showTransferHistory(transferMap.get("Pending"), "PENDING");
		view.showTransferHistory(transferMap.get("Posted"), "RECENT");
	}


	public final void navigateToWireDetail(@Nullable WireTransfer transfer, @Nullable WireTransferDetailResponse response) {
		// Both values are required despite the annotations; either being null throws
		// NullPointerException before navigation starts.
		Objects.requireNonNull(transfer);
		Objects.requireNonNull(response);
		NavigationEngine.newAction().asForward()
				.withToPageController(PluginRegistry.getPlugin(WireTransferDetailFragment.class)
						.setTransferData(transfer, response))
				.navigate();
	}

	public final void navigateToManageRecipients(List<WireManageRecipient> recipients) {
		PageDataBundle data = new PageDataBundle();
		// Recipients travel to the page in the bundle under "WIRE_TRANSFER".
		data.putObjectList("WIRE_TRANSFER", recipients);

		WireManageRecipientFragment contentView =
				PluginRegistry.getPlugin(WireManageRecipientFragment.class);
		// The recipient page is given this presenter's repository, so both pages use the same data
		// source.
		contentView.setWireTransferRepository(repository);

		NavigationEngine.newAction().asForward()
				.withEnterAnimationFlag(true)
				.withPageData(data)
				.withToPageController(contentView)
				.navigate();
	}

	public final Single<InternalTransferActivityResponse> fetchInternalTransfers(@NonNull String activityType) {
		// "RECENT" is sorted descending and any other type ascending, e.g. "SCHEDULED" gives
		// DATE/ASC, with offset 0 and PAGE_SIZE items; work runs on the io scheduler once
		// subscribed.
		String order = "RECENT".equals(activityType) ? SORT_DESC : SORT_ASC;
		return InternalTransferFactory.createTransferRepository().getInternalTransferActivity(activityType, SORT_DATE, order, OFFSET, PAGE_SIZE)
				.subscribeOn(Schedulers.io());
	}

	public final void loadDestinations() {
		// Destinations are built only when the map is null or empty, so an existing map is kept as
		// it is.
		if (transferFlowModel.getTransferDestinationMap() == null || transferFlowModel.getTransferDestinationMap().isEmpty()) {
			Map<String, TransferDestination> accountMap;
			// The feature flag picks the account source: session accounts when new transfers are
			// enabled, otherwise the accounts cache.
			if (InternalTransferFactory.isNewTransfersEnabled()) {
				accountMap = ModelViewUtil.buildDestinationsById(AppSessionState.getInstance().getAccounts());
			} else {
				List<Account> accounts = AccountsCacheProvider.getAccountsCache().getAccounts();
				accountMap = ModelViewUtil.buildDestinationsById(accounts);
			}
			transferFlowModel.setTransferDestinationMap(accountMap);
		}
	}

	/**
	 * Forwards the loading state unchanged to the progress listener.
	 */
	public final void setLoading(boolean loading) {
		progressListener.onResult(loading);
	}

	@Override
	public void fetchAgreementStatus(Consumer2<WireTransferAgreementStatus> consumer) {
		// Loading is turned on and old errors are cleared before the agreement status request
		// starts.
		setLoading(true);
		view.clearErrors();
		// Results reach onAgreementStatusLoaded, which hands them to the consumer, and errors
		// reach onAgreementStatusError.
		repository.getAgreementStatus(
				false,
				agreementStatus -> onAgreementStatusLoaded(consumer, agreementStatus),
				agreementError -> onAgreementStatusError(agreementError)
		);
	}

	@Override
	public void submitTransfer(@NonNull TransferFlowModel transferFlowModel) {
		// This stored model is the one every later tab and activity call reads and updates.
		this.transferFlowModel = transferFlowModel;
	}

	@Override
	public void fetchAccountsAndMetaData(Consumer2<WireTransferAccountsAndMetaData> consumer) {
		view.clearErrors();
		repository.getAccountsAndMetaData(
				accountsAndMetaData -> onAccountsLoaded(consumer, accountsAndMetaData),
				accountError -> onAccountsError(accountError)
		);
	}

	@Override
	public void uploadFile(File file, String versionCode) {
		// Wraps the given file in agreement data titled "Wire Transfer Agreement"; the page below
		// is marked accepted and given the version code before it opens.
		WireTransferAgreementData data = new WireTransferAgreementData("Wire Transfer Agreement", file);

		WireAgreementPage fragment = PluginRegistry.getPlugin(WireAgreementPage.class);
		fragment.setAgreementAccepted(true);
		fragment.setVersionCode(versionCode);
		NavigationEngine.newAction()
				.asForward()
				.withEnterAnimationFlag(true)
				.withPageData(data)
				.withToPageController(fragment)
				.navigate();
	}

	@Override
	public boolean isEligible() {
		CustomerInfoResponse customerInfoResponse = AppSessionState.getInstance().getCustomerInfo();
		// A missing customer info response counts as not eligible; only business-only users return
		// true.
		return customerInfoResponse != null && customerInfoResponse.isBusinessOnlyUser();
	}

	@Override
	public void selectWireTransfer(@Nullable WireTransfer transfer) {
		view.clearErrors();
		repository.getWireTransferDetail(
				transfer,
				wireTransferDetailResponse -> onWireDetailLoaded(transfer, wireTransferDetailResponse),
				wireDetailError -> onWireDetailError(wireDetailError)
		);
	}

	@Override
	public void submitExternalTransfer(@NonNull ExternalTransferModel model, @NonNull String transferType) {

		// Copies the external transfer into the flow model and marks it "EXTERNAL_EDIT" before the
		// detail page opens; no page data is passed, only the shared model is changed.
		ModelViewUtil.populateExternalTransferModel(model, transferFlowModel);
		transferFlowModel.setType(transferType);
		transferFlowModel.setTransferType("EXTERNAL_EDIT");

		NavigationEngine.newAction().asForward().withToPageControllerClass(XTDetailPageController.class).navigate();
	}

	@Override
	public void cancelTransfer() {
		// Opens the manage-transfer page; no state is cleared first.
		Page managePage = PluginRegistry.getPlugin(ManageTransferFragment.class);

		NavigationEngine.newAction()
				.withToPageController(managePage)
				.asForward()
				.navigate();
	}

	@Override
	public void loadAccount(String type) {
		PageDataBundle data = new PageDataBundle();
		// The history page receives the repository in the bundle under "WIRE_TRANSFER_REPOSITORY".
		data.putObject("WIRE_TRANSFER_REPOSITORY", repository);
		InternalTransferFragment contentPage = PluginRegistry.getPlugin(WireTransferHistoryFragment.class);
		// Only "PENDING" sets the page up with true; any other type, including null, gives false.
		contentPage.setUpPage("PENDING".equals(type));

		NavigationEngine.newAction()
				.asForward()
				.withPageData(data)
				.withToPageController(contentPage).navigate();
	}

	@Override
	public void setTabPosition(int position) {
		// The position is stored before any branch, so it is recorded even when the tab then stops
		// early.
		transferFlowModel.setTabPosition(position);

		// On tab 0 the legacy flag stops everything with the unavailable message and skips
		// setLoading(false); otherwise activity loads.
		if (position == 0) {
			if (InternalTransferFactory.isLegacyInternalTransfers()) {
				view.showCutoffHour(R.string.mbl_general_service_unavailable);
				return;
			}
			loadActivity();
		} else {
			// Tab 1 shows the transfer flow unless a wire load is required; every other tab loads wire transfers.
			if (position != 1 || transferFlowModel.isWireTransferLoadRequired()) {
				// Wire path: labels are loaded, the wire request starts, and loading is set to
				// true and left on, so the trailing setLoading(false) is never reached.
				TransferFormHelper.loadAccountLabels("WIRE");
				loadWireTransferData();
				setLoading(true);
				return;
			}
			// Reached only for position 1 when no wire load is required.
			view.showTransferFlow(transferFlowModel);
		}

		// Reached after tab 0 activity loading or the tab 1 flow display; loadActivity's requests
		// may still be pending at this point.
		setLoading(false);
		view.showProgress();
	}

	@Override
	public void selectTab(int position) {
		// Each tab reports its own route; e.g. 0 gives the internal hub route and 1 the external
		// hub route.
		switch (position) {
			case 0:
				AdobeAnalytics.trackState(TransferRoute.hubInternalRoute(null));
				break;
			case 1:
				AdobeAnalytics.trackState(TransferRoute.hubExternalRoute(null));
				break;
			default:
				// Any other position, including a negative one, reports the international wire
				// route.
				AdobeAnalytics.trackState(TransfersRoute.hubWireInternational(null));
		}
	}

	@Override
	public void setAgreementAccepted(boolean agreementAccepted) {
		AppPreferences.setWireTransferDeclined(agreementAccepted);
	}

	@Override
	public void onPageSelected(int position) {
		// Records the tab only; unlike setTabPosition, nothing is loaded.
		this.transferFlowModel.setTabPosition(position);
	}

	@Override
	public void updateRecipient(@NonNull String type, @NonNull String flowType) {

		final InternalTransferFragment contentPage;

		// Only "INTERNAL" selects the internal page; every other type opens the external history
		// page.
		if ("INTERNAL".equals(type)) {
			contentPage = PluginRegistry.getPlugin(InternalTransferFragment.class);
		} else {
			contentPage = PluginRegistry.getPlugin(XTHistoryPageController.class);
		}

		// The page is set up with true only for the "SCHEDULED" flow type.
		contentPage.setUpPage("SCHEDULED".equals(flowType));

		NavigationEngine.newAction()
				.asForward()
				.withToPageController(contentPage)
				.navigate();
	}

	@Override
	public void updateTransferFlow(@NonNull TransferFlowModel model, @NonNull String type) {
		// Savings-rule transfers open their own details page; the choice is kept in detailsPage.
		this.detailsPage = model.isSavingsRule()
				? PluginRegistry.getPlugin(SavingsRuleDetailsPageController.class)
				: PluginRegistry.getPlugin(TransferDetailsPageController.class);
		// The model itself is marked for editing as "INTERNAL_EDIT" before navigation.
		model.setType(type);
		model.setTransferType("INTERNAL_EDIT");
		NavigationEngine.newAction().asForward()
				.withToPageController(detailsPage).navigate();
	}

	/**
	 * Fills the flow model's scheduled and recent lists, showing cached lists at once and
	 * requesting only the missing ones.
	 */
	public final void loadActivity() {

		Observable<InternalTransferActivityResponse> requested = null;
		// Case by case: both lists null sends both requests; one list cached shows it and requests
		// the other; both cached leaves requested null, so nothing is fetched.
		if (transferFlowModel.getScheduledTransfers() != null || transferFlowModel.getRecentTransfers() != null) {
			if (transferFlowModel.getScheduledTransfers() != null) {
				view.showTransferConfirmation(transferFlowModel, "SCHEDULED");
			} else {
				// With one list cached exactly one request is assigned, so the later assignment
				// never replaces another request.
				requested = fetchInternalTransfers("SCHEDULED").toObservable();
			}

			if (transferFlowModel.getRecentTransfers() != null) {
				view.showTransferConfirmation(transferFlowModel, "RECENT");
			} else {
				requested = fetchInternalTransfers("RECENT").toObservable();
			}
		} else {
			// mergeDelayError lets both requests finish before any error is reported, so a
			// successful list is still stored when the other request fails.
			requested = Observable.mergeDelayError(fetchInternalTransfers("SCHEDULED").toObservable(),
					fetchInternalTransfers("RECENT").toObservable());
		}


		// With nothing to fetch, errors are not cleared and no dialog is dismissed.
		if (requested != null) {
			view.clearErrors();
			requested.observeOn(AndroidSchedulers.mainThread())
					.subscribeWith(new DisposableObserver<InternalTransferActivityResponse>() {
						@Override
						public void onNext(InternalTransferActivityResponse response) {
							List<InternalTransferActivityResponse.InternalTransfer> recent = response.getRecentTransferList();
							if (recent != null && !recent.isEmpty()) {
								// Recent transfers are sorted newest first, e.g. dates 3, 1, 2
								// become 3, 2, 1; an empty or null list leaves the model's recent
								// list untouched.
								Collections.sort(recent, (o1, o2) -> o2.getDate().compareTo(o1.getDate()));
								transferFlowModel.setRecentTransfers(recent);
							}

							List<InternalTransferActivityResponse.InternalTransfer> scheduled = response.getScheduledTransferList();
							if (scheduled != null && !scheduled.isEmpty()) {
								// Scheduled transfers are sorted ascending by their scheduled date.
								Collections.sort(scheduled, Comparator.comparing(InternalTransferActivityResponse.InternalTransfer::getDate));
								transferFlowModel.setScheduledTransfers(scheduled);
							}
						}

						// After all responses, destinations are loaded and both sections redrawn,
						// including any that were shown earlier from cache.
						@Override
						public void onComplete() {
							view.dismissDialog();
							loadDestinations();
							view.showTransferConfirmation(transferFlowModel, "RECENT");
							view.showTransferConfirmation(transferFlowModel, "SCHEDULED");
						}

						// On error onComplete does not run, so loadDestinations is skipped; lists
						// stored by earlier onNext calls stay in the model.
						@Override
						public void onError(Throwable throwable) {
							UndeliverableErrorLogger.logUndeliverable(throwable);
							view.dismissDialog();
							view.showError(ErrorMapper.fromThrowableDefaultContext(throwable));
						}
					});
		}
	}
}
