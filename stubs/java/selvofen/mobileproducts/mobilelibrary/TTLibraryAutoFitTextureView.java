/*
 * Stand-in for the card-reader SDK's camera preview view (not part of this build): a TextureView
 * that keeps the preview's aspect ratio when it measures.
 */
package selvofen.mobileproducts.mobilelibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class TTLibraryAutoFitTextureView extends TextureView {

    private int ratioWidth;
    private int ratioHeight;

    public TTLibraryAutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (ratioWidth > 0 && ratioHeight > 0) {
            if (width < height * ratioWidth / ratioHeight) {
                setMeasuredDimension(width, width * ratioHeight / ratioWidth);
            } else {
                setMeasuredDimension(height * ratioWidth / ratioHeight, height);
            }
        }
    }
}
