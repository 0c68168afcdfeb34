/*
 * Immutable value-parameter element built from a reflected type, the parameter's raw annotation
 * array, an optional name and a vararg flag. Annotation queries hand the stored array to
 * ReflectAnnotations, getName turns the stored string into a SimpleName on demand, and
 * isFromSource reports false for every instance.
 */
package SelvoFen.reflect2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.markers.NonNullMarker;
import SelvoFen.markers.NullableMarker;
import SelvoFen.names.FqName;
import SelvoFen.names.SimpleName;
import SelvoFen.structure.ValueParameterElement;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * Each ValueParameterElement accessor reads one of the four final fields set by the constructor.
 */
@SourceDebugExtension("SMAP\nReflectJavaValueParameter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReflectJavaValueParameter.kt\norg/jetbrains/kotlin/descriptors/runtime/structure/ReflectJavaValueParameter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,46:1\n1#2:47\n*E\n")
public final class ReflectJavaValueParameter extends ReflectElement implements ValueParameterElement {
    @NonNullMarker
    public final ReflectedType type;
    /**
     * Stored exactly as passed, without copying, and shared by findAnnotation and getAnnotations.
     */
    @NonNullMarker
    public final Annotation[] reflectAnnotations;
    /**
     * May be null, in which case getName also returns null.
     */
    @NullableMarker
    public final String name;
    public final boolean isVararg;

    /**
     * Type and annotations are rejected with an exception naming the parameter if null, while name
     * and isVararg are taken as given.
     */
    public ReflectJavaValueParameter(@NonNullMarker ReflectedType type, @NonNullMarker Annotation[] reflectAnnotations, @NullableMarker String name, boolean isVararg) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(reflectAnnotations, "reflectAnnotations");
        this.type = type;
        this.reflectAnnotations = reflectAnnotations;
        this.name = name;
        this.isVararg = isVararg;
    }

    @Override
    @NonNullMarker
    public ReflectedType getType() {
        return this.type;
    }

    @Override
    @NullableMarker
    public ReflectedAnnotation findAnnotation(@NonNullMarker FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // The search over the stored array is left to ReflectAnnotations, and the result is
        // nullable.
        return ReflectAnnotations.findAnnotation(this.reflectAnnotations, fqName);
    }

    @Override
    @NullableMarker
    public SimpleName getName() {
        String parameterName = this.name;
        if (parameterName != null) {
            return SimpleName.identifier(parameterName);
        }
        return null;
    }

    @Override
    public boolean isVararg() {
        return this.isVararg;
    }

    @Override
    @NonNullMarker
    public String toString() {
        String name = ReflectJavaValueParameter.class.getName();
        // For a vararg parameter named "args" this yields
        // "SelvoFen.reflect2.ReflectJavaValueParameter: vararg args: " followed by the type's
        // text, and a missing name prints as "null".
        return name + ": " + (isVararg() ? "vararg " : "") + getName() + ": " + getType();
    }

    @Override
    public boolean isFromSource() {
        return false;
    }

    @Override
    @NonNullMarker
    public List<ReflectedAnnotation> getAnnotations() {
        // Converts the whole stored array on each call rather than caching the list.
        return ReflectAnnotations.getAnnotations(this.reflectAnnotations);
    }
}
