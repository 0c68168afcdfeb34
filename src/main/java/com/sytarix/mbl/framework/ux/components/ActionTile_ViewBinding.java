/*
 * Wires an ActionTile to its inflated children. The constructor looks up eight required views by
 * id, stores them in the tile's package-visible fields, and attaches debouncing click listeners
 * that call the tile's four click handlers. unbind reverses all of this and may run only once.
 */
package com.sytarix.mbl.framework.ux.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ActionTile_ViewBinding implements Unbinder {

	private ActionTile target;

	/**
	 * The four clickable views are kept here so that unbind can remove their listeners after the
	 * tile's own fields have been nulled.
	 */
	private View attentionIconClickView;

	private View chevronIconClickView;

	private View statusTextClickView;

	private View tileContainerClickView;

	/**
	 * Searches the tile's own children, which is where init inflated the layout.
	 */
	public ActionTile_ViewBinding(ActionTile target) {

		this(target, target);
	}

	public ActionTile_ViewBinding(final ActionTile target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws when the id is absent, and castView throws on a wrong view type.
		// So a layout lacking any of these views fails at construction instead of leaving a null
		// field.
		view = Utils.findRequiredView(source, R.id.tile_container, "field 'tileContainer' and method 'onTileClick'");
		target.tileContainer = Utils.castView(view, R.id.tile_container, "field 'tileContainer'", RelativeLayout.class);
		tileContainerClickView = view;
		// DebouncingOnClickListener suppresses a quick repeat click, so a double tap normally runs
		// onTileClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View v) {

				target.onTileClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.chevron_icon, "field 'chevronIcon' and method 'onChevronIconClick'");
		target.chevronIcon = Utils.castView(view, R.id.chevron_icon, "field 'chevronIcon'", ImageView.class);
		chevronIconClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View v) {

				target.onChevronIconClick();
			}
		});
		target.leftImageIcon = Utils.findRequiredViewAsType(source, R.id.left_image_icon, "field 'leftImageIcon'", ImageView.class);
		target.featureIcon = Utils.findRequiredViewAsType(source, R.id.feature_icon, "field 'featureIcon'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.attention_icon, "field 'attentionIcon' and method 'onAttentionIconClick'");
		target.attentionIcon = Utils.castView(view, R.id.attention_icon, "field 'attentionIcon'", ImageView.class);
		attentionIconClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View v) {

				target.onAttentionIconClick();
			}
		});
		target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextView'", TextView.class);
		target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitle_textview, "field 'subtitleTextView'", TextView.class);
		view = Utils.findRequiredView(source, R.id.status_textview, "field 'statusTextView' and method 'onStatusTextClick'");
		target.statusTextView = Utils.castView(view, R.id.status_textview, "field 'statusTextView'", TextView.class);
		statusTextClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View v) {

				target.onStatusTextClick();
			}
		});
	}

	@Override
	public void unbind() {

		ActionTile target = this.target;
		// A second call finds target already null and throws, so each binding must be unbound at
		// most once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tileContainer = null;
		target.chevronIcon = null;
		target.leftImageIcon = null;
		target.featureIcon = null;
		target.attentionIcon = null;
		target.titleTextView = null;
		target.subtitleTextView = null;
		target.statusTextView = null;

		// Clearing the listeners drops the views' references to the anonymous listeners, which
		// each hold the tile.
		tileContainerClickView.setOnClickListener(null);
		tileContainerClickView = null;
		chevronIconClickView.setOnClickListener(null);
		chevronIconClickView = null;
		attentionIconClickView.setOnClickListener(null);
		attentionIconClickView = null;
		statusTextClickView.setOnClickListener(null);
		statusTextClickView = null;
	}
}
