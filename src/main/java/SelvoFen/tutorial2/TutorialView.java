/*
 * Shows a paged tutorial made of TutorialContent pages, with two action buttons, a two-button bar
 * and an optional extra content area. Each constructor inflates the layout and wires every button
 * to forward its tap to a listener field. Those fields are read at tap time, so the fluent setters
 * can be called in any order. setTutorials stores the list and counts it. It then rebuilds the
 * pager adapter and sets the buttons for the first page. Finally it re-registers one page change
 * listener, which notifies pageListener and updates the buttons for each newly selected page.
 */
package SelvoFen.tutorial2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.ui.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.sytarix.ui.components.HorizontalButtonBar;

import java.util.ArrayList;
import java.util.List;

public class TutorialView extends LinearLayout {
   @NotNull
   public List<TutorialContent> tutorialContentList;
   @Nullable
   public Button action1Btn;
   @Nullable
   public Button action2Btn;
   @Nullable
   public HorizontalButtonBar horizontalButtonBar;
   @Nullable
   public ViewPager tutorialViewPager;
   @Nullable
   public LinearLayout viewContainer;
   @Nullable
   public TutorialView.PrimaryActionListener primaryActionListener;
   @Nullable
   public TutorialView.SecondaryActionListener secondaryActionListener;
   @Nullable
   public TutorialView.ButtonBarListener buttonBarListener;
   @Nullable
   public TutorialView.OnPageSelectedListener pageListener;
   @Nullable
   public TutorialPagerAdapter pagerAdapter;
   @Nullable
   private ViewPager.OnPageChangeListener pageChangeListener;
   /**
    * Both of these are recomputed only inside setTutorials, through getTutorialCount.
    */
   public boolean hasTutorials;
   public int tutorialCount;
   /**
    * Kept so that updateButtons and the pager adapter can read resources.
    */
   @NotNull
   public Context context;

   public TutorialView(@NotNull Context context) {
      super(context);
      Context viewContext = this.getContext();
      this.context = viewContext;
      this.tutorialContentList = new ArrayList<>();
      // Every constructor ends the same way, so the layout is inflated and the buttons are wired
      // before any setter can run.
      this.initButtons(context);
   }

   public TutorialView(@NotNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      Context viewContext = this.getContext();
      this.context = viewContext;
      this.tutorialContentList = new ArrayList<>();
      this.initButtons(context);
   }

