/*
 * Supplies one inflated page per TutorialContent entry to a ViewPager. instantiateItem builds each
 * page from the entry's resource ids, adds it to the container and returns the view itself as the
 * page key. That lets isViewFromObject match pages by identity and destroyItem remove the same
 * view.
 */
package SelvoFen.tutorial2

import SelvoFen.util.TextFormatter
import SelvoFen.ye.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter

class TutorialPagerAdapter(val mContext: Context, val tutorialContent: List<TutorialContent>): PagerAdapter() {

    /**
     * Looked up once at construction, so the Context passed in must provide the layout inflater
     * service.
     */
    val inflater: LayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key object is the page view returned by instantiateItem, so casting it back removes
        // exactly that page.
        container.removeView(`object` as View?)
    }

    override fun getCount(): Int {
        return tutorialContent.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the page is added to the container explicitly before
        // returning.
        val view = inflater.inflate(R.layout.tour_tutorial_item2, container, false)

        //icon1
        if (tutorialContent.get(position).iconResId != 0) {
            val iconImageView = view.findViewById<View>(R.id.tutorialIcon1) as ImageView
            iconImageView.setImageResource(tutorialContent.get(position).iconResId)
        }

        //tutorial text1
        if (tutorialContent.get(position).titleResId != 0) {
            val titleTextView = view.findViewById<View>(R.id.titleText) as TextView
            titleTextView.text = TextFormatter.superscriptTrademark(mContext.resources.getString(tutorialContent.get(position).titleResId))
        }

        //text1
        val textTextView = view.findViewById<TextView>(R.id.tutorialTextView1)
        // Unlike the other elements, text1 is explicitly hidden when its id is zero.
        if (tutorialContent.get(position).textResId != 0) {
            //text
            textTextView.visibility = View.VISIBLE
            textTextView.text = TextFormatter.superscriptTrademark(mContext.resources.getString(tutorialContent.get(position).textResId))
        } else {
            textTextView.visibility = View.GONE
        }

        //icon2
        if (tutorialContent.get(position).iconRes2 != 0) {
            val iconImageView = view.findViewById<ImageView>(R.id.tutorialIcon2)
            iconImageView.visibility = View.VISIBLE
            iconImageView.setImageResource(tutorialContent.get(position).iconRes2)
        }

        //text2
        if (tutorialContent.get(position).textRes2 != 0) {
            val textTextView2 = view.findViewById<TextView>(R.id.tutorialTextView2)
            textTextView2.visibility = View.VISIBLE
            textTextView2.text = TextFormatter.superscriptTrademark(mContext.resources.getString(tutorialContent.get(position).textRes2))
        }

        view.setTag(position)
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity comparison is enough because instantiateItem returns the view itself as the
        // key.
        return view === obj
    }


}
