/*
 * Forwards every ListActions call unchanged to the wrapped instance given at construction, which
 * must not be null and is exposed through getDelegate. It keeps no state of its own, so its
 * results always match the wrapped object.
 */
package SelvoFen.listactions;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ListActionsDelegate implements ListActions {
    @NotNull
    public final ListActions delegate;

    public ListActionsDelegate(@NotNull ListActions listActionsData) {
        Intrinsics.checkNotNullParameter(listActionsData, "listActionsData");
        this.delegate = listActionsData;
    }

    @Override
    public void reload() {
        this.delegate.reload();
    }

    @NotNull
    @Override
    public String getTitle() {
        return this.delegate.getTitle();
    }

    @Override
    public int getCount() {
        return this.delegate.getCount();
    }

    @Override
    public int getPosition() {
        return this.delegate.getPosition();
    }

    @NotNull
    public final ListActions getDelegate() {
        return this.delegate;
    }
}
