/*
 * Fills a reminder list header and connects its tooltip to a dialog that only a close button can
 * dismiss. bind sets the header text. It then picks a dialog title, a dialog message and a tooltip
 * description by matching the header label, ignoring case, against two reminder strings. The
 * chosen title and message sit in mutable holders, and the tooltip's click handler hands them to
 * showReminderDialog when the tooltip is tapped.
 */
package SelvoFen.billpayreminder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.core.view.ViewCompat;
import SelvoFen.adapter.BaseViewHolder;
import org.jetbrains.annotations.NotNull;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.billpay.BillReminderDataModel;

import java.util.Locale;

/**
 * View holder for the Bill Pay Reminder Header, whose tooltip opens an explanatory dialog.
 */
public final class BillReminderViewHolder extends BaseViewHolder<BillReminderDataModel> {

    /**
     * Header label, marked as an accessibility heading on every bind.
     */
    @NotNull
    public final TextView headerText;

    @NotNull
    public final ImageView headerTooltip;

    /**
     * Looks up both views once per holder; the not-null checks fail fast if the item layout lacks
     * either id.
     */
    public BillReminderViewHolder(@NotNull View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.header_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        headerText = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.header_tooltip);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        headerTooltip = (ImageView) findViewById2;
    }

    @Override
    public void bind(@NotNull BillReminderDataModel model) {
        String message;
        Intrinsics.checkNotNullParameter(model, "model");

        headerText.setText(model.getHeaderLabel());
        ViewCompat.setAccessibilityHeading(headerText, true);
        Context context = itemView.getContext();
        // Holders for the dialog title and message, captured by the click listener below; they
        // start empty and keep that value when the label matches neither reminder type.
        Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
        objectRef.element = "";
        Ref.ObjectRef<String> objectRef2 = new Ref.ObjectRef<>();
        objectRef2.element = "";
        String string = context.getString(R.string.bill_pay_reminders_schedule_a_payment);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = context.getString(R.string.bill_pay_reminders_schedule_a_payment_info);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = context.getString(R.string.bill_pay_reminders_make_a_real_time_payment);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = context.getString(R.string.bill_pay_reminders_make_a_real_time_payment_info);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        // message first holds the label lowercased with Locale.ROOT, so the comparison ignores
        // case without depending on the device locale. A null label gives null, which equals
        // neither lowercased string and so ends in the empty case.
        String headerLabel = model.getHeaderLabel();
        if (headerLabel != null) {
            message = headerLabel.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(message, "toLowerCase(...)");
        } else {
            message = null;
        }
        Locale locale = Locale.ROOT;
        String lowerCase = string.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Example: a label that differs from the schedule-a-payment string only in letter case
        // takes this branch. message is then replaced by the longer more-info text, which becomes
        // the tooltip description.
        if (Intrinsics.areEqual(message, lowerCase)) {
            objectRef.element = string;
            objectRef2.element = string2;
            String string5 = context.getString(R.string.bill_pay_reminders_schedule_a_payment_more_info);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            message = string5;
        } else {
            // Checked only when the first string did not match, so the schedule-a-payment case
            // wins if both strings lowercase to the same text.
            String lowerCase2 = string3.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            if (Intrinsics.areEqual(message, lowerCase2)) {
                objectRef.element = string3;
                objectRef2.element = string4;
                String string6 = context.getString(R.string.bill_pay_reminders_make_a_real_time_payment_more_info);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                message = string6;
            } else {
                message = "";
            }
        }
        // Each bind installs a new listener with its own holders, so a recycled view opens the
        // dialog for the row last bound to it.
        headerTooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                BillReminderViewHolder.onTooltipClick(BillReminderViewHolder.this, context, objectRef, objectRef2, it);
            }
        });
        // The tooltip description is the more-info text of the matched type, or empty when none
        // matched.
        headerTooltip.setContentDescription(message);
        ViewCompat.setAccessibilityHeading(headerText, true);
    }

    /**
     * Applies trademark superscripting to the title and message. The dialog can't be cancelled by
     * back or by an outside touch, so the close button, through onDialogDismiss, is the only way
     * to close it.
     */
    public final void showReminderDialog(Context context, String str, String str2) {
        GenericDialog build = new GenericDialog.Builder(context).setTitle(
                PaymentTextUtil.superscriptTrademark(str)).setTitleTextType(1).setMessage(
                PaymentTextUtil.superscriptTrademark(str2)).setMessageType(1).setPositiveButton(
                R.string.close, d -> BillReminderViewHolder.onDialogDismiss(d)).setCancelable(false).setCanceledOnTouchOutside(false).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        build.show();
    }

    public static void onDialogDismiss(GenericDialog genericDialog) {
        Intrinsics.checkNotNullParameter(genericDialog, "d");
        genericDialog.dismiss();
    }

    /**
     * Reads the holders at tap time rather than when the listener was made; a null context fails
     * the not-null check before any dialog is built.
     */
    public static void onTooltipClick(BillReminderViewHolder billReminderViewHolder, Context context, Ref.ObjectRef objectRef, Ref.ObjectRef objectRef2, View view) {
        Intrinsics.checkNotNullParameter(billReminderViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(objectRef, "$dialogTitle");
        Intrinsics.checkNotNullParameter(objectRef2, "$dialogMessage");
        Intrinsics.checkNotNull(context);
        billReminderViewHolder.showReminderDialog(context, (String) objectRef.element, (String) objectRef2.element);
    }
}
