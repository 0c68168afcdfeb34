/*
 * Abstract use case that carries the state of one payment flow and supplies the Rx steps that fill
 * a ZelleTransactionData before submission. Instance state is the transaction type, two flags
 * fixed at construction, the recipient token bodies gathered so far and repositories built in the
 * constructor. Recipient-validation calls are forwarded to the injected
 * ZelleRecipientValidationRepository. The Companion methods start a repository or API Single on
 * the io scheduler and map its result back into the passed data object through the small mapper
 * classes. validateRecipients needs a token status body set and at least one group body added
 * first.
 */
package SelvoFen.zelle13;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import SelvoFen.payments2.PaymentType;
import SelvoFen.registry.Registry;
import SelvoFen.zelle14.ZelleUtils;
import SelvoFen.zelle21.ZelleAccountsWithBalanceUseCaseImpl;
import SelvoFen.zelle21.ZelleDestinationsFilter;
import SelvoFen.zelleprovider.ZelleRequestPaymentOuterRepositoryProviderDefaults;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZellePaymentLimit;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimit;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimitRequest;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.request.model.ZelleRequestSplitResponder;
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.payment.send.request.ZelleSendPaymentOuterRequest;
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.payment.send.response.ZelleSendPaymentOuterResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.recipient.ZelleValidateRecipientRequest;
import com.sytarix.mbl.functionality.ux.zelle.data.api.deprecated.ZellePncApi;
import com.sytarix.mbl.functionality.ux.zelle.data.api.outer.ZelleSendOuterApi;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokens;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v1.payment.recipient.validate.ZelleRecipientValidateRequest;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v1.payment.recipient.validate.ZelleRecipientValidateResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request.ZelleRequestPaymentRequest;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request.ZelleRequestPaymentResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.send.ZelleSendPaymentRequest;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.send.ZelleSendPaymentResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.core.ZelleRepositoryCore;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.core.ZelleRepositoryCoreProvider;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.payment.ZellePaymentRepository;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.payment.request.ZelleRequestPaymentOuterRepository;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.payment.request.ZelleRequestPaymentOuterRepositoryProvider;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.payment.request.ZelleRequestPaymentRepository;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.payment.send.ZelleSendPaymentOuterRepository;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.payment.send.ZelleSendPaymentRepository;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.recipient.ZelleRecipientValidationRepository;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.recipient.ZelleRecipientValidationRepositoryImpl;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.token.ZelleTokenStatusRepository;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Methods of ZelleRecipientValidationRepository are met by forwarding to
 * recipientValidationRepository, so a different constructor argument changes all validation,
 * token-status and registry behaviour at once.
 */
