/*
 * Wraps an optional list of Statements as an immutable value, with null-aware equality and
 * hashing.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_OnyxStatement extends OnyxStatement {

    private final List<Statements> statements;

    public $AutoValue_OnyxStatement(
            @Nullable List<Statements> statements) {
        // A null list is accepted and kept, so callers of statements() must handle null separately
        // from an empty list.
        this.statements = statements;
    }

    @Nullable
    @Override
    public List<Statements> statements() {
        return statements;
    }

    @Override
    public String toString() {
        return "OnyxStatement{"
                + "statements=" + statements
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OnyxStatement) {
            OnyxStatement that = (OnyxStatement) o;
            // Null and empty lists are distinct: a null matches only another null.
            return (this.statements == null ? that.statements() == null : this.statements.equals(that.statements()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Worked example: a null list gives 1000003 ^ 0 = 1000003, while an empty list gives
        // 1000003 ^ 1 = 1000002.
        h ^= (statements == null) ? 0 : this.statements.hashCode();
        return h;
    }

}
