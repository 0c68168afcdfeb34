/*
 * Fetches shop offers, ranked decision pods and content-service pod content as RxJava singles,
 * running network work on the io scheduler and delivering results on the Android main thread to
 * caller-supplied callback interfaces. Offer responses are sorted by rank inside the map step,
 * then written into the ShopState and AdRequestManager singletons, and sanitizeUrl later reads the
 * enabled items stored there to accept only URLs with a matching prefix. Decision lists are sorted
 * by ascending rank and emptied when the top entry is the no-offer proposition, before any
 * callback sees them. Content requests build a JSON path from the proposition id and a version,
 * and the parsed fragments become callback arguments or an AemAdModel.
 */
package SelvoFen.offers2;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.AppComponent.ApplicationAccessor;
import SelvoFen.ads.AdRequestManager;
import SelvoFen.api2.ApiClient;
import SelvoFen.network.ApiResponse;
import SelvoFen.offers3.AemAdModel;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.shop.ShopServiceFactory;
import SelvoFen.shop2.ShopApi;
import SelvoFen.shop3.ShopStaticProductItems;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.shop4.ShopState;

import android.text.TextUtils;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.app.gam.GamConstants;
import com.sytarix.mbl.android.module.models.app.pncautoloan.EnabledItem;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimProposition;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.PncOffersRequest;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.PncOffersResponse;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.TargetedOffer;
import com.sytarix.mbl.android.module.shop.data.dto.AemRequestModel;
import com.sytarix.mbl.android.module.shop.data.dto.Feedback;
import com.sytarix.mbl.android.module.shop.data.dto.OuterCimOffers;
import com.sytarix.mbl.android.module.shop.data.dto.OuterDecisionRequest;
import com.sytarix.mbl.android.module.shop.data.dto.OuterDecisionsResponse;
import com.sytarix.mbl.android.module.shop.data.dto.OuterDynamicKeyValue;
import com.sytarix.mbl.android.module.shop.data.dto.OuterFeedbackRequest;
import com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse.Contentfragment;
import com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse.Elements;
import com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse.PncAEMResponse;
import com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse.StaticProduct;
import com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse.StaticProductElement;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.List;

public class OffersUtil {
    // When the top-ranked proposition carries this id, the whole list is cleared.
    public static final String NOF_PROPOSITION_ID = "CM_NOF_0001";
    public static final String TAG = "OffersUtil";

    /**
     * Receives the interaction id and rank-sorted pods from loadDecisions; it has no failure
     * method, so a failed request never reaches it.
     */
    public interface DecisionCallback {
        void onDecisionsLoaded(String str, List<OuterCimOffers> list);
    }

    /**
     * Used by loadDecisionsWithError, which calls onDecisionsFailed on a request error and
     * otherwise passes the interaction id and the sorted, possibly emptied pod list.
     */
    public interface DecisionWithErrorCallback {
        void onDecisionsFailed();

        void onDecisionsWithPodsLoaded(String str, List<OuterCimOffers> list);
    }

    /**
     * loadLargePod fills the eight strings in this order: image, heading, copy, disclosure copy,
     * primary button label, primary button target, secondary button label, secondary button
     * target.
     */
    public interface DisclosureCallback {
        void onDisclosureFailed();

        void onDisclosureLoaded(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8);
    }

    /**
     * loadOffers calls onOffersHandled once on success and once on error, so the callback cannot
     * tell the two apart.
     */
    public interface OffersCallback {
        void onOffersHandled();
    }

    public interface PodCallback {
        void onPodFailed();

        void onPodLoaded(AemAdModel aemAdModel);
    }

    public interface ProgressCallback {
        void onError4(String str);

        void onFinished();

        void onStarted();
    }

    public interface StaticItemsCallback {
        void onStaticItemsCleared();

        void onStaticItemsLoaded(List<StaticProduct> list);
    }

    /**
     * The two flags are true when any loaded item carries the equal-housing tag or the opt-out tag
     * respectively.
     */
    public interface StaticProductsCallback {
        void onStaticProductsFailed();

        void onStaticProductsLoaded(List<StaticProduct> list, boolean z, boolean z2);
    }

