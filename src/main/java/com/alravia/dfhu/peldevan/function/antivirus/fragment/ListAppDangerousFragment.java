/*
 * Lists the apps handed over by newInstance and lets the user inspect or uninstall them. The
 * fragment keeps its own ArrayList, filled by addAll. onCreateView binds the rows through
 * GenericAdapter and opens DialogAppInfor on a tap. onResume prunes apps whose package no longer
 * exists before updating the count. Because pruning runs on every resume, apps removed through the
 * details dialog or the uninstall-all button disappear once this fragment is shown again.
 */
package com.alravia.dfhu.peldevan.function.antivirus.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alravia.dfhu.peldevan.Model.TaskInfo;
import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.dialog.DialogAppInfor;

import app.cleanup.ui.GenericAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The apps a full scan flagged: each row shows the virus found in it, or how many dangerous
 * permissions it holds, and opens the app's details. Uninstalled apps leave the list on return.
 */
public class ListAppDangerousFragment extends Fragment {

    ImageView imBackToolbar;
    RecyclerView rcvApp;
    TextView tvTitle;
    TextView tvToolbar;

    private Unbinder unbinder;
    private String title;
    /**
     * Final list, filled only in newInstance and shrunk only in onResume.
     */
    private final ArrayList<TaskInfo> apps = new ArrayList<>();

    /**
     * Title and apps are set on fields, not arguments. addAll copies the elements, so later
     * changes to the caller's list do not reach this one.
     */
    public static ListAppDangerousFragment newInstance(String title, List<TaskInfo> apps) {
        ListAppDangerousFragment fragment = new ListAppDangerousFragment();
        fragment.title = title;
        fragment.apps.addAll(apps);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_app_dangerous, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvToolbar.setText(title);
        rcvApp.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvApp.setAdapter(new GenericAdapter<TaskInfo>(R.layout.item_app_dangerous, apps,
                (itemView, task) -> {
                    // A row with no virus name shows its dangerous-permission count, so 3
                    // permissions picks the plural form for 3; otherwise the virus name takes the
                    // count's place.
                    PackageManager pm = itemView.getContext().getPackageManager();
                    ((ImageView) itemView.findViewById(R.id.im_app_icon)).setImageDrawable(task.getAppinfo().loadIcon(pm));
                    ((TextView) itemView.findViewById(R.id.tv_app_title)).setText(task.getTitle());
                    ((TextView) itemView.findViewById(R.id.tv_app_issue)).setText(TextUtils.isEmpty(task.getVirusName())
                            ? getResources().getQuantityString(R.plurals.antivirus_permissions,
                            task.getLstPermissonDangerous().size(), task.getLstPermissonDangerous().size())
                            : task.getVirusName());
                    return null;
                },
                task -> {
                    // Opens the details dialog for the tapped app, from which it can be opened or
                    // uninstalled.
                    new DialogAppInfor(getContext(), task).show();
                    return null;
                }));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        PackageManager pm = requireContext().getPackageManager();
        // Iterator.remove is used because removing from the list inside a for-each loop would
        // throw ConcurrentModificationException.
        for (Iterator<TaskInfo> it = apps.iterator(); it.hasNext(); ) {
            try {
                // Only the exception matters here: a package the system cannot find means the app
                // was uninstalled, and it is removed.
                pm.getApplicationInfo(it.next().getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                it.remove();
            }
        }
        // Runs after onCreateView, so the adapter is already set. The title count then reflects
        // the pruned size, so 4 apps with one removed shows 3.
        rcvApp.getAdapter().notifyDataSetChanged();
        tvTitle.setText(getResources().getQuantityString(R.plurals.antivirus_apps, apps.size(), apps.size()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.imBackToolbar:
                requireActivity().onBackPressed();
                break;
            case R.id.tvUninstallAll:
                for (TaskInfo task : apps) {
                    // Starts one uninstall request per listed app, back to back; the list itself
                    // is pruned only on the next resume.
                    startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + task.getPackageName())));
                }
                break;
        }
    }
}
