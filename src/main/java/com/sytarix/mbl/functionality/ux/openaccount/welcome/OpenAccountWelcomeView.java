/*
 * Presents the welcome chat as a scrolling list of messages with a text field that appears only
 * when a message asks for typed input. The presenter must be set, and startConversation must run
 * before the other flows, because that is where the adapter is created. The view then posts
 * received messages after short delays and appends option rows. It answers option picks by
 * trimming the rows that followed, and answers edit requests by removing rows and reopening the
 * input. Delayed work is posted on the RecyclerView, so it runs on the UI thread after the given
 * delay.
 */
package com.sytarix.mbl.functionality.ux.openaccount.welcome;

import androidx.core.view.AccessibilityDelegateCompat;
import SelvoFen.view.ViewUtils2;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import SelvoFen.welcomechat.MessageHeaderItem;
import SelvoFen.welcomechat.OptionMessageItem;
import SelvoFen.welcomechat.ReceivedMessageItem;
import SelvoFen.welcomechat.SentMessageItem;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model.AccountOpenWelcomeOptionMessage;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model.AccountOpenWelcomeReceiverMessage;
import com.sytarix.mbl.functionality.ux.openaccount.welcome.viewholders.SentMessageViewHolder;

import java.util.Objects;

import java.util.List;
import java.util.Map;