    /**
     * A null response leaves ShopState and AdRequestManager untouched; otherwise targeted offers,
     * enabled items, products and token are replaced, then the CIM data is pushed to the ad
     * manager.
     */
    public static void applyOffersResponse(PncOffersResponse pncOffersResponse) {
        if (pncOffersResponse != null) {
            ShopState.getInstance().setTargetedOffers(pncOffersResponse.targetedOffers());
            // The enabled items written here are the prefix list that matchesEnabledItem checks; a
            // missing tokenUrls block stores null, which makes every URL fail that check.
            ShopState.getInstance().setEnabledItems(pncOffersResponse.tokenUrls() != null ? pncOffersResponse.tokenUrls().urls() : null);
            ShopState.getInstance().setProducts(pncOffersResponse.shopPNCOffers());
            // Without a cimOffers block the token falls back to "n" instead of a throttle value.
            ShopState.getInstance().setToken(pncOffersResponse.cimOffers() != null ? pncOffersResponse.cimOffers().throttle() : "n");
            storeCimOffers(pncOffersResponse);
        }
    }

    /**
     * The raw list is passed straight to the typed method, so every element must be an
     * OuterDynamicKeyValue or the loop there throws ClassCastException.
     */
    public static String applyDynamicKeys(String str, List list) {
        return replaceDynamicKeys(str, list);
    }

    public static void applyResponse(PncOffersResponse pncOffersResponse) {
        applyOffersResponse(pncOffersResponse);
    }

    /**
     * Ascending order by rank; Integer.compare avoids the overflow a subtraction could hit. Ranks
     * 1 and 3 give a negative result, so rank 1 sorts first.
     */
    public static int compareByRank(CimProposition cimProposition, CimProposition cimProposition2) {
        return Integer.compare(cimProposition.rank(), cimProposition2.rank());
    }

    /**
     * Ascending rank comparator used by sortAndFilterDecisionPods; it gives the same results as
     * compareOffersByRank.
     */
    public static int compareDecisionsByRank(OuterCimOffers outerCimOffers, OuterCimOffers outerCimOffers2) {
        return Integer.compare(outerCimOffers.getRank(), outerCimOffers2.getRank());
    }

    /**
     * Ascending rank comparator used by sortDecisionPods.
     */
    public static int compareOffersByRank(OuterCimOffers outerCimOffers, OuterCimOffers outerCimOffers2) {
        return Integer.compare(outerCimOffers.getRank(), outerCimOffers2.getRank());
    }

    @Nullable
    public static TargetedOffer findOfferByType(@Nonnull String str, @Nonnull List<TargetedOffer> list) {
        for (TargetedOffer targetedOffer : list) {
            if (str.equalsIgnoreCase(targetedOffer.type())) {
                return targetedOffer;
            }
        }
        return null;
    }

    /**
     * The literals are the receivers, so a null status gives false. "offered" or "Registered"
     * gives true, and any other status gives false.
     */
    public static boolean isOfferActive(TargetedOffer targetedOffer) {
        return "OFFERED".equalsIgnoreCase(targetedOffer.status()) || "REGISTERED".equalsIgnoreCase(targetedOffer.status());
    }

    /**
     * Runs sortDecisionPods on the io thread before results hop to the main thread. Only onSuccess
     * is overridden, so the caller's callback is not told about failures.
     */
    public static void loadDecisions(String str, @Nonnull final DecisionCallback decisionCallback) {
        ApiClient.getInstance().api(ShopApi.class).getOuterDecisions(SessionStorageKt.getSessionStorage().getSessionToken(), new OuterDecisionRequest("Phone", "Android", ApplicationAccessor.getApplicationComponent().getAppInfo().getVersionName(), str)).map(responseDto -> sortDecisionPods(responseDto)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSingleObserver<ResponseDto<OuterDecisionsResponse>>() {
            @Override
            public void onSuccess(ResponseDto<OuterDecisionsResponse> responseDto) {
                decisionCallback.onDecisionsLoaded(responseDto.getData().getInteractionId(), responseDto.getData().getListOfPods());
            }
        });
    }

