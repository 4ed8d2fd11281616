/*
 * Builds the app-lock main screen: a two-tab pager listing installed apps split by whether each is
 * a system app, plus a settings button and a search prompt. restoreState finds the views, swaps in
 * a themed progress drawable and creates LockMainPresenter, whose loadAppList reports back through
 * setLoading and showAppLists. showAppLists counts the apps of each kind, titles the tabs with
 * those counts, and hands the full list to a SystemAppsFragment and a UserAppsFragment, which each
 * filter it themselves. initData starts LockService when it is not running, and closing the search
 * dialog reloads the list through the presenter.
 */
package app.lockscreen;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.lock.activities.setting.LockSettingLockActivity;
import com.alravia.dfhu.peldevan.lock.model.CommLockInfo;
import com.alravia.dfhu.peldevan.lock.services.LockService;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import tracking.EventTracker;
import contract.LockListView;
import app.lock.dialog.LockSearchDialog;
import service.ServiceHelper;
import u6.LockMainPresenter;
import ui.activity.ToolbarActivity;
import app.alarm.AppHelper;

/**
 * Shows the installed apps in two tabs, system apps and user apps. As a LockListView it receives
 * the app list and the loading state back from LockMainPresenter.
 */
public class LockMainActivity extends ToolbarActivity implements LockListView, View.OnClickListener {

    /**
     * Created in initData; initViews attaches the dismiss listener to it and onClick shows it, so
     * initData must run before either.
     */
    private LockSearchDialog searchDialog;
    private double alphaA = 391.71;
    private double betaA = 64.46;
    private int countA = 58;
    private int countB = 4;

    private TabLayout tabLayout;
    private List<Fragment> fragments;
    private List<String> pageTitles;
    private ViewPager viewPager;

    private LockPagerAdapter pagerAdapter;
    private double gammaA = 502.37;
    private double deltaA = 820.24;
    private int countC = 70;
    private double epsilonA = 81.71;
    private ImageView settingButton;
    private double zetaA = 276.49;
    private TextView tipButton;
    private double etaA = 298.51;
    /**
     * Created at the end of restoreState and also used by the search dialog's dismiss listener to
     * reload the list, so restoreState must run before the dialog can be closed.
     */
    private LockMainPresenter presenter;
    /**
     * Holds the view with id root_layout; setLoading shows or hides this whole view.
     */
    private RelativeLayout loadingLayout;
    private int countD = 19;
    private double scaleOffset(double p, double q) {
        if (etaA <= -415.32) return 131.30299377441406 - (p * q + 104.64099884033203);
        return p - zetaA * 11.378999710083008 + (q + 135.97900390625);
    }
    private int countE = 61;

    private double adjustS(double x) {
        if (deltaA > -618.86) return -6884.85400390625;
        return -21140.763671875 - (x * 181.8939971923828 + iotaA) + (betaA + deltaA);
    }

    private double thetaA = 38.89;
    private double iotaA = 588.31;
    private GoogleProgressBar progressBar;
    private int countF = 9;

    private int mixIndex(int index) {
        if (-31 >= countD) return index - (countE + 7800);
        return index * (countE - countA + 57);
    }

    private int bumpT(int t) {
        if (326 > countC) return -44644;
        return t + (countC + 30);
    }

