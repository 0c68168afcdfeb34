/*
 * Shows a Zelle promo tile whose text and progress dots depend on how many transactions the user
 * has made against the promo's required payment count. After its view is created, it binds promo
 * copy taken either from content cached in AppSessionState or, if there is none, from two AEM
 * requests combined with Single.zip. Content fetched this way is cached for later tiles. The
 * promoResponse given to the constructor supplies the transaction count and becomes the page data
 * when the tile is tapped. If loading fails, the fragment removes itself from its parent
 * FragmentManager.
 */
package SelvoFen.zelleRules;

import SelvoFen.kA.PromoDotsAdapter;
import SelvoFen.AemContent.AemResponseUiModel;
import SelvoFen.AemContent.AemUrlProvider;
import SelvoFen.aem.AemService;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.ZelleDeeplink;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.OffersEarnMoneyBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.zellepromo.ZellePromoScreen;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.data.model.promo.ZellePromoAEMContent;
import com.sytarix.mbl.functionality.ux.zelle.data.model.promo.ZellePromoResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * This Fragment class is responsible for showing different types
 * of offer tiles based on user's Promo status
 */
public final class ZellePromoOffersTileFragment extends Fragment {

   /**
    * Given only through the constructor, which is why ZellePromoFragmentFactory has to create this
    * fragment; it supplies the transaction count and is passed on as page data.
    */
   public final ZellePromoResponse promoResponse;

   /**
    * Set in onCreateView; bindPromoContent dereferences it, so binding can only happen after the
    * view exists.
    */
   public OffersEarnMoneyBinding binding;

   /**
    * Set only when content is fetched from AEM; it stays null when cached content is used, which
    * is why onDestroyView checks it.
    */
   private Disposable loadDisposable;

   public ZellePromoOffersTileFragment(ZellePromoResponse zellePromoResponse) {
      super(R.layout.zelle_layout_offers_earn_money);
      this.promoResponse = zellePromoResponse;
   }

   /**
    * Reads the lazy, which builds its AEM request Single on the first read; the zip call below
    * reads each lazy exactly once.
    */
   public static final Single<AemResponseUiModel> lazyAemPromoResponse$lambda$0(Lazy<? extends Single<AemResponseUiModel>> lazy) {
      return lazy.getValue();
   }

   public static final Single<AemResponseUiModel> lazyAemRulesDisclosuresResponse$lambda$1(Lazy<? extends Single<AemResponseUiModel>> lazy) {
      return lazy.getValue();
   }

