package com.soltefen.mobile.traversal;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Stand-in for the session-recording SDK's tree walk: depth first from a root, each node before its
 * children, the last child (the one drawn on top) first; the visitor goes on, skips a node's children
 * or stops the walk.
 */
public class TreeTraverser<T> {

    public enum VisitResult { Continue, IgnoreChildren, Stop }

    public interface Visitor<T> {
        VisitResult visit(T node, int depth);
    }

    /** A visitor of views. */
    public abstract static class BaseVisitor implements Visitor<View> {
    }

    /** The walk of a view tree. */
    public static TreeTraverser<View> ofViews() {
        return new TreeTraverser<>(view -> {
            List<View> children = new ArrayList<>();
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    children.add(((ViewGroup) view).getChildAt(i));
                }
            }
            return children;
        });
    }

    private final Function<T, List<T>> children;

    public TreeTraverser(Function<T, List<T>> children) {
        this.children = children;
    }

    public void traverse(T root, Visitor<T> visitor) {
        walk(root, visitor, 0);
    }

    /** False once the visitor stopped the walk. */
    private boolean walk(T node, Visitor<T> visitor, int depth) {
        VisitResult result = visitor.visit(node, depth);
        if (result == VisitResult.Stop) {
            return false;
        }
        if (result == VisitResult.Continue && node != null) {
            List<T> nodes = children.apply(node);
            for (int i = nodes.size() - 1; i >= 0; i--) {
                if (!walk(nodes.get(i), visitor, depth + 1)) {
                    return false;
                }
            }
        }
        return true;
    }
}
