/*
 * Builds a non-cancelable GenericDialog for an add-external-account error, showing an inflated
 * layout that carries the model's message and image, the caller's title, a positive button and,
 * when possible, a neutral button. Both create overloads and create$default end in the
 * five-argument create, which fills a GenericDialog.Builder, calls build on it and returns the
 * builder.
 */
package SelvoFen.errormodal;

import SelvoFen.Helpers.TextFormatter;
import androidx.core.content.ContextCompat;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.widgets.GenericDialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSAddExternalAccountError;
import com.sytarix.mbl.android.module.acls.databinding.AclsErrorModalBinding;

public final class AclsErrorDialogBuilder {

    /**
     * Shared instance passed as the receiver to create$default; the create methods themselves are
     * static.
     */
    @NotNull
    public static final AclsErrorDialogBuilder instance = new AclsErrorDialogBuilder();

    // Bit 0x10 of the mask means the neutral listener was omitted.
    public static GenericDialog.Builder create$default(AclsErrorDialogBuilder aclsErrorDialogBuilder, Context context, ACLSAddExternalAccountError model, String errorModalTitle, GenericDialog.PositiveButtonListener positiveButtonListener, GenericDialog.NeutralButtonListener neutralButtonListener, int i, Object obj) {
        // Other mask bits and the trailing Object argument have no effect; when bit 0x10 is clear,
        // the neutral listener passed in is kept.
        if ((i & 16) != 0) {
            neutralButtonListener = null;
        }
        return aclsErrorDialogBuilder.create(context, model, errorModalTitle, positiveButtonListener, neutralButtonListener);
    }

    /** The dialog without a neutral button. */
    @NotNull
    public static GenericDialog.Builder create(@NotNull Context context, @NotNull ACLSAddExternalAccountError model, @NotNull String errorModalTitle, @NotNull GenericDialog.PositiveButtonListener positiveButtonListener) {
        return create(context, model, errorModalTitle, positiveButtonListener, null);
    }

    @SuppressLint({"InflateParams"})
    @NotNull
    public static GenericDialog.Builder create(@NotNull Context context, @NotNull ACLSAddExternalAccountError model, @NotNull String errorModalTitle, @NotNull GenericDialog.PositiveButtonListener positiveButtonListener, @Nullable GenericDialog.NeutralButtonListener neutralButtonListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(errorModalTitle, "errorModalTitle");
        Intrinsics.checkNotNullParameter(positiveButtonListener, "onPositiveButtonClickListener");
        // Inflating with a null root means the layout's root parameters are not applied, as the
        // InflateParams suppression acknowledges; the view is handed to the builder as its custom
        // view.
        AclsErrorModalBinding binding = AclsErrorModalBinding.bind(LayoutInflater.from(context).inflate(R.layout.acls_error_modal, null, false));
        Intrinsics.checkNotNullExpressionValue(binding, "let(...)");
        // With a link, the string resource is parsed as HTML and LinkMovementMethod makes its
        // links clickable; otherwise the same resource is shown as plain text.
        if (model.getHasLink()) {
            TextView textView = binding.aclsErrorModalMessage;
            textView.setText(TextFormatter.fromHtml(context.getString(model.getGetAddExternalAccountErrorMessage())));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            binding.aclsErrorModalMessage.setText(context.getString(model.getGetAddExternalAccountErrorMessage()));
        }
        // The model supplies a drawable resource id, resolved through ContextCompat against the
        // given context.
        binding.aclsErrorModalImage.setImageDrawable(ContextCompat.getDrawable(context, model.getAclsAddExternalAccountErrorDrawable()));
        GenericDialog.Builder builder = new GenericDialog.Builder(context);
        builder.setTitle(errorModalTitle);
        builder.setCustomView(binding.getRoot());
        builder.setPositiveButton(model.getGetPositiveButtonText(), positiveButtonListener);
        // A neutral button is added only when both the listener and the model's neutral text
        // resource are non-null; if either is missing, only the positive button is set.
        if (neutralButtonListener != null) {
            Number getNeutralButtonText = model.getGetNeutralButtonText();
            if (getNeutralButtonText != null) {
                builder.setNeutralButton(context.getString(getNeutralButtonText.intValue()), neutralButtonListener);
            }
        }
        // Makes the dialog non-cancelable, including for touches outside it.
        builder.setCancelable2(false);
        builder.setCanceledOnTouchOutside(false);
        // build runs before returning, but callers receive the builder rather than a dialog.
        builder.build();
        return builder;
    }
}
