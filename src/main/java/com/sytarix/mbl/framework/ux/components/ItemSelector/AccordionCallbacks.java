package com.sytarix.mbl.framework.ux.components.ItemSelector;

/**
 * A group of accordion selectors on one form: when one of them expands, the others of the group
 * collapse.
 */
public class AccordionCallbacks {

    private AccordionView[] items = new AccordionView[0];

    public void setItems(AccordionView... items) {
        this.items = items;
        for (final AccordionView item : items) {
            item.setAccordionStateListener(() -> collapseAllExcept(item));
        }
    }

    /** Collapses every selector of the group. */
    public void dismiss() {
        collapseAllExcept(null);
    }

    private void collapseAllExcept(AccordionView expanding) {
        for (AccordionView item : items) {
            if (item != expanding) {
                item.collapse();
            }
        }
    }

    public interface AccordionView {
        void collapse();

        void setAccordionStateListener(AccordionStateListener listener);
    }

    public interface AccordionStateListener {
        void onExpand();

        /** The same call, as the selector view makes it. */
        default void onStateChanged() {
            onExpand();
        }
    }
}
