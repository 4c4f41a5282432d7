// Plain stand-in for EmojiCompat's EmojiTextWatcher (emoji processing is not rebuilt): it leaves typed text as is.
package emojiinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Empty; EmojiCompat's watcher turns new text into emoji spans here.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
    }
}
