/*
 * Shows the details of one scanned app in a dialog with no title bar. The constructor fills every
 * view once, from the TaskInfo and the package manager, and lists the app's dangerous permissions
 * through PermissionAppAdapter. The click handler acts on the app's package name and then always
 * dismisses the dialog.
 */
package com.alravia.dfhu.peldevan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alravia.dfhu.peldevan.Model.TaskInfo;
import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.adapter.PermissionAppAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

import app.alarm.AppHelper;

/**
 * One scanned app: icon, name, install date, size, version and the dangerous permissions it
 * holds, with buttons to open or uninstall it.
 */
public class DialogAppInfor extends Dialog {

    RoundedImageView imIconApp;
    RecyclerView rcvPermisson;
    TextView tvAppName;
    TextView tvDate;
    TextView tvSize;
    TextView tvVersion;

    private final TaskInfo taskInfo;

    public DialogAppInfor(Context context, TaskInfo taskInfo) {
        super(context);
        this.taskInfo = taskInfo;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_app_infor);
        ButterKnife.bind(this);
        PackageManager pm = context.getPackageManager();
        imIconApp.setImageDrawable(taskInfo.getAppinfo().loadIcon(pm));
        tvAppName.setText(taskInfo.getTitle());
        // Size is the length of the installed APK at sourceDir, formatted by AppHelper;
        // File.length gives 0 when that file cannot be read.
        tvSize.setText(AppHelper.formatFileSize(new File(taskInfo.getAppinfo().sourceDir).length()));
        try {
            // If the package has gone, NameNotFoundException skips both date and version. Those
            // two views keep whatever the layout set, while the icon, name, size and permissions
            // stay filled.
            PackageInfo info = pm.getPackageInfo(taskInfo.getPackageName(), 0);
            tvDate.setText(DateFormat.getDateInstance().format(new Date(info.firstInstallTime)));
            tvVersion.setText(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        rcvPermisson.setLayoutManager(new LinearLayoutManager(context));
        rcvPermisson.setAdapter(new PermissionAppAdapter(taskInfo.getLstPermissonDangerous()));
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.llOpenApp:
                Intent launch = getContext().getPackageManager().getLaunchIntentForPackage(taskInfo.getPackageName());
                // An app without a launcher entry gives a null intent, so nothing starts, but the
                // dialog still closes.
                if (launch != null) {
                    getContext().startActivity(launch);
                }
                break;
            case R.id.tvUninstall:
                // ACTION_DELETE with a package: URI asks the system to uninstall; the user
                // confirms the removal on the system prompt, outside this dialog.
                getContext().startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + taskInfo.getPackageName())));
                break;
        }
        // Reached for every clicked view, including ids not handled above.
        dismiss();
    }
}
