/*
 * Drives the wire recipient entry step. Recipient type and details are read from and written to
 * the repository model owned by the base presenter, while page-local flags and the chosen state
 * live in a PageDataBundle. Each input change is validated and the result is reported back through
 * the view. Analytics states and actions, and navigation to the state list, hub and transfer
 * landing, are sent from here. Call setBasePresenter first: until then model reads return null or
 * false, writes are skipped, and free-balance subscriptions collect in disposables until
 * clearDisposables cancels them.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.receiverselection;

import SelvoFen.navigation.PageDataBundle;
import SelvoFen.analytics.TransferRoutes;
import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.AccountData.VirtualWalletBalanceObserver;
import SelvoFen.wire.WireTransferApi;
import SelvoFen.routes.TransfersRoute;
import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.externaltransfer.otpflow.WireTransferContract;
import SelvoFen.externaltransfer.otpflow.WireTransferFragment;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.locator.LocatorPage;
import SelvoFen.statelist.StateListFragment;
import kotlin.Unit;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.pay.statelist.State;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;

public class WireRecipientSelectorPresenter implements CancelOption.ReceiverSelectionPresenter {
    /**
     * Every result is sent to this view; it is fixed at construction.
     */
    @NotNull
    public final CancelOption.MalwareItem view;

    public WireRecipientSelectorPresenter(@NotNull CancelOption.MalwareItem view) {
        this.view = view;
    }

    /**
     * Holds STATE_SELECTED, WIRE_RECIPIENT_SELECTED and SELECTED_STATE, which this class reads,
     * and STATE_LIST, which openStateList writes; setBundle replaces the whole instance.
     */
    @NotNull
    public
    PageDataBundle bundle = new PageDataBundle();
    /**
     * Null until setBasePresenter is called. Every model access checks it, so without it reads
     * give null or false and writes are dropped.
     */
    @Nullable
    public
    WireTransferContract.WireTransferPresenter basePresenter;
    /**
     * Collects free-balance subscriptions. CompositeDisposable.clear disposes them but leaves the
     * container usable for later loads.
     */
    @NotNull
    public final CompositeDisposable disposables = new CompositeDisposable();

    @NotNull
    public final CancelOption.MalwareItem getView() {
        return view;
    }

    @NotNull
    public final PageDataBundle getBundle() {
        return bundle;
    }

    public final void setBundle(@NotNull PageDataBundle pageDataBundle) {
        bundle = pageDataBundle;
    }

    /**
     * Clears the form fields; setPersonType calls it from its confirmation callback.
     */
    public final void resetViewState() {
        view.resetRecipientFields();
    }

    /**
     * Loads the free balance of an account and shows it together with its date in the view.
     *
     * @param balanceId ID of the account whose balance is loaded.
     */
    public final void loadVirtualWalletBalance(String balanceId) {
        // Loading is switched on before subscribing and off in both callbacks, so the indicator is
        // hidden whether the load succeeds or fails.
        view.setLoadingForVW(true);
        disposables.add(VirtualWalletBalanceCache.subscribeBalance(
                balanceId,
                new VirtualWalletBalanceObserver() {
                    @Override
                    public void onBalanceSuccess(@NotNull VirtualWalletBalance virtualWalletBalance) {
                        view.setLoadingForVW(false);

                        // The month-day date and the currency-formatted free balance fill the
                        // resource template. The result is then parsed with fromHtml and flattened
                        // with toString, so the view receives plain text without markup.
                        String monthDay = DateUtils2.getMonthDayFormatter().format(virtualWalletBalance.toFreeBalanceDate());
                        BigDecimal balance = virtualWalletBalance.freeBalance();

                        String freeBalanceText = view.getString2(
                                R.string.wires_free_balance_text,
                                monthDay,
                                ModelViewUtil.formatBalanceCurrency(balance)
                        );

                        view.setVWFreeBalanceText(
                                TextFormatter.fromHtml(freeBalanceText).toString()
                        );
                    }

                    @Override
                    public void onBalanceFailure(@NotNull Throwable throwable) {
                        view.setLoadingForVW(false);
                        // A failure is only logged, so whatever balance text the view already
                        // shows stays in place.
                        UndeliverableErrorLogger.logUndeliverable(throwable);
                    }
                }
        ));
    }

    /**
     * Does nothing here. It is called after a confirmed type change in setPersonType, and since
     * neither the class nor the method is final, a subclass can override it.
     */
    public void onRecipientCleared() {

    }

    @Override
    @Nullable
    public WireTransferEligibleAccount getSelectedAccount() {
        // Returns null when either the base presenter or its repository model is missing.
        WireTransferRepositoryModel model = null;
        if (basePresenter != null) {
            model = basePresenter.getRepositoryModel();
        }

        if (model != null) {
            return model.getSelectedAccount();
        }

        return null;
    }

    /**
     * Returns the "ct=" code for analytics: "sb" only when a validation model exists and
     * isInitialized returns true, otherwise "con".
     */
    public final String getAccountType() {
        Boolean isSaving = null;
        if (basePresenter != null) {
            WireTransferApi validationModel = basePresenter.getValidationModel();
            if (validationModel != null) {
                isSaving = validationModel.isInitialized();
            }
        }

        // A missing validation model counts as not initialized
        return Boolean.TRUE.equals(isSaving) ? "sb" : "con";
    }

    /**
     * Returns "con" for a person and "sb" otherwise; an unset type also gives "sb" because
     * isPerson returns false.
     */
    public final String getRecipientTypeCode() {
        return isPerson() ? "con" : "sb";
    }

    /**
     * For each handled view ID it either shows an error message or clears the field's error
     * through showFieldError. Unknown IDs fall through the switch and change nothing.
     */
    public final void validateField(int viewId, String string) {
        switch (viewId) {
            case R.id.wire_recipient_first_name_view:
                // The limit depends on the recipient type: 50 characters for a person, 35
                // otherwise. For example, a 40-character name passes for a person but fails for a
                // business. Only this case also clears field focus before showing the error.
                int firstNameLimit = isPerson() ? 50 : 35;
                if (string.length() > firstNameLimit) {
                    view.clearFieldFocus();

                    String errorMessage = view.getString2(R.string.wire_recipient_error_enter_only_x_chars,
                            firstNameLimit);
                    showFieldError(viewId, true, errorMessage);
                } else {
                    showFieldError(viewId, false, null);
                }
                break;
            case R.id.wire_recipient_last_name_view:
            case R.id.wire_recipient_address_view:
            case R.id.wire_recipient_address2_view:
            case R.id.wire_recipient_city_view:
                // The limit is exclusive of the boundary: 50 characters pass and 51 show the
                // error.
                if (string.length() > 50) {
                    String errorMessage = view.getString2(R.string.wire_recipient_error_enter_only_50_chars);
                    showFieldError(viewId, true, errorMessage);
                } else {
                    showFieldError(viewId, false, null);
                }
                break;
            case R.id.wire_recipient_zip_view:
                // An empty zip passes, 1 to 4 characters fail, and 5 or more pass because there is
                // no upper bound here. For example, "1234" shows the error while "12345" and
                // "123456789" clear it.
                if (1 <= string.length() && string.length() < 5) {
                    String errorMessage = view.getString2(R.string.wire_recipient_error_enter_only_5_chars);
                    showFieldError(viewId, true, errorMessage);
                } else {
                    showFieldError(viewId, false, null);
                }
                break;
            case R.id.wire_recipient_email_view:
                final Regex VALID_EMAIL_ADDRESS_EXTENDED = new Regex(
                        "^([_a-zA-Z0-9-]+" +
                                "(\\.[_a-zA-Z0-9-]+)*" +
                                "@[a-zA-Z0-9-]+" +
                                "(\\.[a-zA-Z0-9-]+)*" +
                                "(\\.[a-zA-Z]{1,6}))?$"
                );

                // Format is checked before length, so a malformed address longer than 320
                // characters gets the format message rather than the length one.
                if (!VALID_EMAIL_ADDRESS_EXTENDED.matches(string)) {
                    String errorMessage = view.getString2(R.string.wire_recipient_error_valid_email_address);
                    showFieldError(viewId, true, errorMessage);
                } else if (string.length() > 320) {
                    String errorMessage = view.getString2(R.string.wire_recipient_error_enter_only_320_chars);
                    showFieldError(viewId, true, errorMessage);
                } else {
                    showFieldError(viewId, false, null);
                }
                break;
            case R.id.wire_recipient_international_phone_no_view:
                boolean hasError = false;

                // An error appears only when the length is 2 to 10 and the value starts with '+'.
                // For example, "+12345" fails, "12345" passes, a lone "+" passes, and
                // "+12345678901" (12 characters) passes. The length check also keeps
                // StringsKt.first from being called on an empty string.
                if (2 <= string.length() && string.length() < 11) {
                    if (StringsKt.first(string) ==
                            StringsKt.first("+")) {
                        String errorMessage = view.getString2(R.string.wire_recipient_error_international_phone_number);
                        showFieldError(viewId, true, errorMessage);

                        hasError = true;
                    }
                }
                if (!hasError) {
                    showFieldError(viewId, false, null);
                }
                break;
            case R.id.wire_recipient_domestic_phone_no_view:
                if (string.length() == 0) {
                    // No need to display the error for an empty field
                    showFieldError(viewId, false, null);
                    break;
                }
                // The length is measured on the value returned by stripLeadingOne, not on the raw
                // input; fewer than 10 characters shows the phone error.
                String phoneNo = stripLeadingOne(string);
                int phoneNoLength = ((phoneNo != null) ? phoneNo.length() : null);
                if (phoneNoLength < 10) {
                    String errorMessage = view.getString2(R.string.wire_recipient_error_phone_number);
                    showFieldError(viewId, true, errorMessage);
                } else {
                    showFieldError(viewId, false, null);
                }
                break;
        }
    }

    /**
     * Puts the map into this presenter's own bundle under STATE_LIST, then navigates forward to
     * the state list page carrying that bundle.
     */
    public final void openStateList(SortedMap<String, String> map) {
        bundle.putObject("STATE_LIST", map);
        NavigationEngine
                .newAction()
                .asForward()
                .withPageData(bundle)
                .withToPageControllerClass(StateListFragment.class)
                .withEnterAnimationFlag(true)
                .navigate();
    }

    @Override
    public void showFieldError(int viewId, boolean showError, @Nullable String errorMessage) {
        view.showFieldError(viewId, showError, errorMessage);
    }

    @Override
    public boolean isDomestic() {
        boolean isDomestic = false;
        if (basePresenter != null) {
            WireTransferRepositoryModel model = basePresenter.getRepositoryModel();
            if (model != null) {
                isDomestic = model.isDomestic();
            }
        }
        return isDomestic;
    }

    @Override
    public void trackEmailClick() {
        TransferRoutes email = TransferRoutes.intlEmail(null);
        AdobeAnalytics.trackAction(email);
    }

    /**
     * Both routes are built first; the wire route is tracked when the transfer is domestic, and
     * the international route otherwise.
     */
    @Override
    public void trackDomesticNumberClick() {
        TransferRoutes international = TransferRoutes.intlDomesticNumber(null);
        TransferRoutes domestic = TransferRoutes.wireDomesticNumber(null);
        AdobeAnalytics.trackAction(isDomestic() ? domestic : international);
    }

    public final void trackChooseRecipientType() {
        Map<String, Object> params = new HashMap<>();
        WireTransferRepositoryModel model = basePresenter != null ? basePresenter.getRepositoryModel() : null;
        // The Object array is passed as the varargs. A missing model prints "null"; for example,
        // with no model and no validation model the result is "ct=con||spsc=null||".
        String wireInfoParam = String.format(
                "ct=%s||spsc=%s||",
                new Object[]{getAccountType(), model != null ? model.getSpsCode() : null }
        );
        params.put("wireInfo", wireInfoParam);
        TransfersRoute international = TransfersRoute.internationalChooseRecipientType(params);
        TransfersRoute domestic = TransfersRoute.wireChooseRecipientType(params);
        AdobeAnalytics.trackState(isDomestic() ? domestic : international);
    }

    /**
     * Calls clearEntryOfClass for WireTransferFragment, then navigates forward to LocatorPage with
     * BACK_TO_TRANSFER_HUB set to true.
     */
    @Override
    public void navigateBackToHub() {
        PageDataBundle pageDataBundle = new PageDataBundle()
                .putBoolean("BACK_TO_TRANSFER_HUB", true);

        NavigationEngine.getInstance().clearEntryOfClass(WireTransferFragment.class);
        NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction();
        navigationAction.asForward();
        navigationAction.withPageData(pageDataBundle);
        navigationAction.withToPageControllerClass(LocatorPage.class);
        navigationAction.navigate();
    }

    @Override
    public boolean isStateSelected() {
        return bundle.getBoolean("STATE_SELECTED");
    }

    /**
     * Strips leading one prefix of a string.
     *
     * @param number a phone number.
     */
    @Nullable
    @Override
    public String stripLeadingOne(@Nullable String number) {
        // A null number returns null without calling the formatter.
        String stripped = null;
        if (number != null) {
            stripped = TextFormatter.digitsWithoutLeadingOne(number);
        }
        return stripped;
    }

    @Override
    public void clearStateSelected() {
        bundle.putBoolean("STATE_SELECTED", false);
    }

    @Override
    public boolean isRecipientSelected() {
        return bundle.getBoolean("WIRE_RECIPIENT_SELECTED");
    }

    @Override
    public void trackInternationalNumberClick() {
        TransferRoutes domestic = TransferRoutes.intlInternationalNumber(null);
        TransferRoutes international = TransferRoutes.wireInternationalNumber(null);
        AdobeAnalytics.trackAction(isDomestic() ? international : domestic);
    }

    @Override
    public void onAccountSelected(@Nullable WireTransferEligibleAccount account) {
        // With a null account the feature check receives a null type. The balance loads only when
        // the type is eligible and an account ID exists, so a null account never triggers a load.
        boolean isEligibleForVW = AccountUtils.isFreeBalanceFeatureEnabled2(
                account != null ? account.getAccountType() : null);
        String accountId = (account != null) ? account.getAccountId() : null;

        if (isEligibleForVW && accountId != null) {
            loadVirtualWalletBalance(account.getAccountId());
        }
    }

    @Override
    public boolean isPerson() {
        // A missing model and a null Boolean (type not chosen yet) both fall through to false.
        if (basePresenter != null) {
            WireTransferRepositoryModel model = basePresenter.getRepositoryModel();
            if (model != null) {
                Boolean isPerson = model.isPerson();
                if (isPerson != null) {
                    return isPerson;
                }
            }
        }
        return false;
    }

    @Override
    public void clearDisposables() {
        disposables.clear();
    }

    @Override
    public void setPersonType(boolean isPerson) {
        // A null result here means either no model or no type chosen yet; both take the direct
        // branch below.
        Boolean currentRecipientType = null;
        if (basePresenter != null) {
            WireTransferRepositoryModel model = basePresenter.getRepositoryModel();
            if (model != null) {
                currentRecipientType = model.isPerson();
            }
        }

        // Boolean.equals compares against the autoboxed argument. For example, with the stored
        // type TRUE, calling setPersonType(false) opens the dialog, and nothing is reset until the
        // user confirms.
        if (currentRecipientType != null && !currentRecipientType.equals(isPerson)) {
            view.showConfirmDialog(
                    R.string.data_loss_recipient_popup_x_btn_title,
                    R.string.data_loss_recipient_change,
                    (dialog) -> {
                        view.dismissPopup();
                        resetRecipientData(isPerson);
                        onRecipientCleared();
                        resetViewState();

                        if (isPerson) {
                            this.trackRecipientReview();
                        } else {
                            this.trackRecipientEntry();
                        }
                    }
            );
        } else {
            // The direct branch also runs when the same type is chosen again, and it still clears
            // the form fields.
            WireTransferRepositoryModel model = basePresenter != null ? basePresenter.getRepositoryModel() : null;
            if (model != null) {
                model.setPerson(isPerson);
            }

            // The type is stored before tracking, so the "rt=" code in the tracked wireInfo
            // reflects the new type.
            if (isPerson) {
                trackRecipientReview();
            } else {
                trackRecipientEntry();
            }

            view.resetRecipientFields();
        }
        // Runs in both branches right away, before the user has answered the dialog.
        view.refreshView();
    }

    /**
     * Clears all recipient data and sets the recipient type.
     *
     * @param isPerson the new recipient type
     */
    @Override
    public void resetRecipientData(boolean isPerson) {
        // Fetches the model again before each setter. The type is cleared first and set to
        // isPerson last, so afterwards six recipient, bank and wire fields are null and the type
        // equals the argument.
        WireTransferRepositoryModel model = basePresenter != null ? basePresenter.getRepositoryModel() : null;
        if (model != null) {
            model.setPerson(null);
        }

        model = basePresenter != null ? basePresenter.getRepositoryModel() : null;
        if (model != null) {
            model.setRecipientInfo(null);
        }

        model = basePresenter != null ? basePresenter.getRepositoryModel() : null;
        if (model != null) {
            model.setRecipientBankInfo(null);
        }

        model = basePresenter != null ? basePresenter.getRepositoryModel() : null;
        if (model != null) {
            model.setWireDetails(null);
        }

        model = basePresenter != null ? basePresenter.getRepositoryModel() : null;
        if (model != null) {
            model.setInternationalWireInfo(null);
        }

        model = basePresenter != null ? basePresenter.getRepositoryModel() : null;
        if (model != null) {
            model.setPgtRecipientBankInfo(null);
        }

        model = basePresenter != null ? basePresenter.getRepositoryModel() : null;
        if (model != null) {
            model.setInternationalRecipientBankInfo(null);
        }

        model = basePresenter != null ? basePresenter.getRepositoryModel() : null;
        if (model != null) {
            model.setPerson(isPerson);
        }
    }

    @Nullable
    @Override
    public String getSelectedStateName() {
        State state = bundle.getObject("SELECTED_STATE", State.class);

        return state != null ? state.getName() : null;
    }

    @Override
    public void clearRecipientBankInfo() {
        WireTransferRepositoryModel model = basePresenter != null ? basePresenter.getRepositoryModel() : null;
        if (model != null) {
            model.setRecipientBankInfo(null);
        }
    }

    @Nullable
    @Override
    public WireTransferRepositoryModel.RecipientInfo getRecipientInfo() {
        if (basePresenter != null) {
            WireTransferRepositoryModel model = basePresenter.getRepositoryModel();
            if (model != null) {
                return model.getRecipientInfo();
            }
        }

        return null;
    }

    @Override
    public void onInputChanged(int viewId, @NotNull String inputValue) {
        validateField(viewId, inputValue);
    }

    /**
     * Dismisses the wire transfer's progress dialog through the base presenter.
     */
    @Override
    public void dismissDialog() {
        if (basePresenter != null) {
            basePresenter.dismissDialog();
        }
    }

    /**
     * Tracks the recipient info page for a business recipient.
     */
    @Override
    public void trackRecipientEntry() {
        // Adds "rt=" to the wireInfo string; with no model the value is
        // "ct=con||spsc=null||rt=sb||". For international transfers the recipientEntryComplete
        // action is tracked after the state.
        Map<String, Object> params = new HashMap<>();
        WireTransferRepositoryModel model = basePresenter != null ? basePresenter.getRepositoryModel() : null;
        String wireInfoParam = String.format(
                "ct=%s||spsc=%s||rt=%s||",
                new Object[]{getAccountType(), model != null ? model.getSpsCode() : null, getRecipientTypeCode() }
        );

        params.put("wireInfo", wireInfoParam);
        TransfersRoute international = TransfersRoute.internationalEnterRecipientInfoBusiness(params);
        TransfersRoute domestic = TransfersRoute.wireEnterRecipientInfoBusiness(params);

        if (isDomestic()) {
            AdobeAnalytics.trackState(domestic);
        } else {
            AdobeAnalytics.trackState(international);

            AdobeAnalytics.trackAction(TransferRoutes.recipientEntryComplete(null));
        }
    }

    @Override
    public void clearErrors() {
        if (basePresenter != null) {
            basePresenter.clearErrors();
        }
    }

    @Override
    public void loadStateList() {
        // Every path turns loading off again: no base presenter, no validation model, success and
        // error.
        view.setLoading(true);
        if (basePresenter != null) {
            WireTransferApi validationModel = basePresenter.getValidationModel();
            if (validationModel != null) {
                // The success callback receives the map that openStateList stores and navigates
                // with. The error callback shows the service-unavailable message. Both lambdas
                // return Unit.INSTANCE because they implement Kotlin function types.
                validationModel.getPurposeOfPaymentOptions(
                        (stateListMap) -> {
                            view.setLoading(false);
                            openStateList(stateListMap);

                            return Unit.INSTANCE;
                        },
                        (error) -> {
                            view.setLoading(false);
                            view.showGenericError(R.string.mbl_general_service_unavailable);
                            return Unit.INSTANCE;
                        }
                );
            } else {
                view.setLoading(false);
            }
        } else {
            view.setLoading(false);
        }
    }

    /**
     * There are two types of {@link WireTransferRecipient}, {@link WireTransferRecipient.Person}
     * and {@link WireTransferRecipient.Business}. The difference is only that a "business"
     * recipient has an empty name and a "business name" supplied. Otherwise they function the
     * same.
     *
     * @param wireTransferRecipient recipient
     */
    @Override
    public void setRecipientInfo(@NotNull WireTransferRecipient wireTransferRecipient) {
        // The names start empty. A Person fills the first and last names and a Business fills the
        // business name, so a recipient of neither subtype keeps all three empty.
        String firstName = "";
        String lastName = "";
        String businessName = "";
        if (wireTransferRecipient instanceof WireTransferRecipient.Person) {
            firstName = StringsKt.trim(((WireTransferRecipient.Person) wireTransferRecipient).getFirstName())
                    .toString();
            lastName = StringsKt.trim(((WireTransferRecipient.Person) wireTransferRecipient).getLastName()).toString();
        }

        if (wireTransferRecipient instanceof WireTransferRecipient.Business) {
            businessName = StringsKt.trim(((WireTransferRecipient.Business) wireTransferRecipient).getBusinessName())
                    .toString();
        }

        WireTransferRepositoryModel.RecipientInfo recipientInfo = null;
        WireTransferRepositoryModel model = basePresenter != null ? basePresenter.getRepositoryModel() : null;
        if (model != null) {
            State selectedState = bundle.getObject("SELECTED_STATE", State.class);
            // Name, address, city and state text are trimmed, while zip, email and phone are
            // passed as given. The state ID comes from SELECTED_STATE (null if none), and the last
            // argument is always null. Nothing is stored when the model is missing.
            recipientInfo = new WireTransferRepositoryModel.RecipientInfo(
                    wireTransferRecipient.getCountry(),
                    wireTransferRecipient.getWireRecipient(),
                    firstName,
                    businessName,
                    lastName,
                    StringsKt.trim(wireTransferRecipient.getAddress1()).toString(),
                    StringsKt.trim(wireTransferRecipient.getAddress2()).toString(),
                    StringsKt.trim(wireTransferRecipient.getCity()).toString(),
                    StringsKt.trim(wireTransferRecipient.getState()).toString(),
                    selectedState != null ? selectedState.getId() : null,
                    wireTransferRecipient.getZipCode(),
                    wireTransferRecipient.getEmailAddress(),
                    wireTransferRecipient.getPhoneNumberType(),
                    wireTransferRecipient.getPhoneNumber(),
                    null
            );
            model.setRecipientInfo(recipientInfo);
        }

    }

    @Override
    public void navigateToTransferLanding() {
        // Navigates backward to TransferLandingFragment with the enter animation and, unlike the
        // forward navigations here, without page data.
        NavigationEngine.NavigationAction action = NavigationEngine.newAction();
        action.asBackward();
        action.withToPageControllerClass(TransferLandingFragment.class);
        action.withEnterAnimationFlag(true);
        action.navigate();
    }

    /**
     * Tracks the recipient info page for a person recipient.
     */
    @Override
    public void trackRecipientReview() {
        // Builds the same wireInfo format as trackRecipientEntry. For international transfers the
        // chooseRecipientTypeConsumer action is tracked after the state.
        Map<String, Object> params = new HashMap<>();
        WireTransferRepositoryModel model = basePresenter != null ? basePresenter.getRepositoryModel() : null;
        String wireInfoParam = String.format(
                "ct=%s||spsc=%s||rt=%s||",
                new Object[]{getAccountType(), model != null ? model.getSpsCode() : null, getRecipientTypeCode() }
        );
        params.put("wireInfo", wireInfoParam);
        TransfersRoute domestic = TransfersRoute.wireEnterRecipientInfoConsumer(params);
        TransfersRoute international = TransfersRoute.internationalEnterRecipientInfoConsumer(params);
        if (isDomestic()) {
            AdobeAnalytics.trackState(domestic);
        } else {
            AdobeAnalytics.trackState(international);

            AdobeAnalytics.trackAction(TransferRoutes.chooseRecipientTypeConsumer(null));
        }
    }

    @Override
    public void setBasePresenter(@Nullable WireTransferContract.WireTransferPresenter basePresenter) {
        // The assignment comes before tracking so that the analytics read the new presenter's
        // model. Passing null still tracks, with "ct=con" and "spsc=null".
        this.basePresenter = basePresenter;
        trackChooseRecipientType();
    }
}
