/*
 * A scrolling container for editing a payee's bank details. It shows one bank-account form titled
 * for editing, and shows dialogs for errors, for confirming the save and for loading.
 * showBankInformationForm clears the view before adding the form, so it can be called again. The
 * other methods only show dialogs: the confirm sheet reports the user's choice through the
 * callback it is given, and setLoading passes its flag on to the shared dialog manager.
 */
package SelvoFen.editpayee;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.DialogManager;
import SelvoFen.widgets.GenericDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import SelvoFen.wire.payee.PayeeBankAccountView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.sytarix.ecommerce.mobile.R;

@SourceDebugExtension({"SMAP\nEditPayeeAccountView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditPayeeAccountView.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/edit/bank_account/EditPayeeAccountView\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,58:1\n177#2,2:59\n*S KotlinDebug\n*F\n+ 1 EditPayeeAccountView.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/edit/bank_account/EditPayeeAccountView\n*L\n17#1:59,2\n*E\n"})
public final class EditPayeeAccountView extends ScrollView {
    public EditPayeeAccountView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // One dimension resource, read in pixels, pads all four sides equally, so the form keeps
        // the same inset however often it is rebuilt.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.dimen_14);
        setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
    }

    public final void showBankInformationForm() {
        // A ScrollView accepts only one direct child and addView throws if one is already there.
        // Clearing first lets repeated calls replace the form instead of failing.
        removeAllViews();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        PayeeBankAccountView payeeBankAccountView = new PayeeBankAccountView(context);
        // The header and button labels are changed to the edit wording after the form is created,
        // so the same form type can serve this screen.
        payeeBankAccountView.setHeader(R.string.wire_recipient_edit_recipient_bank_information);
        payeeBankAccountView.setNavigatorButtonTitle(R.string.wire_edit_recipient_save);
        addView(payeeBankAccountView);
    }

    public final void showErrorDialog(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "error");
        // The message is used exactly as passed. The OK button has no listener attached, and false
        // is passed to both cancel setters, so only the button is meant to close the dialog.
        // Nothing after build() is called here.
        new GenericDialog.Builder(getContext()).setMessage(str).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null).setButtonMode(1).setCancelable2(false).setCanceledOnTouchOutside(false).build();
    }

    public final void showSaveRecipientDialog(@NotNull String str, @NotNull Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(str, "fullName");
        Intrinsics.checkNotNullParameter(function0, "onConfirm");
        // The full name is put into the header template and then made bold where it matches in the
        // result. Confirm runs onConfirm through invokeConfirm. Cancel gets no handler, and the
        // sheet is shown at once.
        BottomSheetDialogs.showConfirmationSheet(this, TextFormatter.boldMatch(getContext().getString(R.string.wire_save_recipient_account_header, str), str), getContext().getString(R.string.wire_save_recipient_bank_info_message), R.string.wire_confirm, R.string.wire_cancel, view -> invokeConfirm(function0, view), null).show();
    }

    // The tapped view is ignored. This only runs the caller's confirm callback, once per tap.
    public static final void invokeConfirm(Function0 function0, View view) {
        Intrinsics.checkNotNullParameter(function0, "$onConfirm");
        function0.invoke();
    }

    public final void setLoading(boolean z) {
        // True or false is passed straight through. Whether it shows or hides the loading dialog
        // depends on DialogManager, with this view's context.
        DialogManager.showDialog(getContext(), z);
    }

    // Kotlin default-arguments constructor: bit 2 of the mask drops the attribute set.
    public /* synthetic */ EditPayeeAccountView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }
}
