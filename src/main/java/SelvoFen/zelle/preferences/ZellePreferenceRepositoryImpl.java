/*
 * Caches a customer's payment-token preferences on the client and makes the network calls that
 * read and change them: customer status, terms, tokens, linked accounts and unenrollment. Most
 * operations branch on isZelleEnabled. One service family returns ResponseDto envelopes. The other
 * returns raw Retrofit Response results, which the handler classes nested below check for HTTP
 * success. Results are observed on the Android main thread and reach callers through onSuccess and
 * onError callbacks, with every request failure parsed by reportError. Shared fields hold the last
 * customer status, the terms, token lists per type, token status bodies and the personal and
 * business destination lists; the account list that fetchPreferenceOptions fills on the enabled
 * path is later read by updateToken2 and updateTokenNickname, so it has to be loaded first.
 */
package SelvoFen.zelle.preferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.AemContent.AemResponseUiModel;
import SelvoFen.network6.ApiFactory;
import SelvoFen.zelle.enrollment.EnrollmentSettings;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.network.ApiResponse;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import SelvoFen.logging.ErrorLogger;
import retrofit2.Response;
import SelvoFen.zellepreferences.ZellePreferenceApi;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.zelle25.ZelleStatusStore;
import SelvoFen.zelle20.ZelleTermsApi;
import SelvoFen.zelletokens.ZelleTokensRepository2;
import SelvoFen.zelle14.ZelleUtils;

import android.annotation.SuppressLint;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleChangeActiveToken;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestToken;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSetEnrolledAccountRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSubmitTokenRequest;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.account.ZelleAccountResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.terms.response.ZelleTermsResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.preferences.models.accounts.request.ZellePrefOuterUpdateAccountRequest;
import com.sytarix.mbl.android.module.zelle.data.api.v1.preferences.models.accounts.response.ZellePrefAccount;
import com.sytarix.mbl.android.module.zelle.data.api.v1.preferences.models.accounts.response.ZellePrefOuterAccountResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.preferences.models.tokens.ActivateToken;
import com.sytarix.mbl.android.module.zelle.data.api.v1.preferences.models.tokens.DeactivateToken;
import com.sytarix.mbl.android.module.zelle.data.api.v1.preferences.models.tokens.ZellePrefUpdateTokenRequest;
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleTokenModule;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi;
import com.sytarix.mbl.functionality.ux.zelle.data.api.deprecated.ZellePncApi;
import com.sytarix.mbl.functionality.ux.zelle.data.api.outerapi.ZelleEligibilityOuterApi;
import com.sytarix.mbl.functionality.ux.zelle.data.api.token.ZelleTokenStatusApi;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTerms;
import com.sytarix.mbl.functionality.ux.zelle.data.model.outer.ZelleCustomerStatusResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.token.ZelleTokensRepository;
import com.sytarix.mbl.functionality.ux.zelle.features.preferences.ZellePreferenceOptions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * The Disposables returned by the subscribe calls in this class are not stored, so nothing here
 * cancels a request once it is started; the annotation silences lint's warning about those ignored
 * return values.
 */
@SuppressLint("CheckResult")
@SourceDebugExtension("SMAP\nZellePreferenceRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZellePreferenceRepositoryImpl.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/ZellePreferenceRepositoryImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,757:1\n288#2,2:758\n1855#2,2:760\n766#2:762\n857#2,2:763\n288#2,2:765\n766#2:767\n857#2,2:768\n1#3:770\n*S KotlinDebug\n*F\n+ 1 ZellePreferenceRepositoryImpl.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/ZellePreferenceRepositoryImpl\n*L\n85#1:758,2\n208#1:760,2\n289#1:762\n289#1:763,2\n342#1:765,2\n518#1:767\n518#1:768,2\n*E\n")
public final class ZellePreferenceRepositoryImpl implements ZelleRepository {
   /**
    * Source of every Retrofit service interface used here and of the default error parser that
    * reportError applies.
    */
   @NotNull
   public final ApiFactory apiProvider;
   /**
    * Picks between fetchTermsViaAem and fetchTermsDirect in fetchTerms, and is passed on to both
    * token repositories when they are obtained.
    */
   public final boolean useV3Api;
   /**
    * Last status delivered by fetchCustomerStatus, null until the first successful fetch; it is
    * written on the main thread and read by isEnrolled2 through getCustomerStatus.
    */
   @Nullable
   public ZelleCustomerStatus customerStatus;
   /**
    * Once set, fetchTerms returns these terms without a request. Only fetchTermsDirect assigns it,
    * so on the fetchTermsViaAem path it stays null and every fetchTerms call loads the terms
    * again.
    */
   @Nullable
   public ZelleTerms zelleTerms;
   /**
    * Status bodies keyed by the exact token string, filled by fetchTokenStatus on success and read
    * by updateToken2 through getTokenStatusBody. No entry is removed in this class, so a cached
    * body is served for the life of the repository.
    */
   @NotNull
   public final Map<String, ZelleTokenStatusResponse.IBody> tokenStatusCache;
   /**
    * Keyed by token type. An entry is dropped only by fetchTokens with forceRefresh.
    */
   @NotNull
   public final Map<String, List<ZelleToken>> tokensByType;
   /**
    * Non-business destinations from the last fetchPreferenceOptions, set to null rather than to an
    * empty list when there are none; refreshCustomerStatus changes the preferred flag on these
    * same objects in place.
    */
   @Nullable
   public List<? extends TransferDestination> personalDestinations;
   /**
    * Business destinations from the last fetchPreferenceOptions, null when none of the
    * destinations was a business account; getTransferDestinations returns this list.
    */
   @Nullable
   public List<? extends TransferDestination> businessDestinations;
   /**
    * Tokens collected by the enabled path of fetchPreferenceOptions; this class only ever adds to
    * it.
    */
   @NotNull
   public final List<ZelleToken> tokens;
   /**
    * Account records from the last enabled-path fetchPreferenceOptions. updateToken2 and
    * updateTokenNickname take element 0 of a filtered copy, so calling them before any enrolled
    * account is loaded throws IndexOutOfBoundsException.
    */
   @NotNull
   public final List<ZellePrefAccount> prefAccounts;
   /**
    * Token source for both fetchTokens methods; fetchAccounts reads from the companion
    * ZelleTokensRepository instead.
    */
   @NotNull
   public final ZelleTokensRepository2 tokenRepository;

   /**
    * Collections start empty and the nullable caches start null; the token repository is obtained
    * once here with the same factory and version flag.
    */
   public ZellePreferenceRepositoryImpl(@NotNull ApiFactory apiProvider, boolean useV3Api) {
      this.apiProvider = apiProvider;
      this.useV3Api = useV3Api;
      this.tokenStatusCache = new LinkedHashMap<>();
      this.tokensByType = new LinkedHashMap<>();
      this.tokens = new ArrayList<>();
      this.prefAccounts = new ArrayList<>();
      this.tokenRepository = ZelleTokensRepository2.get(apiProvider, useV3Api);
   }

   /**
    * Maps preference account records one to one into transfer destinations, in order. Balance is
    * always zero and type always "DEPOSIT", a null business flag counts as personal, the display
    * name fills both the display-name and nickname slots, and the masked number is reformatted by
    * ModelViewUtil. Every record with isEnrolled true is marked preferred, so more than one
    * destination can be preferred. A null list gives an empty list.
    */
   public final List<TransferDestination> toTransferDestinations(List<ZellePrefAccount> accounts) {
      ArrayList<TransferDestination> destinations = new ArrayList<>();
      if (accounts != null) {
         for (ZellePrefAccount account : accounts) {
            String mdmContractIdentifier = account.getMdmContractIdentifier();
            String zellePrefDisplayName = account.getZellePrefDisplayName();
            String displayName = account.getDisplayName();
            String nickname = account.getDisplayName();
            BigDecimal balance = BigDecimal.ZERO;
            Boolean business = account.isBusiness();
            TransferDestination destination = TransferDestination.create(mdmContractIdentifier, "", zellePrefDisplayName,
                  displayName, nickname, balance, null, 0, "DEPOSIT",
                  business != null ? business.booleanValue() : false,
                  ModelViewUtil.formatMaskedAccountNumber(account.getMaskedAccountNumber()));
            if (account.isEnrolled()) {
               destination.setPreferredAccount(true);
            }
            destinations.add(destination);
         }
      }
      return destinations;
   }

   /**
    * Returns a cold Single: no request is made until it is subscribed, and each subscription makes
    * a new request and repeats the caching side effect. On the enabled path the response envelope
    * is unwrapped and converted by toCustomerStatus.
    */
   public final Single<ZelleCustomerStatus> fetchCustomerStatus() {
      Single single;
      Consumer consumer;
      if (this.isZelleEnabled()) {
         single = this.apiProvider.api(ZelleEligibilityOuterApi.class).getZelleCustomerStatus().map(new Function() {
            @NotNull
            public final ZelleCustomerStatus map(@NotNull ResponseDto<ZelleCustomerStatusResponse> it) {
               Intrinsics.checkNotNullParameter(it, "it");
               return toCustomerStatus(it.getData());
            }

            @Override
            public Object apply(Object value) {
               return map((ResponseDto) value);
            }
         }).observeOn(AndroidSchedulers.mainThread());
         // On success the status is stored both in this repository and in the shared
         // ZelleStatusStore singleton, where fetchTermsViaAem later reads the customer
         // classification.
         consumer = new Consumer() {
            public final void handle(@NotNull ZelleCustomerStatus status) {
               Intrinsics.checkNotNullParameter(status, "status");
               customerStatus = status;
               ZelleStatusStore.Companion.getInstance().setZelleCustomerStatus(status);
            }

            @Override
            public void accept(Object value) {
               handle((ZelleCustomerStatus) value);
            }
         };
      } else {
         // This service already emits the status object, so no mapping step is needed before
         // caching.
         single = this.apiProvider.api(ZelleApi.class).getZelleCustomerStatus().observeOn(AndroidSchedulers.mainThread());
         consumer = new Consumer() {
            public final void handle(@NotNull ZelleCustomerStatus status) {
               Intrinsics.checkNotNullParameter(status, "status");
               customerStatus = status;
               ZelleStatusStore.Companion.getInstance().setZelleCustomerStatus(status);
            }

            @Override
            public void accept(Object value) {
               handle((ZelleCustomerStatus) value);
            }
         };
      }
      // doOnSuccess follows observeOn, so both writes happen on the main thread before subscribers
      // see the value; an error skips the writes and leaves the previous status in place.
      Single result = single.doOnSuccess(consumer);
      Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
      return result;
   }

