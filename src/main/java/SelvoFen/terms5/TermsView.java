/*
 * LinearLayout that serves as the terms screen presenter view. It shows the terms text, shows a
 * dialog, toggles loading, and holds the events object its buttons report to. Its layout is
 * inflated lazily by TermsViewBindingInitializer on the first getBinding call, which also attaches
 * the accept and decline handlers. setPresenter must therefore run before either button is tapped.
 */
package SelvoFen.terms5;

import SelvoFen.widgets.GenericDialog;
import SelvoFen.text.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.bindings.TermsViewBinding;
import SelvoFen.billpay.contract.ScreenContracts;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

/**
 * A view for {@link ScreenContracts.ScreenPresenter}
 */
public final class TermsView extends LinearLayout implements ScreenContracts.ScreenPresenter {
    @NotNull
    public final String mimeType = "text/html";

    @NotNull
    public final String encoding = "UTF-8";

    /**
     * Created in the constructor but not evaluated there; the first getValue inflates the layout
     * and attaches it to this view.
     */
    @NotNull
    public final Lazy binding;

    public ScreenContracts.ScreenEvents presenter;

    public TermsView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LazyKt.lazy(new TermsViewBindingInitializer(context, this));
    }

    private TermsViewBinding getBinding() {
        return (TermsViewBinding) binding.getValue();
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        return ViewHelper.getString(this, resId, formatArgs);
    }

    /**
     * @see ScreenContracts.ScreenPresenter#showMessage(String)
     */
    @Override
    public void showMessage(@NotNull String terms) {
        // Replaces each two-character sequence backslash-n in the received text with a real line
        // break. For example, the literal text a\nb shows as a and b on separate lines. The
        // trailing arguments are passed as given.
        getBinding().termsTextView.setText(StringUtils.replace(terms, "\\n", "\n", false, 4, null));
        // After the text is set, sends a focus accessibility event to the current hub page's
        // toolbar title, before the text view is made visible.
        NavigationEngine.getInstance()
                .getCurrentHubPage()
                .getToolbar()
                .getTitleTextView()
                .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        getBinding().termsTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(@NotNull String message) {
        // Despite its name, this shows a dialog. The title comes from the terms_and_conditions
        // resource, and the argument becomes the body.
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitleRes(R.string.terms_and_conditions);
        builder.setTitleLayoutType(1);
        builder.setMessage(message);
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null);
        builder.setButtonMode(1);
        // Neither back nor a touch outside the dialog dismisses it; only the OK button, set with
        // no listener of its own, remains.
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }

    /**
     * @see ScreenContracts.ScreenPresenter#setLoading(boolean)
     */
    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void setPresenter(@NotNull ScreenContracts.ScreenEvents presenter) {
        // The button handlers read this field at click time rather than a copy, so replacing it
        // later redirects both buttons.
        this.presenter = presenter;
    }
}
