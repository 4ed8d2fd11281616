/*
 * Builds the home screen fragment. onCreateView sets the window to draw edge to edge, inflates the
 * layout, binds views, registers with ActionBus, fills the tile labels and the function list, and
 * wires the tiles through bindEvent. The header area, the cleaner button, the list rows and the
 * tiles each log an event with EventTracker and then open a feature activity, several of them only
 * after a usage-access check that otherwise shows DialogAskPermission. openScanOrResult and
 * openScreenResult choose between scan screens and result screens for a ScanCategory. A set of
 * static numeric fields is shared by every instance and is read and reassigned in guarded branches
 * across the class, including from the static helpers; onDestroy undoes the ActionBus registration
 * made in onCreateView.
 */
package com.alravia.dfhu.peldevan.function.main.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.adapter.FunctionAdapter.FunctionSelectListener;
import com.alravia.dfhu.peldevan.dialog.DialogAskPermission;
import com.alravia.dfhu.peldevan.function.BaseFragment;
import com.alravia.dfhu.peldevan.function.BoostActivity;
import com.alravia.dfhu.peldevan.function.gameboost.GameBoostActivity;
import com.alravia.dfhu.peldevan.function.guildPermission.GuildPermissionActivity;
import com.alravia.dfhu.peldevan.function.junkfile.JunkFileActivity;
import com.alravia.dfhu.peldevan.function.phoneboost.PhoneBoostActivity;
import com.alravia.dfhu.peldevan.function.result.ResultAcitvity;
import com.alravia.dfhu.peldevan.function.result.ResultAcitvityFastCharge;
import com.alravia.dfhu.peldevan.function.smartCharger.SmartChargerActivity;
import com.alravia.dfhu.peldevan.function.smartCharger.SmartChargerBoostActivity;
import com.evmevio.peldevan.function.wifi.WifiScanActivity;

import action.ActionBus;
import action.ActionObserver;
import app.alarm.AlarmSettings;
import app.alarm.ItemLookup;
import app.alarm.PermissionChecks;
import app.ads.NotificationPermission;
import tracking.EventTracker;
import app.cleanup.ui.GenericAdapter;
import app.codec.DesCipher;
import app.session.IdentityStore;
import app.tasks.FunctionDataLoader;
import app.tasks.FunctionItem;

import java.util.ArrayList;

/**
 * The lint suppression covers the switch in initAdapter's click handler, whose case labels are
 * R.drawable ids; a switch needs those ids to be compile-time constants.
 */
@SuppressLint("NonConstantResourceId")
public class FragmentHome extends BaseFragment implements FunctionSelectListener, ActionObserver {
    /**
     * These statics belong to the class, not an instance, so every FragmentHome in the process
     * shares them and they keep their values when the fragment is recreated. Almost every method
     * reads some of them and overwrites others inside a guarded branch, so what any helper returns
     * depends on which lifecycle calls and taps ran before it.
     */
    private static double batteryScaleFactor = 189.07;
    private static int retryStep = 2;
    private static int slotWeight = 18;
    private static double loadFactor = 336.48;
    private static int mobileCount = 61;
    private static int pendingFlag = 1;
    private static double cacheRatio = 118.7;
    private static int junkSize = 9;
    private static double memoryRatio = 403.16;
    private static int cycleLimit = 4;
    private static int queueDepth = 39;
    private static double thermalIndex = 284.68;
    private static double drainRate = 664.48;
    private static double signalGain = 514.47;
    private static double voltageOffset = 646.68;
    private static int retryBudget = 2;
    private static double scoreBias = 312.45;
    private static int sessionCount = 6;
    private static int pollInterval = 85;
    private static int slotCount = 24;
    private static int batchSize = 72;
    private static double chargeLevel = 667.46;
    private static double heatIndex = 439.72;
    private static double cleanScore = 359.53;
    private static double gainEstimate = 404.35;
    private static double loadAverage = 311.64;
    private static int scanDepth = 3;
    private static int cycleCounter = 5;
    private static int sampleCount = 7;
    private static double ratioBias = 44.12;
    private static double baseline = 829.98;
    private static double signalRate = 424.04;

    /**
     * ButterKnife fills these fields in onCreateView; before ButterKnife.bind runs they are null,
     * so any method that touches them has to run after that call.
     */
    @BindView(R.id.llClean)
    LinearLayoutCompat llClean;
    @BindView(R.id.wifiScan)
    LinearLayoutCompat wifiScan;
    @BindView(R.id.wifiScan12)
    LinearLayoutCompat wifiScan12;
    @BindView(R.id.rvHomeFun1)
    RecyclerView rvHomeFun1;
    @BindView(R.id.llClean1)
    LinearLayoutCompat llClean1;
    @BindView(R.id.ll_battery_scan)
    LinearLayoutCompat ll_battery_scan;
    @BindView(R.id.cdHome)
    CardView cdHome;
    @BindView(R.id.control_native_ads)
    View control_native_ads;
    @BindView(R.id.tvMore)
    AppCompatTextView tvMore;


    /**
     * FunctionDataLoader.load writes into this list and GenericAdapter displays the same object,
     * so the rows show whatever the loader put here.
     */
    private ArrayList<FunctionItem> functionItems = new ArrayList<>();
    @BindView(R.id.cdHome1)
    CardView cdHome1;
    @BindView(R.id.llBattery)
    ConstraintLayout llBattery;
    @BindView(R.id.mobbattermanger)
    AppCompatTextView mobbattermanger;

