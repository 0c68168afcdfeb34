/*
 * Shows a safety alert dialog built from a single model that the constructor obtains. The model
 * supplies its texts, button labels, click handlers and analytics events. show places the view
 * from buildView in a dialog that is asked not to cancel, and wires each button to a static
 * handler. Each handler first reports an analytics event from the model's tagging, then runs the
 * model's handler for that button. buildView fills the layout by alert type; for one type it adds
 * a tappable span that opens an address taken from a string resource.
 */
package SelvoFen.zelle.recipient;

import SelvoFen.Helpers.TextFormatter;
import androidx.core.view.ViewCompat;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.ZelleDeeplink;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import SelvoFen.binding3.ZelleSafeUseAlertBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleSafeUseAlertModel;

@SourceDebugExtension({"SMAP\nZelleSafeUseAlertImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleSafeUseAlertImpl.kt\ncom/pnc/mbl/functionality/ux/zelle/features/transaction/recipient/ZelleSafeUseAlertImpl\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,114:1\n262#2,2:115\n*S KotlinDebug\n*F\n+ 1 ZelleSafeUseAlertImpl.kt\ncom/pnc/mbl/functionality/ux/zelle/features/transaction/recipient/ZelleSafeUseAlertImpl\n*L\n107#1:115,2\n*E\n"})
public final class ZelleSafeUseAlert implements ZelleSafeUseAlertPresenter {
    // The anonymous span reads this through getContext to open its link.
    @NotNull
    public final Context context;

    // Fixed for the life of the instance; every dialog built by show reads this same model.
    @NotNull
    public final ZelleSafeUseAlertModel safeUseAlertModel;

    // The builder is invoked once here. Any change in what it would return later is never seen by
    // this instance.
    public ZelleSafeUseAlert(@NonNull @NotNull Context context, @NonNull @NotNull Function0<? extends ZelleSafeUseAlertModel> safeUseAlertBuilder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(safeUseAlertBuilder, "safeUseAlertBuilder");
        this.safeUseAlertModel = safeUseAlertBuilder.invoke();
        this.context = context;
    }

    // Static accessor used by the span in buildView to reach the outer context.
    public static final Context getContext(ZelleSafeUseAlert alert) {
        return alert.context;
    }

    // Runs when the negative button is pressed. The analytics event is sent before the model's
    // handler runs.
    public static final void onNegativeButtonClick(
            ZelleSafeUseAlertModel zelleSafeUseAlertModel,
            GenericDialog genericDialog
    ) {
        ZelleDeeplink zelleDeeplink;
        Function0 negativeButtonAction;
        Intrinsics.checkNotNullParameter(zelleSafeUseAlertModel, "$alertModel");
        Intrinsics.checkNotNullParameter(genericDialog, "it");
        ZelleSafeUseAlertModel.AdobeTagging adobeTagging = zelleSafeUseAlertModel.getAdobeTagging();
        // If tagging, its negative action, or that action's result is null, the deeplink becomes
        // null, and it is still passed to trackAction below.
        if (adobeTagging == null || (negativeButtonAction = adobeTagging.getNegativeButtonAction()) == null || (zelleDeeplink = (ZelleDeeplink) negativeButtonAction.invoke()) == null) {
            zelleDeeplink = null;
        }
        AdobeAnalytics.trackAction(zelleDeeplink);
        ZelleSafeUseAlertModel.SafeUseAlertButtonConfig safeUseAlertButtonConfig = zelleSafeUseAlertModel.getSafeUseAlertButtonConfig();
        // With no button config or no negative handler, nothing runs after the analytics call.
        if (safeUseAlertButtonConfig != null) {
            Function0<Boolean> negativeButtonClickHandler = safeUseAlertButtonConfig.getNegativeButtonClickHandler();
            Boolean value = negativeButtonClickHandler != null ? negativeButtonClickHandler.invoke() : null;
        }
    }

    // Mirrors onNegativeButtonClick, but reads the positive action and the positive click handler.
    public static final void onPositiveButtonClick(
            ZelleSafeUseAlertModel zelleSafeUseAlertModel,
            GenericDialog genericDialog
    ) {
        ZelleDeeplink zelleDeeplink;
        Function0 positiveButtonAction;
        Intrinsics.checkNotNullParameter(zelleSafeUseAlertModel, "$alertModel");
        Intrinsics.checkNotNullParameter(genericDialog, "it");
        ZelleSafeUseAlertModel.AdobeTagging adobeTagging = zelleSafeUseAlertModel.getAdobeTagging();
        // Any null link in the chain (tagging, positive action or its result) leaves the deeplink
        // null for trackAction.
        if (adobeTagging == null || (positiveButtonAction = adobeTagging.getPositiveButtonAction()) == null || (zelleDeeplink = (ZelleDeeplink) positiveButtonAction.invoke()) == null) {
            zelleDeeplink = null;
        }
        AdobeAnalytics.trackAction(zelleDeeplink);
        ZelleSafeUseAlertModel.SafeUseAlertButtonConfig safeUseAlertButtonConfig = zelleSafeUseAlertModel.getSafeUseAlertButtonConfig();
        // Nothing further runs when the model has no button config or no positive handler.
        if (safeUseAlertButtonConfig != null) {
            Function0<Boolean> positiveButtonClickHandler = safeUseAlertButtonConfig.getPositiveButtonClickHandler();
            Boolean value = positiveButtonClickHandler != null ? positiveButtonClickHandler.invoke() : null;
        }
    }

