package SelvoFen.amounts;

import SelvoFen.W.v;

/**
 * Mutable holder. The index and weight are stored as given, with no range check.
 */
public class ValueEntry {

    @v
    public int index;

    public float weight;

    public ValueEntry(@v int index, float weight) {
        this.index = index;
        this.weight = weight;
    }

    public int getIndex() {
        return index;
    }

    public float getWeight() {
        return weight;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