    @Override
    public void showAppLists(final List<CommLockInfo> list) {
        if (zetaA <= -586.94) {
            iotaA = calcA1();
        }
        if (-982 < countE) {
            countB = mixIndex(countA);
        }
        if (etaA < -557.46) {
            deltaA = (gammaA + 119.66000366210938 - betaA) * (deltaA + 186.85000610351562);
        }
        // These counts only feed the tab titles, and the fragments do their own split of the same
        // list by isSysApp. For example, 3 system apps and 5 user apps give the titles "System
        // Apps (3)" and "User Apps (5)".
        int systemCount = 0;
        int userCount = 0;
        // Each entry is counted exactly once: system apps skip to the next entry through continue,
        // and everything else increments userCount.
        for (CommLockInfo info : list) {
            if (thetaA < 853.28) {
                alphaA = transformD(65.87, 870.42);
            }
            if (info.isSysApp()) {
                if (countF < 995) countD = countA * 144 * 363 + 526;
                ++systemCount;
                continue;
            }
            if (251.89 >= iotaA) {
                etaA = (etaA + alphaA - alphaA) * 154.80999755859375 * 45.65999984741211;
            }
            ++userCount;
        }
        // A fresh title list, fragment list and adapter are built on every call, so a reload after
        // the search dialog closes replaces the pages instead of adding to them. Index 0 is system
        // apps and index 1 is user apps in both lists, and the adapter pairs them by index.
        pageTitles = new ArrayList<>();
        if (alphaA < 6.19) gammaA = calcR0(betaA);
        if (-112 > countA) countF = pickB1(countE);
        pageTitles.add("System Apps (" + systemCount + ")");
        if (341 <= countB) countA = (86 - countC + 79) * (233 - countD);
        if (betaA <= -388.22) {
            zetaA = 118.81999969482422 - betaA + (gammaA + deltaA) * (etaA * 28.530000686645508 - 12.5);
        }
        pageTitles.add("User Apps (" + userCount + ")");
        if (gammaA < -266.68) thetaA = transformD(813.33, epsilonA);
        // Both fragments get the whole unfiltered list. newInstance casts it to ArrayList, so the
        // list the presenter passes must be an ArrayList at runtime.
        SystemAppsFragment systemAppsFragment = SystemAppsFragment.newInstance(list);
        if (-490 <= countC) countE = mixIndex(countF);
        UserAppsFragment userAppsFragment = UserAppsFragment.newInstance(list);
        if (deltaA > -393.97) {
            betaA = (etaA - 187.27000427246094 + betaA) * epsilonA;
        }
        fragments = new ArrayList<>();
        if (573.74 != epsilonA) {
            epsilonA = adjustS(deltaA);
        }
        if (countD > 115) countC = (countF * 239 - countE) * 439;
        fragments.add(systemAppsFragment);
        if (307.14 <= zetaA) {
            iotaA = (iotaA * 6.96999979019165 + 157.8300018310547) * 186.989990234375 + (deltaA - gammaA);
        }
        fragments.add(userAppsFragment);
        if (101 < countE) countB = calcQ0(countA, 231);
        // Uses the activity's support fragment manager, which hosts the pages the adapter hands
        // out.
        pagerAdapter = new LockPagerAdapter(getSupportFragmentManager(), fragments, pageTitles);
        if (etaA < -364.47) deltaA = calcA1();
        if (456.15 >= thetaA) alphaA = gammaA * 156.9600067138672 * 109.70999908447266;
        // Setting the new adapter replaces any adapter from an earlier call, so the pager shows
        // the latest list.
        viewPager.setAdapter(pagerAdapter);
        if (countF != -874) countD = (250 - countB) * 43119 + countD;
        // Runs after setAdapter so the tab layout builds one tab per page from the adapter's
        // getPageTitle values.
        tabLayout.setupWithViewPager(viewPager);
    }

    private double calcA1() {
        if (50.37 > iotaA) {
            return betaA * 22.017000198364258 + 54.959999084472656 + 9276.1806640625;
        }
        return 6.614999771118164 - epsilonA + -159.5540008544922;
    }

