/*
 * Tracks whether one section is expanded, starting collapsed, and drives the view: toggle flips
 * the state, while collapseIfExpanded only closes an open section. The flag is updated before the
 * matching view call, and the view holds no state of its own.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.whatislowcashmode;

public class SectionTogglePresenter implements SectionViewCallbacks.SectionToggleListener {

    public SectionViewCallbacks.SectionViewListener view;
    public boolean expanded;


    public SectionTogglePresenter(SectionViewCallbacks.SectionViewListener view) {
        this.view = view;
    }

    @Override
    public void toggle() {
        if(expanded) {
            collapse();
        } else {
            expand();
        }
    }

    @Override
    public void collapseIfExpanded() {
        if(expanded) {
            collapse();
        }
    }

    public final void expand() {
        expanded = true;
        view.expand();
    }

    public final void collapse() {
        expanded = false;
        view.collapse();
    }
}
