/*
 * A PopupWindow tied to the given activity; only the activity reaches the superclass constructor,
 * and onClick has an empty body.
 */
package app.lock.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

public class SimplePopup extends PopupWindow implements View.OnClickListener {

    public SimplePopup(Activity context, String text, boolean reverseColor) {
        super(context);
    }

    @Override
    public void onClick(View v) {
    }
}
