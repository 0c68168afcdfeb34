/*
 * ButterKnife-style binding for the tutorial controller. The constructor hands the context to the
 * base binding, sets the required tutorial container and loads the four button label strings into
 * the controller's fields. unbind clears only the container view and then delegates to the base
 * unbind, throwing if the bindings were already cleared.
 */
package com.sytarix.mbl.vwallet.ui.tutorial;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController_ViewBinding;
import com.sytarix.mbl.vwallet.ui.view.tutorialview.VirtualWalletTutorialPageView;

public class VirtualWalletTutorialController_ViewBinding
    extends VWBasePageController_ViewBinding
{

    private VirtualWalletTutorialController target;

    public VirtualWalletTutorialController_ViewBinding(VirtualWalletTutorialController target, View source)
    {
        super(target, source.getContext());
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from the source view or if the view is
        // not a VirtualWalletTutorialPageView.
        target.tutorialContainer = Utils.findRequiredViewAsType(source, R.id.tutorial_container, "field 'tutorialContainer'", VirtualWalletTutorialPageView.class);
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.doneText = resources.getString(R.string.done);
        target.nextText = resources.getString(R.string.next);
        target.backText = resources.getString(R.string.vw_back);
        target.skipText = resources.getString(R.string.vw_skip);
    }

    @Override
    public void unbind()
    {
        VirtualWalletTutorialController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is nulled before super.unbind(), so any second call hits the check above; the
            // string fields are values and are left in place.
            this.target = null;
            target.tutorialContainer = null;
            super.unbind();
        }
    }
}
