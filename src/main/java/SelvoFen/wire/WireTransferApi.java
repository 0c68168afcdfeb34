/*
 * Declares the wire-transfer service the screens call for domestic and international recipients,
 * transfers, fees, agreements, disclosures and payment status. Most members return nothing and
 * report back through callbacks: a success callback typed to the response and an error callback
 * taking the network error type, given either as Kotlin functions or as Consumer2 handlers.
 * Several getters return values directly with no callback and are nullable. Two observe members
 * return an RxJava Single instead of taking callbacks.
 */
package SelvoFen.wire;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.Common.Consumer2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.model.transfer.WireTransferDetailResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireFeeAndLimitsResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireManageRecipient;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientBankInfoResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireSubmitTransferRequest;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireSubmitTransferResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAccountsAndMetaData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementRequest;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementStatus;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfersResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.BeneficiaryAccountType;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireRecipientBankInfoResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireSubmitTransferResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireTransferStateListResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireTransferSubmitRequest;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.OtherFees;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.OtherFeesRequest;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.PaymentMetadataRequest;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.PaymentStatus;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.WirePaymentMetaData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.WireTransferPreDisclosureData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.WireTransferPreDisclosureRequest;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public interface WireTransferApi {
    /**
     * Takes a flag and five strings. Success arrives as a PaymentStatus in the first callback,
     * failure in the second.
     */
    void checkPaymentStatus(boolean z, @NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull String str4, @NotNull String str5, @NotNull Function1<? super PaymentStatus, Unit> function1, @NotNull Function1<? super PncError, Unit> function12);

    void clear();

    /**
     * Only an identifier is passed and no callback is taken, so this call reports neither a result
     * nor an error to the caller.
     */
    void deleteRecipient(@NotNull String str);

    void dispose();

    /**
     * The recipients arrive as one list through the first Consumer2, and errors through the
     * second.
     */
    void fetchManageRecipients(@NotNull Consumer2<List<WireManageRecipient>> consumer2, @NotNull Consumer2<PncError> consumer22);

    void getAccountsAndMetaData(@NotNull Consumer2<WireTransferAccountsAndMetaData> consumer2, @NotNull Consumer2<PncError> consumer22);

    /**
     * WireTransferDefaultsKt supplies false for the flag when a caller leaves it out.
     */
    void getAgreementStatus(boolean z, @NotNull Consumer2<WireTransferAgreementStatus> consumer2, @NotNull Consumer2<PncError> consumer22);

    /**
     * Unlike the two result callbacks, the trailing Function0 is nullable and may be passed as
     * null.
     */
    void getBeneficiaryAccountTypes(@NotNull String str, @NotNull Function1<? super List<BeneficiaryAccountType>, Unit> function1, @NotNull Function1<? super PncError, Unit> function12, @Nullable Function0<Unit> function0);

    void getCountryProfiles(@NotNull Function1<? super List<CountryProfile>, Unit> function1, @NotNull Function1<? super PncError, Unit> function12);

    /**
     * Nullable, so callers must handle null rather than expect an empty list.
     */
    @Nullable
    List<WireTransferEligibleAccount> getEligibleAccounts();

    /**
     * Looks institutions up by a single string and delivers them as a list.
     */
    void getFinancialInstitutions(@NotNull String str, @NotNull Function1<? super List<InternationalFinancialInstitution>, Unit> function1, @NotNull Function1<? super PncError, Unit> function12);

    /**
     * Only the second string may be null. BankInfoConsumer's callback type matches the success
     * callback here.
     */
    void getInternationalRecipientBankInfo(@NotNull String str, @Nullable String str2, @NotNull String str3, @NotNull String str4, @NotNull Function1<? super InternationalWireRecipientBankInfoResponse, Unit> function1, @NotNull Function1<? super PncError, Unit> function12);

    @Nullable
    List<WireTransfer> getCompletedTransfers();

    /**
     * Both trailing Function0 arguments are nullable; the defaults helper passes null for them
     * when mask bits 8 and 16 are set.
     */
    void getOtherInternationalWireFees(@NotNull OtherFeesRequest otherFeesRequest, @NotNull Function1<? super OtherFees, Unit> function1, @NotNull Function1<? super PncError, Unit> function12, @Nullable Function0<Unit> function0, @Nullable Function0<Unit> function02);

    /**
     * Nullable in the same way as the completed-transfers getter.
     */
    @Nullable
    List<WireTransfer> getPendingTransfers();

    /** Tells the server the customer saw the disclosure with this identifier (fire and forget). */
    void acknowledgeDisclosure(@NotNull String disclosureIdentifier);

    /**
     * Here the trailing Function0 is required, unlike the nullable extras on the fee and metadata
     * calls.
     */
    void getPreDisclosureData(@NotNull WireTransferPreDisclosureRequest wireTransferPreDisclosureRequest, @NotNull Function1<? super WireTransferPreDisclosureData, Unit> function1, @NotNull Function1<? super PncError, Unit> function12, @NotNull Function0<Unit> function0);

    /**
     * The options come as a SortedMap from string to string, so iteration follows key order.
     */
    void getPurposeOfPaymentOptions(@NotNull Function1<? super SortedMap<String, String>, Unit> function1, @NotNull Function1<? super PncError, Unit> function12);

    /**
     * A direct nullable getter that takes no request, distinct from getPaymentMetadata below,
     * which takes a request and callbacks.
     */
    @Nullable
    WirePaymentMetaData getPaymentMetaData();

    /**
     * Delivers the same element type as observeTransferStates, but through callbacks instead of a
     * Single.
     */
    void getTransferStates(@NotNull String str, @NotNull Function1<? super List<InternationalWireTransferStateListResponse>, Unit> function1, @NotNull Function1<? super PncError, Unit> function12);

    /**
     * Delivers transfers grouped into a map from a string key to a list, through Consumer2
     * handlers.
     */
    void getTransfersByDate(@NotNull Consumer2<Map<String, List<WireTransfer>>> consumer2, @NotNull Consumer2<PncError> consumer22);

    /**
     * Same result shape as getTransfersByDate: a map from a string key to transfer lists.
     */
    void getTransfersGroupedByStatus(@NotNull Consumer2<Map<String, List<WireTransfer>>> consumer2, @NotNull Consumer2<PncError> consumer22);

    /**
     * Returns the nested MetaData type of the accounts-and-metadata response, or null.
     */
    @Nullable
    WireTransferAccountsAndMetaData.MetaData getMetaData();

    void getWireFeesAndLimits(@NotNull Function1<? super WireFeeAndLimitsResponse, Unit> function1, @NotNull Function1<? super PncError, Unit> function12);

    /**
     * Takes one string key; the result type is the domestic bank info, not the international one.
     */
    void getWireRecipientBankInfo(@NotNull String str, @NotNull Function1<? super WireRecipientBankInfoResponse, Unit> function1, @NotNull Function1<? super PncError, Unit> function12);

    void getWireRecipients(@NotNull Function1<? super List<WireRecipient>, Unit> function1, @NotNull Function1<? super PncError, Unit> function12);

    /**
     * Takes a whole WireTransfer rather than an identifier and replies through Consumer2 handlers.
     */
    void getWireTransferDetail(@NotNull WireTransfer wireTransfer, @NotNull Consumer2<WireTransferDetailResponse> consumer2, @NotNull Consumer2<PncError> consumer22);

    /**
     * Three strings select the page of transfers. WireTransfersObserver in this package wraps the
     * matching ResponseDto type.
     */
    void getWireTransfers(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull Function1<? super WireTransfersResponse, Unit> function1, @NotNull Function1<? super PncError, Unit> function12);

    boolean isAgreementAccepted();

    /** The customer is a wealth client (the accounts metadata says so; false before it loads). */
    boolean isWealthCustomer();

    /** The signed-on customer banks as a business only (small business). */
    boolean isBusinessOnlyUser();

    boolean isInitialized();

    boolean isLoading();

    /**
     * Returns the profiles as a Single, the callback-free counterpart of getCountryProfiles.
     */
    @NotNull
    Single<List<CountryProfile>> observeCountryProfiles();

    /**
     * The Single counterpart of getTransferStates, taking the same single string.
     */
    @NotNull
    Single<List<InternationalWireTransferStateListResponse>> observeTransferStates(@NotNull String str);

    /**
     * All three strings are required here, whereas submitWireTransfer accepts nulls for its
     * strings.
     */
    void submitInternationalWireTransfer(@NotNull String str, @NotNull String str2, @NotNull String str3, boolean z, @NotNull InternationalWireTransferSubmitRequest internationalWireTransferSubmitRequest, @NotNull Function1<? super InternationalWireSubmitTransferResponse, Unit> function1, @NotNull Function1<? super PncError, Unit> function12);

    /**
     * Success carries no data and is signalled through a plain Runnable; errors go to the
     * Consumer2.
     */
    void submitTransferAgreement(@NotNull WireTransferAgreementRequest wireTransferAgreementRequest, @NotNull Runnable runnable, @NotNull Consumer2<PncError> consumer2);

    /**
     * The three leading strings are nullable. Success yields the domestic submit response.
     */
    void submitWireTransfer(@Nullable String str, @Nullable String str2, @Nullable String str3, boolean z, @NotNull WireSubmitTransferRequest wireSubmitTransferRequest, @NotNull Function1<? super WireSubmitTransferResponse, Unit> function1, @NotNull Function1<? super PncError, Unit> function12);

    /**
     * Success receives two strings through a Function2, and a required Function0 is also taken.
     */
    void confirmInternationalWireTransfer(boolean z, @NotNull InternationalWireTransferSubmitRequest internationalWireTransferSubmitRequest, @NotNull Function2<? super String, ? super String, Unit> function2, @NotNull Function1<? super PncError, Unit> function1, @NotNull Function0<Unit> function0);

    /**
     * Both trailing Function0 arguments are nullable; the defaults helper nulls them for mask bits
     * 8 and 16.
     */
    void getPaymentMetadata(@NotNull PaymentMetadataRequest paymentMetadataRequest, @NotNull Function1<? super WirePaymentMetaData, Unit> function1, @NotNull Function1<? super PncError, Unit> function12, @Nullable Function0<Unit> function0, @Nullable Function0<Unit> function02);
}
