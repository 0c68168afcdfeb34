/*
 * Drives the add-recipient screen: it takes the page's ZelleTransactionData, shows the initial
 * search results, then validates a typed email or phone token and either looks the recipient up
 * for a send or checks request limits for a request. Network work runs on the io scheduler and
 * results come back on the Android main thread; each subscription is kept in a CompositeDisposable
 * so dispose() cancels pending calls. Shared transaction data is mutated in place, including its
 * group list of token status bodies, which successes append to and limit failures remove from.
 * onTransactionData must run before validateRecipient.
 */
package SelvoFen.zelle.addrecipient;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.zelle8.ZelleEligibility;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.zelle13.ZelleTransactionDataUseCase;
import SelvoFen.zelle14.ZelleUtils;
import SelvoFen.api2.ErrorMapper;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimit;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleException;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZellePaymentSendData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.base.ZelleBaseTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusV3;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class AddRecipientPresenter implements AddRecipientContract.Presenter {
    public static final String TAG = "i";
    /**
     * Size of the split recipient list at which a request goes straight to confirmation instead of
     * onward through navigation.
     */
    public static final int SPLIT_RECIPIENT_LIMIT = 10;
    public static final String NAME_PATTERN = "^[a-zA-Z\\s.']+$";

    /**
     * Set by onTransactionData; validateRecipient and both lookups read it, so it must be set
     * first.
     */
    public ZelleTransactionData transactionData;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @NonNull
    public final AddRecipientContract.View view;
    /**
     * Optional eligibility object; passed to the view with confirmations and asked in
     * lookupRecipient whether an error is recoverable.
     */
    public ZelleEligibility listener;

    public AddRecipientPresenter(@NonNull AddRecipientContract.View view,
                                 @Nullable ZelleEligibility listener) {
        this.view = view;
        this.listener = listener;
        view.setPresenter(this);
    }

    @Override
    public void setView(@Nullable ZelleEligibility view) {
        this.listener = view;
    }

    @Override
    @Nullable
    public ZelleEligibility getView() {
        return listener;
    }

    @Override
    public void dispose() {
        // clear() disposes every tracked subscription but leaves the container usable for later
        // lookups.
        this.disposables.clear();
    }

    @Override
    public void onTransactionData(ZelleTransactionData transactionData, boolean animate) {
        ZellePaymentSendData zelleSendPaymentData = transactionData.getZelleSendPaymentData();

        this.transactionData = transactionData;

        // With animation, the loading state is shown before any results are pushed.
        if (animate) {
            view.showLoading();
        }

        ZelleRecipient recipient = transactionData.getRecipient();
        if (recipient == null) {
            // No recipient and no first name: the raw search string is parsed by lookupByName into
            // a name or a plain search term.
            if (transactionData.getRecipientFirstName().isEmpty()) {
                // No name specified
                lookupByName(zelleSendPaymentData.getCustomerSearchString());
                return;
            }
            // No recipient but a stored first name: show the search string with the stored names.
            this.view.showRecipientResults(zelleSendPaymentData.getCustomerSearchString(),
                    transactionData.getRecipientFirstName(), transactionData.getRecipientLastName());
        } else {
            if (animate) {
                view.showLookupInProgress();
            }

            // A chosen recipient is shown by its token value instead of the search string.
            this.view.showRecipientResults(recipient.token().token(),
                    transactionData.getRecipientFirstName(), transactionData.getRecipientLastName());
        }
    }

    @Override
    public void validateRecipient(String recipientToken, String recipientFirstName, String recipientLastName) {
        // Any "@" makes the input an email; everything else is treated as a phone number.
        boolean isEmail = recipientToken.contains("@");
        String sanitizedToken = recipientToken;
        boolean isTokenValid;
        if (isEmail) {
            // Accepts dotted name parts, "@", dotted host parts and a final 1 to 6 letter suffix;
            // the email token is passed on unchanged.
            isTokenValid = recipientToken.matches("^([_a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*(\\.[a-zA-Z]{1,6}))?$");
        } else {
            // Accepts ten digits with an optional +, an optional leading 1 and optional
            // separators, as in "+1 (ddd) ddd-dddd". The phone token is replaced by
            // TextFormatter.digitsWithoutLeadingOne's result even when invalid, so that is what
            // showInvalidToken receives.
            isTokenValid = recipientToken.matches("^\\+?1?[-.\\s]?\\(?([0-9]{3})\\)?[-.\\s]?([0-9]{3})[-.\\s]?([0-9]{4})$");
            sanitizedToken = TextFormatter.digitsWithoutLeadingOne(recipientToken);
        }

        if (!isTokenValid) {
            this.view.showInvalidToken(sanitizedToken, R.string.zelle_add_recipient_invalid_recipient_token);
            return;
        }

        // A token matching one of the user's own Zelle tokens is refused before any network call.
        if (ZelleUtils.hasMatchingToken(sanitizedToken, transactionData.getZelleUserTokens())) {
            this.view.showErrorMessage(R.string.mbl_zelle_0084);
            return;
        }


        // Sends look the recipient up by token status; requests go through the limit checks,
        // passing the current recipient's profile type, or null when none is set.
        if(transactionData.isTransactionSend()) {
            lookupRecipient(sanitizedToken, recipientFirstName, recipientLastName);
        } else {
            ZelleRecipient zelleRecipient = transactionData.getRecipient();
            requestRecipientLimits(sanitizedToken, recipientFirstName, recipientLastName,
                    zelleRecipient == null ? null : zelleRecipient.token().profileType());
        }
    }

    public final void lookupByName(String customerSearchString) {
        String searchString;
        String firstName;
        String lastName;

        // NAME_PATTERN allows only letters, whitespace, dots and apostrophes; anything else,
        // including an empty string, becomes a search term with empty names.
        if (customerSearchString.matches(NAME_PATTERN)) {
            searchString = "";
            firstName = "";
            lastName = "";

            // Splits on single spaces: "Mary Ann O'Neil" gives first name "Mary" and last name
            // "Ann O'Neil", with a space only between remaining parts. Empty parts from a leading
            // space leave firstName empty, so the next part becomes the first name.
            List<String> nameParts = Arrays.asList(customerSearchString.split(" "));
            Iterator<String> namePartsIterator = nameParts.iterator();

            // First part is the first name, the remaining parts form the last name
            while (namePartsIterator.hasNext()) {
                String namePart = namePartsIterator.next();

                if (firstName.isEmpty()) {
                    firstName = namePart;
                } else {
                    lastName += namePart;

                    if (namePartsIterator.hasNext()) {
                        lastName += " ";
                    }
                }
            }
        } else {
            searchString = customerSearchString;
            firstName = "";
            lastName = "";
        }

        // Name input clears the search string; other input keeps it, so the view gets either a
        // name or a search term.
        this.view.showRecipientResults(searchString, firstName, lastName);
    }

    public final boolean isEligibleRecipient(ZelleTokenStatusResponse.Body body) {
        // When isR2SOuter() is false registration alone decides; when true, an INACTIVE token
        // status also makes the recipient ineligible.
        if(!body.isR2SOuter()) {
            return body.registeredUser();
        } else {
            return body.registeredUser() && body.getTokenStatus() != ZelleTokenStatusV3.INACTIVE;
        }
    }

    /**
     * Runs through doFinally on success, error or disposal, so the loading indicator is hidden in
     * every case.
     */
    public final void onLookupFinished() throws Throwable {
        this.view.setLoadingVisible(false);
    }

    public final void onSendFinished() throws Throwable {
        this.view.setLoadingVisible(false);
    }

    public final void lookupRecipient(String recipientToken, String firstName, String lastName) {
        this.view.setLoadingVisible(true);

        // The status check runs on the io scheduler and is observed on the main thread so the view
        // calls happen there.
        Disposable d = this.transactionData.executeZelleTokenStatusValidation(recipientToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onLookupFinished)
                .subscribeWith(new DisposableSingleObserver<ZelleTokenStatusResponse.Body>() {
                    @Override
                    public void onSuccess(@NonNull ZelleTokenStatusResponse.Body body) {
                        // Only an eligible recipient in a SEND_SEARCH flow gets the enrolled
                        // confirmation; that path records the enrolled full name and leaves the
                        // rest of the transaction data untouched.
                        if (isEligibleRecipient(body) && transactionData.getTransactionSubType() != null && transactionData.getTransactionSubType().equals(ZelleBaseTransactionData.SEND_SEARCH)) {
                            transactionData.setEnrolledAsName(body.fullName());
                            view.showEnrolledConfirmation(body, transactionData, listener);
                            return;
                        }
                        else {
                            // Every other body, eligible or not, becomes the current recipient
                            // with the typed names, clears the enrolled name and is appended to
                            // the group list.
                            transactionData.setRecipientTokenStatusResponseBody(body);
                            transactionData.setRecipient(body.toLegacyZelleRecipient());
                            transactionData.setRecipientFirstName(firstName);
                            transactionData.setRecipientLastName(lastName);
                            transactionData.setEnrolledAsName("");

                            // add to the recipient list of @see ZelleTransactionData
                            transactionData.getGroupRecipientTokenStatusResponseBodies().add(body);
                            view.showRecipientConfirmation(transactionData, listener);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UndeliverableErrorLogger.logUndeliverable(e);

                        // If the eligibility object reports the mapped error as recoverable,
                        // nothing is shown here.
                        if(listener != null && listener.hasRecoverableError(ErrorMapper.fromThrowableDefaultContext(e))) {
                            return;
                        }

                        // ZelleExceptions carry their own message resource and format arguments;
                        // other throwables are mapped to a PncError.
                        if (e instanceof ZelleException) {
                            ZelleException zelleException = (ZelleException) e;
                            view.showErrorMessage(zelleException.getMessageRes(), zelleException.getFormatArgs());
                        } else {
                            PncError error = ErrorMapper.fromThrowableDefaultContext(e);
                            view.showError(error);
                        }
                    }
                });

        // Tracked so dispose() cancels an unfinished lookup.
        this.disposables.add(d);
    }

    public final void requestRecipientLimits(String recipientToken, String firstName, String lastName, String recipientProfileType) {
        this.view.setLoadingVisible(true);


        boolean recipientAlreadySelected = false;
        List<ZelleTokenStatusResponse.IBody> groupBodies = transactionData.getGroupRecipientTokenStatusResponseBodies();

        // Skips the network when the token is already in the group list, hiding loading and moving
        // on through navigation.
        if (groupBodies.size() > 0) {
            for (ZelleTokenStatusResponse.IBody responseBody : groupBodies) {
                // && binds tighter than ||: a Mobile body matches on the country-code form of the
                // token, while any body also matches on the raw token, ignoring case. The loop
                // does not stop at the first match.
                if(responseBody.getTokenType().equals("Mobile") &&
                responseBody.getToken().equalsIgnoreCase(TextFormatter.digitsWithCountryCode(recipientToken)) ||
                responseBody.getToken().equalsIgnoreCase(recipientToken))
                    recipientAlreadySelected = true;
            }

            if (recipientAlreadySelected) {
                this.view.setLoadingVisible(false);
                NavigationEngine.newAction().getPendingAction().start();
                return;
            }
        }

        // Prepares the data, adds request-flow limits, then validates the token and adds its
        // per-recipient limits, each step taking the previous result; doOnSubscribe stores the
        // disposable so dispose() can cancel the chain.
        ZelleTransactionDataUseCase.prepareZelleTransactionData(transactionData).flatMap(ZelleTransactionDataUseCase::includeRequestFlowLimits)
               .flatMap(zelleTransactionData -> {
                   return AddRecipientPresenter.validateAndIncludeLimits(
                            recipientToken,
                            zelleTransactionData);
               })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onSendFinished)
                .doOnSubscribe(disposables::add)
                .subscribe(new LoggingSingleObserver<ZelleTransactionData>() {

                    @Override
                    public void onSuccess(@NonNull ZelleTransactionData zelleSendMoneyData) {
                        ZelleRequestPaymentLimit zelleRequestPaymentLimit = zelleSendMoneyData.getZelleRequestPaymentData()
                                .getZelleRequestPaymentLimit();

                        // Checks run in order: daily limit, monthly limit, then token status; a
                        // failing check shows its error and removes the body that
                        // validateAndIncludeLimits appended, so the group list keeps only accepted
                        // recipients.
                        if (zelleRequestPaymentLimit.isDailyPerResponderAmountReached(0)) {
                            view.showLimitError(R.string.zelle_limit_error_daily_title, R.string.zelle_select_recipient_daily_limit);
                            zelleSendMoneyData.getGroupRecipientTokenStatusResponseBodies().remove(zelleSendMoneyData.getRecipientTokenStatusResponseBody());
                        } else if (zelleRequestPaymentLimit.isMonthlyPerResponderAmountReached(0)) {
                            view.showLimitError(R.string.zelle_limit_error_monthly_title, R.string.zelle_select_recipient_monthly_limit);
                            zelleSendMoneyData.getGroupRecipientTokenStatusResponseBodies().remove(zelleSendMoneyData.getRecipientTokenStatusResponseBody());
                        } else if(!zelleSendMoneyData.getRecipientTokenStatusResponseBody().getTokenStatus().isActiveStatus()) {
                            view.showLimitError(R.string.zelle_select_recipient_not_enrolled_title, R.string.zelle_select_recipient_not_enrolled);
                            ZelleTokenStatusResponse.IBody badStatusBody = zelleSendMoneyData.getRecipientTokenStatusResponseBody();
                            zelleSendMoneyData.getGroupRecipientTokenStatusResponseBodies().remove(badStatusBody);
                        } else {
                            boolean isTransactionRequest = zelleSendMoneyData.isTransactionRequest();
                            boolean isNotGroupMemberSelection = !zelleSendMoneyData.isComingHereForGroupMemberSelection();
                            // Example: outside group-member selection, a split list of 10 shows
                            // the confirmation even for a non-request, while 9 moves on through
                            // navigation instead.
                            boolean isSplitRequestorsMax = (zelleSendMoneyData.getSplitRecipientList().size() == SPLIT_RECIPIENT_LIMIT);
                            if (isNotGroupMemberSelection && (isTransactionRequest || isSplitRequestorsMax)) {
                                view.showRecipientConfirmation(zelleSendMoneyData, listener);
                            } else {
                                NavigationEngine.newAction().getPendingAction().start();
                            }

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UndeliverableErrorLogger.logUndeliverable(e);

                        // Unlike lookupRecipient, no recoverable-error check is made here.
                        if (e instanceof ZelleException) {
                            ZelleException zelleException = (ZelleException) e;
                            view.showErrorMessage(zelleException.getMessageRes(), zelleException.getFormatArgs());
                        } else {
                            PncError error = ErrorMapper.fromThrowableDefaultContext(e);
                            view.showError(error);
                        }
                    }
                });
    }

    public static SingleSource<ZelleTransactionData> validateAndIncludeLimits(
            String recipientToken,
            ZelleTransactionData zelleSendMoneyData) throws Throwable {

        // Mutates the given data in place: the recipient, the group list and the current body are
        // set before includeUniqueRequestFlowLimits runs, and the limit checks in onSuccess read
        // that current body.
        return zelleSendMoneyData.executeZelleTokenStatusValidation(recipientToken)
                .flatMap(zelleTokenStatusResponseBody ->{
                    zelleSendMoneyData.setRecipient(zelleTokenStatusResponseBody.toLegacyZelleRecipient());
                    zelleSendMoneyData.getGroupRecipientTokenStatusResponseBodies().add(zelleTokenStatusResponseBody);
                    zelleSendMoneyData.setRecipientTokenStatusResponseBody(zelleTokenStatusResponseBody);
                    return ZelleTransactionDataUseCase.includeUniqueRequestFlowLimits(zelleSendMoneyData, recipientToken);
                });
    }
}