public class OpenAccountWelcomeView extends LinearLayout
        implements OpenAccountWelcomeContract.OpenAccountWelcomeContractView,
                OpenAccountWelcomeAdapter.OpenAccountWelcomeAdapterListener {

    @BindDrawable(R.drawable.transparent_message_divider_14dp)
    Drawable divider;

    @BindString(R.string.account_open_welcome_message)
    String welcomeMessageString;

    @BindView(R.id.oa_welcome_image_scroll_view)
    ScrollView imageScrollView;

    @BindView(R.id.oa_welcome_recycler_view)
    RecyclerView messageRecyclerView;

    @BindView(R.id.oa_welcome_message_edittext)
    EditText messageEditText;

    public OpenAccountWelcomeAdapter adapter;

    /**
     * Maps each option parent id to the adapter position of the option last picked under it, which
     * is used to deselect the earlier pick when a sibling is chosen.
     */
    public SparseIntArray parentPositions = new SparseIntArray();

    public OpenAccountWelcomeContract.OpenAccountWelcomePresenter presenter;

    public OpenAccountWelcomeView(@Nonnull Context context) {
        super(context);

        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.open_account_welcome_screen, this);
        ButterKnife.bind(this);

        // The header image scroll view is disabled at setup.
        imageScrollView.setEnabled(false);

        messageRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps a short conversation anchored to the bottom, as in a chat.
        layoutManager.setStackFromEnd(true);
        messageRecyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(divider);
        messageRecyclerView.addItemDecoration(dividerItemDecoration);

        messageEditText.setOnEditorActionListener(this::onEditorAction);
        ViewUtils2.setAccessibilityDelegate(
                messageEditText,
                new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(
                            View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        // Relate the edit text's node to the message list
                        info.setTraversalAfter(messageRecyclerView);
                    }
                });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // A drop in available height, such as from 1800 to 1100 px when the soft keyboard opens,
        // schedules a scroll so the newest message stays in view.
        if (this.getHeight() > height) {
            scheduleScroll();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Moves the message list to its last item.
     */
    private void scrollToBottom() {
        // Set scroll to bottom
        messageRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public ViewGroup getPageView() {
        return this;
    }

    @Override
    public ViewGroup getPageViewChild() {
        return this;
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        return ViewHelper.getString(this, resId, formatArgs);
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void setPresenter(
            @Nonnull
                    OpenAccountWelcomeContract.OpenAccountWelcomePresenter
                            openAccountWelcomePresenter) {
        presenter = openAccountWelcomePresenter;
    }

    @Override
    public void startConversation() {
        // The input field stays hidden until a received message asks for user_input.
        messageEditText.setVisibility(View.GONE);

        // Each call installs a new adapter with this view as its listener, which starts the list
        // from scratch.
        adapter = new OpenAccountWelcomeAdapter(this);
        messageRecyclerView.setAdapter(adapter);

        // The header becomes row 0, so the first received message lands at row 1.
        adapter.addItem(new MessageHeaderItem(welcomeMessageString));

        // Show the first received message after the header
        postReceiverMessage(presenter.getReceiverMessage(0), 700);
    }

    @Override
    public void trackEvent(@Nonnull String actionName, @Nonnull Map<String, String> dataMap) {
        PhoneUtils.callWithTracking(getContext(), actionName, dataMap);
    }

    @Override
    public void onOptionSelected(int position, AccountOpenWelcomeOptionMessage optionMessage) {
        Integer nextPosition = optionMessage.nextReceiverPositionFromList();
        Integer parentId = optionMessage.parentId();
        if (nextPosition != null) {

            // Remove the messages after the selected option, keeping options of the same parent
            int total = adapter.getItemCount() - 1;
            if (total > position) {
                for (int i = total; i > position; i--) {
                    Object model = adapter.getItem(i).getModel();
                    if (!(model instanceof AccountOpenWelcomeOptionMessage)
                            || !Objects.equals(
                                    parentId,
                                    ((AccountOpenWelcomeOptionMessage) model).parentId())) {
                        adapter.removeItem(i);
                    }
                }
            }

            // With no delay, the follow-up appears right after the trim.
            postReceiverMessage(presenter.getReceiverMessage(nextPosition), 0);
        } else {
            // Options without a next message are left for the presenter to handle.
            presenter.handleOptionWithoutNext(optionMessage);
        }

        // Deselect previous option matching parent id
        if (parentId != null) {
            int lastSelectedPosition = parentPositions.get(parentId, -1);
            // The -1 default for an unseen parent, and row 0, which holds the header, both fail
            // the > 0 test, so nothing is deselected for a first pick.
            if (lastSelectedPosition > 0 && lastSelectedPosition != position) {
                adapter.deselectOption(lastSelectedPosition);
            }

            parentPositions.put(parentId, position);
        }

        // Record the selected option id
        presenter.recordOptionId(optionMessage.optionId());
    }

    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        String message = messageEditText.getText().toString().trim();
        // Only the Done action with non-blank trimmed text is consumed; returning false otherwise
        // lets the default editor action run.
        if (i == EditorInfo.IME_ACTION_DONE && !TextUtils.isEmpty(message)) {
            PhoneUtils.hideKeyboardForView(getContext(), messageEditText);

            // The field is emptied and hidden before the sent row is added, so the same text
            // cannot be submitted twice.
            messageEditText.setText(null);
            messageEditText.setVisibility(View.GONE);
            messageEditText.clearFocus();

            sendUserMessage(message);

            // Focus moves to the new row's edit button after 1300 ms, once the row has been laid
            // out.
            scheduleEditFocus();

            // The presenter hears about the text only after the view has already shown it as a
            // sent message.
            presenter.sendMessage(message);
            presenter.onUserInputDone();
        } else {
            return false;
        }
        return true;
    }

    public final void sendUserMessage(@Nonnull String message) {
        adapter.addItem(new SentMessageItem(message));
        // scroll to bottom
        scheduleScroll();

        // The reply after typed input is always the received message at index 2, posted 300 ms
        // later.
        AccountOpenWelcomeReceiverMessage nextMessage = presenter.getReceiverMessage(2);

        postReceiverMessage(nextMessage, 300);
    }

    public final void postReceiverMessage(
            @Nullable AccountOpenWelcomeReceiverMessage message, long delayMs) {
        // A null message, meaning the presenter has none for that index, ends the flow quietly.
        if (message == null) return;
        messageRecyclerView.postDelayed(() -> showReceiverMessage(message), delayMs);
    }

    // Scroll once the pending layout pass has run
    public final void scheduleScroll() {
        messageRecyclerView.post(this::scrollToBottom);
    }

    public final void showReceiverMessage(AccountOpenWelcomeReceiverMessage message) {
        // Add the received message to the list
        adapter.addItem(new ReceivedMessageItem(message));

        scheduleScroll();

        // Messages with any type other than options or user_input add only the received row.
        if ("options".equals(message.nextMessageType())) {
            showOptions(message.options());
        } else if ("user_input".equals(message.nextMessageType())) {
            messageEditText.setVisibility(View.VISIBLE);
            messageEditText.requestFocus();
            // The keyboard is opened one second after the field appears.
            messageRecyclerView.postDelayed(this::showKeyboard, 1000);
        }
    }

    public final void focusEditButton() {
        // Only rows currently attached to the RecyclerView are scanned, and the first sent-message
        // row with an edit button takes focus.
        for (int i = 0; i < messageRecyclerView.getChildCount(); i++) {
            if (messageRecyclerView.getChildViewHolder(messageRecyclerView.getChildAt(i))
                    instanceof SentMessageViewHolder) {
                View editButton =
                        messageRecyclerView
                                .getChildViewHolder(messageRecyclerView.getChildAt(i))
                                .itemView
                                .findViewById(R.id.zip_edit_button);
                if (editButton != null) {
                    editButton.requestFocus();
                    editButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    break;
                }
            }
        }
    }

    public final void showOptions(@Nonnull List<AccountOpenWelcomeOptionMessage> optionMessages) {
        for (AccountOpenWelcomeOptionMessage optionMessage : optionMessages) {
            adapter.addItem(new OptionMessageItem(optionMessage));
            // scroll to bottom
            scheduleScroll();
        }
    }

    public final void scheduleEditFocus() {
        messageRecyclerView.postDelayed(this::focusEditButton, 1300);
    }

    public final void showKeyboard() {
        PhoneUtils.showKeyboard(getContext(), messageEditText, true);
    }

    @Override
    public void onEditRequested(int position, CharSequence e164String) {
        // Remove all messages starting from given index
        int positionCount = adapter.getItemCount() - 1;
        // Removes from the end down to the edited row inclusive; for example, with 8 rows and
        // position 5, rows 7, 6 and 5 are removed.
        if (positionCount >= position) {
            for (int i = positionCount; i >= position; i--) {
                adapter.removeItem(i);
            }
        }

        // Set text
        messageEditText.setText(e164String);
        // The cursor is placed after the restored text so that typing continues at its end.
        messageEditText.setSelection(e164String.length());

        // Show edit text box and open keyboard
        messageEditText.setVisibility(View.VISIBLE);
        messageEditText.requestFocus();
        PhoneUtils.showKeyboard(getContext(), messageEditText, true);
    }
}
