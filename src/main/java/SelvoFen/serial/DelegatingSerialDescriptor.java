/*
 * Serial descriptor that answers with its own serial name but forwards each other overridden query
 * to the wrapped descriptor. The forwarded queries cover kind, annotations, nullability and the
 * inline flag, as well as per-element names, indices, descriptors, annotations and optionality.
 * Both constructor arguments are null-checked, so a null fails at construction rather than on
 * first use.
 */
package SelvoFen.serial;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.ExperimentalSerializationApi;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

import java.lang.annotation.Annotation;
import java.util.List;

public final class DelegatingSerialDescriptor implements SerialDescriptor {

    public final SerialDescriptor original;

    @NotNull
    public final String serialName;

    public DelegatingSerialDescriptor(@NotNull final String serialName,
                                      @NotNull final SerialDescriptor original) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        Intrinsics.checkNotNullParameter(original, "original");
        this.serialName = serialName;
        this.original = original;
    }


    @NotNull
    @Override
    public List<Annotation> getAnnotations() {
        return this.original.getAnnotations();
    }

    @NotNull
    @Override
    public SerialKind getKind() {
        return this.original.getKind();
    }

    @Override
    public boolean isInline() {
        return this.original.isInline();
    }

    @Override
    public boolean isNullable() {
        return this.original.isNullable();
    }

    @ExperimentalSerializationApi
    @Override
    public int getElementIndex(@NotNull String name) {
        // Checked here too, so a null name fails with this parameter named before the original is
        // reached.
        Intrinsics.checkNotNullParameter(name, "name");
        return this.original.getElementIndex(name);
    }

    @ExperimentalSerializationApi
    @NotNull
    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // Index bounds are left to the original; nothing is checked here.
        return this.original.getElementDescriptor(index);
    }

    @Override
    public int getElementsCount() {
        // Element count, names and indices all come from the original, so they stay consistent
        // with getElementIndex.
        return this.original.getElementsCount();
    }

    @ExperimentalSerializationApi
    @NotNull
    @Override
    public String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @ExperimentalSerializationApi
    @NotNull
    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    @NotNull
    @Override
    public String getSerialName() {
        // The only query not forwarded: it returns the name given at construction, never the
        // original's.
        return this.serialName;
    }

    @ExperimentalSerializationApi
    @Override
    public boolean isElementOptional(int index) {
        return original.isElementOptional(index);
    }
}
