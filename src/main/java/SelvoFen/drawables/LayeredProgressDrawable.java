/*
 * Stacks drawables as layers of a LayerDrawable and passes each setColor and setProgress call on
 * to every layer in layer order; with no layers both setters do nothing.
 */
package SelvoFen.drawables;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class LayeredProgressDrawable
extends LayerDrawable
implements ColorTarget {
    public static final String TAG = "e";
    public ColorTarget[] drawables;

    public LayeredProgressDrawable(Drawable ... drawableArray) {
        super(drawableArray);
        this.drawables = new ColorTarget[drawableArray.length];
        for (int i = 0; i < drawableArray.length; ++i) {
            // Every layer must implement ColorTarget; a layer that does not makes this cast throw
            // ClassCastException and the constructor fail.
            this.drawables[i] = (ColorTarget)drawableArray[i];
        }
    }

    @Override
    public void setColor(@ColorInt int n) {
        for (int i = 0; i < this.drawables.length; ++i) {
            this.drawables[i].setColor(n);
        }
    }

    @Override
    public void setProgress(@FloatRange(from=0.0, to=1.0) float f) {
        for (int i = 0; i < this.drawables.length; ++i) {
            this.drawables[i].setProgress(f);
        }
    }
}
