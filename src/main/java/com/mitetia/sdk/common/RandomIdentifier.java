/*
 * Holds a time-plus-random id in memory, made at construction and replaced by each reset.
 */
package com.mitetia.sdk.common;

public class RandomIdentifier extends BaseIdentifier {
    @Override
    public long getId() {
        if (this.id < 0) {
            id = createNewId();
        }
        return id;
    }

    @Override
    public void reset() {
        this.id = createNewId();
    }
}
