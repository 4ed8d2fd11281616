package com.alravia.dfhu.peldevan.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alravia.dfhu.R;

import bindings.ClickListener;
import bindings.ViewFinder;

public class DialogAppInfor_ViewBinding implements Unbinder {
    private DialogAppInfor target;
    private View firstClickView;
    private View secondClickView;

    @UiThread
    public DialogAppInfor_ViewBinding(DialogAppInfor target, View source) {
        this.target = target;

        // Each id must exist in source with the given type. The quoted name identifies which field
        // the lookup is for.
        target.imIconApp = ViewFinder.findViewAsType(source, R.id.imIconApp, "field 'imIconApp'", RoundedImageView.class);
        target.rcvPermisson = ViewFinder.findViewAsType(source, R.id.rcvPermisson, "field 'rcvPermisson'", RecyclerView.class);
        target.tvAppName = ViewFinder.findViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
        target.tvDate = ViewFinder.findViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvSize = ViewFinder.findViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
        target.tvVersion = ViewFinder.findViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);

        firstClickView = ViewFinder.findView(source, R.id.llOpenApp, "method 'click'");
        // Both listeners call the same click method, so click must tell llOpenApp and tvUninstall
        // apart by the view passed in.
        firstClickView.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View clickedView) {
                // The listener holds target, keeping the dialog reachable while this view keeps
                // its listener.
                target.click(clickedView);
            }
        });

        secondClickView = ViewFinder.findView(source, R.id.tvUninstall, "method 'click'");
        secondClickView.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }
}
