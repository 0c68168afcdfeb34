/*
 * A ViewPager listener that forwards only scroll progress to an optional PagerCallbacks. Every
 * other page event keeps SimpleOnPageChangeListener's empty default behavior.
 */
package SelvoFen.carousel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import SelvoFen.layout2.PagerCallbacks;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
   public static final PageChangeListener.Companion Companion = new PageChangeListener.Companion(null);
   public static final String TAG = "ViewPagerPageListener";
   public final PagerCallbacks listener;

   public PageChangeListener(@Nullable PagerCallbacks listener) {
      this.listener = listener;
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      // Keeps the base class behavior running before the event is forwarded.
      super.onPageScrolled(position, positionOffset, positionOffsetPixels);
      PagerCallbacks listener = this.listener;
      // A null listener makes this callback do nothing beyond the super call.
      if (listener != null) {
         listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
      }

   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
