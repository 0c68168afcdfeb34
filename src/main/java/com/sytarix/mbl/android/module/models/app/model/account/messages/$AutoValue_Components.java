package com.sytarix.mbl.android.module.models.app.model.account.messages;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Value holder for Components. The list is required and cannot change after construction.
 */
abstract class $AutoValue_Components extends Components {

    private final List<Component> components;

    $AutoValue_Components(List<Component> components) {
        if (components == null) {
            throw new NullPointerException("Null components");
        }
        this.components = components;
    }

    @Override
    @NonNull
    public List<Component> components() {
        return components;
    }

    @Override
    public String toString() {
        return "Components{"
                + "components=" + components
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Components) {
            Components that = (Components) o;
            return this.components.equals(that.components());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= components.hashCode();
        return h;
    }

}
