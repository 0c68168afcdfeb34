/*
 * Wraps the chat bar's text field in a frame that rejects emoji and symbol input, reports focus
 * changes to a callback and keeps a small disabled, enabled or listening state. The inner EditText
 * is inflated once in the constructor; attach and detach add and remove the focus listener. The
 * state enum's hooks set the frame's enabled flag and swap the hint while listening, and
 * getUserInput reads the typed text back as an optional trimmed string.
 */
package com.sytarix.mbl.functionality.ux.va.ui.chatbar;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.sytarix.ecommerce.mobile.R;
import com.google.common.base.Optional;
import com.sytarix.mbl.functionality.ux.va.logging.StateTransitionLogger;

public class UserInputView extends FrameLayout implements View.OnFocusChangeListener {

    private FocusCallback callback;
    private EditText editText;
    private UserInputState state;

    public UserInputView(Context context) {
        super(context);
        initView(context);
    }

    public UserInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout into this frame and installs the emoji filter, so editText is non-null
     * for every later call.
     */
    private void initView(Context context) {
        View root = inflate(context, R.layout.chat_bar_edittext, this);
        editText = root.findViewById(R.id.virtual_assistant_input_edittext);
        editText.setFilters(getInputFilters());
    }

    private boolean isState(UserInputState newState) {
        return state == newState;
    }

    private InputFilter[] getInputFilters() {
        return new InputFilter[] {
            new EmojiInputFilter()
        };
    }

    private int getInputTextLength() {
        int length = editText.getText().toString().length();

        return length;
    }

    public void attach() {
        editText.setOnFocusChangeListener(this);

        // Re-attaching while in LISTENING switches to ENABLED, and LISTENING's exit hook puts the
        // normal hint back.
        if (state == UserInputState.LISTENING) {
            enable();
        }
    }

    public void detach() {
        editText.setOnFocusChangeListener(null);
    }

    public void enable() {
        setState(UserInputState.ENABLED);
    }

    /**
     * Clears focus on the inner EditText only and does not call the superclass.
     */
    @Override
    public void clearFocus() {
        editText.clearFocus();
    }

    public void disable() {
        setState(UserInputState.DISABLED);
    }

    public void startListening() {
        setState(UserInputState.LISTENING);
    }

    public void clearText() {
        if (editText.getText() != null) {
            editText.setText("");
        }
    }

    public void moveCursorToEnd() {
        // Puts the caret after the last character, e.g. at index 5 for "hello".
        editText.setSelection(getInputTextLength());
    }

    public UserInputState getState() {
        return state;
    }

    public Optional<String> getUserInput() {
        Editable editable = editText.getText();

        // The emptiness check runs before trimming, so "   " yields Optional.of("") rather than
        // absent.
        return (editable == null || editable.toString().isEmpty())
            ? Optional.<String>absent()
            : Optional.of(editable.toString().trim());
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (callback != null) {
            callback.onFocusChanged(hasFocus);
        }
    }

    public void setCallback(FocusCallback callback) {
        this.callback = callback;
    }

    public void setHint(@StringRes int hintId) {
        editText.setHint(hintId);
    }

    /**
     * The same guard and exit-then-enter order as the mic view's setState; the field is assigned
     * after the entry hook.
     */
    public void setState(UserInputState newState) {
        if (isState(newState)) {
            return;
        }

        StateTransitionLogger.log(getClass(), state, newState);

        if (state != null) {
            state.onExitState(this);
        }

        newState.onEnterState(this);
        state = newState;
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setUserInput(String text) {
        editText.setText(text);
    }

    public interface FocusCallback {
        void onFocusChanged(boolean hasFocus);
    }

    public enum UserInputState implements StateHandler<UserInputView> {
        DISABLED {
            @Override
            public void onEnterState(UserInputView view) {
                view.setEnabled(false);
            }
        },
        ENABLED {
            @Override
            public void onEnterState(UserInputView view) {
                view.setEnabled(true);
            }
        },
        /**
         * The only state with an exit hook, which restores the default hint when listening ends.
         */
        LISTENING {
            @Override
            public void onEnterState(UserInputView view) {
                view.setEnabled(true);
                view.setHint(R.string.virtual_assistant_chatbar_listening_hint);
            }

            @Override
            public void onExitState(UserInputView view) {
                view.setHint(R.string.virtual_assistant_chatbar_hint);
            }
        }
    }

    /**
     * Rejects an inserted chunk as a whole if any character in it is a surrogate or an
     * OTHER_SYMBOL, and shows a toast.
     */
    private final class EmojiInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            boolean isEmoji = false;

            // Scans only the inserted range [start, end) and stops at the first match; typing
            // "hi😀" drops all three characters, because the emoji is a surrogate pair.
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));

                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    isEmoji = true;
                    break;
                }
            }

            if (isEmoji) {
                Toast.makeText(getContext(), R.string.virtual_assistant_no_emoji_message, Toast.LENGTH_SHORT).show();
                // Returning an empty string replaces the insertion with nothing, while null keeps
                // the source unchanged, as the InputFilter contract defines.
                return "";
            }

            return null;
        }
    }
}
