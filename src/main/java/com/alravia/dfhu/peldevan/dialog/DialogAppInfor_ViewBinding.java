/*
 * Connects a DialogAppInfor's icon, permission list and four text fields to views looked up by id.
 * It also routes clicks on the open-app area and on the uninstall view to the dialog's click
 * method. Each lookup throws if the source layout lacks that view. unbind reverses all of this: it
 * nulls the dialog's fields, removes both listeners and drops the view references, and a second
 * call throws.
 */
package com.alravia.dfhu.peldevan.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alravia.dfhu.peldevan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DialogAppInfor_ViewBinding implements Unbinder {
    private DialogAppInfor target;
    /**
     * These view references are kept so that unbind can remove the listeners the constructor sets.
     */
    private View openAppView;
    private View uninstallView;

    @UiThread
    public DialogAppInfor_ViewBinding(DialogAppInfor target, View source) {
        this.target = target;

        target.imIconApp = Utils.findRequiredViewAsType(source, R.id.imIconApp, "field 'imIconApp'", RoundedImageView.class);
        target.rcvPermisson = Utils.findRequiredViewAsType(source, R.id.rcvPermisson, "field 'rcvPermisson'", RecyclerView.class);
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);

        openAppView = Utils.findRequiredView(source, R.id.llOpenApp, "method 'click'");
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a double tap runs click only once.
        openAppView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });

        uninstallView = Utils.findRequiredView(source, R.id.tvUninstall, "method 'click'");
        uninstallView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both views share one handler, and click can tell them apart by the view it
                // receives.
                target.click(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        DialogAppInfor target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imIconApp = null;
        target.rcvPermisson = null;
        target.tvAppName = null;
        target.tvDate = null;
        target.tvSize = null;
        target.tvVersion = null;

        // Removing the listeners stops the anonymous classes, which capture target, from keeping
        // the dialog reachable through the views.
        openAppView.setOnClickListener(null);
        openAppView = null;
        uninstallView.setOnClickListener(null);
        uninstallView = null;
    }
}
