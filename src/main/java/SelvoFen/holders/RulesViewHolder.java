/*
 * Recycler row for a scheduled rule. bind copies the icon, text and fields from a
 * ScheduledRuleItem into the bound views, attaches an ellipsis menu and finally applies completed
 * or paused styling. applyState runs last because it builds the ellipsis content description from
 * the texts the setters have just written. Text colors are resolved through the application
 * instance rather than the view's context.
 */
package SelvoFen.holders;

import androidx.core.content.ContextCompat;
import SelvoFen.rulesmenu.EBillPayAction;
import SelvoFen.rulesmenu.RulesEllipsisMenu;
import SelvoFen.binding3.SrItemBinding;
import SelvoFen.scheduledrules.ScheduledRuleItem;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;

import java.util.Map;

public class RulesViewHolder extends RecyclerView.ViewHolder {



    public final ViewGroup container;
    public final TextView title;
    /**
     * The value and status fields map onto the transfer-account description view and the amount
     * view respectively.
     */
    public final TextView value;
    public final TextView status;
    public final TextView subtitle;

    public final ImageView icon;

    public final ImageView ellipsisIcon;



    public RulesViewHolder(View itemView) {
        super(itemView);
        SrItemBinding binding = SrItemBinding.bind(itemView);
        this.icon = binding.statusIcon;
        this.title = binding.titleText;
        this.container = binding.childContainer;
        this.subtitle = binding.descriptionText;
        this.value = binding.transferAccountDescriptionText;
        this.status = binding.amountText;
        ellipsisIcon = binding.activityMenuIcon;



    }


    /**
     * Builds a RulesEllipsisMenu on the ellipsis icon with the rule's fields; this holder does not
     * keep the menu object.
     */
    public void bindRules(Map<String, EBillPayAction> fields) {
        new RulesEllipsisMenu(ellipsisIcon, fields);
    }

    /**
     * The row is enabled only when it is neither completed nor paused. For example, completed
     * false and paused true gives a disabled container with grey title and status, but the
     * ellipsis stays visible. A completed row hides the ellipsis with INVISIBLE, keeping its
     * space. Otherwise the ellipsis content description is formatted from title, subtitle, status
     * and value joined by single spaces.
     */
    public void applyState(boolean isCompleted, boolean isPaused) {
        boolean isEnabled = !isCompleted && !isPaused;
        container.setEnabled(isEnabled);

        if(isEnabled) {
            title.setTextColor(ContextCompat.getColor(PNCApplication.getInstance(), R.color.vw_text_color));
            status.setTextColor(ContextCompat.getColor(PNCApplication.getInstance(), R.color.vw_text_color));
        } else {
            title.setTextColor(ContextCompat.getColor(PNCApplication.getInstance(), R.color.pnc_grey_base));
            status.setTextColor(ContextCompat.getColor(PNCApplication.getInstance(), R.color.pnc_grey_base));
        }

        if(isCompleted) {
            ellipsisIcon.setVisibility(View.INVISIBLE);
        } else {
            ellipsisIcon.setVisibility(View.VISIBLE);
            String descriptionContentString = title.getText().toString() + " " + subtitle.getText().toString() + " " + status.getText().toString() + " " + value.getText().toString();
            ellipsisIcon.setContentDescription(ellipsisIcon.getContext().getString(R.string.vw_savings_rules_ellipses_accessibility, descriptionContentString));
        }

    }

    public void setValue(String valueString) {
        value.setText(valueString);
    }

    public void setStatus(String valueString) {
        status.setText(valueString);
    }


    public void setIconResource(int resource) {
        icon.setImageResource(resource);
    }

    public void setIconBackground(int resource) {
        icon.setBackgroundResource(resource);
    }

    /**
     * A null subtitle removes the view with GONE, while an empty string stays VISIBLE.
     */
    public void setSubtitle(String subtitleString) {
        subtitle.setText(subtitleString);
        subtitle.setVisibility(subtitleString != null ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String titleSting) {
        this.title.setText(titleSting);
    }

    public void bind(ScheduledRuleItem scheduledRuleItem) {

        setIconResource(scheduledRuleItem.getIconResId());
        setIconBackground(scheduledRuleItem.getTitleResId());
        setStatus(scheduledRuleItem.getFrequency());
        setValue(scheduledRuleItem.getStatusText());
        setSubtitle(scheduledRuleItem.getSubtitle());
        setTitle(scheduledRuleItem.getTitle());
        bindRules(scheduledRuleItem.getFields());
        applyState(scheduledRuleItem.isEnabled(), scheduledRuleItem.isPaused());




    }
}