   public TutorialView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Context viewContext = this.getContext();
      this.context = viewContext;
      this.tutorialContentList = new ArrayList<>();
      this.initButtons(context);
   }

   // Counts the pages that show an action button other than the first one.
   private final int getTutorialCount() {
      // hasTutorials is reset first so it reflects only the current list. For example, button
      // types 0, 1 and 2 give a count of 2 and hasTutorials true.
      int count = 0;
      this.hasTutorials = false;

      for (TutorialContent content : this.tutorialContentList) {
         if (content.getVisibleBtnActionType() != 0) {
            this.hasTutorials = true;
            count++;
         }
      }

      return count;
   }

   public final void initButtons(Context context) {
      // Adds the tutorial layout's views as children of this view, so the lookups below search
      // that inflated tree.
      inflate(context, R.layout.tutorial_view, this);
      this.tutorialViewPager = (ViewPager)this.findViewById(R.id.tutorial_view_pager);
      this.viewContainer = (LinearLayout)this.findViewById(R.id.tutorial_view_container);
      this.action1Btn = (Button)this.findViewById(R.id.tut_action_1);
      this.action2Btn = (Button)this.findViewById(R.id.tut_action_2);
      this.horizontalButtonBar = (HorizontalButtonBar)this.findViewById(R.id.tut_btn_bar);
      // Each lookup is null-checked, because findViewById returns null when an ID is absent from
      // the layout.
      Button button1 = this.action1Btn;
      if (button1 != null) {
         button1.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
               // The listener is read at tap time, so one set later still takes effect. With no
               // listener set, the tap is ignored.
               TutorialView.PrimaryActionListener listener = TutorialView.this.primaryActionListener;
               if (listener != null) {
                  listener.onPrimaryAction();
               }
            }
         });
      }

      Button button2 = this.action2Btn;
      if (button2 != null) {
         button2.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
               TutorialView.SecondaryActionListener listener = TutorialView.this.secondaryActionListener;
               if (listener != null) {
                  listener.onSecondaryAction();
               }
            }
         });
      }

      HorizontalButtonBar buttonBar = this.horizontalButtonBar;
      if (buttonBar != null) {
         // The positive and negative buttons of the bar both report to the one ButtonBarListener,
         // through separate methods.
         View positiveBtn = buttonBar.getPositiveBtn();
         if (positiveBtn != null) {
            positiveBtn.setOnClickListener(new View.OnClickListener() {
               public final void onClick(View it) {
                  if (TutorialView.this.buttonBarListener != null) {
                     TutorialView.ButtonBarListener listener = TutorialView.this.buttonBarListener;
                     if (listener != null) {
                        listener.onPositiveAction();
                     }
                  }

               }
            });
         }
      }

      buttonBar = this.horizontalButtonBar;
      if (buttonBar != null) {
         View negativeBtn = buttonBar.getNegativeBtn();
         if (negativeBtn != null) {
            negativeBtn.setOnClickListener(new View.OnClickListener() {
               public final void onClick(View it) {
                  if (TutorialView.this.buttonBarListener != null) {
                     TutorialView.ButtonBarListener listener = TutorialView.this.buttonBarListener;
                     if (listener != null) {
                        listener.onNegativeAction();
                     }
                  }

               }
            });
         }
      }

   }

   public final void setupPager() {
      // Each call builds a new adapter over the current list and replaces the old one on the
      // pager.
      TutorialPagerAdapter adapter = new TutorialPagerAdapter(this.context, this.tutorialContentList);
      this.pagerAdapter = adapter;
      ViewPager pager = this.tutorialViewPager;
      if (pager != null) {
         pager.setAdapter(adapter);
      }

      // The page change listener is registered only further down, so the first page's buttons are
      // set here directly. An empty list leaves the buttons as they were.
      if (!this.tutorialContentList.isEmpty()) {
         TutorialContent first = this.tutorialContentList.get(0);
         this.updateButtons(first, 0);
      }

      pager = this.tutorialViewPager;
      if (pager != null) {
         // Removing the previous listener keeps repeated setTutorials calls from stacking
         // listeners that would each update the buttons.
         if (this.pageChangeListener != null) {
            pager.removeOnPageChangeListener(this.pageChangeListener);
         }
         this.pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
               if (TutorialView.this.pageListener != null) {
                  OnPageSelectedListener listener = TutorialView.this.pageListener;
                  if (listener != null) {
                     listener.onPageSelected(position);
                  }
               }

               // pageListener hears the new position first, and then the buttons are set for the
               // content at that position.
               TutorialView.this.updateButtons(TutorialView.this.getTutorialContentList().get(position), position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
         };
         pager.addOnPageChangeListener(this.pageChangeListener);
      }

   }

   public final void updateButtons(TutorialContent content, int position) {
      // Dispatches on the page's button type. An unknown value returns without changing either
      // button.
      int actionType = content.getVisibleBtnActionType();
      View button;
      if (actionType != 0) {
         if (actionType != 1) {
            if (actionType != 2) {
               return;
            }

            button = this.action1Btn;
            if (button != null) {
               button.setVisibility(View.GONE);
            }

            button = this.action2Btn;
            if (button != null) {
               button.setVisibility(View.GONE);
            }
         } else {
            button = this.action1Btn;
            if (button != null) {
               button.setVisibility(View.GONE);
            }

            button = this.action2Btn;
            if (button != null) {
               button.setVisibility(View.VISIBLE);
            }
         }
      } else {
         button = this.action1Btn;
         if (button != null) {
            button.setVisibility(View.VISIBLE);
         }

         Button action1 = this.action1Btn;
         if (action1 != null) {
            Context viewContext = this.context;
            // Only the first button's text is set from the page. The second button keeps whatever
            // text its layout gives it.
            action1.setText(viewContext.getResources().getString(content.getActionBtnTextResId()));
         }

         button = this.action2Btn;
         if (button != null) {
            button.setVisibility(View.GONE);
         }
      }

   }

   @Nullable
   public final Button getAction1Btn() {
      return this.action1Btn;
   }

   @Nullable
   public final Button getAction2Btn() {
      return this.action2Btn;
   }

   public final int getCurrentPage() {
      // Returns -1 when no pager is found; otherwise it returns the pager's current item index.
      int page;
      if (this.tutorialViewPager == null) {
         page = -1;
      } else {
         ViewPager pager = this.getTutorialViewPager();
         page = pager.getCurrentItem();
      }

      return page;
   }

   @Nullable
   public final HorizontalButtonBar getHorizontalButtonBar() {
      return this.horizontalButtonBar;
   }

   @NotNull
   public final List<TutorialContent> getTutorialContentList() {
      return this.tutorialContentList;
   }

   @Nullable
   public final ViewPager getTutorialViewPager() {
      return this.tutorialViewPager;
   }

   @Nullable
   public final LinearLayout getViewContainer() {
      return this.viewContainer;
   }

   @Override
   public void onFinishInflate() {
      super.onFinishInflate();
   }

   @NotNull
   public final TutorialView setAction1Listener(@Nullable TutorialView.PrimaryActionListener listener) {
      this.primaryActionListener = listener;
      return this;
   }

   @NotNull
   public final TutorialView setAction2Listener(@Nullable TutorialView.SecondaryActionListener listener) {
      this.secondaryActionListener = listener;
      return this;
   }

   public final void setAction1Btn(@Nullable Button button) {
      this.action1Btn = button;
   }

   public final void setAction2Btn(@Nullable Button button2) {
      this.action2Btn = button2;
   }

   public final void setHorizontalButtonBar(@Nullable HorizontalButtonBar buttonBar) {
      this.horizontalButtonBar = buttonBar;
   }

   @NotNull
   public final TutorialView setButtonBarLabels(int firstLabelResId, int secondLabelResId) {
      HorizontalButtonBar buttonBar = this.horizontalButtonBar;
      if (buttonBar != null) {
         buttonBar.updateButtons(firstLabelResId, secondLabelResId);
      }

      return this;
   }

   @NotNull
   public final TutorialView setButtonBarListener(@Nullable TutorialView.ButtonBarListener listener) {
      this.buttonBarListener = listener;
      return this;
   }

   @NotNull
   public final TutorialView setContentLayout(@Nullable View contentLayout) {
      LinearLayout container = this.viewContainer;
      if (container != null) {
         container.addView(contentLayout);
      }

      container = this.viewContainer;
      if (container != null) {
         container.setVisibility(View.VISIBLE);
      }

      return this;
   }

   @NotNull
   public final TutorialView setPageListener(@Nullable TutorialView.OnPageSelectedListener listener) {
      this.pageListener = listener;
      return this;
   }

   @NotNull
   public final TutorialView setTutorials(@NotNull List<TutorialContent> tutorialContentList) {
      this.tutorialContentList = tutorialContentList;
      this.tutorialCount = this.getTutorialCount();
      this.setupPager();
      return this;
   }

   /**
    * Replacing the pager affects later setupPager and getCurrentPage calls. The listener already
    * registered stays on the old pager.
    */
   public final void setTutorialViewPager(@Nullable ViewPager pager) {
      this.tutorialViewPager = pager;
   }

   public final void setViewContainer(@Nullable LinearLayout container) {
      this.viewContainer = container;
   }

   /**
    * Receives taps from the button bar: onPositiveAction for its positive button and
    * onNegativeAction for its negative button.
    */
   public interface ButtonBarListener {
      void onNegativeAction();

      void onPositiveAction();
   }

   public interface OnPageSelectedListener {
      void onPageSelected(int position);
   }

   public interface PrimaryActionListener {
      void onPrimaryAction();
   }

   public interface SecondaryActionListener {
      void onSecondaryAction();
   }
}
