/*
 * Listener for the end of an animation that holds the accordion view it was built for. The
 * accordion attaches one to the collapse animator it starts after an account row is tapped.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorEndListener extends AnimatorListenerAdapter {
    private final UcrAccountSelectorAccordionView accordionView;

    public AnimatorEndListener(UcrAccountSelectorAccordionView accordionView) {this.accordionView = accordionView;}

    @Override
    public void onAnimationEnd(final Animator animation) {

    }
}