   public final void loadPromoContent() {
      // Without a context, the getResources calls in the request builders would throw, so the
      // method does nothing while the fragment is detached.
      if (this.getContext() != null) {
         ZellePromoAEMContent zellePromoAEMContent = AppSessionState.getInstance().getZellePromoContent();
         // Cached content binds synchronously, with no network call and no loadDisposable.
         if (zellePromoAEMContent != null) {
            this.bindPromoContent(zellePromoAEMContent);
         } else {
            Lazy<Single<AemResponseUiModel>> lazyPromoResponse = LazyKt.lazy(new Function0<Single<AemResponseUiModel>>() {
               @Override
               public final Single<AemResponseUiModel> invoke() {
                  AemService.AemServiceCompanion serviceFactory = AemService.FACTORY;
                  ApiClient apiClient = ApiClient.getInstance();
                  AemService aemService = serviceFactory.getInstance(apiClient);
                  String baseUrl = ZellePromoOffersTileFragment.this.getResources().getString(R.string.aem_base_url);
                  String contentPath = ZellePromoOffersTileFragment.this.getResources()
                     .getString(R.string.zelle_aem_content_path);
                  // The key-value promo content is requested with the language code for "English",
                  // while the rules-and-disclosures request below uses
                  // LocaleUtils.getAppISOCodeDisplayName instead.
                  String languageCode = LocaleUtils.toLanguageCode("English");
                  String pathKey = ZellePromoOffersTileFragment.this.getResources()
                     .getString(R.string.zelle_promo_aem_path_key_value_pairs);
                  // Both requests share the base URL and content path resources and differ only in
                  // language code and path key.
                  return aemService.fetch(new AemUrlProvider(baseUrl, contentPath, languageCode, pathKey));
               }
            });
            Lazy<Single<AemResponseUiModel>> lazyRulesDisclosures = LazyKt.lazy(new Function0<Single<AemResponseUiModel>>() {
               @Override
               public final Single<AemResponseUiModel> invoke() {
                  AemService.AemServiceCompanion serviceFactory = AemService.FACTORY;
                  ApiClient apiClient = ApiClient.getInstance();
                  AemService aemService = serviceFactory.getInstance(apiClient);
                  String baseUrl = ZellePromoOffersTileFragment.this.getResources().getString(R.string.aem_base_url);
                  String contentPath = ZellePromoOffersTileFragment.this.getResources()
                     .getString(R.string.zelle_aem_content_path);
                  String languageCode = LocaleUtils.getAppISOCodeDisplayName();
                  String pathKey = ZellePromoOffersTileFragment.this.getResources()
                     .getString(R.string.zelle_promo_aem_path_rules_and_disclosures);
                  return aemService.fetch(new AemUrlProvider(baseUrl, contentPath, languageCode, pathKey));
               }
            });
            // zip subscribes to both requests, each on an IO thread, and calls the combiner on the
            // main thread only after both succeed; if either fails, the combiner is skipped and
            // the error goes to doOnError.
            this.loadDisposable = Single.zip(
                  lazyAemPromoResponse$lambda$0(lazyPromoResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                  lazyAemRulesDisclosuresResponse$lambda$1(lazyRulesDisclosures).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                  new BiFunction<AemResponseUiModel, AemResponseUiModel, Unit>() {
                     public final void combine(
                        AemResponseUiModel aemPromoResponse,
                        AemResponseUiModel aemPromoRulesDisclosuresResponse
                     ) {
                        // Merges the element map of the promo response with the copy value of the
                        // disclosure response into one content object.
                        ZellePromoAEMContent promoContent = ZellePromoAEMContent.Companion.setAemContent(
                           aemPromoResponse.toElementsMap(), aemPromoRulesDisclosuresResponse.getCopyValue()
                        );
                        ZellePromoOffersTileFragment.this.bindPromoContent(promoContent);
                        // Cached after binding, so a later loadPromoContent finds it in the branch
                        // above and skips both requests.
                        AppSessionState.getInstance().setZellePromoContent(promoContent);
                     }

                     @Override
                     public Unit apply(AemResponseUiModel aemPromoResponse, AemResponseUiModel aemPromoRulesDisclosuresResponse) {
                        combine(aemPromoResponse, aemPromoRulesDisclosuresResponse);
                        // Unit is returned only because BiFunction needs a result; the success
                        // consumer ignores it.
                        return Unit.INSTANCE;
                     }
                  }
               )
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .doOnError(new Consumer<Throwable>() {
                  public final void onLoadError(Throwable it) {
                     // On any load failure the tile removes itself from its parent's fragment
                     // manager, so a tile with no content does not stay on screen.
                     ZellePromoOffersTileFragment.this.getParentFragmentManager().beginTransaction().remove(ZellePromoOffersTileFragment.this).commit();
                  }

                  @Override
                  public void accept(Throwable it) {
                     onLoadError(it);
                  }
               })
               .subscribe(unit -> { }, error -> { });
         }
      }
   }

   public final void bindPromoContent(ZellePromoAEMContent promoContent) {
      // The payments count and amount arrive from AEM as strings and must be decimal integers, or
      // parseInt throws NumberFormatException.
      int paymentsCount = Integer.parseInt(promoContent.getPaymentsCount());
      int amount = Integer.parseInt(promoContent.getAmount());
      int transactionsCount = this.promoResponse.getTransactionsCount();
      OffersEarnMoneyBinding binding = this.binding;
      String promoDoneText = null;
      // The grid's span count equals paymentsCount, giving one column per required payment dot.
      binding.pbDynamic.setLayoutManager(new GridLayoutManager(this.getContext(), paymentsCount));
      // Example: paymentsCount 3 with transactionsCount 1 gives the earn tile, with its dynamic
      // line formatted from 1 and 3; a transactionsCount of 3 or more gives the congratulations
      // tile.
      if (transactionsCount < paymentsCount) {
         ZelleDeeplink earnTile = ZelleDeeplink.promoEarnTile();
         this.trackTileEvent(earnTile);
         String dynamicSubtitle = this.getString(R.string.zelle_offers_tile_sub_title_dynamic, transactionsCount, paymentsCount);
         SpannableString dynamicSubtitleSpan = new SpannableString(dynamicSubtitle);
         // The style span covers the whole dynamic subtitle, from index 0 to its length.
         dynamicSubtitleSpan.setSpan(new StyleSpan(2), 0, dynamicSubtitleSpan.length(), 33);
         String title = this.getString(R.string.zelle_offers_tile_title, amount);
         String subtitle = this.getString(R.string.zelle_offers_tile_sub_title, amount, paymentsCount);
         binding.promoTitleTextview.setText(title);
         binding.promoSubtitleTextview.setText(TextFormatter.fromHtml(subtitle));
         AppCompatTextView dynamicSubtitleText = binding.promoSubtitleTextviewDynamic;
         dynamicSubtitleText.setText(dynamicSubtitleSpan);
         dynamicSubtitleText.setVisibility(View.VISIBLE);
         // The content description joins the title, the HTML-rendered subtitle and the dynamic
         // line with a comma and a space, so accessibility services get all the tile's texts from
         // the card as one string.
         binding.promotTileLayout.setContentDescription(CollectionsKt.joinToString(CollectionsKt.listOf(new CharSequence[]{title, TextFormatter.fromHtml(subtitle), dynamicSubtitleSpan}), ", ", "", "", -1, "...", null));
      } else {
         ZelleDeeplink congratsTile = ZelleDeeplink.promoCongratsTile();
         this.trackTileEvent(congratsTile);
         Context context = this.getContext();
         if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
               String[] transactionNumberTexts = resources.getStringArray(R.array.promo_transaction_numberI_in_text);
               if (transactionNumberTexts != null) {
                  // The array is indexed by payment count minus one, so paymentsCount 3 picks
                  // element 2; promoDoneText stays null when there is no context.
                  promoDoneText = transactionNumberTexts[paymentsCount - 1];
               }
            }
         }

         String doneSubtitle = this.getString(R.string.zelle_offers_tile_sub_title_transactions_done, promoDoneText, amount);
         binding.promoTitleTextview.setText(this.getString(R.string.zelle_offers_tile_title_transactions_done));
         binding.promoSubtitleTextview.setText(TextFormatter.fromHtml(doneSubtitle));
         // Hidden here because only the earn branch makes the dynamic progress line visible, and a
         // rebind may follow an earlier earn state.
         binding.promoSubtitleTextviewDynamic.setVisibility(View.GONE);
         binding.promotTileLayout
            .setContentDescription(
               CollectionsKt.joinToString(CollectionsKt.listOf(new CharSequence[]{this.getString(R.string.zelle_offers_tile_title_transactions_done), TextFormatter.fromHtml(doneSubtitle)}), ", ", "", "", -1, "...", null)
            );
      }

