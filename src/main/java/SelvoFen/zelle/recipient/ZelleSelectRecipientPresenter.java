/*
 * Drives the screen where a Zelle recipient, device contact or group is picked for a send, request
 * or split. loadContacts merges up to three Single-backed loads whose observers write recipients,
 * deviceContacts and groupsResponse into this presenter, and loadGroupsAndContacts then pushes
 * those fields to the view. Typed input, recent recipients and contacts are each resolved through
 * zelleTransactionData.executeZelleTokenStatusValidation, and the result goes through
 * handleValidatedRecipient or updateTokenStatus, which store it on zelleTransactionData and choose
 * the next view call. Group selection and deletion use groupApi and the same shared fields.
 * setTransactionData must run before most other methods, since they read zelleTransactionData
 * without a null check.
 */
package SelvoFen.zelle.recipient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.annotation.VisibleForTesting;
import SelvoFen.analytics.ZelleDeeplink;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.features.FeatureFlag;
import retrofit2.Response;
import retrofit2.HttpException;
import SelvoFen.logging.Logger;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelleerrors.NetworkErrorType;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.ZelleRoute;
import SelvoFen.session.SessionStorage;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.zelle3.ZelleEnterAmountPageController;
import SelvoFen.zelle.groups.ZelleGroupRepository;
import SelvoFen.zelle15.ZelleHubFragment;
import SelvoFen.zelle13.ZelleTransactionDataUseCase;
import SelvoFen.qrscan.ZelleEnrollment;
import SelvoFen.qrscan.ZelleQrPage;
import SelvoFen.Zelle.ZelleRecipientRepository;
import SelvoFen.zelle14.ZelleUtils;

import android.Manifest;
import android.annotation.SuppressLint;

import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.single.BasePermissionListener;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimit;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.CreateGroupIconsResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.CreateGroupReviewPageData;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroup;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroupDetailResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroupsResponse;
import com.sytarix.mbl.android.module.models.zelle.ZelleRecipientToken;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.functionality.ux.zelle.data.api.deprecated.ZellePncApi;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleDeviceContact;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleException;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleScamIndicator;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokens;
import com.sytarix.mbl.functionality.ux.zelle.data.model.base.ZelleBaseTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusV3;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.recipient.ZelleRecipientRepositoryImpl;
import com.sytarix.mbl.functionality.ux.zelle.features.qrcode.QRCodeTab.MyCodeTab;
import com.sytarix.mbl.functionality.ux.zelle.features.qrcode.QRCodeTab.ScanTab;
import com.sytarix.mbl.functionality.ux.zelle.features.qrcode.QRCodeTab.ShowBothTab;
import com.sytarix.mbl.functionality.ux.zelle.features.qrcode.QRCodeTab.TabPosition;
import com.sytarix.mbl.functionality.ux.zelle.features.transaction.creategroups.CreateGroupReviewFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import okhttp3.ResponseBody;

public class ZelleSelectRecipientPresenter implements ZelleRecipientContract.Presenter
{
    /**
     * Tag passed to Logger.tag by every log call in this class.
     */
    public static final String TAG = "O";

    public static final String ICONS_FILE_NAME = "icons.json";
    /**
     * handleSendError routes errors with this exact code to view.showServiceError instead of a
     * plain message.
     */
    public static final String SEND_PAYMENTS_ERROR_CODE = "mbf.mbf-zelle-send-payments-outer-api.1037";

    /**
     * Holds the subscriptions from onNameEntered, selectGroup, addNewRecipient, loadContacts and
     * removeContact. dispose clears it, which cancels them but leaves the container usable.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Source of the device contact list read in loadContactsInto.
     */
    @NonNull
    public ZelleGroupsProvider groupsProvider;

    /**
     * Used by reloadData to check READ_CONTACTS before contacts are loaded.
     */
    @NonNull
    public final ContactsPermissionRequester permissionRequester;

    /**
     * Observer of the lookup started by the latest removeContact call. It is removed from
     * disposables (which disposes it) before a new one replaces it.
     */
    public DisposableObserver<ZelleTokenStatusResponse.Body> contactObserver = null;
    /**
     * Bodies collected for the contact being looked up, including INACTIVE placeholders for failed
     * lookups. removeContact replaces the list, and finishContactSelection reads it.
     */
    public List<ZelleTokenStatusResponse.Body> tokenStatusBodies = new ArrayList<>();

    /**
     * Provides the group list, group details and group deletion.
     */
    public ZelleGroupRepository groupApi;
    /**
     * Set through setError. When non-null it is shown through showRequestLimitError after loading
     * finishes or fails, and it takes priority over the load error.
     */
    public Throwable loadError;
    /**
     * Set from the permission result in reloadData and returned by isEditMode.
     */
    public boolean contactsPermanentlyDenied;
    /**
     * Eligibility passed on to the view's confirmation, review and send calls and to the next
     * page's controllers. The constructor and setPendingAction both set it.
     */
    public ZelleEligibility searchContext;

    /**
     * null means not loaded yet. RecipientsObserver fills it, and onClose resets it so the next
     * load fetches again.
     */
    @Nullable
    public List<ZelleRecipient> recipients;
    /**
     * Written by GroupsResponseObserver and read by loadGroupsAndContacts.
     */
    public ZelleGroupsResponse groupsResponse;

    @VisibleForTesting
    public ZelleTransactionData zelleTransactionData;

    /**
     * When non-null, updateTokenStatus builds the recipient from this contact's names instead of
     * from the lookup body.
     */
    public ZelleDeviceContact selectedContact = null;
    /**
     * Set by setLoading. It is ANDed with the READY_BADGE flag in onNameEntered and copied onto
     * zelleTransactionData before navigating.
     */
    public boolean activeProfileApiSuccess = false;

    /**
     * Written by GroupIconsObserver and GroupDetailObserver and read by onGroupChosen after
     * selectGroup's merged load completes.
     */
    public CreateGroupIconsResponse groupIconsResponse;
    public ZelleGroupDetailResponse groupDetailResponse;
    /**
     * Set by saveGroup. goBackToGroupReview and onNext read it, so saveGroup must run before
     * onNext.
     */
    public CreateGroupReviewPageData reviewPageData;

    @NonNull
    public ZelleRecipientContract.View view;

    /**
     * Its isTokenRefreshing value feeds enrollment building, the null responder-limit check and
     * each new recipient repository.
     */
    public final SessionStorage featureFlags;

    @Nullable
    public List<ZelleDeviceContact> deviceContacts;

    @Nullable
    public List<ZelleGroup> groups;

    public ZelleSelectRecipientPresenter(@NonNull ZelleRecipientContract.View view,
                                         @NonNull ZelleGroupsProvider groupsProvider,
                                         @NonNull ContactsPermissionRequester permissionRequester,
                                         @Nullable ZelleEligibility eligibility,
                                         ZelleGroupRepository groupRepository,
                                         SessionStorage featureFlags)
    {
        this.view = view;
        this.groupsProvider = groupsProvider;
        this.permissionRequester = permissionRequester;
        this.searchContext = eligibility;
        this.groupApi = groupRepository;
        this.featureFlags = featureFlags;
        // Registers with the view during construction, so the view can call back as soon as this
        // object exists.
        view.setPresenter(this);
    }

    @Override
    public void setPendingAction(@Nullable ZelleEligibility eligibility) {
        searchContext = eligibility;
    }

    @Override
    public void setTransactionData(@NonNull ZelleTransactionData zelleTransactionData)
    {
        this.zelleTransactionData = zelleTransactionData;

        view.setGroupNameEditable(
                zelleTransactionData.getTransactionType(),
                zelleTransactionData.isComingHereForGroupMemberSelection());
    }

