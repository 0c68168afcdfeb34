/*
 * Wires the link-account row's fields for Butter Knife. Required views are looked up in source,
 * and the toggle gets a debounced click listener that calls onToggleButtonClick. The two colors
 * are resolved from the source view's context. The toggle view is kept so unbind can detach its
 * listener after clearing the view fields.
 */
package com.sytarix.mbl.pncpay.ui.linkaccount.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardNameEllipsizedTextView;

public class PncpayLinkAccountView_ViewBinding implements Unbinder {
    private PncpayLinkAccountView target;

    private View toggleView;

    public PncpayLinkAccountView_ViewBinding(PncpayLinkAccountView target) {
        // The row is its own view root, so the target also serves as the source searched for ids.
        this(target, target);
    }

    public PncpayLinkAccountView_ViewBinding(PncpayLinkAccountView target, View source) {
        this.target = target;

        View view;
        target.linkAccountNameText = Utils.findRequiredViewAsType(source, R.id.pncpay_account_name_text,"field 'linkAccountNameText'", PncpayCardNameEllipsizedTextView.class);

        target.linkStatusText = Utils.findRequiredViewAsType(source, R.id.link_status,"field 'linkStatusText'", TextView.class);
        // Lookup and type check are split so the raw View can be kept for attaching and later
        // removing the click listener.
        view = Utils.findRequiredView(source,R.id.link_account_action_toggle,"field 'linkAccountToggle' and method 'onToggleButtonClick'");
        target.linkAccountToggle = Utils.castView(view,R.id.link_account_action_toggle,"field 'linkAccountToggle'",ImageButton.class);
        toggleView = view;
        // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
        // runs, so a fast double tap reaches onToggleButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onToggleButtonClick();
            }
        });

        target.inlineLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.pncpay_link_account_dot_loader,"field 'inlineLoadingIndicator'", InlineLoadingIndicator.class);

        Context context = source.getContext();
        // Colors are copied into the target as plain ints, which is why unbind has nothing to
        // clear for them.
        target.greenColor =  ContextCompat.getColor(context, R.color.green);
        target.grayBaseColor =  ContextCompat.getColor(context, R.color.pnc_grey_base);
    }

    @Override
    public void unbind() {
        PncpayLinkAccountView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linkAccountNameText = null;
        target.linkStatusText = null;
        target.linkAccountToggle = null;
        target.inlineLoadingIndicator= null;

        // Removing the listener drops the view's reference back to the target held by the
        // anonymous class.
        toggleView.setOnClickListener(null);
        toggleView = null;
    }
}
