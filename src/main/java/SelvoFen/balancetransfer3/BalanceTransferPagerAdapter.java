/*
 * Supplies a fixed number of balance-transfer pages to a ViewPager, building each page view only
 * when its position is asked for and giving every page built the same BalanceTransferScreen as
 * host. instantiateItem gets a view from createPage, tags it with its position and adds it to the
 * container; destroyItem takes the same object back out. isViewFromObject can compare by identity
 * because the page view itself is the key object handed to the pager. getItemPosition keeps tagged
 * views in place.
 */
package SelvoFen.balancetransfer3;

import javax.annotation.Nonnull;
import SelvoFen.balancetransfer.BalanceTransferPage;
import SelvoFen.balancetransfer.BalanceTransferScreen;
import androidx.viewpager.widget.PagerAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BalanceTransferPagerAdapter extends PagerAdapter {

    public final Context context;
    public final int pageCount;
    public final BalanceTransferScreen transferModel;

    public BalanceTransferPagerAdapter(Context context, int pageCount, BalanceTransferScreen model) {
        this.context = context;
        this.pageCount = pageCount;
        transferModel = model;
    }

    @Override
    public void destroyItem(@Nonnull ViewGroup container, int position, @Nonnull Object powerOutageView) {
        container.removeView((View) powerOutageView);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public int getItemPosition(@Nonnull Object object) {
        // -2: untagged page must be recreated, -1: page stays where it is
        if (object instanceof View && ((View) object).getTag() == null) {
            return -2;
        }
        return -1;
    }

    @Nonnull
    @Override
    public Object instantiateItem(@Nonnull ViewGroup container, int position) {
        // Tagging again here repeats what createPage already did for positions 0 to 3.
        final View result = createPage(context, position);
        result.setTag(position);
        container.addView(result);
        return result;
    }

    @Override
    public boolean isViewFromObject(@Nonnull View view, @Nonnull Object object) {
        return view == object;
    }

    public BalanceTransferScreen getModel() {
        return transferModel;
    }

    /**
     * Positions 0, 1, 2 and 3 give the fee, creditor details, review and success pages; any other
     * position leaves view null and returns it. Each page class must be both a BalanceTransferPage
     * and a ViewGroup for the casts to work. setHost runs before the page is tagged and returned.
     */
    public final View createPage(Context context, int position) {
        ViewGroup view = null;
        BalanceTransferPage balanceTransferPage = null;
        if (position == 0) {
            balanceTransferPage = new BalanceTransferFeeView(context);
            view = (ViewGroup) balanceTransferPage;
        } else if (position == 1) {
            balanceTransferPage = new CreditorDetailsView(context);
            view = (ViewGroup) balanceTransferPage;
        } else if (position == 2) {
            balanceTransferPage = new BalanceTransferReviewView(context);
            view = (ViewGroup) balanceTransferPage;
        } else if (position == 3) {
            balanceTransferPage = new BalanceTransferSuccessView(context);
            view = (ViewGroup) balanceTransferPage;
        }
        if (view != null) {
            balanceTransferPage.setHost(transferModel);
            view.setTag(position);
        }
        return view;
    }
}
