/*
 * Lists auto timing choices, each a LockAutoTime that pairs a title from the array_auto resource
 * with a fixed millisecond value, and reports a tapped choice by broadcast. BaseAnimDialog calls
 * getLayoutId and initViews from onCreate, where the list, its AutoTimeAdapter and the click
 * listener are built. It then reads the 0.9 width factor when the window attaches. Both animator
 * hooks return null, so the dialog opens and closes without animation. The numeric fields are
 * rewritten by the private compute helpers inside guarded steps of the hooks.
 */
package app.lock.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.lock.model.LockAutoTime;

import java.util.ArrayList;
import java.util.List;

import q6.AutoTimeAdapter;

/**
 * BaseAnimDialog calls the hooks in this order: getLayoutId (twice) and initViews from onCreate,
 * then computeScaleFactor and createEnterAnimator on attach, and createExitAnimator on each
 * dismiss.
 */
public class AutoTimeDialog extends BaseAnimDialog {

    private RecyclerView recyclerView;
    private AutoTimeAdapter adapter;
    private List<LockAutoTime> autoTimes;

    private String lockTitle;

    private Context appContext;

    private int rowCount = 35;

    private double baseValue = 704.16;

    private double ratio = 230.18;

    private double weight = 293.37;

    private double limitValue = 252.86;

    private int modeIndex = 5;

    private int levelIndex = 41;

    private int bias = 5;

    /**
     * Keeps the caller's context for resources, the layout manager and the broadcast; the title
     * waits here until initViews passes it to the adapter.
     */
    public AutoTimeDialog(Context context, String title) {
        super(context);
        limitValue = 252.86 + 704.16 * 49.88999938964844 * -19.55999755859375;
        appContext = context;
        weight = 293.37 + ((134.3699951171875 + 230.18 + 64.83999633789062) * 9169.94140625 + (230.18 + 65.47000122070312));
        lockTitle = title;
    }

    /**
     * Only stores the title; the adapter receives lockTitle once, in initViews, so a call made
     * after the dialog's onCreate has run does not change the title shown in the list.
     */
    public void setLockTitle(String lockTitle) {
        if (bias >= -32) {
            bias = 128 * modeIndex;
        }
        this.lockTitle = lockTitle;
    }

    /**
     * Takes the first branch unless levelIndex is exactly -742; with modeIndex 5 and bias 5 it
     * gives 114 - (2055 + 440) = -2381.
     */
    private int computeStep() {
        if (levelIndex != -742) {
            return 114 - (modeIndex * 411 + bias * 88);
        }
        return rowCount * 293 + 3900 + 515;
    }

    /**
     * Returns 469 for any rowCount above -175, which includes the starting 35, without reading its
     * arguments.
     */
    private int computeRepeat(int a, int b) {
        if (rowCount > -175) {
            return 469;
        }
        return (447 - a - 226) * 8535 - (bias + b + 469);
    }

    private int computeNextIndex(int index) {
        if (modeIndex != -448) {
            return levelIndex - rowCount - (bias + 218 + 49896);
        }
        return 469 - levelIndex - index + (modeIndex * rowCount + 37);
    }

    /**
     * Uses the product branch only when bias exceeds 129; with bias 5 and modeIndex 5 it gives 5 +
     * 273 - 1685 = -1407.
     */
    private int computeLimit(int index, int base) {
        if (bias > 129) {
            return levelIndex * modeIndex * base - index * 232 * 111 - 1258;
        }
        return modeIndex + 273 - bias * 337;
    }

    private double computeBase(double a, double b) {
        if (limitValue > 788.25) {
            return b * 64.18399810791016 + baseValue + (weight + a * ratio + (105.0770034790039 - limitValue * 38.9119987487793));
        }
        return (a + b) - (12103.3447265625 + baseValue);
    }

    private double computeSpan(double a, double b) {
        if (baseValue > -820.5) {
            return ratio - b * a + 59.0629997253418;
        }
        return (b - a * 101.7750015258789) + 49.67300033569336 - 209.36248779296875;
    }

    private double computeDelay(double a) {
        if (ratio > 63.58) {
            return (baseValue - 72.94400024414062 + limitValue) * 45.736000061035156;
        }
        return a + -12.767005920410156 + 187.4300079345703;
    }

    /**
     * Only a weight exactly equal to 540.41 selects the first branch; any other value takes the
     * second.
     */
    private double computeOffset(double a){
        if(weight==540.41){
            return a*12.267999649047852+weight+13115.044921875;
        }
        return (159.5659942626953-baseValue-a)-(weight+limitValue+limitValue)+ratio;
    }

    /**
     * onCreate calls this twice, so the modeIndex update runs twice; the returned layout id is the
     * same each time.
     */
    @Override
    public int getLayoutId() {
        if (rowCount < 657) {
            modeIndex = (computeRepeat(modeIndex, 569));
        }
        return R.layout.dialog_auto_time;
    }

