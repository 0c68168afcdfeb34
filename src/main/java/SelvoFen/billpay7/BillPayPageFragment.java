/*
 * Hosts bill pay navigation inside a fragment whose view comes from a lazily inflated binding.
 * Before the base onCreate runs, the child fragment manager gets a fragment factory built from the
 * toolbar provider and navigation initializer, so child fragments it creates, including ones
 * restored from saved state, pass through that factory. On view creation a lazily built
 * NavHostFragment is added to the binding's root container and committed at once, unless it is
 * already added. navigateBackOrFallback moves up the navigation stack when hasMultipleItems
 * reports true, and otherwise hands ScreenState.Initial to the navigation initializer.
 */
package SelvoFen.billpay7;

import SelvoFen.PresenterContracts.Contracts;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.billpay4.BillPayFragmentBinding2;
import SelvoFen.billpay9.BillPayFragmentFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import SelvoFen.sharednavigation.BillPayNavigationKt;
import SelvoFen.screenstate.ScreenState;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.sytarix.mbl.android.module.billpay.BillPayResources;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.android.module.uicomponents.AttrIds;

/**
 * Container fragment hosting the bill pay navigation.
 */
@SourceDebugExtension({"SMAP\nBillPayPageFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BillPayPageFragment.kt\ncom/pnc/mbl/android/module/ui/page/BillPayPageFragment\n+ 2 FragmentManager.kt\nandroidx/fragment/app/FragmentManagerKt\n*L\n1#1,93:1\n50#2,12:94\n*S KotlinDebug\n*F\n+ 1 BillPayPageFragment.kt\ncom/pnc/mbl/android/module/ui/page/BillPayPageFragment\n*L\n54#1:94,12\n*E\n"})
public final class BillPayPageFragment extends Fragment implements NavController.OnDestinationChangedListener, Contracts.ViewContract.ViewContractWithPresenter<BillPayFragmentBinding2> {
   // Handed to the fragment factory built by navigationHelper; nothing else in this class reads
   // it.
   @NotNull
   public final Toolbar.ToolbarProvider toolbarProvider;
   // Called with ScreenState.Initial when navigateBackOrFallback does not navigate up, and also
   // handed to the fragment factory.
   @NotNull
   public final Function1<ScreenState, Unit> navigationInitializer;
   // Passed to NavHostFragment.create, whose int parameter is the navigation graph resource id for
   // the host.
   public final int containerId;
   // Inflated on the first getViewModel call and cached by the Lazy, so later view creations on
   // the same instance see the same binding.
   @NotNull
   public final Lazy pageBinding;
   // One fragment factory per page instance; onCreate installs it on the child fragment manager.
   @NotNull
   public final Lazy navigationHelper;
   // One nav host per page instance, which lets onViewCreated test whether it was already added.
   @NotNull
   public final Lazy navHostFragment;