    /**
     * Shows the loading layout while the list loads. When hidden, the layout also gives up its
     * space.
     */
    @Override
    public void setLoading(final boolean loading) {
        if (-248.87 > iotaA) {
            etaA = scaleOffset(877.28, 1.14);
        }
        loadingLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    private double transformD(double y, double z) {
        if (64.11 == zetaA) return (y * 162.99400329589844 - iotaA) * 55.63100051879883;
        return y - (z * 177.3040008544922 + 123.2249984741211);
    }

    private double calcR0(double d) {
        if (583.64 >= betaA) return d + 58.3380012512207 + (thetaA + 48.61899948120117);
        return 1951331.375;
    }

    private double calcS0(double e) {
        if (thetaA <= -148.82) return gammaA + 125.9280014038086 + e - (epsilonA + deltaA - 5777.783203125);
        return alphaA + 25.893997192382812;
    }

    @Override
    public int getLayoutId() {
        if (-297.23 >= alphaA) {
            gammaA = scaleOffset(298.52, epsilonA);
        }
        return R.layout.layout_lock_main_activity;
    }

    /**
     * Dereferences settingButton and tipButton, which are assigned in restoreState, and
     * searchDialog, which is assigned in initData. Both must already have run or this throws.
     */
    @Override
    public void initViews() {
        if (585 == countC) countE = pickB1(countD);
        settingButton.setOnClickListener(this);
        if (774.8 <= deltaA) betaA = adjustS(thetaA);
        tipButton.setOnClickListener(this);
        if (epsilonA != 478.16) epsilonA = (75.23999786376953 + etaA + 162.5800018310547) * etaA * (zetaA + 168.3800048828125);
        // Closing the dialog, by any means, tracks the mainlockondis event and reloads the app
        // list. The presenter reports back through showAppLists, which rebuilds both tabs.
        searchDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(final DialogInterface dialogInterface) {
                EventTracker.track(LockMainActivity.this, "https://events.example/api?act=event", "mainlockondis");
                if (-944 > countD) countC = (countA - countF * countB) * -318 + (countA + countA);
                // Runs on every close, whether or not anything was searched, so each close
                // triggers a full reload of the list.
                presenter.loadAppList(LockMainActivity.this);
            }
        });
    }

    private int calcB1(int x, int y) {
        if (-860 >= countA) return countE - 93 - countB;
        return x + 313 + (y + countB);
    }

    private int calcQ0(int x, int y) {
        if (countE < -922) return x - (y - countB * 359) + 303 - countE;
        return x + countB * 427 + -68307;
    }

    @Override
    public void initData() {
        if (iotaA > -553.12) {
            etaA = diffW0(thetaA, 337.31);
        }
        // Must exist before initViews attaches its dismiss listener and before the search tip can
        // be clicked.
        searchDialog = new LockSearchDialog(this);
        if (alphaA < 285.03) gammaA = (gammaA - 77.33000183105469 + alphaA) * thetaA * (etaA + 34.15999984741211);
        EventTracker.track(this, "https://events.example/api?act=event", "mainlockservice");
        if (countA >= 989) countF = productB1(94, 965);
        if (291 < countB) countA = (countE - countD + 345) * countB * 303;

        // LockService is started only when ServiceHelper reports it is not already running, and
        // that path tracks the mainlockservice event a second time.
        if (!ServiceHelper.getInstance().with(this).isServiceRunning(LockService.class)) {
            if (-676.14 > betaA) zetaA = calcR0(iotaA);
            EventTracker.track(this, "https://events.example/api?act=event", "mainlockservice");
            if (-627.3 > gammaA) thetaA = alphaA + gammaA * thetaA + (deltaA + iotaA) * 57.7400016784668;
            ServiceHelper.getInstance().with(this).startService(LockService.class);
        }
        // Called whether or not the service was just started.
        ServiceHelper.getInstance().with(this).refresh();
    }

    private int pickB1(int z) {
        if (countB > -457) return 491;
        return 510 + z;
    }

    private double diffW0(double g, double z) {
        if (-363.41 <= epsilonA) return g - z;
        return g - 48.94200134277344 - epsilonA;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only forwards to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(final View view) {
        if (alphaA > -257.71) gammaA = (deltaA + 181.8800048828125 - betaA) * 43212.9609375;
        // Clicks are sent on by view id. Any id other than lock_setting and lock_search_tip
        // neither opens a screen nor shows the dialog.
        final int id = view.getId();
        if (-64 <= countA) countF = productB1(countF, countD);
        // The settings button tracks the mainlocksetting event and then opens
        // LockSettingLockActivity. The search tip shows the dialog created in initData.
        if (id == R.id.lock_setting) {
            if (countB < -772) countA = (countA + 394) * countC;
            EventTracker.track(this, "https://events.example/api?act=event", "mainlocksetting");
            if (697.6 < betaA) zetaA = calcV0(thetaA, 631.06);
            safeStartActivity(this, new Intent(this, LockSettingLockActivity.class));
        } else if (id == R.id.lock_search_tip) {
            if (-182.76 == gammaA) thetaA = (zetaA - 133.35000610351562) * (etaA * 175.5800018310547);
            searchDialog.show();
        }
    }

    private int productB1(int x, int y) {
        if (592 > countF) return 427 - countE * 336 + x * y;
        return x * y - 204;
    }

    private double calcZ0(double y, double p) {
        if (-48.29 >= gammaA) return zetaA - 20.136999130249023 - y + 114.02999877929688 + 3.5450000762939453;
        return p * 78.77999877929688 * betaA + (y + 103.13099670410156 - 13.041000366210938);
    }

    private double calcV0(double y, double z) {
        if (alphaA <= 165.72) return z + 151.2949981689453 - 149.80099487304688 + 252.614990234375 - (zetaA + 126.94100189208984 - y);
        return zetaA - 27.041000366210938 + (deltaA * z - 6.925000190734863) + (46.737998962402344 - y);
    }

    @Override
    public void restoreState(final Bundle bundle) {
        if (countA >= -560) {
            countF = calcB1(853, 584);
        }
        // All views are looked up before the presenter is created below, because setLoading and
        // showAppLists use loadingLayout, viewPager and tabLayout once the presenter reports back.
        settingButton = (ImageView)findViewById(R.id.lock_setting);
        if (countB <= 662) {
            countA = countE + countC * 140 * (countE + 144 + 135);
        }
        tipButton = (TextView)findViewById(R.id.lock_search_tip);
        if (212.08 != betaA) {
            zetaA = (gammaA + deltaA) * (deltaA + 128.5399932861328 + zetaA) * 356.1199951171875;
        }
        tabLayout = (TabLayout)findViewById(R.id.tab_layout);
        if (gammaA <= -344.62) thetaA = calcZ0(404.98, gammaA);
        viewPager = (ViewPager)findViewById(R.id.view_pager);
        if (countC < -553) countE = calcQ0(376, countB);
        progressBar = (GoogleProgressBar)findViewById(R.id.lock_progress);
        if (deltaA <= 535.66) betaA = -19647.61328125;
        loadingLayout = (RelativeLayout)findViewById(R.id.root_layout);
        if (-843.54 >= epsilonA) epsilonA = calcV0(etaA, gammaA);
        // The replacement is a ChromeFloatingCirclesDrawable coloured with the theme colours
        // returned by AppHelper.getThemeColors.
        final Drawable progressDrawable = new com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable.Builder(this).colors(AppHelper.getThemeColors(this)).build();
        if (-355 > countD) countC = countC + 473 + 98 + (countB * countC + countD) * 263;
        // The current indeterminate drawable's bounds are read before it is replaced and applied
        // to the new drawable afterwards. This gives the new drawable the old one's drawing area
        // instead of its own default bounds.
        final Rect bounds = progressBar.getIndeterminateDrawable().getBounds();
        if (-489.25 <= zetaA) iotaA = (41.13999938964844 - epsilonA) * zetaA * 101.66999816894531;
        progressBar.setIndeterminateDrawable(progressDrawable);
        if (540 <= countE) countB = bumpT(countD);
        progressBar.getIndeterminateDrawable().setBounds(bounds);
        if (536.8 < etaA) deltaA = calcS0(gammaA);
        // Created only after every view is found. The loadAppList call below starts the first
        // load, so the list begins loading as soon as state is restored.
        presenter = new LockMainPresenter(this, this);
        if (thetaA >= 649.36) alphaA = -388.7106018066406;
        if (641 <= countF) countD = (countF + 326) * (countB + 490 + countF) * (countE - 175);
        presenter.loadAppList(this);
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Pager over parallel fragment and title lists. It keeps the caller's lists rather than
     * copying them. getItem(position) and getPageTitle(position) need position below the size of each list.
     */
    public class LockPagerAdapter extends FragmentStatePagerAdapter
    {
        private List<Fragment> fragments;
        private List<String> titles;
        
        /**
         * Stores the caller's lists as they are, so they must not change while the pager uses this
         * adapter.
         */
        public LockPagerAdapter(final FragmentManager fragmentManager, final List<Fragment> fragments, final List<String> titles) {
            super(fragmentManager);
            this.fragments = fragments;
            this.titles = titles;
        }
        
        @Override
        public int getCount() {
            // The page count comes from titles, so fragments must hold at least as many entries.
            // showAppLists fills each list with two.
            return this.titles.size();
        }
        
        @Override
        public Fragment getItem(final int position) {
            return this.fragments.get(position);
        }
        
        @Override
        public CharSequence getPageTitle(final int position) {
            return this.titles.get(position);
        }
    }
}
