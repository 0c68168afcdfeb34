/*
 * Builds a tutorial-style pager screen: each constructor calls initView, which inflates a layout
 * with an image pager, a circle page indicator and Next and Skip ripple buttons, then binds them
 * through ButterKnife. Clicks on the two buttons and page selections from the pager are forwarded
 * to optional listeners, which are read only when the event fires, so they can be set or replaced
 * at any time. setViewPagerData hands tutorial items to the image pager starting at page 0, and it
 * wires up the indicator only when there is more than one page.
 */
package com.sytarix.mbl.framework.ux.components.viewpagerdata;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.jE.TutorialItem;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.ImagePagerStateFactory;
import com.sytarix.mbl.framework.ux.components.ImagePagerView;
import com.sytarix.mbl.framework.ux.components.SmoothScrollableViewPager;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;

import java.util.List;

public class CustomViewPagerView extends LinearLayout {

    @BindView(R.id.image_view_pager)
    ImagePagerView imagePagerView;
    /**
     * Public listener fields start as null and stay optional; every forwarding path checks for
     * null before calling them.
     */
    public NextClickListener nextClickListener;
    public SkipClickListener skipClickListener;
    public PageChangeListener pageChangeListener;

    @BindView(R.id.view_page_circle_indicator)
    PncpayCirclePageIndicator pncpayCirclePageIndicator;
    @BindView(R.id.next_action_ripple_button)
    RippleButton nextActionRippleButton;
    @BindView(R.id.skip_button)
    RippleButton skipRippleButton;

    /**
     * These resource values are filled in by ButterKnife.bind in initView, and setUpViews later
     * applies them to the indicator; the two sizes are whole pixel values, not dp.
     */
    @BindColor(R.color.pncpay_page_indicator_dark)
    int circleIndicatorColor;

    @BindDimen(R.dimen.dimen_2)
    int circleIndicatorSize;

    @BindDimen(R.dimen.dimen_5)
    int circleSelectedIndicatorSize;

    /**
     * Next and Skip share ClickListener's single onClick method, while their separate types keep
     * the two setter signatures distinct.
     */
    public interface NextClickListener extends CustomViewPagerView.ClickListener {}

    public interface SkipClickListener extends CustomViewPagerView.ClickListener {}

    public interface ClickListener {
        void onClick(View view);
    }

    public interface PageChangeListener {
        void onPageSelected(int position);
    }

    public CustomViewPagerView(@Nonnull Context context) {
        super(context);
        initView();
    }

    /**
     * Inflation must come before ButterKnife.bind, because binding looks up the inflated children
     * by id; the buttons are then styled and wired. Being final, this method cannot be overridden,
     * so a subclass's code cannot run here during construction.
     */
    public final void initView() {
        inflate(getContext(), R.layout.custom_viewpager_view, this);
        ButterKnife.bind(this);

        nextActionRippleButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        nextActionRippleButton.setOnClickListener(this::onNextButtonClick);

        skipRippleButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        skipRippleButton.setOnClickListener(this::onSkipButtonClick);

        // The listener is added once per construction and forwards only page selection; scroll
        // callbacks are ignored.
        getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Do nothing now
            }

            @Override
            public void onPageSelected(int position) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Do nothing now
            }
        });
    }

    /**
     * The listener receives the pager, not the clicked button, and the view argument is ignored.
     * The field is copied to a local so that the null check and the call use the same listener.
     */
    public final void onNextButtonClick(View view) {
        ClickListener listener = this.nextClickListener;
        if (listener != null) {
            listener.onClick((imagePagerView.getViewPager()));
        }
    }

    public final void onSkipButtonClick(View view) {
        ClickListener listener = this.skipClickListener;
        if (listener != null) {
            listener.onClick(imagePagerView.getViewPager());
        }
    }

    public CustomViewPagerView(@Nonnull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomViewPagerView(@Nonnull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * The pager always starts at position 0. For example, 3 items show the indicator, attach it to
     * the pager and set its colour and radii, while 1 or 0 items make it INVISIBLE, so it still
     * takes up its layout space.
     */
    private void setUpViews(@Nonnull List<TutorialItem> pageItems) {
        imagePagerView.setState(ImagePagerStateFactory.tutorial(pageItems, 0));
        if (pageItems.size() > 1) {
            pncpayCirclePageIndicator.setVisibility(VISIBLE);
            pncpayCirclePageIndicator.setViewPager(getViewPager());
            pncpayCirclePageIndicator.setFillColor(circleIndicatorColor);
            pncpayCirclePageIndicator.setRadius(circleIndicatorSize);
            pncpayCirclePageIndicator.setSelectedRadius(circleSelectedIndicatorSize);
        } else {
            pncpayCirclePageIndicator.setVisibility(INVISIBLE);
        }
    }

    public RippleButton getNextActionRippleButton() {
        return nextActionRippleButton;
    }

    public RippleButton getSkipRippleButton() {
        return skipRippleButton;
    }

    /**
     * Delegates on every call, so it returns whichever pager imagePagerView holds at that moment.
     */
    public SmoothScrollableViewPager getViewPager() {
        return imagePagerView.getViewPager();
    }

    public void setOnNextBtnClickListener(@Nullable NextClickListener listener) {
        this.nextClickListener = listener;
    }

    public void setOnSkipBtnClickListener(@Nullable SkipClickListener listener) {
        this.skipClickListener = listener;
    }

    public void setOnViewPagerChangeListener(@Nullable PageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * Can be called again with a new list; each call resets the pager state and the indicator
     * setup.
     */
    public void setViewPagerData(
            @Nonnull List<TutorialItem> pageItems
    ) {
        setUpViews(pageItems);
    }
}