   // The layout id given to the base constructor is the one Fragment inflates by default; the
   // three lazy fields set below do no work until first read.
   public BillPayPageFragment(int containerId, @NotNull Toolbar.ToolbarProvider toolbarProvider, @NotNull Function1<? super ScreenState, Unit> navigationInitializer) {
      super(BillPayResources.Layouts.billPayPage);
      this.containerId = containerId;
      this.toolbarProvider = toolbarProvider;
      this.navigationInitializer = (Function1<ScreenState, Unit>)navigationInitializer;
      final class PageBindingProvider extends Lambda<BillPayFragmentBinding2> implements Function0<BillPayFragmentBinding2> {
         public PageBindingProvider() {
            super(0);
         }

         @Override
         @NotNull
         public final BillPayFragmentBinding2 invoke() {
            // getLayoutInflater needs the fragment attached to a host, so this lazy value must not
            // be read before attachment.
            BillPayFragmentBinding2 inflated = BillPayFragmentBinding2.inflate(BillPayPageFragment.this.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            return inflated;
         }
      }
      this.pageBinding = LazyKt.lazy(new PageBindingProvider());
      final class NavigationHelperProvider extends Lambda<BillPayFragmentFactory> implements Function0<BillPayFragmentFactory> {
         public NavigationHelperProvider() {
            super(0);
         }

         @Override
         @NotNull
         public final BillPayFragmentFactory invoke() {
            return new BillPayFragmentFactory(access$getToolbarProvider(BillPayPageFragment.this), access$getNavigationInitializer(BillPayPageFragment.this));
         }
      }
      this.navigationHelper = LazyKt.lazy(new NavigationHelperProvider());
      final class NavHostProvider extends Lambda<NavHostFragment> implements Function0<NavHostFragment> {
         public NavHostProvider() {
            super(0);
         }

         @Override
         @NotNull
         public final NavHostFragment invoke() {
            return NavHostFragment.create(access$getContainerId(BillPayPageFragment.this));
         }
      }
      this.navHostFragment = LazyKt.lazy(new NavHostProvider());
   }

   private final NavHostFragment getNavHost() {
      return (NavHostFragment)this.navHostFragment.getValue();
   }

   // Required by the listener interface; it only checks its arguments for null and reacts to no
   // destination change.
   @Override
   public void onDestinationChanged(@NotNull NavController controller, @NotNull NavDestination destination, @Nullable Bundle arguments) {
      Intrinsics.checkNotNullParameter(controller, "controller");
      Intrinsics.checkNotNullParameter(destination, "destination");
   }

   public final BillPayFragmentFactory getNavigationHelper() {
      return (BillPayFragmentFactory)this.navigationHelper.getValue();
   }

   @Override
   @NotNull
   public BillPayFragmentBinding2 getViewModel() {
      return (BillPayFragmentBinding2)this.pageBinding.getValue();
   }

   // Takes the controller in receiver style; the branch depends only on what hasMultipleItems
   // reports for it.
   public final void navigateBackOrFallback(@NotNull NavController $this$navigateBackOrFallback) {
      Intrinsics.checkNotNullParameter($this$navigateBackOrFallback, "<this>");
      if (BillPayNavigationKt.hasMultipleItems($this$navigateBackOrFallback)) {
         $this$navigateBackOrFallback.navigateUp();
      } else {
         this.navigationInitializer.invoke(ScreenState.Initial.instance);
      }
   }

   // Reading this creates the nav host if needed; a NavHostFragment has a controller only after
   // its own onCreate, which follows the commitNow in onViewCreated.
   @NotNull
   public final NavController getNavController() {
      return this.getNavHost().getNavController();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      // The factory must be set before super.onCreate, because that call restores child fragments
      // from saved state and they would otherwise be built by the default factory.
      this.getChildFragmentManager().setFragmentFactory(this.getNavigationHelper());
      super.onCreate(savedInstanceState);
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The first view creation adds the lazily held nav host; later ones find it already added.
      if (this.getNavHost().isAdded()) {
         return;
      }
      FragmentManager childFragmentManager = this.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
      FragmentTransaction transaction = childFragmentManager.beginTransaction();
      Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
      FragmentTransaction it = transaction;
      // Allows the fragment manager to reorder and merge operations within this transaction.
      it.setReorderingAllowed(true);
      // The same enter and exit animations serve both for adding and for popping.
      it.setCustomAnimations(AttrIds.enterAnimation, AttrIds.exitAnimation, AttrIds.enterAnimation, AttrIds.exitAnimation);
      // Placed in the binding's fragmentContainer.rootContainer and tagged with this class's
      // simple name, BillPayPageFragment.
      it.add(this.getViewModel().fragmentContainer.rootContainer.getId(), this.getNavHost(), Reflection.getOrCreateKotlinClass(BillPayPageFragment.class).getSimpleName());
      // commitNow runs the add synchronously, so the nav host is attached before onViewCreated
      // returns and the isAdded check on a later view creation sees it.
      it.commitNow();
   }

   // Static accessors the local provider classes use to read the constructor values.
   public static final Toolbar.ToolbarProvider access$getToolbarProvider(BillPayPageFragment $this) {
      return $this.toolbarProvider;
   }

   public static final int access$getContainerId(BillPayPageFragment $this) {
      return $this.containerId;
   }

   public static final Function1 access$getNavigationInitializer(BillPayPageFragment $this) {
      return $this.navigationInitializer;
   }
}
