// Stand-in for decoro: formats the text of a field into its mask as the user types.
package ru.tinkoff.decoro.watchers;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import ru.tinkoff.decoro.MaskDescriptor;
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser;

public class DescriptorFormatWatcher implements TextWatcher {

    private final Character[] slots;
    private boolean formatting;

    public DescriptorFormatWatcher(PhoneNumberUnderscoreSlotsParser parser, MaskDescriptor descriptor) {
        slots = parser.parseSlots(descriptor.getRawMask());
    }

    /**
     * Formats the field's present text too.
     */
    public void installOn(TextView textView) {
        textView.addTextChangedListener(this);
        Editable text = textView.getEditableText();
        if (text != null) {
            afterTextChanged(text);
        }
    }

    /**
     * This is empty here, while the library's watcher records the edited range in
     * beforeTextChanged and onTextChanged; this stub instead reformats the whole text in
     * afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Puts the digits of the text into the slots in order. A fixed character of the mask takes the
     * same character of the text, so formatted text stays as it is. The result ends with the last
     * filled slot and the cursor stays after the digit it followed.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        int cursor = Selection.getSelectionEnd(s);
        if (cursor < 0) {
            cursor = s.length();
        }
        StringBuilder out = new StringBuilder();
        int end = 0;
        int newCursor = 0;
        int i = 0;
        for (Character slot : slots) {
            if (slot == null) {
                while (i < s.length() && !Character.isDigit(s.charAt(i))) {
                    i++;
                }
                if (i == s.length()) {
                    break;
                }
                out.append(s.charAt(i));
                end = out.length();
                if (i < cursor) {
                    newCursor = end;
                }
                i++;
            } else {
                if (i < s.length() && s.charAt(i) == slot) {
                    i++;
                }
                out.append(slot.charValue());
            }
        }
        String formatted = out.substring(0, end);
        if (TextUtils.equals(s, formatted)) {
            return;
        }
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
        Selection.setSelection(s, Math.min(newCursor, s.length()));
    }
}
