/*
 * Static builders for the account selector, call-queue rows and checkable text items. Each creates
 * a new view, configures it from its arguments and returns it without attaching it to a parent.
 */
package SelvoFen.ucr4;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrCallRemainderModel;
import com.sytarix.mbl.android.module.uicomponents.textview.CheckableTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;
import com.sytarix.mbl.help.ucr.ux.view.UcrAccountSelectorAccordionView;
import com.sytarix.mbl.help.ucr.ux.view.UcrCallQueueRowView;

import java.util.List;

public class UcrViewFactory {
    public static View createAccountSelector(final Context context, final List<UcrAccountModel> list) {
        final UcrAccountSelectorAccordionView ucrAccountSelectorAccordionView = new UcrAccountSelectorAccordionView(context);
        // Hides the check mark and clears the selection before the accounts are set.
        ucrAccountSelectorAccordionView.getDropListDownView().setNeverShowCheckView(true);
        ucrAccountSelectorAccordionView.getDropListDownView().setCheckSelected(false);
        ucrAccountSelectorAccordionView.setAccounts(list);
        return ucrAccountSelectorAccordionView;
    }
    
    public static UcrCallQueueRowView createCallQueueRow(final Context context, final UcrCallRemainderModel ucrCallRemainderModel) {
        final UcrCallQueueRowView ucrCallQueueRowView = new UcrCallQueueRowView(context);
        ucrCallQueueRowView.setCallBackNumber(ucrCallRemainderModel.getPhoneNumber());
        // TextUtils.isEmpty also covers a null call reason, which becomes an empty prefix, so the
        // text starts with " for ".
        final StringBuilder sb = new StringBuilder(TextUtils.isEmpty(ucrCallRemainderModel.getCallReason()) ? "" : ucrCallRemainderModel.getCallReason());
        sb.append(" for ");
        // Example: reason "Billing" gives "Billing for ", which ModelViewUtil.joinNameAndMask
        // joins with the masked account number.
        ucrCallQueueRowView.setReason(ModelViewUtil.joinNameAndMask(sb.toString(), ucrCallRemainderModel.getMaskedAccountNumber()));
        return ucrCallQueueRowView;
    }
    
    public static CheckableTextView createCheckableText(final Context context, final String text, final boolean checkSelected, final boolean allCaps, final boolean shouldEllipsizeAccountNumber) {
        final CheckableTextView checkableTextView = new CheckableTextView(context);
        final EllipsizeTextView checkableTextView2 = checkableTextView.getCheckableTextView();
        checkableTextView.setCheckSelected(checkSelected);
        checkableTextView2.setAllCaps(allCaps);
        // Account-number ellipsizing and a two-line cap are alternatives; the text is truncated at
        // its end in both cases.
        if (shouldEllipsizeAccountNumber) {
            checkableTextView2.setShouldEllipsizeAccountNumber(true);
        }
        else {
            checkableTextView2.setMaxLines(2);
        }
        checkableTextView2.setEllipsize(TextUtils.TruncateAt.END);
        checkableTextView2.setText(text);
        return checkableTextView;
    }
}
