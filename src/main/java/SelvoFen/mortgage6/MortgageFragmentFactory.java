/*
 * A fragment factory that builds four mortgage payment screens, each receiving the same dialog
 * builder provider, toolbar provider, loading dialog handler and exit listener. instantiate
 * matches the make-payment screen itself and asks createKnownFragment about the other three. Any
 * other class name falls back to the default FragmentFactory, so unrelated fragments still
 * instantiate normally.
 */
package SelvoFen.mortgage6;

import org.jetbrains.annotations.NotNull;
import SelvoFen.events3.Listener;
import SelvoFen.dialogs.DialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.dialog2.DialogListener;
import SelvoFen.shared.MortgageFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.sytarix.mbl.android.module.mortgage.ui.makepayment.MortgageMakePaymentFragment;
import com.sytarix.mbl.android.module.mortgage.ui.processing.MortgageProcessingFragment;
import com.sytarix.mbl.android.module.mortgage.ui.reviewpayment.MortgageReviewPaymentFragment;
import com.sytarix.mbl.android.module.mortgage.ui.scheduled.MortgagePaymentScheduled;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

public final class MortgageFragmentFactory extends FragmentFactory {

  /**
   * These four dependencies are set once and passed to every fragment this factory builds.
   */
  @NotNull public final DialogBuilder.BuilderProvider genericDialogBuilder;
  @NotNull public final Toolbar.ToolbarProvider toolbarProvider;
  @NotNull public final DialogListener loadingDialogHandler;
  @NotNull public final Listener exitInitializer;

  public MortgageFragmentFactory(
      @NotNull final DialogBuilder.BuilderProvider genericDialogBuildHandlerProvider,
      @NotNull final Toolbar.ToolbarProvider toolbarProvider,
      @NotNull final DialogListener loadingDialogHandler,
      @NotNull final Listener exitInitializer) {
    // Each dependency is rejected if null, before any field is assigned.
    Intrinsics.checkNotNullParameter(genericDialogBuildHandlerProvider, "genericDialogBuildHandlerProvider");
    Intrinsics.checkNotNullParameter(toolbarProvider, "toolbarProvider");
    Intrinsics.checkNotNullParameter(loadingDialogHandler, "loadingDialogHandler");
    Intrinsics.checkNotNullParameter(exitInitializer, "exitInitializer");
    this.genericDialogBuilder = genericDialogBuildHandlerProvider;
    this.toolbarProvider = toolbarProvider;
    this.loadingDialogHandler = loadingDialogHandler;
    this.exitInitializer = exitInitializer;
  }

  @Override
  public @NotNull Fragment instantiate(
      @NotNull final ClassLoader classLoader, @NotNull final String className) {
    Intrinsics.checkNotNullParameter(classLoader, "classLoader");
    Intrinsics.checkNotNullParameter(className, "className");

    final Fragment knownFragment;

    // Matching uses the exact fully qualified class name, so a subclass of one of these fragments
    // is not matched and takes the default path.
    if (Intrinsics.areEqual(className, MortgageMakePaymentFragment.class.getName())) {
      knownFragment =
          new MortgageMakePaymentFragment(
              genericDialogBuilder, toolbarProvider, loadingDialogHandler, exitInitializer);

    } else {
      // A null from createKnownFragment means the name is not one of the three screens it knows.
      knownFragment = createKnownFragment(className);
      if (knownFragment == null) {
        // The default FragmentFactory loads the class by name and calls its public no-argument
        // constructor.
        final Fragment fragment = super.instantiate(classLoader, className);
        Intrinsics.checkNotNullExpressionValue(fragment, "instantiate(...)");
        return fragment;
      }
    }
    return knownFragment;
  }

  /**
   * Returns a new review, processing or scheduled fragment for a matching name and null otherwise.
   * For example, the processing fragment's class name yields a MortgageProcessingFragment, while
   * an unrelated name yields null.
   */
  public final Fragment createKnownFragment(final String className) {
    final MortgageFragment knownFragment;
    if (Intrinsics.areEqual(className, MortgageReviewPaymentFragment.class.getName())) {
      // This constructor takes the loading dialog handler first, unlike the other three screens,
      // so any change to the arguments must follow its own parameter order.
      knownFragment =
          new MortgageReviewPaymentFragment(
              loadingDialogHandler, genericDialogBuilder, toolbarProvider, exitInitializer);
    } else if (Intrinsics.areEqual(className, MortgageProcessingFragment.class.getName())) {
      knownFragment =
          new MortgageProcessingFragment(
              genericDialogBuilder, toolbarProvider, loadingDialogHandler, exitInitializer);
    } else if (Intrinsics.areEqual(className, MortgagePaymentScheduled.class.getName())) {
      knownFragment =
          new MortgagePaymentScheduled(
              genericDialogBuilder, toolbarProvider, loadingDialogHandler, exitInitializer);
    } else {
      knownFragment = null;
    }
    return knownFragment;
  }
}
