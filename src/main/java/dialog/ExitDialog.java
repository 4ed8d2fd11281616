/*
 * A two-button dialog with no title. It reports which button was pressed to a ClickRouter.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.alravia.dfhu.peldevan.R;

/**
 * Asks whether to leave the screen. Leave calls onConfirm, Stay calls onDismiss; either closes
 * the dialog first.
 */
public class ExitDialog extends Dialog {
    private final ClickRouter router;

    /**
     * The dialog stays cancelable, so Back closes it without calling the router at all.
     */
    public ExitDialog(Activity activity, ClickRouter router) {
        super(activity);
        this.router = router;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exit);
        findViewById(R.id.btn_exit_confirm).setOnClickListener(v -> {
            // Dismissing first means the dialog is already gone when the router acts, for example
            // by finishing the activity.
            dismiss();
            router.onConfirm();
        });
        findViewById(R.id.btn_exit_dismiss).setOnClickListener(v -> {
            dismiss();
            router.onDismiss();
        });
    }
}
