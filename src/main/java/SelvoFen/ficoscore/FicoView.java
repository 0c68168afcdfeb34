/*
 * Shows a FICO score tile whose controls depend on one constructor flag. With the flag set, an
 * activate button is shown and the tile card itself is not clickable; without it, a link arrow is
 * shown and the card is clickable. The tile layout is inflated lazily through BindingFactory on
 * the first getBinding call, which the constructor makes. Card clicks open the score loading
 * screen with an opted-in status, button clicks open the tutorial page, and each navigation
 * records a matching analytics action.
 */
package SelvoFen.ficoscore;

import SelvoFen.analytics.FicoRoutes;
import SelvoFen.binding3.FicoViewTileBinding;
import SelvoFen.ficotutorial.PncPayFicoTutorialPageController;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmOverloads;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayFicoEligibilityStatus;

import java.util.Arrays;

/**
 * A view component for displaying FICO scores and eligibility information.
 *
 * This LinearLayout subclass shows either an activation button or a link arrow,
 * depending on showActivateButton, and navigates to the matching screen on click.
 */
public final class FicoView extends LinearLayout {

  @Nonnull
  public final Lazy binding;

  @JvmOverloads
  public FicoView(@Nonnull Context context, boolean showActivateButton) {
    this(context, showActivateButton, null);
  }

  @JvmOverloads
  public FicoView(@Nonnull Context context, boolean showActivateButton, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.binding = LazyKt.lazy(new BindingFactory(context, this));

    // The first access triggers inflation, so the tile's views exist from here on.
    FicoViewTileBinding binding = getBinding();
    View textView = binding.pncpayFicoIcLinkArrow;
    textView.setVisibility(!showActivateButton ? View.VISIBLE : View.GONE);

    View button = binding.pncpayFicoActivateBtn;
    button.setVisibility(showActivateButton ? View.VISIBLE : View.GONE);

    if (showActivateButton) {
      View button2 = binding.pncpayFicoActivateBtn;
      // The label joins the accessibility string and the button text with one space, so "Score"
      // and "Activate" would give "Score Activate".
      String format = String.format("%s %s", Arrays.copyOf(new Object[]{getContext().getString(R.string.fico_registered_score_accessibility), binding.pncpayFicoActivateBtn.getText()}, 2));
      button2.setContentDescription(format);
    } else if (!showActivateButton) {
      binding.cardView.setContentDescription(getContext().getString(R.string.fico_registered_score_accessibility));
    }

    binding.cardView.setOnClickListener(v -> onActivateClicked(FicoView.this, v));
    binding.pncpayFicoActivateBtn.setOnClickListener(v -> onCancelClicked(FicoView.this, v));
    // This must follow setOnClickListener, which makes the view clickable; this call turns card
    // clicks off again when the button is shown.
    binding.cardView.setClickable(!showActivateButton);
  }

  private final FicoViewTileBinding getBinding() {
    return (FicoViewTileBinding) this.binding.getValue();
  }

  public static final void onActivateClicked(FicoView this$0, View view) {
    this$0.activate();
  }

  public final void activate() {
    // Passes an OPTED_IN eligibility status to the loading screen before recording the
    // returning-user action.
    PncpayFlowNavigator.getInstance().navigation().to(FicoScoreLoadingController.class).withData(new PncpayFicoEligibilityStatus("OPTED_IN")).start();
    trackActivateAnalytics();
  }

  public static final void onCancelClicked(FicoView this$0, View view) {
    this$0.cancelEnrollment();
  }

  public final void cancelEnrollment() {
    PncpayFlowNavigator.getInstance().navigation().to(PncPayFicoTutorialPageController.class).start();
    trackCancelAnalytics();
  }

  public final void trackActivateAnalytics() {
    AdobeAnalytics.trackAction(FicoRoutes.accountsReturningUserStart(null));
  }

  public final void trackCancelAnalytics() {
    AdobeAnalytics.trackAction(FicoRoutes.accountsNewUserStart(null));
  }
}
