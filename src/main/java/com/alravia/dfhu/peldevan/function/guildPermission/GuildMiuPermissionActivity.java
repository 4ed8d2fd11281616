/*
 * Shows a permission guide screen with close, padding-area and allow actions, each reported to
 * EventTracker before it acts. The static launch method builds an explicit intent for the screen
 * and starts it through startActivitySafely. onCreate inflates the layout, binds views and wires
 * three click listeners. Allow closes the screen and then calls openAppDetails, while close and
 * padding taps only close it. Several static numeric fields are shared by every instance and
 * rewritten by guarded arithmetic along these paths.
 */
package com.alravia.dfhu.peldevan.function.guildPermission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alravia.dfhu.peldevan.R;
import com.safedk.android.utils.Logger;

import app.base.CleanerActivity;
import tracking.EventTracker;

public class GuildMiuPermissionActivity extends CleanerActivity {
    /**
     * These statics live as long as the loaded class, are shared by every instance, and take these
     * literal values only once per class load.
     */
    private static double baseValue = 542.68;
    private static double ratio = 719.13;
    private static int retryCount = 91;
    private static double scale = 3.53;
    private static double offset = 198.66;

    /**
     * The shared offset picks the branch: while offset is below 760.65 the result is other -
     * offset + value*185.421. Called from launch as adjustValue(3.53, offset) with offset at
     * 198.66, the offsets cancel and the result is 3.53*185.421, about 654.54.
     */
    private static double adjustValue(double value, double other) {
        if (760.65 > offset) {
            return other - (offset - value * 185.42100524902344);
        } else {
            return other - value + 153.86399841308594;
        }
    }

    /**
     * With retryCount at 91 the test -308 > 91 fails and 249 is returned; index is read only in
     * the other branch.
     */
    private static int scaleIndex(int index) {
        int number = retryCount;
        if (-308 > number) {
            return 19 - (number + 184 + 49) * (322 * index + 164);
        } else {
            return 249;
        }
    }

    public static void launch(Context context) {
        if (ratio >= -492.19) {
            // On the first launch ratio 719.13 passes this test, so offset becomes about 654.54
            // and keeps that value until another path rewrites it.
            offset = adjustValue(scale, offset);
        }
        // The event is sent before the intent is built, so it is recorded even if starting the
        // activity then fails.
        EventTracker.track(context, "https://events.example/api?act=event", "guildmiuactivity_noti");
        if (-551.57 > baseValue) {
            ratio = offset * 107.20999908447266 * 12.550000190734863;
        }
        Intent intent = new Intent(context, GuildMiuPermissionActivity.class);
        if (scale >= 854.04) {
            baseValue = mixValues(baseValue, 370.75);
        }
        // The static helper accepts any Context; its null check cannot trigger here because the
        // intent was just created.
        startActivitySafely(context, intent);
    }

    /**
     * While ratio is above -703.26 the else branch gives value + offset*159.524 - baseValue, so
     * other is ignored, as in mixValues(754.12, 43.0).
     */
    private static double mixValues(double value, double other) {
        if (ratio <= -703.26) {
            return value * other;
        } else {
            return value + (offset * 159.5240020751953 - baseValue);
        }
    }

    /**
     * Set by ButterKnife.bind in onCreate through the generated binding and null before that call.
     */
    @BindView(R.id.tv_content)
    TextView tvContent;

    public void onCloseClick(View view) {
        if (scale < -620.73) {
            baseValue = adjustValue(320.59, offset);
        }
        finish();
    }

    /**
     * Padding-area path. It ends the same way as onCloseClick.
     */
    public void onPaddingClick(View view) {
        if (offset < 567.89) {
            scale = offset * (ratio + 113.83999633789062 + baseValue);
        }
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires super.onCreate to run before the activity uses its window.
        super.onCreate(savedInstanceState);
        if (offset >= -125.54) {
            scale = (152.8000030517578 - offset) * ((147.3000030517578 + offset - offset) * (4.699999809265137 - ratio));
        }
        // The layout must be set before ButterKnife.bind and the findViewById calls below, because
        // they look up views in it.
        setContentView(R.layout.activity_guild_miu_permission);
        if (retryCount < -530) {
            retryCount = scaleIndex(retryCount);
        }
        ButterKnife.bind(this);
        if (ratio >= 397.6) {
            offset = mixValues(660.79, ratio);
        }
        // Each listener reports its own event name and then acts. If an id is missing from the
        // layout, findViewById returns null and setOnClickListener throws.
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track(GuildMiuPermissionActivity.this, "https://events.example/api?act=event", "guildmiuactivity_onclickclose");
                if (-415.13 >= baseValue) {
                    ratio = (baseValue + offset - scale) * (ratio * offset + 80.55999755859375) + baseValue;
                }
                onCloseClick(v);
            }
        });
        if (-882.78 < scale) {
            baseValue = adjustValue(offset, ratio);
        }
        findViewById(R.id.fl_ad_padding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track(GuildMiuPermissionActivity.this, "https://events.example/api?act=event", "guildmiuactivity_padding");
                if (44.82 <= offset) {
                    scale = (142.88999938964844 - ratio) * baseValue;
                }
                onPaddingClick(v);
            }
        });
        if (-402 < retryCount) {
            // Starting from 91 this gives (91+91)*62 = 11284. Each onCreate repeats it, and int
            // arithmetic wraps once the product passes the int range.
            retryCount = (retryCount + retryCount) * 62;
        }
        findViewById(R.id.btn_allow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track(GuildMiuPermissionActivity.this, "https://events.example/api?act=event", "guildmiuactivity_allow");
                if (812.2 > ratio) {
                    offset = mixValues(754.12, 43.0);
                }
                // finish only schedules the close, so the lines after it still run and
                // openAppDetails is called on the finishing activity.
                finish();
                if (671.76 < baseValue) {
                    ratio = baseValue * ratio * (184.22999572753906 - offset);
                }
                openAppDetails();
            }
        });
    }

    // Logs the call and skips a null intent before starting the activity.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
