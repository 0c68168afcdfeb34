/*
 * Drives the offers screen through two flows. loadOffers fetches static products through
 * OffersUtil, preloads their icons and then passes products and flags to the view. loadMyOffers,
 * or setPageData with preloaded page data, sends one small-pod request per offer. Each result
 * reaches onPodLoaded or onPodFailed, which share adModels and expectedCount; once the count of
 * collected models equals the expected count, the ad images are preloaded and the ads are shown.
 * Flags set from loaded pods and products are read back through the is...Enabled methods.
 */
package SelvoFen.shopoffers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.api2.ApiClient;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import SelvoFen.offers2.OffersUtil;
import SelvoFen.navigation.PageData;
import SelvoFen.offers3.AemAdModel;
import SelvoFen.shop.image.ShopAEMImageFetchHelper;

import com.sytarix.mbl.android.module.shop.data.dto.AemRequestModel;
import com.sytarix.mbl.android.module.shop.data.dto.OuterCimOffers;
import com.sytarix.mbl.android.module.shop.data.dto.OuterDynamicKeyValue;
import com.sytarix.mbl.android.module.shop.ui.model.SmallPodPageData;
import com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse.StaticProduct;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension({"SMAP\nShopPNCOffersModernizedPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ShopPNCOffersModernizedPresenter.kt\ncom/pnc/mbl/functionality/ux/shop/ui/ShopPNCOffersModernizedPresenter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,140:1\n1549#2:141\n1620#2,3:142\n1549#2:145\n1620#2,3:146\n*S KotlinDebug\n*F\n+ 1 ShopPNCOffersModernizedPresenter.kt\ncom/pnc/mbl/functionality/ux/shop/ui/ShopPNCOffersModernizedPresenter\n*L\n116#1:141\n116#1:142,3\n131#1:145\n131#1:146,3\n*E\n"})
public final class ShopOffersPresenter implements ShopContract.Presenter, OffersUtil.StaticProductsCallback, OffersUtil.DecisionWithErrorCallback, OffersUtil.PodCallback {
    
    @NotNull
    public final ShopContract.View2 view;
    // Pods collected for the current load; loadMyOffers clears it, setPageData does not.
    @NotNull
    public ArrayList<AemAdModel> adModels;
    public boolean productsEnabled;
    // These two flags are set to true by the first pod whose matching value is true, and no method
    // here sets them back to false.
    public boolean zelleEnabled;
    public boolean deeplinkEnabled;
    public boolean urlLinkEnabled;
    // How many pod results are still expected: set from the offer count and lowered by one on each
    // failed pod.
    public int expectedCount;
    @Nullable
    public SmallPodPageData pageData;

    public ShopOffersPresenter(@NotNull ShopContract.View2 view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.adModels = new ArrayList<>();
        // Registers with the view so the screen can call back into this presenter.
        this.view.setPresenter(this);
    }

    @NotNull
    public final ShopContract.View2 getView() {
        return this.view;
    }

    @Override
    public void onStaticProductsFailed() {
        this.view.hideProgress();
        this.view.showError();
    }

    @Override
    public void onStaticProductsLoaded(@NotNull List<StaticProduct> staticProductList, boolean productsEnabled, boolean urlLinkEnabled) {
        Intrinsics.checkNotNullParameter(staticProductList, "staticProductList");
        this.productsEnabled = productsEnabled;
        this.urlLinkEnabled = urlLinkEnabled;
        this.loadProductIcons(staticProductList);
    }

    @Override
    public void onPodLoaded(@NotNull AemAdModel aemAdModel) {
        Intrinsics.checkNotNullParameter(aemAdModel, "aemAdModel");
        this.adModels.add(aemAdModel);
        // For example, with pods reporting false, true and false, the flag becomes true at the
        // second pod and stays true.
        if (!this.zelleEnabled) {
            this.zelleEnabled = aemAdModel.isEqualHousingValue();
        }
        if (!this.deeplinkEnabled) {
            this.deeplinkEnabled = aemAdModel.isOptOutIndFlag();
        }
        // Once every expected pod has arrived, preload their images
        if (this.adModels.size() == this.expectedCount) {
            List<AemAdModel> models = (List)this.adModels;
            this.loadAdImages(models);
        }
    }

    // Trace: expectedCount 3; pod A loads (size 1), pod B fails (expected 2), pod C loads (size 2
    // equals 2), so the images load once.
    @Override
    public void onPodFailed() {
        // A failed pod no longer counts toward the expected total
        --this.expectedCount;
        // As in onPodLoaded, the images are fetched before the ads are shown.
        if (this.adModels.size() == this.expectedCount) {
            List<AemAdModel> models = (List)this.adModels;
            this.loadAdImages(models);
        }
    }

    @Override
    @NotNull
    public Boolean isZelleEnabled() {
        return this.zelleEnabled;
    }

    @Override
    @NotNull
    public Boolean isDeeplinkEnabled() {
        return this.deeplinkEnabled;
    }

    @Override
    @NotNull
    public Boolean isProductsEnabled() {
        return this.productsEnabled;
    }

    @Override
    @NotNull
    public Boolean isUrlLinkEnabled() {
        return this.urlLinkEnabled;
    }

    @Override
    public void loadOffers() {
        // Progress is hidden either by the completion in loadProductIcons or by
        // onStaticProductsFailed.
        this.view.showProgress();
        OffersUtil.loadStaticProducts(this);
    }

