/*
 * Binds DangerDayView's annotated fields by hand. The constructor looks up each required view by
 * id in the source view and reads the colors, pixel dimensions and strings from that view's
 * resources, and unbind later clears the view fields. The one-argument constructor uses the target
 * itself as the source, which works because DangerDayView inflates its layout into itself.
 */
package com.sytarix.mbl.functionality.ux.account;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.TitleCardView;

public class DangerDayView_ViewBinding implements Unbinder {
    private DangerDayView target;

    public DangerDayView_ViewBinding(DangerDayView target) {
        this(target, target);
    }

    public DangerDayView_ViewBinding(DangerDayView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, when the id is missing from the
        // source or the view found has a different type.
        target.danger_container = Utils.findRequiredViewAsType(source, R.id.danger_container, "field 'danger_container'", LinearLayout.class);
        target.danger_cardview_container = Utils.findRequiredViewAsType(source, R.id.danger_cardview_container, "field 'danger_cardview_container'", TitleCardView.class);
        target.contextualActionsView = Utils.findRequiredViewAsType(source, R.id.danger_details_contextual_actions, "field 'contextualActionsView'", HorizontalMenuBar.class);
        target.detailcardView = Utils.findRequiredViewAsType(source, R.id.danger_detail_summary,"field 'detailcardView'", LinearLayout.class);
        target.dangerDayView = Utils.findRequiredViewAsType(source, R.id.danger_day_summary,"field 'dangerDayView'", LinearLayout.class);
        target.alertTitle1 = Utils.findRequiredViewAsType(source, R.id.danger_alert_title_1, "field 'alertTitle1'", TextView.class);
        target.alertTitle2 = Utils.findRequiredViewAsType(source, R.id.danger_alert_title_2, "field 'alertTitle2'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        // Colors are resolved through ContextCompat and dimensions through getDimensionPixelSize,
        // so the sizes are whole pixels for the current display density.
        target.cardViewTextColor = ContextCompat.getColor(context, R.color.pnc_darker_text);
        target.toolTipColor = ContextCompat.getColor(context, R.color.pnc_blue_base);
        target.toolTipSize = res.getDimensionPixelSize(R.dimen.tooltip_size_danger_day);
        target.toolTipFontSize = res.getDimensionPixelSize(R.dimen.zelle_activity_event_medium_size);
        target.dangerDayHelpInfoTitle = res.getString(R.string.danger_days);
        target.dangerDayHelpInfoBody = res.getString(R.string.danger_day_model_text);
        target.locateButtonString = res.getString(R.string.locate);
        target.depositButtonString = res.getString(R.string.deposit);
        target.transferButtonString = res.getString(R.string.transfer_);
    }


    @Override
    public void unbind() {
        DangerDayView target = this.target;

        // A second unbind call throws, because target is cleared just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Only the view references are cleared; the colors, sizes and strings stay on the target.
        target.danger_container = null;
        target.danger_cardview_container = null;
        target.contextualActionsView = null;
        target.detailcardView = null;
        target.dangerDayView = null;
        target.alertTitle1 = null;
        target.alertTitle2 = null;

    }
}
