/*
 * Wraps a single nullable map from string keys to lists of VWAAPostedTransactionDetail and gives
 * it value semantics through toString, equals and hashCode.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

abstract class $AutoValue_VWAAPostedTransaction extends VWAAPostedTransaction {

    private final Map<String, List<VWAAPostedTransactionDetail>> dateEvents;

    public $AutoValue_VWAAPostedTransaction(
            @Nullable Map<String, List<VWAAPostedTransactionDetail>> dateEvents) {
        this.dateEvents = dateEvents;
    }

    @Nullable
    @Override
    public Map<String, List<VWAAPostedTransactionDetail>> dateEvents() {
        return dateEvents;
    }

    @Override
    public String toString() {
        return "VWAAPostedTransaction{"
                + "dateEvents=" + dateEvents
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VWAAPostedTransaction) {
            VWAAPostedTransaction that = (VWAAPostedTransaction) o;
            // Map.equals ignores entry order but List.equals does not. The same details in a
            // different order under one key make the objects unequal.
            return (this.dateEvents == null ? that.dateEvents() == null : this.dateEvents.equals(that.dateEvents()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Null gives 1 * 1000003 = 1000003. An empty map hashes to 0, so it also gives 1000003,
        // although null and empty are not equal.
        h ^= (dateEvents == null) ? 0 : this.dateEvents.hashCode();
        return h;
    }

}
