/*
 * Runs phone boost, power saving or CPU cooling on one screen, chosen by a category code in the
 * intent. A scan view matching the category animates while TaskLoader gathers the running apps;
 * the list then replaces it, with check boxes through AppCheckAdapter and a count that keeps
 * select-all and the boost button in step. Boosting hands the task list to MemoryCleaner, plays
 * the scan view's boost animation and opens the category's result screen.
 */
package com.alravia.dfhu.peldevan.function.phoneboost;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alravia.dfhu.peldevan.Model.TaskInfo;
import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.listAppSelect.AppCheckAdapter;
import com.alravia.dfhu.peldevan.widget.CpuScanView;
import com.alravia.dfhu.peldevan.widget.PowerScanView;
import com.alravia.dfhu.peldevan.widget.RocketScanView;
import com.alravia.dfhu.peldevan.widget.ScanAnimation;

import app.alarm.ItemLookup;
import app.base.CleanerActivity;
import app.tasks.MemoryCleaner;
import app.tasks.TaskLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone boost, power saving and CPU cooling: scans the running apps with the category's scan view,
 * lists them with check boxes, stops the checked ones and opens the category's result screen.
 */
public class PhoneBoostActivity extends CleanerActivity {

    /**
     * Holds the category's int code, not the enum, so it is read back with
     * ItemLookup.findItemByCode.
     */
    private static final String EXTRA_CATEGORY = "data open function";

    @BindView(R.id.cbSelectAll)
    CheckBox cbSelectAll;
    @BindView(R.id.imBackToolbar)
    ImageView imBack;
    @BindView(R.id.imMenuToolbar)
    ImageView imMenuToolbar;
    @BindView(R.id.llPhoneBooster)
    RelativeLayout llPhoneBooster;
    @BindView(R.id.cpuScanView)
    CpuScanView mCpuScanView;
    @BindView(R.id.powerScanView)
    PowerScanView mPowerScanView;
    @BindView(R.id.rocketScanView)
    RocketScanView mRocketScanView;
    @BindView(R.id.rcvApp)
    RecyclerView rcvAppRunning;
    @BindView(R.id.tvBoost)
    TextView tvBoost;
    @BindView(R.id.tvContentHeader)
    TextView tvContentHeader;
    @BindView(R.id.tvNumberAppKill)
    TextView tvNumberAppKill;
    @BindView(R.id.tvSelectAll)
    TextView tvSelectAll;
    @BindView(R.id.tvToolbar)
    TextView tvToolbar;

    private ItemLookup.ScanCategory category;
    private View scanView;
    private final List<TaskInfo> tasks = new ArrayList<>();
    private AppCheckAdapter adapter;

    public static void start(Context context, ItemLookup.ScanCategory category) {
        Intent intent = new Intent(context, PhoneBoostActivity.class);
        intent.putExtra(EXTRA_CATEGORY, category.code);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_boost);
        ButterKnife.bind(this);
        // A missing extra defaults to the phone boost code, and a code that no category matches
        // also falls back to PHONE_BOOST.
        category = ItemLookup.findItemByCode(getIntent().getIntExtra(EXTRA_CATEGORY, ItemLookup.ScanCategory.PHONE_BOOST.code));
        if (category == null) {
            category = ItemLookup.ScanCategory.PHONE_BOOST;
        }
        tvToolbar.setText(category.labelRes);
        // PHONE_BOOST uses the rocket view, POWER_SAVING the power view, and every other category
        // the CPU view.
        if (category == ItemLookup.ScanCategory.PHONE_BOOST) {
            scanView = mRocketScanView;
        } else if (category == ItemLookup.ScanCategory.POWER_SAVING) {
            scanView = mPowerScanView;
        } else {
            scanView = mCpuScanView;
        }
        // All three scan views are hidden first so only the chosen one shows; the app list stays
        // hidden until the tasks load.
        mRocketScanView.setVisibility(View.GONE);
        mPowerScanView.setVisibility(View.GONE);
        mCpuScanView.setVisibility(View.GONE);
        scanView.setVisibility(View.VISIBLE);
        llPhoneBooster.setVisibility(View.GONE);
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rcvAppRunning.setLayoutManager(new LinearLayoutManager(this));
        ((ScanAnimation) scanView).startScan();
        // onTitleReady passes each app name to the scan animation as it is found, and
        // onTasksLoaded ends the scan with the full list. The chosen view must implement
        // ScanAnimation for these casts.
        new TaskLoader(new TaskLoader.TaskCallback() {
            @Override
            public void onTitleReady(String title) {
                ((ScanAnimation) scanView).showApp(title);
            }

            @Override
            public void onTasksLoaded(List<TaskInfo> loaded) {
                showTasks(loaded);
            }
        }).execute();
    }

    private void showTasks(List<TaskInfo> loaded) {
        // The adapter shares this list, so the select-all loop and updateCount see the same
        // TaskInfo objects the rows toggle.
        tasks.addAll(loaded);
        scanView.setVisibility(View.GONE);
        llPhoneBooster.setVisibility(View.VISIBLE);
        adapter = new AppCheckAdapter(tasks, true, new AppCheckAdapter.OnCheckListener() {
            @Override
            public void onCheckChanged(TaskInfo task) {
                updateCount();
            }
        });
        rcvAppRunning.setAdapter(adapter);
        if (tasks.isEmpty()) {
            tvContentHeader.setText(R.string.boost_nothing);
        } else {
            tvContentHeader.setText(getString(R.string.boost_found, tasks.size()));
        }
        updateCount();
    }

    /**
     * Select-all shows checked only when the list is non-empty and every app is checked, and
     * boosting needs at least one checked app. For example, 3 of 5 checked gives select-all off
     * and the button enabled.
     */
    private void updateCount() {
        int checked = 0;
        for (TaskInfo task : tasks) {
            if (task.isChceked()) {
                checked++;
            }
        }
        tvNumberAppKill.setText(getString(R.string.boost_selected, checked));
        cbSelectAll.setChecked(!tasks.isEmpty() && checked == tasks.size());
        tvBoost.setEnabled(checked > 0);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.cbSelectAll:
                // The box has already toggled itself; every app follows it.
                for (TaskInfo task : tasks) {
                    task.setChceked(cbSelectAll.isChecked());
                }
                adapter.notifyDataSetChanged();
                updateCount();
                break;
            case R.id.imMenuToolbar:
                openIgnoreList();
                break;
            case R.id.tvBoost:
                boost();
                break;
        }
    }

    /**
     * Only the checked apps are handed to the animation.
     */
    private void boost() {
        List<TaskInfo> checked = new ArrayList<>();
        for (TaskInfo task : tasks) {
            if (task.isChceked()) {
                checked.add(task);
            }
        }
        llPhoneBooster.setVisibility(View.GONE);
        scanView.setVisibility(View.VISIBLE);
        // MemoryCleaner picks the checked apps itself.
        new MemoryCleaner(this, tasks).execute();
        ((ScanAnimation) scanView).startBoost(checked, new Runnable() {
            @Override
            public void run() {
                openResultScreen(category);
                finish();
            }
        });
    }
}