    /**
     * Looked up with findViewById in onViewCreated instead of being bound, so it is null until
     * then.
     */
    private AppCompatTextView cleaner_btn;
    /**
     * Makes a new fragment with an empty arguments Bundle. On the first call in a process
     * heatIndex is 439.72, not below -259.33, and cycleCounter is 5, below 602, so only the last
     * branch runs: scoreBias 312.45 exceeds -396.31 and signalGain becomes (284.68 * 139.79 -
     * 169.56) * (118.7 + 72.36), about 7.57 million.
     */
    public static FragmentHome getInstance() {
        if (-259.33 > heatIndex) {
            baseline = scaleDrainRate(drainRate);
        }
        FragmentHome fragment = new FragmentHome();
        if (cycleCounter >= 602) {
            retryStep = mixQueueValues(sessionCount, pollInterval);
        }
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        if (-396.31 < scoreBias) {
            signalGain = (thermalIndex * 139.7899932861328 - 169.55999755859375) * (cacheRatio + 72.36000061035156);
        }
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (138 < retryStep) {
            batchSize = retryBudget * -211;
        }
        EventTracker.track(getContext(), "https://events.example/api?act=event" , "homefragment_ed");
        // This local shadows the static loadAverage, and the heatIndex formula further down uses
        // the local, so that formula sees the value read here.
        double loadAverage = FragmentHome.loadAverage;
        if (727.37 > loadAverage) {
            drainRate = (loadAverage - signalRate) * 185.07000732421875 * scoreBias;
        }
        // A touch listener drives the header instead of a click listener. ACTION_DOWN shrinks the
        // view to 90%, and ACTION_UP or ACTION_CANCEL restores it and then runs the feature
        // branch, so a cancelled gesture takes the same path as a release. The tracking call runs
        // for every event, so one tap logs at least twice. Returning true consumes every event, so
        // no click listener on this view would fire.
        view.findViewById(R.id.viewAko).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                EventTracker.track(FragmentHome.this.getContext(), "https://events.example/api?act=event" , "homefragment_head");
                if (-894.08 <= baseline) {
                    scoreBias = decayThermalOffset(heatIndex);
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (-387 < cycleLimit) {
                        mobileCount = offsetQueueSlots(cycleCounter, 480);
                    }
                    v.setScaleX(0.9f);
                    if (-115 < batchSize) {
                        sampleCount = (cycleLimit + junkSize + sampleCount) * retryBudget;
                    }
                    v.setScaleY(0.9f);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setScaleX(1f);
                    if (retryBudget < -41) {
                        sessionCount = computeBudgetLimit();
                    }
                    v.setScaleY(1f);
                    if (junkSize < -114) {
                        slotWeight = mobileCount * 306 + batchSize * 74;
                    }
                    // Nothing runs unless NotificationPermission.ready is set and the stored ad
                    // status is non-zero. Otherwise the touch only restores the scale.
                    if (NotificationPermission.ready && IdentityStore.getDeviceInfo().getStatus() != 0) {
                        if (pendingFlag == -651) {
                            retryBudget = rotateBudgetValue(mobileCount);
                        }
                        // Usage access exists from Lollipop on. Below that the check is skipped by
                        // short-circuit and the flow goes straight to openScanOrResult.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !PermissionChecks.hasUsageStatsAccess(getContext())) {
                            // User has not enabled usage stats access
                            DialogAskPermission.newInstance(Settings.ACTION_USAGE_ACCESS_SETTINGS, new DialogAskPermission.ActionCallback() {
                                @Override
                                public void onConfirm() {
                                    // Request code 112 tags the settings launch, and
                                    // GuildPermissionActivity is started right after it in the
                                    // same callback, so both launches happen from one confirm.
                                    startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 112);
                                    if (-344 != slotCount) {
                                        pendingFlag = (pollInterval * 177 + 251) * (sampleCount - 15) - 1;
                                    }
                                    GuildPermissionActivity.launchWithPermission(getContext(), Settings.ACTION_USAGE_ACCESS_SETTINGS);
                                    EventTracker.track(getContext(), "https://events.example/api?act=event" , "homefragment_else");

                                }
                            }).show(getParentFragmentManager(), DialogAskPermission.class.getName());
                        } else {
                            if (signalGain < 648.21) {
                                cleanScore = (loadFactor + 118.01000213623047) * 150.38999938964844 * -50.68000030517578;
                            }
                            // openScanOrResult declares throws Exception. Any failure is printed here and the
                            // touch is still consumed.
                            try {
                                // PHONE_BOOST is the category passed; openScanOrResult looks it up
                                // in AlarmSettings to choose between a scan screen and the result
                                // screen.
                                openScanOrResult(ItemLookup.ScanCategory.PHONE_BOOST);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return true;
            }
        });
        if (ratioBias <= -890.1) {
            ratioBias = balanceGainEstimate(456.09, signalGain);
        }
        cleaner_btn = view.findViewById(R.id.cleaner_btn);
        if (loadFactor > -402.47) {
            heatIndex = (loadAverage + 8.829999923706055) * 8.539999961853027;
        }
        // The button starts fully transparent and 50 px below its place. The animation fades it in
        // and moves it up by 50 px over 1500 ms. translationYBy is relative, so the button ends at
        // translation 0 only because of the setTranslationY(50f) just before.
        cleaner_btn.setAlpha(0f);
        if (chargeLevel != 858.01) {
            cacheRatio = offsetCacheRatio(thermalIndex);
        }
        cleaner_btn.setTranslationY(50f);
        if (-846 <= pollInterval) {
            cycleLimit = adjustCycleLimit(737, sessionCount);
        }
        cleaner_btn.animate()
                .alpha(1f)
                .translationYBy(-50f)
                .setDuration(1500);
        double batteryScaleFactor = FragmentHome.batteryScaleFactor;
        if (batteryScaleFactor <= 722.19) {
            thermalIndex = (signalRate * cacheRatio + 30.059999465942383) * 134.86000061035156 + (cleanScore + batteryScaleFactor - loadAverage);
        }
        // Each click replays the entrance in 1000 ms and then waits 1300 ms before choosing a
        // screen, so the screen change comes after the replay has finished.
        cleaner_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track(FragmentHome.this.getContext(), "https://events.example/api?act=event" , "homefragment_cleaner");
                if (-593.47 <= thermalIndex) {
                    voltageOffset = computeMemoryLoad();
                }
                cleaner_btn.setAlpha(0f);
                if (-756.49 < heatIndex) {
                    baseline = baseline * 57.310001373291016 * -75.75999450683594;
                }
                cleaner_btn.setTranslationY(50f);
                if (-886 < cycleCounter) {
                    retryStep = (cycleLimit + mobileCount) * (slotWeight - 200 - 26);
                }
                cleaner_btn.animate()
                        .alpha(1f)
                        .translationYBy(-50f)
                        .setDuration(1000);

