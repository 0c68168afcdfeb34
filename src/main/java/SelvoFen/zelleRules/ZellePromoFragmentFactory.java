package SelvoFen.zelleRules;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.sytarix.mbl.functionality.ux.zelle.data.model.promo.ZellePromoResponse;

/**
 * This class is responsible for setting up the Promo offer tile fragment
 * @property promoResponse the promo response passed to the offer tile fragment.
 */
public final class ZellePromoFragmentFactory extends FragmentFactory {

   public final ZellePromoResponse promoResponse;

   public ZellePromoFragmentFactory(ZellePromoResponse promoResponse) {
      super();
      this.promoResponse = promoResponse;
   }

   @Override
   public Fragment instantiate(ClassLoader classLoader, String className) {
      Fragment fragment;
      // Only the tile class receives the stored response. Every other class name goes to the
      // default FragmentFactory.
      if (FragmentFactory.loadFragmentClass(classLoader, className) == ZellePromoOffersTileFragment.class) {
         fragment = new ZellePromoOffersTileFragment(this.promoResponse);
      } else {
         fragment = super.instantiate(classLoader, className);
      }

      return fragment;
   }
}
