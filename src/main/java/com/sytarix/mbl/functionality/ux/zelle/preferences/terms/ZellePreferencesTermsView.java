/*
 * A vertical panel that shows terms content in an embedded web view, with a close button below or
 * beside it. init inflates the layout into the panel itself, binds the web view and the button,
 * and makes the button navigate back one step. Callers drive it through the
 * ContextColorCompat.View2 methods: showTerms loads the content's data with its own MIME type, and
 * showError resolves a string resource with format arguments and shows the result in a dialog.
 */
package com.sytarix.mbl.functionality.ux.zelle.preferences.terms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.common.zelle.TermsContent;

public class ZellePreferencesTermsView extends LinearLayout implements ContextColorCompat.View2 {
    @BindView(R.id.zelle_terms_web_view)
    WebView termsView;

    @BindView(R.id.zelle_preferences_close_terms)
    Button closeButton;

    private ContextColorCompat.Presenter presenter;

    public ZellePreferencesTermsView(final Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_preferences_terms, this);
        setOrientation(VERTICAL);

        // Binding must come after inflation, because the bound views exist only once the layout
        // has been added to this panel; closeButton is null until then.
        ButterKnife.bind(this);

        closeButton.setOnClickListener(view -> closeTerms(view));
    }

    private static void closeTerms(final View view) {
        Navigator.getInstance().back().go();
    }

    @Override
    public void showError(final int resId, final Object... args) {
        showErrorDialog(getResources().getString(resId, args));
    }

    @Override
    public void showTerms(final TermsContent content) {
        termsView.loadData(content.getData(), content.getMimeType(), null);
    }

    public void showErrorDialog(final String error) {
        // Neither the back button nor a touch outside the dialog dismisses it, so the OK button is
        // the way to close it.
        new Dialog2.DialogBuilder(getContext()).setTitle(R.string.zelle_preferences_error_title).setTitleAlignment(1).setMessage(error)
                .setPositiveButton(R.string.ok, (Dialog2.PositiveListener) null).setButtonAlignment(1).setCancelable(false)
                .setCancelableOnTouchOutside(false).show();
    }

    @Override
    public void setPresenter(final ContextColorCompat.Presenter presenter) {
        this.presenter = presenter;
    }
}
