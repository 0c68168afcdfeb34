/*
 * Renders one content pod from page data: an optional image and heading, a body split into up to
 * five HTML sections, an HTML disclosure and up to two buttons. setPageData drives it by showing a
 * progress dialog, storing the data, running the bind steps and dismissing the dialog one second
 * later. The body goes out to the presenter, which calls back into showBodyParts. Each HTML
 * section loads in its own WebView with a client that sets its background after loading. Button
 * targets open either an in-app screen or an https page in a browser tab.
 */
package SelvoFen.largepod;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.ShopAemLargePodBinding;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.deeplink.DeepLink;
import SelvoFen.deeplink.DeepLinkRegistry;
import SelvoFen.deeplink.EmptyPayload;
import SelvoFen.deeplink.ScreenKey;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.qs.BaseException;
import SelvoFen.imageloader.ImageLoader;
import SelvoFen.gs.NavigationEngine;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import SelvoFen.navigation.PageData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.text.StringUtils;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.zelle.landing.ZelleLandingFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.shop.ui.model.LargePodPageData;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.ui.MainActivity;

@SourceDebugExtension("SMAP\nShopOffersAEMLargePodView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ShopOffersAEMLargePodView.kt\ncom/pnc/mbl/functionality/ux/shop/ui/largepod/ShopOffersAEMLargePodView\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,392:1\n262#2,2:393\n304#2,2:395\n262#2,2:397\n304#2,2:399\n262#2,2:401\n304#2,2:403\n262#2,2:405\n304#2,2:407\n262#2,2:409\n304#2,2:411\n262#2,2:413\n304#2,2:415\n262#2,2:417\n304#2,2:419\n262#2,2:421\n304#2,2:423\n304#2,2:425\n*S KotlinDebug\n*F\n+ 1 ShopOffersAEMLargePodView.kt\ncom/pnc/mbl/functionality/ux/shop/ui/largepod/ShopOffersAEMLargePodView\n*L\n83#1:393,2\n87#1:395,2\n92#1:397,2\n96#1:399,2\n101#1:401,2\n105#1:403,2\n111#1:405,2\n115#1:407,2\n120#1:409,2\n124#1:411,2\n136#1:413,2\n141#1:415,2\n148#1:417,2\n152#1:419,2\n168#1:421,2\n178#1:423,2\n192#1:425,2\n*E\n")
public final class LargePodView extends ConstraintLayout implements LargePodContract.View {

    /**
     * Inflated in the constructor with attachToParent true, so the pod's child views become
     * children of this layout.
     */
    @NonNull
    public ShopAemLargePodBinding binding;

    /**
     * Progress dialog, built on demand and set back to null on dismissal, so each showDialog after
     * a dismissal builds a new one.
     */
    @Nullable
    public GenericDialog dialog;

    /**
     * Absolute image URL built by bindImage and handed to the image loader.
     */
    @Nullable
    public String imageUrl;

    // Not read anywhere in this view.
    public String text;

    /**
     * Null when setPageData receives another PageData subtype; the bind steps then treat every
     * field as missing.
     */
    @Nullable
    public LargePodPageData pageData;

    /**
     * Set by the constructor to a LargePodPresenter bound to this view; setPresenter can replace
     * it.
     */
    @Nullable
    public LargePodContract.Presenter presenter;

    public LargePodView(@NonNull Context context) {
        super(context);
        ShopAemLargePodBinding inflate = ShopAemLargePodBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // The presenter only stores this view, so creating it here, before any page data arrives,
        // is enough for bindBody.
        setPresenter(new LargePodPresenter(this));
    }

    /**
     * Builds the string the WebViews load. It wraps the fragment in a CDATA string element,
     * unescapes bold tags, then parses the result with Html.fromHtml. toString keeps only the
     * resulting text, with entities decoded, and that text is what loadDataWithBaseURL receives.
     */
    public final String wrapHtml(String str) {
        String html = "<string name=\"htmlFormattedText\">\n<![CDATA[" + str + "]]></string>";
        String withBoldOpen = StringUtils.replace(html, "&lt;b&gt;", "<b>", false, 4, null);
        String withBoldClose = StringUtils.replace(withBoldOpen, "&lt;/b&gt;", "</b>", false, 4, null);
        String withParagraphs = StringUtils.replace(withBoldClose, "\"&lt;p&gt;", "</p>", false, 4, null);
        return Html.fromHtml(withParagraphs).toString();
    }

