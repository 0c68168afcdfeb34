package SelvoFen.FadeTransition;

import SelvoFen.G5.J;
import SelvoFen.G5.P;
import SelvoFen.G5.g;
import SelvoFen.G5.n;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import android.animation.TimeInterpolator;

public final class HeaderFadeTransitionKt {

    /**
     * FadeInterpolatorInitializer builds the value held here. Read it through getFadeInterpolator.
     */
    @NotNull
    public static final Lazy fadeInterpolator = LazyKt.lazy(LazyThreadSafetyMode.NONE, FadeInterpolatorInitializer.INSTANCE);

    @NotNull
    public static final P transitionSet(@NotNull final kotlin.jvm.functions.Function1<? super P, Unit> body) {
        Intrinsics.checkNotNullParameter(body, "body");

        P transition = new P();
        // g1(0) is set before body runs, so body can still override it.
        transition.g1(0);
        body.invoke(transition);

        return transition;
    }

    @NotNull
    public static final SequentialTransitionSet sequentialTransitionSet(
            @NotNull kotlin.jvm.functions.Function1<? super SequentialTransitionSet, Unit> body) {
        Intrinsics.checkNotNullParameter(body, "body");

        SequentialTransitionSet transition = new SequentialTransitionSet();
        body.invoke(transition);

        return transition;
    }

    @NotNull
    public static final TimeInterpolator getFadeInterpolator() {
        Object value = fadeInterpolator.getValue();
        // The cast holds because the initializer returns an android Interpolator, which extends
        // TimeInterpolator.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TimeInterpolator) value;
    }

    public static final void addTransition(@NotNull P transitionSet,
                                           @NotNull J transition) {
        Intrinsics.checkNotNullParameter(transitionSet, "<this>");
        Intrinsics.checkNotNullParameter(transition, "transition");
        transitionSet.S0(transition);
    }

    /**
     * Creates a transition set that runs a transition together with a sequential set of two
     * fades, using the fade interpolator.
     */
    @NotNull
    public static final P createFadeTransition() {
        P transition = new P();
        transition.g1(0);
        transition.C0(getFadeInterpolator());
        // g is added first. The sequential pair is added second and keeps its own order
        // internally.
        addTransition(transition, new g());

        // The two fades run one after the other.
        SequentialTransitionSet sequential = new SequentialTransitionSet();
        // Each added child gets weight 1, so the two fades split any duration and curve given to
        // this set in half, index 0 first.
        sequential.S0(new n(2));
        sequential.S0(new n(1));
        addTransition(transition, sequential);

        return transition;
    }

    public static final void forEachTransition(@NotNull P transitionSet,
                                               @NotNull kotlin.jvm.functions.Function1<? super J, Unit> action) {
        Intrinsics.checkNotNullParameter(transitionSet, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // The size is read once. An action that removes children makes V0 return null and throw,
        // and children it adds are not visited.
        int size = transitionSet.W0();
        for (int i = 0; i < size; i++) {
            J transitionAt = transitionSet.V0(i);
            // A null child at an index below W0 is reported as out of range.
            if (transitionAt == null) {
                throw new IndexOutOfBoundsException();
            }
            action.invoke(transitionAt);
        }
    }

    public static final void forEachIndexedTransition(@NotNull P transitionSet,
                                                      @NotNull Function2<? super Integer, ? super J, Unit> action) {
        Intrinsics.checkNotNullParameter(transitionSet, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        int size = transitionSet.W0();
        for (int i = 0; i < size; i++) {
            J transitionAt = transitionSet.V0(i);
            if (!(transitionAt != null)) {
                throw new IndexOutOfBoundsException(); // IndexOutOfBoundsException without a message
            }
            action.invoke(Integer.valueOf(i), transitionAt);
        }
    }

    @NotNull
    public static final J getTransitionAt(@NotNull P receiver, int index) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        J transitionAt = receiver.V0(index);
        if (transitionAt != null) {
            return transitionAt;
        }
        // An out-of-range index throws instead of returning null.
        throw new IndexOutOfBoundsException();
    }
}
