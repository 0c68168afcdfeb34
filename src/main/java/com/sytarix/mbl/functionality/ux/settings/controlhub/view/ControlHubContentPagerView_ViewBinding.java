/*
 * Binds a ControlHubContentPagerView's pager and page indicator, and routes taps on the left and
 * right image buttons to the view's onLeftIconClicked and onRightIconClicked. The button views are
 * kept in fields so that unbind can detach their listeners after it nulls the target's fields. A
 * second unbind throws.
 */
package com.sytarix.mbl.functionality.ux.settings.controlhub.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.WrapHeightViewPager;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;

public class ControlHubContentPagerView_ViewBinding implements Unbinder {
    private ControlHubContentPagerView target;

    /**
     * Held only so that unbind can remove the click listeners installed here.
     */
    private View leftButton;
    private View rightButton;

    public ControlHubContentPagerView_ViewBinding(ControlHubContentPagerView target) {
        this(target, target);
    }

    public ControlHubContentPagerView_ViewBinding(ControlHubContentPagerView target, View view) {
        this.target = target;

        target.contentPagerView   = Utils.findRequiredViewAsType(view, R.id.content_view_pager, "field 'contentPagerView'", WrapHeightViewPager.class);
        target.circlePageIndicator = Utils.findRequiredViewAsType(view, R.id.view_page_indicator, "field 'circlePageIndicator'", PncpayCirclePageIndicator.class);

        View view2;
        view2 = Utils.findRequiredView(view, R.id.left_image_button, "method 'onLeftIconClicked'");
        leftButton = view2;
        // ButterKnife's debouncing listener ignores further clicks until the main thread
        // re-enables it, so a fast double tap produces one handler call.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLeftIconClicked();
            }
        });
        view2 = Utils.findRequiredView(view, R.id.right_image_button, "method 'onRightIconClicked'");
        rightButton = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightIconClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ControlHubContentPagerView target = this.target;
        // The throw comes before any clearing, so a repeated call cannot dereference the
        // already-nulled button fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.contentPagerView = null;
        target.circlePageIndicator = null;

        leftButton.setOnClickListener(null);
        leftButton = null;

        rightButton.setOnClickListener(null);
        rightButton = null;
    }
}
