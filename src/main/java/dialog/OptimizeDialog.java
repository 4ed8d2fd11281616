/*
 * A two-button dialog with no title that reports the chosen action to a ClickRouter. It can't be
 * cancelled, so one of its two callbacks always follows once it is shown.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.alravia.dfhu.peldevan.R;

/**
 * Offers to go on optimising or to stop. Optimize calls onOptimize, Cancel calls onCancel;
 * either closes the dialog first. Only the buttons close it, so the caller always hears back.
 */
public class OptimizeDialog extends Dialog {
    private final ClickRouter router;

    public OptimizeDialog(Activity activity, ClickRouter router) {
        super(activity);
        this.router = router;
        // With this off, Back does not close the dialog and no callback is skipped.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_optimize);
        findViewById(R.id.btn_optimize_cancel).setOnClickListener(v -> {
            // The dialog is closed before the router runs, so a router that finishes the activity
            // or opens another dialog never finds this one still on screen.
            dismiss();
            router.onCancel();
        });
        findViewById(R.id.btn_optimize_confirm).setOnClickListener(v -> {
            dismiss();
            router.onOptimize();
        });
    }
}