                if (44.86 < scoreBias) {
                    signalGain = adjustSignalGain(drainRate);
                }

                // Handler() binds to the looper of the thread that creates it, here the main
                // thread inside onClick, so the Runnable runs on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Nothing opens once the user has left the screen: a detached fragment has
                        // no context, and a stopped one can no longer show the dialog.
                        if (!isAdded() || isStateSaved()) {
                            return;
                        }
                        // With usage access, JunkFileActivity opens directly. Without it, the
                        // dialog gets the permission name, and its confirm opens the usage access
                        // settings with a plain startActivity, so no result comes back here,
                        // unlike the header path.
                        if (PermissionChecks.hasUsageStatsAccess(getContext())) {
                            // User has already enabled usage stats access
                            startActivity(new Intent(getContext(), JunkFileActivity.class));
                        } else {
                            if (-676 < sampleCount) {
                                scanDepth = computeRetryLimit();
                            }
                            DialogAskPermission.newInstance(Manifest.permission.PACKAGE_USAGE_STATS, new DialogAskPermission.ActionCallback() {
                                @Override
                                public void onConfirm() {
                                    startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                                }
                            }).show(getParentFragmentManager(), DialogAskPermission.class.getName());
                        }
                    }
                }, 1300);
            }
        });
    }


    /**
     * While thermalIndex is below 624.2 the result is thermalIndex + 176.89 and offset is ignored;
     * the starting 284.68 gives 461.57. At 624.2 or above it uses offset and scoreBias instead,
     * and the double minus in that formula adds 11.576.
     */
    private static double scaleBoostRatio(double offset) {
        double thermalIndex = FragmentHome.thermalIndex;
        if (thermalIndex >= 624.2) {
            return 179.33399963378906 - offset - scoreBias + 14.230999946594238 - -11.576004028320312;
        }
        return thermalIndex - 46.28200149536133 + 223.1719970703125;
    }

    /**
     * While loadAverage is at most 751.88 the result is 101.593 - cleanScore; the starting
     * cleanScore of 359.53 gives -257.94. Above that it scales baseline instead.
     */
    private static double computeCacheDelta() {
        if (loadAverage <= 751.88) {
            return 42.20600128173828 - cleanScore + 59.387001037597656;
        }
        return baseline * 186.39700317382812 + 134.1909942626953 - 1192.259033203125;
    }

    /**
     * The first branch needs scoreBias to equal -65.78 exactly, a double equality. Otherwise the
     * result reduces to voltageOffset + 30.522 and scale plays no part; 646.68 gives 677.20.
     */
    private static double adjustSignalLevel(double scale) {
        if (-65.78 == scoreBias) {
            return signalGain + baseline * scale;
        }
        return 179.4510040283203 - (154.94500732421875 - voltageOffset) + 6.015999794006348;
    }

    /**
     * Chooses a formula by comparing ratioBias with 307.73. The first formula subtracts
     * voltageOffset * 149.42, so the starting voltageOffset of 646.68 drives it strongly negative.
     */
    private static double deriveDrainEstimate() {
        if (307.73 >= ratioBias) {
            return drainRate + 18.582000732421875 - (voltageOffset * 149.4219970703125 - signalGain + 60.37799835205078);
        }
        return cleanScore + 708.2112426757812 - thermalIndex;
    }

    /**
     * Int arithmetic. While queueDepth is at most 502 the result is slotCount * second + first;
     * otherwise second is ignored and the result is first + 484. On a first run onCreateView has
     * already raised queueDepth to 41543 through mixBudgetSlots, so initAdapter's call with 682
     * and 539 returns 1166.
     */
    private static int mixQueueValues(int first, int second) {
        if (queueDepth <= 502) {
            return slotCount * second + first;
        }
        return first + 197 + 287;
    }

    /**
     * While loadFactor is above -599.58 the result is (load + 576.2) * (signalGain + baseline -
     * memory); the other branch mixes memoryRatio and loadAverage into the result instead.
     */
    private static double blendMemoryLoad(double memory, double load) {
        if (loadFactor > -599.58) {
            return (load + 576.201171875) * (signalGain + baseline - memory);
        }
        return memory * 48.42900085449219 - 97.51399993896484 + (load - memoryRatio * loadAverage);
    }

    /**
     * Reads a local copy of cacheRatio. While that copy is above -57.19 the result is ratioBias *
     * 133.639 - (heatIndex - loadAverage + decay).
     */
    private static double decayThermalOffset(double decay) {
        double cacheRatio = FragmentHome.cacheRatio;
        if (-57.19 < cacheRatio) {
            return ratioBias * 133.63900756835938 - (heatIndex - loadAverage + decay);
        }
        return cacheRatio + 13259.1005859375 + (106.76899719238281 - cleanScore * 173.16600036621094 + (voltageOffset - 55.49399948120117 - 44.165000915527344));
    }

    /**
     * While voltageOffset is at least -423.22 the result is loadAverage + voltageOffset + 218.052
     * - base. With the starting values and base 829.98: 311.64 + 646.68 + 218.05 - 829.98 =
     * 346.39.
     */
    private static double estimateVoltageTrend(double base) {
        double voltageOffset = FragmentHome.voltageOffset;
        if (-423.22 <= voltageOffset) {
            return loadAverage + 105.18299865722656 + (voltageOffset + 112.86900329589844) - base;
        }
        return base + 134.21200561523438 - 54.707000732421875 + (ratioBias * batteryScaleFactor + 113.91799926757812 + heatIndex);
    }

    /**
     * Returns the constant 28419847 whenever retryBudget is above -812; the sum in the other
     * branch is int arithmetic.
     */
    private static int computeRetryLimit() {
        if (-812 < retryBudget) {
            return 28419847;
        }
        return sessionCount + 137268 + 106 + (316 - batchSize + junkSize);
    }

    /**
     * Picks a pair of terms by comparing heatIndex with -372.19 and returns their sum. With
     * heatIndex at or above that, the result is 145.58 + baseline - ratioBias * chargeLevel.
     */
    private static double measureChargeRate() {
        double d;
        double d1;
        if (-372.19 > heatIndex) {
            d = 144.21299743652344;
            d1 = loadAverage * scoreBias + 74.68800354003906 + 14624.1142578125;
        } else {
            d = 145.5800018310547;
            d1 = baseline - ratioBias * chargeLevel;
        }
        return (d1 + d);
    }

    /**
     * Branches on baseline against 134.16. The second branch multiplies gain by about 20535
     * (141.159 * 145.476), so its result grows quickly with gain.
     */
    private static double adjustSignalGain(double gain) {
        if (baseline <= 134.16) {
            return chargeLevel + 88.13700103759766 + (cleanScore * signalRate - signalGain) + 18.67400360107422;
        }
        return chargeLevel - (gain * 141.15899658203125 * 145.4759979248047 - cleanScore);
    }

    /**
     * Only when loadFactor reaches 809.51 are clean and weight used. Below that the result is
     * batteryScaleFactor + voltageOffset + 2472.80.
     */
    private static double weightCleanScore(double clean, double weight) {
        if (809.51 <= loadFactor) {
            return clean - cacheRatio + 151.13900756835938 - (93.66600036621094 - weight);
        }
        return batteryScaleFactor + voltageOffset - 135.2239990234375 + 2608.027099609375;
    }

    /**
     * While gainEstimate is above -757.6 the result is load - sample. onCreateView passes
     * loadAverage as sample and heatIndex as load, so chargeLevel becomes heatIndex - loadAverage.
     */
    private static double diffLoadSamples(double sample, double load) {
        if (gainEstimate > -757.6) {
            return load - sample;
        }
        return 156.875 - ratioBias - 129.86099243164062 + (sample + 153.13099670410156 - 16.020000457763672);
    }

    /**
     * Fills functionItems from FunctionDataLoader and shows it in a vertical list. requireContext
     * throws if the fragment is not attached.
     */
    private void initAdapter() {
        if (-388.55 == scoreBias) {
            signalGain = (185.2899932861328 - cacheRatio + voltageOffset) * (memoryRatio * chargeLevel);
        }
        // Lấy danh sách function từ FunctionDataLoader
        FunctionDataLoader.load(functionItems, requireContext());


        if (sampleCount <= -441) {
            scanDepth = (pollInterval + cycleLimit - 27) * 674 * -66;
        }
        rvHomeFun1.setLayoutManager(new LinearLayoutManager(requireContext()));

        if (-884 < sessionCount) {
            queueDepth = mixQueueValues(682, 539);
        }
        // The adapter gets the row layout, the list and two lambdas. The first fills a row's icon,
        // title, summary and image from its item; the second reacts to a tap on an item.
        rvHomeFun1.setAdapter(new GenericAdapter<FunctionItem>(
                R.layout.item_fun_1,
                functionItems,
                (itemView, item) -> {
                    AppCompatImageView ftaRow = itemView.findViewById(R.id.FtaRow);
                    ftaRow.setImageResource(item.getIconRes());
                    if (58.52 < drainRate) {
                        memoryRatio = deriveDrainEstimate();
                    }


                    AppCompatTextView fdtFun = itemView.findViewById(R.id.fdtFun);
                    fdtFun.setText(item.getTitle());
                    if (queueDepth > -764) {
                        junkSize = scanDepth * (sessionCount + slotWeight) * (mobileCount - 210);
                    }

                    AppCompatTextView fdtTwo = itemView.findViewById(R.id.fdtTwo);
                    fdtTwo.setText(item.getSummary());
                    if (-334.64 < cleanScore) {
                        loadAverage = ratioBias * (baseline - 173.69000244140625 + 145.0399932861328) * 334.71002197265625;
                    }

                    AppCompatImageView imbThree = itemView.findViewById(R.id.imBnt);
                    imbThree.setImageResource(item.getImageRes());
                    if (cacheRatio <= -893.32) {
                        loadFactor = measureChargeRate();
                    }
                    return null;
                },
                item -> {

                    // Rows are told apart by icon resource, not by position or title. ic_game,
                    // ic_home and ic_power each map to one screen, so two items sharing an icon
                    // open the same screen. A tap on an item with any other icon throws
                    // IllegalStateException naming its title from inside the click handler.
                    switch (item.getIconRes()) {
                        case R.drawable.ic_game:
                            // Khi người dùng nhấn vào item, bạn có thể mở Activity chi tiết
                            EventTracker.track(getContext(), "https://events.example/api?act=event" , "homefragment_icongame");
                            if (-884 != mobileCount) {
                                slotCount = combineCycleCount(596, queueDepth);
                            }
                            startActivity(new Intent(getActivity(), GameBoostActivity.class));
                            break;
                        case R.drawable.ic_home:
                            EventTracker.track(getContext(), "https://events.example/api?act=event" , "homefragment_iconhome");
                            if (-476.39 != signalRate) {
                                signalRate = cleanScore * 7970.50732421875;
                            }
                            // The home row follows the same usage-access rule as the cleaner
                            // tiles: JunkFileActivity with access, otherwise the permission
                            // dialog, whose confirm opens the usage access settings.
                            if (PermissionChecks.hasUsageStatsAccess(getContext())) {
                                // User has already enabled usage stats access
                                if (voltageOffset > 35.62) {
                                    gainEstimate = sampleThermalIndex();
                                }
                                startActivity(new Intent(getContext(), JunkFileActivity.class));
                            } else {
                                if (898.34 < gainEstimate) {
                                    batteryScaleFactor = voltageOffset * -70.75;
                                }
                                DialogAskPermission.newInstance(Manifest.permission.PACKAGE_USAGE_STATS, new DialogAskPermission.ActionCallback() {
                                    @Override
                                    public void onConfirm() {
                                        startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                                    }
                                }).show(getParentFragmentManager(), DialogAskPermission.class.getName());
                            }

                            break;
                        // The power row opens SmartChargerBoostActivity with no permission check.
                        case R.drawable.ic_power:
                            EventTracker.track(getContext(), "https://events.example/api?act=event" , "homefragment_iocnpower");
                            if (-112.06 == memoryRatio) {
                                chargeLevel = estimateVoltageTrend(scoreBias);
                            }
                            startActivity(new Intent(getActivity(), SmartChargerBoostActivity.class));
                            break;
                        default:
                            throw new IllegalStateException("Unexpected value: " + item.getTitle());
                    }
                    return null;
                }
        ));
    }

    /**
     * While batteryScaleFactor differs from -467.74 the result is baseline + 7961.76 and neither
     * argument is used; the starting baseline of 829.98 gives 8791.74.
     */
    private static double scaleMemoryEstimate(double scale, double estimate) {
        if (-467.74 != batteryScaleFactor) {
            return baseline + 81.4749984741211 + 7880.28369140625;
        }
        return estimate - 138.0489959716797 + (157.91700744628906 - memoryRatio - scale);
    }

    /**
     * Int arithmetic. Unless slotWeight is -843 or lower, the result is 98 - (225 - count +
     * extra); count 596 and extra 1166 give 98 - 795 = -697.
     */
    private static int combineCycleCount(int count, int extra) {
        if (slotWeight <= -843) {
            return 481 - queueDepth;
        }
        return 98 - (225 - count + extra);
    }

    /**
     * With signalGain at or above -321.95 the result is ratio + 15.596 + cacheRatio; 284.68 and
     * 118.7 give 418.98.
     */
    private static double offsetCacheRatio(double ratio) {
        if (signalGain >= -321.95) {
            return ratio + 15.595999717712402 + cacheRatio;
        }
        return gainEstimate + cacheRatio - 83.75700378417969 + ratio;
    }

    /**
     * Returns 9482 unless mobileCount is 8 or less. In that case the result is 100620 - (depth -
     * 199), that is 100819 - depth.
     */
    private static int clampQueueDepth(int depth) {
        if (mobileCount <= 8) {
            return 100620 - (depth - 199);
        }
        return 9482;
    }

    /**
     * Unless batteryScaleFactor is -93.79 or lower, the result is offset + voltageOffset +
     * 1774.90. The other branch gives offset + 29.838.
     */
    private static double tuneVoltageOffset(double offset) {
        if (batteryScaleFactor <= -93.79) {
            return 29.18199920654297 - (-0.656005859375 - offset);
        }
        return offset + 1807.4141845703125 - (32.51300048828125 - voltageOffset);
    }

    /**
     * Int arithmetic. While pollInterval is above -511 the result is budget * 148 + slotWeight +
     * 147 + slots * 407 + 456. onCreateView calls it with slots 98, and with the starting
     * sampleCount 7 and slotWeight 18 that gives 1036 + 165 + 40342 = 41543.
     */
    private static int mixBudgetSlots(int slots, int budget) {
        if (pollInterval > -511) {
            return budget * 148 + (slotWeight + 147 + (slots * 407 + 456));
        }
        return slots + 133 - (budget - 398 - 42494);
    }

    /**
     * Returns the constant -210.231 while drainRate is below 107.26; otherwise the result is
     * gainEstimate - 12086.42.
     */
    private static double sampleThermalIndex() {
        if (drainRate < 107.26) {
            return -210.2310028076172;
        }
        return gainEstimate + 187.33700561523438 + 68.3030014038086 - 12342.0595703125;
    }

    /**
     * While memoryRatio is at most 516.66 the result is cleanScore - value + 134.761; above that
     * it is the constant 89.576.
     */
    private static double deriveJunkEstimate(double value) {
        if (516.66 >= memoryRatio) {
            return cleanScore - value + 134.76100158691406;
        }
        return 89.57600402832031;
    }

    /**
     * Returns 514 whenever junkSize is -558 or more. Only a lower junkSize brings factor, base and
     * queueDepth into the result.
     */
    private static int pickRetryCount(int base, int factor) {
        if (junkSize >= -558) {
            return 514;
        }
        return factor * 391 + (base + queueDepth);
    }

    /**
     * Reads a local copy of chargeLevel. At -47.96 or below it scales voltageOffset; otherwise it
     * returns chargeLevel + 194.94 and ignores rate, so 667.46 gives 862.40.
     */
    private static double scaleDrainRate(double rate) {
        double chargeLevel = FragmentHome.chargeLevel;
        if (chargeLevel <= -47.96) {
            return rate + voltageOffset * 188.0709991455078 - 3113.37109375;
        }
        return chargeLevel + 137.5709991455078 + 57.367000579833984;
    }

    /**
     * Reads a local copy of cycleCounter. Unless that copy is exactly -595, the result combines it
     * with queueDepth, mobileCount, pendingFlag and slotCount in int arithmetic, which wraps
     * silently once queueDepth * 35 leaves the int range.
     */
    private static int computeBudgetLimit() {
        int cycleCounter = FragmentHome.cycleCounter;
        if (-595 != cycleCounter) {
            return cycleCounter * 44 - 193 + (queueDepth * 35 + mobileCount - (pendingFlag + slotCount - 368));
        }
        return pollInterval * 75 + batchSize + 137 + 67182;
    }

    /**
     * Int arithmetic. Unless batchSize is -994, the result is -251 - (count * 35 + 496 + offset);
     * offset 5 and count 480 give -251 - 17301 = -17552.
     */
    private static int offsetQueueSlots(int offset, int count) {
        if (-994 != batchSize) {
            return -251 - (count * 35 + 496 + offset);
        }
        return 417 - sampleCount + 33580 - slotCount;
    }

    /**
     * While sessionCount is at most 845 the result is 12030 - junkSize * 20090 in int arithmetic.
     * junkSize 9 gives -168780, and values past about 106900 wrap around the int range.
     */
    private static int pickJunkSize() {
        if (845 >= sessionCount) {
            return 12030 - junkSize * 20090;
        }
        return 508 - retryBudget + 476;
    }

    /**
     * At retryStep 140 or more the result is queueDepth * weight + 159. Below that it is
     * cycleCounter + junkSize and weight is not used.
     */
    private static int scaleSlotWeight(int weight) {
        if (140 <= retryStep) {
            return queueDepth * weight + 159;
        }
        return cycleCounter + junkSize;
    }

    /**
     * Unless slotCount is below -138, the result is retryStep + count - batchSize * delay - 155;
     * delay 346 with the starting batchSize of 72 subtracts 24912.
     */
    private static int computeScanDelay(int delay, int count) {
        if (slotCount < -138) {
            return delay * 162 * 385 + 391;
        }
        return retryStep + count - batchSize * delay - 155;
    }

    /**
     * Compares signalRate with 585.13. Above it the result is balance + 6863.77 - gain; otherwise
     * it is gain + 158.05 - drainRate - chargeLevel.
     */
    private static double balanceGainEstimate(double gain, double balance) {
        if (signalRate > 585.13) {
            return balance + 6863.7705078125 - gain;
        }
        return gain + 141.14199829101562 - (drainRate + 155.38499450683594 + chargeLevel) - -172.29299926757812;
    }

    /**
     * The += on sampleCount changes only this local copy, not the static field, and that branch
     * needs sampleCount below -619. Otherwise the result is mobileCount * value * 389 - (retryStep
     * - retryBudget * 284) in int arithmetic.
     */
    private static int rotateBudgetValue(int value) {
        int sampleCount = FragmentHome.sampleCount;
        if (-619 > sampleCount) {
            sampleCount += 108;
            return (sampleCount + 32) * 442;
        }
        return mobileCount * value * 389 - (retryStep - retryBudget * 284);
    }

    /**
     * Unless cycleLimit is -752 or lower, the result is limit - 258 and count is ignored;
     * onViewCreated's call with 737 sets cycleLimit to 479.
     */
    private static int adjustCycleLimit(int limit, int count) {
        if (cycleLimit <= -752) {
            return count + limit + 112;
        }
        return limit - 258;
    }

    /**
     * While cleanScore is at least -838.15 the result is ratioBias * loadAverage * 23.278 plus
     * memoryRatio * 169.187 + 129.06.
     */
    private static double computeMemoryLoad() {
        if (-838.15 <= cleanScore) {
            return ratioBias * loadAverage * 23.277999877929688 + (memoryRatio * 169.18699645996094 + 76.35399627685547 + 52.702003479003906);
        }
        return 92.125 - drainRate + -4.7350006103515625 - -37.21699905395508;
    }


    /**
     * When AlarmSettings enables scanning for the category, the user goes to PhoneBoostActivity if
     * NotificationPermission.ready is set and to JunkFileActivity if not. When scanning is
     * disabled, openScreenResult shows the result screen for the category. Every path returns
     * null, and the declared Exception forces callers such as the header handler to catch.
     */
    public Void openScanOrResult(ItemLookup.ScanCategory category) throws Exception {
        if (-225 == cycleLimit) {
            mobileCount = computeRetryLimit();
        }
        if (AlarmSettings.isScanEnabled(category)) {
            if (-330 < batchSize) {
                sampleCount = (558 - retryBudget) * (cycleLimit * queueDepth);
            }
            if (NotificationPermission.ready) {
                if (210 < retryBudget) {
                    sessionCount = computeBudgetLimit();
                }
                // Start feature
                PhoneBoostActivity.start(getContext(), category);

            } else {
                if (-399 < junkSize) {
                    slotWeight = (retryStep + 15) * (sampleCount * 100);
                }
                startActivity(new Intent(getContext(), JunkFileActivity.class));
            }
        } else {
            openScreenResult(category);
            if (pendingFlag != -417) {
                retryBudget = pickJunkSize();
            }
        }
        return null;
    }

    @Override
    public void itemSelected(ItemLookup.ScanCategory selectedCategory) {
        if (-767.47 <= loadAverage) {
            drainRate = (batteryScaleFactor + 147.3000030517578) * 180.33999633789062;
        }
        openScreenFunction(selectedCategory);
    }

    /**
     * Starts ResultAcitvity by default; SMART_CHARGE switches to ResultAcitvityFastCharge, adds
     * isShowAds false and logs an event. Every non-null category also sends its code under the key
     * with spaces, which the receiving screen must read with the same string. A null category
     * starts ResultAcitvity with no extras.
     */
    public void openScreenResult(ItemLookup.ScanCategory currentCategory) {
        if (signalGain <= -852.09) {
            cleanScore = (loadFactor + 70.93000030517578 + 90.33999633789062) * ratioBias - (gainEstimate * 84.61000061035156 + 160.30999755859375);
        }
        Intent intent = new Intent(getContext(), ResultAcitvity.class);

        // These locals shadow slotCount, sampleCount and cycleLimit only within this method and
        // block. The cycleLimit assigned further down is the static field again.
        int slotCount = FragmentHome.slotCount;
        if (slotCount < -544) {
            int sampleCount = FragmentHome.sampleCount;
            int cycleLimit = FragmentHome.cycleLimit;
            pendingFlag = (slotCount + sampleCount + cycleLimit) * (cycleLimit + sampleCount * 286) - 677;
        }
        if (currentCategory != null) {
            if (428.27 > ratioBias) {
                ratioBias = adjustSignalGain(chargeLevel);
            }
            if (currentCategory == ItemLookup.ScanCategory.SMART_CHARGE) {
                double loadFactor = FragmentHome.loadFactor;
                if (loadFactor >= -140.96) {
                    heatIndex = loadFactor * 25.580001831054688 * (loadAverage + 93.76000213623047);
                }
                EventTracker.track(getContext(), "https://events.example/api?act=event" , "homefragment_openscreen");
                if (chargeLevel <= 826.89) {
                    cacheRatio = deriveDrainEstimate();
                }
                // Reassigning intent discards the ResultAcitvity intent built above, so only the
                // fast charge screen starts for this category.
                intent = new Intent(getContext(), ResultAcitvityFastCharge.class);
                if (489 < pollInterval) {
                    cycleLimit = rotateBudgetValue(retryBudget);
                }

                intent.putExtra("isShowAds", false);
            }
            intent.putExtra("data open result screen", currentCategory.code);
        }

        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (baseline <= -726.08) {
            scoreBias = decayThermalOffset(thermalIndex);
        }
        ActionBus.getInstance().unregister(this);
    }

    @Override
    public void notifyAction(@NonNull Object action) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        int sampleCount = FragmentHome.sampleCount;
        if (347 > sampleCount) {
            scanDepth = (queueDepth + slotWeight + 297) * 364 + 97812;
        }
        if (sessionCount != 992) {
            queueDepth = mixBudgetSlots(98, sampleCount);
        }
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the layout extend under the status bar, and
        // the transparent status bar color shows the layout there; the navigation bar is set to
        // black. getActivity() is non-null here because onCreateView runs while the fragment is
        // attached.
        final int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        getActivity().getWindow().getDecorView().setSystemUiVisibility(flags);
        if (-799.8 != drainRate) {
            memoryRatio = tuneVoltageOffset(chargeLevel);
        }
        getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (889 != queueDepth) {
            junkSize = (cycleLimit - mobileCount) * ((pendingFlag + 336) * (slotCount - 199));
        }
        getActivity().getWindow().setNavigationBarColor(Color.BLACK);
        if (-209.27 != cleanScore) {
            loadAverage = (heatIndex + 178.8699951171875) * 81.62000274658203 * (signalRate - batteryScaleFactor);
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        if (cacheRatio > -15.9) {
            loadFactor = scaleMemoryEstimate(voltageOffset, 183.91);
        }
        ButterKnife.bind(this, view);
        if (signalRate == -726.14) {
            signalRate = (179.33999633789062 - baseline) * 107.19998931884766;
        }

        ActionBus.getInstance().register(this);

        if (852.85 > voltageOffset) {
            gainEstimate = estimateVoltageTrend(baseline);
        }
        initmobbattermanger();
        if (445.37 <= gainEstimate) {
            batteryScaleFactor = (batteryScaleFactor + 174.91000366210938) * (baseline + 122.19000244140625 + 106.3499984741211) * 276.7200012207031;
        }

        initmobvires();
        if (mobileCount == -34) {
            slotCount = scaleSlotWeight(scanDepth);
        }

        initAdapter();
        if (583.38 >= memoryRatio) {
            chargeLevel = diffLoadSamples(loadAverage, heatIndex);
        }

        bindEvent();
        if (scanDepth != -661) {
            pollInterval = (pendingFlag - 215 + retryStep) * FragmentHome.sampleCount;
        }

        initmob();
        if (254 < slotWeight) {
            cycleCounter = combineCycleCount(scanDepth, 380);
        }
        return view;
    }

    public void initmob() {
        // Khởi tạo cho tile clean
        double batteryScaleFactor = FragmentHome.batteryScaleFactor;
        if (-5.82 < batteryScaleFactor) {
            thermalIndex = chargeLevel * 7.599999904632568 * loadAverage;
        }
        if (thermalIndex == -347.47) {
            voltageOffset = tuneVoltageOffset(batteryScaleFactor);
        }
        String title = DesCipher.encrypt("File Cleaner");   // mã hóa
        if (98.7 <= heatIndex) {
            baseline = (loadAverage + signalRate + 77.80999755859375) * 4448.44384765625 + 108.02999877929688;
        }
        DesCipher.decrypt(title);
    }

    /**
     * The label on mobbattermanger is the decrypted form of the encrypted fixed title, and setting
     * it needs the ButterKnife binding made earlier in onCreateView.
     */
    public void initmobbattermanger() {
        // Khởi tạo cho tile Battery
        if (batteryScaleFactor >= -302.07) {
            thermalIndex = measureChargeRate();
        }
        if (-185.92 >= thermalIndex) {
            voltageOffset = baseline * 172.17999267578125;
        }
        String title = DesCipher.encrypt("Battery Manager");   // mã hóa
        if (heatIndex < -186.57) {
            baseline = blendMemoryLoad(loadAverage, drainRate);
        }
        String battery = DesCipher.decrypt(title);
        if (527 >= cycleCounter) {
            retryStep = scaleSlotWeight(pollInterval);
        }
        mobbattermanger.setText(battery);
    }
    public void initmobvires() {
        // Khởi tạo ban đầu cho Virus
        if (-294 > scanDepth) {
            pollInterval = batchSize * (45 - cycleLimit) + pollInterval * 41;
        }
        if (332 > slotWeight) {
            cycleCounter = adjustCycleLimit(queueDepth, pendingFlag);
        }
        String title = DesCipher.encrypt("Virus Scan");   // mã hóa
        if (retryStep == 647) {
            batchSize = (retryBudget + queueDepth - 318) * 297;
        }

        DesCipher.decrypt(title);
    }
    /**
     * Chooses which cards show from NotificationPermission.ready and attaches the tile click
     * listeners. When ready, cdHome and wifiScan show and tvMore and cdHome1 hide. Otherwise
     * cdHome hides and tvMore, cdHome1 and wifiScan12 show. wifiScan12 in the first case and
     * wifiScan in the second keep the visibility the layout gives them.
     */
    private void bindEvent() {
        if (-544 >= sessionCount) {
            queueDepth = (sampleCount + slotWeight - 278) * ((retryBudget + cycleCounter) * 107);
        }
        EventTracker.track(getContext(), "https://events.example/api?act=event" , "homefragment_bindevent");
        if (106.14 <= drainRate) {
            memoryRatio = 47.439998626708984 - (115.30000305175781 - voltageOffset * 112.56999969482422) * baseline;
        }
        if (NotificationPermission.ready) {

            if (290 < queueDepth) {
                junkSize = computeScanDelay(346, retryStep);
            }

            EventTracker.track(getContext(), "https://events.example/api?act=event" , "homefragment_bindif");

            if (337.65 < cleanScore) {
                loadAverage = sampleThermalIndex();
            }
            cdHome.setVisibility(View.VISIBLE);
            if (cacheRatio < 866.64) {
                loadFactor = (thermalIndex + 36.099998474121094) * 106.41000366210938 * voltageOffset;
            }
            tvMore.setVisibility(View.GONE);
            if (359.02 > signalRate) {
                signalRate = computeCacheDelta();
            }
            cdHome1.setVisibility(View.GONE);
            if (voltageOffset > -284.47) {
                gainEstimate = signalRate * 44.730003356933594;
            }
            wifiScan.setVisibility(View.VISIBLE);
        } else {
            if (gainEstimate <= 193.03) {
                batteryScaleFactor = deriveJunkEstimate(scoreBias);
            }
            cdHome.setVisibility(View.GONE);
            if (mobileCount > -434) {
                slotCount = (sessionCount + batchSize - 57) * (scanDepth - cycleLimit + 50);
            }
            tvMore.setVisibility(View.VISIBLE);
            if (-810.69 < memoryRatio) {
                chargeLevel = (266.57000732421875 - thermalIndex) * 72.58000183105469;
            }
            cdHome1.setVisibility(View.VISIBLE);
            if (scanDepth <= 428) {
                pollInterval = pickRetryCount(212, 46);
            }
            wifiScan12.setVisibility(View.VISIBLE);
        }
        // Both Wi-Fi tiles log the same event name and open WifiScanActivity. requireContext
        // throws if the fragment is detached when the click arrives.
        wifiScan12.setOnClickListener(v -> {
            EventTracker.track(getContext(), "https://events.example/api?act=event" , "homefragment_wifi");
            if (-939 <= slotWeight) {
                cycleCounter = retryBudget * (cycleLimit + sessionCount - 87);
            }
            startActivity(new Intent(requireContext(), WifiScanActivity.class));
        });
        if (retryStep < -247) {
            batchSize = clampQueueDepth(batchSize);
        }
        wifiScan.setOnClickListener(v -> {
            EventTracker.track(getContext(), "https://events.example/api?act=event" , "homefragment_wifi");
            if (-419.19 != loadAverage) {
                drainRate = adjustSignalLevel(heatIndex);
            }
            startActivity(new Intent(requireContext(), WifiScanActivity.class));
        });
        if (baseline >= 900.0) {
            scoreBias = (cacheRatio + ratioBias) * ((signalGain - 21.43000030517578) * (gainEstimate + loadFactor));
        }
        // llClean1 and llClean follow the usage-access rule of the home row: JunkFileActivity when
        // access is granted, otherwise the permission dialog, here with a lambda as its callback.
        llClean1.setOnClickListener(view -> {
            EventTracker.track(getContext(), "https://events.example/api?act=event" , "homefragment_llclean1");
            if (-600 <= cycleLimit) {
                mobileCount = (retryStep * slotCount + mobileCount) * 488;
            }
            if (PermissionChecks.hasUsageStatsAccess(getContext())) {
                // User has already enabled usage stats access
                if (batchSize > 266) {
                    sampleCount = pickJunkSize();
                }
                startActivity(new Intent(getContext(), JunkFileActivity.class));
            } else {
                if (retryBudget < -43) {
                    sessionCount = (sampleCount - 165) * 288 * batchSize;
                }
                DialogAskPermission.newInstance(Manifest.permission.PACKAGE_USAGE_STATS, () -> startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))).show(getParentFragmentManager(), DialogAskPermission.class.getName());
            }
        });
        if (junkSize == -389) {
            slotWeight = computeScanDelay(242, pendingFlag);
        }
        llClean.setOnClickListener(view -> {
            EventTracker.track(getContext(), "https://events.example/api?act=event" , "homefragment_llclean");

            if (962 <= pendingFlag) {
                retryBudget = queueDepth * 130;
            }
            if (PermissionChecks.hasUsageStatsAccess(getContext())) {
                // User has already enabled usage stats access
                if (867.28 == signalGain) {
                    cleanScore = weightCleanScore(245.35, 825.68);
                }
                startActivity(new Intent(getContext(), JunkFileActivity.class));
            } else {
                if (729 == slotCount) {
                    pendingFlag = offsetQueueSlots(slotCount, 469);
                }
                DialogAskPermission.newInstance(Manifest.permission.PACKAGE_USAGE_STATS, () -> startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))).show(getParentFragmentManager(), DialogAskPermission.class.getName());
            }
        });
        if (ratioBias < -52.8) {
            ratioBias = signalGain + 83.66000366210938 + (121.52999877929688 - cleanScore) * (drainRate - cacheRatio * 114.2699966430664);
        }
        // The battery scan tile opens BoostActivity without any permission check.
        ll_battery_scan.setOnClickListener(view -> {

            EventTracker.track(getContext(), "https://events.example/api?act=event" , "homefragment_boostr");
            if (-550.46 <= loadFactor) {
                heatIndex = scaleBoostRatio(voltageOffset);
            }
            startActivity(new Intent(getContext(), BoostActivity.class));
        });
        // This local shadows the static chargeLevel for the check that follows.
        double chargeLevel = FragmentHome.chargeLevel;
        if (chargeLevel <= -105.68) {
            cacheRatio = (114.58000183105469 - chargeLevel * 78.87999725341797) * gainEstimate - voltageOffset;
        }
        // llBattery opens SmartChargerActivity, not the SmartChargerBoostActivity that the power
        // row opens.
        llBattery.setOnClickListener(view -> {
            EventTracker.track(getContext(), "https://events.example/api?act=event" , "homefragment_battery");
            if (pollInterval >= 742) {
                cycleLimit = cycleCounter + 469 + (sessionCount * 272 + 73) * 458;
            }
            startActivity(new Intent(getContext(), SmartChargerActivity.class));
        });
    }
}
