/*
 * A non-cancellable two-button dialog with no title that reports the choice to a ClickRouter.
 * Continue maps to onCancel and Stop to onConfirm.
 */
package popup;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.alravia.dfhu.peldevan.R;

import dialog.ClickRouter;

/**
 * Asks whether to stop the optimisation under way. Continue calls onCancel, Stop calls onConfirm;
 * either closes the dialog first. Only the buttons close it, so the caller always hears back.
 */
public class BackDialog extends Dialog {
    private final ClickRouter router;

    public BackDialog(Activity activity, ClickRouter router) {
        super(activity);
        this.router = router;
        // Back and outside taps can't close it, so one of the two callbacks always follows.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_back);
        findViewById(R.id.btn_back_cancel).setOnClickListener(v -> {
            // Dismissing before the callback means the router never sees this dialog still
            // showing.
            dismiss();
            router.onCancel();
        });
        findViewById(R.id.btn_back_confirm).setOnClickListener(v -> {
            dismiss();
            router.onConfirm();
        });
    }
}
