/*
 * Fetches Zelle promo data and, when the response qualifies, adds the promo offer tile fragment
 * into a container of the host activity chosen by the caller. The ZelleApi is resolved lazily
 * through ZelleApiProvider on first use. showZellePromo runs the request on an IO thread and
 * handles the result on the main thread. When the request is subscribed, it removes any earlier
 * tile and calls DialogManager.showDialog with true. When the request ends in any way, it resets
 * the fragment factory and calls showDialog with false. Nothing happens while the PROMO_OFFER
 * feature flag is off.
 */
package SelvoFen.zelleRules;

import SelvoFen.widgets.DialogManager;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.features.FeatureFlag;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import SelvoFen.rxobserver.LoggingSingleObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi;
import com.sytarix.mbl.functionality.ux.zelle.data.model.promo.ZellePromoResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * This class is responsible for controlling the UX elements
 * related to Promo
 * @param hostActivity Activity which will be hosting this controller
 */
public final class ZellePromoFlowController {

   public final AppCompatActivity hostActivity;
   /**
    * Wraps ZelleApiProvider.INSTANCE in a Lazy, so ApiClient is consulted only on the first
    * getZelleApi call and this controller reuses the same ZelleApi after that.
    */
   public final Lazy zelleApiLazy;

   public ZellePromoFlowController(AppCompatActivity hostActivity) {
      this.hostActivity = hostActivity;
      this.zelleApiLazy = LazyKt.lazy(ZelleApiProvider.INSTANCE);
   }

   public final ZelleApi getZelleApi() {
      // getValue runs ZelleApiProvider.invoke once and caches the result; the cast is needed
      // because the field is a raw Lazy.
      return (ZelleApi)this.zelleApiLazy.getValue();
   }

   /**
    * containerId is the view id in hostActivity's layout that receives the tile. Each call starts
    * a new request, and the earlier tile is removed when the new request subscribes, so a repeated
    * call replaces the tile rather than stacking a second one.
    */
   public final void showZellePromo(int containerId) {
      if (FeatureFlag.PROMO_OFFER.isEnabled()) {
         ZellePromoFlowController controller = this;
         Single<ZellePromoResponse> promoData = this.getZelleApi()
            .getZellePromoData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new Consumer<Disposable>() {
               public final void handleSubscribe(Disposable it) {
                  AppCompatActivity activity = ZellePromoFlowController.this.hostActivity;
                  FragmentManager fragmentManager = activity.getSupportFragmentManager();
                  // The tag is the tile class's simple name, the same tag the success path passes
                  // to add, which is how an earlier tile is found here.
                  Fragment tileFragment = fragmentManager.findFragmentByTag(Reflection.getOrCreateKotlinClass(ZellePromoOffersTileFragment.class).getSimpleName());
                  if (tileFragment != null) {
                     FragmentTransaction transaction = fragmentManager.beginTransaction();
                     transaction.setReorderingAllowed(true);
                     transaction.remove(tileFragment);
                     // Committed synchronously, with state loss allowed, so the old tile is gone
                     // before the result can add a new one, even if the activity's state has
                     // already been saved.
                     transaction.commitNowAllowingStateLoss();
                  }

                  DialogManager.showDialog(activity, true);
               }

               @Override
               public void accept(Disposable it) {
                  handleSubscribe(it);
               }
            })
            .doFinally(() -> showZellePromo$lambda$0(controller));
         promoData.subscribe(new LoggingSingleObserver<ZellePromoResponse>() {
            @Override
            public void onSuccess(ZellePromoResponse response) {
               // Example: a response with no offer available, but with the grace period and
               // transaction limit reached, still shows the tile; if both checks are false,
               // nothing is added.
               if (response.isGracePeriodAndTransactionLimitReached() || response.isZelleOfferAvailable()) {
                  FragmentManager fragmentManager = ZellePromoFlowController.this.hostActivity.getSupportFragmentManager();
                  int container = containerId;
                  // Set before beginTransaction so that the add below, which names only the class,
                  // gets a tile built by ZellePromoFragmentFactory with this response; the tile
                  // has no no-argument constructor that the default factory could use.
                  fragmentManager.setFragmentFactory(new ZellePromoFragmentFactory(response));
                  FragmentTransaction transaction = fragmentManager.beginTransaction();
                  transaction.disallowAddToBackStack();
                  transaction.setReorderingAllowed(true);
                  transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                  transaction.add(container, ZellePromoOffersTileFragment.class, null, Reflection.getOrCreateKotlinClass(ZellePromoOffersTileFragment.class).getSimpleName());
                  transaction.commit();
               }
            }

            @Override
            public void onError(Throwable error) {
               // A failed request adds no tile and only passes the error to the logger; the
               // doFinally action still runs.
               UndeliverableErrorLogger.logUndeliverable(error);
            }
         });
      }
   }

   /**
    * Restores a plain FragmentFactory so later fragments created by this manager are not built
    * from this response, then calls showDialog with false to pair with the true passed at
    * subscribe.
    */
   public static final void showZellePromo$lambda$0(ZellePromoFlowController this$0) {
      AppCompatActivity activity = this$0.hostActivity;
      activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory());
      DialogManager.showDialog(activity, false);
   }
}
