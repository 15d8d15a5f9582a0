/*
 * Toggles an EditText between editable with focus and read-only with grey text.
 */
package com.valnovan.department.ui.utils;

import android.graphics.Color;
import android.widget.EditText;

public class EditTextUtil {
    public static void doEditText(EditText editText,boolean focus){
        if (focus) {
            editText.setFocusable(true);
            editText.setCursorVisible(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
        }else {
            // Read-only mode also turns off long-click and greys the text, but the editable branch
            // doesn't restore either.
            editText.setFocusable(false);
            editText.setCursorVisible(false);
            editText.setFocusableInTouchMode(false);
            editText.setLongClickable(false);
            editText.setTextColor(Color.parseColor("#999999"));
        }
    }
}
