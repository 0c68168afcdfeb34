/*
 * Routes PayPal enrollment operations to one of two back ends, PayPalWalletApi or PncpayPayPalApi,
 * based on a flag read once in the constructor. Each network operation hands a small function
 * object to ApiFactory.executeCall, which applies it to an API instance of the given class; the
 * resulting Single is subscribed on the RxJava IO scheduler. In wallet mode the enrollments call
 * also builds a static PncpayPaypalPageData, and the card and enrollment-data getters later read
 * that cache instead of calling the network. So getPayPalEnrollments must succeed in wallet mode
 * before those getters run, or they throw NullPointerException.
 */
package SelvoFen.PayPalEnrollment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.RangesKt;
import SelvoFen.paypal4.PayPalWalletApi;
import SelvoFen.paypal4.PncpayPayPalApi;
import SelvoFen.network6.ApiFactory;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PayPalEnrollmentInfo;
import com.sytarix.mbl.android.module.pncpay.model.PayPalEnrollmentRequestWrapper;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalCardEnrollments;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEligibleCardsResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollment;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentConfirmationRequest;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentConfirmationResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentsResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalReferralInfo;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaypalPageData;
import com.sytarix.mbl.android.module.pncpay.wallets.paypal.model.AvailableCard;
import com.sytarix.mbl.android.module.pncpay.wallets.paypal.model.Cards;
import com.sytarix.mbl.android.module.pncpay.wallets.paypal.model.EnrollmentDetails;
import com.sytarix.mbl.android.module.pncpay.wallets.paypal.model.PayPalEnrollmentOuterData;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SourceDebugExtension({
    "SMAP\nPaypalRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n"
        + "+ 1 PaypalRepositoryImpl.kt\ncom/pnc/mbl/android/module/pncpay/wallets/paypal/data/repository/PaypalRepositoryImpl\n"
        + "+ 2 _Collections.kt\n"
        + "kotlin/collections/CollectionsKt___CollectionsKt\n"
        + "+ 3 fake.kt\n"
        + "kotlin/jvm/internal/FakeKt\n"
        + "*L\n"
        + "1#1,180:1\n"
        + "1855#2,2:181\n"
        + "1208#2,2:183\n"
        + "1238#2,4:185\n"
        + "1208#2,2:190\n"
        + "1238#2,4:192\n"
        + "1#3:189\n"
        + "*S KotlinDebug\n"
        + "*F\n"
        + "+ 1 PaypalRepositoryImpl.kt\n"
        + "com/sytarix/mbl/android/module/pncpay/wallets/paypal/data/repository/PaypalRepositoryImpl\n"
        + "*L\n"
        + "121#1:181,2\n"
        + "135#1:183,2\n"
        + "135#1:185,4\n"
        + "150#1:190,2\n"
        + "150#1:192,4\n"
        + "*E\n"
})
public final class PaypalRepositoryImpl implements PayPalEnrollmentApi {

    // Page data cached by the last wallet enrollments lookup
    @Nullable
    public static PncpayPaypalPageData pageData;

    // Source of every API instance; each request names the API interface class it needs.
    @NotNull
    public final ApiFactory apiFactory;

    @NotNull
    public final Supplier<Boolean> walletEnabledSupplier;

