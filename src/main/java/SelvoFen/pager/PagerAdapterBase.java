package SelvoFen.pager;

import androidx.viewpager.widget.PagerAdapter;

/** androidx's PagerAdapter, as the app's pagers extend it (count, instantiate, destroy, view-from-object). */
public abstract class PagerAdapterBase extends PagerAdapter {
}