    @Override
    public void setLoading(boolean activeProfileApiSuccess) {
        this.activeProfileApiSuccess = activeProfileApiSuccess;
    }

    @Override
    public void setSearchQuery(String action) {
        PageDataBundle pageData = new PageDataBundle();

        // Built before the switch, so it runs even when the action is unknown and nothing is
        // shown.
        List<ZelleEnrollment> enrolledEmailsAndPhoneNumbersWithOutExpressEnrolledPhoneNumberOnTop = ZelleEnrollment.fromAccountsAndTokens(
                zelleTransactionData.getZelleEnrolledAccounts(), zelleTransactionData.getZelleUserTokens(), featureFlags.isTokenRefreshing());

        MyCodeTab myCodeTab = new MyCodeTab(enrolledEmailsAndPhoneNumbersWithOutExpressEnrolledPhoneNumberOnTop, null);

        switch(action)
        {
            case "SEND": {
                ScanTab scanTab = new ScanTab(zelleTransactionData);
                pageData.putObject("ZELLE_QR_CODE_METADATA",
                        new ShowBothTab(scanTab, myCodeTab, TabPosition.SCAN_CODE));
                break;
            }
            case "REQUEST": {
                pageData.putObject("ZELLE_QR_CODE_METADATA", myCodeTab);
                break;
            }
            default:
                return;
        }

        NavigationEngine.newAction()
                .forward()
                .withData(pageData)
                .withPageClass(ZelleQrPage.class)
                .start();
    }

    @Override
    public ArrayList<ZelleRecipient> findRecipients(HashSet<String> activeTokensForSend)
    {
        ArrayList<ZelleRecipient> result = new ArrayList<>();

        for (Map.Entry<String, ZelleRecipient> recipient : zelleTransactionData.getSplitRecipientList().entrySet())
        {
            if (!activeTokensForSend.contains(recipient.getKey()))
            {
                result.add(recipient.getValue());
            }
        }

        return result;
    }

    @Override
    public ZelleRecipient findRecipient(@NonNull String token)
    {
        return zelleTransactionData.getSplitRecipientList().get(TextFormatter.normalizePhone(token));
    }

    @Override
    public ZelleRecipient removeRecipient(@NonNull String token)
    {
        // Drops every status body whose token equals this one ignoring case, then removes and
        // returns the split-list entry.
        zelleTransactionData.getGroupRecipientTokenStatusResponseBodies()
                .removeIf(body -> body.getToken().equalsIgnoreCase(token));
        // The map removal uses the normalized token, while the body match above uses the raw
        // token.
        return zelleTransactionData.getSplitRecipientList().remove(TextFormatter.normalizePhone(token));
    }

    @Override
    public boolean isValidPhone(@NonNull String phone)
    {
        return zelleTransactionData.getSplitRecipientList().containsKey(TextFormatter.normalizePhone(phone));
    }