    /**
     * Click handler shared by both buttons. A target starting with a slash is an in-app screen
     * key, so /offers passes offers to openLink. A target starting with https opens through
     * CustomBrowserTabs and then relabels the button's click action. A null target or any other
     * prefix does nothing.
     */
    public static final void handleButtonClick(String str, LargePodView largePodView, RippleButton rippleButton, View view) {
        Intrinsics.checkNotNullParameter(largePodView, "this$0");
        if (str != null && StringUtils.startsWithFrom(str, "/", 0, true)) {
            String target = StringUtils.substringAfter(str, "/", null, 2, null);
            largePodView.openLink(target);
        } else if (str != null && StringUtils.startsWithFrom(str, "https", 0, true)) {
            Context context = largePodView.binding.largePodButtons.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            CustomBrowserTabs.openUrl(context, str);
            largePodView.announceButton(rippleButton, R.string.shop_accessibility_open_external_browser);
        }
    }

    /**
     * Keeps an existing dialog if one is held. Otherwise it builds a progress dialog that neither
     * back nor outside taps cancel, so only dismissDialog closes it.
     */
    private final void createAndShowDialog() {
        if (this.dialog == null) {
            this.dialog = new GenericDialog.Builder(getContext()).asProgress().setCanceledOnTouchOutside(false).setCancelable(false).build();
        }
        GenericDialog genericDialog = this.dialog;
        if (genericDialog != null) {
            genericDialog.show();
        }
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public final void loadDisclosureHtml(WebView webView, final String str) {
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(false);
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so resources the HTML references are fetched
        // from the network, not the cache.
        settings.setCacheMode(2);
        webView.setWebViewClient(new LegacyWebViewClient(webView, this));
        // The ApiClient service URL is the base, so relative links and image paths in the fragment
        // resolve against that server.
        webView.loadDataWithBaseURL(ApiClient.getInstance().getAemServiceUrl(), wrapHtml("<font color='#626262'><font size='2'>" + str + "</font>"), "text/html", "utf-8", null);
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public final void loadPlainHtml(WebView webView, final String str) {
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(false);
        settings.setCacheMode(2);
        webView.setWebViewClient(new DefaultWebViewClient(webView, this));
        webView.loadDataWithBaseURL(ApiClient.getInstance().getAemServiceUrl(), wrapHtml(str), "text/html", "utf-8", null);
    }

    /**
     * Target of the delayed runnable posted by setPageData.
     */
    private static final void setPageData$lambda$0(LargePodView this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismissDialog();
    }

    /**
     * The primary button is never hidden here; it gets an empty label and a null target when data
     * is missing. The secondary button is shown only when it has a non-empty label.
     */
    public final void bindButtons() {
        TextView positiveBtn = this.binding.largePodButtons.getPositiveBtn();
        LargePodPageData largePodPageData = this.pageData;
        String primaryButtonLabel = largePodPageData != null ? largePodPageData.getPrimaryButtonLabel() : null;
        if (primaryButtonLabel == null) {
            primaryButtonLabel = "";
        }
        positiveBtn.setText(primaryButtonLabel);
        RippleButton positiveBtn2 = this.binding.largePodButtons.getPositiveBtn();
        LargePodPageData largePodPageData2 = this.pageData;
        bindClick(positiveBtn2, largePodPageData2 != null ? largePodPageData2.getPrimaryButtonTarget() : null);
        String str = null;
        LargePodPageData largePodPageData5 = this.pageData;
        // TextUtils.isEmpty treats null and empty labels alike, so either one hides the secondary
        // button.
        if (TextUtils.isEmpty(largePodPageData5 != null ? largePodPageData5.getSecondaryButtonLabel() : null)) {
            View negativeBtn = this.binding.largePodButtons.getNegativeBtn();
            Intrinsics.checkNotNullExpressionValue(negativeBtn, "getNegativeBtn(...)");
            negativeBtn.setVisibility(View.GONE);
            return;
        }
        TextView negativeBtn2 = this.binding.largePodButtons.getNegativeBtn();
        negativeBtn2.setVisibility(View.VISIBLE);
        LargePodPageData largePodPageData3 = this.pageData;
        negativeBtn2.setText(largePodPageData3 != null ? largePodPageData3.getSecondaryButtonLabel() : null);
        RippleButton negativeBtn3 = this.binding.largePodButtons.getNegativeBtn();
        LargePodPageData largePodPageData4 = this.pageData;
        if (largePodPageData4 != null) {
            str = largePodPageData4.getSecondaryButtonTarget();
        }
        bindClick(negativeBtn3, str);
    }

    /**
     * Each call replaces the button's listener and captures the target now, so rebinding with new
     * page data retargets the button. A null button is skipped.
     */
    public final void bindClick(final RippleButton rippleButton, final String str) {
        if (rippleButton != null) {
            rippleButton.setOnClickListener(view -> handleButtonClick(str, this, rippleButton, view));
        }
    }

    /**
     * Shows the disclosure WebView only for non-empty text; the inner null checks mean
     * loadDisclosureHtml never receives null.
     */
    public final void bindDisclosure() {
        LargePodPageData largePodPageData = this.pageData;
        if (TextUtils.isEmpty(largePodPageData != null ? largePodPageData.getLargePodDisclosure() : null)) {
            View largePodDisclosure = this.binding.largePodDisclosure;
            Intrinsics.checkNotNullExpressionValue(largePodDisclosure, "largePodDisclosure");
            largePodDisclosure.setVisibility(View.GONE);
            return;
        }
        WebView disclosureView = this.binding.largePodDisclosure;
        Intrinsics.checkNotNull(disclosureView);
        disclosureView.setVisibility(View.VISIBLE);
        LargePodPageData largePodPageData2 = this.pageData;
        if (largePodPageData2 != null) {
            String largePodDisclosure2 = largePodPageData2.getLargePodDisclosure();
            if (largePodDisclosure2 != null) {
                loadDisclosureHtml(disclosureView, largePodDisclosure2);
            }
        }
    }

    /**
     * The heading is set as plain text, with none of the HTML handling that the body and
     * disclosure get.
     */
    public final void bindHeading() {
        LargePodPageData largePodPageData = this.pageData;
        if (TextUtils.isEmpty(largePodPageData != null ? largePodPageData.getLargePodHeading() : null)) {
            View largePodHeading = this.binding.largePodHeading;
            Intrinsics.checkNotNullExpressionValue(largePodHeading, "largePodHeading");
            largePodHeading.setVisibility(View.GONE);
            return;
        }
        AppCompatTextView headingView = this.binding.largePodHeading;
        Intrinsics.checkNotNull(headingView);
        headingView.setVisibility(View.VISIBLE);
        LargePodPageData largePodPageData2 = this.pageData;
        headingView.setText(largePodPageData2 != null ? largePodPageData2.getLargePodHeading() : null);
    }

    /**
     * Hides the image when the page data has no image path. Otherwise the path is appended to the
     * service URL with only spaces encoded: base B and /img/a b.png give B/img/a%20b.png.
     */
    public final void bindImage() {
        LargePodPageData largePodPageData = this.pageData;
        String str = null;
        if (TextUtils.isEmpty(largePodPageData != null ? largePodPageData.getLargePodImageUrl() : null)) {
            View largePodImage = this.binding.largePodImage;
            Intrinsics.checkNotNullExpressionValue(largePodImage, "largePodImage");
            largePodImage.setVisibility(View.GONE);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(ApiClient.getInstance().getAemServiceUrl());
        LargePodPageData largePodPageData2 = this.pageData;
        if (largePodPageData2 != null) {
            str = largePodPageData2.getLargePodImageUrl();
            if (str != null) {
                str = StringUtils.replace(str, " ", "%20", false, 4, null);
            }
        }
        sb.append(str);
        this.imageUrl = sb.toString();
        AppCompatImageView largePodImage2 = this.binding.largePodImage;
        Intrinsics.checkNotNull(largePodImage2);
        largePodImage2.setVisibility(View.VISIBLE);
        ImageLoader.loadImage$default(ImageLoader.Companion.getOrCreate(getContext(), true), largePodImage2, this.imageUrl, 0, 0, 12, null);
    }

    /**
     * Only a non-empty body reaches the presenter. With an empty or missing body, the five body
     * WebViews keep the visibility and content they had before.
     */
    public final void bindBody() {
        LargePodPageData largePodPageData = this.pageData;
        String str = null;
        if (!TextUtils.isEmpty(largePodPageData != null ? largePodPageData.getLargePodBody() : null)) {
            LargePodPageData currentPageData = this.pageData;
            if (currentPageData != null && currentPageData.getLargePodBody() != null) {
                LargePodContract.Presenter presenter = this.presenter;
                if (presenter != null) {
                    LargePodPageData largePodPageData2 = this.pageData;
                    if (largePodPageData2 != null) {
                        str = largePodPageData2.getLargePodBody();
                    }
                    presenter.parseBody(str);
                }
            }
        }
    }

    /**
     * Replaces the button's accessibility delegate with one that adds action id 16,
     * AccessibilityNodeInfo's standard click, labelled by the given string resource, so screen
     * readers speak that label for activation. handleButtonClick calls it after the first https
     * tap, so the label applies from then on.
     */
    public final void announceButton(RippleButton rippleButton, final int i) {
        Intrinsics.checkNotNull(rippleButton);
        ViewCompat.setAccessibilityDelegate(rippleButton, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
                Intrinsics.checkNotNullParameter(host, "host");
                Intrinsics.checkNotNullParameter(info, "info");
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, LargePodView.this.getContext().getText(i)));
            }
        });
    }

    @Override
    public void dismissDialog() {
        GenericDialog genericDialog = this.dialog;
        if (genericDialog != null) {
            Intrinsics.checkNotNull(genericDialog);
            genericDialog.dismiss();
            this.dialog = null;
        }
    }

    /**
     * A target equal to one fixed screen key opens a dedicated landing fragment through the
     * navigator. Any other target is resolved through DeepLinkRegistry and opened on the current
     * MainActivity.
     */
    public final void openLink(String target) {
        try {
            String zelleKey = ScreenKey.ZELLE.value();
            Intrinsics.checkNotNull(target);
            if (StringUtils.textEquals(zelleKey, target, true)) {
                NavigationEngine.navigator().request().target(ZelleLandingFragment.class).mode(7).start();
            } else {
                try {
                    // A BaseException from resolving or opening is caught and ignored, so an
                    // unknown key makes the tap do nothing.
                    DeepLink deepLink = DeepLinkRegistry.resolve(ScreenKey.getKey(target), new EmptyPayload());
                    MainActivity activity = NavigationEngine.getInstance().getActivity();
                    // A missing activity throws NullPointerException, which is not a
                    // BaseException, so it leaves this method through the outer catch.
                    Intrinsics.checkNotNull(activity);
                    deepLink.open(activity);
                } catch (BaseException unused) {
                }
            }
        } catch (Throwable undeclared) {
            // The outer catch rethrows every throwable unchanged, so only a BaseException from the
            // deep-link branch is absorbed.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public String getString(int i, Object... objArr) {
        return ViewHelper.getString(this, i, objArr);
    }

    @Override
    public void setLoading(boolean z) {
        ViewHelper.setLoading(this, z);
    }

    @Override
    public void setPageData(@NonNull PageData pageData) {
        Intrinsics.checkNotNullParameter(pageData, "pageData");
        showDialog();
        // Only LargePodPageData is used; any other PageData becomes null.
        this.pageData = pageData instanceof LargePodPageData ? (LargePodPageData) pageData : null;
        bindImage();
        bindHeading();
        bindBody();
        bindDisclosure();
        bindButtons();
        postDelayed(new Runnable() {
            @Override
            public final void run() {
                LargePodView.setPageData$lambda$0(LargePodView.this);
            }
        }, 1000L);
    }

    @Override
    public void setPresenter(@NonNull LargePodContract.Presenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    @Override
    public void showBodyParts(@NonNull String beforeGreybox, @NonNull String greyBoxText, @NonNull String afterGreyBox, @NonNull String borderedText, @NonNull String afterBorderedText) {
        Intrinsics.checkNotNullParameter(beforeGreybox, "beforeGreybox");
        Intrinsics.checkNotNullParameter(greyBoxText, "greyBoxText");
        Intrinsics.checkNotNullParameter(afterGreyBox, "afterGreyBox");
        Intrinsics.checkNotNullParameter(borderedText, "borderedText");
        Intrinsics.checkNotNullParameter(afterBorderedText, "afterBorderedText");
        if (!TextUtils.isEmpty(beforeGreybox)) {
            WebView largePodBodyBeforeGreybox = this.binding.largePodBodyBeforeGreybox;
            Intrinsics.checkNotNull(largePodBodyBeforeGreybox);
            largePodBodyBeforeGreybox.setVisibility(View.VISIBLE);
            loadPlainHtml(largePodBodyBeforeGreybox, beforeGreybox);
        } else {
            View largePodBodyBeforeGreybox2 = this.binding.largePodBodyBeforeGreybox;
            Intrinsics.checkNotNullExpressionValue(largePodBodyBeforeGreybox2, "largePodBodyBeforeGreybox");
            largePodBodyBeforeGreybox2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(greyBoxText)) {
            WebView largePodBodyGreybox = this.binding.largePodBodyGreybox;
            Intrinsics.checkNotNull(largePodBodyGreybox);
            largePodBodyGreybox.setVisibility(View.VISIBLE);
            loadGreyBoxHtml(largePodBodyGreybox, greyBoxText);
        } else {
            View largePodBodyGreybox2 = this.binding.largePodBodyGreybox;
            Intrinsics.checkNotNullExpressionValue(largePodBodyGreybox2, "largePodBodyGreybox");
            largePodBodyGreybox2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(afterGreyBox)) {
            WebView largePodBodyAfterGreybox = this.binding.largePodBodyAfterGreybox;
            Intrinsics.checkNotNull(largePodBodyAfterGreybox);
            largePodBodyAfterGreybox.setVisibility(View.VISIBLE);
            loadPlainHtml(largePodBodyAfterGreybox, afterGreyBox);
        } else {
            View largePodBodyAfterGreybox2 = this.binding.largePodBodyAfterGreybox;
            Intrinsics.checkNotNullExpressionValue(largePodBodyAfterGreybox2, "largePodBodyAfterGreybox");
            largePodBodyAfterGreybox2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(borderedText)) {
            WebView largePodBodyBorderedBox = this.binding.largePodBodyBorderedBox;
            Intrinsics.checkNotNull(largePodBodyBorderedBox);
            largePodBodyBorderedBox.setVisibility(View.VISIBLE);
            loadPlainHtml(largePodBodyBorderedBox, borderedText);
        } else {
            View largePodBodyBorderedBox2 = this.binding.largePodBodyBorderedBox;
            Intrinsics.checkNotNullExpressionValue(largePodBodyBorderedBox2, "largePodBodyBorderedBox");
            largePodBodyBorderedBox2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(afterBorderedText)) {
            WebView largePodBodyAfterBorderedBox = this.binding.largePodBodyAfterBorderedBox;
            Intrinsics.checkNotNull(largePodBodyAfterBorderedBox);
            largePodBodyAfterBorderedBox.setVisibility(View.VISIBLE);
            loadPlainHtml(largePodBodyAfterBorderedBox, afterBorderedText);
            return;
        }
        View largePodBodyAfterBorderedBox2 = this.binding.largePodBodyAfterBorderedBox;
        Intrinsics.checkNotNullExpressionValue(largePodBodyAfterBorderedBox2, "largePodBodyAfterBorderedBox");
        largePodBodyAfterBorderedBox2.setVisibility(View.GONE);
    }

    @Override
    public void showDialog() {
        // Delegates to createAndShowDialog, which reuses a held dialog.
        createAndShowDialog();
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public final void loadGreyBoxHtml(WebView webView, final String str) {
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(false);
        settings.setCacheMode(2);
        webView.setWebViewClient(new GreyBoxWebViewClient(webView, this));
        webView.loadDataWithBaseURL(ApiClient.getInstance().getAemServiceUrl(), wrapHtml(str), "text/html", "utf-8", null);
    }

    // Rethrows any throwable without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