   /**
    * Splits the content path with ZelleUtils and passes its first two parts, with the host, to the
    * terms API. A split result shorter than two elements throws ArrayIndexOutOfBoundsException
    * here, before any request is made.
    */
   public final Single<AemResponseUiModel> fetchAemTerms(String host, String path) {
      String[] pathParts = ZelleUtils.splitContentPath(path);
      ZelleTermsApi termsApi = ZelleTermsApi.createApi(this.apiProvider);
      String firstPart = pathParts[0];
      Intrinsics.checkNotNullExpressionValue(firstPart, "get(...)");
      String secondPart = pathParts[1];
      Intrinsics.checkNotNullExpressionValue(secondPart, "get(...)");
      return termsApi.fetchTermsContent(host, firstPart, secondPart);
   }

   /**
    * Requests the host and content path of the terms for the given classification;
    * fetchTermsViaAem uses that answer to load the content itself.
    */
   public final Single<ZelleTermsResponse> fetchTermsResponse(String customerClassification) {
      return ZelleTermsApi.createApi(this.apiProvider).fetchTerms(customerClassification);
   }

   /**
    * Loads the terms body from the older ZelleApi service, caches it in zelleTerms and hands it to
    * onSuccess on the main thread. Request failures go through reportError. The handler makes no
    * HTTP status check of its own.
    */
   public final void fetchTermsDirect(Function1<? super ZelleTerms, Unit> onSuccess,
         Function1<? super PncError, Unit> onError) {
      final class TermsResponseHandler extends Lambda implements Function1 {
         public TermsResponseHandler() {
            super(1);
         }

         /**
          * string() reads and consumes the whole body and may throw IOException; the catch
          * rethrows it unchanged instead of wrapping it.
          */
         public final void handle(@NotNull ResponseBody responseBody) {
            try {
               Intrinsics.checkNotNullParameter(responseBody, "responseBody");
               String content = responseBody.string();
               MediaType type = responseBody.contentType();
               String contentType;
               // Example: a response without a media type is stored as text/html with UTF-8;
               // otherwise the header's full text, parameters included, is kept as the content
               // type.
               if (type == null || (contentType = type.toString()) == null) {
                  contentType = "text/html; charset=UTF-8";
               }
               // The cache is filled before onSuccess runs, so a fetchTerms call made from inside
               // the callback already gets these terms without a request.
               zelleTerms = ZelleTerms.create(content, contentType);
               ZelleTerms terms = zelleTerms;
               Intrinsics.checkNotNull(terms);
               onSuccess.invoke(terms);
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
            }
         }

         @Override
         public Object invoke(Object value) {
            handle((ResponseBody) value);
            return Unit.INSTANCE;
         }

         // Rethrows checked exceptions without declaring them.
         private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      }
      TermsResponseHandler handler = new TermsResponseHandler();
      this.apiProvider.api(ZelleApi.class).getZelleTerms().observeOn(AndroidSchedulers.mainThread())
            .subscribe(new FunctionConsumer(handler), new Consumer() {
         public final void handle(@NotNull Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            reportError(it, onError);
         }

         @Override
         public void accept(Object value) {
            handle((Throwable) value);
         }
      });
   }

   /**
    * Chains two requests: the terms descriptor for the customer's classification, then the content
    * at that descriptor's host and path, which AemTermsMapper turns into terms. A failure at
    * either step ends in TermsObserver.onError and then reportError.
    */
   public final void fetchTermsViaAem(Function1<? super ZelleTerms, Unit> onSuccess,
         Function1<? super PncError, Unit> onError) {
      // The classification comes from the shared status store that fetchCustomerStatus fills; with
      // no stored status, or no classification in it, an empty string is sent.
      ZelleCustomerStatus status = ZelleStatusStore.Companion.getInstance().getZelleCustomerStatus();
      String classification;
      if (status == null || (classification = status.customerClassification()) == null) {
         classification = "";
      }
      // flatMap starts the content request only after the descriptor arrives, because the host and
      // path come from that first response.
      this.fetchTermsResponse(classification).flatMap(new Function() {
         @NotNull
         public final SingleSource<? extends ZelleTerms> map(@NotNull ZelleTermsResponse terms) {
            Intrinsics.checkNotNullParameter(terms, "terms");
            return fetchAemTerms(terms.getHost(), terms.getPath()).flatMap(AemTermsMapper.INSTANCE);
         }

         @Override
         public Object apply(Object value) {
            return map((ZelleTermsResponse) value);
         }
      }).observeOn(AndroidSchedulers.mainThread()).subscribe(new TermsObserver(onSuccess, this, onError));
   }

   /**
    * Fetches tokens of every type (a null type) and maps the modules with toZelleTokens; unlike
    * the typed fetchTokens it neither reads nor fills tokensByType. A module with a null
    * registeredToSelf or isEnrolled fails this Single with NullPointerException, since the mapping
    * runs inside map.
    */
   public final Single<List<ZelleToken>> fetchTokens() {
      Single single = this.tokenRepository.zelleTokens(null, true, true).map(new Function() {
         @NotNull
         public final List<ZelleToken> map(@NotNull List<ZelleTokenModule> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return toZelleTokens(it);
         }

         @Override
         public Object apply(Object value) {
            return map((List) value);
         }
      });
      Intrinsics.checkNotNullExpressionValue(single, "map(...)");
      return single;
   }

   /**
    * Used only by the non-enabled path of fetchPreferenceOptions; the companion repository already
    * emits ZelleToken objects, so no mapping is applied.
    */
   public final Single<List<ZelleToken>> fetchAccounts() {
      return ZelleTokensRepository.Companion.getInstance(this.apiProvider, this.useV3Api).zelleTokens(null, true, true);
   }

