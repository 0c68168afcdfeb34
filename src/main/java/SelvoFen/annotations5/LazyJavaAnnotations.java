/*
 * Presents the annotations of a Java annotation owner as an Annotations collection and maps each
 * Java annotation to a descriptor only when it is asked for. The mapping runs through a function
 * built by the context's storage manager from an inner loader that calls JavaAnnotationMapper.
 * findAnnotation and iterator both go through that function, then add what findMappedAnnotation
 * returns for the owner. isEmpty reads the owner directly, so it never triggers any mapping.
 */
package SelvoFen.annotations5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.QJ.MemoizedFunction;
import SelvoFen.XI.StandardNames;
import SelvoFen.bJ.AnnotationDescriptor;
import SelvoFen.bJ.Annotations;
import SelvoFen.dK.SequenceUtils;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import kotlin.collections.CollectionsKt;
import SelvoFen.kJ.JavaAnnotationMapper;
import SelvoFen.qJ.JavaAnnotation;
import SelvoFen.qJ.JavaAnnotationOwner;
import SelvoFen.zJ.FqName;

import java.util.Iterator;

public final class LazyJavaAnnotations implements Annotations {
    /**
     * Resolve context, passed to every mapper call and the source of the storage manager.
     */
    @Nonnull
    public final LazyResolveContext context;
    /**
     * Source of the raw Java annotations and of the implied-annotation check.
     */
    @Nonnull
    public final JavaAnnotationOwner annotationOwner;
    /**
     * Passed unchanged as the last argument of mapJavaAnnotation for every annotation.
     */
    public final boolean mappingFlag;
    /**
     * Built once per instance in the constructor, so every lookup on this owner shares one
     * storage-manager function.
     */
    @Nonnull
    public final MemoizedFunction<JavaAnnotation, AnnotationDescriptor> annotationCache;

    // Maps a single Java annotation to its descriptor; backs the memoized cache.
    private final class AnnotationCacheLoader extends Lambda<AnnotationDescriptor> implements Function1<JavaAnnotation, AnnotationDescriptor> {
        public AnnotationCacheLoader() {
            // Kotlin's Lambda takes the function's arity, and invoke takes one argument.
            super(1);
        }

        @Override
        @Nullable
        public final AnnotationDescriptor invoke(@Nonnull JavaAnnotation javaAnnotation) {
            Intrinsics.checkNotNullParameter(javaAnnotation, "annotation");
            // Reads the outer instance's context and flag, so it only works while bound to this
            // LazyJavaAnnotations.
            return JavaAnnotationMapper.INSTANCE.mapJavaAnnotation(javaAnnotation, LazyJavaAnnotations.this.context, LazyJavaAnnotations.this.mappingFlag);
        }
    }

    public LazyJavaAnnotations(@Nonnull LazyResolveContext lazyResolveContext, @Nonnull JavaAnnotationOwner javaAnnotationOwner, boolean z) {
        Intrinsics.checkNotNullParameter(lazyResolveContext, "c");
        Intrinsics.checkNotNullParameter(javaAnnotationOwner, "annotationOwner");
        this.context = lazyResolveContext;
        this.annotationOwner = javaAnnotationOwner;
        this.mappingFlag = z;
        this.annotationCache = lazyResolveContext.getComponents().getStorageManager().createMemoizedFunction(new AnnotationCacheLoader());
    }

    @Override
    public boolean hasAnnotation(@Nonnull FqName fqName) {
        return Annotations.DefaultImpls.hasAnnotation(this, fqName);
    }

    @Override
    @Nullable
    public AnnotationDescriptor findAnnotation(@Nonnull FqName fqName) {
        AnnotationDescriptor annotationDescriptor;
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        JavaAnnotation found = this.annotationOwner.findAnnotation(fqName);
        // Falls back to findMappedAnnotation in two cases: the owner has no annotation with this
        // name, or the cache maps the one found to null.
        return (found == null || (annotationDescriptor = this.annotationCache.invoke(found)) == null) ? JavaAnnotationMapper.INSTANCE.findMappedAnnotation(fqName, this.annotationOwner, this.context) : annotationDescriptor;
    }

    @Override
    public boolean isEmpty() {
        // An owner with no raw annotations but an implied annotation is not empty, because
        // iterator still yields the mapped implied annotation.
        return this.annotationOwner.getAnnotations().isEmpty() && !this.annotationOwner.hasImpliedAnnotation();
    }

    @Override
    @Nonnull
    public Iterator<AnnotationDescriptor> iterator() {
        // Maps each raw annotation through the cache, appends the mapper's result for the
        // implied-annotation name, and passes the combined sequence through filterNotNull before
        // iterating.
        return SequenceUtils.filterNotNull(SequenceUtils.plus(SequenceUtils.map(CollectionsKt.asSequence(this.annotationOwner.getAnnotations()), this.annotationCache), JavaAnnotationMapper.INSTANCE.findMappedAnnotation(StandardNames.FqNames.impliedAnnotation, this.annotationOwner, this.context))).iterator();
    }

    // Bit 4 of the mask selects the default value false for the flag.
    public LazyJavaAnnotations(LazyResolveContext lazyResolveContext, JavaAnnotationOwner javaAnnotationOwner, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With i = 4 the flag becomes false whatever z is; with i = 0, z is kept.
        this(lazyResolveContext, javaAnnotationOwner, (i & 4) != 0 ? false : z);
    }
}
