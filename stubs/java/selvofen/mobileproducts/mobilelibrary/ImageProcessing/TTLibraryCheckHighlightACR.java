/*
 * Stand-in for the card-reader SDK's check outline view (not part of this build): draws the
 * rectangle where the camera found the check, turned by its angle, as an outline (useStroke) or
 * filled, in the colour set; clearHighlight() removes it.
 */
package selvofen.mobileproducts.mobilelibrary.ImageProcessing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import org.opencv.core.Point;

public class TTLibraryCheckHighlightACR extends View {

    public boolean useStroke;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Point center;
    private int width;
    private int height;
    private double angle;

    public TTLibraryCheckHighlightACR(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6);
    }

    public void setColor2(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setHighlight(Point center, int width, int height, double angle) {
        this.center = center;
        this.width = width;
        this.height = height;
        this.angle = angle;
        invalidate();
    }

    public void clearHighlight() {
        center = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (center == null) {
            return;
        }
        paint.setStyle(useStroke ? Paint.Style.STROKE : Paint.Style.FILL);
        canvas.save();
        canvas.rotate((float) angle, (float) center.x, (float) center.y);
        canvas.drawRect((float) (center.x - width / 2.0), (float) (center.y - height / 2.0),
                (float) (center.x + width / 2.0), (float) (center.y + height / 2.0), paint);
        canvas.restore();
    }
}
