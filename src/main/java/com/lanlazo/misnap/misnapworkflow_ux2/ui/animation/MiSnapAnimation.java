/*
 * Builds frame-sequence animations for an ImageView from drawable arrays defined in resources.
 * Each factory reads the array's resource ids into an int array in index order and recycles the
 * TypedArray. It then passes the ids, the view and a fixed integer to FrameSequenceAnimation: 25
 * for the multi-frame bug and 1 for the still.
 */
package com.lanlazo.misnap.misnapworkflow_ux2.ui.animation;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.ImageView;

import com.lanlazo.misnap.misnapworkflow_ux2.R;

public class MiSnapAnimation {
    /**
     * The number of frames for animation per second.
     */
    public int FPS = 30;

    public static FrameSequenceAnimation createBugAnim(ImageView imageView, Context context) {
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.bug_animation_ux2);
        // Sized from the resource array so each drawable keeps its index as its frame position.
        int[] frames = new int[typedArray.length()];
        for (int i = 0; i < typedArray.length(); i++) {
            try {
                // An entry that is not a resource yields -1; if the call throws, the slot keeps
                // Java's default of 0.
                frames[i] = typedArray.getResourceId(i, -1);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // Recycling must follow every read, because a recycled TypedArray can no longer be
        // queried.
        typedArray.recycle();
        return new FrameSequenceAnimation(imageView, frames, 25);
    }

    /**
     * Single-frame still image of the bug.
     */
    public static FrameSequenceAnimation createBugStill(ImageView imageView, Context context) {
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.bug_still);
        int[] frames = new int[typedArray.length()];
        for (int i = 0; i < typedArray.length(); i++) {
            try {
                frames[i] = typedArray.getResourceId(i, -1);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        typedArray.recycle();
        return new FrameSequenceAnimation(imageView, frames, 1);
    }
}
