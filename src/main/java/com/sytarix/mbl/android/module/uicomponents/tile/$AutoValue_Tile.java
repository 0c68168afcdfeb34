package com.sytarix.mbl.android.module.uicomponents.tile;

/**
 * Value holder for Tile. The type is required; both fields are fixed at construction.
 */
abstract class $AutoValue_Tile extends Tile {

    private final String type;

    private final int displayOrder;

    $AutoValue_Tile(String type, int displayOrder) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.displayOrder = displayOrder;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int getDisplayOrder() {
        return displayOrder;
    }

    @Override
    public String toString() {
        return "Tile{"
                + "type=" + type + ", "
                + "displayOrder=" + displayOrder
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Tile) {
            Tile that = (Tile) o;
            return this.type.equals(that.getType())
                    && this.displayOrder == that.getDisplayOrder();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= displayOrder;
        return h;
    }
}