    // Each call builds a new dialog and a new view, so the modal analytics event in buildView
    // fires once per call.
    @Override
    public void show() {
        GenericDialog.Builder builder = new GenericDialog.Builder(this.context);
        ZelleSafeUseAlertModel zelleSafeUseAlertModel = this.safeUseAlertModel;
        // buildView runs here, before the buttons are set, and it sends the modal analytics event.
        builder.setCustomView(buildView());
        ZelleSafeUseAlertModel.SafeUseAlertButtonConfig safeUseAlertButtonConfig = zelleSafeUseAlertModel.getSafeUseAlertButtonConfig();
        // A model without button config passes null as the label. The lambda captures the model
        // read above, not the field.
        builder.setNegativeButton(safeUseAlertButtonConfig != null ? safeUseAlertButtonConfig.getNegativeButtonText() : null, dialog -> {
            ZelleSafeUseAlert.onNegativeButtonClick(zelleSafeUseAlertModel, dialog);
        });
        ZelleSafeUseAlertModel.SafeUseAlertButtonConfig safeUseAlertButtonConfig2 = zelleSafeUseAlertModel.getSafeUseAlertButtonConfig();
        builder.setPositiveButton(safeUseAlertButtonConfig2 != null ? safeUseAlertButtonConfig2.getPositiveButtonText() : null, dialog2 -> {
            ZelleSafeUseAlert.onPositiveButtonClick(zelleSafeUseAlertModel, dialog2);
        });
        // The mode value is passed to GenericDialog as it stands.
        builder.setButtonMode(1);
        // Back press and outside touches are both refused, which leaves the two buttons as the way
        // out of the dialog.
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.build();
    }

    // Inflates a fresh binding on each call and returns its root for show to use as the dialog's
    // custom view.
    public final View buildView() {
        ZelleSafeUseAlertBinding zelleSafeUseAlertBinding = ZelleSafeUseAlertBinding.inflate(LayoutInflater.from(this.context));
        ZelleSafeUseAlertModel zelleSafeUseAlertModel = this.safeUseAlertModel;
        Function0 modal;
        ZelleDeeplink zelleDeeplink = null;
        ZelleSafeUseAlertModel.AdobeTagging adobeTagging = zelleSafeUseAlertModel.getAdobeTagging();
        // The modal event is tracked only when both tagging and its modal supplier exist;
        // otherwise trackAction receives null.
        if (adobeTagging != null && (modal = adobeTagging.getModal()) != null) {
            zelleDeeplink = (ZelleDeeplink) modal.invoke();
        }
        AdobeAnalytics.trackAction(zelleDeeplink);
        zelleSafeUseAlertBinding.tvZelleSafeUseAlertTitle.setText(zelleSafeUseAlertModel.getTitle());
        // Marks the title as a heading so accessibility services can navigate to it.
        ViewCompat.setAccessibilityHeading(zelleSafeUseAlertBinding.tvZelleSafeUseAlertTitle, true);
        ZelleSafeUseAlertModel.SafeUseAlertType safeUseAlertType = zelleSafeUseAlertModel.getSafeUseAlertType();
        // The default type fills only the first message view. Any type other than the two tested
        // here leaves all message views as inflated, with only the title set.
        if (safeUseAlertType instanceof ZelleSafeUseAlertModel.SafeUseAlertType.SafeUseAlertDefault) {
            zelleSafeUseAlertModel.getSafeUseAlertMessageOne();
            zelleSafeUseAlertBinding.tvZelleSafeUseAlertMsg1.setText(zelleSafeUseAlertModel.getSafeUseAlertMessageOne());
        } else if (safeUseAlertType instanceof ZelleSafeUseAlertModel.SafeUseAlertType.MeToMeAlert) {
            // The span opens an address read from a string resource through a VIEW intent, started
            // from the stored context.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(
                        @NotNull View view
                ) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(getContext(ZelleSafeUseAlert.this).getString(R.string.zelle_me_to_me_tips_url)));
                    getContext(ZelleSafeUseAlert.this).startActivity(intent);
                }

                @Override
                public void updateDrawState(
                        @NotNull TextPaint textPaint
                ) {
                    Intrinsics.checkNotNullParameter(textPaint, "ds");
                    // Uses the theme link color and removes the underline that ClickableSpan would
                    // otherwise draw.
                    textPaint.setColor(ThemeColors.linkColor);
                    textPaint.setUnderlineText(false);
                }
            };
            String safeUseAlertMessageThree = zelleSafeUseAlertModel.getSafeUseAlertMessageThree();
            AppCompatTextView appCompatTextView = zelleSafeUseAlertBinding.tvZelleSafeUseAlertMsg2;
            // TextFormatter receives the clickable resource text, the link color, message three
            // and the span; which characters become tappable is decided there.
            appCompatTextView.setText(TextFormatter.highlightPlainClickable(appCompatTextView.getContext().getString(R.string.zelle_me_to_me_clickable_text), ThemeColors.linkColor, safeUseAlertMessageThree, clickableSpan));
            // Without LinkMovementMethod the text view would not pass taps to the ClickableSpan.
            appCompatTextView.setMovementMethod(LinkMovementMethod.getInstance());
            zelleSafeUseAlertBinding.tvZelleSafeUseAlertMsg3.setText(zelleSafeUseAlertModel.getSafeUseAlertMessageFour());
            // In this type, message two goes into the first text view and message four into the
            // third, so view order differs from message order.
            zelleSafeUseAlertBinding.tvZelleSafeUseAlertMsg1.setText(zelleSafeUseAlertModel.getSafeUseAlertMessageTwo());
            View view = zelleSafeUseAlertBinding.tvZelleSafeUseAlertMsg4;
            Intrinsics.checkNotNullExpressionValue(view, "tvZelleSafeUseAlertMsg4");
            // The fourth message view is unused in this type and is removed from layout with GONE.
            view.setVisibility(View.GONE);
        }
        ConstraintLayout root = zelleSafeUseAlertBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
