/*
 * Shows three fixed security tips in a swipeable pager with a page indicator and previous/next
 * arrow buttons. initViews builds the ContentItem list and hands it to ContentPagerAdapter, which
 * inflates one image, title and text page per item. It also wires the arrow buttons to
 * showPreviousPage and showNextPage. Arrow enablement is updated from two places: the button
 * handlers and a page-change listener that also covers swipes. The adapter gives the wrap-height
 * pager a height reference taken from the first primary page it finds.
 */
package com.sytarix.mbl.functionality.ux.settings.controlhub.view;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.core.view.ViewCompat;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.binding3.ControlhubSecurityContentPagerViewBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.WrapHeightViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Content Pager View for Control Hub Security Content
 */
public class ControlHubContentPagerView extends RelativeLayout {

    // region Attributes
    public ControlhubSecurityContentPagerViewBinding binding;
    // endregion

    // region Content Pager Adapter
    public static class ContentPagerAdapter extends PagerAdapter {

        /**
         * The height reference is set at most once: the first time setPrimaryItem finds a child at the page
         * position.
         */
        public boolean pagerInitialized;

        /**
         * Held weakly so the adapter does not by itself keep the pager reachable; it is
         * dereferenced only in setPrimaryItem.
         */
        public WeakReference<WrapHeightViewPager> pagerRef;

        /**
         * The caller's list is kept as given and read by index, so the page count and page
         * contents follow that list.
         */
        @NonNull
        public List<ContentItem> items;

        /**
         * pagerInitialized starts false, so the first setPrimaryItem call that finds a child at
         * the page position sets the height reference.
         */
        public ContentPagerAdapter(@NonNull final List<ContentItem> priceItems,
                                   @NonNull final WrapHeightViewPager pager) {
            super();
            items = priceItems;
            pagerRef = new WeakReference<>(pager);
            pagerInitialized = false;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
            // Each page's key object is its inflated view, so an identity comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {

            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            // With a null root, the layout's own root layout attributes are not applied; the view
            // is attached to the pager by addView below.
            View layout = inflater.inflate(R.layout.controlhub_security_content_item_view, null);

            ImageView imageView = layout.findViewById(R.id.content_image_view);
            TextView titleView = layout.findViewById(R.id.title_textview);
            TextView textView = layout.findViewById(R.id.subtext_view);

            final ContentItem item = items.get(position);

            imageView.setImageResource(ContentItem.getImageRes(item));
            titleView.setText(ContentItem.getTitleRes(item));
            // Marks each page title as an accessibility heading, so screen readers can move
            // between tips by heading.
            ViewCompat.setAccessibilityHeading(titleView, true);
            textView.setText(ContentItem.getTextRes(item));
            // The view must be added to the container and also returned as the key object, to
            // match isViewFromObject and destroyItem.
            container.addView(layout);

            return layout;
        }

        @Override
        public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
            // Removes the same view that instantiateItem added, since that view is the key object.
            container.removeView((View) object);
        }

        @Override
        public void setPrimaryItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
            // Called on every primary-page change but acts at most once. It looks up the container
            // child at the page's index (child 0 on first display) and retries on later calls
            // while that child is absent.
            if (pagerInitialized == false) {
                if (container.getChildAt(position) != null) {
                    pagerInitialized = true;
                    pagerRef.get().setHeightReferenceView(container.getChildAt(position));
                }
            }
        }
    }
    // endregion

    // region Constructors

    public ControlHubContentPagerView(Context context) {
        super(context);
        initViews();
    }

    public ControlHubContentPagerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ControlHubContentPagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public ControlHubContentPagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    // endregion

    // region Lifecycle methods

    public final void initViews() {

        // Inflate
        View view = inflate(getContext(), R.layout.controlhub_security_content_pager_view, this);

        binding = ControlhubSecurityContentPagerViewBinding.bind(view);

        // Construct content and add to pager
        List<ContentItem> items = new ArrayList<>();
        // List order is page order: indexes 0 to 2, so the last index used by the arrow checks is
        // 2.
        items.add(new ContentItem(R.drawable.controlhub_security_img_1, R.string.controlhub_security_content_Title_1, R.string.controlhub_security_content_1));
        items.add(new ContentItem(R.drawable.controlhub_security_img_2, R.string.controlhub_security_content_Title_2, R.string.controlhub_security_content_2));
        items.add(new ContentItem(R.drawable.controlhub_security_img_3, R.string.controlhub_security_content_Title_3, R.string.controlhub_security_content_3));

        // Initialize view pager
        binding.contentViewPager.setAdapter(new ContentPagerAdapter(items, binding.contentViewPager));

        // Associate viewpager with layout
        binding.pageIndicator.setViewPager(binding.contentViewPager);

        binding.leftImageButton.setOnClickListener(this::onPreviousClick);
        binding.rightImageButton.setOnClickListener(this::onNextClick);

        // Keeps the arrows in step for swipes as well: at position 0 the left arrow is disabled,
        // and at position 2 (items.size() - 1) the right arrow is disabled.
        binding.contentViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.leftImageButton.setEnabled(position > 0);
                binding.rightImageButton.setEnabled(position < items.size() - 1);
            }
        });

        // Starting state for page 0, set directly because the listener above only reacts to page
        // selections.
        binding.leftImageButton.setEnabled(false);

    }

    // endregion

    // region Action Handlers

    public final void onPreviousClick(View v) {
        showPreviousPage();
    }

    public final void onNextClick(View v) {
        showNextPage();
    }

    // endregion

    // region Public interface

    public void showPreviousPage() {
        // Moves back only when not on the first page. After a step back the right arrow is
        // re-enabled, because a next page now exists. The second check disables the left arrow
        // once page 0 is reached, for example when moving from page 1 to page 0.
        if (binding.contentViewPager.getCurrentItem() > 0) {
            binding.contentViewPager.setCurrentItem(binding.contentViewPager.getCurrentItem() - 1);
            binding.rightImageButton.setEnabled(true);
        }
        if (binding.contentViewPager.getCurrentItem() == 0) {
            binding.leftImageButton.setEnabled(false);
        }
    }

    public void showNextPage() {
        // Advances only while the current index is below count - 1; for example, 1 < 2 moves to
        // page 2. The left arrow is then re-enabled, and the check below disables the right arrow
        // on the last page.
        if (binding.contentViewPager.getAdapter() != null && binding.contentViewPager.getAdapter().getCount() - 1 > binding.contentViewPager.getCurrentItem()) {
            binding.contentViewPager.setCurrentItem(binding.contentViewPager.getCurrentItem() + 1);
            binding.leftImageButton.setEnabled(true);
        }
        if (binding.contentViewPager.getCurrentItem() == binding.contentViewPager.getAdapter().getCount() - 1) {
            binding.rightImageButton.setEnabled(false);
        }
    }

    // endregion

    /**
     * Control Hub Content item model
     *
     */
    public static class ContentItem {
        @DrawableRes
        public int imageRes;
        @StringRes
        public int titleRes;
        @StringRes
        public int textRes;

        public ContentItem(final int imageRes, final int titleRes, final int textRes) {
            this.imageRes = imageRes;
            this.titleRes = titleRes;
            this.textRes = textRes;
        }

        public static int getImageRes(final ContentItem item) {
            return item.imageRes;
        }

        public static int getTitleRes(final ContentItem item) {
            return item.titleRes;
        }

        public static int getTextRes(final ContentItem item) {
            return item.textRes;
        }
    }
}
