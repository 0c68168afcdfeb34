package SelvoFen.pager;

import SelvoFen.campus.CampusCardView;
import SelvoFen.campuslink.CampusLinkView;
import SelvoFen.pncpay.campuscard.CampusCardLinkPresenter;
import SelvoFen.pncpay.campuscard.CampusCardPageView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * The pages of the campus card link flow, in flow order: the school, the campus ID, the accounts
 * to link, the review and the all-done page. Each page is tagged with its position, which is how
 * the presenter finds it (getPageAt), and is handed the presenter when it is built.
 */
public final class CampusCardLinkPagerAdapter extends PagerAdapter {
    private final Context context;
    private final int pageCount;
    private final CampusCardLinkPresenter presenter;

    public CampusCardLinkPagerAdapter(Context context, int pageCount, CampusCardLinkPresenter presenter) {
        this.context = context;
        this.pageCount = pageCount;
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = createPage(position);
        page.setTag(position);
        ((CampusCardPageView) page).setPresenter(presenter);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private View createPage(int position) {
        switch (position) {
            case 0:
                return new CampusCardView(context);
            case 1:
                return new CampusLinkView(context);
            case 2:
                return new SelvoFen.campus.link.CampusCardLinkView(context);
            case 3:
                return new SelvoFen.campuscard3.CampusCardLinkView(context);
            default:
                return new SelvoFen.linkcampuscard.CampusCardLinkView(context);
        }
    }
}
