/*
 * Defines the contract between the offers screen and its presenter. View2 is what the presenter
 * drives: progress, ads, static products, product details, and the empty, retry and error states.
 * Presenter is what the screen calls to start loads, pass page data and read feature flags. The
 * string constants are link-type names that callers can compare against a link type value.
 */
package SelvoFen.shopoffers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.offers3.AemAdModel;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.functionality.ux.shop.data.dto.aemofferresponse.StaticProduct;

import java.util.List;

public final class ShopContract {
    @NotNull
    public static final String DEEPLINK_TYPE = "deeplink";
    @NotNull
    public static final ShopContract.Companion COMPANION = new ShopContract.Companion((DefaultConstructorMarker)null);
    @NotNull
    public static final String URL_LINK_TYPE = "url-link";
    @NotNull
    public static final String ZELLE_TYPE = "zelle";

    /**
     * The presenter hands itself to the view through setPresenter from LoadableView.
     */
    public interface View2 extends LoadableView<ShopContract.Presenter> {
        void showAds(@NotNull List<AemAdModel> ads);

        /**
         * The two flags are nullable here, but the presenter in this document always passes its
         * primitive fields, so they arrive non-null.
         */
        void showStaticProducts(@NotNull List<StaticProduct> productList, @Nullable Boolean productsEnabled, @Nullable Boolean urlLinkEnabled);

        void showProductDetails(@Nullable String title, @Nullable String subtitle, @Nullable String description, @Nullable String imageUrl, @Nullable String buttonText, @Nullable String linkType, @Nullable String link, @Nullable String disclosure);

        void showEmptyState();

        void showRetry();

        void showError();

        void showMessage(@Nullable String message);

        void refreshView();

        void hideProgress();

        void showProgress();
    }

    /**
     * The is...Enabled methods return nullable Booleans; the implementation shown boxes primitive
     * fields, so it never returns null.
     */
    public interface Presenter {

        @Nullable
        Boolean isDeeplinkEnabled();

        @Nullable
        Boolean isUrlLinkEnabled();

        @Nullable
        Boolean isZelleEnabled();

        void loadOffers();

        void loadMyOffers();

        @Nullable
        Boolean isProductsEnabled();

        /**
         * Resets how many pod results the presenter waits for, based on its current page data.
         */
        void updateExpectedCount();

        void setPageData(@Nullable PageData pageData);
    }

    /**
     * Holds no state; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
