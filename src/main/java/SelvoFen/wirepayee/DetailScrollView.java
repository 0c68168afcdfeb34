/*
 * Inflates the detail layout into itself and ties its next button to the DetailController the
 * provider returns for PayeeStep.PersonalDetail. The button is first set from the controller's
 * current enabled state. While the view is attached, stateListener keeps the button in step with
 * later changes. The listener is added on attach and removed on detach, so the controller's state
 * does not keep calling into a detached view. Clicks on the button run the controller's click
 * action.
 */
package SelvoFen.wirepayee;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.payee2.PayeeStep;
import SelvoFen.payee2.PayeeViewModelProvider;
import SelvoFen.binding3.WirePayeeDetailBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

/**
 * View of the personal detail step. The next button follows the enabled state
 * of the {@link DetailController}.
 */
public final class DetailScrollView extends ScrollView {

    @NotNull
    public final WirePayeeDetailBinding binding;
    /**
     * The cast requires the provider to return a DetailController for this step; any other type
     * throws ClassCastException while the view is constructed.
     */
    @NotNull
    public final DetailController detailModel = (DetailController) PayeeViewModelProvider.INSTANCE.getViewModel( PayeeStep.PersonalDetail);
    /**
     * Reads binding only when a change is delivered, which is after the constructor has assigned
     * it; the cast holds because the listener is registered only on enabledState.
     */
    @NotNull
    public final Observable.OnPropertyChangedCallback stateListener = new Observable.OnPropertyChangedCallback() {
                                                         @Override
                                                         public void onPropertyChanged(
                                                                 @NotNull Observable sender,
                                                                 int arg) {
                                                             Intrinsics.checkNotNullParameter(sender, "sender");
                                                             binding.nextButton.setEnabled(
                                                                     ((ObservableBoolean) sender).get());
                                                         }
                                                     };



    public DetailScrollView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
         // Passing this with attachToRoot true adds the inflated layout to this view, so no
         // addView call is needed.
         WirePayeeDetailBinding inflated = WirePayeeDetailBinding.inflate(
                LayoutInflater.from(context), this, true);
         Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
         binding = inflated;


         // Needed because the listener reports only later changes and is not registered until the
         // view is attached.
         binding.nextButton.setEnabled(detailModel.getEnabledState().get());
        // The clicked view is ignored; the click is forwarded to the controller.
        binding.nextButton.setOnClickListener(v-> DetailScrollView.onNavigatorClicked(DetailScrollView.this, v));
    }



    private static void onNavigatorClicked(final DetailScrollView this$0, final View it) {
        this$0.detailModel.getClickAction().invoke();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so each attach adds the listener once.
        this.detailModel.getEnabledState().addOnPropertyChangedCallback(this.stateListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the listener added on attach, so the controller's state stops referencing this
        // view.
        this.detailModel.getEnabledState().removeOnPropertyChangedCallback(this.stateListener);
    }

    /**
     * Takes a string resource ID, not literal text.
     */
    public final void setHeader(@StringRes int label) {
        binding.enterRecipientLabel.setText(label);
    }

    public final void setNavigatorButtonTitle(@StringRes int label) {
        this.binding.nextButton.setText(label);
    }
}
