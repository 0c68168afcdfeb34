/*
 * Shows the terms in a web view with accept and cancel buttons, as a FrameLayout that inflates its
 * own layout. Every constructor inflates and binds the layout, then sends button clicks to the
 * presenter, which the presenter sets through setPresenter in its own constructor. The presenter
 * calls back into this view to render terms, show message or error dialogs, and switch a single
 * tracked progress dialog on and off.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.terms;

import androidx.annotation.AttrRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.StyleRes;
import SelvoFen.errordialog.ErrorDialogs;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;

public class ZelleTermsView extends FrameLayout implements ZelleTermsContract.View {
    public static final String TAG = ZelleTermsView.class.getSimpleName();
    @BindView(R.id.zelle_terms_web_view)
    WebView termsView;
    @BindView(R.id.zelle_terms_accept)
    Button acceptView;
    @BindView(R.id.zelle_terms_cancel)
    Button cancelView;

    /**
     * Null until setPresenter runs; a click before then would fail.
     */
    public ZelleTermsContract.Presenter presenter;
    /**
     * Tracks at most one progress dialog, so it can be dismissed later.
     */
    public GenericDialog loadingDialog;

    public ZelleTermsView(@NotNull Context context) {
        super(context);
        initView();
    }

    public ZelleTermsView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ZelleTermsView(@NotNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public ZelleTermsView(@NotNull Context context,
                          @Nullable AttributeSet attrs,
                          @AttrRes int defStyleAttr,
                          @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void onAcceptClicked(View view) {
        presenter.acceptTerms();
    }

    private void onCancelClicked(View view) {
        presenter.cancel();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_terms, this);
        // Binding fills the three annotated fields; the listeners below need them to be non-null.
        ButterKnife.bind(this);
        acceptView.setOnClickListener((View view) -> onAcceptClicked(view));
        cancelView.setOnClickListener((View view) -> onCancelClicked(view));
    }

    @Override
    public void showMessageDialog(@NotNull final String message) {
        // The dialog has one OK button and cannot be dismissed by tapping outside it or by
        // pressing back.
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.terms_conditions_title)
                .setTitleLayoutType(1)
                .setMessage(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .build();
    }

    @Override
    public void showError(@NotNull final PncError error) {
        // Shows the mapped error under the terms title, and passes in a fresh dialog builder each
        // time.
        ErrorDialogs.showErrorWithTitle(getContext(), error, R.string.terms_conditions_title, new GenericDialog.Builder(getContext()));
    }

    @Override
    public void loadTerms(@NotNull final String terms, @NotNull final String contentType) {
        // With a null encoding the data is not treated as base64, so the terms text is loaded as
        // given.
        termsView.loadData(terms, contentType, null);
    }

    @Override
    public String getString(int resourceId, Object... formatArgs) {
        return ViewHelper.getString(this, resourceId, formatArgs);
    }

    @Override
    public void showMessageDialogRes(int messageRes) {
        // Resolves the resource to text, then reuses the same dialog as plain messages.
        showMessageDialog(getResources().getString(messageRes));
    }

    @Override
    public void setPresenter(@NotNull ZelleTermsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Set View loading state. States set are visually shown.
     *
     * @param isLoading if set to true, loading state should be triggered
     */
    @Override
    public void setLoading(boolean isLoading) {
        // Dismissing first means repeated true calls replace the dialog instead of stacking
        // dialogs.
        if (isLoading) {
            setLoading(false);

            loadingDialog = new GenericDialog.Builder(getContext())
                    .asProgress()
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .build();

        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field turns a second false call into a no-op.
            loadingDialog = null;
        }
    }
}
