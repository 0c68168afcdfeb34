/*
 * Abstract base for the pages of an invite dialog; every page works on one set of views looked up
 * by id on the host. A full refresh (populate) finds the views, loads the logo and header images,
 * inflates body and buttons, and binds the terms link. A light refresh (updateView without data)
 * finds the views, resizes the invite area and reruns setupViews, delayed behind a fade when the
 * size changed. Subclasses supply layout ids, the layout mode and the spoken description, and
 * extend inflateBody, bindButtons and bindTerms. A click disables every control, then forwards to
 * the host's accept, decline or close callback.
 */
package com.mitetia.sdk.cxMeasure.tracker.app.invite.screens;

import androidx.core.view.ViewCompat;
import androidx.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.configuration.IConfiguration;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.ui.drawables.RoundedCornerFrameLayout;
import com.mitetia.sdk.common.utils.StringsProvider;
import com.mitetia.sdk.common.utils.Util;
import com.mitetia.sdk.cxMeasure.R;
import com.mitetia.sdk.cxMeasure.tracker.TrackingContext;
import com.mitetia.sdk.cxMeasure.tracker.app.invite.InviteHost;
import com.mitetia.sdk.cxMeasure.tracker.display.DisplayScale;

import java.io.IOException;
import java.io.InputStream;
import java.util.TimerTask;

public abstract class InviteScreen implements View.OnClickListener {

    /**
     * Read once in the constructor; baseColor is the invite base color used for buttons, links and
     * the header background.
     */
    protected IConfiguration configuration;
    protected int baseColor;
    protected StringsProvider strings;
    protected InviteHost host;

    /**
     * View references are filled by findViews, bindButtons and inflateBody, so they stay null
     * until those methods have run.
     */
    protected TextView titleText;
    protected TextView bodyText;
    protected TextView footerText;
    protected RoundedCornerFrameLayout frameLayout;
    protected LinearLayout descContainer;
    protected ImageView headerImage;
    protected ImageView logoImage;
    protected View acceptButton;
    protected View declineButton;
    protected ViewGroup bodyContainer;
    protected View logoHolder;

    protected Button closeButton;
    protected ViewGroup closeContainer;

    protected TextView termsText;
    protected int timeoutMs = 10000;
    /**
     * Delay in ms before onPostResume announces the accept button. announceView adds another
     * second, so with the default the focus event fires about 11 s after resume.
     */
    protected int resumeDelay = 10000;

    /**
     * The host's configuration must already be available here; strings come from the shared
     * tracking context, not from the host.
     */
    public InviteScreen(InviteHost host) {
        this.host = host;
        this.configuration = host.getConfiguration();
        this.baseColor = configuration.getInvite().getBaseColorCode();
        this.strings = TrackingContext.Instance().getStringsProvider();
    }

