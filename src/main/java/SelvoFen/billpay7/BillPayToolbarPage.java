/*
 * Page fragment built on BillPayFragmentBase that supplies its layout binding, inflated once on
 * first access and cached by the Lazy in binding. The toolbar provider and navigation initializer
 * pass straight through to the base constructor.
 */
package SelvoFen.billpay7;

import org.jetbrains.annotations.NotNull;
import SelvoFen.billpay4.BillPayLayoutBinding;
import SelvoFen.billpay9.BillPayFragmentBase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import SelvoFen.screenstate.ScreenState;

import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

public final class BillPayToolbarPage extends BillPayFragmentBase<BillPayLayoutBinding> {
   @NotNull
   public final Lazy binding;

   public BillPayToolbarPage(@NotNull Toolbar.ToolbarProvider toolbarProvider,
                             @NotNull Function1<? super ScreenState, Unit> navigationInitializer) {
      super(0, toolbarProvider, navigationInitializer, 1, null);
      // Inflates the page layout on first access
      final class BindingProvider extends Lambda<BillPayLayoutBinding> implements Function0<BillPayLayoutBinding> {
         public BindingProvider() {
            super(0);
         }

         @Override
         @NotNull
         public final BillPayLayoutBinding invoke() {
            // getLayoutInflater needs the fragment attached, so getBinding must not be called for
            // the first time before attachment.
            BillPayLayoutBinding inflated = BillPayLayoutBinding.inflate(BillPayToolbarPage.this.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            return inflated;
         }
      }
      this.binding = LazyKt.lazy(new BindingProvider());
   }

   /**
    * Returns the same binding on every call for this instance.
    */
   @Override
   @NotNull
   public BillPayLayoutBinding getBinding() {
      return (BillPayLayoutBinding)this.binding.getValue();
   }
}