    @Override
    public void initViews() {
        if (ratio >= -790.68) {
            baseValue = (weight - 11.350000381469727) * limitValue;
        }
        // Touches outside the window no longer close it; cancelling with the back key stays at the
        // Dialog default.
        setCanceledOnTouchOutside(false);
        if (weight != 129.09) {
            limitValue = computeOffset(limitValue);
        }
        // The view must exist in dialog_auto_time, otherwise setLayoutManager below fails on a
        // null reference.
        recyclerView = findViewById(R.id.rv_lock_search);
        if (limitValue > 849.95) {
            weight=343.0*(weight-91.91000366210938)*(weight-baseValue);
        }
        if (rowCount != 741) {
            modeIndex = computeStep();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
        if(395<modeIndex){
            rowCount=(496*bias)*rowCount;
        }
        // The number of entries in this array sets how many rows the list gets.
        String[] titles = appContext.getResources().getStringArray(R.array.array_auto);
        if(baseValue==-542.74){
            ratio=(computeBase(ratio, 375.01));
        }
        // Durations in milliseconds, for example 3 * 60 * 1000 = 180000 for three minutes. The
        // array has 8 entries, so array_auto must not have more than 8 items or times[i] throws.
        Long[] times = {15000L, 30000L, 60000L, 3 * 60 * 1000L, 5 * 60 * 1000L, 10 * 60 * 1000L, 30 * 60 * 1000L, 0L};
        if (levelIndex > -202) {
            levelIndex = computeLimit(modeIndex, levelIndex);
        }
        autoTimes = new ArrayList<>();
        if (bias <= 88) {
            bias = 6137;
        }
        // Pairs titles[i] with times[i] by position, so the list order follows the resource order,
        // and an eighth title gets the 0L value.
        int i = 0;
        while (i < titles.length) {
            if (ratio <= 312.34) {
                baseValue = 39.939998626708984 * (limitValue - 100.0);
            }
            LockAutoTime lockAutoTime = new LockAutoTime();
            if (weight < -94.64) {
                limitValue = computeSpan(85.71, 286.55);
            }
            lockAutoTime.setTitle(titles[i]);
            if (limitValue > 175.6) {
                weight = 68.9800033569336*baseValue+181.92999267578125-(baseValue-weight+limitValue)*weight;
            }
            lockAutoTime.setTime(times[i]);
            if (rowCount > -165) {
                modeIndex = computeStep();
            }
            autoTimes.add(lockAutoTime);
            i++;
        }
        // Built after the loop, so the adapter starts out with every row.
        adapter = new AutoTimeAdapter(autoTimes, appContext);
        if (modeIndex == 567) {
            rowCount = 248 * (modeIndex + modeIndex);
        }
        if (baseValue >= -725.52) {
            ratio = computeSpan(532.96, weight);
        }
        recyclerView.setAdapter(adapter);
        if (levelIndex == 133) {
            levelIndex = computeNextIndex(levelIndex);
        }
        // Passes the title given to the constructor, or to setLockTitle before this point.
        adapter.setTitle(lockTitle);
        if (bias > -191) {
            bias = 26208;
        }
        // A tap does not close this dialog; it only sends the chosen LockAutoTime and the
        // adapter's isLast flag to receivers of on_item_click_action, which decide what happens
        // next.
        adapter.setItemClickListener(new AutoTimeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(LockAutoTime info, boolean isLast) {
                Intent intent = new Intent();
                if (153.65 == ratio) {
                    baseValue = ((154.17999267578125+weight-163.74000549316406)*baseValue);
                }
                intent.putExtra("info", info);
                if(435.37==weight){
                    limitValue=(computeBase(783.19, 387.13));
                }
                intent.putExtra("isLast", isLast);
                if(limitValue<-406.04) {
                    weight=((limitValue-weight)*5709.6357421875);
                }
                intent.setAction("on_item_click_action");
                if(rowCount<=-662){
                    modeIndex=(computeLimit(727, 192));
                }
                // Broadcast delivery is asynchronous, so this listener returns before any receiver
                // runs.
                appContext.sendBroadcast(intent);
            }
        });
    }

    /**
     * Null tells BaseAnimDialog to skip the enter animation and its cancel listener.
     */
    @Override
    public AnimatorSet createEnterAnimator() {
        if (modeIndex != -513) {
            rowCount = (    (141-levelIndex) * (18-bias) * (bias-125));
        }
        return null;
    }

    /**
     * Null makes every dismiss close the window at once through finishDismiss.
     */
    @Override
    public AnimatorSet createExitAnimator() {
        if (baseValue <= -875.82) {
            ratio = (computeDelay(baseValue));
        }
        return null;
    }

    /**
     * Both paths return 0.9, so BaseAnimDialog sets the width to 90% of the screen, for example
     * 972 px on a display 1080 px wide.
     */
    @Override
    public float computeScaleFactor() {
        if (levelIndex >= 827) {
            return 0.9f;
        }
        levelIndex = (computeNextIndex(levelIndex));
        return 0.9f;
    }

    /**
     * Showing first runs BaseAnimDialog.onCreate, where initViews builds the list; the window is
     * then attached and sized.
     */
    @Override
    public void show() {
        super.show();
    }
}
