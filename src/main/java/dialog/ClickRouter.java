/*
 * Lets one listener type serve all three dialogs. A caller overrides just the methods its dialog's
 * buttons call, and the rest stay no-ops.
 */
package dialog;

/**
 * Receives the button presses of the app's small confirm dialogs (ExitDialog, BackDialog,
 * OptimizeDialog). Each dialog calls only the methods of its own buttons, so every method does
 * nothing unless the caller overrides it.
 */
public interface ClickRouter {
    default void onConfirm() {
    }

    default void onDismiss() {
    }

    default void onCancel() {
    }

    default void onOptimize() {
    }
}
