package SelvoFen.FadeTransition;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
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
    public static final TransitionSet transitionSet(@NotNull final kotlin.jvm.functions.Function1<? super TransitionSet, Unit> body) {
        Intrinsics.checkNotNullParameter(body, "body");

        TransitionSet transition = new TransitionSet();
        // setOrdering(0) is set before body runs, so body can still override it.
        transition.setOrdering(0);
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

    public static final void addTransition(@NotNull TransitionSet transitionSet,
                                           @NotNull Transition transition) {
        Intrinsics.checkNotNullParameter(transitionSet, "<this>");
        Intrinsics.checkNotNullParameter(transition, "transition");
        transitionSet.addTransition(transition);
    }

    /**
     * Creates a transition set that runs a transition together with a sequential set of two
     * fades, using the fade interpolator.
     */
    @NotNull
    public static final TransitionSet createFadeTransition() {
        TransitionSet transition = new TransitionSet();
        transition.setOrdering(0);
        transition.setInterpolator(getFadeInterpolator());
        // ChangeBounds is added first. The sequential pair is added second and keeps its own order
        // internally.
        addTransition(transition, new ChangeBounds());

        // The two fades run one after the other.
        SequentialTransitionSet sequential = new SequentialTransitionSet();
        // Each added child gets weight 1, so the two fades split any duration and curve given to
        // this set in half, index 0 first.
        sequential.addTransition(new Fade(Fade.OUT));
        sequential.addTransition(new Fade(Fade.IN));
        addTransition(transition, sequential);

        return transition;
    }

    public static final void forEachTransition(@NotNull TransitionSet transitionSet,
                                               @NotNull kotlin.jvm.functions.Function1<? super Transition, Unit> action) {
        Intrinsics.checkNotNullParameter(transitionSet, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // The size is read once. An action that removes children makes getTransitionAt return null and throw,
        // and children it adds are not visited.
        int size = transitionSet.getTransitionCount();
        for (int i = 0; i < size; i++) {
            Transition transitionAt = transitionSet.getTransitionAt(i);
            // A null child at an index below getTransitionCount is reported as out of range.
            if (transitionAt == null) {
                throw new IndexOutOfBoundsException();
            }
            action.invoke(transitionAt);
        }
    }

    public static final void forEachIndexedTransition(@NotNull TransitionSet transitionSet,
                                                      @NotNull Function2<? super Integer, ? super Transition, Unit> action) {
        Intrinsics.checkNotNullParameter(transitionSet, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        int size = transitionSet.getTransitionCount();
        for (int i = 0; i < size; i++) {
            Transition transitionAt = transitionSet.getTransitionAt(i);
            if (!(transitionAt != null)) {
                throw new IndexOutOfBoundsException(); // IndexOutOfBoundsException without a message
            }
            action.invoke(Integer.valueOf(i), transitionAt);
        }
    }

    @NotNull
    public static final Transition getTransitionAt(@NotNull TransitionSet receiver, int index) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Transition transitionAt = receiver.getTransitionAt(index);
        if (transitionAt != null) {
            return transitionAt;
        }
        // An out-of-range index throws instead of returning null.
        throw new IndexOutOfBoundsException();
    }
}
