/*
 * Reformats a phone-number field into dash-separated groups of three characters, three characters
 * and the rest, as the user types or deletes one character at a time. Both edit paths strip the
 * dashes, regroup what remains, write it back and place the cursor just after the edit. Around
 * each write the watcher detaches itself from the EditText and reattaches afterwards, so its own
 * setText does not re-enter onTextChanged. Any other edit, such as a paste or a multi-character
 * replacement, is left as typed.
 */
package com.sybetra.gpay.ui.utils;

import android.widget.EditText;

public class PhoneNumberTextWatcher implements SimpleTextWatcher {

    private static final String TAG = "PhoneNumberTextWatcher";
    private EditText editText;


    /**
     * Does not attach itself; the caller must add it to this same EditText with
     * addTextChangedListener.
     */
    public PhoneNumberTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (before == 0 && count == 1) {
            String str = s.toString();
            if (str == null || str.length() <= 0) {
                editText.removeTextChangedListener(this);
                editText.setText("");
                editText.addTextChangedListener(this);
                return;
            }

            String str1 = "";
            String str2 = "";
            String str3 = "";
            str = str.replace("-", "");
            // Example: typing 7 after 123-456 gives 123-4567, which is stripped to 1234567 and
            // split into 123, 456 and 7, rebuilding as 123-456-7.
            if (str.length() >= 3)
                str1 = str.substring(0, 3);
            else if (str.length() < 3)
                str1 = str.substring(0, str.length());

            if (str.length() >= 6) {
                str2 = str.substring(3, 6);
                str3 = str.substring(6, str.length());
            } else if (str.length() > 3 && str.length() < 6) {
                str2 = str.substring(3, str.length());
            }

            StringBuffer stringBuffer = new StringBuffer();
            if (str1 != null && str1.length() > 0) {
                stringBuffer.append(str1);
            }
            if (str2 != null && str2.length() > 0) {
                stringBuffer.append("-");
                stringBuffer.append(str2);
            }
            if (str3 != null && str3.length() > 0) {
                stringBuffer.append("-");
                stringBuffer.append(str3);
            }

            editText.removeTextChangedListener(this);
            editText.setText(stringBuffer.toString());

            int position = start;

            // start is where the new character sat in the old text; at 3 or 7 a dash now comes
            // before it, so the cursor skips one extra place. In the example above start is 7, so
            // the cursor lands at 9, after the 7.
            if ((position == 3) || (position == 7)) {
                position += 2;
            } else {
                position += 1;
            }

            // Regrouping can leave the text shorter than the computed position, so the cursor is
            // clamped to the end.
            if (position <= editText.getText().toString().length())
                editText.setSelection(position);
            else
                editText.setSelection(editText.getText().toString().length());

            editText.addTextChangedListener(this);

        }
        if (before == 1 && count == 0) {

            String str = s.toString();
            if (str == null || str.length() <= 0) {
                editText.removeTextChangedListener(this);
                editText.setText("");
                editText.addTextChangedListener(this);
                return;
            }

            String str1 = "";
            String str2 = "";
            String str3 = "";
            str = str.replace("-", "");
            // In formatted text, indexes 3 and 7 hold the dashes, so deleting a dash also removes
            // the digit before it. Example: deleting the dash of 123-456 leaves 123456, index 2 is
            // removed to give 12456, and that rebuilds as 124-56.
            if (start == 3) {
                str = removeCharAt(str, start - 1, (s.toString().length()) - 1);
            } else if (start == 7) {
                str = removeCharAt(str, start - 2, (s.toString().length()) - 2);
            }

            if (str.length() >= 3) {
                str1 = str.substring(0, 3);
            } else if (str.length() < 3) {
                str1 = str.substring(0, str.length());
            }

            if (str.length() >= 6) {
                str2 = str.substring(3, 6);
                str3 = str.substring(6, str.length());
            } else if (str.length() > 3 && str.length() < 6) {
                str2 = str.substring(3, str.length());
            }

            StringBuffer stringBuffer = new StringBuffer();
            if (str1 != null && str1.length() > 0) {
                stringBuffer.append(str1);
            }
            if (str2 != null && str2.length() > 0) {
                stringBuffer.append("-");
                stringBuffer.append(str2);
            }
            if (str3 != null && str3.length() > 0) {
                stringBuffer.append("-");
                stringBuffer.append(str3);
            }

            editText.removeTextChangedListener(this);
            editText.setText(stringBuffer.toString());
            // Steps the cursor back over the removed digit; in the example above it ends at 2,
            // just after the 2.
            int position = start;

            if ((position == 3) || (position == 7)) {
                position = position - 1;
            }

            if (position <= editText.getText().toString().length())
                editText.setSelection(position);
            else
                editText.setSelection(editText.getText().toString().length());

            editText.addTextChangedListener(this);
        }

    }


    /**
     * Returns s without the character at pos. When length is not greater than pos, everything from
     * pos onward is dropped instead.
     */
    public static String removeCharAt(String s, int pos, int length) {
        String substring = "";
        if (length > pos) {
            substring = s.substring(pos + 1);
        }
        return s.substring(0, pos) + substring;
    }


}
