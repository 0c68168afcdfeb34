package com.sytarix.mbl.android.module.uicomponents.accordion;

public class AccordionGroup {

    public AccordionComponent2[] items;

    public AccordionGroup() {
        // do nothing
    }

    /**
     * Each call gives every item a new listener bound to this group. An item in two groups keeps
     * only the listener of the last group that set it.
     */
    public void setItems(final AccordionComponent2... items) {
        this.items = items;

        for (final AccordionComponent2 item : items) {
            item.setAccordionStateListener(new GroupStateListener(this));
        }
    }

    /** Puts the group in order when another field takes the focus: every member collapsed. */
    public void organize() {
        collapseAll();
    }

    /** Links the given components into this group (the same as setItems). */
    public void link(final AccordionComponent2... items) {
        setItems(items);
    }

    /**
     * Call to collapse all control controlled components
     */
    public void collapseAll() {
        for (final AccordionComponent2 component2 : items) {
            component2.collapse();
        }
    }

    /**
     * Listener for when state changes
     */
    public static class GroupStateListener {

        public AccordionGroup group;

        public GroupStateListener(final AccordionGroup group) {
            this.group = group;
        }

        /**
         * Any member's change collapses every member, including the one that reported it.
         */
        public void onStateChanged() {
            group.collapseAll();
        }
    }

    /** The same contract under the name most components implement it by. */
    public interface AccordionComponent extends AccordionComponent2 {
    }

    public interface AccordionComponent2 {

        void collapse();

        void setHeaderLabelTextColor(int color);

        void setAccordionStateListener(GroupStateListener listener);
    }
}
