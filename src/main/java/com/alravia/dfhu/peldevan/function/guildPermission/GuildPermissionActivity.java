/*
 * Shows a guide screen that tells the user which permission to grant, choosing the label from the
 * permission name passed in the intent. launchWithPermission stores that name under the
 * "permission name" extra and starts the screen. onCreate inflates the layout, binds views and
 * wires the close and padding-area listeners, then calls updateContentText last to fill tvContent.
 * Both taps report to EventTracker and then finish, and the finish override logs after the
 * platform call. Static numeric fields shared by all instances are rewritten by guarded arithmetic
 * along these paths.
 */
package com.alravia.dfhu.peldevan.function.guildPermission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alravia.dfhu.peldevan.R;
import com.safedk.android.utils.Logger;

import app.base.CleanerActivity;
import tracking.EventTracker;

public class GuildPermissionActivity extends CleanerActivity {
    /**
     * These statics are shared by every instance and by the static launcher, and they take these
     * literal values only once per class load.
     */
    private static int index = 9;
    private static int level2 = 14;
    private static double weight = 648.44;
    private static double range = 751.9;
    private static int mode2 = 1;
    private static int step = 24;
    private static double bias = 456.09;

    /**
     * While level2 is at or above -564 the result is 373 - delta - value*203 + 190442. Neither
     * argument is range-checked, so int overflow wraps silently.
     */
    private static int mixIndex2(int value, int delta) {
        if (-564 <= level2) {
            return 373 - (delta + value * 203) + 190442;
        } else {
            return value - delta + 70;
        }
    }

    private static double computeTitleSize() {
        if (range >= -635.9) {
            return range * 60.279998779296875 + (weight + 76.39800262451172);
        } else {
            return weight + 215.16200256347656 + -10.582000732421875;
        }
    }