      int filledCount;
      // Filled dots are capped at paymentsCount: 5 transactions against 3 payments fill all 3
      // dots, while 2 transactions fill 2.
      if (transactionsCount > paymentsCount) {
         filledCount = paymentsCount;
      } else {
         filledCount = transactionsCount;
      }

      binding.pbDynamic.setAdapter(new PromoDotsAdapter(filledCount, paymentsCount, false));
      ZellePromoOffersTileFragment fragment = this;
      // Tapping either tile forwards to ZellePromoScreen with the same promo response as page
      // data.
      binding.promotTileLayout.setOnClickListener(view -> bindPromoContent$lambda$9$lambda$8(fragment, view));
   }

   /**
    * Each tap builds a fresh forward action, and the page data is the promoResponse fixed when
    * this fragment was constructed.
    */
   public static final void bindPromoContent$lambda$9$lambda$8(ZellePromoOffersTileFragment this$0, View it) {
      NavigationEngine.newAction()
         .asForward()
         .withPageData(this$0.promoResponse)
         .withToPageControllerClass(ZellePromoScreen.class)
         .navigate();
   }

   /**
    * Each bind reports exactly one event, the earn tile or the congratulations tile, depending on
    * the branch taken.
    */
   public final void trackTileEvent(ZelleDeeplink deepLink) {
      AdobeAnalytics.trackAction(deepLink);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToParent is false because the fragment manager adds the returned root to the
      // container itself; the binding is kept for bindPromoContent.
      OffersEarnMoneyBinding inflatedBinding = OffersEarnMoneyBinding.inflate(inflater, container, false);
      this.binding = inflatedBinding;
      CardView root = inflatedBinding.getRoot();
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Loading starts only once the view and binding exist, because cached content is bound
      // synchronously inside this call.
      this.loadPromoContent();
   }

   @Override
   public void onDestroyView() {
      // Disposing cancels an in-flight zip, so its combiner or error handler cannot touch the
      // binding or the fragment manager after the view is destroyed.
      if (this.loadDisposable != null) {
         this.loadDisposable.dispose();
      }
      super.onDestroyView();
   }
}
