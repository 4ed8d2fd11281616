/*
 * Manages the game-boost screen. The list of chosen games is rebuilt on each resume from
 * AppSelectActivity's GAME_BOOST selection and shown in a four-column grid, whose last cell, a
 * null entry, opens the picker. Tapping a game shows a rocket overlay over its icon and runs
 * BoostTask. When the task reports back, the screen hides the overlay, refreshes the memory gauge
 * and launches the game. The hide-notifications switch only stores its state in shared
 * preferences.
 */
package com.alravia.dfhu.peldevan.function.gameboost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.adapter.AppIconAdapter;
import com.alravia.dfhu.peldevan.function.BoostTask;
import com.alravia.dfhu.peldevan.function.listAppSelect.AppSelectActivity;
import com.alravia.dfhu.peldevan.widget.circularprogressindicator.CircularProgressIndicator;

import app.alarm.AppHelper;
import app.base.CleanerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Game booster: the memory in use, the chosen games with an add cell, and a hide-notifications
 * switch. Tapping a game plays the rocket over its icon, frees memory as the quick boost does and
 * opens the game.
 */
public class GameBoostActivity extends CleanerActivity {

    @BindView(R.id.cbHideNotification)
    SwitchCompat cbHideNotification;
    @BindView(R.id.imBackToolbar)
    ImageView imBackToolbar;
    @BindView(R.id.imIconApp)
    ImageView imIconApp;
    @BindView(R.id.imRocketBoost)
    ImageView imRocketBoost;
    @BindView(R.id.llAnimationBoost)
    RelativeLayout llAnimationBoost;
    @BindView(R.id.prgRamUsed)
    CircularProgressIndicator prgRamUsed;
    @BindView(R.id.rcvGameBoost)
    RecyclerView rcvGameBoost;
    @BindView(R.id.tvNumberApp)
    TextView tvNumberApp;
    @BindView(R.id.tvRamUsed)
    TextView tvRamUsed;
    @BindView(R.id.tvToolbar)
    TextView tvTitleToolbar;

    /** The chosen games, then null for the add cell. */
    private final List<String> games = new ArrayList<>();
    /**
     * Built once around the games list, which onResume refills in place before notifying the
     * adapter.
     */
    private AppIconAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_booster);
        ButterKnife.bind(this);
        tvTitleToolbar.setText(R.string.game_boost_screen_title);
        llAnimationBoost.setVisibility(View.GONE);
        imBackToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The switch state lives under "game hide notification" in MyPreferences. It is unchecked
        // when never set, and it is written on every toggle with apply, which does not block.
        final SharedPreferences prefs = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        cbHideNotification.setChecked(prefs.getBoolean("game hide notification", false));
        cbHideNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.edit().putBoolean("game hide notification", isChecked).apply();
            }
        });
        rcvGameBoost.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new AppIconAdapter(games);
        adapter.setListener(new AppIconAdapter.OnAppClickListener() {
            @Override
            public void onAppSelected(String packageName) {
                // A null package is the trailing add cell, so it opens the picker instead of
                // starting a boost.
                if (packageName == null) {
                    AppSelectActivity.start(GameBoostActivity.this, AppSelectActivity.Mode.GAME_BOOST);
                } else {
                    boostGame(packageName);
                }
            }
        });
        rcvGameBoost.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Games chosen in the picker show on return; uninstalled ones are left out.
        games.clear();
        for (String pkg : AppSelectActivity.getSelected(this, AppSelectActivity.Mode.GAME_BOOST)) {
            // The launch-intent check is the filter: a package the system cannot start has no
            // launch intent.
            if (getPackageManager().getLaunchIntentForPackage(pkg) != null) {
                games.add(pkg);
            }
        }
        // The count is taken before the add cell is appended. For example, 3 chosen games with 1
        // gone shows 2, while the list holds 3 entries.
        tvNumberApp.setText(getString(R.string.game_count, games.size()));
        games.add(null);
        adapter.notifyDataSetChanged();
        showRamUsed();
    }

    private void showRamUsed() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // Used memory is total minus available: 4000 total and 1000 available gives 3000 used,
        // which is 75 percent. The product is a long, so used times 100 cannot overflow an int,
        // and a total of 0 shows 0 instead of dividing by zero.
        long used = info.totalMem - info.availMem;
        prgRamUsed.setProgress(used, info.totalMem);
        tvRamUsed.setText(getString(R.string.percent, info.totalMem > 0 ? (int) (used * 100 / info.totalMem) : 0));
    }

    private void boostGame(final String pkg) {
        // If the icon lookup fails, the system's default activity icon is used, so the overlay is
        // never blank.
        try {
            imIconApp.setImageDrawable(getPackageManager().getApplicationIcon(pkg));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            imIconApp.setImageDrawable(getPackageManager().getDefaultActivityIcon());
        }
        llAnimationBoost.setVisibility(View.VISIBLE);
        // Resets the rocket to its start, so a second boost flies again from the bottom.
        imRocketBoost.setTranslationY(0);
        // The overlay has not been laid out while hidden, so the rocket flies its parent's height.
        imRocketBoost.animate().translationY(-((View) llAnimationBoost.getParent()).getHeight()).setDuration(1000).start();
        // The callback hides the overlay and refreshes the memory gauge before launching. It
        // launches only if the game still has a launch intent.
        new BoostTask(this, new BoostTask.TaskCallback() {
            @Override
            public void onFinished() {
                llAnimationBoost.setVisibility(View.GONE);
                showRamUsed();
                Intent launch = getPackageManager().getLaunchIntentForPackage(pkg);
                if (launch != null) {
                    startActivityLogged(GameBoostActivity.this, launch);
                }
            }
        }).execute();
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tvCreateShortcut:
                // Leaves shortcut creation to AppHelper.
                AppHelper.createShortcut(this);
                break;
            case R.id.tvAddGame:
                AppSelectActivity.start(this, AppSelectActivity.Mode.GAME_BOOST);
                break;
        }
    }
}
