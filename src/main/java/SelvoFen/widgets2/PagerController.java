package SelvoFen.widgets2;

import androidx.viewpager.widget.ViewPager;

/**
 * Page-change listener that can also attach a ViewPager, select pages, reset pager state and
 * forward page changes.
 */
public interface PagerController extends ViewPager.OnPageChangeListener {

    public void setCurrentItem(int i);

    public void selectPage(ViewPager pager, int i);

    void setViewPager(ViewPager viewPager);

    void resetPagerState();

    void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener);
}
