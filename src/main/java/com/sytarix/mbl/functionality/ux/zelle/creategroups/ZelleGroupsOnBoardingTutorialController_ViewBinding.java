/*
 * Fills the tutorial controller's container view and three button and title strings from the given
 * view. unbind clears only the view field and may run once per binding.
 */
package com.sytarix.mbl.functionality.ux.zelle.creategroups;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.viewpagerdata.CustomViewPagerView;

public class ZelleGroupsOnBoardingTutorialController_ViewBinding implements Unbinder {

    private ZelleGroupsOnBoardingTutorialController target;

    public ZelleGroupsOnBoardingTutorialController_ViewBinding(ZelleGroupsOnBoardingTutorialController target, View view) {
        this.target = target;

        // Throws if the layout has no tutorial_container view or that view is not a
        // CustomViewPagerView.
        target.tutorialContainer = Utils.findRequiredViewAsType(view, R.id.tutorial_container, "field 'tutorialContainer'", CustomViewPagerView.class);
        // The strings come from the view's context resources, so they match that context's locale
        // and configuration.
        Resources resources = view.getContext().getResources();
        target.gotItBtnText = resources.getString(R.string.on_board_got_it_btn_text);
        target.nextBtnText = resources.getString(R.string.next);
        target.zelleGroupTitleText = resources.getString(R.string.zelle_groups_title);
    }

    @Override
    public void unbind() {
        ZelleGroupsOnBoardingTutorialController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call throw; the string fields are left set
        // because they hold no view.
        this.target = null;

        target.tutorialContainer = null;
    }
}
