/*
 * Lists installed apps with check boxes and saves the checked package names for one of three
 * modes, passed in as a serialized enum extra. IGNORE and WHILE_LIST_VIRUS read and write through
 * AlarmSettings, while GAME_BOOST keeps a JSON array string in the "MyPreferences" shared
 * preferences. The static getSelected and saveSelected let other screens read and write the same
 * lists. Each tap re-reads the stored list, edits it and writes it back immediately.
 */
package com.alravia.dfhu.peldevan.function.listAppSelect;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alravia.dfhu.peldevan.Model.TaskInfo;
import com.alravia.dfhu.peldevan.R;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import org.json.JSONArray;
import org.json.JSONException;

import app.alarm.AlarmSettings;
import app.base.CleanerActivity;
import app.tasks.InstalledAppsTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks apps from the installed list. Each mode keeps its own list: IGNORE the apps the phone
 * boost leaves unchecked, WHILE_LIST_VIRUS the apps the antivirus leaves out (both in
 * AlarmSettings), GAME_BOOST the games of the game boost screen. A tap saves at once.
 */
public class AppSelectActivity extends CleanerActivity {

    /**
     * The mode chooses both the titles shown and the storage used by getSelected and saveSelected.
     */
    public enum Mode {
        IGNORE,
        WHILE_LIST_VIRUS,
        GAME_BOOST
    }

    private static final String EXTRA_MODE = "app select mode";
    /**
     * Preference key holding the game packages as a JSON array string, e.g. ["a.b","c.d"].
     */
    private static final String KEY_GAMES = "game boost list";

    @BindView(R.id.im_action_toolbar)
    ImageView imActionToolbar;
    @BindView(R.id.im_back)
    ImageView imBack;
    @BindView(R.id.google_progress)
    GoogleProgressBar mGoogleProgressBar;
    @BindView(R.id.rcv_app)
    RecyclerView rcvApp;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tvTitle)
    TextView tvToolbar;

    private Mode mode;
    private final List<TaskInfo> apps = new ArrayList<>();

    public static void start(Context context, Mode mode) {
        Intent intent = new Intent(context, AppSelectActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        context.startActivity(intent);
    }

    /** The packages kept for the mode, in the order they were chosen. */
    public static ArrayList<String> getSelected(Context context, Mode mode) {
        if (mode == Mode.IGNORE) {
            ArrayList<String> saved = AlarmSettings.getSavedList();
            return saved == null ? new ArrayList<String>() : saved;
        }
        if (mode == Mode.WHILE_LIST_VIRUS) {
            return new ArrayList<>(AlarmSettings.getIgnoredPackages());
        }
        ArrayList<String> packages = new ArrayList<>();
        String json = prefs(context).getString(KEY_GAMES, null);
        if (json != null) {
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    packages.add(array.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return packages;
    }

    /**
     * Overwrites the whole stored list for the mode with the given packages.
     */
    public static void saveSelected(Context context, Mode mode, List<String> packages) {
        if (mode == Mode.IGNORE) {
            AlarmSettings.setSavedList(packages);
        } else if (mode == Mode.WHILE_LIST_VIRUS) {
            AlarmSettings.setIgnoredPackages(packages);
        } else {
            prefs(context).edit().putString(KEY_GAMES, new JSONArray(packages).toString()).apply();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_select);
        ButterKnife.bind(this);
        // Started without the extra, the screen falls back to IGNORE.
        mode = (Mode) getIntent().getSerializableExtra(EXTRA_MODE);
        if (mode == null) {
            mode = Mode.IGNORE;
        }
        switch (mode) {
            case WHILE_LIST_VIRUS:
                tvToolbar.setText(R.string.select_title_whitelist);
                tvContent.setText(R.string.select_content_whitelist);
                break;
            case GAME_BOOST:
                tvToolbar.setText(R.string.select_title_game);
                tvContent.setText(R.string.select_content_game);
                break;
            default:
                tvToolbar.setText(R.string.select_title_ignore);
                tvContent.setText(R.string.select_content_ignore);
                break;
        }
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rcvApp.setLayoutManager(new LinearLayoutManager(this));
        mGoogleProgressBar.setVisibility(View.VISIBLE);
        // The app list loads asynchronously; the progress bar stays visible until showApps hides
        // it.
        new InstalledAppsTask(this, new InstalledAppsTask.Callback() {
            @Override
            public void onResult(List<TaskInfo> infoList) {
                showApps(infoList);
            }
        }).execute();
    }

    private void showApps(List<TaskInfo> infoList) {
        mGoogleProgressBar.setVisibility(View.GONE);
        // The saved selection is read once to set the initial checks; later taps read it again.
        List<String> selected = getSelected(this, mode);
        List<String> seen = new ArrayList<>();
        for (TaskInfo info : infoList) {
            // An app with several launcher activities is listed once.
            if (seen.contains(info.getPackageName())) {
                continue;
            }
            seen.add(info.getPackageName());
            // The check state comes only from the stored list; apps no longer installed stay
            // stored but are not shown.
            info.setChceked(selected.contains(info.getPackageName()));
            apps.add(info);
        }
        rcvApp.setAdapter(new AppCheckAdapter(apps, false, new AppCheckAdapter.OnCheckListener() {
            @Override
            public void onCheckChanged(TaskInfo task) {
                // Removing then re-adding moves a checked package to the end and drops an
                // unchecked one. For example, with [a, b] saved, unchecking a gives [b], then
                // checking c gives [b, c]. Only the first occurrence is removed.
                List<String> packages = getSelected(AppSelectActivity.this, mode);
                packages.remove(task.getPackageName());
                if (task.isChceked()) {
                    packages.add(task.getPackageName());
                }
                saveSelected(AppSelectActivity.this, mode, packages);
            }
        }));
    }

    public void clickBack(View view) {
        finish();
    }
}
