package SelvoFen.items;

public final class ItemRules {

    /**
     * Every item is currently supported.
     */
    public static boolean isSupported(SelectableItem iItem) {
        // The argument is never read, so null also returns true.
        return true;
    }


}
