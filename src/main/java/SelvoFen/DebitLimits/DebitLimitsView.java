/*
 * Provides the view for the disclosure PDF page: it inflates the PDF-and-continue layout into
 * itself and forwards continue clicks to its presenter. DebitCardLimitsPdfPage constructs it,
 * creates the presenter, and calls setPresenter.
 */
package SelvoFen.DebitLimits;

import SelvoFen.binding3.PdfRendererContinueBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.annotation.NonNull;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public final class DebitLimitsView extends RelativeLayout implements DebitLimitsDisplayContract.DisclosureView {

    public DebitLimitsDisplayContract.Presenter presenter;
    @NonNull
    public final Lazy binding;

    @Override
    public void setLoading(boolean z) {
        ViewHelper.setViewLoading(this, z);
    }

    @Override
    public void setPresenter(@NonNull DebitLimitsDisplayContract.Presenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    public DebitLimitsView(@NonNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Reading the binding here in the constructor forces the lazy inflation, which attaches
        // the layout to this view before the click listener is set.
        this.binding = LazyKt.lazy(new ViewBindingFactory(context, this));
        getDebitCardLimitDisclosureLayoutBinding().continueButton.setOnClickListener(view -> onContinueClick(this, view));
    }

    @Override
    @NonNull
    public PdfRendererContinueBinding getDebitCardLimitDisclosureLayoutBinding() {
        // Every call returns the same binding, which is inflated once, on first access.
        return (PdfRendererContinueBinding) this.binding.getValue();
    }

    @Override
    public String getString(int resId, Object... args) {
        return ViewHelper.getString(this, resId, args);
    }

    /**
     * If setPresenter has not run yet, a click throws UninitializedPropertyAccessException instead
     * of being ignored.
     */
    public static final void onContinueClick(DebitLimitsView debitLimitsView, View view) {
        DebitLimitsDisplayContract.Presenter presenter = debitLimitsView.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        presenter.onContinueClicked();
    }

}