    // Fixed at construction: later changes to the supplier's value do not change which back end
    // this instance uses.
    public final boolean walletEnabled;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Reads the supplier eagerly, so constructing the repository calls the supplier exactly once
    // and fails right away if it throws.
    public PaypalRepositoryImpl(@NotNull ApiFactory apiProvider,
            @NotNull Supplier<Boolean> outerApiSupplier) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(outerApiSupplier, "outerApiSupplier");
        this.apiFactory = apiProvider;
        this.walletEnabledSupplier = outerApiSupplier;
        Object object;
        // Supplier.get may throw a checked exception; Exceptions.propagate rethrows it unchecked
        // so the constructor needs no throws clause.
        try {
            object = outerApiSupplier.get();
        } catch (Throwable t) {
            throw Exceptions.propagate(t);
        }
        // Kotlin null check on the unboxed value: a supplier that yields null fails here with
        // NullPointerException instead of at the unboxing on the next line.
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        this.walletEnabled = ((Boolean) object).booleanValue();
    }

    // Submits the card enrollment update for one payer; the wrapper carries a request body for
    // each back end, and only the one matching walletEnabled is sent.
    @Override
    @NotNull
    public Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>> enroll(@NotNull String paypalClientMetaDataId,
            @NotNull String paypalPayerId, @NotNull PayPalEnrollmentRequestWrapper enrollmentRequest) {
        Intrinsics.checkNotNullParameter(paypalClientMetaDataId, "paypalClientMetaDataId");
        Intrinsics.checkNotNullParameter(paypalPayerId, "paypalPayerId");
        Intrinsics.checkNotNullParameter(enrollmentRequest, "enrollmentRequest");
        if (this.walletEnabled) {
            // subscribeOn(Schedulers.io()) moves subscription, and so the network call, off the
            // caller's thread; nothing runs until the returned Single is subscribed.
            Single single = ((Single) this.apiFactory.executeCall(PayPalWalletApi.class, new EnrollWallet(paypalClientMetaDataId, paypalPayerId, enrollmentRequest))).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
            return single;
        } else {
            Single single2 = ((Single) this.apiFactory.executeCall(PncpayPayPalApi.class, new EnrollLegacy(paypalClientMetaDataId, paypalPayerId, enrollmentRequest))).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(single2, "subscribeOn(...)");
            return single2;
        }
    }

    // Takes both confirmation payloads; wallet mode sends outerRequestInfo with the code and
    // state, while legacy mode sends legacyRequestInfo, and the unused one is ignored.
    @Override
    @NotNull
    public Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>> confirmEnrollment(@NotNull String authorizationCode, @NotNull String state,
            @NotNull PncpayPayPalEnrollmentConfirmationRequest legacyRequestInfo, @NotNull PayPalEnrollmentInfo outerRequestInfo) {
        Intrinsics.checkNotNullParameter(authorizationCode, "authorizationCode");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(legacyRequestInfo, "legacyRequestInfo");
        Intrinsics.checkNotNullParameter(outerRequestInfo, "outerRequestInfo");
        if (this.walletEnabled) {
            Single single = ((Single) this.apiFactory.executeCall(PayPalWalletApi.class, new ConfirmWalletEnrollment(authorizationCode, state, outerRequestInfo))).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
            return single;
        } else {
            Single single2 = ((Single) this.apiFactory.executeCall(PncpayPayPalApi.class, new ConfirmLegacyEnrollment(authorizationCode, state, legacyRequestInfo))).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(single2, "subscribeOn(...)");
            return single2;
        }
    }

    // Synchronous read of the cached enrollment data; throws NullPointerException if no wallet
    // enrollments response has been mapped yet.
    @Override
    @NotNull
    public PayPalEnrollmentOuterData getEnrollmentData() {
        PncpayPaypalPageData pncpayPaypalPageData = pageData;
        Intrinsics.checkNotNull(pncpayPaypalPageData);
        PayPalEnrollmentOuterData payPalEnrollmentOuterData = pncpayPaypalPageData.getPayPalEnrollmentOuterData();
        Intrinsics.checkNotNullExpressionValue(payPalEnrollmentOuterData, "getPayPalEnrollmentOuterData(...)");
        return payPalEnrollmentOuterData;
    }

    // Starts an enrollment on the selected back end and returns the referral info it answers with;
    // the single-branch if returns early in wallet mode, so the legacy call below runs only when
    // the flag is false.
    @Override
    @NotNull
    public Single<PncpayBaseResponse<PncpayPayPalReferralInfo>> getReferralInfo(@NotNull String paypalClientMetaDataId,
            @NotNull PayPalEnrollmentRequestWrapper enrollmentRequest) {
        Intrinsics.checkNotNullParameter(paypalClientMetaDataId, "paypalClientMetaDataId");
        Intrinsics.checkNotNullParameter(enrollmentRequest, "enrollmentRequest");
        if (this.walletEnabled) {
            Single single = ((Single) this.apiFactory.executeCall(PayPalWalletApi.class, new CreateWalletReferral(paypalClientMetaDataId, enrollmentRequest))).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
            return single;
        }
        Single single2 = ((Single) this.apiFactory.executeCall(PncpayPayPalApi.class, new CreateLegacyReferral(paypalClientMetaDataId, enrollmentRequest))).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single2, "subscribeOn(...)");
        return single2;
    }

    // Uses the enrollment data cached by buildEnrollments to build the eligible-card map, which
    // also stores that map back into the page data when it is not empty.
    public final PncpayPayPalEligibleCardsResponse getCachedEligibleCards() {
        PncpayPaypalPageData pncpayPaypalPageData = pageData;
        Intrinsics.checkNotNull(pncpayPaypalPageData);
        PayPalEnrollmentOuterData payPalEnrollmentOuterData = pncpayPaypalPageData.getPayPalEnrollmentOuterData();
        Intrinsics.checkNotNullExpressionValue(payPalEnrollmentOuterData, "getPayPalEnrollmentOuterData(...)");
        return buildEligibleCards(payPalEnrollmentOuterData);
    }

    // Same cache read as getCachedEligibleCards, but narrowed to the cards listed under one payer
    // id.
    public final PncpayPayPalEligibleCardsResponse getEnrolledCardsForPayer(String payerId) {
        PncpayPaypalPageData pncpayPaypalPageData = pageData;
        Intrinsics.checkNotNull(pncpayPaypalPageData);
        PayPalEnrollmentOuterData payPalEnrollmentOuterData = pncpayPaypalPageData.getPayPalEnrollmentOuterData();
        Intrinsics.checkNotNullExpressionValue(payPalEnrollmentOuterData, "getPayPalEnrollmentOuterData(...)");
        return buildEnrolledCards(payPalEnrollmentOuterData, payerId);
    }

    // In wallet mode no request is made: eligible cards come from the enrollment data cached by a
    // prior getPayPalEnrollments call.
    @Override
    @NotNull
    public Single<PncpayPayPalEligibleCardsResponse> getPayPalEligibleCards() {
        if (this.walletEnabled) {
            // Single.just takes an already computed value, so getCachedEligibleCards runs now, on
            // the caller's thread, and a missing cache throws here instead of failing the Single.
            Single single = Single.just(getCachedEligibleCards());
            Intrinsics.checkNotNullExpressionValue(single, "just(...)");
            return single;
        } else {
            Single single2 = ((Single) this.apiFactory.executeCall(PncpayPayPalApi.class, LegacyEligibleCards.INSTANCE)).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(single2, "subscribeOn(...)");
            return single2;
        }
    }

    // Wallet mode answers from the cache, keyed by payerId; legacy mode asks the server for that
    // payer's cards.
    @Override
    @NotNull
    public Single<PncpayPayPalEligibleCardsResponse> getPayPalEnrolledCards(@NotNull String payerId) {
        Intrinsics.checkNotNullParameter(payerId, "payerId");
        if (this.walletEnabled) {
            // Evaluated eagerly as in getPayPalEligibleCards; an unknown payer id yields an empty
            // card map, not an error.
            Single single = Single.just(getEnrolledCardsForPayer(payerId));
            Intrinsics.checkNotNullExpressionValue(single, "just(...)");
            return single;
        } else {
            Single single2 = ((Single) this.apiFactory.executeCall(PncpayPayPalApi.class, new LegacyEnrolledCards(payerId))).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(single2, "subscribeOn(...)");
            return single2;
        }
    }

    // Wallet mode uses the WalletEnrollments lambda, whose mapper also rebuilds the static page
    // cache as a side effect; legacy mode only unwraps the response data.
    @Override
    @NotNull
    public Single<PncpayPayPalEnrollmentsResponse> getPayPalEnrollments() {
        if (this.walletEnabled) {
            Single single = ((Single) this.apiFactory.executeCall(PayPalWalletApi.class, new WalletEnrollments())).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
            return single;
        } else {
            Single single2 = ((Single) this.apiFactory.executeCall(PncpayPayPalApi.class, LegacyEnrollments.INSTANCE)).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(single2, "subscribeOn(...)");
            return single2;
        }
    }

    // Converts each AvailableCard into a PncpayPayPalCardEnrollments keyed by its MDM contract
    // identifier, keeping list order in the LinkedHashMap.
    public final PncpayPayPalEligibleCardsResponse buildEligibleCards(PayPalEnrollmentOuterData response) {
        Map cards = new LinkedHashMap();
        List list = response.getAvailableCards();
        // With no available cards the page data is left untouched and an empty map is returned.
        if (!list.isEmpty()) {
            Iterable eligibleCardsList = response.getAvailableCards();
            // Presizes the map for the card count with a floor of 16; for example, 30 cards gives
            // mapCapacity 30 / 0.75 + 1 = 41, and 5 cards gives 7, raised to 16.
            Map destination = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(eligibleCardsList, 10)), 16));
            for (Object element : eligibleCardsList) {
                // Cards sharing a contract identifier collapse to one entry: the later card's
                // values replace the earlier ones, and the key keeps its first position.
                destination.put(((AvailableCard) element).getMdmContractIdentifier(),
                        new PncpayPayPalCardEnrollments(((AvailableCard) element).getAccountName(),
                                ((AvailableCard) element).getCardLast4Digits(), ((AvailableCard) element).getCardType(),
                                ((AvailableCard) element).getEnrollmentStatus()));
            }
            // Copies into the outer map so the same instance can go both into the page data and
            // into the response.
            cards.putAll(destination);
            PncpayPaypalPageData pncpayPaypalPageData = pageData;
            Intrinsics.checkNotNull(pncpayPaypalPageData);
            // Requires pageData to be set; when called through getCachedEligibleCards, that method
            // has already checked it.
            pncpayPaypalPageData.setEligibleCards(cards);
        }
        return new PncpayPayPalEligibleCardsResponse(cards);
    }

    // Looks up the payer's EnrollmentDetails and maps its card list the same way
    // buildEligibleCards does, but never writes to the page data.
    public final PncpayPayPalEligibleCardsResponse buildEnrolledCards(PayPalEnrollmentOuterData response, String payerId) {
        List cardList;
        Map enrolledCards = new LinkedHashMap();
        Map<String, EnrollmentDetails> enrollmentDetailsMap = response.getEnrollmentDetails();
        // Three guards: a null details map, no entry for payerId, or a null card list each leave
        // the result empty.
        if (enrollmentDetailsMap != null) {
            EnrollmentDetails enrollmentDetails = (EnrollmentDetails) enrollmentDetailsMap.get(payerId);
            if (enrollmentDetails != null) {
                cardList = enrollmentDetails.getCards();
                if (cardList != null) {
                    Iterable<Cards> cardDetails = cardList;
                    Map destination = new LinkedHashMap(
                            RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(cardDetails, 10)), 16));
                    for (Object element : cardDetails) {
                        // Keyed by contract identifier, so duplicate identifiers keep only the
                        // last card's details.
                        destination.put(((Cards) element).getMdmContractIdentifier(),
                                new PncpayPayPalCardEnrollments(((Cards) element).getAccountName(),
                                        ((Cards) element).getCardLast4Digits(), ((Cards) element).getCardType(),
                                        ((Cards) element).getEnrollmentStatus()));
                    }
                    enrolledCards.putAll(destination);
                }
            }
        }
        return new PncpayPayPalEligibleCardsResponse(enrolledCards);
    }

    // Runs inside the wallet enrollments stream: it replaces the static cache with a fresh page
    // object holding the new data, then flattens the details map into a list of enrollments.
    public final PncpayPayPalEnrollmentsResponse buildEnrollments(PayPalEnrollmentOuterData data) {
        // A new page object each time drops any eligible-card map stored by an earlier
        // buildEligibleCards call.
        pageData = new PncpayPaypalPageData();
        PncpayPaypalPageData pncpayPaypalPageData = pageData;
        Intrinsics.checkNotNull(pncpayPaypalPageData);
        pncpayPaypalPageData.setPayPalEnrollmentOuterData(data);

        List paypalEnrollments = new ArrayList();
        // A null or empty details map produces an empty enrollment list, though the cache is still
        // refreshed above.
        if (data.getEnrollmentDetails() != null && !data.getEnrollmentDetails().isEmpty()) {
            for (Map.Entry element : data.getEnrollmentDetails().entrySet()) {
                // One entry per map key, pairing the key with the payer id from that entry's
                // customer details; entries come out in the map's iteration order.
                paypalEnrollments.add(new PncpayPayPalEnrollment((String) element.getKey(),
                        ((EnrollmentDetails) element.getValue()).getCustomerDetails().getPayerId()));
            }
        }
        return new PncpayPayPalEnrollmentsResponse(paypalEnrollments);
    }

    // Function passed to executeCall for the wallet enrollment update; it captures the arguments
    // so they can be applied to the API instance later.
    static final class EnrollWallet extends Lambda<Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>>> implements
            Function1<PayPalWalletApi, Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>>> {

        private final String paypalClientMetaDataId;

        private final String paypalPayerId;

        private final PayPalEnrollmentRequestWrapper wrapper;

        EnrollWallet(String str, String str2, PayPalEnrollmentRequestWrapper payPalEnrollmentRequestWrapper) {
            // The 1 passed to Lambda is the function's arity: one argument, the API instance.
            super(1);
            this.paypalClientMetaDataId = str;
            this.paypalPayerId = str2;
            this.wrapper = payPalEnrollmentRequestWrapper;
        }

        @Override
        public final Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>> invoke(PayPalWalletApi payPalWalletApi) {
            // The parameter name comes from the receiver of the Kotlin extension lambda; passing
            // null fails here.
            Intrinsics.checkNotNullParameter(payPalWalletApi, "$this$executeAgainstApi");
            // Sends the outer request body, the wallet counterpart of the legacy body used by
            // EnrollLegacy.
            return payPalWalletApi.updateEnrollment(this.paypalClientMetaDataId, this.paypalPayerId,
                    this.wrapper.getOuterRequestBody());
        }
    }

    // Legacy counterpart of EnrollWallet, calling updateCards with the same metadata and payer
    // ids.
    static final class EnrollLegacy extends Lambda<Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>>> implements
            Function1<PncpayPayPalApi, Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>>> {

        private final String paypalClientMetaDataId;

        private final String paypalPayerId;

        private final PayPalEnrollmentRequestWrapper wrapper;

        EnrollLegacy(String str, String str2, PayPalEnrollmentRequestWrapper payPalEnrollmentRequestWrapper) {
            super(1);
            this.paypalClientMetaDataId = str;
            this.paypalPayerId = str2;
            this.wrapper = payPalEnrollmentRequestWrapper;
        }

        @Override
        public final Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>> invoke(PncpayPayPalApi pncpayPayPalApi) {
            Intrinsics.checkNotNullParameter(pncpayPayPalApi, "$this$executeAgainstApi");
            // Sends the legacy request body taken from the same wrapper.
            return pncpayPayPalApi.updateCards(this.paypalClientMetaDataId, this.paypalPayerId,
                    this.wrapper.getLegacyRequestBody());
        }
    }

    // Confirms a wallet enrollment with the authorization code and state plus the wallet-side
    // enrollment info.
    static final class ConfirmWalletEnrollment extends Lambda<Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>>> implements
            Function1<PayPalWalletApi, Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>>> {

        private final String authorizationCode;

        private final String state;

        private final PayPalEnrollmentInfo info;

        ConfirmWalletEnrollment(String str, String str2, PayPalEnrollmentInfo payPalEnrollmentInfo) {
            super(1);
            this.authorizationCode = str;
            this.state = str2;
            this.info = payPalEnrollmentInfo;
        }

        @Override
        public final Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>> invoke(PayPalWalletApi payPalWalletApi) {
            Intrinsics.checkNotNullParameter(payPalWalletApi, "$this$executeAgainstApi");
            return payPalWalletApi.confirmEnrollment(
                    this.authorizationCode, this.state, this.info);
        }
    }

    // Confirms a legacy enrollment; same code and state, but with the legacy confirmation request
    // object.
    static final class ConfirmLegacyEnrollment extends Lambda<Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>>> implements
            Function1<PncpayPayPalApi, Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>>> {

        private final String authorizationCode;

        private final String state;

        private final PncpayPayPalEnrollmentConfirmationRequest request;

        ConfirmLegacyEnrollment(String str, String str2, PncpayPayPalEnrollmentConfirmationRequest pncpayPayPalEnrollmentConfirmationRequest) {
            super(1);
            this.authorizationCode = str;
            this.state = str2;
            this.request = pncpayPayPalEnrollmentConfirmationRequest;
        }

        @Override
        public final Single<PncpayBaseResponse<PncpayPayPalEnrollmentConfirmationResponse>> invoke(PncpayPayPalApi pncpayPayPalApi) {
            Intrinsics.checkNotNullParameter(pncpayPayPalApi, "$this$executeAgainstApi");
            return pncpayPayPalApi.confirmEnrollment(
                    this.authorizationCode, this.state, this.request);
        }
    }

    // Creates a wallet enrollment from the outer request body; the response carries the referral
    // info.
    static final class CreateWalletReferral extends Lambda<Single<PncpayBaseResponse<PncpayPayPalReferralInfo>>> implements
            Function1<PayPalWalletApi, Single<PncpayBaseResponse<PncpayPayPalReferralInfo>>> {

        private final String paypalClientMetaDataId;

        private final PayPalEnrollmentRequestWrapper wrapper;

        CreateWalletReferral(String str, PayPalEnrollmentRequestWrapper payPalEnrollmentRequestWrapper) {
            super(1);
            this.paypalClientMetaDataId = str;
            this.wrapper = payPalEnrollmentRequestWrapper;
        }

        @Override
        public final Single<PncpayBaseResponse<PncpayPayPalReferralInfo>> invoke(PayPalWalletApi payPalWalletApi) {
            Intrinsics.checkNotNullParameter(payPalWalletApi, "$this$executeAgainstApi");
            return payPalWalletApi.createEnrollment(this.paypalClientMetaDataId,
                    this.wrapper.getOuterRequestBody());
        }
    }

    // Legacy variant of CreateWalletReferral, sending the legacy request body.
    static final class CreateLegacyReferral extends Lambda<Single<PncpayBaseResponse<PncpayPayPalReferralInfo>>> implements
            Function1<PncpayPayPalApi, Single<PncpayBaseResponse<PncpayPayPalReferralInfo>>> {

        private final String paypalClientMetaDataId;

        private final PayPalEnrollmentRequestWrapper wrapper;

        CreateLegacyReferral(String str, PayPalEnrollmentRequestWrapper payPalEnrollmentRequestWrapper) {
            super(1);
            this.paypalClientMetaDataId = str;
            this.wrapper = payPalEnrollmentRequestWrapper;
        }

        @Override
        public final Single<PncpayBaseResponse<PncpayPayPalReferralInfo>> invoke(PncpayPayPalApi pncpayPayPalApi) {
            Intrinsics.checkNotNullParameter(pncpayPayPalApi, "$this$executeAgainstApi");
            return pncpayPayPalApi.createEnrollment(this.paypalClientMetaDataId,
                    this.wrapper.getLegacyRequestBody());
        }
    }

    // Stateless, so a single shared instance serves every legacy eligible-cards request.
    private static final class LegacyEligibleCards extends Lambda<Single<PncpayPayPalEligibleCardsResponse>> implements
            Function1<PncpayPayPalApi, Single<PncpayPayPalEligibleCardsResponse>> {

        public static final LegacyEligibleCards INSTANCE = new LegacyEligibleCards();

        private LegacyEligibleCards() {
            super(1);
        }

        @Override
        public final Single<PncpayPayPalEligibleCardsResponse> invoke(PncpayPayPalApi pncpayPayPalApi) {
            Intrinsics.checkNotNullParameter(pncpayPayPalApi, "$this$executeAgainstApi");
            return pncpayPayPalApi.getEligibleCards().map(EligibleCardsMapper.INSTANCE);
        }

        /**
         * Unwraps the base response to its data payload for the eligible-cards stream.
         */
        private static final class EligibleCardsMapper<T, R> implements Function {

            public static final EligibleCardsMapper INSTANCE = new EligibleCardsMapper();

            @NotNull
            public final PncpayPayPalEligibleCardsResponse map(@NotNull PncpayBaseResponse<PncpayPayPalEligibleCardsResponse> p0) {
                Intrinsics.checkNotNullParameter(p0, "it");
                Object var10000 = p0.data;
                // A response with null data throws here inside map, so the Single ends with a
                // NullPointerException error instead of emitting.
                Intrinsics.checkNotNull(var10000);
                return (PncpayPayPalEligibleCardsResponse) var10000;
            }

            @Override
            public Object apply(Object o) {
                return map((PncpayBaseResponse) o);
            }
        }
    }

    // Carries the payer id to the legacy per-payer card lookup.
    private static final class LegacyEnrolledCards extends Lambda<Single<PncpayPayPalEligibleCardsResponse>> implements
            Function1<PncpayPayPalApi, Single<PncpayPayPalEligibleCardsResponse>> {

        private final String payerId;

        LegacyEnrolledCards(String str) {
            super(1);
            this.payerId = str;
        }

        @Override
        public final Single<PncpayPayPalEligibleCardsResponse> invoke(PncpayPayPalApi pncpayPayPalApi) {
            Intrinsics.checkNotNullParameter(pncpayPayPalApi, "$this$executeAgainstApi");
            return pncpayPayPalApi.getEligibleCardsForPayer(this.payerId)
                    .map(EnrolledCardsMapper.INSTANCE);
        }

        /**
         * Same unwrapping as EligibleCardsMapper, with the same NullPointerException error when
         * data is null.
         */
        private static final class EnrolledCardsMapper<T, R> implements Function {

            public static final EnrolledCardsMapper INSTANCE = new EnrolledCardsMapper();

            @NotNull
            public final PncpayPayPalEligibleCardsResponse map(@NotNull PncpayBaseResponse<PncpayPayPalEligibleCardsResponse> p0) {
                Intrinsics.checkNotNullParameter(p0, "it");
                Object var10000 = p0.data;
                Intrinsics.checkNotNull(var10000);
                return (PncpayPayPalEligibleCardsResponse) var10000;
            }

            @Override
            public Object apply(Object o) {
                return map((PncpayBaseResponse) o);
            }
        }
    }

    // Declared as an inner class, not static, because its mapper calls the outer instance's
    // buildEnrollments.
    private final class WalletEnrollments extends Lambda<Single<PncpayPayPalEnrollmentsResponse>> implements
            Function1<PayPalWalletApi, Single<PncpayPayPalEnrollmentsResponse>> {

        WalletEnrollments() {
            super(1);
        }

        @Override
        public final Single<PncpayPayPalEnrollmentsResponse> invoke(PayPalWalletApi payPalWalletApi) {
            Intrinsics.checkNotNullParameter(payPalWalletApi, "$this$executeAgainstApi");
            // A new mapper per invocation, bound to this repository; mapping happens only when a
            // response arrives, and that is when pageData gets replaced.
            return payPalWalletApi.getEnrollment().map(new EnrollmentsMapper());
        }
    }

    // Unwraps the wallet payload and hands it to buildEnrollments, so mapping a successful
    // response also writes the static page cache.
    private final class EnrollmentsMapper<T, R> implements Function {

        @NotNull
        public final PncpayPayPalEnrollmentsResponse map(@NotNull PncpayBaseResponse<PayPalEnrollmentOuterData> p0) {
            Intrinsics.checkNotNullParameter(p0, "it");
            Object var10000 = p0.data;
            Intrinsics.checkNotNull(var10000);
            // Null data fails the stream with NullPointerException before buildEnrollments runs,
            // leaving any previous cache in place.
            return buildEnrollments((PayPalEnrollmentOuterData) var10000);
        }

        @Override
        public Object apply(Object o) {
            return map((PncpayBaseResponse) o);
        }
    }

    // The legacy server already returns the enrollments shape, so this path only unwraps data and
    // never touches pageData.
    private static final class LegacyEnrollments extends Lambda<Single<PncpayPayPalEnrollmentsResponse>> implements
            Function1<PncpayPayPalApi, Single<PncpayPayPalEnrollmentsResponse>> {

        public static final LegacyEnrollments INSTANCE = new LegacyEnrollments();

        private LegacyEnrollments() {
            super(1);
        }

        @Override
        public final Single<PncpayPayPalEnrollmentsResponse> invoke(PncpayPayPalApi pncpayPayPalApi) {
            Intrinsics.checkNotNullParameter(pncpayPayPalApi, "$this$executeAgainstApi");
            return pncpayPayPalApi.getEnrollments().map(EnrollmentsExtractor.INSTANCE);
        }

        /**
         * Unwraps the legacy enrollments payload; null data fails the Single with
         * NullPointerException.
         */
        private static final class EnrollmentsExtractor<T, R> implements Function {

            public static final EnrollmentsExtractor INSTANCE = new EnrollmentsExtractor();

            @NotNull
            public final PncpayPayPalEnrollmentsResponse map(@NotNull PncpayBaseResponse<PncpayPayPalEnrollmentsResponse> p0) {
                Intrinsics.checkNotNullParameter(p0, "it");
                Object var10000 = p0.data;
                Intrinsics.checkNotNull(var10000);
                return (PncpayPayPalEnrollmentsResponse) var10000;
            }

            @Override
            public Object apply(Object o) {
                return map((PncpayBaseResponse) o);
            }
        }
    }
}
