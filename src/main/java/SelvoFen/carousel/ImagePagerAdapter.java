/*
 * A carousel pager adapter. Each page is built by running a fresh ViewBuilderVisitor over one
 * ActionElement, then adding the resulting container to the pager. The adapter also implements
 * ImageLoader and registers itself with each visitor, so image requests from built pages reach the
 * PagerCallbacks passed in. Page width comes from a dimension fraction resource adjusted by font
 * scale.
 */
package SelvoFen.carousel;

import SelvoFen.actions.ActionElement;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import SelvoFen.layout2.DefaultImageLoader;
import SelvoFen.layout2.PagerCallbacks;
import SelvoFen.layout2.ViewBuilderVisitor;
import SelvoFen.options.ImageOptions;
import SelvoFen.res.R;
import androidx.viewpager.widget.PagerAdapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter implements ImageLoader {
    public Context context;
    public List<ActionElement> pages;
    public PagerCallbacks imageLoader;
    /**
     * Passed to every page's visitor as its loader; each adapter gets its own DefaultImageLoader.
     */
    public PagerCallbacks fallbackLoader = new DefaultImageLoader();

    public ImageOptions options;

    public ImagePagerAdapter(Context context, List<ActionElement> pages, PagerCallbacks imageLoader, ImageOptions options) {
        this.context = context;
        this.pages = pages;
        this.imageLoader = imageLoader;
        this.options = options;
    }

    @Override
    public void loadImage(@NotNull ImageView imageView, @NotNull String str) {
        // With no imageLoader the request is dropped and the view keeps whatever image it already
        // had.
        if (imageLoader != null) {
            imageLoader.displayImage(imageView, str);
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // A new visitor per page builds the page's views from the element. setImageLoader(this)
        // routes its image requests to loadImage above.
        ViewBuilderVisitor visitor = new ViewBuilderVisitor(context, options, fallbackLoader, null);
        visitor.setImageLoader(this);
        pages.get(i).accept(visitor);

        // The same container is added and returned as the page key. That is what lets
        // isViewFromObject compare by identity and destroyItem cast the key back to a View.
        viewGroup.addView(visitor.getContainer());

        return visitor.getContainer();
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, @NonNull Object object) {
        viewGroup.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public float getPageWidth(int position) {
        // With a fraction of 0.8, density 3.0 and scaledDensity 3.3, the result is (0.8 + 0.1)
        // times 1.1, or 0.99 of the pager's width.
        TypedValue outValue = new TypedValue();

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        context.getResources().getValue(R.dimen.carousel_page_width, outValue, true);

        float factor = 0.0F;
        // 6 is TypedValue.TYPE_FRACTION. Any other resource type leaves factor at 0, so only the
        // 0.1 term remains.
        if (outValue.type == 6) {
            factor = outValue.getFraction(1.0F, 1.0F);
        }

        // Resource fraction plus 0.1, scaled by the user's font scale
        return ((factor * getScreenWidth() / getScreenWidth()) + 0.1F) * metrics.scaledDensity / metrics.density;
    }

    /**
     * Current display width in pixels, read fresh on each call.
     */
    public final int getScreenWidth() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        return metrics.widthPixels;
    }
}