public abstract class ZelleTransactionDataUseCase implements ZelleRepositoryCoreProvider,
        ZelleRecipientValidationRepository, ZelleRequestPaymentOuterRepositoryProvider {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final String TAG;
    /**
     * Plain mutable flag, false until setComingHereForZelleCreditCardSplit is called; in this
     * class only its getter reads it.
     */
    private boolean isComingHereForZelleCreditCardSplit;
    @NotNull
    private final ZelleRecipientValidationRepository recipientValidationRepository;
    /**
     * Destination filter reached through getZelleAccountsWithBalanceUseCase;
     * AccountsWithBalanceMapper calls it when prepareZelleTransactionData takes its isR2SOuter
     * path.
     */
    @NotNull
    private final ZelleDestinationsFilter zelleAccountsWithBalanceUseCase;
    @NotNull
    private final ZellePaymentRepository<ZelleSendPaymentRequest.Body, ZelleSendPaymentResponse.Body> sendPaymentsRepository;
    @NotNull
    private final ZellePaymentRepository<ZelleSendPaymentOuterRequest, ZelleSendPaymentOuterResponse> sendPaymentsOuterRepository;
    @NotNull
    private final ZellePaymentRepository<ZelleRequestPaymentRequest.Body, List<ZelleRequestPaymentResponse.Body>> requestPaymentsRepository;
    /**
     * Token status bodies collected for the current recipients. The getter returns this same list,
     * so callers add to it directly. validateRecipients sends every entry for a "SPLIT"
     * transaction and only the last one otherwise, and fails on an empty list.
     */
    @NotNull
    private final List<ZelleTokenStatusResponse.IBody> groupRecipientTokenStatusResponseBodies;
    @NotNull
    private final ZelleRepositoryCore zelleRepositoryCore;
    /**
     * Public and null until setRecipientTokenStatusResponseBody runs; reading it through the
     * getter before then throws, so callers can test isRecipientTokenStatusResponseBodyInitialised
     * first.
     */
    public ZelleTokenStatusResponse.IBody recipientTokenStatusResponseBody;
    /**
     * Starts as an empty string and changes only through setRecentRecipientToken.
     */
    @NotNull
    private String recentRecipientToken;
    /**
     * Compared with "REQUEST" and "SPLIT" to choose the validation activity type and how many
     * recipient bodies are validated; any other value gets the plain "pre-payment" type.
     */
    @NotNull
    private final String transactionType;
    /**
     * When true, getZelleValidateRecipientActivityType returns "pre-payment-after-request"
     * whatever transactionType holds.
     */
    private final boolean isInResponseToPaymentRequest;
    private final boolean isR2SOuter;

    static {
        // TAG holds the simple class name and is set once, when the class is initialised.
        final String name = ZelleTransactionDataUseCase.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(name, "getSimpleName(...)");
        TAG = name;
    }

    @JvmOverloads
    public ZelleTransactionDataUseCase(@NotNull final String transactionType) {
        // Mask 30 sets bits 2, 4, 8 and 16, so the false, false, null and null passed here are all
        // replaced by defaults in the mask constructor.
        this(transactionType, false, false, null, null, 30, null);
    }

    @JvmOverloads
    public ZelleTransactionDataUseCase(@NotNull final String transactionType, final boolean isInResponseToPaymentRequest) {
        // Mask 28 keeps the given isInResponseToPaymentRequest and defaults bits 4, 8 and 16:
        // isR2SOuter false, a new ZelleRecipientValidationRepositoryImpl and a filter over the
        // cached accounts.
        this(transactionType, isInResponseToPaymentRequest, false, null, null, 28, null);
    }

    @JvmOverloads
    public ZelleTransactionDataUseCase(@NotNull final String transactionType, final boolean isInResponseToPaymentRequest, final boolean isR2SOuter) {
        // Mask 24 defaults only the two collaborators, bits 8 and 16; both flags are kept as
        // given.
        this(transactionType, isInResponseToPaymentRequest, isR2SOuter, null, null, 24, null);
    }

    @JvmOverloads
    public ZelleTransactionDataUseCase(@NotNull final String transactionType, final boolean isInResponseToPaymentRequest, final boolean isR2SOuter, @NotNull final ZelleRecipientValidationRepository zelleRecipientValidationRepository) {
        // Mask 16 defaults only the destination filter; the given validation repository is used as
        // it is.
        this(transactionType, isInResponseToPaymentRequest, isR2SOuter, zelleRecipientValidationRepository, null, 16, null);
    }

    @JvmOverloads
    public ZelleTransactionDataUseCase(@NotNull final String transactionType, final boolean isInResponseToPaymentRequest, final boolean isR2SOuter, @NotNull final ZelleRecipientValidationRepository recipientValidationRepository, @NotNull final ZelleDestinationsFilter zelleAccountsWithBalanceUseCase) {
        // All three references are checked before any field is set, so a null argument fails
        // before the instance is set up.
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");
        Intrinsics.checkNotNullParameter(recipientValidationRepository, "recipientValidationRepository");
        Intrinsics.checkNotNullParameter(zelleAccountsWithBalanceUseCase, "zelleAccountsWithBalanceUseCase");
        this.transactionType = transactionType;
        this.isInResponseToPaymentRequest = isInResponseToPaymentRequest;
        this.isR2SOuter = isR2SOuter;
        this.recipientValidationRepository = recipientValidationRepository;
        this.zelleAccountsWithBalanceUseCase = zelleAccountsWithBalanceUseCase;
        // The send, outer send and request repositories and the repository core are created new
        // for each instance and cannot be passed in; only the validation repository and the
        // destination filter come from the caller.
        this.sendPaymentsRepository = new ZelleSendPaymentRepository();
        // The outer send repository is built on the instance returned by ApiClient.getInstance,
        // which is checked for null first.
        final ApiClient instance = ApiClient.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.sendPaymentsOuterRepository = new ZelleSendPaymentOuterRepository(instance);
        // The cast through the raw ZellePaymentRepository type lets the request repository be
        // stored under the field's generic type; the type arguments are not checked at run time.
        this.requestPaymentsRepository = (ZellePaymentRepository<ZelleRequestPaymentRequest.Body, List<ZelleRequestPaymentResponse.Body>>) (ZellePaymentRepository) new ZelleRequestPaymentRepository();
        // Both start empty, so validateRecipients cannot succeed until a caller has added group
        // bodies and set the recipient body.
        this.recentRecipientToken = "";
        this.groupRecipientTokenStatusResponseBodies = new ArrayList<ZelleTokenStatusResponse.IBody>();
        // The core is a ZelleRepositoryCoreImpl, whose members all fall through to the interface
        // defaults.
        this.zelleRepositoryCore = new ZelleRepositoryCoreImpl();
    }

    // Bits of defaults mark the arguments to be replaced by their default values.
    public ZelleTransactionDataUseCase(final String transactionType, final boolean isInResponseToPaymentRequest, final boolean isR2SOuter, final ZelleRecipientValidationRepository recipientValidationRepository, final ZelleDestinationsFilter zelleAccountsWithBalanceUseCase, final int defaults, final DefaultConstructorMarker marker) {
        // Each bit selects a default. Bit 2 gives isInResponseToPaymentRequest false, bit 4 gives
        // isR2SOuter false, bit 8 creates a ZelleRecipientValidationRepositoryImpl, and bit 16
        // (0x10) builds a ZelleAccountsWithBalanceUseCaseImpl from the accounts AccountsCache
        // returns when this runs. Bit 1 is not tested, so transactionType is always taken as
        // passed. For example, mask 24 keeps both flags and replaces both collaborators.
        this(transactionType, (defaults & 2) != 0 ? false : isInResponseToPaymentRequest, (defaults & 4) == 0 ? isR2SOuter : false,
                (defaults & 8) != 0 ? new ZelleRecipientValidationRepositoryImpl() : recipientValidationRepository,
                (defaults & 0x10) != 0 ? new ZelleAccountsWithBalanceUseCaseImpl(AccountsCache.Companion.getInstance().getAccounts())
                        : zelleAccountsWithBalanceUseCase);
    }

    /**
     * This and the following static methods forward to the Companion methods of the same name, so
     * Java callers can reach them on the class itself.
     */
    @NotNull
    @JvmStatic
    public static final Single<ZelleTransactionData> includeMultipleUniqueRequestFlowLimits(@NonNull @NotNull final ZelleTransactionData zelleTransactionData, @NonNull @NotNull final List<String> list) {
        return ZelleTransactionDataUseCase.Companion.includeMultipleUniqueRequestFlowLimits(zelleTransactionData, list);
    }

    @NotNull
    @JvmStatic
    public static final Single<ZelleTransactionData> includeRequestFlowLimits(@NonNull @NotNull final ZelleTransactionData zelleTransactionData) {
        return ZelleTransactionDataUseCase.Companion.includeRequestFlowLimits(zelleTransactionData);
    }

    @NotNull
    @JvmStatic
    public static final Single<ZelleTransactionData> includeSendFlowLimits(@NonNull @NotNull final ZelleTransactionData zelleTransactionData) {
        return ZelleTransactionDataUseCase.Companion.includeSendFlowLimits(zelleTransactionData);
    }

    @NotNull
    @JvmStatic
    public static final Single<ZelleTransactionData> includeUniqueRequestFlowLimits(@NonNull @NotNull final ZelleTransactionData zelleTransactionData, @NonNull @NotNull final String s) {
        return ZelleTransactionDataUseCase.Companion.includeUniqueRequestFlowLimits(zelleTransactionData, s);
    }

    @NotNull
    @JvmStatic
    public static final Single<ZelleTransactionData> prepareZelleTransactionData(@NonNull @NotNull final ZelleTransactionData zelleTransactionData) {
        return ZelleTransactionDataUseCase.Companion.prepareZelleTransactionData(zelleTransactionData);
    }

    public static void getZelleValidateRecipientActivityType$annotations() {
    }

    /**
     * Single-argument form; it validates with the same object supplying both arguments of the
     * two-argument form.
     */
    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final Single<Map<String, ZelleRecipientValidateResponse.Body>> validateRecipients(@NotNull final ZelleTransactionData zelleTransactionData) {
        return ZelleTransactionDataUseCase.Companion.validateRecipients(zelleTransactionData);
    }

    @NotNull
    @JvmStatic
    @JvmOverloads
    public static final Single<Map<String, ZelleRecipientValidateResponse.Body>> validateRecipients(@NotNull final ZelleTransactionData zelleTransactionData, @NonNull @NotNull final ZelleTransactionData zelleTransactionData2) {
        return ZelleTransactionDataUseCase.Companion.validateRecipients(zelleTransactionData, zelleTransactionData2);
    }

    /**
     * Does nothing here; subclasses that override it are marked to call this super method.
     */
    @CallSuper
    public void clearRecipientData() {
    }

    /**
     * Forwarded unchanged, like the other validation methods below; the token is null-checked
     * first.
     */
    @NotNull
    @Override
    public Single<ZelleTokenStatusResponse.Body> executeZelleTokenStatusValidation(@NonNull @NotNull final String s) {
        Intrinsics.checkNotNullParameter(s, "zelleToken");
        return this.recipientValidationRepository.executeZelleTokenStatusValidation(s);
    }

    @NonNull
    @NotNull
    @Override
    public ZelleRequestPaymentRequest.RequestPaymentResponderContainer generateZellePaymentResponderByTokenForAmount(@NonNull @NotNull final String s, @NonNull @NotNull final BigDecimal bigDecimal) {
        Intrinsics.checkNotNullParameter(s, "token");
        Intrinsics.checkNotNullParameter(bigDecimal, "amount");
        return this.recipientValidationRepository.generateZellePaymentResponderByTokenForAmount(s, bigDecimal);
    }

    @NonNull
    @NotNull
    @Override
    public ZelleRequestSplitResponder generateZellePaymentResponderOuterByTokenForAmount(@NonNull @NotNull final String s, @NonNull @NotNull final String s2) {
        Intrinsics.checkNotNullParameter(s, "token");
        Intrinsics.checkNotNullParameter(s2, "amount");
        return this.recipientValidationRepository.generateZellePaymentResponderOuterByTokenForAmount(s, s2);
    }

    /**
     * Returns the field itself, not a copy, so additions by the caller become the bodies that
     * validateRecipients reads.
     */
    @NotNull
    public final List<ZelleTokenStatusResponse.IBody> getGroupRecipientTokenStatusResponseBodies() {
        return this.groupRecipientTokenStatusResponseBodies;
    }

    @NotNull
    public final String getRecentRecipientToken() {
        return this.recentRecipientToken;
    }

    @NotNull
    public final ZelleTokenStatusResponse.IBody getRecipientTokenStatusResponseBody() {
        // The field is read once, so the null test and the return see the same value.
        final ZelleTokenStatusResponse.IBody recipientTokenStatusResponseBody = this.recipientTokenStatusResponseBody;
        if (recipientTokenStatusResponseBody != null) {
            return recipientTokenStatusResponseBody;
        }
        // Throws UninitializedPropertyAccessException naming the property; the return that follows
        // is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("recipientTokenStatusResponseBody");
        return null;
    }

    @NotNull
    @Override
    public Registry<ZelleRecipientValidateRequest.Entry> getRecipientValidateRequestRegistry() {
        return this.recipientValidationRepository.getRecipientValidateRequestRegistry();
    }

    @NotNull
    @Override
    public Registry<ZelleRecipientValidateResponse.Body> getRecipientValidateResponseRegistry() {
        return this.recipientValidationRepository.getRecipientValidateResponseRegistry();
    }

    @NotNull
    public final ZelleRecipientValidationRepository getRecipientValidationRepository() {
        return this.recipientValidationRepository;
    }

    /**
     * Unlike the other repository getters, this one is not a field:
     * ZelleRequestPaymentOuterRepositoryProviderDefaults supplies the repository, given this
     * instance.
     */
    @Override
    public ZelleRequestPaymentOuterRepository getRequestPaymentsOuterRepository() {
        return ZelleRequestPaymentOuterRepositoryProviderDefaults.getRequestPaymentsOuterRepository(this);
    }

    @NotNull
    public final ZellePaymentRepository<ZelleRequestPaymentRequest.Body, List<ZelleRequestPaymentResponse.Body>> getRequestPaymentsRepository() {
        return this.requestPaymentsRepository;
    }

    @NotNull
    public final ZellePaymentRepository<ZelleSendPaymentOuterRequest, ZelleSendPaymentOuterResponse> getSendPaymentsOuterRepository() {
        return this.sendPaymentsOuterRepository;
    }

    @NotNull
    public final ZellePaymentRepository<ZelleSendPaymentRequest.Body, ZelleSendPaymentResponse.Body> getSendPaymentsRepository() {
        return this.sendPaymentsRepository;
    }

    @NonNull
    @NotNull
    @Override
    public Registry<ZelleTokenStatusResponse.Body> getTokenStatusResponseBodyRegistry() {
        return this.recipientValidationRepository.getTokenStatusResponseBodyRegistry();
    }

    @NonNull
    @NotNull
    @Override
    public Registry<Registry<ZelleToken>> getUserTokenRegistry() {
        return this.recipientValidationRepository.getUserTokenRegistry();
    }

    @NotNull
    public final ZelleDestinationsFilter getZelleAccountsWithBalanceUseCase() {
        return this.zelleAccountsWithBalanceUseCase;
    }

    @NotNull
    @Override
    public ZelleRepositoryCore getZelleRepositoryCore() {
        return this.zelleRepositoryCore;
    }

    @NotNull
    @Override
    public ZelleTokenStatusRepository getZelleTokenRepository() {
        return this.recipientValidationRepository.getZelleTokenRepository();
    }

    @NonNull
    @NotNull
    @Override
    public Single<ZelleUserTokens> getZelleTokens() {
        return this.recipientValidationRepository.getZelleTokens();
    }

    /**
     * isInResponseToPaymentRequest wins over transactionType: with the flag set, even "SPLIT"
     * gives "pre-payment-after-request". Without it, "REQUEST" or "SPLIT" gives
     * "pre-payment-request", and anything else, such as "SEND", gives "pre-payment".
     * validateRecipients sends this value and compares it with "pre-payment-after-request" to
     * decide whether the org and profile fields are filled.
     */
    @NotNull
    public final String getZelleValidateRecipientActivityType() {
        String s;
        if (this.isInResponseToPaymentRequest) {
            s = "pre-payment-after-request";
        } else {
            final String transactionType = this.transactionType;
            if (Intrinsics.areEqual(transactionType, "REQUEST") || Intrinsics.areEqual(transactionType, "SPLIT")) {
                s = "pre-payment-request";
            } else {
                s = "pre-payment";
            }
        }
        return s;
    }

    public final boolean isComingHereForZelleCreditCardSplit() {
        return this.isComingHereForZelleCreditCardSplit;
    }

    public final boolean isInResponseToPaymentRequest() {
        return this.isInResponseToPaymentRequest;
    }

    public final boolean isR2SOuter() {
        return this.isR2SOuter;
    }

    /**
     * Lets callers test the field without the exception that getRecipientTokenStatusResponseBody
     * throws when it is unset.
     */
    public final boolean isRecipientTokenStatusResponseBodyInitialised() {
        return this.recipientTokenStatusResponseBody != null;
    }

    @Nullable
    @Override
    public ZelleRecipientValidateResponse.Body retrieveValidateRecipientResponseForToken(@NonNull @NotNull final String s) {
        Intrinsics.checkNotNullParameter(s, "zelleToken");
        return this.recipientValidationRepository.retrieveValidateRecipientResponseForToken(s);
    }

    @androidx.annotation.Nullable
    @Nullable
    @Override
    public ZelleTokenStatusResponse.IBody retrieveZelleTokenStatusValidationResponse(@NonNull @NotNull final String s) {
        Intrinsics.checkNotNullParameter(s, "zelleToken");
        return this.recipientValidationRepository.retrieveZelleTokenStatusValidationResponse(s);
    }

    public final void setComingHereForZelleCreditCardSplit(final boolean isComingHereForZelleCreditCardSplit) {
        this.isComingHereForZelleCreditCardSplit = isComingHereForZelleCreditCardSplit;
    }

    public final void setRecentRecipientToken(@NotNull final String recentRecipientToken) {
        // Null is rejected; an empty string is accepted.
        Intrinsics.checkNotNullParameter(recentRecipientToken, "<set-?>");
        this.recentRecipientToken = recentRecipientToken;
    }

    public final void setRecipientTokenStatusResponseBody(@NotNull final ZelleTokenStatusResponse.IBody recipientTokenStatusResponseBody) {
        Intrinsics.checkNotNullParameter(recipientTokenStatusResponseBody, "<set-?>");
        this.recipientTokenStatusResponseBody = recipientTokenStatusResponseBody;
    }

    @NonNull
    @NotNull
    @Override
    public Single<Map<String, ZelleRecipientValidateResponse.Body>> validateZellePaymentRecipients(@NonNull @NotNull final Collection<ZelleRecipientValidateRequest.Entry> collection) {
        Intrinsics.checkNotNullParameter(collection, "zelleRecipientValidationRequest");
        return this.recipientValidationRepository.validateZellePaymentRecipients(collection);
    }

    @NonNull
    @NotNull
    @Override
    public Single<Map<String, ZelleRecipientValidateResponse.Body>> validateZellePaymentRecipientsOuter(@NonNull @NotNull final Collection<ZelleValidateRecipientRequest> collection) {
        Intrinsics.checkNotNullParameter(collection, "zelleRecipientValidationRequest");
        return this.recipientValidationRepository.validateZellePaymentRecipientsOuter(collection);
    }

    /**
     * Static side of the use case. Each fetch method starts its source on Schedulers.io and maps
     * the result into the passed ZelleTransactionData with one of the mapper classes, so the
     * returned Single emits that same object once it has been updated. validateRecipients builds
     * validation requests from the data's recipient token bodies and hands them to the data's
     * validation repository.
     */
    @SourceDebugExtension("SMAP\nZelleTransactionDataUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleTransactionDataUseCase.kt\ncom/pnc/mbl/functionality/ux/zelle/usecases/ZelleTransactionDataUseCase$Companion\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,310:1\n1549#2:311\n1620#2,3:312\n1549#2:315\n1620#2,3:316\n*S KotlinDebug\n*F\n+ 1 ZelleTransactionDataUseCase.kt\ncom/pnc/mbl/functionality/ux/zelle/usecases/ZelleTransactionDataUseCase$Companion\n*L\n211#1:311\n211#1:312,3\n248#1:315\n248#1:316,3\n*E\n")
    public static final class Companion
    {

        public Companion() {
        }

        @NotNull
        @JvmStatic
        public final Single<ZelleTransactionData> includeMultipleUniqueRequestFlowLimits(@NonNull @NotNull final ZelleTransactionData zelleTransactionData, @NonNull @NotNull final List<String> list) {
            Intrinsics.checkNotNullParameter(zelleTransactionData, "zelleTransactionData");
            Intrinsics.checkNotNullParameter(list, "tokens");
            // The tokens list becomes one limit request through
            // ZelleRequestPaymentLimitRequest.create; nothing runs until the returned Single is
            // subscribed, and then the call runs on the io scheduler.
            return zelleTransactionData.getZelleRepositoryCore().getApiWarden().api(ZellePncApi.class).getZelleRequestPaymentLimit(ZelleRequestPaymentLimitRequest.create(list)).subscribeOn(Schedulers.io()).map((Function<? super ZelleRequestPaymentLimit, ? extends ZelleTransactionData>)new MultipleRequestLimitsMapper(zelleTransactionData));
        }

        @NotNull
        @JvmStatic
        public final Single<ZelleTransactionData> includeRequestFlowLimits(@NonNull @NotNull final ZelleTransactionData zelleTransactionData) {
            Intrinsics.checkNotNullParameter(zelleTransactionData, "zelleTransactionData");
            // Takes the request limit from the repository core rather than from an api(...) call;
            // the result replaces the request payment limit.
            return zelleTransactionData.getZelleRepositoryCore().getZelleRequestLimit().subscribeOn(Schedulers.io()).map((Function<? super ZelleRequestPaymentLimit, ? extends ZelleTransactionData>)new RequestLimitsMapper(zelleTransactionData));
        }

        @NotNull
        @JvmStatic
        public final Single<ZelleTransactionData> includeSendFlowLimits(@NonNull @NotNull final ZelleTransactionData zelleTransactionData) {
            Intrinsics.checkNotNullParameter(zelleTransactionData, "zelleTransactionData");
            // Same shape as includeRequestFlowLimits, but it fetches the send limit and stores it
            // on the send payment data.
            return zelleTransactionData.getZelleRepositoryCore().getZellePaymentLimit().subscribeOn(Schedulers.io()).map((Function<? super ZellePaymentLimit, ? extends ZelleTransactionData>)new SendLimitsMapper(zelleTransactionData));
        }

        @NotNull
        @JvmStatic
        public final Single<ZelleTransactionData> includeUniqueRequestFlowLimits(@NonNull @NotNull final ZelleTransactionData zelleTransactionData, @NonNull @NotNull final String s) {
            Intrinsics.checkNotNullParameter(zelleTransactionData, "zelleTransactionData");
            Intrinsics.checkNotNullParameter(s, "token");
            Single<ZelleTransactionData> map;
            // With getUseOuter true, the outer API is asked for the request limit of PaymentType's
            // default, and ResponseUniqueRequestLimitsMapper unwraps its ResponseDto. Otherwise
            // the token is wrapped in a one-element list, so for token "t" the request matches
            // includeMultipleUniqueRequestFlowLimits with ["t"].
            if (zelleTransactionData.getZelleRepositoryCore().getUseOuter()) {
                map = zelleTransactionData.getZelleRepositoryCore().getApiWarden().api(ZelleSendOuterApi.class).getZelleRequestLimit(PaymentType.Companion.getDefault()).subscribeOn(Schedulers.io()).map((Function<? super ResponseDto<ZelleRequestPaymentLimit>, ? extends ZelleTransactionData>)new ResponseUniqueRequestLimitsMapper(zelleTransactionData));
            }
            else {
                map = zelleTransactionData.getZelleRepositoryCore().getApiWarden().api(ZellePncApi.class).getZelleRequestPaymentLimit(ZelleRequestPaymentLimitRequest.create(CollectionsKt.listOf(s))).subscribeOn(Schedulers.io()).map((Function<? super ZelleRequestPaymentLimit, ? extends ZelleTransactionData>)new UniqueRequestLimitsMapper(zelleTransactionData));
            }
            // The chosen Single is checked for null before it is returned.
            Intrinsics.checkNotNullExpressionValue(map, "run(...)");
            return map;
        }

        @NotNull
        @JvmStatic
        public final Single<ZelleTransactionData> prepareZelleTransactionData(@NonNull @NotNull final ZelleTransactionData zelleTransactionData) {
            Intrinsics.checkNotNullParameter(zelleTransactionData, "zelleTransactionData");
            Single<ZelleTransactionData> zipper;
            // Both branches zip two sources, the accounts from the repository core and the tokens
            // from the data's token repository, and emit once both have succeeded; if either
            // fails, the zipped Single fails and no fields are written.
            if (zelleTransactionData.isR2SOuter()) {
                // This branch first passes the accounts through AccountsWithBalanceMapper, so only
                // destinations kept by the balance filter are enrolled, and stores tokens
                // converted by mapOuterTokens.
                zipper = Single.zip(zelleTransactionData.getZelleRepositoryCore().getZelleAccounts().map((Function<? super List<? extends TransferDestination>, ? extends List<? extends TransferDestination>>)new AccountsWithBalanceMapper(zelleTransactionData)), zelleTransactionData.getZelleTokenRepository().getZelleTokens().subscribeOn(Schedulers.io()), (BiFunction<? super List<? extends TransferDestination>, ? super ZelleUserTokens, ? extends ZelleTransactionData>)new EnrolledAccountsAndTokensZipper(zelleTransactionData));
            }
            else {
                // Here the accounts list and tokens are stored as received, with both sources
                // subscribed on the io scheduler.
                zipper = Single.zip(zelleTransactionData.getZelleRepositoryCore().getZelleAccounts().subscribeOn(Schedulers.io()), zelleTransactionData.getZelleTokenRepository().getZelleTokens().subscribeOn(Schedulers.io()), (BiFunction<? super List<? extends TransferDestination>, ? super ZelleUserTokens, ? extends ZelleTransactionData>)new EnrolledAccountsZipper(zelleTransactionData));
            }
            Intrinsics.checkNotNull(zipper);
            return zipper;
        }

        @JvmStatic
        @JvmOverloads
        @NotNull
        public final Single<Map<String, ZelleRecipientValidateResponse.Body>> validateRecipients(@NotNull final ZelleTransactionData data) {
            Intrinsics.checkNotNullParameter(data, "<this>");
            return validateRecipients(data, data);
        }

        @JvmStatic
        @JvmOverloads
        @NotNull
        public final Single<Map<String, ZelleRecipientValidateResponse.Body>> validateRecipients(@NotNull final ZelleTransactionData data, @NonNull @NotNull final ZelleTransactionData zelleTransactionData) {
            Intrinsics.checkNotNullParameter(data, "<this>");
            Intrinsics.checkNotNullParameter(zelleTransactionData, "zelleTransactionData");
            // With no selected account, businessAccount is false, and buildSenderToken then looks
            // for a non-business active token.
            final TransferDestination selectedZelleAccount = zelleTransactionData.getSelectedZelleAccount();
            final boolean businessAccount = selectedZelleAccount != null && selectedZelleAccount.isBusinessAccount();
            // The session must hold customer info; otherwise checkNotNull throws before any
            // request is built.
            final CustomerInfoResponse customerInfoResponse = zelleTransactionData.getZelleRepositoryCore().getSessionData().getCustomerInfo();
            Intrinsics.checkNotNull(customerInfoResponse);
            // Throws if no recipient token status body has been set; on success, that body's token
            // is recorded as the data's recent recipient token before any request is sent.
            zelleTransactionData.setRecentRecipientToken(zelleTransactionData.getRecipientTokenStatusResponseBody().getToken());
            final String fname = customerInfoResponse.getFname();
            final String lname = customerInfoResponse.getLname();
            String accountType;
            // Sender type depends only on isBusinessOnlyUser, not on the selected account: a
            // business-only user is "BUSINESS" and every other user is "PERSONAL".
            if (customerInfoResponse.isBusinessOnlyUser()) {
                accountType = "BUSINESS";
            }
            else {
                accountType = "PERSONAL";
            }
            final String buildSenderToken = ZelleTransactionDataUseCase.Companion.buildSenderToken(zelleTransactionData, businessAccount);
            final ZelleRecipientValidateRequest.RecipientValidationSender recipientValidationSender = new ZelleRecipientValidateRequest.RecipientValidationSender(accountType, fname, lname, buildSenderToken);
            // The outer path builds ZelleValidateRecipientRequest items and calls
            // validateZellePaymentRecipientsOuter; the rest of the method is the non-outer path,
            // built from ZelleRecipientValidateRequest.Entry items.
            if (zelleTransactionData.getZelleRepositoryCore().getUseOuter()) {
                final String transactionType = zelleTransactionData.getTransactionType();
                List<ZelleTokenStatusResponse.IBody> list;
                // A "SPLIT" transaction that passes the hash check validates every collected body;
                // any other type validates only the last one, and an empty list makes last throw
                // NoSuchElementException.
                if (transactionType.hashCode() != 79110906 || !transactionType.equals("SPLIT")) {
                    list = CollectionsKt.listOf((ZelleTokenStatusResponse.IBody)CollectionsKt.last((List<?>)zelleTransactionData.getGroupRecipientTokenStatusResponseBodies()));
                }
                else {
                    list = zelleTransactionData.getGroupRecipientTokenStatusResponseBodies();
                }
                // Sized to the source list; collectionSizeOrDefault uses 10 only for an iterable
                // that is not a collection.
                final ArrayList<ZelleValidateRecipientRequest> list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable<?>)list, 10));
                for (final ZelleTokenStatusResponse.IBody next : list) {
                    String s;
                    // Names set for the API call win over the displayed names; these values serve
                    // only as fallbacks below.
                    if (zelleTransactionData.getRecipientFirstNameForApiCall() == null) {
                        s = zelleTransactionData.getRecipientFirstName();
                        Intrinsics.checkNotNullExpressionValue(s, "getRecipientFirstName(...)");
                    }
                    else {
                        s = zelleTransactionData.getRecipientFirstNameForApiCall();
                        Intrinsics.checkNotNull(s);
                    }
                    String s2;
                    if (zelleTransactionData.getRecipientLastNameForApiCall() == null) {
                        s2 = zelleTransactionData.getRecipientLastName();
                        Intrinsics.checkNotNullExpressionValue(s2, "getRecipientLastName(...)");
                    }
                    else {
                        s2 = zelleTransactionData.getRecipientLastNameForApiCall();
                        Intrinsics.checkNotNull(s2);
                    }
                    final String senderType = recipientValidationSender.getSenderType();
                    final String senderFirstName = recipientValidationSender.getSenderFirstName();
                    final String token = next.getToken();
                    String recipientFirstName;
                    String recipientLastName;
                    // The body's own first-or-business name is preferred over the fallback, so in
                    // a split each recipient keeps its own name.
                    if ((recipientFirstName = next.getFirstOrBusinessName()) == null) {
                        recipientFirstName = s;
                    }
                    final String transactionType2 = zelleTransactionData.getTransactionType();
                    // Outside a split, the fallback last name is used and an empty one is sent as
                    // the text "null"; in a split, the body's own last name is sent, and it may be
                    // null.
                    if (transactionType2.hashCode() != 79110906 || !transactionType2.equals("SPLIT")) {
                        recipientLastName = s2;
                        if (s2.length() == 0) {
                            recipientLastName = "null";
                        }
                    }
                    else {
                        recipientLastName = next.getLastName();
                    }
                    final String zelleValidateRecipientActivityType = zelleTransactionData.getZelleValidateRecipientActivityType();
                    String registeredOrgName;
                    // Org name and pay-to profile are filled only for "pre-payment-after-request",
                    // and the org name also needs a non-null value in the body; every other
                    // activity type sends null for both.
                    if (Intrinsics.areEqual(zelleTransactionData.getZelleValidateRecipientActivityType(), "pre-payment-after-request") && next.getRegisteredOrgName() != null) {
                        registeredOrgName = next.getRegisteredOrgName();
                    }
                    else {
                        registeredOrgName = null;
                    }
                    String payToPaymentProfileId;
                    if (Intrinsics.areEqual(zelleTransactionData.getZelleValidateRecipientActivityType(), "pre-payment-after-request")) {
                        payToPaymentProfileId = zelleTransactionData.getZelleSendPaymentData().getPayToPaymentProfileId();
                    }
                    else {
                        payToPaymentProfileId = null;
                    }
                    // Argument order for this constructor: activity type, recipient token, sender
                    // first name, recipient first and last name, sender type, org name, profile
                    // id.
                    list2.add(new ZelleValidateRecipientRequest(zelleValidateRecipientActivityType, token, senderFirstName, recipientFirstName, recipientLastName, senderType, registeredOrgName, payToPaymentProfileId));
                }
                // One request item goes in per selected body; the map the repository returns is
                // the method's result.
                return zelleTransactionData.getRecipientValidationRepository().validateZellePaymentRecipientsOuter(list2);
            }
            // Non-outer path: the same body selection rule applies, including the exception on an
            // empty list.
            final String transactionType3 = zelleTransactionData.getTransactionType();
            List<ZelleTokenStatusResponse.IBody> list3;
            if (transactionType3.hashCode() != 79110906 || !transactionType3.equals("SPLIT")) {
                list3 = CollectionsKt.listOf((ZelleTokenStatusResponse.IBody)CollectionsKt.last((List<?>)zelleTransactionData.getGroupRecipientTokenStatusResponseBodies()));
            }
            else {
                list3 = zelleTransactionData.getGroupRecipientTokenStatusResponseBodies();
            }
            final ArrayList<ZelleRecipientValidateRequest.Entry> list4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable<?>)list3, 10));
            for (final ZelleTokenStatusResponse.IBody body : list3) {
                String s3;
                if (zelleTransactionData.getRecipientFirstNameForApiCall() == null) {
                    s3 = zelleTransactionData.getRecipientFirstName();
                    Intrinsics.checkNotNullExpressionValue(s3, "getRecipientFirstName(...)");
                }
                else {
                    s3 = zelleTransactionData.getRecipientFirstNameForApiCall();
                    Intrinsics.checkNotNull(s3);
                }
                String s4;
                if (zelleTransactionData.getRecipientLastNameForApiCall() == null) {
                    s4 = zelleTransactionData.getRecipientLastName();
                    Intrinsics.checkNotNullExpressionValue(s4, "getRecipientLastName(...)");
                }
                else {
                    s4 = zelleTransactionData.getRecipientLastNameForApiCall();
                    Intrinsics.checkNotNull(s4);
                }
                final String senderType2 = recipientValidationSender.getSenderType();
                final String senderFirstName3 = recipientValidationSender.getSenderFirstName();
                // Unlike the outer item, the entry carries the sender's last name and the token
                // from buildSenderToken.
                final String senderLastName = recipientValidationSender.getSenderLastName();
                final String senderToken = recipientValidationSender.getSenderToken();
                final String token2 = body.getToken();
                String recipientFirstName2;
                String lastName;
                if ((recipientFirstName2 = body.getFirstOrBusinessName()) == null) {
                    recipientFirstName2 = s3;
                }
                final String transactionType3_ = zelleTransactionData.getTransactionType();
                // An empty fallback last name becomes null here, not the text "null" used on the
                // outer path.
                if (transactionType3_.hashCode() != 79110906 || !transactionType3_.equals("SPLIT")) {
                    lastName = s4;
                    if (s4.length() == 0) {
                        lastName = null;
                    }
                }
                else {
                    lastName = body.getLastName();
                }
                // The QR flag comes from the data; the tenth constructor argument is always false.
                final boolean qrZelleTransaction = zelleTransactionData.isQRZelleTransaction();
                final String zelleValidateRecipientActivityType2 = zelleTransactionData.getZelleValidateRecipientActivityType();
                String registeredOrgId;
                // Unlike the outer org name, registeredOrgId is copied for
                // "pre-payment-after-request" even when the body holds null.
                if (Intrinsics.areEqual(zelleTransactionData.getZelleValidateRecipientActivityType(), "pre-payment-after-request")) {
                    registeredOrgId = body.getRegisteredOrgId();
                }
                else {
                    registeredOrgId = null;
                }
                String payToPaymentProfileId2;
                if (Intrinsics.areEqual(zelleTransactionData.getZelleValidateRecipientActivityType(), "pre-payment-after-request")) {
                    payToPaymentProfileId2 = zelleTransactionData.getZelleSendPaymentData().getPayToPaymentProfileId();
                }
                else {
                    payToPaymentProfileId2 = null;
                }
                list4.add(new ZelleRecipientValidateRequest.Entry(senderType2, senderFirstName3, senderLastName, senderToken, token2, recipientFirstName2, lastName, zelleValidateRecipientActivityType2, qrZelleTransaction, false, payToPaymentProfileId2, registeredOrgId));
            }
            // The result map comes straight from the repository, and the request runs when the
            // Single is subscribed.
            return zelleTransactionData.getRecipientValidationRepository().validateZellePaymentRecipients(list4);
        }

        /**
         * Collects the user's "Mobile" and "Email" tokens from the user token registry into a
         * ZelleUserTokens and asks ZelleUtils for the active one that matches the business flag. A
         * missing registry adds an empty list, and when no active token is found the result is the
         * empty string, never null.
         */
        public final String buildSenderToken(final ZelleTransactionData zelleTransactionData, final boolean isBusinessAccount) {
            final ZelleUserTokens.Builder builder = ZelleUserTokens.builder();
            // The outer registry is keyed by token kind; a missing kind yields null, which is
            // handled below.
            final Registry<ZelleToken> mobileRegistry = (Registry<ZelleToken>) zelleTransactionData.getUserTokenRegistry().get((Object) "Mobile");
            final Collection<ZelleToken> values = ((mobileRegistry != null) ? mobileRegistry.values() : null);
            List<ZelleToken> v5;
            if (values != null) {
                Intrinsics.checkNotNull(values);
                if ((v5 = CollectionsKt.toList((Iterable<? extends ZelleToken>)values)) == null) {
                    v5 = CollectionsKt.emptyList();
                }
            }
            else {
                v5 = CollectionsKt.emptyList();
            }
            builder.phoneNumbers(v5);
            final Registry<ZelleToken> emailRegistry = (Registry<ZelleToken>) zelleTransactionData.getUserTokenRegistry().get((Object) "Email");
            final Collection<ZelleToken> values2 = ((emailRegistry != null) ? emailRegistry.values() : null);
            List<ZelleToken> v6;
            if (values2 != null) {
                Intrinsics.checkNotNull(values2);
                if ((v6 = CollectionsKt.toList((Iterable<? extends ZelleToken>)values2)) == null) {
                    v6 = CollectionsKt.emptyList();
                }
            }
            else {
                v6 = CollectionsKt.emptyList();
            }
            builder.emails(v6);
            final ZelleUserTokens zelleUserTokens = builder.build();
            String s;
            String activeTokenValue;
            // When getUseOuter is true, the token comes from findActiveTokenOfProfile, otherwise
            // from findActiveTokenValue; both fall back to "" on null.
            if (zelleTransactionData.getZelleRepositoryCore().getUseOuter()) {
                activeTokenValue = ZelleUtils.findActiveTokenOfProfile(zelleUserTokens, isBusinessAccount);
                if ((s = activeTokenValue) == null) {
                    s = "";
                }
            }
            else {
                activeTokenValue = ZelleUtils.findActiveTokenValue(zelleUserTokens, isBusinessAccount);
                if ((s = activeTokenValue) == null) {
                    s = "";
                }
            }
            return s;
        }

        /**
         * Used by the initialiser of the static Companion field; it only delegates to the
         * no-argument constructor.
         */
        public Companion(final DefaultConstructorMarker obj) {
            this();
        }
    }
}
