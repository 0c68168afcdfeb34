/*
 * Scrolling container for the flow. It inflates a layout with a step indicator and a content area,
 * and showView swaps in one step's view and moves the indicator to that step's position.
 */
package SelvoFen.payee2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.binding3.WireAddPayeeContainerBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

/**
 * 收款方流程步骤视图
 * 负责管理收款方流程中的视图切换和显示
 */
public final class PayeeStepView extends ScrollView {
    @NotNull
    public final WireAddPayeeContainerBinding binding;

    public PayeeStepView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        WireAddPayeeContainerBinding inflate = WireAddPayeeContainerBinding.inflate(LayoutInflater.from(context), this,
                true);
        // The indicator only displays progress; taps on it are turned off.
        inflate.stepIndicator.setClickable(false);
        Intrinsics.checkNotNullExpressionValue(inflate, "apply(...)");
        this.binding = inflate;
    }

    public final void showView(@NotNull View view, int step) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing the old view first keeps exactly one step view in the container.
        this.binding.container.removeAllViews();
        this.binding.container.addView(view);
        this.binding.stepIndicator.setCurrentStepPosition(step);
    }
}
