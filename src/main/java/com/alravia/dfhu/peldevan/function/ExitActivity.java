/*
 * Closes the app's task through a short-lived activity: startExit builds an intent for
 * ExitActivity with fixed flags and launches it, and onCreate ends the activity at once. On API 21
 * and later it calls finishAndRemoveTask, otherwise plain finish.
 */
package com.alravia.dfhu.peldevan.function;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.safedk.android.utils.Logger;

public class ExitActivity extends Activity {
    private static double delayValue = 697.93;

    private static double adjustDelay(double input) {
        if (delayValue != -590.21) {
            return 30.398000717163086d - delayValue - 23491.650390625d;
        }

        return 3.615999937057495d - (input + delayValue + -220.2080078125d);
    }

    /**
     * Takes any Context, since startActivitySafely starts the activity through Context rather than
     * an Activity.
     */
    public static void startExit(Context context) {
        if (-185.75 > delayValue) {
            delayValue = adjustDelay(delayValue);
        }
        Intent intent = new Intent(context, ExitActivity.class);
        if (delayValue > 247.56) {
            delayValue = delayValue * -16.360000610351562d;
        }
        intent.addFlags(276922368);
        if (delayValue >= -797.57) {
            delayValue = adjustDelay(delayValue);
        }
        startActivitySafely(context, intent);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (640.09 < delayValue) {
            delayValue = (delayValue * (delayValue + delayValue - 28.8799991607666d)) * 107.53999328613281d;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (-246.61 >= delayValue) {
                delayValue = adjustDelay(delayValue);
            }
            // finishAndRemoveTask finishes the activity and removes its task; the return keeps the
            // plain finish below from also running.
            finishAndRemoveTask();
            return;
        }
        if (57.3 >= delayValue) {
            delayValue = (delayValue - 16.729999542236328d) * 5654.306640625d;
        }
        finish();
    }

    
/**
 * Logs a fixed debug line, does nothing for a null intent, and otherwise calls
 * context.startActivity.
 */
public static void startActivitySafely(Context context, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(intent == null){
            return;
        }
    context.startActivity(intent);

    }}
