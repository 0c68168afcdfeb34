/*
 * Holds a drawable resource id paired with a float weight, both read and replaced through plain
 * getters and setters; nothing here checks either value.
 */
package SelvoFen.amounts;

import androidx.annotation.DrawableRes;

public class ValueEntry {

    @DrawableRes
    public int index;

    public float weight;

    public ValueEntry(@DrawableRes int index, float weight) {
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
