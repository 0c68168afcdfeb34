/*
 * Gives a view pager one inflated page per TutorialItem and fills it from the item's resource ids,
 * with a zero id meaning the part is absent. When absent, the header icon and title keep the
 * layout's content, the main text is hidden, and the second icon and text stay as the layout
 * defines them. Each page view is itself the pager's key object, so pages are matched, added and
 * removed by identity.
 */
package SelvoFen.jE;

import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import SelvoFen.pncpay.util.PaymentTextUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import java.util.List;

/**
 * Pager adapter for the tutorial pages. The title, text and icon fields are set using if()
 * so they are only set when their resource ids are present.
 */
public class TutorialPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public final List<TutorialItem> items;
    public final Context context;
    public final LayoutInflater inflater;


    public TutorialPagerAdapter(@NonNull Context context, @NonNull List<TutorialItem> items) {
        this.context = context;
        this.items = items;
        // The inflater is obtained once here and reused for every page.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
    {
        // Identity works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
    {
        // Undoes the addView in instantiateItem; the cast holds because every key returned is a
        // View.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position)
    {
        // attachToRoot is false so the page is filled first and added explicitly at the end.
        View view = inflater.inflate(R.layout.pncpay_tutorial_view, container, false);

        if (items.get(position).iconRes != 0)
        {
            final ImageView icon = view.findViewById(R.id.pncpay_tutorial_icon);
            icon.setImageResource(items.get(position).iconRes);
        }

        if (items.get(position).titleRes != 0)
        {
            final TextView title = view.findViewById(R.id.pncpay_tutorial_title);
            title.setText(PaymentTextUtil.superscriptTrademark(
                    context.getResources().getString(items.get(position).titleRes)));

            // The title is marked as an accessibility heading only on pages that have one.
            ViewCompat.setAccessibilityHeading(title, true);
        }

        final TextView text = view.findViewById(R.id.pncpay_tutorial_text);
        if (items.get(position).textRes != 0)
        {
            text.setVisibility(View.VISIBLE);
            text.setText(PaymentTextUtil.superscriptTrademark(
                    context.getResources().getString(items.get(position).textRes)));
        }
        else
        {
            // Hidden rather than emptied, so a page with no text id takes no space for it.
            text.setVisibility(View.GONE);
        }

        if (items.get(position).icon2Res != 0)
        {
            final ImageView icon = view.findViewById(R.id.pncpay_tutorial_icon_2);
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(items.get(position).icon2Res);
        }

        if (items.get(position).text2Res != 0)
        {
            // Shown only when an id is present; all three strings pass through the trademark
            // superscript helper.
            final TextView text2 = view.findViewById(R.id.pncpay_tutorial_text_2);
            text2.setVisibility(View.VISIBLE);
            text2.setText(PaymentTextUtil.superscriptTrademark(
                    context.getResources().getString(items.get(position).text2Res)));
        }

        view.setTag(position);
        container.addView(view);
        return view;
    }
}
