/*
 * Pairs the view side, which shows expanded or collapsed content, with the presenter side that
 * receives toggle requests and decides.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.whatislowcashmode;

public class SectionViewCallbacks {

    public interface SectionViewListener {
        void expand();
        void collapse();
        void collapseIfExpanded();
    }

    public interface SectionToggleListener {
        void toggle();
        void collapseIfExpanded();
    }
}