    @Override
    public void loadMyOffers() {
        // Cleared so that pods from an earlier load do not count toward the new expected total.
        this.adModels.clear();
        this.view.showProgress();
        OffersUtil.loadDecisionsWithError("MyOffers", this);
    }

    @Override
    public void onDecisionsWithPodsLoaded(@NotNull String interactionId, @NotNull List<OuterCimOffers> cimPropositions) {
        Intrinsics.checkNotNullParameter(interactionId, "interactionId");
        Intrinsics.checkNotNullParameter(cimPropositions, "cimPropositions");

        // The count is set before any request goes out, so a callback that arrives during the loop
        // already compares against the full total.
        this.expectedCount = cimPropositions.size();
        for (OuterCimOffers offer : cimPropositions) {
            String propositionId = offer.getPropositionId();
            String creativePodVersion = offer.getCreativePodTypeVersion();
            String aemVersion = offer.getLargeAEMVersion();
            List<OuterDynamicKeyValue> dynamicValuesList = offer.getDynamicKeyValues();
            // Each offer becomes one request, and each request should end in onPodLoaded or
            // onPodFailed.
            AemRequestModel requestModel = new AemRequestModel(propositionId, creativePodVersion, aemVersion, dynamicValuesList);
            OffersUtil.loadSmallPod(this, requestModel);
        }

    }

    @Override
    public void onDecisionsFailed() {
        this.view.hideProgress();
        this.view.showRetry();
    }

    @Override
    public void setPageData(@Nullable PageData pageData) {
        // Any page data that is not a SmallPodPageData becomes null, and checkNotNull below then
        // throws, so callers must pass a SmallPodPageData.
        this.pageData = pageData instanceof SmallPodPageData ? (SmallPodPageData)pageData : null;

        // The expected count is taken from the offer list before any request is sent.
        this.updateExpectedCount();
        Intrinsics.checkNotNull(this.pageData);
        if (this.pageData.isPodsEmpty()) {
            this.view.showEmptyState();
        } else {
            SmallPodPageData currentData = this.pageData;
            Intrinsics.checkNotNull(currentData);
            List<OuterCimOffers> offersList = currentData.getOuterCimOffers();
            Intrinsics.checkNotNull(offersList);

            // Each index builds one request from that offer's id and versions; the dynamic values
            // are read through getOrNull, which gives null for an index past the end.
            for (int i = 0, count = offersList.size(); i < count; ++i) {
                String propositionId = this.pageData.getOuterCimOffers().get(i).getPropositionId();
                String creativePodVersion = this.pageData.getOuterCimOffers().get(i).getCreativePodTypeVersion();
                String aemVersion = this.pageData.getOuterCimOffers().get(i).getLargeAEMVersion();
                List<OuterDynamicKeyValue> dynamicValuesList;
                SmallPodPageData data = this.pageData;
                List<OuterCimOffers> offers = data != null ? data.getOuterCimOffers() : null;
                OuterCimOffers offer = offers != null ? (OuterCimOffers)CollectionsKt.getOrNull(offers, i) : null;
                dynamicValuesList = offer != null ? offer.getDynamicKeyValues() : null;

                AemRequestModel requestModel = new AemRequestModel(propositionId, creativePodVersion, aemVersion, dynamicValuesList);
                OffersUtil.loadSmallPod(this, requestModel);
            }
        }

    }

    @Override
    public void updateExpectedCount() {
        SmallPodPageData data = this.pageData;
        List<OuterCimOffers> offers = data != null ? data.getOuterCimOffers() : null;
        this.expectedCount = offers != null ? offers.size() : 0;
    }

    // collectionSizeOrDefault returns the list's size here, because the argument is a Collection,
    // and that size is used as the initial capacity.
    public final void loadProductIcons(List<StaticProduct> staticProductList) {
        // Each product's icon path is appended to the service base URL from ApiClient, so the
        // fetched URLs match the ones the adapter later loads.
        ArrayList<String> iconUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(staticProductList, 10));

        for (StaticProduct product : staticProductList) {
            String aemServiceUrl = ApiClient.getInstance().getAemServiceUrl();
            String iconValue = product.getElements().getIcon().getValue();
            // For example, "icons/a b.png" becomes base + "icons/a%20b.png". A product with no
            // icon adds no URL.
            if (iconValue != null) {
                iconUrls.add(aemServiceUrl + StringsKt.replace(iconValue, " ", "%20", false));
            }
        }

        // The products are shown and progress is hidden on completion, on the main thread. A
        // stream that ends in error is treated as completed.
        new ShopAEMImageFetchHelper().fetchImages(iconUrls).observeOn(AndroidSchedulers.mainThread()).onErrorComplete().doOnComplete(() -> {
            view.showStaticProducts(staticProductList, productsEnabled, urlLinkEnabled);
            view.hideProgress();
        }).subscribe();
    }

    // Builds one image URL per model, in model order, with spaces encoded as in loadProductIcons.
    public final void loadAdImages(List<AemAdModel> adModels) {
        ArrayList<String> imageUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(adModels, 10));

        for (AemAdModel adModel : adModels) {
            imageUrls.add(ApiClient.getInstance().getAemServiceUrl() + StringsKt.replace(adModel.getOfferImageUrlValue(), " ", "%20", false));
        }

        // As with the product icons, the ads and the hidden progress wait for the image stream to
        // complete, and an error counts as completion.
        new ShopAEMImageFetchHelper().fetchImages(imageUrls).observeOn(AndroidSchedulers.mainThread()).onErrorComplete().doOnComplete(() -> {
            view.showAds(adModels);
            view.hideProgress();
        }).subscribe();
    }
}
