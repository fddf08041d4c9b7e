/*
 * Moves a white circle drawable to the right of a SwitchCompat when checked and to the left when
 * not; the zeros clear the other slots.
 */
package com.sybetra.gpay.ui.utils;

import androidx.appcompat.widget.SwitchCompat;

import com.sybetra.gpay.R;

public class SwitchToggleHelper {

    public static void setButtonCheckedBackGround(SwitchCompat switchCompat, boolean switchCompatChecked) {
        if (switchCompatChecked) {
            switchCompat.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.white_circle, 0);
        } else {
            switchCompat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.white_circle, 0, 0, 0);
        }
    }
}
