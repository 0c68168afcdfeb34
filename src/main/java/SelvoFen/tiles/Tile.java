/*
 * Base tile carrying a required type string and a display order, with equality defined on that
 * pair. equals compares against any BaseTile through its getType and getDisplayOrder, and hashCode
 * mixes the same two fields.
 */
package SelvoFen.tiles;

/**
 * Class representing shared properties among tiles.
 */
public abstract class Tile extends com.sytarix.mbl.android.module.uicomponents.tile.BaseTile {

    public Tile(final String type, final int aDisplayOrder) {
        // Rejecting null here lets equals, hashCode and toString use type without null checks.
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.displayOrder = aDisplayOrder;
    }

    public final String type;
    public final int displayOrder;

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        } else if (obj instanceof com.sytarix.mbl.android.module.uicomponents.tile.BaseTile) {
            final com.sytarix.mbl.android.module.uicomponents.tile.BaseTile tile =
                    (com.sytarix.mbl.android.module.uicomponents.tile.BaseTile) obj;

            return (type.equals(tile.getType()) && displayOrder == tile.getDisplayOrder());
        }

        return false;
    }

    @Override
    public int getDisplayOrder() {
        return displayOrder;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field, and int overflow wraps silently. For type
        // "a" (hash 97), the first two steps give 1000003 ^ 97 = 999970.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (type.hashCode());
        h$ *= 1000003;
        h$ ^= displayOrder;
        return h$;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "Tile{" + "type=" + type + ", displayOrder=" + displayOrder + "}";
    }
}
