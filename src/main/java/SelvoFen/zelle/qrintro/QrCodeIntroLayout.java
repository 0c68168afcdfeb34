/*
 * Inflates the QR intro layout into a scroll view and forwards its skip and view-QR-code clicks to
 * the presenter. setPresenter must run before the first click; loading display and string lookup
 * are delegated to ViewHelper.
 */
package SelvoFen.zelle.qrintro;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class QrCodeIntroLayout extends ScrollView implements QrCodeIntroContract.View {
    public QrCodeIntroContract.Presenter presenter;

    public QrCodeIntroLayout(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this as the root attaches the layout's views as children, so the
        // findViewById calls below can find both buttons.
        LayoutInflater.from(context).inflate(R.layout.zelle_qr_code_feature_introduction, this);
        ((TextView) findViewById(R.id.zelle_qr_code_skip_button)).setOnClickListener(view -> QrCodeIntroLayout.onSkipClicked(this, view));
        ((RippleButton) findViewById(R.id.zelle_view_my_qr_code_button)).setOnClickListener(view -> QrCodeIntroLayout.onViewQrCodeClicked(this, view));
    }

    /**
     * The static handlers take the layout explicitly; the click lambdas pass this.
     */
    public static final void onSkipClicked(QrCodeIntroLayout qrCodeIntroLayout, View view) {
        Intrinsics.checkNotNullParameter(qrCodeIntroLayout, "this$0");
        QrCodeIntroContract.Presenter presenter = qrCodeIntroLayout.presenter;
        // A click before setPresenter throws UninitializedPropertyAccessException instead of a
        // NullPointerException.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        presenter.skip();
    }

    public static final void onViewQrCodeClicked(QrCodeIntroLayout qrCodeIntroLayout, View view) {
        Intrinsics.checkNotNullParameter(qrCodeIntroLayout, "this$0");
        QrCodeIntroContract.Presenter presenter = qrCodeIntroLayout.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        presenter.viewQrCode();
    }

    @Override
    public String getString(int i, Object... objArr) {
        return ViewHelper.getString(this, i, objArr);
    }

    @Override
    public void setLoading(boolean z) {
        ViewHelper.setViewLoading(this, z);
    }

    @Override
    public void setPresenter(@NotNull QrCodeIntroContract.Presenter presenter) {
        // Null is rejected, so once set the presenter field stays non-null.
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }
}
