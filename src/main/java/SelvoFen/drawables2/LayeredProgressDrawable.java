/*
 * Stacks several progress drawables as layers and forwards every progress and color change to each
 * layer. LayerDrawable does the drawing, while the layers array holds the same objects typed as
 * ColorProgressDrawable so that setProgress and setColor can fan out to them.
 */
package SelvoFen.drawables2;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import SelvoFen.animation3.ProgressDrawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class LayeredProgressDrawable extends LayerDrawable implements ColorProgressDrawable {

    @NonNull
    public final ColorProgressDrawable[] layers;

    public LayeredProgressDrawable(@NonNull Drawable... drawables) {
        super(drawables);

        Intrinsics.checkNotNullParameter(drawables, "drawables");

        // Every drawable must implement ColorProgressDrawable, or the cast below throws
        // ClassCastException. An empty argument list leaves the array empty, and then both setters
        // do nothing.
        layers = new ColorProgressDrawable[drawables.length];

        for (int i = 0, to = drawables.length - 1; i <= to; ++i) {
            layers[i] = (ColorProgressDrawable) drawables[i];
        }

    }

    public void setProgress(@FloatRange(from = 0.0D,to = 1.0D) float progress) {

        for (ProgressDrawable layer : layers) {

            if(layer != null){
                layer.setProgress(progress);
            }
        }
    }

    public void setColor(@ColorInt int color) {

        for (ColorProgressDrawable colorProgressDrawable : layers) {
            if(colorProgressDrawable != null){
                colorProgressDrawable.setColor(color);
            }
        }
    }
}
