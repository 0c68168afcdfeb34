/*
 * Drives the international wire recipient step. It loads saved international recipients, checks a
 * chosen one against country and state lists, validates the manual recipient form, and prepares
 * bank and currency data before the flow moves on. Most shared state lives in the page bundle
 * (selected_bank, other_bank, WIRE_TRANSFER_RECIPIENT_COUNTRY, SELECTED_STATE and others) and in
 * the base presenter's repository model, and methods pass data to each other through these.
 * setBasePresenter must run before nearly every other method. Requests are callback based, except
 * validateRecipient, which chains the RxJava mappers in this package.
 */
package SelvoFen.InternationalWireReceiverSelector;

import SelvoFen.navigation.PageDataBundle;
import SelvoFen.wire.WireTransferApi;
import SelvoFen.routes.RouteContract;
import SelvoFen.routes.TransfersRoute;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.TypeIntrinsics;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.externaltransfer.otpflow.WireTransferContract;
import SelvoFen.externaltransfer.otpflow.WireTransferFragment;
import SelvoFen.externaltransfer.otpflow.WireTransferPresenterDefaults;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.wire.receiverselection.ReceiverSelectionErrorDefaults;
import kotlin.ranges.RangesKt;
import SelvoFen.wirebanklist.WireBankListPage;
import SelvoFen.Plugins.Plugin;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.CountryList.CountryListPage;
import SelvoFen.statelist.StateListFragment;
import SelvoFen.analytics.TrackedAction;
import SelvoFen.wiretransfer.WireTransferType;
import SelvoFen.wire.accountinfo.AccountOwnerType;
import SelvoFen.wire4.WireRecipientService;
import SelvoFen.wire4.WireRecipientRepositoryImpl;
import SelvoFen.wire5.SelectOrEditRecipientData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.pay.statelist.State;
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.receiverselection.WireTransferRecipient;
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.receiverselection.WireTransferRecipientBankInfo;
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.receiverselection.WireRecipientSelectorPresenter;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientDetail;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireRecipientBankInfoResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireTransferStateListResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.PaymentMetadataRequest;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.WirePaymentMetaData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.FinancialInstitutionInfo;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.InternationalWireRecipientDetail;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.Payee;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.PostalAddress;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.SortedMap;

@SourceDebugExtension({"SMAP\nInternationalWireReceiverSelectorPagePresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InternationalWireReceiverSelectorPagePresenter.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/initiation/adapterviews/receiverselection/intl/InternationalWireReceiverSelectorPagePresenter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 _Strings.kt\nkotlin/text/StringsKt___StringsKt\n*L\n1#1,821:1\n451#2,6:822\n451#2,6:828\n1208#2,2:834\n1238#2,4:836\n126#3,2:840\n*S KotlinDebug\n*F\n+ 1 InternationalWireReceiverSelectorPagePresenter.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/initiation/adapterviews/receiverselection/intl/InternationalWireReceiverSelectorPagePresenter\n*L\n248#1:822,6\n255#1:828,6\n781#1:834,2\n781#1:836,4\n651#1:840,2\n*E\n"})
public final class InternationalWireReceiverSelectorPagePresenter extends WireRecipientSelectorPresenter implements ReceiverSelectionContract.ReceiverSelectionView {
    // The enclosing transfer-flow presenter, assigned only by setBasePresenter. Every read in this
    // class goes through a null check that throws UninitializedPropertyAccessException naming
    // baseViewPresenter. Calling any dependent method before setBasePresenter therefore fails at
    // once instead of doing nothing.
    public WireTransferContract.WireTransferPresenter basePresenter;

    @Nullable
    public WireRecipientDetail selectedRecipientDetail;

    @NotNull
    public List<InternationalFinancialInstitution> financialInstitutions = new ArrayList<>();

    @NotNull
    public List<WireRecipient> recipients = CollectionsKt.emptyList();

    @NotNull
    public final ReceiverSelectionContract.ReceiverSelectionErrorView view;
    // Copied from the bundle's other_bank flag in resetForm and written back by saveBankListState.
    // It feeds isValid, hasSearchResults and the base presenter's error visibility, so it is only
    // current after resetForm has run.
    public boolean otherBank;

    @NotNull
    public final WireTransferApi wireTransferRepository;

    @NotNull
    public final Lazy recipientRepositoryLazy;

    @NotNull
    public final InputFilter characterFilter;

