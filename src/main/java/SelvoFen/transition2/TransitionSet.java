package SelvoFen.transition2;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AndroidRuntimeException;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * This transition class plays zero or more {@link Transition} objects together. By default, the set
 * plays its child transitions simultaneously, but this can be changed to play them in sequence by
 * calling {@link #setOrdering(int)} with {@link #ORDERING_SEQUENTIAL}.
 */
public class TransitionSet extends Transition {

    public static final int ORDERING_TOGETHER = 0;
    public static final int ORDERING_SEQUENTIAL = 1;
    public ArrayList<Transition> transitions = new ArrayList< Transition >();
    public boolean playTogether = true;
    /**
     * Number of children that have not yet ended in the current run. It is reset by
     * initChildListeners and reaches 0 when the set ends.
     */
    public int startedCount;
    /**
     * A flag used to indicate whether the transition set has been started. This is used
     * to avoid calling notifyStart() more than once.
     */
    public boolean started = false;

    public TransitionSet() {
    }

    /**
     * The ordering comes from XML and defaults to 0 (together). Any other value than 0 or 1 throws
     * in setOrdering.
     */
    public TransitionSet(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.TransitionSet);
        int ordering = a.getInt(R.styleable.TransitionSet_transitionOrdering, 0);
        setOrdering(ordering);
        a.recycle();
    }

    @Override
    public void setPropagating(boolean propagate) {
        super.setPropagating(propagate);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).setPropagating(propagate);
        }
    }

    @Override
    public Transition excludeId(int id, boolean exclude) {
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).excludeId(id, exclude);
        }
        return super.excludeId(id, exclude);
    }

    @Override
    public Transition excludeView(View target, boolean exclude) {
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).excludeView(target, exclude);
        }
        return super.excludeView(target, exclude);
    }

    @Override
    public Transition excludeType(Class type, boolean exclude) {
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).excludeType(type, exclude);
        }
        return super.excludeType(type, exclude);
    }

    @Override
    public Transition excludeName(String name, boolean exclude) {
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).excludeName(name, exclude);
        }
        return super.excludeName(name, exclude);
    }

    @Override
    public void setExcludeId(int id, boolean exclude) {
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).setExcludeId(id, exclude);
        }
    }

    @Override
    public String describe(String textString) {
        String result = super.describe(textString);
        for (int i = 0; i < transitions.size(); ++i) {
            // Each nested level is indented two more spaces, so child sets show deeper than their
            // parent.
            result += "\n" + transitions.get(i).describe(textString + "  ");
        }
        return result;
    }

    @Override
    public TransitionSet addListener(TransitionListener listener) {
        return (TransitionSet) super.addListener(listener);
    }

    @Override
    public TransitionSet addTarget(int targetId) {
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).addTarget(targetId);
        }
        return (TransitionSet) super.addTarget(targetId);
    }

    @Override
    public TransitionSet addTarget(View target) {
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).addTarget(target);
        }
        return (TransitionSet) super.addTarget(target);
    }

    @Override
    public TransitionSet addTarget(Class targetType) {
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).addTarget(targetType);
        }
        return (TransitionSet) super.addTarget(targetType);
    }

    @Override
    public TransitionSet addTarget(String targetName) {
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).addTarget(targetName);
        }
        return (TransitionSet) super.addTarget(targetName);
    }

    /**
     * Adds child transition to this set. The order in which this child transition
     * is played is dependent on the ordering of this TransitionSet. By default,
     * transitions are played {@link TransitionSet#ORDERING_TOGETHER ORDERING_TOGETHER}, which means that
     * all such child transitions are started at the same time. If the
     * {@link TransitionSet#ORDERING_SEQUENTIAL ORDERING_SEQUENTIAL} flag was set on this
     * TransitionSet, then the transitions will be started in the order that
     * they are added to the TransitionSet.
     *
     * @param transition A child transition to be added to this set; null is ignored.
     * @return This TransitionSet object.
     * @see #ORDERING_SEQUENTIAL
     * @see #ORDERING_TOGETHER
     */
    public TransitionSet addTransition(Transition transition) {
        if (transition != null) {
            attachChild(transition);
            // A child takes the set's duration only when it is non-negative, and the interpolator
            // only when it is non-null. Values set later through setDuration and setInterpolator
            // are pushed down the same way.
            if (duration >= 0) {
                transition.setDuration(duration);
            }
            if (interpolator != null) {
                transition.setInterpolator(interpolator);
            }
        }
        return this;
    }

    public final void attachChild(Transition transition) {
        transitions.add(transition);
        // Every child points back to this set, and removeTransition clears that link.
        transition.parent = this;
    }

    @Override
    public TransitionSet clone() {
        TransitionSet clone = null;
        clone = (TransitionSet) super.clone();
        // The clone gets its own list of cloned children, each reparented to the clone rather than
        // to this set.
        clone.transitions = new ArrayList< Transition >();
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            clone.attachChild(transitions.get(i).clone());
        }
        return clone;
    }

    /**
     * Returns the ordering of this TransitionSet. By default, the value is
     * {@link #ORDERING_TOGETHER}.
     *
     * @return <code>ORDERING_TOGETHER</code> if the child transitions should all be started
     *  at the same time when the TransitionSet begins, or
     *  <code>ORDERING_SEQUENTIAL</code> if one child should start after another has finished.
     *
     * @see #setOrdering(int)
     * @see #ORDERING_SEQUENTIAL
     * @see #ORDERING_TOGETHER
     */
    public int getOrdering() {
        return playTogether ? ORDERING_TOGETHER : ORDERING_SEQUENTIAL;
    }

    /**
     * Returns the child Transition at the specified position in the TransitionSet.
     *
     * @param index The position of the Transition to retrieve.
     *
     * @return The Transition at the specified position, or null if the index
     * parameter is out of bounds.
     */
    public Transition getTransitionAt(int index) {
        // An out-of-range index returns null instead of throwing.
        if (index < 0 || index >= transitions.size()) {
            return null;
        }
        return transitions.get(index);
    }

    /**
     * Returns the number of child transitions in the TransitionSet.
     *
     * @return The number of child transitions in the TransitionSet.
     */
    public int getTransitionCount() {
        return transitions.size();
    }

    @Override
    public TransitionSet removeListener(TransitionListener listener) {
        return (TransitionSet) super.removeListener(listener);
    }

    @Override
    public void cancel() {
        super.cancel();
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).cancel();
        }
    }

    @Override
    public TransitionSet removeTarget(int targetId) {
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).removeTarget(targetId);
        }
        return (TransitionSet) super.removeTarget(targetId);
    }

    @Override
    public TransitionSet addTargetView(View target) {
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).addTargetView(target);
        }
        return (TransitionSet) super.addTargetView(target);
    }

    @Override
    public TransitionSet removeTarget(Class target) {
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).removeTarget(target);
        }
        return (TransitionSet) super.removeTarget(target);
    }

    @Override
    public TransitionSet removeTarget(String target) {
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).removeTarget(target);
        }
        return (TransitionSet) super.removeTarget(target);
    }

    /**
     * Removes the specified child transition from this set.
     *
     * @param transition The transition to be removed.
     * @return This TransitionSet object.
     */
    public TransitionSet removeTransition(Transition transition) {
        // The parent link is cleared even if the transition was not in this set. A null argument
        // throws here.
        transitions.remove(transition);
        transition.parent = null;
        return this;
    }

    @Override
    public TransitionSet setDuration(long duration) {
        super.setDuration(duration);
        // Only a non-negative duration is pushed down to the children.
        if (this.duration >= 0) {
            if (transitions != null) {
                int numTransitions = transitions.size();
                for (int i = 0; i < numTransitions; ++i) {
                    transitions.get(i).setDuration(duration);
                }
            }
        }
        return this;
    }

    @Override
    public TransitionSet setEpicenterCallback(EpicenterCallback epicenterCallback) {
        super.setEpicenterCallback(epicenterCallback);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).setEpicenterCallback(epicenterCallback);
        }
        return this;
    }

    @Override
    public TransitionSet setInterpolator(TimeInterpolator interpolator) {
        super.setInterpolator(interpolator);
        if (this.interpolator != null) {
            if (transitions != null) {
                int numTransitions = transitions.size();
                for (int i = 0; i < numTransitions; ++i) {
                    transitions.get(i).setInterpolator(this.interpolator);
                }
            }
        }
        return this;
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        // The set captures nothing itself. Only children that also accept the view capture values,
        // and each one is recorded as targeting it.
        if (isValidTarget(transitionValues.view)) {
            for (Transition child : transitions) {
                if (child.isValidTarget(transitionValues.view)) {
                    child.captureStartValues(transitionValues);
                    // Treat children's targets as my own
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    /**
     * Sets the play order of this set's child transitions.
     *
     * @param ordering {@link #ORDERING_TOGETHER} to play this set's child
     * transitions together, {@link #ORDERING_SEQUENTIAL} to play this set's
     * child transitions in sequence.
     * @return This transitionSet object.
     */
    public TransitionSet setOrdering(int ordering) {
        // Only ORDERING_TOGETHER (0) and ORDERING_SEQUENTIAL (1) are accepted.
        switch (ordering) {
            case ORDERING_SEQUENTIAL:
                playTogether = false;
                break;
            case ORDERING_TOGETHER:
                playTogether = true;
                break;
            default:
                throw new AndroidRuntimeException("Invalid parameter for TransitionSet " +
                        "ordering: " + ordering);
        }
        return this;
    }

    @Override
    public TransitionSet setPathMotion(PathInterpolator pathMotion) {
        super.setPathMotion(pathMotion);
        for (int i = 0; i < transitions.size(); ++i) {
            Transition transition = transitions.get(i);
            transition.setPathMotion(pathMotion);
        }
        return this;
    }

    @Override
    public void captureValues(TransitionValues transitionValues) {
        super.captureValues(transitionValues);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).captureValues(transitionValues);
        }
    }

    @Override
    public TransitionSet setPropagation(TransitionPropagation propagation) {
        super.setPropagation(propagation);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).setPropagation(propagation);
        }
        return this;
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        if (isValidTarget(transitionValues.view)) {
            for (Transition child : transitions) {
                if (child.isValidTarget(transitionValues.view)) {
                    child.captureEndValues(transitionValues);
                    // Treat children's targets as my own
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    @Override
    public void removeTargetView(View targetView) {
        super.removeTargetView(targetView);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).removeTargetView(targetView);
        }
    }

    @Override
    public TransitionSet setSceneRoot(ViewGroup sceneRoot) {
        super.setSceneRoot(sceneRoot);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).setSceneRoot(sceneRoot);
        }
        return this;
    }

    @Override
    public TransitionSet setStartDelay(long startDelay) {
        return (TransitionSet) super.setStartDelay(startDelay);
    }

    public final void initChildListeners() {
        // One listener is shared by all children. It counts child ends against the number of
        // children in this run.
        TransitionSetListener childListener = new TransitionSetListener(this);
        for (Transition child : transitions) {
            child.addListener(childListener);
        }
        startedCount = transitions.size();
    }

    @Override
    public void createAnimators(ViewGroup sceneRoot, TransitionValuesMaps startValues,
                                   TransitionValuesMaps endValues,
                                   ArrayList< TransitionValues> startValuesList,
                                   ArrayList< TransitionValues> endValuesList) {
        // The set's own delay is added to a child's delay. For example, a set delay of 100 and a
        // child delay of 50 give 150. When playing together every child gets it. In sequence only
        // the first child does, because later children start when the one before them ends.
        long startDelay = getStartDelay();
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Transition childTransition = transitions.get(i);
            if (startDelay > 0 && (playTogether || i == 0)) {
                long childStartDelay = childTransition.getStartDelay();
                if (childStartDelay > 0) {
                    childTransition.setStartDelay(startDelay + childStartDelay);
                } else {
                    childTransition.setStartDelay(startDelay);
                }

            }
            childTransition.createAnimators(sceneRoot, startValues, endValues,
                    startValuesList, endValuesList);
        }
    }

    @Override
    public void removeExcludeView(View target) {
        super.removeExcludeView(target);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).removeExcludeView(target);
        }
    }

    @Override
    public void runAnimators() {
        // An empty set still reports a start and an end, so its listeners see a complete run.
        if (transitions.isEmpty()) {
            notifyStart();
            end();
            return;
        }
        initChildListeners();
        int numTransitions = transitions.size();
        if (!playTogether) {
            // Setup sequence with listeners
            for (int i = 1; i < numTransitions; ++i) {
                final Transition previousTransition = transitions.get(i - 1);
                final Transition nextTransition = transitions.get(i);
                previousTransition.addListener(new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionEnd(Transition transition) {
                        nextTransition.runAnimators();
                        transition.removeListener(this);
                    }
                });
            }
            Transition firstTransition = transitions.get(0);
            if (firstTransition != null) {
                firstTransition.runAnimators();
            }
        } else {
            for (int i = 0; i < numTransitions; ++i) {
                transitions.get(i).runAnimators();
            }
        }
    }

    public static class TransitionSetListener extends TransitionListenerAdapter {
        public TransitionSet transitionSet;

        public TransitionSetListener(TransitionSet transitionSet) {
            this.transitionSet = transitionSet;
        }

        @Override
        public void onTransitionStart(Transition transition) {
            // The set reports its start only once, when the first child starts.
            if (!transitionSet.started) {
                transitionSet.notifyStart();
                transitionSet.started = true;
            }
        }

        @Override
        public void onTransitionEnd(Transition transition) {
            --transitionSet.startedCount;
            // The set ends when its last child ends. Resetting started lets the next run report a
            // start again.
            if (transitionSet.startedCount == 0) {
                transitionSet.started = false;
                transitionSet.end();
            }
            // Removed so that each run's initChildListeners adds a fresh listener without piling
            // up duplicates.
            transition.removeListener(this);
        }
    }
}