    @Override
    public void setTransactionId(long groupId) {
        view.setLoading(true);
        groupApi.deleteGroup(groupId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        view.setLoading(false);

                        if(response.errorBody() != null)
                        {
                            HttpException error = new HttpException(response);
                            handleSendError(error);
                        }
                        else if(response.isSuccessful())
                        {
                            removeGroup(groupId);
                            navigateToGroupsHub();
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        view.setLoading(false);
                        handleSendError(e);
                    }
                });
    }

    @SuppressLint("MissingPermission")
    @Override
    public void reloadData() {
        if(deviceContacts == null)
        {
            permissionRequester.request().withPermission(Manifest.permission.READ_CONTACTS).withListener(
                    new BasePermissionListener() {
                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            contactsPermanentlyDenied = response.isPermanentlyDenied();
                            showPermissionRationale(contactsPermanentlyDenied);
                        }

                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            contactsPermanentlyDenied = false;
                            loadContacts();
                        }
                    }).check();
        }
        else
        {
            loadContacts();
        }
    }

    @Override
    public void showPermissionRationale(boolean permanentlyDenied)
    {
        view.setLoading(true);

        ZelleRecipientRepository repo = createRecipientRepository();
        repo.getZelleRecipients()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<List<ZelleRecipient>>() {
                    @Override
                    public void onSuccess(List<ZelleRecipient> zelleRecipients) {
                        view.setLoading(false);
                        view.showRecipients(zelleRecipients);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        view.setLoading(false);
                        view.showServiceError(ErrorMapper.fromThrowableDefaultContext(e));
                        handleSendError(e);
                    }
                });
    }

    @Override
    public void onNameEntered(final String input) {

        if(zelleTransactionData.isMaxRecipientCountReached())
        {
            Logger.tag(TAG).debug("ZelleSelectRecipientPresenter.chooseToken: " +
                    "max recipient count reached.");

            view.showFormattedMessage(R.string.zelle_select_recipient_split_max_recipient_count);
            return;
        }

        if(zelleTransactionData.isTransactionSend())
        {
            // updateTokenStatus compares this subtype against SEND_SEARCH to pick the review
            // screen over the send dialog.
            zelleTransactionData.setTransactionSubType(ZelleBaseTransactionData.SEND_SEARCH);
        }
        else
        {
            zelleTransactionData.setTransactionSubType(null);
        }

        boolean emailAddress = input.matches("^([_a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*(\\.[a-zA-Z]{1,6}))?$");
        // The phone pattern is tested against TextFormatter.digitsOnly(input), not the raw text.
        // It accepts three, three and four digits with an optional leading + and 1. Example:
        // 12125551234 matches as 1, 212, 555, 1234.
        boolean isPhoneNumber = TextFormatter.digitsOnly(input).matches("^\\+?1?[-.\\s]?\\(?([0-9]{3})\\)?[-.\\s]?([0-9]{3})[-.\\s]?([0-9]{4})$");

        if (emailAddress || isPhoneNumber) {

            view.setLoading(true);

            final DisposableSingleObserver<ZelleTokenStatusResponse.Body> observer = new DisposableSingleObserver<ZelleTokenStatusResponse.Body>() {

                @Override
                public void onSuccess(@NonNull ZelleTokenStatusResponse.Body zelleTokenStatusResponseBody) {

                    // Checks both the raw input and its country-code form, because split-list keys
                    // may be stored in either shape.
                    boolean isPhonePresent = isValidPhone(input) || isValidPhone(TextFormatter.digitsWithCountryCode(input));
                    boolean isEligible = isRecipientEligible(zelleTokenStatusResponseBody);

                    // If user is already added to split recipient list
                    if (isEligible && isPhonePresent)
                    {
                        view.setLoading(false);
                        // The duplicate message names the recipient found under whichever form
                        // matched above.
                        String recipientName = (isValidPhone(input) ? findRecipient(input) : findRecipient(TextFormatter.digitsWithCountryCode(input))).getFullName();
                        view.showFormattedMessage(R.string.zelle_select_recipient_duplicate_message,
                                recipientName,
                                input);
                    }
                    else if (!isEligible)
                    {
                        // Recipient isn't eligible
                        view.setLoading(false);

                        // Ineligible recipients are handled here regardless of the duplicate
                        // check: registered-to-self gives a send or request message, a send
                        // continues to confirmation with the lookup body, and a request shows the
                        // not-enrolled tabs.
                        if (zelleTokenStatusResponseBody.getRegisteredToSelf())
                        {
                            if (zelleTransactionData.isTransactionSend())
                            {
                                view.showFormattedMessage(R.string.mbl_zelle_0054);
                            }
                            else
                            {
                                view.showFormattedMessage(R.string.mbl_zelle_0144);
                            }
                        }
                        else if (zelleTransactionData.isTransactionSend())
                        {
                            zelleTransactionData.clearRecipientData();
                            zelleTransactionData.setRecipientTokenStatusResponseBody(zelleTokenStatusResponseBody);
                            zelleTransactionData.setRecipient(zelleTokenStatusResponseBody.toLegacyZelleRecipient());
                            zelleTransactionData.getZelleSendPaymentData().setCustomerSearchString(input);
                            view.showConfirmation(zelleTransactionData, searchContext);
                        }
                        else
                            {
                            view.showTabs(R.string.zelle_select_recipient_not_enrolled_title,
                                    R.string.zelle_select_recipient_not_enrolled, true);
                            }
                    }
                    else
                    {
                        // Recipient eligible
                        boolean isReadyRecipient = FeatureFlag.READY_BADGE
                                .isEnabled() && activeProfileApiSuccess;

                        // Loading stays on here; updateTokenStatus or its limit refresh turns it
                        // off.
                        updateTokenStatus(zelleTokenStatusResponseBody, isReadyRecipient);
                    }
                }

                @Override
                public void onError(Throwable e)
                {
                    view.setLoading(false);
                    handleRecipientLookupError(e);
                }
            };

            // Lookup runs on the io scheduler and results arrive on the main thread. Adding it to
            // disposables lets dispose cancel an in-flight lookup.
            Disposable disposable = zelleTransactionData
                    .executeZelleTokenStatusValidation(input)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);

            disposables.add(disposable);

        } else {
            // Unrecognized text is kept as the customer search string so the confirmation step can
            // use it.
            zelleTransactionData.clearRecipientData();
            zelleTransactionData.getZelleSendPaymentData().setCustomerSearchString(input);
            view.showConfirmation(zelleTransactionData, searchContext);
        }
    }

    @Override
    public void setError(@Nullable Throwable error) {
        this.loadError = error;
    }

    @Override
    public boolean isEditMode() {
        return contactsPermanentlyDenied;
    }

    @Override
    public void updateTokenStatus(@NonNull ZelleTokenStatusResponse.IBody body,
                                  final boolean readyForEnrolledRecipientBadge) {

        Logger.tag(TAG).debug("ZelleSelectRecipientPresenter.chooseRecipient "
                + "ZelleTokenStatusResponse.Body = %s", body);

        ZelleUserTokens zelleUserTokens = zelleTransactionData.getZelleUserTokens();

        if (ZelleUtils.hasMatchingToken(body.getToken(), zelleUserTokens)) {
            view.showFormattedMessage(R.string.mbl_zelle_0084);
            view.setLoading(false);
            return;
        }

        // Copies the incoming IBody into a concrete Body that carries
        // readyForEnrolledRecipientBadge. This copy, not body, is what gets stored on the
        // transaction data.
        ZelleTokenStatusResponse.Body body2 = new ZelleTokenStatusResponse.Body(
                body.getTokenStatus(),
                body.getTokenType(),
                body.getToken(),
                body.getRegisteredOrgId(),
                body.getRegisteredOrgName(),
                body.getRegisteredToSelf(),
                readyForEnrolledRecipientBadge,
                body.getFirstOrBusinessName(),
                body.getLastName(),
                body.isR2SOuter(),
                body.getRecipientType());

        zelleTransactionData.setRecipientTokenStatusResponseBody(body2);
        // Appended on every call, so resolving the same token twice leaves two entries in the
        // group body list.
        zelleTransactionData.getGroupRecipientTokenStatusResponseBodies().add(body2);
        zelleTransactionData.setActiveProfileApiSuccess(this.activeProfileApiSuccess);

        String enrolledAsName = "";

        // A chosen device contact supplies the display names, and the lookup body still supplies
        // the recipient sent to the API. Profile status is "Active" only when the token status is
        // active.
        if(selectedContact != null)
        {
            String contactFirstNameValue = selectedContact.getFirstName();
            String contactLastNameValue = "";

            if(!selectedContact.getLastName().isEmpty())
            {
                contactLastNameValue = selectedContact.getLastName();
            }

            String profileStatusValue = "Inactive";
            if(body.getTokenStatus().isActiveStatus())
            {
                profileStatusValue = "Active";
            }

            zelleTransactionData.setRecipient(
                    ZelleRecipient.builder()
                            .firstName(contactFirstNameValue)
                            .lastName(contactLastNameValue)
                            .isZelleReadyRecipient(readyForEnrolledRecipientBadge)
                            .profileStatus(profileStatusValue)
                            .token(ZelleRecipientToken.create(
                                    body.getToken(),
                                    body.getTokenType(),
                                    body.getTokenStatus().isActiveStatus(),
                                    body.getTokenStatus().isActiveStatus(),
                                    body.getRecipientType()))
                            .manualAcceptance(true)
                            .expeditedPayments(false)
                            .stepUpRequired(true)
                            .optedOut(false)
                            .organizationId(body.getRegisteredOrgId())
                            .build());

            zelleTransactionData.setRecipientForApiCall(body
                    .toLegacyZelleRecipient(readyForEnrolledRecipientBadge));
        }
        else
        {
            // Clears any stale contact choice before building the recipient from the body alone.
            selectContact(null);
            zelleTransactionData.setRecipient(body
                    .toLegacyZelleRecipient(readyForEnrolledRecipientBadge));
        }

        // An inactive token leaves the enrolled-as name empty.
        if (body.getTokenStatus().isActiveStatus()) {
            zelleTransactionData.setEnrolledAsName(body.fullName());
        } else {
            zelleTransactionData.setEnrolledAsName(enrolledAsName);
        }

        if (zelleTransactionData.isTransactionSend()) {
            view.setLoading(false);
            if (body.shouldPromptUserForContactDetails()) {
                // We'll need to collect contact details before continuing
                view.showConfirmation(zelleTransactionData, searchContext);
            } else if (zelleTransactionData.getTransactionSubType() != null
                    && zelleTransactionData.getTransactionSubType()
                    .equals(ZelleBaseTransactionData.SEND_SEARCH)) {
                // Came from the search field, go to the review screen
                view.showTransactionReview(zelleTransactionData, searchContext);
            } else {
                view.showSendDialog(zelleTransactionData, searchContext);
            }
        } else {
            // Assuming REQUEST transaction type
            if (zelleTransactionData.isTransactionSplit()
                    && zelleTransactionData.isComingHereForGroupMemberSelection()) {
                // SPLIT transaction while selecting group members
                view.setLoading(false);

                if (!body.shouldPromptUserForContactDetails()) {
                    view.onTokenResolved(body,
                            zelleTransactionData.isMaxRecipientCountReached());
                } else {
                    // We'll need to collect contact details before continuing
                    view.showConfirmation(zelleTransactionData, searchContext);
                }
            }
            else {
                // checkPerResponderLimit returns false only when cached limits show this responder
                // at its daily or monthly limit, after it has already shown the limit tab. In that
                // case the limits are fetched again for this token, saved to AppSessionState and
                // checked once more, and doFinally clears loading.
                if (!checkPerResponderLimit(body.getToken())) {

                    ZelleTransactionDataUseCase.includeUniqueRequestFlowLimits(zelleTransactionData, body.getToken())
                            .doFinally(this::onRequestLimitsFinished)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoggingSingleObserver<ZelleTransactionData>() {
                                @Override
                                public void onSuccess(@NonNull ZelleTransactionData updatedData) {
                                    AppSessionState.getInstance().setZelleRequestLimit(
                                            updatedData.getZelleRequestPaymentData().getZelleRequestPaymentLimit()
                                    );
                                    applyPaymentLimitCheck(body, updatedData.getZelleRequestPaymentData().getZelleRequestPaymentLimit());
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    UndeliverableErrorLogger.logUndeliverable(e);
                                    view.showServiceError(ErrorMapper.fromThrowableDefaultContext(e));
                                }
                            });
                } else {
                    // Within limits: splits hand the token to the view or ask for contact details,
                    // and single requests go to confirmation or the send dialog.
                    view.setLoading(false);
                    if (zelleTransactionData.isTransactionSplit()) {

                        if (!body.shouldPromptUserForContactDetails()) {
                            view.onTokenResolved(body, zelleTransactionData.isMaxRecipientCountReached());
                        } else {
                            view.showConfirmation(zelleTransactionData, searchContext);
                        }
                    }
                    else
                    {
                        if (body.shouldPromptUserForContactDetails()) {
                            view.showConfirmation(zelleTransactionData, searchContext);
                        } else {
                            view.showSendDialog(zelleTransactionData, searchContext);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when no per-responder entry matches the token (compared ignoring case), or when
     * the matching entry is under both limits. A null list with token refreshing on also returns
     * true. Example: entries for tokenA and tokenB with token "TOKENB" check index 1.
     */
    public final boolean checkPerResponderLimit(String token) {
        ZelleRequestPaymentLimit requestLimit = zelleTransactionData.getZelleRequestPaymentData().getZelleRequestPaymentLimit();
        List<ZelleRequestPaymentLimit.ResponderLimit> responderLimitList = requestLimit.perResponderLimits();
        if (featureFlags.isTokenRefreshing() && responderLimitList == null) {
            return true;
        }

        for (int i = 0; i < responderLimitList.size(); i++) {
            if (responderLimitList.get(i).responderToken().equalsIgnoreCase(token)) {
                return checkResponderLimit(requestLimit, i);
            }
        }
        return true;
    }

    /**
     * The daily limit is checked first, so when both limits are reached only the daily message is
     * shown. Returns false after showing a limit tab.
     */
    public final boolean checkResponderLimit(ZelleRequestPaymentLimit requestLimit, int responderLimitIndex) {
        if (requestLimit.isDailyPerResponderAmountReached(responderLimitIndex)) {
            view.showTabRange(R.string.zelle_limit_error_daily_title, R.string.zelle_select_recipient_daily_limit);
            return false;
        } else if (requestLimit.isMonthlyPerResponderAmountReached(responderLimitIndex)) {
            view.showTabRange(R.string.zelle_limit_error_monthly_title, R.string.zelle_select_recipient_monthly_limit);
            return false;
        }
        return true;
    }

    /**
     * Handles a lookup from addNewRecipient. For an eligible send whose typed first name is
     * non-blank and differs, ignoring case, from the registered first or business name, it shows
     * transaction details with both names. Other eligible cases go to updateTokenStatus.
     */
    public final void handleValidatedRecipient(@NonNull final ZelleTokenStatusResponse.Body body,
                                               @NonNull final String input,
                                               @Nullable final String firstName,
                                               @Nullable final String lastName,
                                               final boolean readyForEnrolledRecipientBadge) {

        if (isRecipientEligible(body)) {
            if (zelleTransactionData.isTransactionSend()
                    && !TextFormatter.isBlank(firstName)
                    && !firstName.equalsIgnoreCase(body.getFirstOrBusinessName())) {
                view.setLoading(false);
                view.showTransactionDetails(zelleTransactionData, firstName, body, readyForEnrolledRecipientBadge);
            } else {
                updateTokenStatus(body, readyForEnrolledRecipientBadge);
            }
        } else {
            // Recipient isn't eligible
            view.setLoading(false);
            if (body.getRegisteredToSelf()) {
                if (zelleTransactionData.isTransactionSend()) {
                    view.showFormattedMessage(R.string.mbl_zelle_0054);
                } else {
                    view.showFormattedMessage(R.string.mbl_zelle_0144);
                }
            }
            else if (zelleTransactionData.isTransactionSend()) {
                zelleTransactionData.clearRecipientData();
                zelleTransactionData.getZelleSendPaymentData().setCustomerSearchString(input);
                zelleTransactionData.setRecipientFirstName(firstName == null ? "" : firstName);
                zelleTransactionData.setRecipientLastName(lastName == null ? "" : lastName);
                zelleTransactionData.setRecipientTokenStatusResponseBody(body);
                zelleTransactionData.getGroupRecipientTokenStatusResponseBodies().add(body);
                view.showConfirmation(zelleTransactionData, searchContext);
            }
            else
            {
                // The final argument here is false, while onNameEntered passes true for the same
                // tabs.
                view.showTabs(R.string.zelle_select_recipient_not_enrolled_title,
                        R.string.zelle_select_recipient_not_enrolled, false);
            }
        }
    }

    /**
     * R2S-outer tokens need registration and a status other than INACTIVE; other tokens need only
     * registration. Example: a registered R2S-outer token with INACTIVE status is ineligible.
     */
    public final boolean isRecipientEligible(ZelleTokenStatusResponse.Body tokenBody) {
        if (tokenBody.isR2SOuter()) {
            return tokenBody.registeredUser() && tokenBody.getTokenStatus() != ZelleTokenStatusV3.INACTIVE;
        } else {
            return tokenBody.registeredUser();
        }
    }

    @Override
    public void setSelectAll(boolean selectAll) {
        this.zelleTransactionData.setComingHereForZelleGroupSplit(selectAll);
    }

    @Override
    public void setTabPosition(int groupCount) {

        HashMap<String, Object> replacements = new HashMap<>();

        replacements.put("v12", String.format("numGroups=%s||", groupCount));

        com.sytarix.analytics.AnalyticsTracker.trackState(ZelleRoute.selectGroup(replacements));
    }

    @Override
    public void selectGroup(@NonNull ZelleGroup group, boolean isEditGroup)
    {
        view.setLoading(true);
        List<Observable<Boolean>> groupObservables = new ArrayList<>();
        groupObservables.add(loadGroupObservable(group.groupId()));
        if (isEditGroup)
        {
            groupObservables.add(loadGroupIconsObservable());
        }
        disposables.add(Observable.merge(groupObservables)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        /* Intentionally Left Blank*/
                    }

                    @Override
                    public void onComplete()
                    {
                        view.setLoading(false);
                        onGroupChosen(group, isEditGroup);
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {
                        view.setLoading(false);
                        handleGroupActionError(e);
                    }
                }));
    }

    @VisibleForTesting
    public void removeGroup(long transactionId)
    {
        if(groups != null)
        {
            for (int i = 0; i < groups.size(); i++) {
                if (transactionId == groups.get(i).groupId()) {
                    groups.remove(i);
                    break;
                }
            }

            if (groups.isEmpty())
            {
                clearDraft();
            }
            else
            {
                view.setSelectGroupViewsAndData(groups);
                if(view.getSelectedTabPosition() == 1)
                {
                    setTabPosition(groups.size());
                }
            }
        }
    }

    @Override
    public void clearDraft() {
        NavigationEngine.getInstance().clearEntryOfClass(ZelleSelectRecipientFragment.class);

        NavigationEngine.newAction()
                .backward()
                .withPageClass(ZelleHubFragment.class)
                .start();
    }

    @Override
    public void setScamIndicator(ZelleScamIndicator scamIndicator) {
        this.zelleTransactionData.setScamIndicator(scamIndicator);
    }

    @Override
    public void reset() {
        onClose();
        resetSearch();
    }

    @VisibleForTesting
    public void validateGroupMembers(ZelleGroupDetailResponse groupDetail) {

        List<ZelleTokenStatusV3>  tokenStatusList = new ArrayList<>();

        // clear stale group recipients
        zelleTransactionData.getSplitGroupRecipientList().clear();

        StringBuilder contactsInactiveMessage = new StringBuilder();

        Observable.fromIterable(groupDetail.groupMembers())
                .concatMapSingleDelayError(this::validateRecipientToken, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onGroupMembersStarted)
                .doFinally(this::onGroupMembersFinished)
                .doOnNext(ZelleSelectRecipientPresenter::logBodyEmitted)
                .subscribe(new DisposableObserver<ZelleTokenStatusResponse.Body>() {
                    @Override
                    public void onNext(@NonNull ZelleTokenStatusResponse.Body tokenStatusBody) {
                        Logger.tag(TAG).warn("We validated %s from the group", tokenStatusBody);

                        if (tokenStatusBody.getTokenStatus().isActiveStatus()) {
                            zelleTransactionData.setRecipientTokenStatusResponseBody(tokenStatusBody);

                            // Populate Group Recipient List
                            zelleTransactionData.setGroupRecipient(tokenStatusBody.toLegacyZelleRecipient());

                            // Populate Split Recipient Token Status response bodies
                            zelleTransactionData.getGroupRecipientTokenStatusResponseBodies().add(tokenStatusBody);

                            // Set for each active member so later steps treat the transaction as a
                            // group split.
                            zelleTransactionData.setComingHereForZelleGroupSplit(true);
                        } else {
                            // collect the inactive tokens for the message
                            contactsInactiveMessage.append("<br>").append(tokenStatusBody.displayToken());
                        }

                        tokenStatusList.add(tokenStatusBody.getTokenStatus());
                    }

                    @Override
                    public void onComplete() {
                        // Example: one active and one inactive member give the contact-inactive
                        // dialog listing the inactive token. All inactive gives the group-inactive
                        // dialog. All active, or no members at all, opens the contact picker.
                        boolean isActiveContactsPresent = false;
                        boolean isInActiveContactsPresent = false;
                        for(ZelleTokenStatusV3 tokenStatus : tokenStatusList) {
                            if(tokenStatus.isActiveStatus()) {
                                isActiveContactsPresent = true;
                            } else {
                                isInActiveContactsPresent = true;
                            }
                        }

                        if(isInActiveContactsPresent && !isActiveContactsPresent)
                        {
                            view.showGroupInactiveDialog(R.string.group_inactive, groupDetail.groupName());
                        }
                        else if(isInActiveContactsPresent && isActiveContactsPresent)
                        {
                            view.showContactInactiveDialog(R.string.contact_inactive, groupDetail.groupName(),
                                    contactsInactiveMessage.toString());
                        }
                        else
                        {
                                showContactPicker();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors here are only logged; the user sees no message.
                        Logger.tag(TAG).error(e, "Error caught");
                        UndeliverableErrorLogger.logUndeliverable(e);
                    }
                });
    }

    @Override
    public int getSelectedCount() {
        return zelleTransactionData.getGroupRecipientTokenStatusResponseBodies().size();
    }

    @Override
    public void clearSelection() {
        com.sytarix.analytics.AnalyticsTracker.trackAction(ZelleDeeplink.promoCongratsTile());
    }

    @Override
    public void onBack() {
        com.sytarix.analytics.AnalyticsTracker.trackAction(ZelleDeeplink.groupsDeleteReview(null));
    }

    /**
     * Collects the user's email tokens then phone tokens, skipping whichever list is null. Returns
     * an empty list when there are no tokens.
     */
    public final List<ZelleToken> getUserTokens() {
        ZelleUserTokens zelleUserTokens = zelleTransactionData.getZelleUserTokens();
        List<ZelleToken> tokens = new ArrayList<>();
        if (zelleUserTokens != null) {
            if (zelleUserTokens.emails() != null) {
                tokens.addAll(zelleUserTokens.emails());
            }
            if (zelleUserTokens.phoneNumbers() != null) {
                tokens.addAll(zelleUserTokens.phoneNumbers());
            }
        }
        return tokens;
    }

    /**
     * A failed lookup is turned into an INACTIVE body built from the member's token type and
     * value. The sequence in validateGroupMembers therefore keeps going and counts the member as
     * inactive.
     */
    public final SingleSource<ZelleTokenStatusResponse.Body> validateRecipientToken(ZelleRecipient member) throws Throwable {
        return zelleTransactionData.executeZelleTokenStatusValidation(member.token().token())
                .onErrorReturnItem(new ZelleTokenStatusResponse.Body(ZelleTokenStatusV3.INACTIVE,
                        member.token().type(), member.token().token(), "", "", false));
    }

    /**
     * Shows loading when the group-member sequence is subscribed.
     */
    public final void onGroupMembersStarted(final Disposable ignored) throws Throwable {
        view.setLoading(true);
    }

    /**
     * Runs on completion, error or disposal, so loading always clears.
     */
    public final void onGroupMembersFinished() throws Throwable {
        view.setLoading(false);
    }

    @Override
    public void addNewRecipient(@NonNull String input,
                                @Nullable final String firstName,
                                @Nullable final String lastName,
                                final boolean isManuallyEnteredRecipient) {

        view.resetChipsView();

        // check against list by displayToken and tokenValue
        if (this.isValidPhone(input) || this.isValidPhone(TextFormatter.digitsWithCountryCode(input))) {
            view.showFormattedMessage(R.string.zelle_select_recipient_duplicate_message,
                    (this.isValidPhone(input) ? findRecipient(input) : findRecipient(TextFormatter.digitsWithCountryCode(input))).getFullName(),
                    input
            );

        } else {
            view.setLoading(true);

            final DisposableSingleObserver<ZelleTokenStatusResponse.Body> observer =
                    new DisposableSingleObserver<ZelleTokenStatusResponse.Body>() {

                        @Override
                        public void onSuccess(@NonNull ZelleTokenStatusResponse.Body zelleTokenStatusResponseBody) {
                            handleValidatedRecipient(zelleTokenStatusResponseBody, input, firstName, lastName, isManuallyEnteredRecipient);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            view.setLoading(false);
                            handleRecipientLookupError(e);
                        }
                    };

            // subscribeOn applies wherever it sits in the chain, so the lookup still starts on io
            // and results arrive on the main thread.
            Disposable disposable = zelleTransactionData.executeZelleTokenStatusValidation(input)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(observer);
            disposables.add(disposable);
        }
    }

    @Override
    public void goBackToGroupReview() {
        NavigationEngine.newAction()
                .backward()
                .withData(reviewPageData)
                .start();
    }

    @Override
    public void onNext() {
        final CreateGroupReviewPageData pageData = CreateGroupReviewPageData.create(
                new ArrayList<>(zelleTransactionData.getSplitRecipientList().values()),
                this.reviewPageData.icons(),
                reviewPageData.canGoBackToPreviousScreen(),
                reviewPageData.editZelleGroup()
        );

        NavigationEngine.newAction()
                .backward()
                .withData(pageData)
                .start();
    }

    @Override
    public void showContactPicker()
    {
        zelleTransactionData.setActiveProfileApiSuccess(this.activeProfileApiSuccess);

        ZelleEnterAmountPageController data = PluginRegistry.getPlugin(ZelleEnterAmountPageController.class);
        data.setTransactionExtras(searchContext);

        NavigationEngine.newAction()
                .forward()
                .withReplace(false)
                .withController(data)
                .withData(zelleTransactionData)
                .start();
    }

    @Override
    public void addRecipient(@NonNull ZelleRecipient zelleRecipient)
    {
        Logger.tag(TAG).debug("ZelleSelectRecipientPresenter.checkSuggestedContactStatus: " +
                "checking %s", zelleRecipient);

        if(zelleTransactionData.isMaxRecipientCountReached())
        {
            Logger.tag(TAG).debug("ZelleSelectRecipientPresenter.checkSuggestedContactStatus: " +
                    "max recipient count reached.");

            view.showFormattedMessage(R.string.zelle_select_recipient_split_max_recipient_count);
            return;
        }

        if(zelleTransactionData.isTransactionSend())
        {
            zelleTransactionData.setTransactionSubType(ZelleBaseTransactionData.SEND_RECENT);
            // Clears any chosen contact so updateTokenStatus builds the recipient from the lookup
            // body.
            selectContact(null);

            addNewRecipient(zelleRecipient.token().token(),
                    zelleRecipient.firstName(),
                    zelleRecipient.lastName(),
                    zelleRecipient.getShowZelleReadyRecipient());
            return;
        }

        zelleTransactionData.executeZelleTokenStatusValidation(zelleRecipient.token().token())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onStatusCheckStarted)
                .doFinally(this::onStatusCheckFinished)
                .subscribe(new LoggingSingleObserver<ZelleTokenStatusResponse.Body>() {
                    @Override
                    public void onSuccess(ZelleTokenStatusResponse.Body body)
                    {
                        if (body.registeredUser())
                        {
                            selectContact(null);

                            addNewRecipient(body.getToken(),
                                    body.getFirstOrBusinessName(),
                                    body.getLastName(),
                                    zelleRecipient.getShowZelleReadyRecipient());
                        }
                        else
                        {
                            view.showTabs(R.string.zelle_select_recipient_not_enrolled_title,
                                    R.string.zelle_select_recipient_not_enrolled, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        view.setLoading(false);
                        UndeliverableErrorLogger.logUndeliverable(e);
                        view.showServiceError(ErrorMapper.fromThrowableDefaultContext(e));
                    }
                });
    }

    public final void onStatusCheckStarted(final Disposable ignored) throws Throwable {
        view.setLoading(true);
    }

    public final void onStatusCheckFinished() throws Throwable {
        view.setLoading(false);
    }

    /**
     * Logs each body as validateGroupMembers receives it.
     */
    public static void logBodyEmitted(ZelleTokenStatusResponse.Body tokenStatusBody) throws Throwable {
        Logger.tag(TAG).debug("fromIterable emitted %s", tokenStatusBody);
    }

    @VisibleForTesting
    public Observable<Boolean> loadGroupsObservable()
    {
        return Single.create(this::fetchGroupsIntoEmitter).toObservable();
    }

    /**
     * Results are stored through GroupsResponseObserver, which also treats the no-groups error as
     * success.
     */
    public final void fetchGroupsIntoEmitter(SingleEmitter<Boolean> emitter) throws Throwable
    {
        groupApi.getGroupList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupsResponseObserver(this, emitter));
    }

    /**
     * This method only load device contacts if there are no loaded contacts.
     */
    public final Observable<Boolean> loadContactsObservable() {
        // A cached list gives an immediate true; otherwise the contacts are read on the io
        // scheduler.
        Single<Boolean> observable;
        if (deviceContacts != null) {
            observable = Single.just(true);
        } else {
            observable = Single.create(this::loadContactsInto).subscribeOn(Schedulers.io());
        }
        return observable.toObservable();
    }

    /**
     * Any exception from the provider becomes an error on the emitter, which fails loadContacts'
     * merged stream.
     */
    public final void loadContactsInto(SingleEmitter<Boolean> emitter) throws Throwable {
        try {
            deviceContacts = groupsProvider.getDeviceContacts();
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Cached when recipients is non-null. Because a failed fetch stores an empty list, later calls
     * skip fetching until onClose resets the field.
     */
    public final Observable<Boolean> loadRecipientsObservable() {
        Single<Boolean> observable;
        if (recipients != null) {
            observable = Single.just(true);
        } else {
            observable = Single.create(this::loadRecipientsInto);
        }
        return observable.toObservable();
    }

    /**
     * RecipientsObserver stores the list on this presenter and completes the emitter.
     */
    public final void loadRecipientsInto(SingleEmitter<Boolean> emitter) throws Throwable {
        createRecipientRepository()
                .getZelleRecipients()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecipientsObserver(this, emitter));
    }

    @Override
    public void showProgress() {
        if (zelleTransactionData.getGroupRecipientTokenStatusResponseBodies().size() > 0) {
            zelleTransactionData.getGroupRecipientTokenStatusResponseBodies().clear();
        }
    }

    @Override
    public void resetSearch() {
        deviceContacts = null;
    }

    /**
     * This method only load contacts if there are no loaded contacts.
     */
    @RequiresPermission(Manifest.permission.READ_CONTACTS)
    @Override
    public void loadContacts() {
        if (deviceContacts != null) {
            return; // already have contacts loaded
        }
        view.setLoading(true);

        List<Observable<Boolean>> observables = new ArrayList<>();
        observables.add(loadRecipientsObservable());
        observables.add(loadContactsObservable());
        if (zelleTransactionData.isTransactionSplit() && !zelleTransactionData.isComingHereForGroupMemberSelection()) {
            observables.add(loadGroupsObservable());
        }

        disposables.add(Observable.merge(observables)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        /* Intentionally Left Blank*/
                    }

                    @Override
                    public void onComplete() {
                        view.setLoading(false);
                        loadGroupsAndContacts();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.setLoading(false);
                        if (loadError != null) {
                            showRequestLimitError(loadError);
                        } else {
                            handleSendError(e);
                        }
                    }
                }));
    }

    public final void loadGroupsAndContacts()
    {
        // Groups are shown only when the count is positive; they are sorted in place first.
        if (groupsResponse != null && groupsResponse.groupsCount() > 0)
        {
            view.showTabCount(groupsResponse.groupsCount());
            groups = groupsResponse.groups();
            sortGroups(groups);
            view.setSelectGroupViewsAndData(groups);
            if(view.getSelectedTabPosition() == 1)
            {
                setTabPosition(groupsResponse.groupsCount());
            }
        }

        // Results need both lists, so a failed contacts read shows no search results.
        if (recipients != null && deviceContacts != null)
        {
            view.showSearchResults(recipients, deviceContacts);
        }

        // The flag selects the groups tab right after a group was created.
        if(zelleTransactionData.isComingHereFromAfterCreateGroup())
        {
            view.setTabSelection(1);
        }

        // Checked after a successful load too, so a stored error is still shown.
        if(loadError != null)
        {
            showRequestLimitError(loadError);
        }
    }

    /**
     * Without edit, a loaded detail records the group's name and icon, clears previous bodies and
     * validates the members. With edit and non-empty icons, only members whose profileStatus is
     * "Active" (ignoring case) go to the review page, which replaces this one. Anything else shows
     * service unavailable.
     */
    public final void onGroupChosen(@NonNull ZelleGroup group, boolean isEditGroup)
    {
        if(!isEditGroup && groupDetailResponse != null)
        {
            zelleTransactionData.setComingHereFromAfterCreateGroup(false);
            zelleTransactionData.setZelleGroupName(group.groupName());
            zelleTransactionData.setZelleGroupIconUrl(group.iconUrl());

            zelleTransactionData.getGroupRecipientTokenStatusResponseBodies().clear();
            validateGroupMembers(groupDetailResponse);
        }
        else if(groupIconsResponse != null && !groupIconsResponse.icons().isEmpty() && groupDetailResponse != null)
        {
            final List<ZelleRecipient> recipientList = new ArrayList<>();

            for(ZelleRecipient r : groupDetailResponse.groupMembers())
            {
                if("Active".equalsIgnoreCase(r.profileStatus()))
                {
                    recipientList.add(r);
                }
            }

            CreateGroupReviewFragment createGroupReviewPage =
                    PluginRegistry.getPlugin(CreateGroupReviewFragment.class);
            createGroupReviewPage.setZelleEligibility(searchContext);

            NavigationEngine.newAction()
                    .forward()
                    .withController(createGroupReviewPage)
                    .withData(CreateGroupReviewPageData.create(recipientList,
                            groupIconsResponse.icons(),
                            true,
                            group))
                    .withReplace(true)
                    .start();
        }
        else
        {
            view.showMessageRes(R.string.mbl_general_service_unavailable);
        }
    }

    /**
     * Group names must be non-empty, since the first character is read. Example: "beta", "2x" and
     * "Alpha" sort to "Alpha", "beta", "2x".
     */
    public final void sortGroups(@NonNull List<ZelleGroup> list)
    {
        // Names starting with a letter come first, each part sorted alphabetically
        Collections.sort(list, (group1, group2) -> {
            boolean isLetter1 = Character.isLetter(group1.groupName().charAt(0));
            boolean isLetter2 = Character.isLetter(group2.groupName().charAt(0));
            if(isLetter1 && isLetter2 || (!isLetter1 && !isLetter2))
            {
                return group1.groupName().compareToIgnoreCase(group2.groupName());
            }
            else
            {
                // Exactly one name starts with a letter here, and that one sorts first.
                return isLetter1 ? - 1 : 1;
            }
        });
    }


    @Override
    public void selectContact(ZelleDeviceContact contact) {
        selectedContact = contact;
    }

    @Override
    public void refresh() {
        zelleTransactionData.setActiveProfileApiSuccess(this.activeProfileApiSuccess);
        view.showSendDialog(zelleTransactionData, searchContext);
    }

    /** The group options sheet (edit or delete) is open. */
    @Override
    public void syncContacts() {
        com.sytarix.analytics.AnalyticsTracker.trackAction(ZelleDeeplink.groupsEditDeleteModal(null));
    }

    @Override
    public void onClose() {
        recipients = null;
    }

    @Override
    public void onContinue() {
        com.sytarix.analytics.AnalyticsTracker.trackState(ZelleRoute.selectRecipient(null));
    }

    @Override
    public void removeContact(@NonNull ZelleDeviceContact contact)
    {
        Logger.tag(TAG).debug("ZelleSelectRecipientPresenter.chooseContact " +
                "contact = %s", contact);

        if(zelleTransactionData.isMaxRecipientCountReached())
        {
            Logger.tag(TAG).debug("ZelleSelectRecipientPresenter.chooseContact: " +
                    "max recipient count reached.");

            view.showFormattedMessage(R.string.zelle_select_recipient_split_max_recipient_count);
            return;
        }

        if (contactObserver != null) {
            disposables.remove(contactObserver);
        }

        view.setLoading(true);

        List<Observable<ZelleTokenStatusResponse.Body>> phoneAndEmailObservables =
                Stream.concat(
                        contact.phones().stream().map(this::phoneStatusObservable),
                        contact.emails().stream().map(this::emailStatusObservable)
                ).collect(Collectors.toList());

        // A new list per contact, so bodies from the previous contact are not counted.
        tokenStatusBodies = new ArrayList<>();
        contactObserver = new DisposableObserver<ZelleTokenStatusResponse.Body>()
        {
            @Override
            public void onNext(@NonNull ZelleTokenStatusResponse.Body body)
            {
                Logger.tag(TAG).d("Observing in chooseContact#Disposable " +
                        "%s zelleTokenStatus", body);
            }

            @Override
            public void onComplete()
            {
                finishContactSelection(contact);
            }

            @Override
            public void onError(@NonNull Throwable e)
            {
                // Each failed lookup adds a placeholder in doOnError before its error arrives
                // here. A failure therefore normally still ends in finishContactSelection, with
                // that token marked INACTIVE.
                if (!tokenStatusBodies.isEmpty() && contactObserver != null)
                {
                    // Handle partial success gracefully
                    contactObserver.onComplete();
                }
                else
                {
                    handleRecipientLookupError(e);
                }
            }
        };

        // mergeDelayError lets every lookup finish before an error is delivered, so each token
        // gets a body.
        Disposable disposable = Observable.mergeDelayError(phoneAndEmailObservables)
                .doFinally(this::onRecipientsFinished)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(contactObserver);
        disposables.add(disposable);
    }

    public final void onRecipientsFinished() throws Throwable {
        view.setLoading(false);
    }

    public final void onRequestLimitsFinished() throws Throwable {
        view.setLoading(false);
    }

    /**
     * Builds two maps from the collected bodies: token to status name and token to active flag. A
     * repeated token keeps its last body. Sends are tagged SEND_CONTACT_LIST. A request whose
     * contact has exactly one token that is not ACTIVE stops with the not-enrolled tabs. All other
     * cases open the contact details.
     */
    public final void finishContactSelection(@NonNull ZelleDeviceContact contact)
    {
        Map<String, String> contactRecipientTokenMap = new HashMap<>();
        HashMap<String, Boolean> isContactZelleRecipientReady = new HashMap<>();

        for (ZelleTokenStatusResponse.Body body : tokenStatusBodies) {
            contactRecipientTokenMap.put(body.getToken(), body.getTokenStatus().name());
            isContactZelleRecipientReady.put(body.getToken(), body.getTokenStatus().isActiveStatus());
        }

        contact.addStatusMap(contactRecipientTokenMap);
        contact.setTokenStatusRegisteredMap(isContactZelleRecipientReady);

        if (zelleTransactionData.isTransactionSend()) {
            zelleTransactionData.setTransactionSubType(ZelleBaseTransactionData.SEND_CONTACT_LIST);
        } else {
            // The stored status name is turned back into the enum here. Example: one email with
            // INACTIVE status stops the request, while two tokens with one inactive continue.
            if (contactRecipientTokenMap.size() == 1
                    && !ZelleTokenStatusV3
                    .valueOf(contactRecipientTokenMap
                            .entrySet().iterator().next().getValue())
                    .equals(ZelleTokenStatusV3.ACTIVE)) {
                view.showTabs(R.string.zelle_select_recipient_not_enrolled_title,
                        R.string.zelle_select_recipient_not_enrolled, false);
                return;
            }
        }
        view.showContactDetails(contact, zelleTransactionData.getTransactionType());
    }

    public final Observable<ZelleTokenStatusResponse.Body> phoneStatusObservable(ZelleDeviceContact.Phone phone) {
        // "Mobile" becomes the token type of the placeholder body if this lookup fails.
        return validateTokenObservable(phone.number(), "Mobile");
    }

    public final Observable<ZelleTokenStatusResponse.Body> emailStatusObservable(ZelleDeviceContact.Email email)
    {
        // "Email" becomes the token type of the placeholder body if this lookup fails.
        return validateTokenObservable(email.address(), "Email");
    }

    @Override
    public void dispose() {
        // clear disposes all held subscriptions but keeps the container, so later calls can add
        // new ones.
        disposables.clear();
    }

    public final Observable<ZelleTokenStatusResponse.Body> validateTokenObservable(@NonNull final String recipientToken,
                                                                                   final String contactToken)
    {
        // Every outcome leaves a body in tokenStatusBodies: the real one on success, or an
        // INACTIVE placeholder before the error continues downstream.
        return zelleTransactionData.executeZelleTokenStatusValidation(recipientToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::collectValidatedBody)
                .doOnError(e ->
                        this.collectFailedValidation(contactToken, recipientToken, e))
                .toObservable();
    }

    /**
     * The throwable is not used. The placeholder carries contactToken as its type and
     * recipientToken as its token.
     */
    public final void collectFailedValidation(String contactToken,
                                              String recipientToken,
                                              Throwable throwable) throws Throwable {
        ZelleTokenStatusResponse.Body body =
                new ZelleTokenStatusResponse.Body(
                        ZelleTokenStatusV3.INACTIVE,
                        contactToken,
                        recipientToken,
                        "",
                        "",
                        false);
        tokenStatusBodies.add(body);
    }

    public final void collectValidatedBody(ZelleTokenStatusResponse.Body tokenStatusBody) throws Throwable {
        tokenStatusBodies.add(tokenStatusBody);
    }

    public final void applyPaymentLimitCheck(@NonNull ZelleTokenStatusResponse.IBody tokenStatusBody,
                                             ZelleRequestPaymentLimit requestLimit) {
        // Checks the refreshed limit of the responder matching this token. When that responder is
        // under its limit, or has no entry, the next screen is shown.
        List<ZelleRequestPaymentLimit.ResponderLimit> responderLimits = requestLimit.perResponderLimits();
        int responderIndex = -1;
        for (int i = 0; i < responderLimits.size(); i++) {
            if (responderLimits.get(i).responderToken().equalsIgnoreCase(tokenStatusBody.getToken())) {
                responderIndex = i;
                break;
            }
        }
        // An index of -1 skips checkResponderLimit. When a limit is reached, checkResponderLimit
        // has shown the tab and nothing else happens; the caller's doFinally clears loading.
        if (responderIndex < 0 || checkResponderLimit(requestLimit, responderIndex)) {
            if (tokenStatusBody.shouldPromptUserForContactDetails()) {
                view.showConfirmation(zelleTransactionData, searchContext);
            } else {
                view.onTokenResolved(tokenStatusBody, zelleTransactionData.isMaxRecipientCountReached());
            }
        }
    }

    /**
     * Logs the error, then checks the mapped code: "UKN010000" shows its message,
     * SEND_PAYMENTS_ERROR_CODE shows a service error, and three network types show their register
     * resource. Anything else shows the throwable's message.
     */
    public final void handleSendError(Throwable throwable)
    {
        UndeliverableErrorLogger.logUndeliverable(throwable);
        PncError pncError = ErrorMapper.fromThrowableDefaultContext(throwable);
        NetworkErrorType networkErrorType = pncError != null ?
                NetworkErrorType.parsePncError(pncError.getCode()) : null;

        if ("UKN010000".equals(pncError.getCode()))
        {
            view.showError(pncError.getMessage());
        }
        else if(SEND_PAYMENTS_ERROR_CODE.equals(pncError.getCode()))
        {
            view.showServiceError(pncError);
        }
        else if(NetworkErrorType.MBL_OUTER_ZELLE_0120.equals(networkErrorType) ||
                NetworkErrorType.MBL_OUTER_ZELLE_0122.equals(networkErrorType) ||
                NetworkErrorType.MBF_ZELLE_OUTER_9999.equals(networkErrorType))
        {
            view.showFormattedMessage(networkErrorType.getErrorMessageRegisterResource());
        }
        else
        {
            view.showError(throwable.getMessage());
        }
    }

    /**
     * Follows the same pattern for group actions with a different set of error types. "UKN010000"
     * opens a dialog, and anything unmatched shows service unavailable.
     */
    public final void handleGroupActionError(Throwable throwable)
    {
        UndeliverableErrorLogger.logUndeliverable(throwable);
        PncError pncError = ErrorMapper.fromThrowableDefaultContext(throwable);
        NetworkErrorType networkErrorType = pncError != null ?
                NetworkErrorType.parsePncError(pncError.getCode()) : null;

        if ("UKN010000".equals(pncError.getCode()))
        {
            view.showDialog(null, pncError.getMessage());
        }
        else if(NetworkErrorType.MBL_OUTER_ZELLE_0120.equals(networkErrorType) ||
                NetworkErrorType.MBL_OUTER_ZELLE_0004.equals(networkErrorType) ||
                NetworkErrorType.MBL_OUTER_ZELLE_0132.equals(networkErrorType))
        {
            view.showFormattedMessage(networkErrorType.getErrorMessageRegisterResource());
        }
        else
        {
            view.showMessageRes(R.string.mbl_general_service_unavailable);
        }
    }

    /**
     * ZelleException carries its own message resource and format arguments; other errors are
     * mapped to a service error.
     */
    public final void handleRecipientLookupError(Throwable throwable)
    {
        UndeliverableErrorLogger.logUndeliverable(throwable);

        if (throwable instanceof ZelleException) {
            ZelleException ex = (ZelleException) throwable;
            view.showFormattedMessage(ex.getMessageRes(), ex.getFormatArgs());
        } else {
            view.showServiceError(ErrorMapper.fromThrowableDefaultContext(throwable));
        }
    }

    /**
     * For a ZelleException, type 1 shows the daily request-limit text, 2 the monthly text and 3
     * general service unavailable. Other types and other throwables show an alert with the mapped
     * error's message.
     */
    public final void showRequestLimitError(@NonNull Throwable throwable) {
        UndeliverableErrorLogger.logUndeliverable(throwable);

        PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);

        if (throwable instanceof ZelleException) {
            ZelleException ex = (ZelleException) throwable;
            int type = ex.getType();
            if (type == 1) {
                view.setTitleRes(R.string.request_limit_met, R.string.zelle_hub_request_limit_error_daily);
                return;
            } else if (type == 2) {
                view.setTitleRes(R.string.request_limit_met, R.string.zelle_hub_request_limit_error_monthly);
                return;
            } else if (type == 3) {
                view.setTitleRes(R.string.zelle_hub_title, R.string.mbl_zelle_general_service_unavailable);
                return;
            }
        }
        view.showAlertText(R.string.zelle_hub_title, error.getMessage());
    }

    /**
     * Fetches the icon list through ZellePncApi at an address resolved by ApiEnvironment.
     * GroupIconsObserver stores the result and completes the emitter.
     */
    public final void fetchGroupIcons(SingleEmitter<Boolean> emitter) throws Throwable {
        ApiClient.getInstance()
                .api(ZellePncApi.class)
                .getZelleCreateGroupIcons(SelvoFen.network6.ApiEnvironment.resolve("https://mobile.bank.example/zelle/groups/icons.json"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GroupIconsObserver(this, emitter));
    }

    @VisibleForTesting
    public Observable<Boolean> loadGroupIconsObservable()
    {
        // Each subscription fetches the icons again.
        return Single.create(this::fetchGroupIcons).toObservable();
    }

    /**
     * GroupDetailObserver stores the detail on this presenter and completes the emitter.
     */
    public final void fetchGroupDetail(long transactionId, SingleEmitter<Boolean> emitter) throws Throwable {
        groupApi.getGroupDetails(transactionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupDetailObserver(this, emitter));
    }

    /**
     * This method always calls the api to get the groupDetail of the chosen group.
     */
    @VisibleForTesting
    public Observable<Boolean> loadGroupObservable(long transactionId)
    {
        return Single.<Boolean>create(emitter -> fetchGroupDetail(transactionId, emitter)).toObservable();
    }

    /**
     * A new repository is made on each call, using the current token-refreshing value.
     */
    public final ZelleRecipientRepository createRecipientRepository()
    {
        return new ZelleRecipientRepositoryImpl(ApiClient.getInstance(), featureFlags.isTokenRefreshing());
    }

    @Override
    public void saveGroup(@NonNull CreateGroupReviewPageData createGroupReviewPageData,
                          @NonNull String editZelleGroupName) {
        this.reviewPageData = createGroupReviewPageData;

        view.setEditZelleGroupName(editZelleGroupName);
    }

    /**
     * Only records the groups-deleted analytics action; it does not navigate.
     */
    public final void navigateToGroupsHub()
    {
        com.sytarix.analytics.AnalyticsTracker.trackAction(ZelleDeeplink.groupsDeleted(null));
    }
}
