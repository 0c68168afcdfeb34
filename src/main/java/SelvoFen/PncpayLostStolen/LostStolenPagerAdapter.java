package SelvoFen.PncpayLostStolen;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import SelvoFen.lostorstolen.LostOrStolenView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

/**
 * The pages of the lost or stolen report: the card's recent transactions (the fraud question),
 * then for a credit card the area of incident, then the confirmation with the mailing address.
 * Each page is tagged with its position, which is how the presenter finds it (getViewAt).
 */
public class LostStolenPagerAdapter extends PagerAdapter {

    public final Context context;
    public final LostOrStolenView presenter;
    public final int pageCount;
    public final PncpayPaymentCard selectedCard;

    public LostStolenPagerAdapter(@NonNull Context context, @NonNull LostOrStolenView presenter, int pageCount,
                                  @NonNull PncpayPaymentCard selectedCard) {
        this.context = context;
        this.presenter = presenter;
        this.pageCount = pageCount;
        this.selectedCard = selectedCard;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page;
        if (position == 0) {
            page = new PncpayLostStolenView(context);
        } else if (position == 1 && selectedCard.isCreditCard()) {
            page = new LostStolenLocationView(context);
        } else {
            page = new LostStolenConfirmationView(context);
        }
        page.setTag(position);
        ((PncpayLostStolenContract) page).bind(presenter);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /** A page whose tag was cleared (clearTagAt) is built again. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return ((View) object).getTag() == null ? POSITION_NONE : POSITION_UNCHANGED;
    }
}
