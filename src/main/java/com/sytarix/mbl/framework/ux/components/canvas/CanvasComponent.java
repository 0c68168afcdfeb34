package com.sytarix.mbl.framework.ux.components.canvas;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Collections;
import java.util.List;

/**
 * A data-driven list or grid of rows bound to a {@link CanvasConfig} object.
 * The layout type of the configuration selects the layout manager.
 */
public class CanvasComponent extends RecyclerView {

	private CanvasConfig config;

	public CanvasComponent(Context context) {
		super(context);
		
	}

	public CanvasComponent(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	}

	public CanvasComponent(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
	}

	/**
	 * Initialize any properties that need to be set prior to rendering.
	 */
	private void initLayout() {
		applyLayoutManager();
		setItemAnimator(new DefaultItemAnimator());
	}
	
	/**
	 * Configure the appropriate layout manager to be used by this recycler view.
	 */
	private void applyLayoutManager() {
		// With no config set, the current layout manager is left in place.
		if (null != config) {
			RecyclerView.LayoutManager myLayoutManager = null;
			
			// "GRID" gives a two-column vertical staggered grid; "LIST" and any other type give a
			// vertical linear list.
			switch(config.getLayout().getType()) {
			case "GRID":
				myLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
				((StaggeredGridLayoutManager)myLayoutManager).setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
				break;
			case "LIST":
				myLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
				break;
			default:
				myLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
				break;
			}

			setLayoutManager(myLayoutManager);
		}
	}

	/**
	 * Notifies the adapter that the data of this canvas changed.
	 * Layout changes are only applied by {@link #populate()}.
	 */
	public void refresh() {
		// Requires an adapter, which is only set by populate() when a config is present.
		getAdapter().notifyDataSetChanged();
	}
	
	/**
	 * Only stores the config; nothing is laid out or bound until populate() is called.
	 */
	public CanvasComponent withConfig(CanvasConfig canvasConfig) {
		this.config = canvasConfig;
		return this;
	}
	
	/**
	 * Assign data to this view.
	 * This method will handle layout selection and drawing
	 * this view.
	 */
	public void populate() {
		// Runs on every populate, so a changed layout type in the config takes effect here.
		initLayout();
		if (null != config) {
			List rows = config.getItems();
			// Sorts the list returned by getItems() in place, so its elements must be mutually
			// comparable.
			Collections.sort(rows);
			Adapter myAdapter = new CanvasAdapter(rows, config);
			
			this.setAdapter(myAdapter);
		}
	}
}