   /**
    * ResponseDataMapper unwraps the ResponseDto envelope, so subscribers get the account response
    * itself.
    */
   public final Single<ZellePrefOuterAccountResponse> fetchAccountsOuter() {
      Single single = this.apiProvider.api(ZellePreferenceApi.class).getZelleAccounts().map(ResponseDataMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(single, "map(...)");
      return single;
   }

   /**
    * Every request-failure consumer in this class ends here. The throwable is converted by the
    * factory's default parser, the result is passed to onError, and the original throwable is then
    * logged.
    */
   public final void reportError(Throwable error, Function1<? super PncError, Unit> onError) {
      onError.invoke(this.apiProvider.defaultErrorParser().parse(error));
      ErrorLogger.log(error);
   }

   /**
    * Builds the status from the enrollment status and the account count, and always marks the
    * terms as accepted. Example: a response with three accounts gives activeTokenCount 3, while a
    * missing account list gives null rather than 0.
    */
   public final ZelleCustomerStatus toCustomerStatus(ZelleCustomerStatusResponse response) {
      ZelleCustomerStatus.Builder builder = ZelleCustomerStatus.builder()
            .enrollmentStatus(response.getEnrollmentStatus());
      List<ZelleAccountResponse> accounts = response.getAccounts();
      ZelleCustomerStatus status = builder.activeTokenCount(accounts != null ? Integer.valueOf(accounts.size()) : null)
            .termsAccepted(true).build();
      Intrinsics.checkNotNullExpressionValue(status, "build(...)");
      return status;
   }

   /**
    * Maps each module to a token in the same order, copying its flags and normalizing the profile
    * type through EnrollmentSettings.
    */
   public final List<ZelleToken> toZelleTokens(List<ZelleTokenModule> modules) {
      List<ZelleToken> result = new ArrayList<>();
      for (ZelleTokenModule module : modules) {
         String tokenType = module.getTokenType();
         String token = module.getToken();
         boolean verified = module.getVerified();
         boolean active = module.isActive();
         boolean activeToken = module.getActiveToken();
         boolean hasPendingPayments = module.getHasPendingPayments();
         String profileType = EnrollmentSettings.instance.normalizeSegment(module.getProfileType());
         String registeredOrgName = module.getRegisteredOrgName();
         boolean tokenTakeOver = module.getTokenTakeOver();
         boolean tokenTakeOverConsent = module.getTokenTakeOverConsent();
         Boolean registeredToSelf = module.getRegisteredToSelf();
         // registeredToSelf and isEnrolled must be present: a null in either throws
         // NullPointerException and aborts the whole list, not just that module.
         Intrinsics.checkNotNull(registeredToSelf);
         boolean registeredToSelfValue = registeredToSelf;
         Boolean enrolled = module.isEnrolled();
         Intrinsics.checkNotNull(enrolled);
         ZelleToken zelleToken = ZelleToken.create(tokenType, token, verified, active, activeToken, hasPendingPayments,
               profileType, registeredOrgName, tokenTakeOver, tokenTakeOverConsent, registeredToSelfValue,
               enrolled.booleanValue(), module.isNewR2SType());
         Intrinsics.checkNotNullExpressionValue(zelleToken, "create(...)");
         result.add(zelleToken);
      }
      return result;
   }

   // Reloads the tokens and the customer status; onComplete runs once both have finished.
   public final void refreshTokenAccounts(String tokenType, Function0<Unit> onComplete) {
      // Both flags start with a null element and are shared by the four handlers below. Each
      // handler sets its own flag and then checks both, so onComplete runs once, when the later of
      // the two loads finishes.
      Ref.ObjectRef<Boolean> tokensLoaded = new Ref.ObjectRef<>();
      Ref.ObjectRef<Boolean> statusLoaded = new Ref.ObjectRef<>();
      // Mask 2 leaves the refresh flag at its default value.
      ZellePreferenceDefaultsKt.getTokens$default(this, tokenType, false,
            new TokenListHandler(tokensLoaded, statusLoaded, onComplete),
            new PncErrorRetryHandler(tokensLoaded, statusLoaded, onComplete), 2, null);
      // Success and failure count the same: the error handlers also set their flag to true. So
      // onComplete still runs when either load fails, and no error is passed on to the caller.
      this.fetchCustomerStatus().subscribe(new StatusLoadedConsumer(tokensLoaded, statusLoaded, onComplete),
            new LoadErrorConsumer(tokensLoaded, statusLoaded, onComplete));
   }

   // Records the reported results and invokes onReady once both flags are true.
   public static final void notifyWhenBothReady(Ref.ObjectRef<Boolean> tokensLoaded, Ref.ObjectRef<Boolean> statusLoaded,
         Function0<Unit> onReady, Boolean tokensResult, Boolean statusResult) {
      // A null argument leaves that flag unchanged, so each handler reports only its own load.
      // Example: tokens report first, giving (TRUE, null) and no call; the status then reports,
      // giving (TRUE, TRUE), and onReady runs.
      if (tokensResult != null) {
         tokensLoaded.element = tokensResult;
      }
      if (statusResult != null) {
         statusLoaded.element = statusResult;
      }
      Object tokensValue = tokensLoaded.element;
      Boolean loaded = Boolean.TRUE;
      // areEqual allows null, so a flag still at its initial null counts as not loaded instead of
      // throwing.
      if (Intrinsics.areEqual(tokensValue, loaded) && Intrinsics.areEqual(statusLoaded.element, loaded)) {
         onReady.invoke();
      }
   }

   /**
    * Sends the token's type and value to the enterZelleToken endpoint with a null third field.
    * EnterTokenResponseHandler calls onSuccess only for an HTTP success and turns other statuses
    * into an error, while request failures go through reportError. No cache in this class is
    * changed.
    */
   @Override
   public void deleteToken(@NotNull ZelleToken token, @NotNull Function0<Unit> onSuccess,
         @NotNull Function1<? super PncError, Unit> onError) {
      Intrinsics.checkNotNullParameter(token, "token");
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onError, "onError");
      EnterTokenResponseHandler handler = new EnterTokenResponseHandler(onSuccess, onError);
      ZelleSubmitTokenRequest request = ZelleSubmitTokenRequest.create(token.tokenType(), token.token(), null);
      this.apiProvider.api(ZellePncApi.class).enterZelleToken(request).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new FunctionConsumer(handler), new Consumer() {
         public final void handle(@NotNull Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            reportError(it, onError);
         }

         @Override
         public void accept(Object value) {
            handle((Throwable) value);
         }
      });
   }

   /**
    * Returns the business list filled by fetchPreferenceOptions, or null before that call or when
    * no destination was a business account.
    */
   @Override
   @Nullable
   public List<TransferDestination> getTransferDestinations() {
      return (List<TransferDestination>) this.businessDestinations;
   }

   /**
    * Returns the first destination marked preferred in the list chosen by profile, or null when
    * that list is null or has no marked entry. Only the exact string "PERSONAL" selects the
    * personal list; every other value, including "personal", searches the business list.
    */
   @Override
   @Nullable
   public TransferDestination getTransferDestination(@NotNull String profileType) {
      Intrinsics.checkNotNullParameter(profileType, "profileType");
      List<TransferDestination> destinations;
      if (Intrinsics.areEqual(profileType, "PERSONAL")) {
         destinations = this.getAllTransferDestinations();
      } else {
         destinations = this.getTransferDestinations();
      }

      TransferDestination preferred = null;
      if (destinations != null) {
         for (TransferDestination destination : destinations) {
            if (destination.isPreferredAccount()) {
               preferred = destination;
               break;
            }
         }
      }
      return preferred;
   }

   /**
    * Reads only the cache: the result is null for a type that fetchTokens has not loaded, or whose
    * entry a forced refresh dropped and has not yet replaced.
    */
   @Override
   @Nullable
   public List<ZelleToken> getTokensForAccount(@NotNull String tokenType) {
      Intrinsics.checkNotNullParameter(tokenType, "tokenType");
      return this.tokensByType.get(tokenType);
   }

   /**
    * A cached body is passed to onSuccess at once, on the caller's thread. Otherwise the status is
    * requested on the IO scheduler, cached and delivered on the main thread. Failed lookups are
    * not cached, so the next call asks again.
    */
   @Override
   public void fetchTokenStatus(@NotNull String token,
         @NotNull Function1<? super ZelleTokenStatusResponse.IBody, Unit> onSuccess,
         @NotNull Function1<? super PncError, Unit> onError) {
      Intrinsics.checkNotNullParameter(token, "token");
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onError, "onError");
      ZelleTokenStatusResponse.IBody body = this.tokenStatusCache.get(token);
      if (body != null) {
         onSuccess.invoke(body);
         return;
      }
      this.apiProvider.api(ZelleTokenStatusApi.class).getZelleTokenStatus(token).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSuccess(new Consumer() {
         public final void handle(@NotNull ZelleTokenStatusResponse.Body it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The put runs in doOnSuccess, before the subscriber, so onSuccess and any later
            // getTokenStatusBody see the same cached body.
            tokenStatusCache.put(token, it);
         }

         @Override
         public void accept(Object value) {
            handle((ZelleTokenStatusResponse.Body) value);
         }
      }).subscribe(new FunctionConsumer(onSuccess), new Consumer() {
         public final void handle(@NotNull Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            reportError(it, onError);
         }

         @Override
         public void accept(Object value) {
            handle((Throwable) value);
         }
      });
   }

   /** Whether the customer is enrolled in Zelle, by the customer status last fetched. */
   @Override
   public boolean isEnrolled2() {
      ZelleCustomerStatus status = getCustomerStatus();
      return status != null && status.isEnrolled();
   }

   /**
    * fetchCustomerStatus, updateTokenNickname, updateToken2, unenrollAll and
    * fetchPreferenceOptions read this on every call to pick between the preference or eligibility
    * services and the ZelleApi family.
    */
   @Override
   public boolean isZelleEnabled() {
      return ZellePreferenceDefaultsKt.isZelleEnabled(this);
   }

   /**
    * Cached terms are passed to onSuccess at once; otherwise useV3Api, not isZelleEnabled, picks
    * how they are loaded.
    */
   @Override
   public void fetchTerms(@NotNull Function1<? super ZelleTerms, Unit> onSuccess,
         @NotNull Function1<? super PncError, Unit> onError) {
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onError, "onError");
      ZelleTerms terms = this.zelleTerms;
      if (terms != null) {
         Intrinsics.checkNotNull(terms);
         onSuccess.invoke(terms);
         return;
      }
      if (this.useV3Api) {
         this.fetchTermsViaAem(onSuccess, onError);
      } else {
         this.fetchTermsDirect(onSuccess, onError);
      }
   }

   /**
    * On the enabled path, sends a deactivation of the token, with no activation, for the first
    * enrolled account whose business flag matches the profile. Otherwise, sends a change request
    * that carries the token as the originating token and no new token. profileType only matters on
    * the enabled path, and enrolledAccountId only on the other one.
    */
   @Override
   public void updateTokenNickname(@NotNull ZelleToken token, @NotNull String profileType,
         @NotNull String enrolledAccountId, @NotNull Function0<Unit> onSuccess,
         @NotNull Function1<? super PncError, Unit> onError) {
      Intrinsics.checkNotNullParameter(token, "token");
      Intrinsics.checkNotNullParameter(profileType, "profileType");
      Intrinsics.checkNotNullParameter(enrolledAccountId, "enrolledAccountId");
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onError, "onError");
      if (this.isZelleEnabled()) {
         boolean isBusinessProfile = Intrinsics.areEqual(profileType, "BUSINESS");
         ArrayList<ZellePrefAccount> matchingAccounts = new ArrayList<>();
         for (ZellePrefAccount account : this.prefAccounts) {
            // Boolean.TRUE.equals treats a null business flag as personal. Example: profileType
            // "BUSINESS" keeps enrolled accounts with isBusiness TRUE; any other value keeps
            // enrolled accounts whose flag is FALSE or null.
            if (account.isEnrolled() && Boolean.TRUE.equals(account.isBusiness()) == isBusinessProfile) {
               matchingAccounts.add(account);
            }
         }
         // Throws IndexOutOfBoundsException when no account matches, including when prefAccounts
         // has not yet been loaded by fetchPreferenceOptions.
         ZellePrefAccount account = matchingAccounts.get(0);
         String mdmContractIdentifier = account.getMdmContractIdentifier();
         Boolean consumer = account.isConsumer();
         Boolean business = account.isBusiness();
         Boolean wealth = account.isWealth();
         String tokenValue = token.token();
         Intrinsics.checkNotNullExpressionValue(tokenValue, "token(...)");
         String tokenType = token.tokenType();
         Intrinsics.checkNotNullExpressionValue(tokenType, "tokenType(...)");
         // Locale.ROOT keeps the uppercasing independent of the device locale; under a Turkish
         // locale, for example, a lowercase i would otherwise become a dotted capital.
         String upperTokenType = tokenType.toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(upperTokenType, "toUpperCase(...)");
         DeactivateToken deactivateToken = new DeactivateToken(tokenValue, upperTokenType);
         ZellePrefUpdateTokenRequest request = new ZellePrefUpdateTokenRequest(mdmContractIdentifier, consumer,
               business, wealth, null, deactivateToken);
         // DeactivateSuccessConsumer calls onSuccess for any emitted envelope without inspecting
         // it and without refreshing tokensByType.
         this.apiProvider.api(ZellePreferenceApi.class).updateZelleTokens(request).observeOn(AndroidSchedulers.mainThread())
               .subscribe(new DeactivateSuccessConsumer(onSuccess), new Consumer() {
            public final void handle(@NotNull Throwable it) {
               Intrinsics.checkNotNullParameter(it, "it");
               reportError(it, onError);
            }

            @Override
            public void accept(Object value) {
               handle((Throwable) value);
            }
         });
      } else {
         // The same token goes in as the originating request, with its third and fifth fields null
         // and no new token.
         ZelleChangeActiveToken changeToken = ZelleChangeActiveToken.create(ZelleRequestToken.create(token.tokenType(),
               token.token(), null, enrolledAccountId, null), null);
         // This endpoint emits a raw Retrofit Response, so ActivationResponseHandler checks
         // isSuccessful before calling onSuccess.
         ActivationResponseHandler handler = new ActivationResponseHandler(onSuccess, onError);
         ZelleApi api = this.apiProvider.api(ZelleApi.class);
         Intrinsics.checkNotNull(changeToken);
         api.updateToken(changeToken).observeOn(AndroidSchedulers.mainThread())
               .subscribe(new FunctionConsumer(handler), new Consumer() {
            public final void handle(@NotNull Throwable it) {
               Intrinsics.checkNotNullParameter(it, "it");
               reportError(it, onError);
            }

            @Override
            public void accept(Object value) {
               handle((Throwable) value);
            }
         });
      }
   }

   /**
    * Sends the token to the zelleActivateSms endpoint. On HTTP success it reloads that token type,
    * and onSuccess runs only after the reload succeeds. A failed reload reaches onError through
    * ActivateSmsErrorCallback, and a non-success response is mapped to an error directly.
    */
   @Override
   public void removeToken(@NotNull ZelleToken token, @NotNull Function0<Unit> onSuccess,
         @NotNull Function1<? super PncError, Unit> onError) {
      Intrinsics.checkNotNullParameter(token, "token");
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onError, "onError");
      final class ActivateSmsHandler extends Lambda implements Function1 {
         public ActivateSmsHandler() {
            super(1);
         }

         public final void handle(@NotNull Response<ResponseBody> responseBody) {
            try {
               Intrinsics.checkNotNullParameter(responseBody, "responseBody");
               if (responseBody.isSuccessful()) {
                  String tokenType = token.tokenType();
                  Intrinsics.checkNotNullExpressionValue(tokenType, "tokenType(...)");
                  // forceRefresh true removes the cached entry first, so this reload always goes
                  // to the network and replaces the stale list.
                  fetchTokens(tokenType, true, new TokenListCallback(onSuccess), new ActivateSmsErrorCallback(onError));
               } else {
                  // With a raw Response return type, non-success HTTP statuses arrive as values
                  // rather than errors, so the error object is built from the response here; this
                  // path does not log.
                  PncError error = ErrorMapper.fromRetrofitResponse(ApiClient.getInstance().retrofit(), new ApiResponse<>(responseBody));
                  Intrinsics.checkNotNullExpressionValue(error, "fromRetrofitResponse(...)");
                  onError.invoke(error);
               }
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
            }
         }

         @Override
         public Object invoke(Object value) {
            handle((Response) value);
            return Unit.INSTANCE;
         }

         // Rethrows checked exceptions without declaring them.
         private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      }
      ActivateSmsHandler handler = new ActivateSmsHandler();
      ZelleSubmitTokenRequest request = ZelleSubmitTokenRequest.create(token.tokenType(), token.token(), null);
      this.apiProvider.api(ZellePncApi.class).zelleActivateSms(request).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new FunctionConsumer(handler), new Consumer() {
         public final void handle(@NotNull Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            reportError(it, onError);
         }

         @Override
         public void accept(Object value) {
            handle((Throwable) value);
         }
      });
   }

   /**
    * Sets the enrolled account for the given segment, passing the token value or null, and
    * refreshes the customer status in the same zip. onSuccess runs only when both requests
    * succeed, and a failure from either goes to reportError.
    */
   @Override
   public void addToken(@NotNull String accountId, @NotNull String accountSegment, @Nullable ZelleToken token,
         @NotNull Function0<Unit> onSuccess, @NotNull Function1<? super PncError, Unit> onError) {
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      Intrinsics.checkNotNullParameter(accountSegment, "accountSegment");
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onError, "onError");
      ZelleApi api = this.apiProvider.api(ZelleApi.class);
      ZelleSetEnrolledAccountRequest request = ZelleSetEnrolledAccountRequest.create(accountId, accountSegment,
            token != null ? token.token() : null);
      Intrinsics.checkNotNullExpressionValue(request, "create(...)");
      // UnitZipper discards both results, so the status request only matters for the caching side
      // effect in fetchCustomerStatus.
      api.updateAccount(request).zipWith(this.fetchCustomerStatus(), UnitZipper.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new VoidConsumer(onSuccess), new Consumer() {
         public final void handle(@NotNull Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            reportError(it, onError);
         }

         @Override
         public void accept(Object value) {
            handle((Throwable) value);
         }
      });
   }

   /**
    * Switches the active token in one request: originatingToken, when given, is deactivated and
    * newToken, when given, is activated. The enabled path uses the first enrolled preference
    * account and finishes in TokenUpdateConsumer. The other path builds a change request against
    * linkedAccount and checks the HTTP result in UpdateTokenResponseHandler. Either way, success
    * runs refreshTokenAccounts before onSuccess.
    */
   @Override
   public void updateToken2(@Nullable ZelleToken originatingToken, @Nullable ZelleToken newToken,
         @NotNull String linkedAccount, @NotNull Function0<Unit> onSuccess,
         @NotNull Function1<? super PncError, Unit> onError,
         @Nullable List<? extends TransferDestination> destinations) {
      Intrinsics.checkNotNullParameter(linkedAccount, "linkedAccount");
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onError, "onError");
      boolean zelleEnabled = this.isZelleEnabled();
      ActivateToken activateToken = null;
      ZelleRequestToken originatingRequest = null;
      if (zelleEnabled) {
         ArrayList<ZellePrefAccount> enrolledAccounts = new ArrayList<>();
         for (ZellePrefAccount candidate : this.prefAccounts) {
            if (candidate.isEnrolled()) {
               enrolledAccounts.add(candidate);
            }
         }
         // Throws IndexOutOfBoundsException when prefAccounts holds no enrolled account; unlike
         // updateTokenNickname, the business flag is not matched here.
         ZellePrefAccount account = enrolledAccounts.get(0);
         DeactivateToken deactivateToken;
         // A token missing either its value or its type is left out rather than sent half filled;
         // with both tokens missing, the request carries neither.
         if ((originatingToken != null ? originatingToken.token() : null) != null && originatingToken.tokenType() != null) {
            String tokenValue = originatingToken.token();
            Intrinsics.checkNotNullExpressionValue(tokenValue, "token(...)");
            String tokenType = originatingToken.tokenType();
            Intrinsics.checkNotNullExpressionValue(tokenType, "tokenType(...)");
            String upperTokenType = tokenType.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperTokenType, "toUpperCase(...)");
            deactivateToken = new DeactivateToken(tokenValue, upperTokenType);
         } else {
            deactivateToken = null;
         }
         if ((newToken != null ? newToken.token() : null) != null && newToken.tokenType() != null) {
            String tokenValue = newToken.token();
            Intrinsics.checkNotNullExpressionValue(tokenValue, "token(...)");
            String tokenType = newToken.tokenType();
            Intrinsics.checkNotNullExpressionValue(tokenType, "tokenType(...)");
            String upperTokenType = tokenType.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperTokenType, "toUpperCase(...)");
            // The new token's takeover consent goes with the activation as it is, null included.
            Boolean tokenTakeOverConsent = newToken.getTokenTakeOverConsent();
            activateToken = new ActivateToken(tokenValue, upperTokenType, tokenTakeOverConsent);
         }
         String mdmContractIdentifier = account.getMdmContractIdentifier();
         Boolean consumer = account.isConsumer();
         Boolean business = account.isBusiness();
         Boolean wealth = account.isWealth();
         ZellePrefUpdateTokenRequest request = new ZellePrefUpdateTokenRequest(mdmContractIdentifier, consumer,
               business, wealth, activateToken, deactivateToken);
         this.apiProvider.api(ZellePreferenceApi.class).updateZelleTokens(request).observeOn(AndroidSchedulers.mainThread())
               .subscribe(new TokenUpdateConsumer(originatingToken, newToken, this, onSuccess), new Consumer() {
            public final void handle(@NotNull Throwable it) {
               Intrinsics.checkNotNullParameter(it, "it");
               reportError(it, onError);
            }

            @Override
            public void accept(Object value) {
               handle((Throwable) value);
            }
         });
      } else {
         // Turns a cached status body into the third field sent for the new token; no cached body
         // means false.
         Function1 isRegisteredWithOtherBank = RegisteredWithOtherBankPredicate.INSTANCE;
         TransferDestination linkedDestination = null;
         if (destinations != null) {
            for (TransferDestination candidate : destinations) {
               if (Intrinsics.areEqual(candidate.id(), linkedAccount)) {
                  linkedDestination = candidate;
                  break;
               }
            }
         }
         // An account found among the given destinations is sent as personal.
         String profileType;
         if (linkedDestination == null) {
            profileType = "BUSINESS";
         } else {
            profileType = "PERSONAL";
         }
         ZelleTokenStatusResponse.IBody body;
         ZelleChangeActiveToken changeToken;
         // Three shapes. Only a new token: an activation with no originating request. Only an
         // originating token: that token with its third field TRUE and no new token. Both tokens:
         // the originating token with a null third field plus the new token. With both null,
         // checkNotNull throws NullPointerException before any request.
         if (originatingToken == null) {
            Intrinsics.checkNotNull(newToken);
            String tokenValue = newToken.token();
            Intrinsics.checkNotNullExpressionValue(tokenValue, "token(...)");
            // This reads only the cache, so the new token counts as registered elsewhere only if
            // fetchTokenStatus already stored its body.
            body = this.getTokenStatusBody(tokenValue);
            changeToken = ZelleChangeActiveToken.create(originatingRequest,
                  ZelleRequestToken.create(newToken.tokenType(), newToken.token(),
                        (Boolean) isRegisteredWithOtherBank.invoke(body), linkedAccount, profileType));
         } else if (newToken == null) {
            changeToken = ZelleChangeActiveToken.create(ZelleRequestToken.create(originatingToken.tokenType(),
                  originatingToken.token(), Boolean.TRUE, linkedAccount, profileType), null);
         } else {
            String tokenValue = newToken.token();
            Intrinsics.checkNotNullExpressionValue(tokenValue, "token(...)");
            body = this.getTokenStatusBody(tokenValue);
            originatingRequest = ZelleRequestToken.create(originatingToken.tokenType(), originatingToken.token(), null,
                  linkedAccount, profileType);
            changeToken = ZelleChangeActiveToken.create(originatingRequest,
                  ZelleRequestToken.create(newToken.tokenType(), newToken.token(),
                        (Boolean) isRegisteredWithOtherBank.invoke(body), linkedAccount, profileType));
         }
         Intrinsics.checkNotNullExpressionValue(changeToken, "create(...)");
         UpdateTokenResponseHandler handler = new UpdateTokenResponseHandler(originatingToken, newToken, this, onError,
               onSuccess);
         this.apiProvider.api(ZelleApi.class).updateToken(changeToken).observeOn(AndroidSchedulers.mainThread())
               .subscribe(new FunctionConsumer(handler), new Consumer() {
            public final void handle(@NotNull Throwable it) {
               Intrinsics.checkNotNullParameter(it, "it");
               reportError(it, onError);
            }

            @Override
            public void accept(Object value) {
               handle((Throwable) value);
            }
         });
      }
   }

   /**
    * Cached tokens for a type are passed to onSuccess at once. Otherwise the tokens are loaded on
    * the IO scheduler, the mapped list is cached, and it is delivered on the main thread. Two
    * uncached calls for the same type both hit the network, and the later result replaces the
    * earlier one.
    */
   @Override
   public void fetchTokens(@NotNull String tokenType, boolean forceRefresh,
         @NotNull Function1<? super List<? extends ZelleToken>, Unit> onSuccess,
         @NotNull Function1<? super PncError, Unit> onError) {
      Intrinsics.checkNotNullParameter(tokenType, "tokenType");
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onError, "onError");
      // Removing the entry first makes the lookup below miss, so a forced call always makes a
      // request. It fills the entry again on success; on failure the type stays uncached.
      if (forceRefresh) {
         this.tokensByType.remove(tokenType);
      }
      List<ZelleToken> cached = this.tokensByType.get(tokenType);
      if (cached != null) {
         onSuccess.invoke(cached);
         return;
      }
      final class TokensFetchCallback extends Lambda implements Function1 {
         public TokensFetchCallback() {
            super(1);
         }

         public final void handle(@NotNull List<ZelleTokenModule> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            List<ZelleToken> mapped = toZelleTokens(it);
            // The list is cached before onSuccess runs, so a fetchTokens call for the same type
            // made from inside the callback gets it without a request.
            tokensByType.put(tokenType, mapped);
            onSuccess.invoke(mapped);
         }

         @Override
         public Object invoke(Object value) {
            handle((List) value);
            return Unit.INSTANCE;
         }
      }
      TokensFetchCallback callback = new TokensFetchCallback();
      this.tokenRepository.zelleTokens(tokenType, true, true).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new FunctionConsumer(callback), new Consumer() {
         public final void handle(@NotNull Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            reportError(it, onError);
         }

         @Override
         public void accept(Object value) {
            handle((Throwable) value);
         }
      });
   }

   /**
    * Sends the account's display names, enrollment and segment flags in one update, zipped with a
    * customer status refresh. onSuccess waits for both, and a failure in either goes to
    * reportError. prefAccounts and the destination lists are not touched; they change only on the
    * next fetchPreferenceOptions.
    */
   @Override
   public void updateOuterAccountDetails(@NotNull String accountId, @Nullable String zellePrefDisplayName,
         boolean enrolled, @NotNull String maskedAccountNumber, @Nullable String displayName, boolean consumer,
         boolean business, boolean wealth, @NotNull Function0<Unit> onSuccess,
         @NotNull Function1<? super PncError, Unit> onError) {
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      Intrinsics.checkNotNullParameter(maskedAccountNumber, "maskedAccountNumber");
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onError, "onError");
      ZellePrefOuterUpdateAccountRequest request = new ZellePrefOuterUpdateAccountRequest(accountId,
            zellePrefDisplayName, enrolled, maskedAccountNumber, displayName, consumer, business, wealth);
      this.apiProvider.api(ZellePreferenceApi.class).updateZelleAccounts(request)
            .zipWith(this.fetchCustomerStatus(), DtoStatusZipper.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new CompletionConsumer(onSuccess), new Consumer() {
         public final void handle(@NotNull Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            reportError(it, onError);
         }

         @Override
         public void accept(Object value) {
            handle((Throwable) value);
         }
      });
   }

   /**
    * Returns the cached field only; it never fetches.
    */
   @Override
   @Nullable
   public ZelleCustomerStatus getCustomerStatus() {
      return this.customerStatus;
   }

   /**
    * Cache lookup only: null when fetchTokenStatus has not stored a body for this exact token
    * string.
    */
   @Override
   @Nullable
   public ZelleTokenStatusResponse.IBody getTokenStatusBody(@NotNull String token) {
      Intrinsics.checkNotNullParameter(token, "token");
      return this.tokenStatusCache.get(token);
   }

   /**
    * Fetches the status and marks the preferred destination again in each list from the status's
    * account ids; the lists themselves are not reloaded. On failure the callback never runs, so
    * the flags stay as they were.
    */
   @Override
   public void refreshCustomerStatus(@NotNull Function0<Unit> onSuccess,
         @NotNull Function1<? super PncError, Unit> onError) {
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onError, "onError");
      @SourceDebugExtension("SMAP\nZellePreferenceRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZellePreferenceRepositoryImpl.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/ZellePreferenceRepositoryImpl$refreshAccounts$successCallBack$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,757:1\n1855#2,2:758\n1855#2,2:760\n288#2,2:762\n288#2,2:764\n*S KotlinDebug\n*F\n+ 1 ZellePreferenceRepositoryImpl.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/ZellePreferenceRepositoryImpl$refreshAccounts$successCallBack$1\n*L\n457#1:758,2\n458#1:760,2\n462#1:762,2\n463#1:764,2\n*E\n")
      final class RefreshAccountsCallback extends Lambda implements Function1 {
         public RefreshAccountsCallback() {
            super(1);
         }

         /**
          * Every flag is cleared before marking, so a destination that no longer appears in the
          * status loses its preferred mark.
          */
         public final void handle(@NotNull ZelleCustomerStatus status) {
            Intrinsics.checkNotNullParameter(status, "status");
            List<? extends TransferDestination> personal = personalDestinations;
            if (personal != null) {
               for (TransferDestination destination : personal) {
                  destination.setPreferredAccount(false);
               }
            }
            List<? extends TransferDestination> business = businessDestinations;
            if (business != null) {
               for (TransferDestination destination : business) {
                  destination.setPreferredAccount(false);
               }
            }
            // In each list only the first destination whose id appears in accountIds is marked, so
            // at most one per list. Example: personal [A, B, C] with accountIds [C, B] marks B,
            // the first in list order. A null accountIds leaves every destination unmarked.
            List<? extends TransferDestination> personalCandidates = personalDestinations;
            TransferDestination preferredPersonal = null;
            if (personalCandidates != null) {
               for (TransferDestination candidate : personalCandidates) {
                  List<String> accountIds = status.accountIds();
                  if (accountIds != null && accountIds.contains(candidate.id())) {
                     preferredPersonal = candidate;
                     break;
                  }
               }
            }
            if (preferredPersonal != null) {
               preferredPersonal.setPreferredAccount(true);
            }
            List<? extends TransferDestination> businessCandidates = businessDestinations;
            TransferDestination preferredBusiness = null;
            if (businessCandidates != null) {
               for (TransferDestination candidate : businessCandidates) {
                  List<String> accountIds = status.accountIds();
                  if (accountIds != null && accountIds.contains(candidate.id())) {
                     preferredBusiness = candidate;
                     break;
                  }
               }
            }
            if (preferredBusiness != null) {
               preferredBusiness.setPreferredAccount(true);
            }
            // onSuccess runs after both lists are updated, on the main thread, since
            // fetchCustomerStatus observes there.
            onSuccess.invoke();
         }

         @Override
         public Object invoke(Object value) {
            handle((ZelleCustomerStatus) value);
            return Unit.INSTANCE;
         }
      }
      RefreshAccountsCallback callback = new RefreshAccountsCallback();
      this.fetchCustomerStatus().subscribe(new StatusConsumer(callback), new Consumer() {
         public final void handle(@NotNull Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            reportError(it, onError);
         }

         @Override
         public void accept(Object value) {
            handle((Throwable) value);
         }
      });
   }

   /**
    * Calls the unenroll endpoint of whichever service family isZelleEnabled picks. The enabled
    * service's envelope counts as success without inspection, while the other service's raw
    * Response is checked by UnEnrollResultHandler. No cached field of this repository is cleared
    * afterwards.
    */
   @Override
   public void unenrollAll(@NotNull Function0<Unit> onSuccess, @NotNull Function1<? super PncError, Unit> onError) {
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onError, "onError");
      Single single;
      FunctionConsumer successConsumer;
      Consumer errorConsumer;
      if (this.isZelleEnabled()) {
         UnEnrollSuccessCallback callback = new UnEnrollSuccessCallback(onSuccess);
         single = this.apiProvider.api(ZellePreferenceApi.class).zelleUnEnroll().subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread());
         successConsumer = new FunctionConsumer(callback);
         errorConsumer = new Consumer() {
            public final void handle(@NotNull Throwable it) {
               Intrinsics.checkNotNullParameter(it, "it");
               reportError(it, onError);
            }

            @Override
            public void accept(Object value) {
               handle((Throwable) value);
            }
         };
      } else {
         UnEnrollResultHandler handler = new UnEnrollResultHandler(onSuccess, onError);
         single = this.apiProvider.api(ZelleApi.class).zelleUnEnroll().subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread());
         successConsumer = new FunctionConsumer(handler);
         errorConsumer = new Consumer() {
            public final void handle(@NotNull Throwable it) {
               Intrinsics.checkNotNullParameter(it, "it");
               reportError(it, onError);
            }

            @Override
            public void accept(Object value) {
               handle((Throwable) value);
            }
         };
      }
      // The single subscription here means only the chosen branch's request is made.
      single.subscribe(successConsumer, errorConsumer);
   }

   /**
    * Loads accounts and tokens together, splits the destinations into personalDestinations and
    * businessDestinations, and passes both lists to onSuccess. An empty eligibleAccountIds throws
    * RuntimeException at once, before any request and without calling onError.
    */
   @Override
   public void fetchPreferenceOptions(@NotNull List<String> eligibleAccountIds,
         @NotNull Function1<? super ZellePreferenceOptions, Unit> onSuccess,
         @NotNull Function1<? super PncError, Unit> onError) {
      Intrinsics.checkNotNullParameter(eligibleAccountIds, "eligibleAccountIds");
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onError, "onError");
      if (eligibleAccountIds.isEmpty()) {
         throw new RuntimeException("Eligible accounts cannot be empty while in Zelle Preferences");
      }
      Single single;
      Consumer successConsumer;
      Consumer errorConsumer;
      if (this.isZelleEnabled()) {
         // In the Zelle-enabled path eligibleAccountIds serves only the empty check, and
         // destinations come from the preference accounts. Both sources are observed on the main
         // thread, so the combiner writes the fields below on the main thread.
         single = Single.zip(this.fetchAccountsOuter().observeOn(AndroidSchedulers.mainThread()),
               this.fetchTokens().observeOn(AndroidSchedulers.mainThread()), new BiFunction() {
            @NotNull
            public final ZellePreferenceOptions combine(@NotNull ZellePrefOuterAccountResponse accounts,
                  @NotNull List<? extends ZelleToken> availableTokens) {
               Intrinsics.checkNotNullParameter(accounts, "accounts");
               Intrinsics.checkNotNullParameter(availableTokens, "availableTokens");
               // tokens is appended to on every successful load, while prefAccounts is replaced.
               // prefAccounts feeds the account lookups in updateToken and updateTokenNickname.
               tokens.addAll(availableTokens);
               prefAccounts.clear();
               List<ZellePrefAccount> accountList = accounts.getAccounts();
               if (accountList != null) {
                  prefAccounts.addAll(accountList);
               }
               // The destinations are built from the same account list stored in prefAccounts just
               // above, so the returned options and later account lookups agree.
               List<TransferDestination> destinations = toTransferDestinations(accounts.getAccounts());
               ArrayList<TransferDestination> businessList = new ArrayList<>();
               ArrayList<TransferDestination> personalList = new ArrayList<>();
               for (TransferDestination destination : destinations) {
                  if (destination.isBusinessAccount()) {
                     businessList.add(destination);
                     continue;
                  }
                  personalList.add(destination);
               }
               // Example: destinations [P1, B1, P2], with B1 a business account, give
               // businessDestinations [B1] and personalDestinations [P1, P2]. With no business
               // account, businessDestinations becomes null, not an empty list.
               Pair partition = new Pair<>(businessList, personalList);
               List businessPart = (List) partition.getFirst();
               List personalPart = (List) partition.getSecond();
               businessDestinations = businessPart.isEmpty() ? null : businessPart;
               personalDestinations = !personalPart.isEmpty() ? personalPart : null;
               return new ZellePreferenceOptions(destinations, availableTokens);
            }

            @Override
            public Object apply(Object first, Object second) {
               return combine((ZellePrefOuterAccountResponse) first, (List) second);
            }
         }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
         successConsumer = new PreferenceOptionsConsumer<>(onSuccess);
         errorConsumer = new Consumer() {
            public final void handle(@NotNull Throwable it) {
               Intrinsics.checkNotNullParameter(it, "it");
               reportError(it, onError);
            }

            @Override
            public void accept(Object value) {
               handle((Throwable) value);
            }
         };
      } else {
         // This path builds destinations from eligibleAccountIds and marks the preferred ones from
         // the status, in PreferenceOptionsZipper; fetchCustomerStatus also refreshes the cached
         // status as a side effect.
         single = Single.zip(this.fetchCustomerStatus(), this.fetchAccounts(),
               new PreferenceOptionsZipper(eligibleAccountIds, this)).subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread());
         successConsumer = new ZipOptionsConsumer<>(onSuccess);
         errorConsumer = new Consumer() {
            public final void handle(@NotNull Throwable it) {
               Intrinsics.checkNotNullParameter(it, "it");
               reportError(it, onError);
            }

            @Override
            public void accept(Object value) {
               handle((Throwable) value);
            }
         };
      }
      single.subscribe(successConsumer, errorConsumer);
   }

   /**
    * Returns only the personal list set by fetchPreferenceOptions; getTransferDestination searches
    * it for the "PERSONAL" profile.
    */
   @Override
   @Nullable
   public List<TransferDestination> getAllTransferDestinations() {
      return (List<TransferDestination>) this.personalDestinations;
   }

   /**
    * Enabled-path unenroll handler that ignores the envelope and calls onSuccess.
    */
   public static final class UnEnrollSuccessCallback extends Lambda implements Function1 {
      public final Function0<Unit> onSuccess;

      public UnEnrollSuccessCallback(Function0<Unit> onSuccess) {
         super(1);
         this.onSuccess = onSuccess;
      }

      public final void handle(@NotNull ResponseDto<Void> it) {
         Intrinsics.checkNotNullParameter(it, "it");
         this.onSuccess.invoke();
      }

      @Override
      public Object invoke(Object value) {
         handle((ResponseDto) value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Splits a raw Retrofit Response: an HTTP success calls onSuccess; any other status becomes an
    * error built from ApiClient's shared Retrofit instance and goes to onError without logging.
    */
   public static final class UnEnrollResultHandler extends Lambda implements Function1 {
      public final Function0<Unit> onSuccess;
      public final Function1<PncError, Unit> onError;

      public UnEnrollResultHandler(Function0<Unit> onSuccess, Function1<? super PncError, Unit> onError) {
         super(1);
         this.onSuccess = onSuccess;
         this.onError = (Function1<PncError, Unit>) onError;
      }

      public final void handle(@NotNull Response<ResponseBody> responseBody) {
         try {
            Intrinsics.checkNotNullParameter(responseBody, "responseBody");
            if (responseBody.isSuccessful()) {
               this.onSuccess.invoke();
            } else {
               PncError error = ErrorMapper.fromRetrofitResponse(ApiClient.getInstance().retrofit(), new ApiResponse<>(responseBody));
               Intrinsics.checkNotNullExpressionValue(error, "fromRetrofitResponse(...)");
               this.onError.invoke(error);
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      @Override
      public Object invoke(Object value) {
         handle((Response) value);
         return Unit.INSTANCE;
      }

      // Rethrows checked exceptions without declaring them.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }

   /**
    * Adapts a callback to an RxJava Consumer of customer status; refreshCustomerStatus passes its
    * RefreshAccountsCallback through it.
    */
   public static final class StatusConsumer<T> implements Consumer {
      public final Function1<ZelleCustomerStatus, Unit> callback;

      public StatusConsumer(Function1<? super ZelleCustomerStatus, Unit> callback) {
         this.callback = (Function1<ZelleCustomerStatus, Unit>) callback;
      }

      public final void handle(@NotNull ZelleCustomerStatus it) {
         Intrinsics.checkNotNullParameter(it, "it");
         this.callback.invoke(it);
      }

      @Override
      public void accept(Object value) {
         handle((ZelleCustomerStatus) value);
      }
   }

   /**
    * Adapts any Function1 to an RxJava Consumer and discards the function's return value; the
    * handler classes in this file are subscribed through it.
    */
   public static final class FunctionConsumer implements Consumer {
      public final Function1 function;

      public FunctionConsumer(Function1 function) {
         Intrinsics.checkNotNullParameter(function, "function");
         this.function = function;
      }

      @Override
      public final void accept(Object value) {
         this.function.invoke(value);
      }
   }

   /**
    * Zip combiner for addToken that ignores both the account update Response and the status and
    * emits Unit once both have arrived.
    */
   public static final class UnitZipper<T1, T2, R> implements BiFunction {
      public static final UnitZipper INSTANCE = new UnitZipper<>();

      public final void combine(@NotNull Response<ResponseBody> response, @NotNull ZelleCustomerStatus status) {
         Intrinsics.checkNotNullParameter(response, "<anonymous parameter 0>");
         Intrinsics.checkNotNullParameter(status, "<anonymous parameter 1>");
      }

      @Override
      public Object apply(Object first, Object second) {
         combine((Response) first, (ZelleCustomerStatus) second);
         return Unit.INSTANCE;
      }
   }

   /**
    * Runs onSuccess for the Unit that UnitZipper emits.
    */
   public static final class VoidConsumer<T> implements Consumer {
      public final Function0<Unit> onSuccess;

      public VoidConsumer(Function0<Unit> onSuccess) {
         this.onSuccess = onSuccess;
      }

      public final void handle(@NotNull Unit it) {
         Intrinsics.checkNotNullParameter(it, "it");
         this.onSuccess.invoke();
      }

      @Override
      public void accept(Object value) {
         handle((Unit) value);
      }
   }

   /**
    * Zip combiner for updateOuterAccountDetails; like UnitZipper it emits Unit, but its first
    * input is the ResponseDto envelope.
    */
   public static final class DtoStatusZipper<T1, T2, R> implements BiFunction {
      public static final DtoStatusZipper INSTANCE = new DtoStatusZipper<>();

      public final void combine(@NotNull ResponseDto<Void> dto, @NotNull ZelleCustomerStatus status) {
         Intrinsics.checkNotNullParameter(dto, "<anonymous parameter 0>");
         Intrinsics.checkNotNullParameter(status, "<anonymous parameter 1>");
      }

      @Override
      public Object apply(Object first, Object second) {
         combine((ResponseDto) first, (ZelleCustomerStatus) second);
         return Unit.INSTANCE;
      }
   }

   /**
    * Runs onSuccess for the Unit that DtoStatusZipper emits.
    */
   public static final class CompletionConsumer<T> implements Consumer {
      public final Function0<Unit> onSuccess;

      public CompletionConsumer(Function0<Unit> onSuccess) {
         this.onSuccess = onSuccess;
      }

      public final void handle(@NotNull Unit it) {
         Intrinsics.checkNotNullParameter(it, "it");
         this.onSuccess.invoke();
      }

      @Override
      public void accept(Object value) {
         handle((Unit) value);
      }
   }

   /**
    * Success step of the enabled updateToken2 path: it reloads the affected token type and the
    * customer status, then calls onSuccess.
    */
   public static final class TokenUpdateConsumer<T> implements Consumer {
      public final ZelleToken originatingToken;
      public final ZelleToken newToken;
      public final ZellePreferenceRepositoryImpl repository;
      public final Function0<Unit> onSuccess;

      public TokenUpdateConsumer(ZelleToken originatingToken, ZelleToken newToken,
            ZellePreferenceRepositoryImpl repository, Function0<Unit> onSuccess) {
         this.originatingToken = originatingToken;
         this.newToken = newToken;
         this.repository = repository;
         this.onSuccess = onSuccess;
      }

      /**
       * The type comes from originatingToken, or from newToken when the originating token or its
       * type is null. Example: no originating token and a new token of type t reloads t; with both
       * types null, checkNotNull throws NullPointerException.
       */
      public final void handle(@NotNull ResponseDto<Void> it) {
         Intrinsics.checkNotNullParameter(it, "it");
         ZelleToken token = this.originatingToken;
         String tokenType;
         if (token == null || (tokenType = token.tokenType()) == null) {
            ZelleToken fallback = this.newToken;
            if (fallback != null) {
               tokenType = fallback.tokenType();
            } else {
               tokenType = null;
            }
         }
         ZellePreferenceRepositoryImpl target = this.repository;
         Intrinsics.checkNotNull(tokenType);
         // refreshTokenAccounts calls its callback even when its loads fail, so onSuccess reports
         // the update itself, not the reload.
         target.refreshTokenAccounts(tokenType, new TokenUpdatedCallback(this.onSuccess));
      }

      @Override
      public void accept(Object value) {
         handle((ResponseDto) value);
      }

      /**
       * Runs onSuccess when refreshTokenAccounts signals that both loads have finished.
       */
      public static final class TokenUpdatedCallback extends Lambda implements Function0 {
         public final Function0<Unit> onSuccess;

         public TokenUpdatedCallback(Function0<Unit> onSuccess) {
            super(0);
            this.onSuccess = onSuccess;
         }

         @Override
         public Object invoke() {
            notifySuccess();
            return Unit.INSTANCE;
         }

         public final void notifySuccess() {
            this.onSuccess.invoke();
         }
      }
   }

   /**
    * Success step of the non-enabled updateToken2 path. On HTTP success it reloads the token type,
    * picked the same way as in TokenUpdateConsumer; on any other status it turns the response into
    * an error for onError.
    */
   public static final class UpdateTokenResponseHandler extends Lambda implements Function1 {
      public final ZelleToken originatingToken;
      public final ZelleToken newToken;
      public final ZellePreferenceRepositoryImpl repository;
      public final Function1<PncError, Unit> onError;
      public final Function0<Unit> onSuccess;

      public UpdateTokenResponseHandler(ZelleToken originatingToken, ZelleToken newToken,
            ZellePreferenceRepositoryImpl repository, Function1<? super PncError, Unit> onError,
            Function0<Unit> onSuccess) {
         super(1);
         this.originatingToken = originatingToken;
         this.newToken = newToken;
         this.repository = repository;
         this.onError = (Function1<PncError, Unit>) onError;
         this.onSuccess = onSuccess;
      }

      public final void handle(@NotNull Response<ResponseBody> responseBody) {
         try {
            Intrinsics.checkNotNullParameter(responseBody, "responseBody");
            if (responseBody.isSuccessful()) {
               ZelleToken token = this.originatingToken;
               String tokenType;
               if (token == null || (tokenType = token.tokenType()) == null) {
                  ZelleToken fallback = this.newToken;
                  if (fallback != null) {
                     tokenType = fallback.tokenType();
                  } else {
                     tokenType = null;
                  }
               }
               ZellePreferenceRepositoryImpl target = this.repository;
               Intrinsics.checkNotNull(tokenType);
               target.refreshTokenAccounts(tokenType, new UpdateTokenCallback(this.onSuccess));
            } else {
               PncError error = ErrorMapper.fromRetrofitResponse(ApiClient.getInstance().retrofit(), new ApiResponse<>(responseBody));
               Intrinsics.checkNotNullExpressionValue(error, "fromRetrofitResponse(...)");
               this.onError.invoke(error);
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      @Override
      public Object invoke(Object value) {
         handle((Response) value);
         return Unit.INSTANCE;
      }

      // Rethrows checked exceptions without declaring them.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }

      /**
       * Runs onSuccess once refreshTokenAccounts has seen both loads finish.
       */
      public static final class UpdateTokenCallback extends Lambda implements Function0 {
         public final Function0<Unit> onSuccess;

         public UpdateTokenCallback(Function0<Unit> onSuccess) {
            super(0);
            this.onSuccess = onSuccess;
         }

         @Override
         public Object invoke() {
            notifySuccess();
            return Unit.INSTANCE;
         }

         public final void notifySuccess() {
            this.onSuccess.invoke();
         }
      }
   }

   /**
    * Null-tolerant reading of registeredWithOtherBank: a missing status body counts as false.
    */
   public static final class RegisteredWithOtherBankPredicate extends Lambda<Boolean>
         implements Function1<ZelleTokenStatusResponse.IBody, Boolean> {
      public static final RegisteredWithOtherBankPredicate INSTANCE = new RegisteredWithOtherBankPredicate();

      public RegisteredWithOtherBankPredicate() {
         super(1);
      }

      @Override
      @NotNull
      public final Boolean invoke(@Nullable ZelleTokenStatusResponse.IBody body) {
         return body != null && body.registeredWithOtherBank();
      }
   }

   /**
    * Token success handler for refreshTokenAccounts; it ignores the list and sets only the tokens
    * flag.
    */
   public static final class TokenListHandler extends Lambda implements Function1 {
      public final Ref.ObjectRef<Boolean> tokensLoaded;
      public final Ref.ObjectRef<Boolean> statusLoaded;
      public final Function0<Unit> onReady;

      public TokenListHandler(Ref.ObjectRef<Boolean> tokensLoaded, Ref.ObjectRef<Boolean> statusLoaded,
            Function0<Unit> onReady) {
         super(1);
         this.tokensLoaded = tokensLoaded;
         this.statusLoaded = statusLoaded;
         this.onReady = onReady;
      }

      public final void handle(@NotNull List<? extends ZelleToken> it) {
         Intrinsics.checkNotNullParameter(it, "it");
         ZellePreferenceRepositoryImpl.notifyWhenBothReady(this.tokensLoaded, this.statusLoaded, this.onReady,
               Boolean.TRUE, null);
      }

      @Override
      public Object invoke(Object value) {
         handle((List) value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Token error handler for refreshTokenAccounts; it marks the token load as finished, just as
    * success does, and drops the error.
    */
   public static final class PncErrorRetryHandler extends Lambda implements Function1 {
      public final Ref.ObjectRef<Boolean> tokensLoaded;
      public final Ref.ObjectRef<Boolean> statusLoaded;
      public final Function0<Unit> onReady;

      public PncErrorRetryHandler(Ref.ObjectRef<Boolean> tokensLoaded, Ref.ObjectRef<Boolean> statusLoaded,
            Function0<Unit> onReady) {
         super(1);
         this.tokensLoaded = tokensLoaded;
         this.statusLoaded = statusLoaded;
         this.onReady = onReady;
      }

      public final void handle(@NotNull PncError it) {
         Intrinsics.checkNotNullParameter(it, "it");
         ZellePreferenceRepositoryImpl.notifyWhenBothReady(this.tokensLoaded, this.statusLoaded, this.onReady,
               Boolean.TRUE, null);
      }

      @Override
      public Object invoke(Object value) {
         handle((PncError) value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Status success handler for refreshTokenAccounts; it sets only the status flag.
    */
   public static final class StatusLoadedConsumer<T> implements Consumer {
      public final Ref.ObjectRef<Boolean> tokensLoaded;
      public final Ref.ObjectRef<Boolean> statusLoaded;
      public final Function0<Unit> onReady;

      public StatusLoadedConsumer(Ref.ObjectRef<Boolean> tokensLoaded, Ref.ObjectRef<Boolean> statusLoaded,
            Function0<Unit> onReady) {
         this.tokensLoaded = tokensLoaded;
         this.statusLoaded = statusLoaded;
         this.onReady = onReady;
      }

      public final void handle(@NotNull ZelleCustomerStatus it) {
         Intrinsics.checkNotNullParameter(it, "it");
         ZellePreferenceRepositoryImpl.notifyWhenBothReady(this.tokensLoaded, this.statusLoaded, this.onReady,
               null, Boolean.TRUE);
      }

      @Override
      public void accept(Object value) {
         handle((ZelleCustomerStatus) value);
      }
   }

   /**
    * Status error handler for refreshTokenAccounts; the throwable is neither reported nor logged,
    * and the status flag is set to true, as on success.
    */
   public static final class LoadErrorConsumer<T> implements Consumer {
      public final Ref.ObjectRef<Boolean> tokensLoaded;
      public final Ref.ObjectRef<Boolean> statusLoaded;
      public final Function0<Unit> onReady;

      public LoadErrorConsumer(Ref.ObjectRef<Boolean> tokensLoaded, Ref.ObjectRef<Boolean> statusLoaded,
            Function0<Unit> onReady) {
         this.tokensLoaded = tokensLoaded;
         this.statusLoaded = statusLoaded;
         this.onReady = onReady;
      }

      public final void handle(@NotNull Throwable it) {
         Intrinsics.checkNotNullParameter(it, "it");
         ZellePreferenceRepositoryImpl.notifyWhenBothReady(this.tokensLoaded, this.statusLoaded, this.onReady,
               null, Boolean.TRUE);
      }

      @Override
      public void accept(Object value) {
         handle((Throwable) value);
      }
   }

   /**
    * HTTP result handler for deleteToken: a success calls onSuccess, and any other status becomes
    * an error for onError.
    */
   public static final class EnterTokenResponseHandler extends Lambda implements Function1 {
      public final Function0<Unit> onSuccess;
      public final Function1<PncError, Unit> onError;

      public EnterTokenResponseHandler(Function0<Unit> onSuccess, Function1<? super PncError, Unit> onError) {
         super(1);
         this.onSuccess = onSuccess;
         this.onError = (Function1<PncError, Unit>) onError;
      }

      public final void handle(@NotNull Response<ResponseBody> responseBody) {
         try {
            Intrinsics.checkNotNullParameter(responseBody, "responseBody");
            if (responseBody.isSuccessful()) {
               this.onSuccess.invoke();
            } else {
               PncError error = ErrorMapper.fromRetrofitResponse(ApiClient.getInstance().retrofit(), new ApiResponse<>(responseBody));
               Intrinsics.checkNotNullExpressionValue(error, "fromRetrofitResponse(...)");
               this.onError.invoke(error);
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      @Override
      public Object invoke(Object value) {
         handle((Response) value);
         return Unit.INSTANCE;
      }

      // Rethrows checked exceptions without declaring them.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }

   /**
    * Reload success handler for removeToken that discards the list and calls onSuccess.
    */
   public static final class TokenListCallback extends Lambda implements Function1 {
      public final Function0<Unit> onSuccess;

      public TokenListCallback(Function0<Unit> onSuccess) {
         super(1);
         this.onSuccess = onSuccess;
      }

      public final void handle(@NotNull List<? extends ZelleToken> it) {
         Intrinsics.checkNotNullParameter(it, "it");
         this.onSuccess.invoke();
      }

      @Override
      public Object invoke(Object value) {
         handle((List) value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Passes an error from the removeToken reload straight to onError.
    */
   public static final class ActivateSmsErrorCallback extends Lambda implements Function1 {
      public final Function1<PncError, Unit> onError;

      public ActivateSmsErrorCallback(Function1<? super PncError, Unit> onError) {
         super(1);
         this.onError = (Function1<PncError, Unit>) onError;
      }

      public final void handle(@NotNull PncError it) {
         Intrinsics.checkNotNullParameter(it, "it");
         this.onError.invoke(it);
      }

      @Override
      public Object invoke(Object value) {
         handle((PncError) value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Enabled-path success handler for updateTokenNickname; it calls onSuccess without reading the
    * envelope.
    */
   public static final class DeactivateSuccessConsumer<T> implements Consumer {
      public final Function0<Unit> onSuccess;

      public DeactivateSuccessConsumer(Function0<Unit> onSuccess) {
         this.onSuccess = onSuccess;
      }

      public final void handle(@NotNull ResponseDto<Void> it) {
         Intrinsics.checkNotNullParameter(it, "it");
         this.onSuccess.invoke();
      }

      @Override
      public void accept(Object value) {
         handle((ResponseDto) value);
      }
   }

   /**
    * HTTP result handler for the non-enabled updateTokenNickname path, with the same success and
    * error split as EnterTokenResponseHandler.
    */
   public static final class ActivationResponseHandler extends Lambda implements Function1 {
      public final Function0<Unit> onSuccess;
      public final Function1<PncError, Unit> onError;

      public ActivationResponseHandler(Function0<Unit> onSuccess, Function1<? super PncError, Unit> onError) {
         super(1);
         this.onSuccess = onSuccess;
         this.onError = (Function1<PncError, Unit>) onError;
      }

      public final void handle(@NotNull Response<ResponseBody> responseBody) {
         try {
            Intrinsics.checkNotNullParameter(responseBody, "responseBody");
            if (responseBody.isSuccessful()) {
               this.onSuccess.invoke();
            } else {
               PncError error = ErrorMapper.fromRetrofitResponse(ApiClient.getInstance().retrofit(), new ApiResponse<>(responseBody));
               Intrinsics.checkNotNullExpressionValue(error, "fromRetrofitResponse(...)");
               this.onError.invoke(error);
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      @Override
      public Object invoke(Object value) {
         handle((Response) value);
         return Unit.INSTANCE;
      }

      // Rethrows checked exceptions without declaring them.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }

   /**
    * Passes the enabled path's combined options to onSuccess.
    */
   public static final class PreferenceOptionsConsumer<T> implements Consumer {
      public final Function1<ZellePreferenceOptions, Unit> onSuccess;

      public PreferenceOptionsConsumer(Function1<? super ZellePreferenceOptions, Unit> onSuccess) {
         this.onSuccess = (Function1<ZellePreferenceOptions, Unit>) onSuccess;
      }

      public final void handle(@NotNull ZellePreferenceOptions it) {
         Intrinsics.checkNotNullParameter(it, "it");
         this.onSuccess.invoke(it);
      }

      @Override
      public void accept(Object value) {
         handle((ZellePreferenceOptions) value);
      }
   }

   /**
    * Non-enabled combiner for fetchPreferenceOptions: it builds destinations from the eligible
    * ids, marks the preferred ones from the status, and stores the business and personal split on
    * the repository in the same way as the enabled path.
    */
   @SourceDebugExtension("SMAP\nZellePreferenceRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZellePreferenceRepositoryImpl.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/ZellePreferenceRepositoryImpl$getPreferenceOptions$4\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,757:1\n1549#2:758\n1620#2,3:759\n3190#2,10:762\n1#3:772\n*S KotlinDebug\n*F\n+ 1 ZellePreferenceRepositoryImpl.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/ZellePreferenceRepositoryImpl$getPreferenceOptions$4\n*L\n133#1:758\n133#1:759,3\n136#1:762,10\n*E\n")
   public static final class PreferenceOptionsZipper<T1, T2, R> implements BiFunction {
      public final List<String> eligibleAccountIds;
      public final ZellePreferenceRepositoryImpl repository;

      public PreferenceOptionsZipper(List<String> eligibleAccountIds, ZellePreferenceRepositoryImpl repository) {
         this.eligibleAccountIds = eligibleAccountIds;
         this.repository = repository;
      }

      @NotNull
      public final ZellePreferenceOptions combine(@NotNull ZelleCustomerStatus status,
            @NotNull List<? extends ZelleToken> availableTokens) {
         Intrinsics.checkNotNullParameter(status, "status");
         Intrinsics.checkNotNullParameter(availableTokens, "availableTokens");
         // toSet drops duplicate ids, keeping first-seen order, before destinations are created,
         // so each distinct id is passed in once.
         List<TransferDestination> destinations = ModelViewUtil.createTransferDestinations(
               CollectionsKt.toSet((Iterable) this.eligibleAccountIds));
         // When accountIds is present, every destination is set explicitly: preferred if its id is
         // listed, cleared otherwise. Example: ids [a, b] with accountIds [b] leave a unmarked and
         // b marked. A null accountIds skips the loop and keeps whatever
         // createTransferDestinations set.
         List<String> accountIds = status.accountIds();
         if (accountIds != null) {
            Intrinsics.checkNotNull(destinations);
            Iterable<TransferDestination> iterable = destinations;
            Collection results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (TransferDestination destination : iterable) {
               destination.setPreferredAccount(accountIds.contains(destination.id()));
               results.add(Unit.INSTANCE);
            }
         }
         Intrinsics.checkNotNull(destinations);
         ArrayList<TransferDestination> businessList = new ArrayList<>();
         ArrayList<TransferDestination> personalList = new ArrayList<>();
         for (TransferDestination destination : destinations) {
            if (destination.isBusinessAccount()) {
               businessList.add(destination);
               continue;
            }
            personalList.add(destination);
         }
         Pair partition = new Pair<>(businessList, personalList);
         List businessPart = (List) partition.getFirst();
         List personalPart = (List) partition.getSecond();
         // Empty parts are stored as null, as on the enabled path, so the getters never return an
         // empty list set here.
         this.repository.businessDestinations = businessPart.isEmpty() ? null : businessPart;
         this.repository.personalDestinations = !personalPart.isEmpty() ? personalPart : null;
         return new ZellePreferenceOptions(destinations, availableTokens);
      }

      @Override
      public Object apply(Object first, Object second) {
         return combine((ZelleCustomerStatus) first, (List) second);
      }
   }

   /**
    * Passes the non-enabled path's combined options to onSuccess.
    */
   public static final class ZipOptionsConsumer<T> implements Consumer {
      public final Function1<ZellePreferenceOptions, Unit> onSuccess;

      public ZipOptionsConsumer(Function1<? super ZellePreferenceOptions, Unit> onSuccess) {
         this.onSuccess = (Function1<ZellePreferenceOptions, Unit>) onSuccess;
      }

      public final void handle(@NotNull ZellePreferenceOptions it) {
         Intrinsics.checkNotNullParameter(it, "it");
         this.onSuccess.invoke(it);
      }

      @Override
      public void accept(Object value) {
         handle((ZellePreferenceOptions) value);
      }
   }

   /**
    * Builds terms from the content's copy value and copy type and wraps them in Single.just, so
    * this can serve as the flatMap step of fetchTermsViaAem.
    */
   public static final class AemTermsMapper<T, R> implements Function {
      public static final AemTermsMapper INSTANCE = new AemTermsMapper<>();

      @NotNull
      public final SingleSource<? extends ZelleTerms> toZelleTerms(@NotNull AemResponseUiModel aemTerms) {
         Intrinsics.checkNotNullParameter(aemTerms, "aemTerms");
         return Single.just(ZelleTerms.create(aemTerms.getCopyValue(), aemTerms.getCopyType()));
      }

      @Override
      public Object apply(Object value) {
         return toZelleTerms((AemResponseUiModel) value);
      }
   }

   /**
    * Final observer of fetchTermsViaAem: it passes terms to onSuccess and sends any error from
    * either request through the repository's reportError.
    */
   public static final class TermsObserver extends LoggingSingleObserver<ZelleTerms> {
      public final Function1<ZelleTerms, Unit> onSuccess;
      public final ZellePreferenceRepositoryImpl repository;
      public final Function1<PncError, Unit> onError;

      public TermsObserver(Function1<? super ZelleTerms, Unit> onSuccess, ZellePreferenceRepositoryImpl repository,
            Function1<? super PncError, Unit> onError) {
         super();
         this.onSuccess = (Function1<ZelleTerms, Unit>) onSuccess;
         this.repository = repository;
         this.onError = (Function1<PncError, Unit>) onError;
      }

      @Override
      public void onSuccess(@NotNull ZelleTerms zelleTerms) {
         Intrinsics.checkNotNullParameter(zelleTerms, "zelleTerms");
         this.onSuccess.invoke(zelleTerms);
      }

      @Override
      public void onError(@NotNull Throwable e) {
         Intrinsics.checkNotNullParameter(e, "e");
         this.repository.reportError(e, this.onError);
      }
   }

   /**
    * Extracts the data from a ResponseDto envelope for fetchAccountsOuter.
    */
   public static final class ResponseDataMapper<T, R> implements Function {
      public static final ResponseDataMapper INSTANCE = new ResponseDataMapper<>();

      @NotNull
      public final ZellePrefOuterAccountResponse extractData(@NotNull ResponseDto<ZellePrefOuterAccountResponse> it) {
         Intrinsics.checkNotNullParameter(it, "it");
         return it.getData();
      }

      @Override
      public Object apply(Object value) {
         return extractData((ResponseDto) value);
      }
   }
}
