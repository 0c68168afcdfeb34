/*
 * Hosts the Zelle rules and disclosures page in the navigation framework as a dismissable page
 * with a visible toolbar. When its animation is prepared, it adds ZelleRulesDisclosureFragment
 * into the host container, and it removes that fragment by tag when the flow changes. It also
 * records, from ZellePromoPageData, whether the page was reached from the incentive page. The
 * toolbar's left action uses that flag and the previous page to navigate back with a cleared
 * stack.
 */
package SelvoFen.zelleRules;

import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.binding3.ZelleHostFragmentContainerBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.zelle15.ZelleHubFragment;
import SelvoFen.zellepromo.ZellePromoScreen;
import SelvoFen.zelle.preferences.ZellePreferenceFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.ux.zelle.features.offers.ZellePromoPageData;

public final class ZelleRulesDisclosuresFragment extends BasePage {
   /**
    * Defaults to false and changes only when onAnimationPrepared receives ZellePromoPageData; it
    * decides the back target.
    */
   public boolean navigatedFromIncentivePage;

   public final ZelleHostFragmentContainerBinding inflateBinding() {
      // Every call inflates a new binding from the activity's layout inflater, so
      // getChildContainer and getPageView each get a separate view instance.
      ZelleHostFragmentContainerBinding containerBinding = ZelleHostFragmentContainerBinding.inflate(this.getActivity().getLayoutInflater());
      return containerBinding;
   }

   /**
    * Back target: ZellePromoScreen when navigatedFromIncentivePage is set. Otherwise the
    * previous page if it is ZellePreferenceFragment or ZelleHubFragment, else
    * AccountsSummaryFragment. For example, any other previous page leads to accounts summary.
    */
   public static final void launchPageFlow$lambda$0(ZelleRulesDisclosuresFragment this$0) {
      Class pageClass;
      if (this$0.navigatedFromIncentivePage) {
         pageClass = ZellePromoScreen.class;
      } else {
         pageClass = NavigationEngine.getInstance().getPreviousPageControllerClass();
         if (!CollectionsKt.contains(CollectionsKt.listOf(new Class[]{ZellePreferenceFragment.class, ZelleHubFragment.class}), pageClass)) {
            pageClass = AccountsSummaryFragment.class;
         }
      }

      NavigationEngine.NavigationAction action = NavigationEngine.newAction();
      action.clearStack();
      action.asBackward();
      action.withEnterAnimationFlag(true);
      action.withToPageControllerClass(pageClass);
      // The hub module follows the final page class, so the promo, preference and hub targets
      // share one module value and the accounts summary uses the other.
      if (pageClass == AccountsSummaryFragment.class) {
         action.withHubModule(1);
      } else {
         action.withHubModule(7);
      }

      action.navigate();
   }

   @Override
   public int getLayoutType() {
      return 2;
   }

   @Override
   public boolean shouldHideToolbar() {
      return false;
   }

   @Override
   public boolean isDismissable() {
      return true;
   }

   @Override
   public String getTitleText() {
      // The title is read from resources on each call, through the page's context.
      String title = this.getContext().getString(R.string.zelle_rules_disclosures_heading);
      return title;
   }

   @Override
   public ViewGroup getChildContainer() {
      FragmentContainerView root = this.inflateBinding().getRoot();
      return root;
   }

   @Override
   public ViewGroup getPageView() {
      FragmentContainerView root = this.inflateBinding().getRoot();
      return root;
   }

   @Override
   public int getToolbarType() {
      return 2;
   }

   @Override
   public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
   }

   @Override
   public void onAnimationPrepared(PageData data, boolean forward) {
      ZellePromoPageData promoPageData;
      // Any other page data, including null, leaves navigatedFromIncentivePage at its previous
      // value.
      if (data instanceof ZellePromoPageData) {
         promoPageData = (ZellePromoPageData)data;
      } else {
         promoPageData = null;
      }

      if (promoPageData != null) {
         this.navigatedFromIncentivePage = promoPageData.getNavigatedFromIncentivePage();
      }

      FragmentManager fragmentManager = this.getActivity().getSupportFragmentManager();
      // The fragment is tagged with the class's simple name, the same tag onFlowChanged searches
      // for, and it is kept off the back stack, so back-stack pops never remove it on their own.
      fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left).add(
         R.id.zelle_host_fragment_container_view,
         ZelleRulesDisclosureFragment.class,
         null,
         Reflection.getOrCreateKotlinClass(ZelleRulesDisclosureFragment.class).getSimpleName()
      ).setReorderingAllowed(true).disallowAddToBackStack().commit();
   }

   @Override
   public void configureToolbar(Toolbar toolbar, PageData data) {
      super.configureToolbar(toolbar, data);
      toolbar.sendLeftIconFocusEvent();
   }

   @Override
   public void onFlowChanged(NavigationEngine.NavigationAction action) {
      super.onFlowChanged(action);
      FragmentManager fragmentManager = this.getActivity().getSupportFragmentManager();
      // Removes the disclosure fragment added in onAnimationPrepared when navigation leaves this
      // page; nothing happens if it was never added.
      Fragment disclosureFragment = fragmentManager.findFragmentByTag(Reflection.getOrCreateKotlinClass(ZelleRulesDisclosureFragment.class).getSimpleName());
      if (disclosureFragment != null) {
         fragmentManager.beginTransaction().remove(disclosureFragment).setReorderingAllowed(true).commit();
      }
   }

   @Override
   public Runnable getLeftAction() {
      ZelleRulesDisclosuresFragment page = this;
      // The runnable passes this page to launchPageFlow$lambda$0, so the back target is chosen
      // from the flag's value at tap time, not when the action was created.
      return () -> launchPageFlow$lambda$0(page);
   }
}
