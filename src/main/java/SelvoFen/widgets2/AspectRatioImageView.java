package SelvoFen.widgets2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.sytarix.mbl.res.Styleables;

/** An {@link AppCompatImageView} that sets a maximum aspect ratio. */
public class AspectRatioImageView extends AppCompatImageView {

    /**
     * The aspect ratio of the image.
     */
    public float aspectRatio = 1f;

    /**
     * Reads no attributes, so aspectRatio stays at 1.
     */
    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyledAttributes(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyledAttributes(context, attrs);
    }

    /**
     * Reads styleable index 0 as a float, with 1 when it is absent. The finally block recycles the
     * TypedArray even if the read throws.
     */
    public final void applyStyledAttributes(Context context, AttributeSet attrs) {
        // Read out data from the xml as defaults to be used later on
        TypedArray styledAttributes =
                context.getTheme().obtainStyledAttributes(attrs, Styleables.AspectRatioImageView, 0, 0);
        try {
            this.aspectRatio = styledAttributes.getFloat(0,1f);
        } finally {
            styledAttributes.recycle();
        }
    }

    /**
     * Override the onMeasure method so that it takes the aspect ratio of the view into account when
     * being drawn.
     *
     * @param w Initial width we want
     * @param h Initial height we want
     */
    @Override
    public void onMeasure(int w, int h) {
        super.onMeasure(w, h);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Calculate the ratio values
        int possibleWidth = width - getPaddingLeft() - getPaddingRight();
        float possibleHeight = height - getPaddingTop() - getPaddingBottom();

        // The ratio is width over height. Example: content 200x100 at ratio 1.5 gives finalWidth
        // 150 and finalHeight 133.
        int finalWidth = (int) (possibleHeight * aspectRatio);
        int finalHeight = (int) (possibleWidth / aspectRatio);

        // Shrinks only the dimension that is too large and keeps the other as measured. In the
        // example, 200 > 150, so the width becomes 150 plus padding. A ratio of 0 makes finalWidth
        // 0.
        if (possibleWidth > finalWidth) {
            width = finalWidth + getPaddingLeft() + getPaddingRight();
        } else {
            height = finalHeight + getPaddingTop() + getPaddingBottom();
        }

        // The second measure fixes both sizes exactly.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
