/*
 * Supplies the layout binding for FuturePaymentScheduleView when its lazy holder is first read.
 * invoke inflates the FuturePaymentBinding layout with that view as parent and attaches it at
 * once, so the inflated rows and buttons become children of the view. The context and the view are
 * captured at construction and used only in invoke.
 */
package SelvoFen.cca.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.binding3.FuturePaymentBinding;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.view.LayoutInflater;

public final class BindingInitializer extends Lambda<FuturePaymentBinding> implements Function0<FuturePaymentBinding> {
    public final Context $context;
    public final FuturePaymentScheduleView this$0;

    public BindingInitializer(Context context, FuturePaymentScheduleView futurePaymentScheduleView) {
        super(0);
        this.$context = context;
        this.this$0 = futurePaymentScheduleView;
    }

    @Override
    @NotNull
    public final FuturePaymentBinding invoke() {
        FuturePaymentBinding inflateAndAttach = FuturePaymentBinding.inflate(LayoutInflater.from(this.$context), this.this$0, true);
        Intrinsics.checkNotNullExpressionValue(inflateAndAttach, "inflate(...)");
        return inflateAndAttach;
    }
}
