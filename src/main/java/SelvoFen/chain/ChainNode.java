package SelvoFen.chain;

import androidx.annotation.Nullable;

/**
 * One step of a chain. A node handles the flow when it is not done yet and can handle it,
 * otherwise the flow is handed back to its parent.
 */
public abstract class ChainNode {

    public boolean done = false;

    @Nullable
    public ChainNode parent = null;

    @Nullable
    public ChainNode child = null;

    /**
     * Linking the parent's child here means a parent keeps only the most recently built child; an
     * earlier child link is overwritten.
     */
    public ChainNode(@Nullable final ChainNode parent) {
        this.parent = parent;
        if (parent != null) {
            parent.child = this;
        }
    }

    /**
     * A node that handles the flow stops there and does not pass on. markDone runs after handle,
     * so a later process call on this node goes straight to the parent.
     */
    public void process(final FlowContext flowContext) {
        if (!isDone() && canHandle()) {
            flowContext.setCurrent(this);
            handle(flowContext);
            markDone();
        } else {
            passOn(flowContext);
        }
    }

    public ChainNode getParent() {
        return parent;
    }

    public ChainNode getChild() {
        return child;
    }

    public abstract void handle(final FlowContext flowContext);

    public boolean isDone() {
        return done;
    }

    public void markDone() {
        done = true;
    }

    public abstract void complete();

    public abstract boolean canHandle();

    // Hands the flow to the parent node, or finishes it when there is no parent left.
    public void passOn(final FlowContext flowContext) {
        // Clearing the pause before climbing means a flow that reaches the top through passOn
        // always notifies the listener in finish.
        flowContext.resume();
        if (parent != null) {
            parent.process(flowContext);
        } else {
            flowContext.finish();
        }
    }

    /**
     * Overwrites the new parent's child link; the old parent's link to this node is left as it
     * was.
     */
    public void setParent(ChainNode parentLocal) {
        parentLocal.child = this;
        this.parent = parentLocal;
    }
}
