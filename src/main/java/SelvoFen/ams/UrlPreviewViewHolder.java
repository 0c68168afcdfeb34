/*
 * Shows a link preview card (title, description, site name and a scaled image) under a chat
 * message, on top of the base holder's text and status handling. `bindMessageText` first reads the
 * message as JSON that already carries preview fields. If that fails, it shows the plain text and
 * either uses a `LinkPreviewCache` entry or starts a `LinkPreviewFetcher` fetch with a fresh
 * `PreviewCallback`. The callback fills the card, or falls back to plain text, and records the
 * outcome in the cache so later binds skip the fetch. A feature flag stored in `previewEnabled`
 * decides whether the card is shown, and `onHide` cancels the pending callback and resets every
 * view so the holder can be reused.
 */
package SelvoFen.ams;

import SelvoFen.Conversation.ChatMessage;
import com.squareup.picasso.Callback;
import SelvoFen.config.FeatureFlags;
import SelvoFen.ViewTint.ViewColors;
import SelvoFen.utils2.UrlUtils;
import SelvoFen.errors.ErrorCode;
import SelvoFen.auth3.LinkPreviewCache;
import SelvoFen.auth3.LinkPreviewFetcher;
import SelvoFen.auth3.PicassoHelper;
import SelvoFen.auth3.PreviewListener;
import SelvoFen.auth3.SourceContent;
import SelvoFen.logging.Logger;
import SelvoFen.selection2.MessageSelectionBase;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlPreviewViewHolder extends BaseMessageViewHolder {

    //<editor-fold desc="url preview fields">
    public static final String TAG = "AmsConsumerURLViewHolder";
    /**
     * Key names inside the object stored under KEY_MESSAGE_WITH_URL; `parsePreviewJson` requires
     * every one of them, since `getString` throws when a key is missing.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_DESCRIPTION = "description";
    public static final String KEY_MESSAGE_WITH_URL = "message_with_url";
    public static final String KEY_IMAGE_URL = "image_url";
    public static final String KEY_ORIGINAL_MESSAGE = "original_message";
    public static final String KEY_ORIGINAL_URL = "original_url_to_parse";
    public static final String KEY_SITE_NAME_URL = "site_name_url_to_parse";
    /**
     * Text shown in the bubble once a JSON preview is parsed, or the source URL after a fetched
     * preview.
     */
    public String originalMessage;
    /**
     * Base URL used by `loadImage` to resolve a relative image URL, and the target opened by
     * `onPreviewClick`.
     */
    public String originalUrl;
    public String imageUrl;
    public LinearLayout previewContainer;
    public ProgressBar progressBar;
    public ImageView previewImage;
    public TextView titleView;
    public TextView descriptionView;
    public TextView siteNameView;
    /**
     * Overwritten in the constructor from a feature flag; when false, only the title and the
     * message text are shown.
     */
    public boolean previewEnabled = true;
    /**
     * Replaced by each `renderFallbackPreview` call, so `onHide` cancels only the most recent
     * fetch callback.
     */
    public PreviewListener parseCallback = new PreviewCallback();
    //</editor-fold>

    public UrlPreviewViewHolder(View itemView, ChatMessage.DocumentType messageType, MessageSelectionBase actionProvider) {
        super(itemView, messageType);
        previewImage = (ImageView) itemView.findViewById(com.evdedex.infra.messaging_ui.R.id.Z4);
        progressBar = (ProgressBar) itemView.findViewById(com.evdedex.infra.messaging_ui.R.id.a5);
        descriptionView = (TextView) itemView.findViewById(com.evdedex.infra.messaging_ui.R.id.Q4);
        titleView = (TextView) itemView.findViewById(com.evdedex.infra.messaging_ui.R.id.x5);
        siteNameView = (TextView) itemView.findViewById(com.evdedex.infra.messaging_ui.R.id.c5);
        previewContainer = (LinearLayout) itemView.findViewById(com.evdedex.infra.messaging_ui.R.id.K4);

        //adding progress bar early in life cycle, it will be remove after the image is loaded asynchronously
        progressBar.setVisibility(View.VISIBLE);

        // Assigned directly because `onPreviewClick` uses the provider on every container click.
        this.actionProvider = actionProvider;

        previewContainer.setOnClickListener(this::onContainerClick);
        previewContainer.setOnLongClickListener(this::onPreviewLongClick);

        setClickListener(this::onPreviewClickListener);

        // Read after the views are set up; every later show or hide decision checks this value.
        previewEnabled = FeatureFlags.getBoolean(com.evdedex.infra.messaging_ui.R.bool.w);
    }

    private void onContainerClick(View v) {
        // A tap on the card goes through the same path as a preview click.
        onPreviewClick();
    }

    @Override
    public void bindDetails() {
        // Does not call the base `bindDetails`, so the bubble stroke, fill and status colors from
        // the base holder are not applied here.
        ViewColors.setTextColorFromResource(descriptionView, com.evdedex.infra.messaging_ui.R.color.Q0);
        ViewColors.setLinkTextColorFromResource(messageView, com.evdedex.infra.messaging_ui.R.color.S0);
        ViewColors.setTextColorFromResource(titleView, com.evdedex.infra.messaging_ui.R.color.R0);
        ViewColors.setGradientStroke(previewContainer, com.evdedex.infra.messaging_ui.R.color.P0, com.evdedex.infra.messaging_ui.R.dimen.k1);
        ViewColors.setGradientColor(previewContainer, com.evdedex.infra.messaging_ui.R.color.O0);
    }

    public final boolean onPreviewLongClick(View v) {
        return openActionMenu();
    }

    public final void onPreviewClickListener(View v) {
        performClickAction();
    }

    // resolves the image url against the original url before loading it
    public final void loadImage() {
        // Resolves a possibly relative image URL against `originalUrl`; nothing is loaded when the
        // result is empty.
        this.imageUrl = UrlUtils.resolveUrl(originalUrl, imageUrl);
        if (!this.imageUrl.isEmpty()) {
            PicassoHelper.getPicasso(previewImage.getContext())
                    .load(this.imageUrl)
                    .placeholder(com.evdedex.infra.messaging_ui.R.drawable.N1)
                    .resize(250, 250)
                    .centerInside()
                    .onlyScaleDown()
                    .into(previewImage, new Callback() {
                        @Override
                        public void onError(Exception e) {
                            // A failed load hides the image view, while a successful one shows it;
                            // the placeholder appears only while loading.
                            previewImage.setVisibility(View.GONE);
                        }

                        @Override
                        public void onSuccess() {
                            previewImage.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    public void onPreviewClick() {
        // In selection mode, a tap selects the message instead of opening the link.
        if (actionProvider.isSelectionMode()) {
            performItemClick(actionProvider.createClickListener(getTimestampColor(), this, null));
        } else {
            String url = originalUrl;
            // A null `originalUrl`, meaning no preview has been bound yet, makes the tap do
            // nothing.
            if (url != null) {
                actionProvider.getActionListener().onLinkClicked(url, false, getLinkType());
            }
        }
    }

    public final void hidePreviewContainer() {
        // Acts only when previews are disabled: it hides the card and switches the bubble to the
        // background used for plain text.
        if (!previewEnabled) {
            previewContainer.setVisibility(View.GONE);
            messageView.setBackgroundResource(com.evdedex.infra.messaging_ui.R.drawable.J2);
            messageView.invalidate();
        }
    }

    public final void showFallbackTextView(String messageWithUrl) {
        // Calls the base `bindMessageText` directly, because this class's override would parse the
        // text as JSON again and start another fetch.
        super.bindMessageText(messageWithUrl, true);

        //hide progress bar in case of error
        progressBar.setVisibility(View.GONE);

        //show the message only, hide preview container
        previewContainer.setVisibility(View.GONE);

        //change message background
        messageView.setBackgroundResource(com.evdedex.infra.messaging_ui.R.drawable.J2);
        messageView.invalidate();
    }

    public final void renderPreview(SourceContent sourceContent) {
        // Content that fails `isPreviewValid` leaves the views as they are.
        if (!isPreviewValid(sourceContent)) {
            return;
        }

        //set title
        titleView.setText(Html.fromHtml(sourceContent.getTitle()));
        // The title is set even when previews are disabled, while the other fields are filled only
        // when they are enabled.
        titleView.setVisibility(titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);

        if (previewEnabled) {
            //set description
            descriptionView.setText(Html.fromHtml(sourceContent.getDescription()));
            descriptionView.setVisibility(descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);

            //set site name
            siteNameView.setText(Html.fromHtml(sourceContent.getSiteName()));
            siteNameView.setVisibility(siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);

            //show preview container
            previewContainer.setVisibility(View.VISIBLE);

            //hide progress bar
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

            // `originalUrl` is set before the image load is queued, because `loadImage` resolves
            // the image URL against it.
            originalUrl = sourceContent.getUrl();
            imageUrl = sourceContent.getImages();

            if (!imageUrl.isEmpty()) {
                loadPreviewImageAsync();
            } else {
                hideImage();
            }

            updatePreviewLayoutParams();
            previewContainer.setVisibility(View.VISIBLE);

        }
    }

    public final void renderFallbackPreview(String url) {
        // The whole message text is passed as the URL argument and stored in the callback, so a
        // failed fetch shows the full message in the fallback.
        LinkPreviewFetcher previewFetcher = new LinkPreviewFetcher();
        parseCallback = new PreviewCallback();
        ((PreviewCallback) parseCallback).setUrl(url);
        previewFetcher.fetch(parseCallback, url);
    }

    public final void parsePreviewJson(String message) throws JSONException {
        // Throws `JSONException` when the text is not JSON or lacks a key, which `bindMessageText`
        // treats as a message without an embedded preview.
        JSONObject jsonObject = new JSONObject(message);
        jsonObject = jsonObject.getJSONObject(KEY_MESSAGE_WITH_URL);

        //extract data from the json object
        String title = jsonObject.getString(KEY_TITLE);
        String description = jsonObject.getString(KEY_DESCRIPTION);
        this.imageUrl = jsonObject.getString(KEY_IMAGE_URL);
        this.originalMessage = jsonObject.getString(KEY_ORIGINAL_MESSAGE);
        this.originalUrl = jsonObject.getString(KEY_ORIGINAL_URL);
        String siteNameUrl = jsonObject.getString(KEY_SITE_NAME_URL);

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        // An empty image URL hides the image and the progress bar; otherwise the load is queued.
        if (!imageUrl.isEmpty()) {
            loadPreviewImageAsync();
        } else {
            hideImage();
        }

        descriptionView.setText(Html.fromHtml(description));
        descriptionView.setVisibility(descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);

        titleView.setText(Html.fromHtml(title));
        titleView.setVisibility(titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);

        siteNameView.setText(Html.fromHtml(siteNameUrl));
        siteNameView.setVisibility(siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);

        if (previewEnabled) {
            previewContainer.setVisibility(View.VISIBLE);
        }

        updatePreviewLayoutParams();
        updatePreviewVisibility();
        // The bubble shows `originalMessage` from the JSON, not the raw JSON text.
        super.bindMessageText(originalMessage, true);
    }

    public final void loadPreviewImageAsync() {
        // The no-argument Handler uses the current thread's looper, so either branch runs on a
        // later pass of that thread's queue rather than right away.
        Handler mainHandler = new Handler();
        if (this.imageUrl.isEmpty()) {
            mainHandler.post(() -> UrlPreviewViewHolder.this.hideImage());
        } else {
            previewImage.post(() -> UrlPreviewViewHolder.this.loadImage());
        }
    }

    public final boolean isPreviewValid(SourceContent sourceContent) {
        // Each of the four fields adds 1 when present and subtracts 1 when empty, so the preview
        // is valid when at least two are present; for example, title and image only give 0, which
        // is valid, while title alone gives -2, which is not.
        int rank = 0;
        Logger.INSTANCE.debug(TAG, "validateSufficientConditionsToDisplayPreview");

        if (sourceContent.getSiteName().isEmpty()) {
            rank--;
        } else {
            rank++;
        }

        if (sourceContent.getDescription().isEmpty()) {
            rank--;
        } else {
            rank++;
        }

        if (sourceContent.getTitle().isEmpty()) {
            rank--;
        } else {
            rank++;
        }

        if (sourceContent.getImages().isEmpty()) {
            rank--;
        } else {
            rank++;
        }

        return rank >= 0;
    }

    @Override
    public void bindMessageText(String message, boolean linksClickable) {
        if (!previewEnabled) {
            hidePreviewContainer();
        }

        // An empty message skips parsing and fetching, and the message view is hidden below.
        if (!TextUtils.isEmpty(message)) {
            try {
                parsePreviewJson(message);
            } catch (JSONException e) {
                // if the JSON parsing failed, means the message was sent without URL preview
                // we will attempt to fetch a preview

                // show the message as regular text first
                super.bindMessageText(message, linksClickable);

                // The cache is keyed by the URL extracted from the message, so repeated binds of
                // the same link do not fetch again.
                SourceContent cachedSource = LinkPreviewCache.getInstance()
                        .get(LinkPreviewFetcher
                                .extractUrl(message));
                if (cachedSource != null) {
                    // we have already attempted to preview this link

                    if (cachedSource.isSuccess()) {
                        // URL can be parsed, render the preview
                        renderPreview(cachedSource);
                    } else {
                        // we know this link cannot be parsed, so show the text only
                        showFallbackTextView(message);
                    }

                } else {
                    // this link has yet to be parsed, try to parse it
                    renderFallbackPreview(message);
                }
            } catch (Throwable t) {
                super.bindMessageText(message, linksClickable);

                // this link has yet to be parsed, try to parse it
                renderFallbackPreview(message);
            }
        }

        messageView.setVisibility((TextUtils.isEmpty(message)) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onHide() {
        super.onHide();

        // in-case a parse is ongoing, we need to stop the parse callback from continuing
        if (parseCallback != null) {
            ((PreviewCallback) parseCallback).setCancelled(true);
        }

        resetPreviewLayout();
        messageView.setBackgroundResource(com.evdedex.infra.messaging_ui.R.drawable.K2);
        previewImage.setImageDrawable(null);
        previewImage.setVisibility(View.GONE);

        // The progress bar becomes visible again so that the next bind starts in the loading
        // state.
        progressBar.setVisibility(View.VISIBLE);
        previewContainer.setVisibility(View.VISIBLE);

        titleView.setText("");
        titleView.setVisibility(titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);

        descriptionView.setText("");
        descriptionView.setVisibility(descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);

        siteNameView.setText("");
        siteNameView.setVisibility(siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    public final void resetPreviewLayout() {
        // Sets the same maximum width and percent width as `updatePreviewLayoutParams` does when
        // previews are disabled.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) messageView.getLayoutParams();
        layoutParams.matchConstraintMaxWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.matchConstraintPercentWidth = (float) 0.75;
        messageView.setLayoutParams(layoutParams);
        messageView.requestLayout();
    }

    public final void updatePreviewLayoutParams() {
        // An enabled preview sets the maximum width to 0 and a disabled one sets it to
        // WRAP_CONTENT; the percent width is 0.75 in both cases.
        int width = previewEnabled ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) messageView.getLayoutParams();
        layoutParams.matchConstraintMaxWidth = width;
        layoutParams.matchConstraintPercentWidth = (float) 0.75;
        messageView.setLayoutParams(layoutParams);
        messageView.requestLayout();
    }

    public final void updatePreviewVisibility() {
        int visibility = previewEnabled ? View.VISIBLE : View.GONE;
        previewContainer.setVisibility(visibility);
    }

    @Override
    public void onTextRestored() {
        final Context context = getContext();
        if (context != null) {
            final String delivered = context.getResources().getString(com.evdedex.infra.messaging_ui.R.string.Q1);
            final String link = context.getResources().getString(com.evdedex.infra.messaging_ui.R.string.j1);
            final String status = getAccessibleStatus();
            final String errMessage = context.getResources().getString(com.evdedex.infra.messaging_ui.R.string.u1) + " " + link;
            setAccessibilityLabel(delivered + ": " + getText2() + ", " + link + ", " + formattedTime + ", " + status);
            messageView.setContentDescription(getText2() + ", " + link + ", " + formattedTime);
            errorIcon.setContentDescription(errMessage);
        }

    }

    public final void hideImage() {
        // Clears the drawable as well as hiding the view, and ends the loading state.
        previewImage.setVisibility(View.GONE);
        previewImage.setImageDrawable(null);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    //<editor-fold desc="Parse Callbacks">
    public class PreviewCallback implements PreviewListener {

        public String url;
        public boolean cancelled = false;

        @Override
        public void onPreFetch() {

        }

        @Override
        public void onFetchStarted() {

        }

        @Override
        public void onFetchCompleted(SourceContent sourceContent, boolean isPreviouslyFetched) {
            // A cancelled callback belongs to a holder that has since been hidden, so writing to
            // its views now would overwrite a later bind.
            if (cancelled) // if cancelled then do nothing
            {
                return;
            }

            // Content that was already fetched, or that has an empty final URL, is logged and
            // falls through to the plain-text fallback below without being added to the cache.
            if (isPreviouslyFetched || sourceContent.getFinalUrl().equals("")) {
                Logger.INSTANCE.error(TAG, ErrorCode.ERR_00000110, "Could not parse malformed JSON nor from history");
            } else if (isPreviewValid(sourceContent)) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                imageUrl = sourceContent.getImages();

                titleView.setText(Html.fromHtml(sourceContent.getTitle()));
                titleView.setVisibility(titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);

                descriptionView.setText(Html.fromHtml(sourceContent.getDescription()));
                descriptionView.setVisibility(descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);

                siteNameView.setText(Html.fromHtml(sourceContent.getSiteName()));
                siteNameView.setVisibility(siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);

                // Both fields take the source URL, so a tap opens it and it is also used to
                // resolve the image URL.
                originalMessage = originalUrl = sourceContent.getUrl();

                if (imageUrl.isEmpty()) {
                    hideImage();
                } else {
                    loadPreviewImageAsync();
                }

                // A successful result is cached so that later binds of this link go straight to
                // `renderPreview`.
                LinkPreviewCache.getInstance().add(sourceContent);

                updatePreviewLayoutParams();
                updatePreviewVisibility();

                // Returns early so that a successful render skips the plain-text fallback.
                return;
            } else {
                Logger.INSTANCE.error(TAG, ErrorCode.ERR_00000111, "not null but insufficient to parse");
                // Marked as failed before caching, so later binds of this link take the cache's
                // `showFallbackTextView` branch.
                sourceContent.setSuccess(false);
                LinkPreviewCache.getInstance().add(sourceContent);
            }

            // `url` holds the full message text given to `renderFallbackPreview`, so the fallback
            // shows the whole message.
            showFallbackTextView(url);
        }

        public String getUrl() {
            return url;
        }

        public void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
    //</editor-fold>
}