    public InternationalWireReceiverSelectorPagePresenter(@NotNull ReceiverSelectionContract.ReceiverSelectionErrorView internationalWireReceiverSelectorPageView, @NotNull WireTransferApi wireTransferRepository) {
        // The view reaches the superclass before the null checks below run.
        super(internationalWireReceiverSelectorPageView);
        Intrinsics.checkNotNullParameter(internationalWireReceiverSelectorPageView, "internationalWireReceiverSelectorPageView");
        Intrinsics.checkNotNullParameter(wireTransferRepository, "wireTransferRepository");
        this.view = internationalWireReceiverSelectorPageView;
        this.wireTransferRepository = wireTransferRepository;
        // Only the factory is stored here, so no repository exists until something asks for it.
        this.recipientRepositoryLazy = LazyKt.lazy(RepositoryFactory.INSTANCE);
        this.characterFilter = new InputFilter() {
            @Override
            public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return InternationalWireReceiverSelectorPagePresenter.filterCharacters(source, start, end, dest, dstart, dend);
            }
        };
    }

    // The error handler used by onErrorReturn in subscribeWithErrors. It hides the loader,
    // converts the failure with ErrorMapper.parseError, runs the caller's error callback with the
    // converted error, and passes the raw Throwable to UndeliverableErrorLogger.
    public static final Object handleRecipientError(InternationalWireReceiverSelectorPagePresenter this$0, Function1 onError, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(onError, "$onError");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.getSelectorView().setLoading(false);
        PncError pncError = ErrorMapper.parseError(it);
        Intrinsics.checkNotNullExpressionValue(pncError, "parseError(...)");
        onError.invoke(pncError);
        UndeliverableErrorLogger.logUndeliverable(it);
        return it;
    }

    // These static accessors let package helpers such as CountryMatchMapper, OnDeleteResponse and
    // the reload actions read and write presenter state without instance methods.
    public static final List institutionsOf(InternationalWireReceiverSelectorPagePresenter presenter) {
        return presenter.financialInstitutions;
    }

    // Returns the raw field without the uninitialized check, so callers such as OnDeleteResponse
    // must check for null themselves.
    public static final WireTransferContract.WireTransferPresenter basePresenterOf(InternationalWireReceiverSelectorPagePresenter presenter) {
        return presenter.basePresenter;
    }

    public static final PageDataBundle saveBankList(InternationalWireReceiverSelectorPagePresenter presenter, List list) {
        return presenter.saveBankListState(list);
    }

    public static final PageDataBundle saveCountryList(InternationalWireReceiverSelectorPagePresenter presenter, List list) {
        return presenter.saveCountryListState(list);
    }

    public static final ReceiverSelectionContract.ReceiverSelectionErrorView viewOf(InternationalWireReceiverSelectorPagePresenter presenter) {
        return presenter.view;
    }

    /** This page's view as the international recipient-selection view. */
    public final ReceiverSelectionContract.ReceiverSelectionErrorView getSelectorView() {
        return this.view;
    }

    public static final List recipientsOf(InternationalWireReceiverSelectorPagePresenter presenter) {
        return presenter.recipients;
    }

    public static final WireTransferApi repositoryOf(InternationalWireReceiverSelectorPagePresenter presenter) {
        return presenter.wireTransferRepository;
    }

    public static final void saveStates(InternationalWireReceiverSelectorPagePresenter presenter, List list) {
        presenter.saveStateList(list);
    }

    public static final void returnToRecipients(InternationalWireReceiverSelectorPagePresenter presenter) {
        presenter.returnToRecipientList();
    }

    public static final void onMetadataLoaded(InternationalWireReceiverSelectorPagePresenter presenter, Currency currency, WirePaymentMetaData data) {
        presenter.onPaymentMetadataLoaded(currency, data);
    }

    // The list reference is stored as given, not copied.
    public static final void setInstitutions(InternationalWireReceiverSelectorPagePresenter presenter, List institutions) {
        presenter.financialInstitutions = institutions;
    }

    // OnDeleteResponse uses this to drop the cached recipients after a successful delete.
    public static final void setRecipients(InternationalWireReceiverSelectorPagePresenter presenter, List recipients) {
        presenter.recipients = recipients;
    }

    public static final void showInfoUnavailable(InternationalWireReceiverSelectorPagePresenter presenter) {
        presenter.showRecipientInfoUnavailable();
    }

    // Removes every occurrence of the first character that is neither a letter, a digit nor a hyphen.
    public static final CharSequence filterCharacters(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only the inserted range, from start to end, is scanned; dest and the range being
        // replaced are ignored.
        CharSequence typedText = source.subSequence(start, end);
        int index = 0;
        Character invalidCharacter;
        while (true) {
            if (index < typedText.length()) {
                char charAt = typedText.charAt(index);
                if (!Character.isLetterOrDigit(charAt) && charAt != '-') {
                    invalidCharacter = charAt;
                    break;
                }
                index++;
            } else {
                invalidCharacter = null;
                break;
            }
        }
        // Example: typing A-B 12 finds the space first and returns A-B12, with the removal applied
        // to the whole source rather than just the inserted range. When every character is a
        // letter, digit or hyphen, null is returned, which tells Android's InputFilter to accept
        // the input unchanged. Character.isLetterOrDigit also accepts non-ASCII letters and
        // digits.
        if (invalidCharacter != null) {
            char charValue = invalidCharacter;
            return StringsKt.replace(source.toString(), String.valueOf(charValue), "", false);
        }
        return null;
    }

    // Runs from doFinally in subscribeWithErrors, so the loader is cleared whether the Single
    // succeeds, fails or is disposed.
    public static final void hideLoading(InternationalWireReceiverSelectorPagePresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getSelectorView().setLoading(false);
    }

    @Override
    public void showWireResult(@NotNull SelectOrEditRecipientData selectOrEditRecipientDetailData) {
        // Each checkNotNull below throws when the institution info lacks that field. A saved
        // recipient must therefore carry allowed currencies, an address country, a payment agent
        // code, the agent's country code and name, an agent name, SWIFT and TSR flags and a
        // transfer type code.
        Intrinsics.checkNotNullParameter(selectOrEditRecipientDetailData, "selectOrEditRecipientDetailData");
        FinancialInstitutionInfo financialInstitutionInfo = selectOrEditRecipientDetailData.getDetail().getFinancialInstitutionInfo();
        List<String> allowedCurrencies = financialInstitutionInfo.getAllowedCurrencies();
        Intrinsics.checkNotNull(allowedCurrencies);
        PostalAddress postalAddress = financialInstitutionInfo.getPostalAddress();
        String country = postalAddress != null ? postalAddress.getCountry() : null;
        Intrinsics.checkNotNull(country);
        String paymentAgentCode = financialInstitutionInfo.getPaymentAgentCode();
        Intrinsics.checkNotNull(paymentAgentCode);
        String paymentAgentCountryCode = financialInstitutionInfo.getPaymentAgentCountryCode();
        Intrinsics.checkNotNull(paymentAgentCountryCode);
        String paymentAgentCountryName = financialInstitutionInfo.getPaymentAgentCountryName();
        Intrinsics.checkNotNull(paymentAgentCountryName);
        String paymentAgentName = financialInstitutionInfo.getPaymentAgentName();
        Intrinsics.checkNotNull(paymentAgentName);
        PostalAddress institutionAddress = financialInstitutionInfo.getPostalAddress();
        Boolean swiftIndicator = financialInstitutionInfo.getSwiftIndicator();
        Intrinsics.checkNotNull(swiftIndicator);
        boolean swift = swiftIndicator;
        String transferTypeCode = financialInstitutionInfo.getTransferTypeCode();
        Intrinsics.checkNotNull(transferTypeCode);
        Boolean tsrIndicator = financialInstitutionInfo.getTsrIndicator();
        Intrinsics.checkNotNull(tsrIndicator);
        boolean tsr = tsrIndicator;
        // The recipient's bank is rebuilt from the detail's institution info, with an empty string
        // in the one position not taken from it.
        InternationalFinancialInstitution internationalFinancialInstitution = new InternationalFinancialInstitution(allowedCurrencies, country, paymentAgentCode, paymentAgentCountryCode, paymentAgentCountryName, paymentAgentName, institutionAddress, swift, "", transferTypeCode, tsr);
        getBundle().putObject("selected_bank", internationalFinancialInstitution);
        // resetForm reads selected_bank back, so the put above must come first. That is how this
        // institution reaches the repository model's PGT bank info.
        resetForm();
        // The country comes from the recipient data, which FilterStatesByRecipient filled with the
        // first matching country.
        getBundle().putObject("WIRE_TRANSFER_RECIPIENT_COUNTRY", selectOrEditRecipientDetailData.getCountry());
        State state = selectOrEditRecipientDetailData.getState();
        // Without a state, the SELECTED_STATE entry is left as it was, so an earlier selection
        // survives into later reads of getSelectedState.
        if (state != null) {
            getBundle().putObject("SELECTED_STATE", state);
        }
    }

    @Override
    @Nullable
    public WireRecipientDetail getRecipientDetail() {
        return this.selectedRecipientDetail;
    }

    @Override
    @NotNull
    public List<WireRecipient> getRecipients() {
        return this.recipients;
    }

    @Override
    public void resetForm() {
        // Picks up whatever was last stored under selected_bank, by showWireResult,
        // saveBankListState, showContent or clearFields.
        InternationalFinancialInstitution institution = getBundle().getObject("selected_bank", InternationalFinancialInstitution.class);
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        WireTransferContract.WireTransferPresenter checkedPresenter = null;
        if (wireTransferPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
            wireTransferPresenter = null;
        }
        WireTransferRepositoryModel repositoryModel = wireTransferPresenter.getRepositoryModel();
        if (repositoryModel != null) {
            WireTransferContract.WireTransferPresenter wireTransferPresenter1 = this.basePresenter;
            if (wireTransferPresenter1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
                wireTransferPresenter1 = null;
            }
            WireTransferRepositoryModel repositoryModel1 = wireTransferPresenter1.getRepositoryModel();
            WireTransferRepositoryModel.PgtRecipientBankInfo pgtRecipientBankInfo;
            WireTransferRepositoryModel.PgtRecipientBankInfo bankInfo;
            // Any existing recipient account info is kept and the bundle's bank is swapped in.
            // Without existing PGT info, a new one is made with no account info.
            if (repositoryModel1 == null || (pgtRecipientBankInfo = repositoryModel1.getPgtRecipientBankInfo()) == null
                    || (bankInfo = pgtRecipientBankInfo.copy(institution, pgtRecipientBankInfo.getRecipientAccountInfo())) == null) {
                bankInfo = new WireTransferRepositoryModel.PgtRecipientBankInfo(institution, null);
            }
            repositoryModel.setPgtRecipientBankInfo(bankInfo);
        }
        // The bundle's other_bank flag is cached here, and it also decides whether the base
        // presenter shows its error.
        this.otherBank = getBundle().getBoolean("other_bank");
        WireTransferContract.WireTransferPresenter wireTransferPresenter2 = this.basePresenter;
        if (wireTransferPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
            wireTransferPresenter2 = null;
        }
        wireTransferPresenter2.setErrorVisible(this.otherBank);
        // This flag fires once: it is reset to false first, so the clearing below happens once per
        // bank change. The block removes the institution set just above while keeping account
        // info. It then clears the international amount and recipient bank info before calling the
        // view's onBankChanged.
        if (getBundle().getBoolean("is_bank_changed")) {
            getBundle().putBoolean("is_bank_changed", false);
            WireTransferContract.WireTransferPresenter wireTransferPresenter3 = this.basePresenter;
            if (wireTransferPresenter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
                wireTransferPresenter3 = null;
            }
            WireTransferRepositoryModel repositoryModel1 = wireTransferPresenter3.getRepositoryModel();
            if (repositoryModel1 != null) {
                WireTransferContract.WireTransferPresenter wireTransferPresenter4 = this.basePresenter;
                if (wireTransferPresenter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
                    wireTransferPresenter4 = null;
                }
                WireTransferRepositoryModel repositoryModel2 = wireTransferPresenter4.getRepositoryModel();
                WireTransferRepositoryModel.PgtRecipientBankInfo pgtRecipientBankInfo;
                WireTransferRepositoryModel.PgtRecipientBankInfo bankInfo;
                if (repositoryModel2 != null && (pgtRecipientBankInfo = repositoryModel2.getPgtRecipientBankInfo()) != null) {
                    bankInfo = pgtRecipientBankInfo.copy(null, pgtRecipientBankInfo.getRecipientAccountInfo());
                } else {
                    bankInfo = null;
                }
                repositoryModel1.setPgtRecipientBankInfo(bankInfo);
            }
            WireTransferContract.WireTransferPresenter wireTransferPresenter5 = this.basePresenter;
            if (wireTransferPresenter5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
                wireTransferPresenter5 = null;
            }
            WireTransferRepositoryModel repositoryModel2 = wireTransferPresenter5.getRepositoryModel();
            if (repositoryModel2 != null) {
                repositoryModel2.clearIntlAmountInfo();
            }
            WireTransferContract.WireTransferPresenter wireTransferPresenter6 = this.basePresenter;
            if (wireTransferPresenter6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
                wireTransferPresenter6 = null;
            }
            WireTransferRepositoryModel repositoryModel3 = wireTransferPresenter6.getRepositoryModel();
            if (repositoryModel3 != null) {
                repositoryModel3.setInternationalRecipientBankInfo(null);
            }
            getSelectorView().onBankChanged();
        }
        // When another bank was chosen, the PGT bank info is dropped entirely, not just its
        // institution, and the international amount info is cleared as well.
        if (this.otherBank) {
            InternationalFinancialInstitution otherInstitution = getBundle().getObject("selected_bank", InternationalFinancialInstitution.class);
            WireTransferContract.WireTransferPresenter wireTransferPresenter3 = this.basePresenter;
            if (wireTransferPresenter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
                wireTransferPresenter3 = null;
            }
            WireTransferRepositoryModel repositoryModel1 = wireTransferPresenter3.getRepositoryModel();
            if (repositoryModel1 != null) {
                repositoryModel1.setPgtRecipientBankInfo(null);
            }
            WireTransferContract.WireTransferPresenter wireTransferPresenter4 = this.basePresenter;
            if (wireTransferPresenter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
            } else {
                checkedPresenter = wireTransferPresenter4;
            }
            WireTransferRepositoryModel repositoryModel2 = checkedPresenter.getRepositoryModel();
            if (repositoryModel2 != null) {
                repositoryModel2.clearIntlAmountInfo();
            }
        }
    }

    @Override
    @Nullable
    public CountryProfile getCountryProfile() {
        // Written in this class by showWireResult, saveCountryListState and clearFields.
        return getBundle().getObject("WIRE_TRANSFER_RECIPIENT_COUNTRY", CountryProfile.class);
    }

    @Override
    public void showCountrySelection() {
        // Both callbacks switch the loader off before anything else.
        getSelectorView().setLoading(true);
        this.wireTransferRepository.getCountryProfiles(new Function1<List<? extends CountryProfile>, Unit>() {
            @Override
            public Unit invoke(@NotNull List<? extends CountryProfile> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getSelectorView().setLoading(false);
                // The list is copied into an ArrayList for saveCountryListState. The bundle it
                // returns carries the list, plus any country already chosen in the model, forward
                // to CountryListPage.
                NavigationEngine.newRequest().forward().withData(saveCountryListState(new ArrayList<>(it))).toPage(CountryListPage.class).withAnimation(true).navigate();
                return Unit.INSTANCE;
            }
        }, new Function1<PncError, Unit>() {
            @Override
            public Unit invoke(@NotNull PncError it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getSelectorView().setLoading(false);
                ReceiverSelectionContract.ReceiverSelectionErrorView selectorView = getSelectorView();
                String message = it.getMessage();
                // A missing message is shown as an empty string, whereas showProgress skips a
                // missing message.
                selectorView.showErrorMessage(message == null ? "" : message);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void clearRecipientDetail() {
        this.selectedRecipientDetail = null;
    }

    @Override
    @NotNull
    public WireRecipientService getStringProvider() {
        // Hands out the recipient repository itself, creating it on first use.
        return getRecipientRepository();
    }

    @Override
    public void showLoading() {
        // With the payee-management feature off, the saved-recipient request is skipped and the
        // add-recipient form is shown just as if the list were empty.
        if (Feature.MBL_WIRE_TRANSFER_PAYEE_MANAGEMENT.isEnabled()) {
            // The first argument is whether the cached list is empty. onLoading forwards each
            // loading flag to the view, and execute starts the request.
            getRecipientRepository().getRecipients(this.recipients.isEmpty(), WireTransferType.International).onLoading(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean loading) {
                    getSelectorView().setLoading(loading);
                    return Unit.INSTANCE;
                }
            }).onSuccess(new Function1<List<? extends WireRecipient>, Unit>() {
                @Override
                public Unit invoke(@NotNull List<? extends WireRecipient> wireRecipientList) {
                    Intrinsics.checkNotNullParameter(wireRecipientList, "wireRecipientList");
                    ArrayList<WireRecipient> internationalRecipients = new ArrayList<>();
                    // Only recipients whose payee type is International are kept, even though the
                    // request already names that type.
                    for (WireRecipient wireRecipient : wireRecipientList) {
                        if (wireRecipient.getPayeeType() == WireTransferType.International) {
                            internationalRecipients.add(wireRecipient);
                        }
                    }
                    recipients = internationalRecipients;
                    // An empty list turns on the base presenter's loading visibility and shows the
                    // add-recipient form; otherwise the view lists the recipients.
                    if (recipients.isEmpty()) {
                        WireTransferContract.WireTransferPresenter wireTransferPresenter = basePresenter;
                        if (wireTransferPresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
                            wireTransferPresenter = null;
                        }
                        wireTransferPresenter.setLoadingVisible(true);
                        getSelectorView().showAddRecipient();
                    } else {
                        view.showRecipients();
                    }
                    return Unit.INSTANCE;
                }
            }).onError(new Function1<PncError, Unit>() {
                @Override
                public Unit invoke(@NotNull PncError it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // A failed load shows the recipient-unavailable dialog, whose only action
                    // leaves the wire flow.
                    showRecipientInfoUnavailable();
                    return Unit.INSTANCE;
                }
            }).execute();
        } else {
            WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
            if (wireTransferPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
                wireTransferPresenter = null;
            }
            wireTransferPresenter.setLoadingVisible(true);
            getSelectorView().showAddRecipient();
        }
    }

    @Override
    public void selectRecipient(@NotNull WireRecipient wireRecipient) {
        Intrinsics.checkNotNullParameter(wireRecipient, "wireRecipient");
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        if (wireTransferPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
            wireTransferPresenter = null;
        }
        WireTransferRepositoryModel repositoryModel = wireTransferPresenter.getRepositoryModel();
        if (repositoryModel != null) {
            // A null businessIndicator counts as a person, and only an explicit TRUE makes the
            // recipient a business.
            repositoryModel.setPerson(!Boolean.TRUE.equals(wireRecipient.getBusinessIndicator()));
            // The new RecipientInfo holds only the wire recipient, so form data kept in the
            // previous one is replaced by nulls.
            repositoryModel.setRecipientInfo(new WireTransferRepositoryModel.RecipientInfo(null, wireRecipient, null, null, null, null, null, null, null, null, null, null, null, null, null));
        }
    }

    @Override
    public void setNickname(@NotNull String payeeIdentifier) {
        Intrinsics.checkNotNullParameter(payeeIdentifier, "payeeIdentifier");
        // The payee identifier goes to getRecipientDocument through subscribeWithErrors, which
        // manages the loader. OnDeleteResponse judges the response by status 204. A failed request
        // tracks the unable-to-delete route and shows the delete error dialog, whose action
        // reloads the recipients through RefreshRecipientsAction.
        subscribeWithErrors(getRecipientRepository().getRecipientDocument(payeeIdentifier), new OnDeleteResponse(204, this), new Function1<PncError, Unit>() {
            @Override
            public Unit invoke(@NotNull PncError it) {
                Intrinsics.checkNotNullParameter(it, "it");
                com.sytarix.analytics.AnalyticsTracker.trackState(TransfersRoute.internationalErrorUnableToDelete(null));
                WireTransferContract.WireTransferPresenter wireTransferPresenter = basePresenter;
                if (wireTransferPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
                    wireTransferPresenter = null;
                }
                WireTransferPresenterDefaults.showError$default(wireTransferPresenter, R.string.international_wire_unable_to_delete_this_recipient_title, R.string.international_wire_unable_to_add_update_delete_message, R.string.close, null, new RefreshRecipientsAction(InternationalWireReceiverSelectorPagePresenter.this), null, 40, null);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    @NotNull
    public WireTransferContract.WireTransferPresenter getBasePresenter() {
        // This is the checked accessor: it throws UninitializedPropertyAccessException rather than
        // returning null when setBasePresenter has not run.
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        if (wireTransferPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
            wireTransferPresenter = null;
        }
        return wireTransferPresenter;
    }

    @Override
    public void showProgress() {
        // The bank request is sent only when the bundle holds a country with a code and the base
        // presenter has a validation model.
        getSelectorView().setLoading(true);
        CountryProfile country = getCountryProfile();
        if (country != null) {
            String countryCode = country.getCountryCode();
            if (countryCode != null) {
                WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
                if (wireTransferPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
                    wireTransferPresenter = null;
                }
                WireTransferApi validationModel = wireTransferPresenter.getValidationModel();
                if (validationModel != null) {
                    validationModel.getFinancialInstitutions(countryCode, new Function1<List<? extends InternationalFinancialInstitution>, Unit>() {
                        @Override
                        public Unit invoke(@NotNull List<? extends InternationalFinancialInstitution> bankListResponse) {
                            Intrinsics.checkNotNullParameter(bankListResponse, "bankListResponse");
                            getSelectorView().setLoading(false);
                            // The response replaces the cached institutions before the emptiness
                            // check, so an empty response also clears the cache.
                            financialInstitutions = (List) bankListResponse;
                            if (!financialInstitutions.isEmpty()) {
                                // The bank list page comes from PluginRegistry and receives the
                                // validation and repository models before the forward navigation.
                                // That navigation carries the bundle filled by saveBankListState
                                // with the list just received.
                                Plugin plugin = PluginRegistry.getPlugin(WireBankListPage.class);
                                Intrinsics.checkNotNullExpressionValue(plugin, "getPlugin(...)");
                                WireBankListPage wireBankListPage = (WireBankListPage) plugin;
                                WireTransferContract.WireTransferPresenter wireTransferPresenter2 = basePresenter;
                                WireTransferContract.WireTransferPresenter wireTransferPresenter3 = null;
                                if (wireTransferPresenter2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
                                    wireTransferPresenter2 = null;
                                }
                                WireTransferApi validationModel2 = wireTransferPresenter2.getValidationModel();
                                WireTransferContract.WireTransferPresenter wireTransferPresenter4 = basePresenter;
                                if (wireTransferPresenter4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
                                } else {
                                    wireTransferPresenter3 = wireTransferPresenter4;
                                }
                                wireBankListPage.setDependencies(validationModel2, wireTransferPresenter3.getRepositoryModel());
                                NavigationEngine.NavigationAction request = NavigationEngine.newRequest().forward();
                                request.withData(saveBankListState(financialInstitutions)).toPlugin(wireBankListPage).withAnimation(true).navigate();
                            } else {
                                // An empty list keeps the user on this page with the view's
                                // no-banks message.
                                getSelectorView().showNoBanks();
                            }
                            return Unit.INSTANCE;
                        }
                    }, new Function1<PncError, Unit>() {
                        @Override
                        public Unit invoke(@NotNull PncError it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            getSelectorView().setLoading(false);
                            String message = it.getMessage();
                            // After the loader is hidden, an error without a message leaves the
                            // page unchanged.
                            if (message != null) {
                                getSelectorView().showErrorMessage(message);
                            }
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
        }
    }

    @Override
    public void loadStates(@NotNull String countryCode) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        // On success the loader is hidden and saveStateList sorts the states and opens the state
        // list page. On failure a generic service-unavailable dialog appears, whatever the error
        // was.
        getSelectorView().setLoading(true);
        this.wireTransferRepository.getTransferStates(countryCode, new Function1<List<? extends InternationalWireTransferStateListResponse>, Unit>() {
            @Override
            public Unit invoke(@NotNull List<? extends InternationalWireTransferStateListResponse> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getSelectorView().setLoading(false);
                saveStateList((List) it);
                return Unit.INSTANCE;
            }
        }, new Function1<PncError, Unit>() {
            @Override
            public Unit invoke(@NotNull PncError it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getSelectorView().setLoading(false);
                getSelectorView().showErrorDialog(R.string.mbl_general_service_unavailable);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void updateRecipientCountry(@NotNull String country) {
        Intrinsics.checkNotNullParameter(country, "country");
        // Reads the payee detail that showInternationalRecipient stored. The checkNotNull below
        // throws when there is no detail, payee or postal address.
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        if (wireTransferPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
            wireTransferPresenter = null;
        }
        WireTransferRepositoryModel repositoryModel = wireTransferPresenter.getRepositoryModel();
        InternationalWireRecipientDetail internationalWireRecipientDetail;
        if (repositoryModel != null) {
            internationalWireRecipientDetail = repositoryModel.getInternationalWireRecipientDetail();
        } else {
            internationalWireRecipientDetail = null;
        }
        Payee payee;
        if (internationalWireRecipientDetail != null) {
            payee = internationalWireRecipientDetail.getPayee();
        } else {
            payee = null;
        }
        Payee recipientPayee;
        PostalAddress postalAddress;
        if (internationalWireRecipientDetail != null && (recipientPayee = internationalWireRecipientDetail.getPayee()) != null) {
            postalAddress = recipientPayee.getPostalAddress();
        } else {
            postalAddress = null;
        }
        Intrinsics.checkNotNull(postalAddress);
        WireTransferContract.WireTransferPresenter wireTransferPresenter2 = this.basePresenter;
        if (wireTransferPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
            wireTransferPresenter2 = null;
        }
        WireTransferRepositoryModel repositoryModel2 = wireTransferPresenter2.getRepositoryModel();
        if (repositoryModel2 != null) {
            State state;
            State state2;
            // Rebuilds the recipient info from the given country, no wire recipient, the payee's
            // names, address, email and phone, the SELECTED_STATE id and name, and the bundle's
            // country profile. This replaces whatever selectRecipient or selectWireRecipient
            // stored before.
            repositoryModel2.setRecipientInfo(new WireTransferRepositoryModel.RecipientInfo(country, null,
                    payee != null ? payee.getFirstName() : null, payee != null ? payee.getBusinessName() : null,
                    payee != null ? payee.getLastName() : null, postalAddress.getAddressLine1(),
                    postalAddress.getAddressLine2(), postalAddress.getCity(),
                    (state = getSelectedState()) != null ? state.getId() : null, (state2 = getSelectedState()) != null ? state2.getName() : null,
                    postalAddress.getZip(), payee != null ? payee.getEmailAddress() : null, null,
                    payee != null ? payee.getPhoneNumber() : null, getCountryProfile()));
        }
    }

    @Override
    public void validateInput(int viewId, @NotNull String inputValue) {
        Intrinsics.checkNotNullParameter(inputValue, "inputValue");
        // Each failure shows its message and returns, so only the first failing rule per field is
        // reported. A field that passes every rule falls through to clear its error at the end. An
        // unknown view id returns without touching any error.
        Integer maxAddressLength = 60;
        String errorMessage;
        switch (viewId) {
            case R.id.wire_recipient_address2_view:
                if (inputValue.length() > 60) {
                    errorMessage = getSelectorView().getString(R.string.wire_recipient_error_enter_only_x_chars, maxAddressLength);
                    showFieldError(viewId, true, errorMessage);
                    return;
                }
                // The PO-box pattern ignores case and is anchored at the start, after optional
                // spaces. PO Box 7 and Post Office Box 7 match, while 12 Main St does not. The
                // same test runs on both address lines and the city.
                if (new Regex("(?i)^\\s*((P(OST)?.?\\s*(O(FF(ICE)?)?)?.?\\s+(B(IN|OX))?)|B(IN|OX))").containsMatchIn(inputValue)) {
                    errorMessage = getSelectorView().getString(R.string.wire_recipient_error_cannot_include_po_box);
                    showFieldError(viewId, true, errorMessage);
                    return;
                }
                break;
            case R.id.wire_recipient_address_view:
                if (inputValue.length() > 60) {
                    errorMessage = getSelectorView().getString(R.string.wire_recipient_error_enter_only_x_chars, maxAddressLength);
                    showFieldError(viewId, true, errorMessage);
                    return;
                }
                if (new Regex("(?i)^\\s*((P(OST)?.?\\s*(O(FF(ICE)?)?)?.?\\s+(B(IN|OX))?)|B(IN|OX))").containsMatchIn(inputValue)) {
                    errorMessage = getSelectorView().getString(R.string.wire_recipient_error_cannot_include_po_box);
                    showFieldError(viewId, true, errorMessage);
                    return;
                }
                break;
            // The city allows 50 characters, ten fewer than the address lines.
            case R.id.wire_recipient_city_view:
                if (inputValue.length() > 50) {
                    errorMessage = getSelectorView().getString(R.string.wire_recipient_error_enter_only_x_chars, 50);
                    showFieldError(viewId, true, errorMessage);
                    return;
                }
                if (new Regex("(?i)^\\s*((P(OST)?.?\\s*(O(FF(ICE)?)?)?.?\\s+(B(IN|OX))?)|B(IN|OX))").containsMatchIn(inputValue)) {
                    errorMessage = getSelectorView().getString(R.string.wire_recipient_error_cannot_include_po_box);
                    showFieldError(viewId, true, errorMessage);
                    return;
                }
                break;
            case R.id.wire_recipient_domestic_phone_no_view: {
                // An empty domestic phone is accepted. Otherwise at least 10 digits must remain
                // after TextFormatter.digitsOnly drops the other characters, so (555) 123-45, with
                // 8 digits, fails.
                if (inputValue.length() == 0) {
                    break;
                }
                String digits = TextFormatter.digitsOnly(inputValue);
                Integer digitCount;
                if (digits != null) {
                    digitCount = digits.length();
                } else {
                    digitCount = null;
                }
                Intrinsics.checkNotNull(digitCount);
                if (digitCount.intValue() < 10) {
                    errorMessage = getSelectorView().getString(R.string.wire_recipient_error_phone_number);
                    showFieldError(viewId, true, errorMessage);
                    return;
                }
                break;
            }
            case R.id.wire_recipient_email_view:
                if (!new Regex("^([_a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*(\\.[a-zA-Z]{1,6}))?$").containsMatchIn(inputValue)) {
                    errorMessage = getSelectorView().getString(R.string.wire_recipient_error_valid_email_address);
                    showFieldError(viewId, true, errorMessage);
                    return;
                }
                // The 320-character limit is checked only after the pattern has matched.
                if (inputValue.length() > 320) {
                    errorMessage = getSelectorView().getString(R.string.wire_recipient_error_enter_only_x_chars, inputValue.length() - 1);
                    showFieldError(viewId, true, errorMessage);
                    return;
                }
                break;
            case R.id.wire_recipient_first_name_view:
                // When isPerson is true the limit is 35 characters, otherwise 30. The view is told
                // through onFirstNameTooLong before the error appears.
                if (!isPerson() ? inputValue.length() > 30 : inputValue.length() > 35) {
                    getSelectorView().onFirstNameTooLong();
                    errorMessage = getSelectorView().getString(R.string.wire_recipient_error_enter_only_x_chars, !isPerson() ? 30 : 35);
                    showFieldError(viewId, true, errorMessage);
                    return;
                }
                break;
            case R.id.wire_recipient_international_phone_no_view: {
                int length = inputValue.length();
                // Only values starting with a plus are checked, and lengths 2 to 10 fail. So +4420
                // is rejected, while + alone or +44201234567 passes.
                if (2 <= length && length < 11 && StringsKt.first(inputValue) == StringsKt.first("+")) {
                    errorMessage = getSelectorView().getString(R.string.wire_recipient_error_international_phone_number);
                    showFieldError(viewId, true, errorMessage);
                    return;
                }
                break;
            }
            case R.id.wire_recipient_last_name_view:
                if (inputValue.length() > 30) {
                    errorMessage = getSelectorView().getString(R.string.wire_recipient_error_enter_only_x_chars, 30);
                    showFieldError(viewId, true, errorMessage);
                    return;
                }
                break;
            case R.id.wire_recipient_zip_view:
                // Exactly one character is rejected, while an empty code or two or more characters
                // pass.
                if (inputValue.length() == 1) {
                    errorMessage = getSelectorView().getString(R.string.wire_recipient_error_postal_code_range);
                    showFieldError(viewId, true, errorMessage);
                    return;
                }
                break;
            default:
                return;
        }
        // Clears this field's error once every rule for it has passed.
        ReceiverSelectionErrorDefaults.setError$default(this, viewId, false, null, 4, null);
    }

    // Notifies the base presenter (which amount page follows), then requests payment metadata.
    // The move to the next step, the amount, happens in onPaymentMetadataLoaded once that answer
    // arrives; the recipient's bank comes after the amount (its page asks for the fees of the amount).
    @Override
    public void proceedToNextStep() {
        WireTransferContract.WireTransferPresenter wireTransferPresenter2 = null;
        WireTransferContract.WireTransferPresenter wireTransferPresenter3 = this.basePresenter;
        if (wireTransferPresenter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
        } else {
            wireTransferPresenter2 = wireTransferPresenter3;
        }
        // showBankInfoPage runs before the request is sent and is not reversed when the metadata
        // request fails; that failure only triggers showPaymentMetadataError.
        wireTransferPresenter2.showBankInfoPage();
        requestPaymentMetadata();
    }

    @Override
    public boolean isEditable() {
        // The form is editable only when the repository model exists and reports PGT eligibility,
        // so a missing model gives false.
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        if (wireTransferPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
            wireTransferPresenter = null;
        }
        WireTransferRepositoryModel repositoryModel = wireTransferPresenter.getRepositoryModel();
        return repositoryModel != null ? repositoryModel.isPgtEligible() : false;
    }

    @Override
    @Nullable
    public InternationalFinancialInstitution getSelectedInstitution() {
        // Follows the model to its PGT bank info and then its institution, returning null at the
        // first missing link.
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        InternationalFinancialInstitution institution = null;
        if (wireTransferPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
            wireTransferPresenter = null;
        }
        WireTransferRepositoryModel repositoryModel = wireTransferPresenter.getRepositoryModel();
        if (repositoryModel != null) {
            WireTransferRepositoryModel.PgtRecipientBankInfo pgtRecipientBankInfo = repositoryModel.getPgtRecipientBankInfo();
            if (pgtRecipientBankInfo != null) {
                institution = pgtRecipientBankInfo.getBankInstitution();
            }
        }
        return institution;
    }

    public final void requestPaymentMetadata() {
        // Chooses a currency, builds a PaymentMetadataRequest and sends it, and
        // onPaymentMetadataLoaded receives the answer together with the chosen currency. When
        // isValid holds, the selected institution's currencies decide. Otherwise the recipient
        // country's currencies decide, with USD as the fallback when the country or its list is
        // missing or empty.
        CountryProfile country = getCountryProfile();
        String currency;
        Currency currencyInstance;
        if (isValid()) {
            InternationalFinancialInstitution selectedInstitution = getSelectedInstitution();
            // checkNotNull throws when no institution is selected.
            Intrinsics.checkNotNull(selectedInstitution);
            List<String> allowedCurrencies = selectedInstitution.getAllowedCurrencies();
            ListIterator<String> listIterator = allowedCurrencies.listIterator(allowedCurrencies.size());
            String upperCase;
            // Takes the last allowed currency other than USD, or the only one when just one is allowed.
            do {
                // Example: USD, EUR, GBP gives GBP, and EUR, USD gives EUR. A single USD is kept.
                // An empty list, or more than one entry all equal to USD, runs out and throws
                // NoSuchElementException.
                if (!listIterator.hasPrevious()) {
                    throw new NoSuchElementException("List contains no element matching the predicate.");
                }
                currency = listIterator.previous();
                InternationalFinancialInstitution selectedInstitution2 = getSelectedInstitution();
                Intrinsics.checkNotNull(selectedInstitution2);
                // The selected institution is read again for the size test on every pass.
                if (selectedInstitution2.getAllowedCurrencies().size() == 1) {
                    break;
                }
                // The comparison upper-cases in the current locale, so usd is skipped just like
                // USD.
                Locale locale = LocaleUtils.getCurrentLocale();
                Intrinsics.checkNotNullExpressionValue(locale, "getCurrentLocale(...)");
                upperCase = currency.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            } while (Intrinsics.areEqual(upperCase, "USD"));
            // Currency.getInstance throws IllegalArgumentException for a code it does not know.
            currencyInstance = Currency.getInstance(currency);
        } else {
            // The same backward search runs over the country's currencies, but an empty or missing
            // list falls back to USD instead of throwing.
            if (country != null) {
                List<String> countryCurrencies = country.getAllowedCurrencies();
                if (countryCurrencies != null && !countryCurrencies.isEmpty()) {
                    List<String> allowedCurrencies2 = country.getAllowedCurrencies();
                    ListIterator<String> listIterator2 = allowedCurrencies2.listIterator(allowedCurrencies2.size());
                    String upperCase;
                    do {
                        if (!listIterator2.hasPrevious()) {
                            throw new NoSuchElementException("List contains no element matching the predicate.");
                        }
                        currency = listIterator2.previous();
                        if (country.getAllowedCurrencies().size() == 1) {
                            break;
                        }
                        Locale locale = LocaleUtils.getCurrentLocale();
                        Intrinsics.checkNotNullExpressionValue(locale, "getCurrentLocale(...)");
                        upperCase = currency.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    } while (Intrinsics.areEqual(upperCase, "USD"));
                    currencyInstance = Currency.getInstance(currency);
                } else {
                    currencyInstance = Currency.getInstance("USD");
                }
            } else {
                currencyInstance = Currency.getInstance("USD");
            }
        }
        Intrinsics.checkNotNullExpressionValue(currencyInstance, "getInstance(...)");
        WireTransferRepositoryModel transferModel = getTransferModel();
        WireTransferContract.WireTransferPresenter checkedPresenter = null;
        // BUSINESS is chosen only when the model reports isPerson as exactly FALSE; a null value
        // or a missing model gives PERSON.
        AccountOwnerType accountOwnerType = Intrinsics.areEqual(transferModel != null ? transferModel.isPerson() : null, Boolean.FALSE) ? AccountOwnerType.BUSINESS : AccountOwnerType.PERSON;
        WireTransferRepositoryModel transferModel2 = getTransferModel();
        WireTransferEligibleAccount selectedAccount;
        String accountClassification;
        if (transferModel2 != null && (selectedAccount = transferModel2.getSelectedAccount()) != null) {
            accountClassification = selectedAccount.getAccountClassification();
        } else {
            accountClassification = null;
        }
        // No request is sent when the country or its code is missing, or, further down, when the
        // base presenter has no validation model.
        if (country != null) {
            String countryCode = country.getCountryCode();
            if (countryCode != null) {
                String currencyCode = currencyInstance.getCurrencyCode();
                Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
                boolean valid = isValid();
                String paymentAgentCode;
                WireTransferRepositoryModel transferModel3;
                WireTransferRepositoryModel.PgtRecipientBankInfo pgtRecipientBankInfo;
                InternationalFinancialInstitution institution;
                // The payment agent code and its country code are sent only for a valid selection
                // whose PGT bank info still holds an institution; otherwise both are null.
                if (isValid() && (transferModel3 = getTransferModel()) != null && (pgtRecipientBankInfo = transferModel3.getPgtRecipientBankInfo()) != null
                        && (institution = pgtRecipientBankInfo.getBankInstitution()) != null) {
                    paymentAgentCode = institution.getPaymentAgentCode();
                } else {
                    paymentAgentCode = null;
                }
                String paymentAgentCountryCode;
                WireTransferRepositoryModel transferModel4;
                WireTransferRepositoryModel.PgtRecipientBankInfo pgtRecipientBankInfo2;
                InternationalFinancialInstitution institution2;
                if (isValid() && (transferModel4 = getTransferModel()) != null && (pgtRecipientBankInfo2 = transferModel4.getPgtRecipientBankInfo()) != null
                        && (institution2 = pgtRecipientBankInfo2.getBankInstitution()) != null) {
                    paymentAgentCountryCode = institution2.getPaymentAgentCountryCode();
                } else {
                    paymentAgentCountryCode = null;
                }
                PaymentMetadataRequest paymentMetadataRequest = new PaymentMetadataRequest(currencyCode, valid, accountOwnerType, countryCode, accountClassification, paymentAgentCode, paymentAgentCountryCode);
                WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
                if (wireTransferPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
                } else {
                    checkedPresenter = wireTransferPresenter;
                }
                WireTransferApi validationModel = checkedPresenter.getValidationModel();
                if (validationModel != null) {
                    // Captured as a final local so the success callback reports the currency that
                    // was actually requested.
                    final Currency selectedCurrency = currencyInstance;
                    // The third and fourth callbacks switch the loader on and off around the
                    // request.
                    validationModel.getPaymentMetadata(paymentMetadataRequest, new Function1<WirePaymentMetaData, Unit>() {
                        @Override
                        public Unit invoke(@NotNull WirePaymentMetaData it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            onPaymentMetadataLoaded(selectedCurrency, it);
                            return Unit.INSTANCE;
                        }
                    }, new Function1<PncError, Unit>() {
                        @Override
                        public Unit invoke(@NotNull PncError it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            getSelectorView().showPaymentMetadataError();
                            return Unit.INSTANCE;
                        }
                    }, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            getSelectorView().setLoading(true);
                            return Unit.INSTANCE;
                        }
                    }, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            getSelectorView().setLoading(false);
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
        }
    }

    @Override
    @NotNull
    public List<InternationalFinancialInstitution> getInstitutions() {
        return this.financialInstitutions;
    }

    public final PageDataBundle saveBankListState(List<InternationalFinancialInstitution> bankList) {
        // Returns the bundle taken before the writes, now holding BANK_LIST, the model's current
        // institution under selected_bank, and other_bank. With no institution in the model, the
        // previous selected_bank entry stays.
        PageDataBundle pageData = getBundle();
        getBundle().putObjectList("BANK_LIST", bankList);
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        if (wireTransferPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
            wireTransferPresenter = null;
        }
        WireTransferRepositoryModel repositoryModel = wireTransferPresenter.getRepositoryModel();
        if (repositoryModel != null) {
            WireTransferRepositoryModel.PgtRecipientBankInfo pgtRecipientBankInfo = repositoryModel.getPgtRecipientBankInfo();
            if (pgtRecipientBankInfo != null) {
                InternationalFinancialInstitution internationalFinancialInstitution = pgtRecipientBankInfo.getBankInstitution();
                if (internationalFinancialInstitution != null) {
                    getBundle().putObject("selected_bank", internationalFinancialInstitution);
                }
            }
        }
        getBundle().putBoolean("other_bank", this.otherBank);
        return pageData;
    }

    @Override
    public void showBankInfo(@NotNull WireTransferRecipientBankInfo wireTransferRecipientBankInfo) {
        Intrinsics.checkNotNullParameter(wireTransferRecipientBankInfo, "wireTransferRecipientBankInfo");
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        if (wireTransferPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
            wireTransferPresenter = null;
        }
        WireTransferRepositoryModel repositoryModel = wireTransferPresenter.getRepositoryModel();
        // Every field of the form's bank info is copied into a new RecipientBankInfo that replaces
        // the old one, and nothing is written without a repository model.
        if (repositoryModel != null) {
            repositoryModel.setRecipientBankInfo(new WireTransferRepositoryModel.RecipientBankInfo(wireTransferRecipientBankInfo.getAccountNickname(), wireTransferRecipientBankInfo.getRoutingNumber(), wireTransferRecipientBankInfo.getAccountNumber(), wireTransferRecipientBankInfo.getConfirmAccountNumber(), wireTransferRecipientBankInfo.getBankInformation(), wireTransferRecipientBankInfo.getAccountType(), Boolean.valueOf(wireTransferRecipientBankInfo.isRecipientSelected())));
        }
    }

    public final PageDataBundle saveCountryListState(List<CountryProfile> countryList) {
        // Stores the list under COUNTRY_LIST and, when the model's recipient info has a selected
        // country, writes it back as WIRE_TRANSFER_RECIPIENT_COUNTRY. Without one, the previous
        // bundle entry stays.
        getBundle().putObjectList("COUNTRY_LIST", countryList);
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        if (wireTransferPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
            wireTransferPresenter = null;
        }
        WireTransferRepositoryModel repositoryModel = wireTransferPresenter.getRepositoryModel();
        if (repositoryModel != null) {
            WireTransferRepositoryModel.RecipientInfo recipientInfo = repositoryModel.getRecipientInfo();
            if (recipientInfo != null) {
                CountryProfile selectedCountry = recipientInfo.getSelectedCountry();
                if (selectedCountry != null) {
                    getBundle().putObject("WIRE_TRANSFER_RECIPIENT_COUNTRY", selectedCountry);
                }
            }
        }
        return getBundle();
    }

    @Override
    public boolean isValid() {
        // A form that is not editable gives false. An editable form with an institution gives true
        // unless the model already holds international recipient bank information. An editable
        // form without an institution gives true unless other_bank is set. Example: PGT-eligible,
        // no institution and other_bank false gives true.
        boolean editable = isEditable();
        boolean valid = false;
        if (editable) {
            if (getSelectedInstitution() != null) {
                WireTransferRepositoryModel transferModel = getTransferModel();
                WireTransferRepositoryModel.InternationalRecipientBankInfo internationalRecipientBankInfo;
                InternationalWireRecipientBankInfoResponse bankInformation;
                if (transferModel != null && (internationalRecipientBankInfo = transferModel.getInternationalRecipientBankInfo()) != null) {
                    bankInformation = internationalRecipientBankInfo.getBankInformation();
                } else {
                    bankInformation = null;
                }
                if (bankInformation != null) {
                    return valid;
                }
            } else if (this.otherBank) {
                return valid;
            }
            valid = true;
        }
        return valid;
    }

    @Override
    @NotNull
    public InputFilter getInputFilter() {
        return this.characterFilter;
    }

    public final WireRecipientRepositoryImpl getRecipientRepository() {
        // The cast is needed because the Lazy field holds an untyped value.
        return (WireRecipientRepositoryImpl) this.recipientRepositoryLazy.getValue();
    }

    @Override
    public void showValidation(@NotNull TrackedAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        com.sytarix.analytics.AnalyticsTracker.trackAction(action);
    }

    public final WireTransferRepositoryModel getTransferModel() {
        // Returns null when the base presenter has no repository model, so callers null-check the
        // result.
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        if (wireTransferPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
            wireTransferPresenter = null;
        }
        return wireTransferPresenter.getRepositoryModel();
    }

    @Override
    public void setBasePresenter(@Nullable WireTransferContract.WireTransferPresenter presenter) {
        // The superclass receives the value before the null check, so a null argument reaches
        // super and then throws, leaving the field unchanged.
        super.setBasePresenter(presenter);
        Intrinsics.checkNotNull(presenter);
        this.basePresenter = presenter;
    }

    @Override
    public void validateRecipient(@NotNull final WireRecipient wireRecipient, @NotNull final Function1<? super SelectOrEditRecipientData, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(wireRecipient, "wireRecipient");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // The chain runs as follows. The recipient detail is fetched first. The country profiles
        // then go into RecipientDetailMapper, which filters them by the payee's address.
        // CountryMatchMapper fetches the states of the first matching country. StateListMapper
        // finally yields a lazily evaluated FilterStatesByRecipient.
        getSelectorView().setLoading(true);
        WireRecipientRepositoryImpl recipientRepository = getRecipientRepository();
        String payeeIdentifier = wireRecipient.getPayeeIdentifier();
        // checkNotNull throws when the recipient has no payee identifier.
        Intrinsics.checkNotNull(payeeIdentifier);
        Single single = recipientRepository.getInternationalRecipientDetail(payeeIdentifier).flatMap(new Function() {
            @NotNull
            public final SingleSource<? extends Function0<List<SelectOrEditRecipientData>>> loadCountries(@NotNull InternationalWireRecipientDetail detail) {
                Intrinsics.checkNotNullParameter(detail, "detail");
                return wireTransferRepository.observeCountryProfiles().flatMap(new RecipientDetailMapper(detail, InternationalWireReceiverSelectorPagePresenter.this, wireRecipient));
            }

            @Override
            public Object apply(Object o) {
                return loadCountries((InternationalWireRecipientDetail) o);
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "flatMap(...)");
        subscribeWithErrors(single, new Function1<Function0<? extends List<SelectOrEditRecipientData>>, Unit>() {
            @Override
            public Unit invoke(@NotNull Function0<? extends List<SelectOrEditRecipientData>> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The result function is invoked twice, re-running the state filter each time. The
                // first entry goes to showWireResult, which stores the bank, country and state,
                // before the caller's onSuccess sees it.
                if (!it.invoke().isEmpty()) {
                    SelectOrEditRecipientData selectOrEditRecipientData = (SelectOrEditRecipientData) CollectionsKt.first(it.invoke());
                    showWireResult(selectOrEditRecipientData);
                    onSuccess.invoke(selectOrEditRecipientData);
                } else {
                    // An empty result comes from no matching country, or from no matching state
                    // with btsIndicator true, and ends in the recipient-unavailable dialog.
                    showRecipientInfoUnavailable();
                }
                return Unit.INSTANCE;
            }
        }, new Function1<PncError, Unit>() {
            @Override
            public Unit invoke(@NotNull PncError it) {
                Intrinsics.checkNotNullParameter(it, "it");
                showRecipientInfoUnavailable();
                return Unit.INSTANCE;
            }
        });
    }

    // Maps state names to codes in a map presized to at least 16 entries, where a repeated name
    // keeps its last code. toSortedMap then orders by name, so Ontario (ON) and Alberta (AB) are
    // stored with Alberta first. The sorted map goes under STATE_LIST before the forward
    // navigation to the state list page.
    public final void saveStateList(List<InternationalWireTransferStateListResponse> stateList) {
        Iterable<InternationalWireTransferStateListResponse> iterable = stateList;
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16);
        Map map = new LinkedHashMap<>(capacity);
        for (InternationalWireTransferStateListResponse response : iterable) {
            map.put(response.getStateName(), response.getStateCode());
        }
        SortedMap sortedStates = MapsKt.toSortedMap(map);
        getBundle().putObject("STATE_LIST", sortedStates);
        NavigationEngine.newRequest().forward().withData(getBundle()).toPage(StateListFragment.class).withAnimation(true).navigate();
    }

    @Override
    public void selectWireRecipient(@NotNull WireTransferRecipient wireTransferRecipient) {
        Intrinsics.checkNotNullParameter(wireTransferRecipient, "wireTransferRecipient");
        // A Person supplies trimmed first and last names and a Business a trimmed business name.
        // The fields for the other kind, or for any other subtype, are empty strings.
        boolean isPerson = wireTransferRecipient instanceof WireTransferRecipient.Person;
        String firstName = isPerson ? StringsKt.trim(((WireTransferRecipient.Person) wireTransferRecipient).getFirstName()).toString() : "";
        String lastName = isPerson ? StringsKt.trim(((WireTransferRecipient.Person) wireTransferRecipient).getLastName()).toString() : "";
        String businessName = wireTransferRecipient instanceof WireTransferRecipient.Business ? StringsKt.trim(((WireTransferRecipient.Business) wireTransferRecipient).getBusinessName()).toString() : "";
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        if (wireTransferPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
            wireTransferPresenter = null;
        }
        WireTransferRepositoryModel repositoryModel = wireTransferPresenter.getRepositoryModel();
        if (repositoryModel != null) {
            State selectedState;
            // The address lines, city and state are trimmed. The state id comes from the bundle's
            // SELECTED_STATE and the country profile from the bundle, so both must be stored
            // before this call to be recorded.
            repositoryModel.setRecipientInfo(new WireTransferRepositoryModel.RecipientInfo(wireTransferRecipient.getCountry(),
                    wireTransferRecipient.getWireRecipient(), firstName, businessName, lastName,
                    StringsKt.trim(wireTransferRecipient.getAddress1()).toString(),
                    StringsKt.trim(wireTransferRecipient.getAddress2()).toString(),
                    StringsKt.trim(wireTransferRecipient.getCity()).toString(),
                    StringsKt.trim(wireTransferRecipient.getState()).toString(),
                    (selectedState = getSelectedState()) != null ? selectedState.getId() : null, wireTransferRecipient.getZipCode(),
                    wireTransferRecipient.getEmailAddress(), wireTransferRecipient.getPhoneNumberType(),
                    wireTransferRecipient.getPhoneNumber(), getCountryProfile()));
        }
    }

    public final void returnToRecipientList() {
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        if (wireTransferPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
            wireTransferPresenter = null;
        }
        // The accounts model is cleared before the navigation entries are touched.
        wireTransferPresenter.clearAccountsModel();
        // WireTransferFragment is dropped from the navigation history before the backward move to
        // TransferLandingFragment.
        NavigationEngine.getInstance().clearEntryOfClass(WireTransferFragment.class);
        NavigationEngine.NavigationAction request = NavigationEngine.newRequest();
        request.backward();
        request.toPage(TransferLandingFragment.class);
        request.withAnimation(true);
        request.navigate();
    }

    @Override
    public void showContent() {
        // This runs only after a country change flagged by IS_COUNTRY_UPDATED, and the flag is
        // cleared first so the reset happens once. The model's person type is reapplied, which
        // throws when the model or its isPerson is null. The recipient fields are then emptied,
        // and selected_bank is reset to a blank institution with other_bank false.
        if (getBundle().getBoolean("IS_COUNTRY_UPDATED")) {
            getBundle().putBoolean("IS_COUNTRY_UPDATED", false);
            WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
            Boolean isPerson = null;
            if (wireTransferPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
                wireTransferPresenter = null;
            }
            WireTransferRepositoryModel repositoryModel = wireTransferPresenter.getRepositoryModel();
            if (repositoryModel != null) {
                isPerson = repositoryModel.isPerson();
            }
            Intrinsics.checkNotNull(isPerson);
            setPersonType(isPerson);
            getSelectorView().resetRecipientFields();
            getBundle().putObject("selected_bank", new InternationalFinancialInstitution());
            getBundle().putBoolean("other_bank", false);
        }
    }

    @Override
    public boolean hasSearchResults() {
        // Reports the cached other_bank flag as last set by resetForm.
        return this.otherBank;
    }

    @Override
    public void setBankDetails(@NotNull RouteContract state) {
        // Only records the given route as an analytics state.
        Intrinsics.checkNotNullParameter(state, "state");
        com.sytarix.analytics.AnalyticsTracker.trackState(state);
    }

    // Non-USD transfers to a non-SWIFT institution need a conversion rate before moving on.
    public final void onPaymentMetadataLoaded(Currency selectedCurrency, WirePaymentMetaData paymentMetadata) {
        // Example: EUR with an empty conversion rate and a non-SWIFT institution stops with
        // showPaymentMetadataError. The same case with a SWIFT institution, with USD, or with an
        // invalid selection goes on to goToNextPage.
        if (isValid() && !Intrinsics.areEqual(selectedCurrency.getCurrencyCode(), "USD")) {
            CharSequence conversionRate = paymentMetadata.getConversionRate();
            if (conversionRate == null || conversionRate.length() == 0) {
                InternationalFinancialInstitution selectedInstitution = getSelectedInstitution();
                if (selectedInstitution != null && !selectedInstitution.getSwiftIndicator()) {
                    getSelectorView().showPaymentMetadataError();
                    return;
                }
            }
        }
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        if (wireTransferPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
            wireTransferPresenter = null;
        }
        wireTransferPresenter.goToNextPage();
    }

    @Override
    @Nullable
    public State getSelectedState() {
        // Written in this class by showWireResult when the recipient data carries a state.
        return getBundle().getObject("SELECTED_STATE", State.class);
    }

    public final void showRecipientInfoUnavailable() {
        // Tracks the unavailable-info route, then shows an error whose return-to-transfer button
        // calls returnToRecipientList.
        com.sytarix.analytics.AnalyticsTracker.trackState(TransfersRoute.internationalErrorRecipientInfoUnavailable(null));
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        if (wireTransferPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
            wireTransferPresenter = null;
        }
        WireTransferPresenterDefaults.showError$default(wireTransferPresenter, R.string.international_wire_recipient_info_not_available_title, R.string.international_wire_recipient_info_not_available_message, R.string.return_to_transfer, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                returnToRecipientList();
                return Unit.INSTANCE;
            }
        }, null, 40, null);
    }

    @Override
    public void showInternationalRecipient(@NotNull InternationalWireRecipientDetail internationalWireRecipientDetail) {
        Intrinsics.checkNotNullParameter(internationalWireRecipientDetail, "internationalWireRecipientDetail");
        // The stored detail is where updateRecipientCountry later reads the payee and postal
        // address from. Without a repository model, nothing is kept.
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        if (wireTransferPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
            wireTransferPresenter = null;
        }
        WireTransferRepositoryModel repositoryModel = wireTransferPresenter.getRepositoryModel();
        if (repositoryModel != null) {
            repositoryModel.setInternationalWireRecipientDetail(internationalWireRecipientDetail);
        }
    }

    // Shows the loader while subscribed; on failure the error callback runs and the error is passed on as the value.
    public final <T> void subscribeWithErrors(Single<T> single, Function1<? super T, Unit> onSuccess, Function1<? super PncError, Unit> onError) {
        // doOnSubscribe turns the loader on and doFinally turns it off, and handleRecipientError
        // also hides it on failure. ResultObserver delivers the outcome to the two callbacks.
        InternationalWireReceiverSelectorPagePresenter presenter = this;
        single.doFinally(() -> hideLoading(presenter)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@NotNull Disposable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getSelectorView().setLoading(true);
            }
        }).onErrorReturn(error -> (T) handleRecipientError(presenter, onError, error)).subscribe(new ResultObserver(onSuccess, onError));
    }

    @Override
    public void clearFields() {
        // Overwrites selected_bank and the recipient country with newly built blank objects
        // instead of removing the keys.
        getBundle().putObject("selected_bank", new InternationalFinancialInstitution());
        getBundle().putObject("WIRE_TRANSFER_RECIPIENT_COUNTRY", new CountryProfile("", "", -1, "", Boolean.FALSE, "", CollectionsKt.emptyList(), "", false));
    }
}
