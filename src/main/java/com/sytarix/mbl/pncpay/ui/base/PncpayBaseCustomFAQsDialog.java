/*
 * Base dialog that shows questions and answers either as a web page or as items built from a
 * fetched list, with subclasses supplying the header, title, content kind and source address.
 * onCreate sets the layout and binds the views, then setupViews styles the header and title, wires
 * the close button and starts loading. Web loading goes through a custom WebViewClient whose
 * callbacks share the loadFailed flag with the retry button, so a failed main page stays on the
 * error view until a retry resets the flag. The list kind makes one network request and either
 * inflates one text view per item or shows an empty message.
 */
package com.sytarix.mbl.pncpay.ui.base;

import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.view.ViewUtils2;
import javax.annotation.Nonnull;
import SelvoFen.pncpay.processing.ForceLogoutDialog;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.webview2.WebViewPageFragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayFaq;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayFaqList;
import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class PncpayBaseCustomFAQsDialog extends ForceLogoutDialog {
	/**
	 * View-switch codes used by showContentType. They are separate from the ContentType values
	 * that subclasses return.
	 */
	public static final int WEB_CONTENT_CODE = 100;
	public static final int JSON_CONTENT_CODE = 101;

	@BindView(R.id.header_view)
	protected RelativeLayout headerView;

	@BindView(R.id.faq_title_text)
	protected TextView titleText;

	@BindView(R.id.button_container)
	protected PncpayHorizontalButtonBar buttonContainer;

	@BindView(R.id.pncpay_html_faqs_view)
	protected WebView faqsWebView;

	@BindView(R.id.pncpay_json_faqs_view)
	protected RelativeLayout faqsJsonView;

	@BindView(R.id.pncpay_faq_content)
	protected LinearLayout faqContentView;

	@BindView(R.id.pncpay_faq_progress)
	protected ProgressBar faqProgressView;

	@BindView(R.id.pncpay_faq_empty_textview)
	protected TextView faqEmptyView;

	@BindView(R.id.pncpay_faq_error_view)
	protected RelativeLayout faqErrorView;

	@BindView(R.id.pncpay_html_faq_progress)
	ProgressBar loadFAQProgress;
	/**
	 * Set by main-frame load errors and cleared only by faqTryAgain. onPageFinished checks it
	 * because that callback also fires after a failed load.
	 */
	public boolean loadFailed = false;

	public abstract int getHeaderResId();

	public abstract @ContentType int getContentType();

	public abstract String getDialogTitle();

	public abstract String getFaqUrl();

	public PncpayBaseCustomFAQsDialog(@Nonnull Context context) {
		super(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since a window feature cannot be requested once the
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pncpay_faqs_dialog_base_view);
		// Binding runs before setupViews, which uses the bound fields.
		ButterKnife.bind(this);
		setupViews();
	}

	public final void setupViews() {
		headerView.setBackgroundColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.dialogTitleBackgroundColor, ThemeColors.fallbackColor));
		titleText.setText(PaymentTextUtil.buildHtmlTextForAccessibility(getDialogTitle()));
		ViewUtils2.setAccessibilityHeading(titleText, true);
		setupButtons();
		loadContent();
	}

	public final void setupButtons() {
		// Only the positive button gets a label and listener, so it acts as the close button.
		// Subclasses can change its text by overriding getCloseButtonText.
		buttonContainer.setButtonTexts(0, getCloseButtonText());
		buttonContainer.getPositiveButton().setOnClickListener(this::onCloseClick);
	}

	public int getCloseButtonText() {
		return R.string.close;
	}

	public final void onCloseClick(View view) {
		dismiss();
	}

	public final void loadContent() {
		// Maps CONTENT_TYPE_WEB (1) to WEB_CONTENT_CODE (100) and CONTENT_TYPE_JSON (2) to
		// JSON_CONTENT_CODE (101). Any other value leaves visibility as laid out and loads
		// nothing.
		if (getContentType() == ContentType.CONTENT_TYPE_WEB) {
			showContentType(WEB_CONTENT_CODE);
			loadWebContent();
		} else if (getContentType() == ContentType.CONTENT_TYPE_JSON) {
			showContentType(JSON_CONTENT_CODE);
			loadJsonFaqs();
		}
	}

	public final void loadJsonFaqs() {
		faqProgressView.setVisibility(View.VISIBLE);
		PncpayNetworkModule
		.getNetworkModule().ficoInteractor().getFicoFaq(getFaqUrl())
		.subscribe(new PncpayBaseSubscriber<PncpayFaqList>() {
			@Override
			public void onSuccess(PncpayFaqList faqList) {
				// Items are added before the spinner is hidden. Each failure path goes through
				// showFaqEmpty instead, which hides the same spinner.
				addFaqItems(faqList);
				faqProgressView.setVisibility(View.GONE);
			}

			@Override
			public void onNoInternet(Throwable error) {
				showFaqEmpty();
			}

			@Override
			public void onNonSuccess(Throwable error) {
				showFaqEmpty();
			}

			@Override
			public void onServiceError(Throwable error) {
				showFaqEmpty();
			}
		});
	}

	public final void addFaqItems(PncpayFaqList faqList) {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Adds one row per entry, in list order. When no inflater is available, the loop adds
		// nothing.
		for (PncpayFaq faq : faqList.faqList) {
			if (inflater != null) {
				TextView faqTextView = (TextView) inflater.inflate(R.layout.pncpay_fico_faq_textview,
						faqContentView, false).findViewById(R.id.pncpay_fico_faq_txt);
				PaymentTextUtil.setTitleAndBodyHtml(faqTextView, faq.question, faq.answer);
				// Link movement makes links inside the answer HTML clickable.
				faqTextView.setMovementMethod(LinkMovementMethod.getInstance());
				faqContentView.addView(faqTextView);
			}
		}
	}

	public final void loadWebContent() {
		faqsWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				if (!loadFailed) {
					showWebContent();
				}
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				// Errors for sub-resources such as images and scripts are ignored; only a failed
				// main page switches to the error view.
				if (!request.isForMainFrame()) {
					return;
				}
				loadFailed = true;
				showFaqError();
			}

			@Override
			public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
				super.onReceivedHttpError(view, request, errorResponse);
				if (!request.isForMainFrame()) {
					return;
				}
				loadFailed = true;
				showFaqError();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView webView, String url) {
				// Phone links open the dialer instead of loading, and the page is reloaded so it
				// stays on the questions.
				if (url.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
					getContext().startActivity(intent);
					webView.reload();
					return true;
				} else if (url.equals("https://www.bank.example/content/docs/Funds-Availability-Policy-Consumer.pdf")) {
					NavigationEngine.newAction()
					.forward()
					.toClass(WebViewPageFragment.class)
					.withData(
							PncWebViewPageData.create(
									getContext().getString(R.string.lcm_incoming_deposits_footer_link_text),
									"https://www.bank.example/content/docs/Funds-Availability-Policy-Consumer.pdf",
									true,
									true,
									false,
									null,
									false
									)
							)
					.execute();

					dismiss();
					return true;
				}

				// Every other link loads inside the same WebView. Returning true tells the WebView
				// the load was handled here.
				webView.loadUrl(url);
				return true;
			}
		});

		// The client is set before loadUrl so the first page's callbacks reach it. The default
		// font size is taken from a pixel dimension resource.
		loadFAQProgress.setVisibility(View.VISIBLE);
		faqsWebView
		.getSettings()
		.setDefaultFontSize(getContext().getResources().getDimensionPixelOffset(R.dimen.text_size_14_px));
		faqsWebView.loadUrl(getFaqUrl());
		faqsWebView.setAccessibilityDelegate(new View.AccessibilityDelegate());
	}

	/**
	 * Turns on text autosizing and wide-viewport overview scaling in the WebView's settings.
	 */
	public void configureWebSettings() {
		WebSettings webSettings = faqsWebView.getSettings();
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
	}

	@OnClick(R.id.pncpay_faq_tryagain)
	public void faqTryAgain() {
		// The flag is cleared before reloading so the next onPageFinished can switch back to the
		// content. The error view stays up until then.
		loadFailed = false;
		loadFAQProgress.setVisibility(View.VISIBLE);
		faqsWebView.reload();
	}

	public final void showContentType(int contentType) {
		// For 100, this shows the WebView, breaks, then hides the list view. For 101, it hides the
		// WebView, shows the list view and returns early to skip that final hide. Any other code
		// hides both.
		switch (contentType) {
		case WEB_CONTENT_CODE:
			faqsWebView.setVisibility(View.VISIBLE);
			break;
		case JSON_CONTENT_CODE:
			faqsWebView.setVisibility(View.GONE);
			faqsJsonView.setVisibility(View.VISIBLE);
			return;
		default:
			faqsWebView.setVisibility(View.GONE);
		}
		faqsJsonView.setVisibility(View.GONE);
	}

	public final void showFaqError() {
		loadFAQProgress.setVisibility(View.INVISIBLE);
		// INVISIBLE keeps the layout space of the spinner and WebView while the error view shows.
		faqsWebView.setVisibility(View.INVISIBLE);
		faqErrorView.setVisibility(View.VISIBLE);
	}

	public final void showWebContent() {
		loadFAQProgress.setVisibility(View.INVISIBLE);
		faqsWebView.setVisibility(View.VISIBLE);
		faqErrorView.setVisibility(View.INVISIBLE);
	}

	public final void showFaqEmpty() {
		faqProgressView.setVisibility(View.GONE);
		faqEmptyView.setVisibility(View.VISIBLE);
	}

	/**
	 * Sizes the window after show() to full width and content height. The resize is skipped when
	 * there is no window.
	 */
	public void showDialog() {
		show();
		Window window = getWindow();
		if (window != null) {
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}

	/**
	 * Source-only typedef for getContentType; loadContent handles only these two values.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface ContentType {
		int CONTENT_TYPE_WEB = 1;
		int CONTENT_TYPE_JSON = 2;
	}
}
