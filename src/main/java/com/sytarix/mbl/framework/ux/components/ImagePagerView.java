/*
 * A pager that shows one of four contents: one loading page, one error message, tutorial pages
 * with icon, title and text, or images decoded from strings. Each change of content builds a fresh
 * ImagePagerAdapter with its mode flags and installs it on the view pager, so two contents are
 * never mixed. setState maps a State value, with the content stored on it, to the matching setter.
 * The view starts in loading mode after init, and resetPages returns it there.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.Helpers.BitmapUtils;
import SelvoFen.jE.TutorialItem;
import SelvoFen.tuple.Pair2;

import com.sytarix.mbl.functionality.model.account.TransactionCheckImage;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerView extends LinearLayout {

	/**
	 * What the pager shows, with its content (ImagePagerStateFactory fills it in): the loading page, an
	 * error message, tutorial pages (with the id or offset the caller gave beside them) or check images.
	 */
	public enum State {
		/**
		 * Each constant is one shared instance, so the content fields below are shared by every
		 * caller that uses that constant and keep whatever was written last.
		 */
		LOADING, ERROR, TUTORIAL, IMAGES;

		public int contentError;
		public Pair2<List<TutorialItem>, Integer> contentTutorial;
		public List<TransactionCheckImage> contentImages;
	}

	private ImagePagerAdapter adapter;
	@BindView(R.id.view_pager)
	SmoothScrollableViewPager viewPager;

	/**
	 * Picks what to show from its flags in a fixed order: error, then loading, then tutorial, then
	 * images. getCount and instantiateItem test the flags in this same order, so the page count
	 * matches the views that are created.
	 */
	private class ImagePagerAdapter extends PagerAdapter {
		private boolean errorMode;
		/**
		 * Message resource for error mode; setErrorData fills it before the adapter is installed.
		 */
		int errorMessageRes;
		private List<String> imageUrls;
		private boolean loadingMode;
		private List<TutorialItem> tutorialItems;
		private boolean tutorialMode;

		public ImagePagerAdapter(List<String> imageUrls, boolean loadingMode, boolean errorMode) {
			this.imageUrls = imageUrls;
			this.errorMode = errorMode;
			this.loadingMode = loadingMode;
		}

		public ImagePagerAdapter(List<TutorialItem> tutorialItems, boolean tutorialMode) {
			this.tutorialItems = tutorialItems;
			this.tutorialMode = tutorialMode;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		/**
		 * Error and loading modes have one page. A null list also counts as one page, while an
		 * empty list gives zero. setState always passes a list, so for it empty content means an
		 * empty pager.
		 */
		@Override
		public int getCount() {
			if (this.errorMode) {
				return 1;
			}
			if (this.loadingMode) {
				return 1;
			}
			if (this.tutorialMode) {
				if (this.tutorialItems == null) {
					return 1;
				}
				return this.tutorialItems.size();
			} else if (this.imageUrls == null) {
				return 1;
			} else {
				return this.imageUrls.size();
			}
		}

		/**
		 * Each create method adds the page view to the container itself and returns that view,
		 * which is the key that isViewFromObject compares.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			if (this.errorMode) {
				return ImagePagerView.this.createErrorView(container, this.errorMessageRes);
			}
			if (this.loadingMode) {
				return ImagePagerView.this.createLoadingView(container);
			}
			if (this.tutorialMode) {
				return ImagePagerView.this.createTutorialView(container, position, this.tutorialItems);
			}
			return ImagePagerView.this.createImageView(container, position, this.imageUrls);
		}

		/**
		 * Removes the page view that instantiateItem returned for this position.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}

	public ImagePagerView(Context context) {
		super(context);
		init(context);
	}

	public ImagePagerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ImagePagerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public ImagePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context);
	}

	/**
	 * Fills a tutorial page from the item at position. A value of -1 for icon, title or text
	 * leaves that part as inflated. Inflating with attachToRoot false and then calling addView
	 * attaches the page exactly once.
	 */
	private View createTutorialView(ViewGroup container, int position, List<TutorialItem> tutorialItems) {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_viewpager_adapter_view, container, false);
		ImageView icon = (ImageView) view.findViewById(R.id.on_boarding_tutorial_icon);
		TextView title = (TextView) view.findViewById(R.id.on_boarding_tutorial_title);
		TextView text = (TextView) view.findViewById(R.id.on_boarding_tutorial_text);
		if (tutorialItems.get(position).getIcon() != -1) {
			icon.setImageResource(tutorialItems.get(position).getIcon());
		}
		if (tutorialItems.get(position).getTitle() != -1) {
			title.setText(tutorialItems.get(position).getTitle());
		}
		if (tutorialItems.get(position).getText() != -1) {
			text.setText(tutorialItems.get(position).getText());
		}
		container.addView(view);
		return view;
	}

	/**
	 * Decodes the string at position with BitmapUtils and shows the resulting bitmap in a zoomable
	 * view.
	 */
	private View createImageView(ViewGroup parent, int position, List<String> imageUrls) {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.global_card_image_view, parent, false);
		ZoomableImageView imageView = (ZoomableImageView) view.findViewById(R.id.card_image_view);
		imageView.setImageBitmap(BitmapUtils.toBitmap(BitmapUtils.decode(imageUrls.get(position))));
		parent.addView(view);
		return view;
	}

	/**
	 * Centres the message: -2 is WRAP_CONTENT and 17 is Gravity.CENTER, used both for the frame
	 * params and for the text.
	 */
	private View createErrorView(ViewGroup parent, int errorMessageRes) {
		FrameLayout frameLayout = new FrameLayout(getContext());
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
		params.gravity = 17;
		TextView errorMessage = new TextView(getContext());
		errorMessage.setText(errorMessageRes);
		errorMessage.setGravity(17);
		frameLayout.addView(errorMessage, params);
		parent.addView(frameLayout);
		return frameLayout;
	}

	/**
	 * Uses the same centred frame as the error page, holding an InlineLoadingIndicator.
	 */
	private View createLoadingView(ViewGroup parent) {
		FrameLayout frameLayout = new FrameLayout(getContext());
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
		params.gravity = 17;
		InlineLoadingIndicator progressBar = new InlineLoadingIndicator(getContext());
		frameLayout.addView(progressBar, params);
		parent.addView(frameLayout);
		return frameLayout;
	}

	/**
	 * A new loading-mode adapter replaces the current one, and the pager rebuilds its pages from
	 * it.
	 */
	public void resetPages() {
		this.adapter = new ImagePagerAdapter(null, true, false);
		this.viewPager.setAdapter(this.adapter);
	}

	/**
	 * viewPager is only assigned by binding, so inflating and binding must come before the adapter
	 * is set.
	 */
	private void init(Context context) {
		inflate(context, R.layout.image_pager_view, this);
		ButterKnife.bind(this);
		this.adapter = new ImagePagerAdapter(null, true, false);
		this.viewPager.setAdapter(this.adapter);
		this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	/**
	 * The adapter is replaced on every content change, so a reference taken here goes stale after
	 * the next setter call.
	 */
	public ImagePagerAdapter getPagerAdapter() {
		return this.adapter;
	}

	public SmoothScrollableViewPager getViewPager() {
		return this.viewPager;
	}

	/**
	 * Moves to the page with a smooth scroll animation.
	 */
	public void setCurrentItem(int item) {
		this.viewPager.setCurrentItem(item, true);
	}

	/**
	 * The message resource is set before the adapter is installed, so the page reads the right
	 * message when it is created.
	 */
	public void setErrorData(int errorMessageRes) {
		this.adapter = new ImagePagerAdapter(null, false, true);
		this.adapter.errorMessageRes = errorMessageRes;
		this.viewPager.setAdapter(this.adapter);
	}

	public void setImageViewPagerData(List<String> imageUrls) {
		this.adapter = new ImagePagerAdapter(imageUrls, false, false);
		this.viewPager.setAdapter(this.adapter);
	}

	/**
	 * Passed straight to SmoothScrollableViewPager.
	 */
	public void setScrollDurationFactor(int scrollFactor) {
		this.viewPager.setScrollDurationFactor(scrollFactor);
	}

	/** Shows the state's content: each state installs its own adapter, as the setters below do. */
	public void setState(State state) {
		switch (state) {
			case ERROR:
				setErrorData(state.contentError);
				break;
			// Each tutorial item is copied with the pair's second value as its fourth constructor
			// argument. Example: a pair of three items and 5 gives three pages, each built with 5.
			// A null pair or a null list gives an empty pager.
			case TUTORIAL:
				List<TutorialItem> items = new ArrayList<>();
				if (state.contentTutorial != null && state.contentTutorial.first != null) {
					for (TutorialItem page : state.contentTutorial.first) {
						items.add(new TutorialItem(page.getIcon(), page.getTitle(), page.getText(), state.contentTutorial.second));
					}
				}
				setViewPagerTutorialContentList(items);
				break;
			// Each check image contributes its check image string, which createImageView decodes
			// later. Null content gives an empty list and so zero pages.
			case IMAGES:
				List<String> images = new ArrayList<>();
				if (state.contentImages != null) {
					for (TransactionCheckImage image : state.contentImages) {
						images.add(image.getCheckImageString());
					}
				}
				setImageViewPagerData(images);
				break;
			// LOADING lands here and shows the single loading page.
			default:
				resetPages();
				break;
		}
	}

	/**
	 * Tutorial mode with the list as given; a null list counts as one page in getCount.
	 */
	public void setViewPagerTutorialContentList(List<TutorialItem> tutorialItems) {
		this.adapter = new ImagePagerAdapter(tutorialItems, true);
		this.viewPager.setAdapter(this.adapter);
	}
}