    private void fadeInContent() {
        // Content goes transparent and the close button is hidden at once. After 500 ms the views
        // are rebuilt and faded in over 500 ms, so the rebuild happens while nothing is visible.
        final View content = host.findViewById(R.id.FORESEE_invite_content_container);
        content.setAlpha(0f);
        closeButton.setVisibility(View.GONE);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // setupViews reruns bindButtons, which shows the close button or its container
                // again according to the layout mode.
                prepareLayout(InviteScreen.this);
                Animation alphaAnim = new AlphaAnimation(0f, 1f);
                alphaAnim.setInterpolator(new DecelerateInterpolator());
                alphaAnim.setDuration(500);
                AnimationSet animationSet = new AnimationSet(false);
                animationSet.addAnimation(alphaAnim);
                content.setAnimation(animationSet);
                // Alpha returns to 1 while the attached animation runs from 0 to 1, so the view
                // ends fully opaque.
                content.setAlpha(1f);
            }
        }, 500);
    }

    private void setupViews() {
        // Buttons are inflated and bound before the body, so subclass inflateBody code that reads
        // acceptButton finds the newly bound button.
        DisplayScale displayScale = new DisplayScale(host.getResources().getDisplayMetrics());
        inflateButtons(configuration);
        bindButtons(displayScale);
        bindTerms();
        inflateBody(configuration);
    }

    // Returns true when the invite area's size changed.
    private boolean resizeLayout() {
        ViewGroup.LayoutParams headerParams = headerImage.getLayoutParams();
        ViewGroup.MarginLayoutParams logoParams = (ViewGroup.MarginLayoutParams) logoHolder.getLayoutParams();
        View view = this.host.findViewById(R.id.FORESEE_invite_area);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The params object is edited in place, so a copy of the old width and height is kept for
        // the change check at the end.
        ViewGroup.LayoutParams paramsCopy = new ViewGroup.LayoutParams(params);
        boolean isContact = isContactLayout();

        // Non-contact layouts use the fixed header dimensions, wrap the invite area around its
        // content and always round the corners.
        if (!isContact) {
            headerParams.height = (int) host.getResources().getDimension(
                    R.dimen.FORESEE_invite_header_height);
            headerParams.width = (int) host.getResources().getDimension(
                    R.dimen.FORESEE_invite_header_width);
            // Puts the middle of the logo holder on the header's bottom edge. For example, a 300
            // px header and a 100 px logo give a 250 px top margin.
            logoParams.topMargin = (int) (headerParams.height - (logoParams.height / 2f));

            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;

            frameLayout.setShouldDrawRoundedCorner(true);
        } else {
            boolean isTablet = host.getResources().getBoolean(R.bool.isTablet);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            host.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // Contact layouts size from the display's shorter side. A 1080x1920 phone gets a
            // 1080x1920 area. A 1600x2560 tablet gets 1280 px wide (0.8 scale) and 1408 px tall
            // (1.1 times the width).
            float scale = isTablet ? 0.8f : 1f;
            int calculatedWidth = (int) (Math.min(displayMetrics.heightPixels, displayMetrics.widthPixels) * scale);
            int calculatedHeight;

            if (isTablet) {
                calculatedHeight = (int) (calculatedWidth * 1.1f);
            } else {
                calculatedHeight = displayMetrics.heightPixels;
            }

            headerParams.width = calculatedWidth;
            // The header stretches to the computed width while keeping the aspect ratio of the two
            // dimension resources.
            headerParams.height = (int) (headerParams.width * (host.getResources().getDimension(
                    R.dimen.FORESEE_invite_header_height) /
                    host.getResources().getDimension(R.dimen.FORESEE_invite_header_width)));
            logoParams.topMargin = (int) (headerParams.height - (logoParams.height / 2f));

            params.height = calculatedHeight;
            params.width = calculatedWidth;

            // Corners are rounded only on tablets, where the area is narrower than the display.
            frameLayout.setShouldDrawRoundedCorner(isTablet);
        }

        headerImage.setLayoutParams(headerParams);
        logoHolder.setLayoutParams(logoParams);
        view.setLayoutParams(params);

        // A true result makes updateView fade the content in instead of rebuilding it immediately.
        return params.height != paramsCopy.height || params.width != paramsCopy.width;
    }

    private void hideKeyboard() {
        // Uses the focused view's window token; when nothing has focus, a null token is passed.
        View focusedView = host.getCurrentFocus();
        InputMethodManager imm =
                (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focusedView != null ? focusedView.getWindowToken() : null, 0);
        }
    }

    public static void logMissingLogo(String logoName) {
        String warningMessage = String.format("Custom logo file not found: %s. Please see the configuration section of the documentation for instructions on how to add a custom logo to the invite", logoName);
        Logging.log(Logging.LogLevel.WARN, LogTags.CONFIG, warningMessage);
    }

    public void inflateButtons(IConfiguration configuration) {
        ViewGroup buttonContainer = (ViewGroup) host.findViewById(R.id.FORESEE_container_buttons);
        // Children are removed from the last one back until the container is empty, and then the
        // subclass's buttons layout is inflated and attached.
        while (buttonContainer.getChildCount() > 0) {
            buttonContainer.removeView(buttonContainer.getChildAt(buttonContainer.getChildCount() - 1));
        }
        LayoutInflater inflater = (LayoutInflater) host.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(buttonsLayoutId(), buttonContainer);
    }

    public void inflateBody(IConfiguration configuration) {
        ViewGroup bodyContainer = (ViewGroup) host.findViewById(R.id.FORESEE_container_body);
        while (bodyContainer.getChildCount() > 0) {
            bodyContainer.removeView(bodyContainer.getChildAt(bodyContainer.getChildCount() - 1));
        }
        LayoutInflater inflater = (LayoutInflater) host.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a root attaches the layout and returns the root itself, so bodyContainer
        // ends up as the shared body container, not the inflated layout's top view.
        this.bodyContainer = (ViewGroup) inflater.inflate(bodyLayoutId(), bodyContainer);
        bodyText = (TextView) host.findViewById(R.id.FORESEE_textview_body);
        // Default body text; subclasses call super first and then overwrite it.
        bodyText.setText(strings.getInSessionInviteText());
    }

    /**
     * Loads an image from the class path, falling back to a drawable resource of the same base name.
     */
    @Nullable
    public static Bitmap loadImage(String filePath, ClassLoader classLoader, Context context) {
        // The class path is searched first. Only a failed decode, from a missing stream or
        // undecodable data, falls back to drawable resources.
        InputStream is = null;
        try {
            is = classLoader.getResourceAsStream(filePath);
            Bitmap bitmap = is != null ? BitmapFactory.decodeStream(is) : null;
            if (is != null) {
                is.close();
            }

            if (bitmap == null) {
                // The resource name is everything before the first dot: "logo.png" becomes "logo",
                // and "a.b.png" becomes "a".
                int extensionIndex = filePath.indexOf(".");
                int end = extensionIndex == -1 ? filePath.length() : extensionIndex;
                String resourceName = filePath.substring(0, end);
                int resourceId = context.getResources().getIdentifier(resourceName, "drawable",
                        context.getPackageName());

                // getIdentifier returns 0 when no drawable has that name; only then is the
                // missing-logo warning logged, and null is returned.
                if (resourceId != 0) {
                    is = context.getResources().openRawResource(resourceId);
                    if (is != null) {
                        bitmap = BitmapFactory.decodeStream(is);
                    }
                } else {
                    logMissingLogo(filePath);
                }
            }

            return bitmap;
        } catch (IOException e) {
            return null;
        } finally {
            // Closes whichever stream is still referenced, including the raw resource stream
            // opened in the fallback.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Static entry point used by the fade runnable to reach the private setupViews.
     */
    public static void prepareLayout(InviteScreen screen) {
        screen.setupViews();
    }

    public void bindButtons(DisplayScale displayScale) {
        // Each control is optional in the inflated layouts and gets this screen as its click
        // listener only when present.
        acceptButton = host.findViewById(R.id.FORESEE_button_one);
        if (acceptButton != null) {
            acceptButton.setOnClickListener(this);
        }

        declineButton = host.findViewById(R.id.FORESEE_button_two);
        if (declineButton != null) {
            declineButton.setOnClickListener(this);
        }

        closeButton = (Button) host.findViewById(R.id.FORESEE_button_x);
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }

        closeContainer = (ViewGroup) host.findViewById(R.id.FORESEE_inner_button_x_container);
        if (closeContainer != null) {
            closeContainer.setOnClickListener(this);
        }

        boolean isTablet = host.getResources().getBoolean(R.bool.isTablet);
        // Contact layouts show the X inside the inner container and hide the plain X button; other
        // layouts do the reverse.
        boolean isContact = resolveLayoutMode(isTablet);
        if (isContact) {
            closeButton.setVisibility(View.GONE);
            closeContainer.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
            closeContainer.setVisibility(View.GONE);
        }
    }

    public void bindTerms() {
        // The default terms link uses the base color and opens the host's terms view. The SMS
        // screen replaces this binding, and the email screen hides the footer after calling it.
        termsText.setTextColor(this.configuration.getInvite().getBaseColorCode());
        termsText.setText(strings.getTermsLinkText());
        termsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                host.showTerms();
            }
        });
    }

    public abstract int bodyLayoutId();

    public abstract int buttonsLayoutId();

    public abstract boolean isContactLayout();

    public abstract String getDescription();

    /**
     * Hook for subclasses that choose the close-button style by device type; the default ignores
     * isTablet.
     */
    public boolean resolveLayoutMode(boolean isTablet) {
        return isContactLayout();
    }

    public void findViews() {
        // References are looked up on the host each time, so they follow its current view
        // hierarchy. This must run before resizeLayout, bindButtons or populate use them.
        frameLayout = (RoundedCornerFrameLayout) host.findViewById(R.id.FORESEE_invite_area);
        titleText = (TextView) host.findViewById(R.id.FORESEE_textview_title);
        termsText = (TextView) host.findViewById(R.id.FORESEE_textview_terms);
        footerText = (TextView) host.findViewById(R.id.FORESEE_textview_footer);
        descContainer = (LinearLayout) host.findViewById(R.id.FORESEE_container_desc);
        headerImage = (ImageView) host.findViewById(R.id.FORESEE_custom_header);
        logoImage = (ImageView) host.findViewById(R.id.FORESEE_custom_logo);
        logoHolder = host.findViewById(R.id.FORESEE_custom_logo_holder);
        closeButton = (Button) host.findViewById(R.id.FORESEE_button_x);
        closeContainer = (ViewGroup) host.findViewById(R.id.FORESEE_inner_button_x_container);
    }

    public void populate() {
        findViews();

        DisplayScale scale = new DisplayScale(host.getResources().getDisplayMetrics());
        logoImage.setContentDescription(strings.getCustomLogoDescription());

        host.setTitle(strings.getEmptyString());

        String logoFile = this.configuration.getInvite().getLogo();
        // A null or empty logo setting falls back to a default file name, which loadImage then
        // looks for on the class path and among the drawables.
        if (logoFile == null || logoFile.length() == 0) {
            logoFile = "foresee_custom_logo.png";
        }

        Bitmap logoBmp = loadImage(logoFile, this.getClass().getClassLoader(), host);
        logoImage.setImageBitmap(logoBmp);

        String headerFile = this.configuration.getInvite().getHeader();
        // The header background takes the base color even without a custom image; the image is
        // loaded only when one is configured.
        this.headerImage.setBackgroundColor(baseColor);
        if (headerFile != null && headerFile.length() != 0) {
            headerImage.setImageBitmap(loadImage(headerFile, this.getClass().getClassLoader(), this.host));
        }

        titleText.setText(strings.getInviteTitle());

        // Here the order is body, buttons, terms; setupViews inflates and binds the buttons before
        // the body.
        inflateBody(this.configuration);
        inflateButtons(this.configuration);
        bindButtons(scale);
        bindTerms();

        // Places the close button after the terms link in screen-reader traversal order.
        ViewCompat.setAccessibilityDelegate(closeButton, new androidx.core.view.AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                info.setTraversalAfter(termsText);
                super.onInitializeAccessibilityNodeInfo(host, info);
            }
        });
    }

    public String getAppName() {
        return Util.getPredefinedAppName(host, configuration, strings);
    }

    public void onBeforeShow() {
        sendScreenAccessibilityEvent();
    }

    public void sendScreenAccessibilityEvent() {
        // The announcement carries this screen's description and is sent only when accessibility
        // is enabled.
        AccessibilityManager manager = (AccessibilityManager) host.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager != null) {
            boolean enabled = manager.isEnabled();
            if (enabled) {
                AccessibilityEvent event = AccessibilityEvent.obtain();
                event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                event.setClassName(getClass().getName());
                event.setPackageName(host.getPackageName());
                event.getText().add(getDescription());
                manager.sendAccessibilityEvent(event);
            }
        }
    }

    public void onAfterShow() {
    }

    public void updateView(boolean refreshData) {
        // A data refresh rebuilds everything through populate. Otherwise the views are found again
        // and resized: a size change defers the rebuild behind a 500 ms fade, and an unchanged
        // size rebuilds at once.
        onBeforeShow();
        if (refreshData) {
            populate();
        } else {
            findViews();
            boolean resized = resizeLayout();
            if (resized) {
                fadeInContent();
            } else {
                setupViews();
            }
        }
        onAfterShow();
    }

    public void setButtonsEnabled(boolean enabled) {
        if (acceptButton != null) {
            acceptButton.setEnabled(enabled);
        }
        if (declineButton != null) {
            declineButton.setEnabled(enabled);
        }
        if (bodyContainer != null) {
            bodyContainer.setEnabled(enabled);
        }
        if (closeButton != null) {
            closeButton.setEnabled(enabled);
        }
        if (closeContainer != null) {
            closeContainer.setEnabled(enabled);
        }
    }

    @Override
    public void onClick(View view) {
        // Controls are disabled before the host is called, so repeated taps are ignored until
        // something re-enables them. A click on any other view still disables them.
        hideKeyboard();
        setButtonsEnabled(false);

        if (view == acceptButton) {
            host.onAccept();
        } else if (view == declineButton) {
            host.onDecline();
        } else if (view == closeButton || view == closeContainer) {
            host.onClose();
        }
    }

    /**
     * The focus event fires 1 s later on the view's UI thread.
     */
    public void announceView(final View view) {
        // The TimerTask is used only as a Runnable; view.postDelayed runs it, not a Timer.
        TimerTask announcer = new TimerTask() {
            @Override
            public void run() {
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        };

        view.postDelayed(announcer, 1000);
    }

    public void onPostResume() {
        // The Handler uses the calling thread's looper. acceptButton is read when the delay ends,
        // so if the button was rebound in the meantime, the new one is announced.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (acceptButton != null) {
                    announceView(acceptButton);
                }
            }
        }, resumeDelay);
    }
}