    public static void loadDecisionsWithError(String str, @Nonnull final DecisionWithErrorCallback decisionWithErrorCallback) {
        // Unlike loadDecisions, this uses sortAndFilterDecisionPods and overrides onError. The
        // failure callback runs before the error is logged.
        ApiClient.getInstance().api(ShopApi.class).getOuterDecisions(SessionStorageKt.getSessionStorage().getSessionToken(), new OuterDecisionRequest("Phone", "Android", ApplicationAccessor.getApplicationComponent().getAppInfo().getVersionName(), str)).map(responseDto -> sortAndFilterDecisionPods(responseDto)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSingleObserver<ResponseDto<OuterDecisionsResponse>>() {
            @Override
            public void onError(Throwable th) {
                decisionWithErrorCallback.onDecisionsFailed();
                UndeliverableErrorLogger.logUndeliverable(th);
            }

            @Override
            public void onSuccess(ResponseDto<OuterDecisionsResponse> responseDto) {
                decisionWithErrorCallback.onDecisionsWithPodsLoaded(responseDto.getData().getInteractionId(), responseDto.getData().getListOfPods());
            }
        });
    }

    /**
     * Builds "<propId>/<propId>_Large/<propId>_Large_V<version>", falling back to version 1 when
     * the large-pod version is blank. For example, propId "P1" with version "2" gives
     * "P1/P1_Large/P1_Large_V2".
     */
    public static void loadLargePod(final DisclosureCallback disclosureCallback, AemRequestModel aemRequestModel) {
        String str2 = !TextFormatter.isBlank(aemRequestModel.getLargePodVersion()) ? aemRequestModel.getPropId() + "/" + aemRequestModel.getPropId() + "_Large/" + aemRequestModel.getPropId() + "_Large_V" + aemRequestModel.getLargePodVersion() : aemRequestModel.getPropId() + "/" + aemRequestModel.getPropId() + "_Large/" + aemRequestModel.getPropId() + "_Large_V1";
        // The full address is the service base URL plus the fixed offer-pods folder, the path
        // above and the ".model.json" suffix.
        String str = ApiClient.getInstance().getAemServiceUrl() + "/content/dot-pnc-aem-caas/en/mbl/offer-pods/" + str2 + ".model.json";
        ApiClient.getInstance().api(ShopApi.class).getAemOffers(str).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSingleObserver<PncAEMResponse>() {
            @Override
            public void onError(Throwable th) {
                th.printStackTrace();
                disclosureCallback.onDisclosureFailed();
            }

            @Override
            public void onSuccess(PncAEMResponse pncAEMResponse) {
                // When the main content fragment is absent, neither onDisclosureLoaded nor
                // onDisclosureFailed is called.
                if (pncAEMResponse.getItems().getRoot().getContentFragmentFromMap() != null) {
                    Contentfragment contentDisclosureFragmentFromMap = pncAEMResponse.getItems().getRoot().getContentDisclosureFragmentFromMap();
                    // A missing disclosure fragment is reported through the failure callback.
                    if (contentDisclosureFragmentFromMap == null) {
                        disclosureCallback.onDisclosureFailed();
                        return;
                    }
                    // Every value comes from the main fragment except the fourth, which is the
                    // disclosure fragment's copy.
                    disclosureCallback.onDisclosureLoaded(pncAEMResponse.getItems().getRoot().getContentFragmentFromMap().getElements().getImage().getValue(), pncAEMResponse.getItems().getRoot().getContentFragmentFromMap().getElements().getHeading().getValue(), pncAEMResponse.getItems().getRoot().getContentFragmentFromMap().getElements().getCopy().getValue(), contentDisclosureFragmentFromMap.getElements().getCopy().getValue(), pncAEMResponse.getItems().getRoot().getContentFragmentFromMap().getElements().getPrimaryButtonLabel().getValue(), pncAEMResponse.getItems().getRoot().getContentFragmentFromMap().getElements().getPrimaryButtonTarget().getValue(), pncAEMResponse.getItems().getRoot().getContentFragmentFromMap().getElements().getSecondaryButtonLabel().getValue(), pncAEMResponse.getItems().getRoot().getContentFragmentFromMap().getElements().getSecondaryButtonTarget().getValue());
                }
            }
        });
    }

    /**
     * Builds "<propId>/<propId>_Small/<propId>_Small_V<version>", using V1 when the creative pod
     * version is blank. For example, "P1" with "3" gives "P1/P1_Small/P1_Small_V3".
     */
    public static void loadSmallPod(final PodCallback podCallback, AemRequestModel aemRequestModel) {
        String str;
        StringBuilder sb;
        final String str2 = aemRequestModel.getPropId() + "_Small";
        // Each branch sets up the builder and picks the suffix piece, and the shared append below
        // adds it: either "_V" plus the version, or the literal "_V1".
        if (!TextFormatter.isBlank(aemRequestModel.getCreativePodTypeVersion())) {
            sb = new StringBuilder();
            sb.append(str2);
            sb.append("_V");
            str = aemRequestModel.getCreativePodTypeVersion();
        } else {
            sb = new StringBuilder();
            sb.append(str2);
            str = "_V1";
        }
        sb.append(str);
        final String sb2 = sb.toString();
        String str3 = ApiClient.getInstance().getAemServiceUrl() + "/content/dot-pnc-aem-caas/en/mbl/offer-pods/" + aemRequestModel.getPropId() + "/" + str2 + "/" + sb2 + ".model.json";
        ApiClient.getInstance().api(ShopApi.class).getAemOffers(str3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSingleObserver<PncAEMResponse>() {
            @Override
            public void onError(Throwable th) {
                podCallback.onPodFailed();
                th.printStackTrace();
            }

            @Override
            public void onSuccess(PncAEMResponse pncAEMResponse) {
                Contentfragment contentFragmentFromMap = pncAEMResponse.getItems().getRoot().getContentFragmentFromMap();
                // A missing fragment throws NullPointerException here, and onPodFailed is not
                // called on this path.
                Objects.requireNonNull(contentFragmentFromMap);
                List<String> value = contentFragmentFromMap.getElements().getMetadata().getValue();
                boolean z = false;
                // z2 marks the equal-housing tag and z the opt-out tag. Null metadata leaves both
                // false.
                boolean z2 = value != null && value.contains("wba-tags:product-categories/offer-type-identifiers/equalhousingind");
                if (value != null && value.contains("wba-tags:product-categories/offer-type-identifiers/optoutind")) {
                    z = true;
                }
                Elements elements = pncAEMResponse.getItems().getRoot().getContentFragmentFromMap().getElements();
                String value2 = elements.getCopy().getValue();
                // Placeholders in the copy are replaced only when the request carries dynamic key
                // values; otherwise the raw copy is kept.
                if (aemRequestModel.getDynamicKeyValue() != null) {
                    value2 = OffersUtil.applyDynamicKeys(value2, aemRequestModel.getDynamicKeyValue());
                }
                String largePodVersion = aemRequestModel.getLargePodVersion();
                // The small pod still requires a large-pod version. A null value throws here,
                // before onPodLoaded.
                Objects.requireNonNull(largePodVersion);
                // The model's arguments are, in order: propId, title, substituted copy, image,
                // metadata tags, navigation link, creative version, large version, equal-housing
                // flag and opt-out flag.
                podCallback.onPodLoaded(new AemAdModel(aemRequestModel.getPropId(), elements.getTitle().getValue(), value2, elements.getImage().getValue(), elements.getMetadata().getValue(), elements.getNavigationLink().getValue(), aemRequestModel.getCreativePodTypeVersion(), largePodVersion, z2, z));
            }
        });
    }

    public static void loadStaticProducts(final StaticProductsCallback staticProductsCallback) {
        // Uses one fixed non-targeted document, so the request does not depend on any proposition
        // id.
        String str = ApiClient.getInstance().getAemServiceUrl() + "/content/dot-pnc-aem-caas/en/mbl/offer-pods/non-targeted-offers/all-products1.model.json";
        ApiClient.getInstance().api(ShopApi.class).getAemOffers(str).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSingleObserver<PncAEMResponse>() {
            @Override
            public void onError(Throwable th) {
                th.printStackTrace();
                staticProductsCallback.onStaticProductsFailed();
            }

            @Override
            public void onSuccess(PncAEMResponse pncAEMResponse) {
                Contentfragment contentFragmentFromMap = pncAEMResponse.getItems().getRoot().getContentFragmentFromMap();
                Objects.requireNonNull(contentFragmentFromMap);
                List<StaticProduct> staticItems = contentFragmentFromMap.getStaticItems();
                boolean z = false;
                boolean z2 = false;
                // Each item is given an index derived from its caption, and both flags accumulate
                // across items. For example, if only the second of three items has the opt-out
                // tag, the result is z=false and z2=true.
                for (int i = 0; i < staticItems.size(); i++) {
                    StaticProduct staticProduct = staticItems.get(i);
                    StaticProductElement elements = staticProduct.getElements();
                    String value = elements.getCaption().getValue();
                    // A null caption throws here, so no callback runs for the batch.
                    Objects.requireNonNull(value);
                    staticProduct.index = ShopStaticProductItems.getIndex(value);
                    List<String> value2 = elements.getMetadata().getValue();
                    if (value2 != null && value2.contains("wba-tags:product-categories/offer-type-identifiers/equalhousingind")) {
                        z = true;
                    }
                    if (value2 != null && value2.contains("wba-tags:product-categories/offer-type-identifiers/optoutind")) {
                        z2 = true;
                    }
                }
                staticProductsCallback.onStaticProductsLoaded(staticItems, z, z2);
            }
        });
    }

    public static Disposable loadOffers(String str, @Nonnull final OffersCallback offersCallback) {
        // Returns the Disposable so the caller can cancel. The offer types requested come from
        // ShopState for the same key, and sortPropositions reorders the response before it reaches
        // the main thread. No subscribeOn is set here; only observation moves to the main thread.
        return ShopServiceFactory.createOffersGateway().fetchOffers("ANDROID_4X", PncOffersRequest.create("Phone", "Android", ApplicationAccessor.getApplicationComponent().getAppInfo().getVersionName(), str), ShopState.getInstance().getOfferTypes(str)).map(pncOffersResponse -> sortPropositions(pncOffersResponse)).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<PncOffersResponse>() {
            @Override
            public void onError(Throwable th) {
                UndeliverableErrorLogger.logUndeliverable(th);
                offersCallback.onOffersHandled();
            }

            @Override
            public void onSuccess(PncOffersResponse pncOffersResponse) {
                // Shared state is updated before the callback, so the callback can read the new
                // ShopState values.
                OffersUtil.applyResponse(pncOffersResponse);
                offersCallback.onOffersHandled();
            }
        });
    }

    /**
     * Replaces every "{{key}}" occurrence with its value, one entry at a time in list order, so a
     * later key can match text inserted by an earlier value. For example, "Rate {{apr}}" with
     * apr=5% gives "Rate 5%". Keys that are absent from the text leave it unchanged.
     */
    public static String replaceDynamicKeys(String str, List<OuterDynamicKeyValue> list) {
        for (OuterDynamicKeyValue outerDynamicKeyValue : list) {
            str = str.replace("{{" + outerDynamicKeyValue.getKey() + "}}", outerDynamicKeyValue.getValue());
        }
        return str;
    }

    /**
     * Returns null for null input. Otherwise it percent-decodes as UTF-8 and returns the decoded
     * text only if it is non-empty and starts with an enabled item URL. For example, "a%2Fb"
     * decodes to "a/b".
     */
    public static String sanitizeUrl(String str) {
        if (str == null) {
            return null;
        }
        try {
            // UTF-8 is a charset every Java platform must support, so the catch below does not run
            // in practice. A malformed escape raises IllegalArgumentException, which this catch
            // does not handle.
            str = URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException unused) {
        }
        if (!TextUtils.isEmpty(str) && matchesEnabledItem(str)) {
            return str;
        }
        return null;
    }

    public static Disposable submitFeedback(List<String> list, String str, Feedback.FeedbackAction feedbackAction, String str2) {
        // The request is sent with an empty first argument, and the response is wrapped in
        // ApiResponse. Errors are only logged, and the returned Disposable lets the caller cancel.
        return ShopServiceFactory.createShopApi().sendFeedback("", OuterFeedbackRequest.Companion.create(list, str, feedbackAction, str2)).map(ApiResponse::new).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<ApiResponse<Void>>() {
            @Override
            public void onError(@NonNull Throwable th) {
                UndeliverableErrorLogger.logUndeliverable(th);
            }

            @Override
            public void onSuccess(ApiResponse<Void> apiResponse) {
                if (apiResponse != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Success: ");
                    sb.append(apiResponse.getStatusCode());
                    sb.append(" ");
                    sb.append(apiResponse.getMessage());
                }
            }
        });
    }

    /**
     * Sorts the pod list in place by ascending rank and empties it when the top pod is the
     * no-offer proposition; null data or a null or empty list passes through unchanged. For
     * example, ranks [2, 1] where rank 1 is that proposition sort to [it, other] and then clear to
     * []. The list must be mutable.
     */
    public static ResponseDto<OuterDecisionsResponse> sortAndFilterDecisionPods(ResponseDto<OuterDecisionsResponse> responseDto) throws Throwable {
        if (!(responseDto.getData() == null || ((OuterDecisionsResponse) responseDto.getData()).getListOfPods() == null || ((OuterDecisionsResponse) responseDto.getData()).getListOfPods().isEmpty())) {
            Collections.sort(((OuterDecisionsResponse) responseDto.getData()).getListOfPods(), (outerCimOffers, outerCimOffers2) -> compareDecisionsByRank(outerCimOffers, outerCimOffers2));
            if (NOF_PROPOSITION_ID.equalsIgnoreCase(((OuterDecisionsResponse) responseDto.getData()).getListOfPods().get(0).getPropositionId())) {
                ((OuterDecisionsResponse) responseDto.getData()).getListOfPods().clear();
            }
        }
        return responseDto;
    }

    /**
     * Same in-place sort and clear as sortAndFilterDecisionPods, using compareOffersByRank. The
     * same response object is returned for the map step.
     */
    public static ResponseDto<OuterDecisionsResponse> sortDecisionPods(ResponseDto<OuterDecisionsResponse> responseDto) throws Throwable {
        if (!(responseDto.getData() == null || ((OuterDecisionsResponse) responseDto.getData()).getListOfPods() == null || ((OuterDecisionsResponse) responseDto.getData()).getListOfPods().isEmpty())) {
            Collections.sort(((OuterDecisionsResponse) responseDto.getData()).getListOfPods(), (outerCimOffers, outerCimOffers2) -> compareOffersByRank(outerCimOffers, outerCimOffers2));
            if (NOF_PROPOSITION_ID.equalsIgnoreCase(((OuterDecisionsResponse) responseDto.getData()).getListOfPods().get(0).getPropositionId())) {
                ((OuterDecisionsResponse) responseDto.getData()).getListOfPods().clear();
            }
        }
        return responseDto;
    }

    /**
     * Sorts the MBL propositions in place by ascending rank and clears them when the first has the
     * no-offer id. A missing cimOffers block or an empty list is returned unchanged.
     */
    public static PncOffersResponse sortPropositions(PncOffersResponse pncOffersResponse) throws Throwable {
        if (!(pncOffersResponse.cimOffers() == null || pncOffersResponse.cimOffers().listOfMBLPropositions() == null || pncOffersResponse.cimOffers().listOfMBLPropositions().isEmpty())) {
            Collections.sort(pncOffersResponse.cimOffers().listOfMBLPropositions(), (cimProposition, cimProposition2) -> compareByRank(cimProposition, cimProposition2));
            if (NOF_PROPOSITION_ID.equalsIgnoreCase(pncOffersResponse.cimOffers().listOfMBLPropositions().get(0).propositionId())) {
                pncOffersResponse.cimOffers().listOfMBLPropositions().clear();
            }
        }
        return pncOffersResponse;
    }

    public static void storeCimOffers(PncOffersResponse pncOffersResponse) {
        // Runs whenever the proposition list is non-null, even after sortPropositions has emptied
        // it, so an empty list still replaces the ad manager's propositions.
        if (!(pncOffersResponse.cimOffers() == null || pncOffersResponse.cimOffers().listOfMBLPropositions() == null)) {
            AdRequestManager adRequestManager = AdRequestManager.getInstance();
            adRequestManager.setLocationAndPropositions(GamConstants.CIM_LOCATION, pncOffersResponse.cimOffers().listOfMBLPropositions());
            adRequestManager.setAdUnitId(pncOffersResponse.cimOffers().locationKey());
            adRequestManager.setTargetingId(pncOffersResponse.cimOffers().relationshipKey());
            adRequestManager.setSessionId(pncOffersResponse.cimOffers().sessionId());
        }
    }

    /**
     * Case-insensitive prefix match against the enabled items stored by applyOffersResponse. A
     * null or empty list rejects every URL.
     */
    public static boolean matchesEnabledItem(String str) {
        List<EnabledItem> enabledItems = ShopState.getInstance().getEnabledItems();
        if (enabledItems == null || enabledItems.isEmpty()) {
            return false;
        }
        for (EnabledItem enabledItem : enabledItems) {
            // Both sides are lowercased before comparing, so "ABC/x" matches an enabled item
            // "abc".
            if (str.toLowerCase().startsWith(enabledItem.url().toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