    private static double adjustRange(double value, double other) {
        if (weight < -450.69) {
            return other - 6.8979997634887695 + value + 240.55055236816406;
        } else {
            return value - (76.63700103759766 - other + (weight * 172.4429931640625 - 132.85699462890625));
        }
    }

    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Must run after ButterKnife.bind, since tvContent is only set by the binding.
     */
    private void updateContentText() {
        if (weight >= -95.94) {
            bias = computeOffset(range);
        }
        // Reads the extra written by launchWithPermission. If the extra is absent, type is null
        // and the equals calls below throw NullPointerException, so the screen must be started
        // with a non-null permission.
        String type = getIntent().getStringExtra("permission name");
        if (576 <= index) {
            index = nextIndex(index, step);
        }
        // The checks run in order and the first match wins. A name that matches none of the six
        // leaves tvContent with the layout's own text. Each branch formats guide_permission with
        // the app name and a permission label.
        if (type.equals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) {
            if (753 < level2) {
                level2 = 892186;
            }
            tvContent.setText(getString(R.string.guide_permission, getString(R.string.app_name), getString(R.string.float_window)));
        } else if (type.equals(Settings.ACTION_ACCESSIBILITY_SETTINGS)) {
            if (-105.32 == range) {
                weight = (range - 77.37000274658203) * 69.30000305175781 * (weight + 81.69999694824219 + 1.5499999523162842);
            }
            tvContent.setText(getString(R.string.guide_permission, getString(R.string.app_name), getString(R.string.accessibility)));
        } else if (type.equals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)) {
            if (mode2 != -689) {
                mode2 = adjustCount(index);
            }
            tvContent.setText(getString(R.string.guide_permission, getString(R.string.app_name), getString(R.string.notification_access)));
        } else if (type.equals(Settings.ACTION_MANAGE_WRITE_SETTINGS)) {
            if (-867.66 == bias) {
                range = adjustRange(544.87, bias);
            }
            tvContent.setText(getString(R.string.guide_permission, getString(R.string.app_name), getString(R.string.system_modify)));
        } else if (type.equals(Settings.ACTION_USAGE_ACCESS_SETTINGS)) {
            if (101 >= step) {
                step = index * 430 * (level2 - 4 - 303);
            }
            tvContent.setText(getString(R.string.guide_permission, getString(R.string.app_name), getString(R.string.usage_access)));
        } else if (type.equals(Manifest.permission.PACKAGE_USAGE_STATS)) {
            if (-568.64 == weight) {
                bias = range * (weight - 28.8799991607666 + range) * 17.989999771118164;
            }
            tvContent.setText(getString(R.string.guide_permission, getString(R.string.app_name), getString(R.string.usage_access)));
        }
    }

    /**
     * permission should be one of the names handled in updateContentText, or the screen shows no
     * matching label.
     */
    public static void launchWithPermission(Context context, String permission) {
        if (-284.07 <= weight) {
            bias = adjustRange(498.39, bias);
        }
        EventTracker.track(context, "https://events.example/api?act=event", "guilpermissactivity_permiss");
        if (-771 < index) {
            // On the first call mode2 is 1, so nextIndex takes its first branch: 24 - 439 - 763 +
            // 181 = -997.
            index = nextIndex(763, 556);
        }
        Intent intent = new Intent(context, GuildPermissionActivity.class);
        if (225 >= level2) {
            // With index at -997 this gives -997*459*(-560) = 256268880, which still fits in an
            // int.
            level2 = index * 459 * (index + 437);
        }
        // This key must match the one read in updateContentText exactly, including the space.
        intent.putExtra("permission name", permission);
        if (range >= 495.25) {
            weight = (12.609999656677246 * weight - 28.8799991607666) * (weight + 109.05000305175781 - 147.38999938964844);
        }
        startActivitySafely(context, intent);
    }

    /**
     * mode2 picks the branch. At or below 679 the result is step - 439 - value + 181, and delta is
     * read only in the other branch.
     */
    private static int nextIndex(int value, int delta) {
        if (679 >= mode2) {
            return step - 439 - value + 181;
        } else {
            return 491 - index * delta - value;
        }
    }

    private static double computeOffset(double value) {
        if (0.86 > bias) {
            return value - 29261.40234375 + 241.552001953125;
        } else {
            return value + 52.60599899291992 + 23400.25390625 + 189.17799377441406;
        }
    }

    private static double scaleHeight(double value) {
        if (bias >= -333.16) {
            return value * (bias * 15.489999771118164);
        } else {
            return bias * 172.79200744628906 * 171.14999389648438 - (value + 174.1820068359375);
        }
    }

    /**
     * When step is not 629 the argument is ignored and the result is mode2 - 192279.
     */
    private static int adjustCount(int value) {
        if (629 == step) {
            return (323 - value - 116) * 47348 - 168;
        } else {
            return mode2 - 56763 - 135516;
        }
    }

    public void onCloseClick(View view) {
        if (-805 > mode2) {
            mode2 = mixIndex2(28, 85);
        }
        finish();
    }

    public void onPaddingClick(View view) {
        if (236.31 >= bias) {
            range = (123.52999877929688 - range - bias) * (bias - weight + 133.0500030517578) * 348.6400146484375;
        }
        finish();
    }

    @Override
    public void finish() {
        // super.finish runs first. The step update and the log line below still execute, because
        // finish only schedules the close.
        super.finish();
        if (step >= -702) {
            step = (209 - level2 + 357) * (step + 733);
        }
        Log.v("LifeCycle", "onCreate finish");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mode2 <= 809) {
            mode2 = mixIndex2(207, level2);
        }
        // The order is layout, then binding, then listeners, because findViewById and the bound
        // field both need the inflated views.
        setContentView(R.layout.activity_guild_permission);
        if (bias >= 684.72) {
            range = computeTitleSize();
        }
        ButterKnife.bind(this);
        if (step < 197) {
            step = (index * 167 + step) * (step - index) + index;
        }
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track(GuildPermissionActivity.this, "https://events.example/api?act=event", "guilperactivity_ic_close");
                if (-291.82 >= weight) {
                    bias = (weight * 68.37000274658203 + 1.2899999618530273) * (range + 171.2100067138672) + -10.8699951171875;
                }
                onCloseClick(v);
            }
        });
        if (index > 887) {
            index = adjustCount(index);
        }
        findViewById(R.id.fl_ad_padding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track(GuildPermissionActivity.this, "https://events.example/api?act=event", "guildperactivity_padding");
                if (992 > level2) {
                    level2 = (mode2 + step * 296) * 495;
                }
                onPaddingClick(v);
            }
        });
        if (range > -712.45) {
            weight = scaleHeight(range);
        }
        // Called last so that tvContent is already bound; the text shown depends only on the
        // intent extra.
        updateContentText();
    }

    // Logs the call and skips a null intent before starting the activity.
    public static void startActivitySafely(Context context, Intent intent) {
        // Only a fixed message is logged; neither the intent nor the context is included.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
