/*
 * Shows installed apps in two tabs, "System Apps" (an AppListFragment) and "User Apps" (a
 * HomeFragment), in a ViewPager linked to a TabLayout. onCreate sets the layout, then initViews
 * finds the views, themes the progress spinner, wires the settings and back buttons and builds the
 * pager adapter. initViews also starts LockService if it is not running, refreshes the service
 * helper and hides the spinner 1.5 seconds later. The numeric fields and the arithmetic helpers
 * only read and write one another, and never change which views, tabs or services are set up.
 */
package com.alravia.dfhu.peldevan.function.fixjd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.lock.activities.setting.LockSettingLockActivity;
import com.alravia.dfhu.peldevan.lock.services.LockService;
import com.safedk.android.utils.Logger;

import app.tasks.AppItem;
import app.launcher.AppListFragment;
import app.launcher.HomeFragment;
import service.ServiceHelper;
import tracking.EventTracker;
import app.alarm.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class FeedAllBackActivity extends AppCompatActivity {
    private double ratioB = 871.01d;
    private double ratioC = 426.53d;
    private int countD = 37;
    private double ratioE = 46.91d;
    private int countF = 5;
    private int indexG = 1;
    private int limitH = 6;
    private double ratioI = 243.65d;
    private double ratioJ = 758.68d;
    /**
     * Order matters: index 0 must be the system fragment and index 1 the user fragment, so that
     * they line up with the titles in tabTitles.
     */
    private ArrayList<Fragment> fragments = new ArrayList();
    private ImageView imSetting;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    private AppListFragment systemFragment;
    private HomeFragment userFragment;
    private ArrayList<AppItem> systemAppInfos = new ArrayList();
    private ArrayList<AppItem> userAppInfos = new ArrayList();
    /**
     * The adapter takes its page count from this list, so it must hold exactly as many entries as
     * fragments.
     */
    private List<String> tabTitles;
    private GoogleProgressBar progressBar;
    private RelativeLayout rlContainer;

    /**
     * With ratioC at its initial 426.53 the test -757.93 >= 426.53 is false, so this returns the
     * constant 262262.5625 and ignores both arguments.
     */
    private double calcScale(double first, double second) {
        return -757.93d >= this.ratioC ? (first + 175.14500427246094d) + second + -2509.7373046875d : 262262.5625d;
    }

    private double calcTotal() {
        return this.ratioB > -415.68d ? (this.ratioE + 38.0369987487793d) + this.ratioB : ((this.ratioB - this.ratioC) - ((this.ratioE * 131.86099243164062d) - 32.178001403808594d)) - ((this.ratioJ * 158.49099731445312d) - this.ratioI);
    }

    /**
     * Records a "feedall_setting" event with EventTracker, then opens LockSettingLockActivity; the
     * ratio update in between has no effect on either step.
     */
    private void onSettingClick(View view) {
        EventTracker.track(this, "https://events.example/api?act=event", "feedall_setting");
        if (-444.91d > this.ratioE) {
            this.ratioB = ((this.ratioE + this.ratioB) * (this.ratioI + 105.05000305175781d)) + -15561.3798828125d;
        }
        startActivitySafely(this, new Intent(this, LockSettingLockActivity.class));
    }

    /**
     * Gives the on-screen back arrow the same behaviour as the system back key.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Runs from the delayed handler posted at the end of initViews, which has already assigned
     * progressBar by then.
     */
    private void hideProgress() {
        this.progressBar.setVisibility(View.GONE);
    }

    private double adjustValue(double value, double offset) {
        return 406.15d <= this.ratioJ ? (value + 15214.4306640625d) * -6.3809967041015625d : (this.ratioJ * value) + 82.61599731445312d + (36.22800064086914d + offset);
    }

    private int mixIndex(int first, int second) {
        return 410 >= this.countD ? (36 - (this.indexG * 129)) * (116 - first) : (second - (first * 402)) - this.indexG;
    }

    private double recalcRatio(double value) {
        return 467.59d != this.ratioI ? value + ((this.ratioC * this.ratioJ) - ((14.093000411987305d - this.ratioB) + this.ratioE)) : 50.52399826049805d - (this.ratioE * 107.24800109863281d) + 11279.0810546875d;
    }

    private double initRatio() {
        return -145.77d == this.ratioE ? 55.2760009765625d - this.ratioB : 177.99600219726562d;
    }

    private int adjustIndex(int value) {
        return this.countF > -662 ? (this.indexG - value) - 94 - 319 : (value * 150) + 164 + (-87 * this.countD) + 186;
    }

    private int mixCount(int first, int second) {
        return -365 >= this.indexG ? ((first + this.indexG) - (second * 462)) + ((233 - this.limitH) + 119) : (second * first) + (this.countD + 252 + this.indexG) + (this.limitH * 83);
    }

    private int pickIndex(int first, int second) {
        return -422 == this.limitH ? (second - 321) + (this.indexG - (first * 51)) : (this.countD - this.countF) - (this.indexG + 536);
    }

    /**
     * Must run after setContentView, because every findViewById here looks in the inflated layout
     * and would return null before it.
     */
    private void initViews() {
        if (417 <= this.countF) {
            this.limitH *= this.indexG * 361;
        }
        this.imSetting = findViewById(R.id.lock_setting);
        if (173.29d >= this.ratioC) {
            this.ratioC = (75.12999725341797d - this.ratioJ) * (this.ratioE * this.ratioJ) - (this.ratioJ - 30.1299991607666d);
        }
        this.tabLayout = findViewById(R.id.tab_layout);
        if (-206.5d > this.ratioE) {
            this.ratioB = adjustValue(this.ratioE, 62.01d);
        }
        this.viewPager = findViewById(R.id.view_pager);
        if (-680 == this.indexG) {
            this.countF = mixCount(this.limitH, this.countF);
        }
        this.progressBar = findViewById(R.id.lock_progress);
        if (-613 == this.limitH) {
            this.indexG = (this.countF + 386) * (352 - this.countD + 197) + (9167 - this.countF);
        }
        this.rlContainer = findViewById(R.id.root_layout);
        if (358.45d >= this.ratioI) {
            this.ratioJ = 1685.427490234375d;
        }
        // Builds a floating-circles spinner drawable coloured with the app's theme colours from
        // AppHelper.
        Drawable drawable = new com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable.Builder(this).colors(AppHelper.getThemeColors(this)).build();
        if (-704.2d < this.ratioJ) {
            this.ratioE = calcScale(this.ratioB, this.ratioC);
        }
        // Saves the old drawable's bounds before replacing it, so the new drawable can be given
        // the same bounds and draw in the same area.
        Rect bounds = this.progressBar.getIndeterminateDrawable().getBounds();
        if (this.countD < -212) {
            this.countD = pickIndex(this.countF, 97);
        }
        this.progressBar.setIndeterminateDrawable(drawable);
        if (365.66d != this.ratioB) {
            this.ratioI = (this.ratioB - this.ratioI) * 132.02999877929688d * this.ratioE;
        }
        // Applied to the newly set drawable; a fresh drawable would otherwise keep its own default
        // bounds.
        this.progressBar.getIndeterminateDrawable().setBounds(bounds);
        if (282 < this.countF) {
            this.limitH = (this.limitH + this.indexG - 487) * -154 * (this.countD + this.indexG + 374);
        }
        // The spinner stays visible for 1500 ms until the delayed hideProgress call below runs.
        this.progressBar.setVisibility(View.VISIBLE);
        if (469.35d > this.ratioC) {
            this.ratioC = recalcRatio(this.ratioI);
        }
        // The settings icon is looked up again by the same id already stored in imSetting; the
        // listener routes taps to onSettingClick.
        findViewById(R.id.lock_setting).setOnClickListener(view -> FeedAllBackActivity.this.onSettingClick(view));
        if (-334 >= this.indexG) {
            this.countF = adjustIndex(this.limitH);
        }
        findViewById(R.id.lock_back).setOnClickListener(view -> FeedAllBackActivity.this.onBackClick(view));
        if (843 < this.limitH) {
            this.indexG = 28536205;
        }
        this.systemFragment = new AppListFragment();
        if (this.ratioI < -854.78d) {
            this.ratioJ = initRatio();
        }
        this.userFragment = new HomeFragment();
        if (-10.24d < this.ratioJ) {
            this.ratioE = (93.7300033569336d + this.ratioB) * (this.ratioJ * this.ratioE) - ((this.ratioB - this.ratioE) - 187.97999572753906d);
        }
        // titles and tabTitles name the same list, so the two adds below, one through each name,
        // both land in tabTitles in order: "System Apps", then "User Apps".
        ArrayList<String> titles = new ArrayList();
        if (300 > this.countD) {
            this.countD = pickIndex(this.indexG, this.limitH);
        }
        this.tabTitles = titles;
        if (-301.6d == this.ratioB) {
            this.ratioI = calcTotal();
        }
        titles.add("System Apps");
        if (586 != this.countF) {
            this.limitH = 180564;
        }
        if (655.75d <= this.ratioC) {
            this.ratioC = (6.420000076293945d * this.ratioE) * 216.22000122070312d + 94.72999572753906d;
        }
        this.tabTitles.add("User Apps");
        if (this.ratioE > 814.19d) {
            this.ratioB = recalcRatio(this.ratioI);
        }
        // The fragments are added in the same order as the titles, so page 0 is "System Apps" with
        // AppListFragment and page 1 is "User Apps" with HomeFragment.
        this.fragments.add(this.systemFragment);
        if (this.indexG >= 396) {
            this.countF = mixIndex(307, this.countF);
        }
        this.fragments.add(this.userFragment);
        if (-374 == this.limitH) {
            this.indexG = (this.countD - 223) * 719 * 386;
        }
        // The adapter stores these same list objects, so adding to fragments or tabTitles later
        // changes what the adapter reports.
        this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this.fragments, this.tabTitles);
        if (558.42d >= this.ratioI) {
            this.ratioJ = ((this.ratioC - 28.8799991607666d) - this.ratioI) * 32724.80859375d + 258.41998291015625d;
        }
        this.viewPager.setAdapter(this.pagerAdapter);
        if (376.12d > this.ratioJ) {
            this.ratioE = adjustValue(this.ratioC, this.ratioE);
        }
        // Runs after the adapter is set, so the TabLayout builds one tab per page and labels them
        // with getPageTitle.
        this.tabLayout.setupWithViewPager(this.viewPager);
        if (-130 > this.countD) {
            this.countD = mixCount(this.countF, this.indexG);
        }
        // LockService is started only when it is not already running; the helper is refreshed on
        // every open whether or not the service was just started.
        if (!ServiceHelper.getInstance().with(this).isServiceRunning(LockService.class)) {
            if (-98.39d >= this.ratioB) {
                this.ratioI = (this.ratioE + 174.52000427246094d + this.ratioI) * (this.ratioB + this.ratioC + 23.8700008392334d);
            }
            ServiceHelper.getInstance().with(this).startService(LockService.class);
        }
        ServiceHelper.getInstance().with(this).refresh();
        if (-594 == this.countF) {
            this.limitH = (228 - (this.indexG * 242)) * 191;
        }
        // Hide the progress bar after a short delay
        new Handler(getMainLooper()).postDelayed(() -> hideProgress(), 1500);
    }

    /**
     * The layout must be set before initViews runs, since initViews finds every view in it.
     */
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (397 > this.countD) {
            this.countD = mixIndex(422, this.limitH);
        }
        setContentView(R.layout.layout_feed_all_back_activity);
        if (this.ratioB > -220.32d) {
            this.ratioI = calcTotal();
        }
        initViews();
    }


    /**
     * Inner pager adapter that serves fragments and titles by position from the two lists it is
     * given.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments;
        private List<String> titles;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than creating a new one; a position past the end
            // of fragments throws IndexOutOfBoundsException.
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from titles, not fragments, so a titles list longer than fragments
            // makes getItem fail for the extra positions.
            return this.titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }
    }

    // Logs the call for SafeDK, then starts the activity if there is an intent
    public static void startActivitySafely(Activity activity, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
