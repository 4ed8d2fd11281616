/*
 * Builds a confirmation dialog whose message is chosen from the permission string or settings
 * action passed to newInstance. That string is kept in the fragment arguments, and onCreateView
 * reads it back, maps it to a string resource and wires the two buttons. The callback is held only
 * in a field.
 */
package com.alravia.dfhu.peldevan.dialog;

import android.Manifest;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alravia.dfhu.peldevan.R;

/**
 * Explains which permission or settings screen is needed and why. The confirm button closes the
 * dialog and runs the callback, which opens the settings screen; the other button only closes it.
 */
public class DialogAskPermission extends DialogFragment {

    public interface ActionCallback {
        void onConfirm();
    }

    private static final String ARG_PERMISSION = "permission";
    private ActionCallback callback;

    /**
     * The permission travels in the arguments Bundle, so it is still there when the fragment is
     * rebuilt from its arguments. The callback is set only on the field, so a rebuilt dialog has
     * none.
     */
    public static DialogAskPermission newInstance(String permission, ActionCallback callback) {
        DialogAskPermission dialog = new DialogAskPermission();
        Bundle args = new Bundle();
        args.putString(ARG_PERMISSION, permission);
        dialog.setArguments(args);
        dialog.callback = callback;
        return dialog;
    }

    /**
     * Both the usage-access settings action and the PACKAGE_USAGE_STATS permission name give the
     * same message, and any other string gets the generic one. The argument must not be null,
     * because a switch on a null String throws NullPointerException.
     */
    private static int messageFor(String permission) {
        switch (permission) {
            case Settings.ACTION_USAGE_ACCESS_SETTINGS:
            case Manifest.permission.PACKAGE_USAGE_STATS:
                return R.string.permission_usage_access;
            case Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS:
                return R.string.permission_notification_access;
            case Settings.ACTION_MANAGE_WRITE_SETTINGS:
                return R.string.permission_write_settings;
            case Settings.ACTION_ACCESSIBILITY_SETTINGS:
                return R.string.permission_accessibility;
            case Settings.ACTION_MANAGE_OVERLAY_PERMISSION:
                return R.string.permission_overlay;
            default:
                return R.string.permission_generic;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ask_permission, container, false);
        TextView message = view.findViewById(R.id.tv_permission_message);
        message.setText(messageFor(getArguments().getString(ARG_PERMISSION)));
        view.findViewById(R.id.btn_permission_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog first, then runs the callback; with no callback this button
                // behaves like cancel.
                dismiss();
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
        view.findViewById(R.id.btn_permission_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
