package SelvoFen.menu;

/**
 * One entry of an e-bill or rules ellipsis menu (menus hold them by label, in order): the action
 * run when the user picks that entry.
 */
@FunctionalInterface
public interface EBillPayAction {
    void onSelected();
}
