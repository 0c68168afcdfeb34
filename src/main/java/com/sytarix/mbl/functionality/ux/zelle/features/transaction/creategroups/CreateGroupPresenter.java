/*
 * Presenter behind the group review screen that either creates a new Zelle group or updates an
 * existing one. loadReviewData must run first: it stores the page data, detects edit mode from the
 * page data's edit group and builds the member rows, filling memberTokens as it goes. The view
 * then feeds the name and icon through the setters. saveGroup sends one request built from those
 * fields, choosing create or update by whether an edit group exists. Either success sends an
 * analytics event, prepares SPLIT transaction data and moves to the recipient selection page;
 * failures are mapped to a message on the view.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.creategroups;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import SelvoFen.zelle3.ZelleEnterAmountPageController;
import SelvoFen.analytics.ZelleDeeplink;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.zelleerrors.NetworkErrorType;
import SelvoFen.zelle.groups.ZelleGroupRepository;
import SelvoFen.zelle15.ZelleHubFragment;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import retrofit2.Response;
import retrofit2.HttpException;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.zelle.recipient.ZelleSelectRecipientFragment;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorage;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.zelle13.ZelleTransactionDataUseCase;

import android.text.TextUtils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.CreateGroupReviewPageData;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.CreateZelleGroupRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroup;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.groups.ZelleGroupMemberInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CreateGroupPresenter implements CreateGroupReviewContract.Presenter {
    /**
     * Only consulted for its token-refresh flag when new transaction data is built.
     */
    public final SessionStorage                 dataProvider;
    public final CreateGroupReviewContract.View view;

    public ZelleGroupRepository         groupService;
    public CreateGroupReviewPageData    reviewPageData;
    public String                       groupName;
    /**
     * Non-null only in edit mode; its presence decides update versus create in saveGroup and picks
     * the comparison branch in hasUnsavedChanges.
     */
    public ZelleGroup                   editGroup;
    /**
     * Icon the edited group had when the page loaded; it stays null in create mode, which
     * hasUnsavedChanges also relies on to choose its create-mode branch.
     */
    public String                       groupIconUrl;
    public String                       selectedIconUrl;
    /**
     * Tokens of the current recipients, rebuilt on every buildMemberInfoList call and sent in the
     * save request; hasMemberChanges sorts it in place.
     */
    public List<String>                 memberTokens;
    /**
     * Forwarded to the recipient selection page after a save and checked by onBackPressed.
     */
    @VisibleForTesting
    public ZelleEligibility             pendingRequest;
    // Track edit info
    public int initialMembersCount = 0;
    /**
     * Zelle-ready flag used for the user's own row; buildMemberInfoList overwrites it with each
     * recipient's flag, so the last recipient's value wins.
     */
    public boolean showZelleReady = true;
    public String  initialGroupName;
    public String  initialIconUrl;
    /**
     * Set by setInitialValues and emptied by resetEditState; compared with memberTokens to detect
     * member edits.
     */
    public List<String> initialMemberTokens;

    public CreateGroupPresenter(@NonNull final CreateGroupReviewContract.View view,
            final ZelleGroupRepository groupService,
            final SessionStorage dataProvider) {
        this.view = view;
        // Registers itself with the view at once, so the view can call back as soon as the
        // presenter exists.
        this.view.setPresenter(this);
        this.groupService = groupService;
        this.dataProvider = dataProvider;
    }

    @Override
    public void setPendingRequest(final ZelleEligibility pendingRequest) {
        this.pendingRequest = pendingRequest;
    }

    @Override
    public void setGroupName(@NonNull String groupName) {
        this.groupName = groupName;
    }

    @Override
    public void setIconUrl(@NonNull String iconUrl) {
        this.selectedIconUrl = iconUrl;
    }

    @Override
    public void onBackPressed() {
        // When the page data allows it, the pending navigation action returns to the previous
        // page; otherwise the whole flow is left for the hub.
        if (reviewPageData.canGoBackToPreviousScreen()) {
            NavigationEngine.newAction()
                    .withPendingAction()
                    .navigate();
        } else {
            // Do not allow back while the pending request is blocked
            if (pendingRequest == null || !pendingRequest.isBlocked()) {
                exitFlow();
            }
        }
    }

    @Override
    public void loadReviewData(@NonNull final CreateGroupReviewPageData reviewPageData) {
        this.reviewPageData = reviewPageData;
        this.editGroup = this.reviewPageData.editZelleGroup();
        if ((this.editGroup != null)) {
            this.view.setEditGroupViewsAndData(this.editGroup);
            // Remember the current icon of the edited group
            groupIconUrl = this.editGroup.iconUrl();
        }
        // In create mode groupIconUrl is still null here unless an earlier load set it, so no icon
        // is preselected.
        this.view.showGroupIcons(this.reviewPageData.icons(), groupIconUrl);
        // Building the member list also refreshes memberTokens and, on the first load,
        // initialMembersCount.
        this.view.setGroupMembersViewsAndData(buildMemberInfoList(this.reviewPageData.zelleRecipientList()));

    }

    /*
     * Capture the initial group name, icon and members
     */
    @Override
    public void setInitialValues(@NonNull final String initialGroupName,
            @NonNull final String initialIconUrl,
            @NonNull List<ZelleRecipient> initialRecipients) {
        this.initialGroupName = initialGroupName;
        this.initialIconUrl = initialIconUrl;
        initialMemberTokens = new ArrayList<>();
        for (ZelleRecipient member : initialRecipients) {
            // Only the token strings are kept, so later comparisons ignore name or other recipient
            // changes.
            initialMemberTokens.add(member.token().token());
        }
    }

    @Override
    public boolean hasUnsavedChanges() {
        // Edit mode compares against the loaded group; equalsIgnoreCase returns false for a null
        // selectedIconUrl, so an unset selection counts as a change.
        if ((this.editGroup != null) && (this.groupIconUrl != null)) {
            // Name and icon compare without regard to case, so renaming "family" to "Family" is no
            // unsaved change; members are only compared once a load has recorded
            // initialMembersCount.
            return !this.groupIconUrl.equalsIgnoreCase(this.selectedIconUrl) || !this.editGroup.groupName()
                                                                                               .equalsIgnoreCase(this.groupName)
                    || ((initialMembersCount != 0) && hasMemberChanges());
        } else {
            // Create mode reports changes once both a non-empty name and an icon have been chosen.
            return (this.groupName != null) && (this.groupName.length() > 0) && (this.selectedIconUrl != null);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void saveGroup() {
        // Strip format characters from the group name
        this.groupName = TextFormatter.removeFormatCharacters(groupName);
        // The length check runs after stripping, so a name made only of format characters still
        // gets the no-name error.
        if (this.groupName.length() > 0) {
            // memberTokens comes from the last buildMemberInfoList call, so loadReviewData must
            // have run before saving.
            final CreateZelleGroupRequest creatGroupRequest = CreateZelleGroupRequest.create(this.groupName,
                    this.selectedIconUrl, memberTokens);
            if (this.editGroup != null) {
                updateGroup(this.editGroup.groupId(), creatGroupRequest);
            } else {
                createGroup(creatGroupRequest);
            }
        } else {
            this.view.showNoGroupNameError();
        }
    }

    /**
     * See {@link CreateGroupReviewContract.Presenter#onAddMembers()}
     */
    @Override
    public void onAddMembers() {
        // SPLIT data flagged for member selection, so the recipient page treats this visit as
        // editing a group's members.
        final ZelleTransactionData transactionData = new ZelleTransactionData("SPLIT", dataProvider.isTokenRefreshing());
        transactionData.setComingHereForGroupMemberSelection(true);
        for (ZelleRecipient zelleRecipient : this.reviewPageData.zelleRecipientList()) {
            transactionData.setRecipient(zelleRecipient);
            // Each current recipient is passed along both as a recipient and as a token status
            // body converted from the legacy model.
            transactionData.getGroupRecipientTokenStatusResponseBodies().add(ZelleTokenStatusResponse.IBody.fromLegacyZelleRecipient(zelleRecipient));
        }
        // Fall back to the edited group's name and icon
        if (TextUtils.isEmpty(groupName)) {
            // Only empty fields fall back, so a name or icon the user already changed is kept.
            groupName = editGroup.groupName();
        }
        if (TextUtils.isEmpty(selectedIconUrl)) {
            selectedIconUrl = editGroup.iconUrl();
        }
        final ZelleSelectRecipientFragment zelleSelectRecipientFragment = PluginRegistry.getPlugin(ZelleSelectRecipientFragment.class);
        // The true flag marks the new review data as an edit, and the ZelleGroup built here
        // carries the current, possibly unsaved, name and icon so they come back with it; the
        // group's stored name is passed separately.
        final CreateGroupReviewPageData data = CreateGroupReviewPageData.create(
                reviewPageData.zelleRecipientList(), reviewPageData.icons(), true,
                ZelleGroup.create(editGroup.groupId(), groupName, selectedIconUrl));
        zelleSelectRecipientFragment.setData(data, editGroup.groupName());

        // clearStack drops the current pages so the recipient page becomes the new start of the
        // flow.
        NavigationEngine.newAction()
                .forward()
                .withData(transactionData)
                .clearStack(true)
                .withPage(zelleSelectRecipientFragment)
                .navigate();
    }

    /*
    Check if the member list has changed
     */
    public final boolean hasMemberChanges() {
        // Equal sizes lead to an order-free comparison: both lists are sorted in place, so [b, a]
        // against [a, b] reports no change, while different sizes always report a change.
        if (initialMemberTokens.size() == memberTokens.size()) {
            Collections.sort(initialMemberTokens);
            Collections.sort(memberTokens);
            return !initialMemberTokens.equals(memberTokens);
        }
        return true;
    }

    @VisibleForTesting
    public void prepareTransactionData() {
        final ZelleTransactionData transactionData = new ZelleTransactionData("SPLIT", dataProvider.isTokenRefreshing());
        // Flagged as coming from group creation, then completed with request flow limits on an IO
        // thread and delivered on the main thread.
        transactionData.setComingHereFromAfterCreateGroup(true);
        ZelleTransactionDataUseCase.prepareZelleTransactionData(transactionData)
                .flatMap(ZelleTransactionDataUseCase::includeRequestFlowLimits)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<ZelleTransactionData>() {
                    @Override
                    public void onSuccess(@NonNull ZelleTransactionData updatedTransactionData) {
                        navigateToTransactionResult(updatedTransactionData, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors still navigate, handing the unprepared data and the error to the
                        // result page instead of staying on this screen.
                        UndeliverableErrorLogger.logUndeliverable(e);
                        navigateToTransactionResult(transactionData, e);
                    }
                });
    }

    /**
     * Clears the edit baseline after an edit is tracked; initialMemberTokens must already exist
     * because it is cleared, not replaced.
     */
    public final void resetEditState() {
        initialGroupName = null;
        initialIconUrl = null;
        initialMemberTokens.clear();
    }

    @VisibleForTesting
    public void createGroup(@NonNull CreateZelleGroupRequest createZelleGroupRequest) {
        // Loading is hidden here on failure, or by navigateToTransactionResult once the success
        // path finishes.
        view.showLoading(true);
        this.groupService.createGroup(createZelleGroupRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<Response<Void>>() {
                    @Override
                    public void onSuccess(@NonNull Response<Void> apiResponse) {
                        // A delivered response with an error body is wrapped in an HttpException
                        // so it takes the same error path as a transport failure.
                        if (apiResponse.errorBody() != null) {
                            view.showLoading(false);
                            final HttpException responseError = new HttpException(apiResponse);
                            handleGroupError(responseError);
                        } else if (apiResponse.isSuccessful()) {
                            // The event is sent before preparation starts, so it is recorded even
                            // if preparing the transaction data fails.
                            trackNewGroup();
                            prepareTransactionData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoading(false);
                        handleGroupError(e);
                    }
                });
    }

    @VisibleForTesting
    public void updateGroup(long groupId, @NonNull CreateZelleGroupRequest createZelleGroupRequest) {
        view.showLoading(true);
        this.groupService.updateGroup(groupId, createZelleGroupRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<Response<Void>>() {
                    @Override
                    public void onSuccess(@NonNull Response<Void> apiResponse) {
                        if (apiResponse.errorBody() != null) {
                            view.showLoading(false);
                            final HttpException responseError = new HttpException(apiResponse);
                            handleGroupError(responseError);
                        } else if (apiResponse.isSuccessful()) {
                            // The request is passed on so the event can state whether name and
                            // icon differ from the initial values.
                            trackEditGroup(createZelleGroupRequest);
                            prepareTransactionData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoading(false);
                        handleGroupError(e);
                    }
                });
    }

    /**
     * Builds the row for the signed-in user: no profile id or token, the customer's initials when
     * customer info is available, and the showZelleReady value left by the last recipient
     * processed.
     */
    public final ZelleGroupMemberInfo createYouMemberInfo() {
        CustomerInfoResponse customerInfo = AppSessionState.getInstance().getCustomerInfo();
        String fullName = "";
        String initials = customerInfo != null ? customerInfo.initials() : fullName;
        String profileId = "";
        String addrToken = "";
        // The view's label for the user, followed by a line break and a space, forms the display
        // name.
        String name = view.getYou() + "\n" + " ";
        return ZelleGroupMemberInfo.create(name, initials, profileId, addrToken, showZelleReady);
    }

    @VisibleForTesting
    public List<ZelleGroupMemberInfo> buildMemberInfoList(@NonNull List<ZelleRecipient> zelleRecipientList) {
        List<ZelleGroupMemberInfo> list = new ArrayList<>();
        memberTokens = new ArrayList<>();
        for (ZelleRecipient zelleRecipient : zelleRecipientList) {
            list.add(ZelleGroupMemberInfo.create(zelleRecipient.getFullName(), zelleRecipient.initials(),
                    zelleRecipient.token().token(),
                    zelleRecipient.token().profileType(),
                    zelleRecipient.getShowZelleReadyRecipient()));
            showZelleReady = zelleRecipient.getShowZelleReadyRecipient();
            memberTokens.add(zelleRecipient.token().token());
        }
        // The user's own row is always appended last, so the list has one more entry than there
        // are recipients.
        list.add(createYouMemberInfo());
        // Record the member count only the first time, while initialMembersCount is 0
        if (initialMembersCount == 0) {
            // Example: three recipients give a list of four, so initialMembersCount becomes 4 and
            // later calls leave it unchanged.
            initialMembersCount = list.size();
        }
        return list;
    }

    public final void handleGroupError(final Throwable e) {
        UndeliverableErrorLogger.logUndeliverable(e);

        // The throwable is mapped to a PncError whose code, when present, selects a network error
        // type.
        final PncError pncError = ErrorMapper.fromThrowableDefaultContext(e);
        NetworkErrorType networkErrorType = null;
        if (pncError != null) {
            networkErrorType = NetworkErrorType.parsePncError(pncError.getCode());
        }
        // That single code shows the server's message as given; the four listed types use their
        // own message resource, and anything else, including a failed mapping, gets the generic
        // unavailable message.
        if (pncError != null && "UKN010000".equals(pncError.getCode())) {
            view.showErrorMessage(pncError.getMessage());
        } else if (NetworkErrorType.MBL_OUTER_ZELLE_0120.equals(networkErrorType)
                || NetworkErrorType.MBL_OUTER_ZELLE_0200.equals(networkErrorType)
                || NetworkErrorType.MBL_OUTER_ZELLE_0207.equals(networkErrorType)
                || NetworkErrorType.MBF_ZELLE_OUTER_9999.equals(networkErrorType)) {
            view.showErrorMessageRes(networkErrorType.getErrorMessageRegisterResource());
        } else {
            view.showErrorMessageRes(R.string.mbl_general_service_unavailable);
        }
    }

    public final void exitFlow() {
        // Both flow pages are removed from the back stack first, so going back from the hub cannot
        // land on them again.
        NavigationEngine.getInstance().clearEntryOfClass(CreateGroupReviewFragment.class);
        NavigationEngine.getInstance().clearEntryOfClass(ZelleSelectRecipientFragment.class);
        NavigationEngine.newAction()
                .withPendingAction()
                .toPageClass(ZelleHubFragment.class)
                .navigate();
    }

    public final void navigateToTransactionResult(@NonNull ZelleTransactionData updatedTransactionData, @Nullable Throwable e) {
        view.showLoading(false);
        // Clear stack
        NavigationEngine.getInstance().clearEntryOfClass(CreateGroupReviewFragment.class);
        NavigationEngine.getInstance().clearEntryOfClass(ZelleSelectRecipientFragment.class);
        // The amount page is cleared too, so none of the earlier flow pages remain behind the
        // recipient page.
        NavigationEngine.getInstance().clearEntryOfClass(ZelleEnterAmountPageController.class);

        ZelleSelectRecipientFragment page = PluginRegistry.getPlugin(ZelleSelectRecipientFragment.class);

        page.setTransaction(pendingRequest);
        // e is null on success, so the page only gets an error when preparation failed.
        page.setError(e);
        NavigationEngine.newAction()
                .forward()
                .withData(updatedTransactionData)
                .clearStack(true)
                .withPage(page)
                .navigate();
    }

    // Edit group
    public final void trackEditGroup(@NonNull CreateZelleGroupRequest createZelleGroupRequest) {
        // Case-sensitive comparison against the values from setInitialValues; a null initial value
        // counts as changed.
        String nameChanged = createZelleGroupRequest.groupName().equals(initialGroupName) ? "n" : "y";
        String iconChanged = createZelleGroupRequest.iconUrl().equals(initialIconUrl) ? "n" : "y";
        String memberChanged = "n";
        if (hasMemberChanges()) {
            memberChanged = "y";
        }
        HashMap<String, Object> map = new HashMap<>();
        // Example: same name, new icon and one added member give
        // "zGroup=edit||members=y||name=n||icon=y||".
        String zGroupProp = String.format("zGroup=edit||members=%s||name=%s||icon=%s||", memberChanged, nameChanged, iconChanged);
        map.put("v12", zGroupProp);
        AdobeAnalytics.trackAction(ZelleDeeplink.groupsGroupSaved(map));
        // Clears the baseline so the next edit starts from newly captured initial values.
        resetEditState();
    }

    // New group
    public final void trackNewGroup() {
        // New groups send only the zGroup=new marker under the same v12 key used for edits.
        HashMap<String, Object> map = new HashMap<>();
        String zGroupProp = "zGroup=new||";
        map.put("v12", zGroupProp);
        AdobeAnalytics.trackAction(ZelleDeeplink.groupsGroupSaved(map));
    }
}
