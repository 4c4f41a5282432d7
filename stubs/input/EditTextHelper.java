// Plain stand-in for emoji2's EmojiEditTextHelper (emoji2 is not served): keeps its EditText.
package input;

import android.widget.EditText;

public class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
