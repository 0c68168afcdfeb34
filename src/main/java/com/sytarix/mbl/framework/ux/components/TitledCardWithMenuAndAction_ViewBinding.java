/*
 * Performs the ButterKnife binding for TitledCardWithMenuAndAction, created when the card calls
 * ButterKnife.bind(this). It looks up each child by id, casts it into the card's package-private
 * field, attaches debounced click listeners that call the card's handler methods, and reads the
 * default dimensions into the card. unbind reverses the field and listener assignments and can
 * succeed only once per instance.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class TitledCardWithMenuAndAction_ViewBinding implements Unbinder {
  private TitledCardWithMenuAndAction target;

  /**
   * Views that carry a click listener, kept so unbind can remove it.
   */
  private View cardView;
  private View cardLayoutView;
  private View actionButtonView;
  private View menuView;

  public TitledCardWithMenuAndAction_ViewBinding(TitledCardWithMenuAndAction target) {
    // The card serves as both the target and the root searched for ids.
    this(target, target);
  }

  public TitledCardWithMenuAndAction_ViewBinding(final TitledCardWithMenuAndAction target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, using this description, when the id is
    // absent, so a layout missing any bound id fails while the card is constructed.
    view = Utils.findRequiredView(source, R.id.card_view, "field 'card' and method 'onClick'");
    target.card = Utils.castView(view, R.id.card_view, "field 'card'", CardView.class);
    cardView = view;
    // The debouncing listener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_layout, "field 'cardLayout' and method 'onClick'");
    target.cardLayout = Utils.castView(view, R.id.card_layout, "field 'cardLayout'", RelativeLayout.class);
    cardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // Views with no click method are found and cast in a single call.
    target.titleIcon = Utils.findRequiredViewAsType(source, R.id.card_title_icon, "field 'titleIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'title'", TextView.class);
    target.line1Text = Utils.findRequiredViewAsType(source, R.id.card_line1_text, "field 'line1Text'", TextView.class);
    target.line2Text = Utils.findRequiredViewAsType(source, R.id.card_line2_text, "field 'line2Text'", TextView.class);
    target.footNote = Utils.findRequiredViewAsType(source, R.id.foot_note, "field 'footNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_action_button, "field 'actionButton' and method 'onActionButtonClick'");
    target.actionButton = Utils.castView(view, R.id.card_action_button, "field 'actionButton'", TextView.class);
    actionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionButtonClick();
      }
    });
    target.cardTooltipTextView = Utils.findRequiredViewAsType(source, R.id.card_tooltip_text_view, "field 'cardTooltipTextView'", TooltipTextView.class);
    view = Utils.findRequiredView(source, R.id.contextual_menu, "field 'menu' and method 'onMenuClicked'");
    target.menu = Utils.castView(view, R.id.contextual_menu, "field 'menu'", ImageView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked();
      }
    });
    target.bottom_background = Utils.findRequiredView(source, R.id.bottom_background, "field 'bottom_background'");

    // The dimensions are read as whole pixels from the source view's resources, before initViews
    // uses them as attribute fallbacks.
    Resources res = source.getContext().getResources();
    target.titledCardWithMenuAndActionDefCardElevation = res.getDimensionPixelSize(R.dimen.titledCardWithMenuAndActionDefCardElevation);
    target.titledCardWithMenuAndActionDefCardCornerRadius = res.getDimensionPixelSize(R.dimen.titledCardWithMenuAndActionDefCardCornerRadius);
    target.titledCardWithMenuAndActionDefCardViewLayoutMargin = res.getDimensionPixelSize(R.dimen.titledCardWithMenuAndActionDefCardViewLayoutMargin);
    target.titledCardWithMenuAndActionDefCardLayoutBottomMargin = res.getDimensionPixelSize(R.dimen.titledCardWithMenuAndActionDefCardLayoutBottomMargin);
    target.defaultTextSize = res.getDimensionPixelSize(R.dimen.defaultTextSize);
  }

  @Override
  public void unbind() {
    TitledCardWithMenuAndAction target = this.target;
    // target is cleared by the first call, so a second call throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this the card's view fields are null, and the card must rebind before it touches them.
    target.card = null;
    target.cardLayout = null;
    target.titleIcon = null;
    target.title = null;
    target.line1Text = null;
    target.line2Text = null;
    target.footNote = null;
    target.actionButton = null;
    target.cardTooltipTextView = null;
    target.menu = null;
    target.bottom_background = null;

    // Removing the listeners stops the views from calling back into the card.
    cardView.setOnClickListener(null);
    cardView = null;
    cardLayoutView.setOnClickListener(null);
    cardLayoutView = null;
    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
    menuView.setOnClickListener(null);
    menuView = null;
  }
}
