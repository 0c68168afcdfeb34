/*
 * Inflates the PDF-and-continue layout for DebitLimitsView as a Kotlin no-argument function, used
 * to initialize the view's lazy binding. invoke inflates with the view as parent and
 * attachToParent set to true, so the layout becomes the view's child. Calling it twice would
 * inflate a second copy, which the lazy wrapper prevents.
 */
package SelvoFen.DebitLimits;

import SelvoFen.binding3.PdfRendererContinueBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.annotation.NonNull;

import android.content.Context;
import android.view.LayoutInflater;

public final class ViewBindingFactory extends Lambda<PdfRendererContinueBinding> implements Function0<PdfRendererContinueBinding> {

    public final Context context;
    public final DebitLimitsView debitLimitsView;

    public ViewBindingFactory(Context context, DebitLimitsView debitLimitsView) {
        super(0);
        this.context = context;
        this.debitLimitsView = debitLimitsView;
    }

    @Override
    @NonNull
    public final PdfRendererContinueBinding invoke() {
        final LayoutInflater from = LayoutInflater.from(this.context);
        final PdfRendererContinueBinding inflate = PdfRendererContinueBinding.inflate(from, this.debitLimitsView, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
