/*
 * Models the state of a loaded value as a closed set of cases. Loaded cases carry a payload:
 * Complete holds the full data and PartialData holds what has arrived so far. Placeholder cases
 * carry none, and each of Ready, Error, Loading and Empty is used through its shared instance.
 * Consumers branch on the subtype with instanceof checks. The payload classes give value semantics
 * through equals, hashCode, copy and component1.
 */
package SelvoFen.result2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Root of the hierarchy, with no state of its own; every concrete case is one of the nested
 * classes.
 */
public abstract class Resource<T> {

    public Resource() {
    }

    public Resource(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Groups the cases that hold a payload of type T.
     */
    public static abstract class Loaded<T> extends Resource<T> {

        /**
         * Finished load; data is the full result.
         */
        public static final class Complete<T> extends SelvoFen.result2.Resource.Loaded<T> {

            @NotNull
            public final T data;

            @NotNull
            public final T getData() {
                return data;
            }

            @NotNull
            public final SelvoFen.result2.Resource.Loaded.Complete<T> copy(@NotNull T data) {
                return new SelvoFen.result2.Resource.Loaded.Complete<>(data);
            }

            /**
             * Helper behind a copy with a default argument. If bit 1 of mask is set, the given
             * data is replaced by the receiver's. For example, mask 1 returns a Complete equal to
             * the receiver, while mask 0 wraps the data passed in.
             */
            public static SelvoFen.result2.Resource.Loaded.Complete copy2(SelvoFen.result2.Resource.Loaded.Complete receiver, Object data, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    data = receiver.data;
                }
                return receiver.copy(data);
            }

            @NotNull
            public final T component1() {
                return data;
            }

            /**
             * Returns true for the same object. Otherwise it requires another Complete whose data
             * is equal under Intrinsics.areEqual, which compares two nulls as equal and otherwise
             * uses equals.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                if (this != obj) {
                    if (!(obj instanceof SelvoFen.result2.Resource.Loaded.Complete)) {
                        return false;
                    }
                    SelvoFen.result2.Resource.Loaded.Complete complete = (SelvoFen.result2.Resource.Loaded.Complete) obj;
                    if (!Intrinsics.areEqual(data, complete.data)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Calls data.hashCode() directly, so data must be non-null, as the annotation
                // requires.
                return data.hashCode();
            }

            @Override
            @NotNull
            public String toString() {
                // Produces text of the form Result(data=...), using data's own toString.
                return "Result(data=" + data + ")";
            }

            public Complete(@NotNull T data) {
                super(null);
                this.data = data;
            }
        }

        /**
         * Load still in progress with some data already available; partialData is what has
         * arrived.
         */
        public static final class PartialData<T> extends SelvoFen.result2.Resource.Loaded<T> {

            @NotNull
            public final T partialData;

            @NotNull
            public final T getPartialData() {
                return partialData;
            }

            @NotNull
            public final SelvoFen.result2.Resource.Loaded.PartialData<T> copy(@NotNull T partialData) {
                return new SelvoFen.result2.Resource.Loaded.PartialData<>(partialData);
            }

            /**
             * Works like Complete.copy2: when bit 1 of mask is set, the receiver's partialData is
             * kept.
             */
            public static SelvoFen.result2.Resource.Loaded.PartialData copy2(SelvoFen.result2.Resource.Loaded.PartialData receiver, Object partialData, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    partialData = receiver.partialData;
                }
                return receiver.copy(partialData);
            }

            @NotNull
            public final T component1() {
                return partialData;
            }

            /**
             * Uses the same rule as Complete.equals, so a PartialData never equals a Complete even
             * when the payloads match.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                if (this != obj) {
                    if (!(obj instanceof SelvoFen.result2.Resource.Loaded.PartialData)) {
                        return false;
                    }
                    SelvoFen.result2.Resource.Loaded.PartialData partialData = (SelvoFen.result2.Resource.Loaded.PartialData) obj;
                    if (!Intrinsics.areEqual(this.partialData, partialData.partialData)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public int hashCode() {
                return partialData.hashCode();
            }

            @Override
            @NotNull
            public String toString() {
                // Produces text of the form Partially(partialData=...).
                return "Partially(partialData=" + partialData + ")";
            }

            public PartialData(@NotNull T partialData) {
                super(null);
                this.partialData = partialData;
            }
        }

        public Loaded(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Loaded() {
            super(null);
        }
    }

    /**
     * Extends the raw Resource type, so placeholder cases carry no payload and fit any Resource<T>
     * only through an unchecked use.
     */
    public static abstract class Placeholder extends Resource {

        /**
         * Ready state with no data attached.
         */
        public static final class Ready extends SelvoFen.result2.Resource.Placeholder {

            @NotNull
            public static final SelvoFen.result2.Resource.Placeholder.Ready instance = new SelvoFen.result2.Resource.Placeholder.Ready();

            /** The same instance, under the name Kotlin gives an object's. */
            @NotNull
            public static final SelvoFen.result2.Resource.Placeholder.Ready INSTANCE = instance;

            /**
             * equals is not overridden, so only the shared instance compares equal to itself; code
             * that creates new Ready objects will fail identity and equals checks against
             * instance.
             */
            public Ready() {
                super(null);
            }
        }

        /**
         * Failure state with no error details attached.
         */
        public static final class Error extends SelvoFen.result2.Resource.Placeholder {

            @NotNull
            public static final SelvoFen.result2.Resource.Placeholder.Error instance = new SelvoFen.result2.Resource.Placeholder.Error();

            /** The same instance, under the name Kotlin gives an object's. */
            @NotNull
            public static final SelvoFen.result2.Resource.Placeholder.Error INSTANCE = instance;

            public Error() {
                super(null);
            }
        }

        /**
         * Loading state with nothing yet to show.
         */
        public static final class Loading extends SelvoFen.result2.Resource.Placeholder {

            @NotNull
            public static final SelvoFen.result2.Resource.Placeholder.Loading instance = new SelvoFen.result2.Resource.Placeholder.Loading();

            /** The same instance, under the name Kotlin gives an object's. */
            @NotNull
            public static final SelvoFen.result2.Resource.Placeholder.Loading INSTANCE = instance;

            public Loading() {
                super(null);
            }
        }

        /**
         * Load finished with nothing to show.
         */
        public static final class Empty extends SelvoFen.result2.Resource.Placeholder {

            @NotNull
            public static final SelvoFen.result2.Resource.Placeholder.Empty instance = new SelvoFen.result2.Resource.Placeholder.Empty();

            /** The same instance, under the name Kotlin gives an object's. */
            @NotNull
            public static final SelvoFen.result2.Resource.Placeholder.Empty INSTANCE = instance;

            public Empty() {
                super(null);
            }
        }

        public Placeholder() {
            super(null);
        }

        public Placeholder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
