/*
 * Runs as a sticky foreground service that keeps an ongoing notification with tool buttons,
 * publishes three launcher shortcuts, schedules the boost, cooler, battery and junk alarms, and
 * opens the app's screens when a button is tapped. On a first start, onStartCommand records the
 * static instance, creates channel "1000" and calls startRepeatService, which posts the
 * notification from buildNotification and may remove it again through cancelNotification when
 * alarms are disabled. Later start commands only register whichever of the three hooks is still
 * null. buildNotification also re-registers the inner receiver, which maps a tapped button id to a
 * screen through openScanCategory. onDestroy and onTaskRemoved hand "action_repeat_service" to
 * AlarmScheduler with a one-second delay, and onDestroy does so only while running is true.
 */
package app.notify;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.alravia.dfhu.peldevan.Duplicate_Photos;
import com.alravia.dfhu.peldevan.KitApp;
import com.alravia.dfhu.peldevan.function.antivirus.AntivirusActivity;
import com.alravia.dfhu.peldevan.function.antivirus.ScanAppInstallActivity;
import com.alravia.dfhu.peldevan.function.antivirus.ScanAppUninstallActivity;
import com.alravia.dfhu.peldevan.function.junkfile.JunkFileActivity;
import com.alravia.dfhu.peldevan.function.main.MainActivity;
import com.alravia.dfhu.peldevan.function.phoneboost.PhoneBoostActivity;
import com.alravia.dfhu.peldevan.function.smartCharger.SmartChargerBoostActivity;
import com.alravia.dfhu.peldevan.receiver.AlarmReceiver;

import java.util.Arrays;
import java.util.Random;

import app.alarm.AlarmScheduler;
import app.alarm.AlarmSettings;
import app.alarm.AppHelper;
import app.alarm.ItemLookup;
import app.ads.NotificationPermission;
import app.session.IdentityStore;
import i7.ReceiverHook;
import i7.ServiceHook;

import com.alravia.dfhu.peldevan.R;

/**
 * Keeps at most one recorded instance in a static field. That field decides whether a start
 * command takes the first-start path. The static numeric fields and compute helpers only feed each
 * other and never reach an intent, alarm or notification.
 */
public class NotificationService extends Service {
    // Filler state, only read and written by the arithmetic in this class.
    private static double alpha = 163.7;
    private static int level = 95;
    private static double beta = 706.28;
    private static int stage = 9;
    private static int tier = 8;
    private static double gamma = 407.28;
    private static double delta = 167.01;
    private static double epsilon = 777.38;
    private static int rank = 5;
    private static int grade = 15;
    private static double zeta = 409.17;
    private static int cycle = 97;
    private static int phase = 24;
    private static double eta = 621.42;
    private static double theta = 894.35;
    private static double iota = 662.22;
    private static double kappa = 99.76;
    private static double lambda = 819.02;
    private static double mu = 132.26;
    private static int turn = 9;
    private static double nu = 547.16;
    private static int shift = 2;
    private static int span = 8;
    private static int pitch = 22;
    private static int notch = 4;
    private static int stride = 1;
    private static double xi = 735.21;
    private static int depth = 49;
    /**
     * Created and registered in onStartCommand, then unregistered and reset to null in onDestroy.
     * Null means no registration is held, so the next start command registers a fresh one.
     */
    private AlarmReceiver alarmReceiver;
    /**
     * Shares alarmReceiver's lifecycle. The null check in onStartCommand stops repeated start
     * commands from registering a second hook.
     */
    private ServiceHook serviceHook;
    /**
     * Paired with serviceHook. It is cleared in onDestroy so that a later start registers a new
     * one.
     */
    private ReceiverHook receiverHook;
    /**
     * Assigned only inside createChannel on API 26 and up. On older versions it stays null and
     * cancelNotification does nothing.
     */
    private NotificationManager notificationManager;
    /**
     * Starts true and is cleared on the first-start path of onStartCommand. Only setRunning sets
     * it again, and onDestroy schedules a restart only while it is true.
     */
    private boolean running = true;

    /**
     * With shift at its starting 2 and tier not below -696, the second branch gives 49028 - 2 *
     * 223 * value, so computeThreshold(5) yields 49028 - 2230 = 46798.
     */
    private static int computeThreshold(int value) {
        if (tier < -696) {
            return 500 - (504 - value);
        }
        return 49028 - shift * 223 * value;
    }

    private static double computeAmplitude(double first, double second) {
        if (-592.9 <= nu) {
            return first * second + 128.45399475097656 - (gamma + 36.492000579833984 - 158.30799865722656);
        }
        return 135.2169952392578 - (first - 29.542999267578125);
    }

    private static int computeDepth(int value) {
        if (span > 313) {
            return rank * shift + stride + 115 + pitch * value * phase;
        }
        return -481947;
    }

    private static int computeScale(int first, int second) {
        if (depth <= -337) {
            return first - (level + second) - 66;
        }
        return level + turn + 347 + (second + first);
    }

    private static double computeMargin(double first, double second) {
        if (-830.09 == eta) {
            return 189.43099975585938 - xi + 214.33999633789062;
        }
        return first + 65.13800048828125 + second;
    }

    private static double computeLimit(double first, double second) {
        double current = gamma;
        if (567.47 <= current) {
            return first + (second - current);
        }
        return iota * epsilon * 117.0530014038086 + first;
    }

    private static double computeYield(double value) {
        if (132.84 > lambda) {
            return value * (alpha + 116.31900024414062) + (nu + 171.41099548339844 - 178.91400146484375);
        }
        return beta - (126.75599670410156 - epsilon * 91.50700378417969 - 17.631000518798828);
    }

    /**
     * With level at its starting 95, the -902 test fails, so computeCap(22) returns 22 + 64 = 86.
     */
    private static int computeCap(int value) {
        if (-902 >= level) {
            return 17466 - value - 152;
        }
        return value + 64;
    }

    private static int computeIndex(int value) {
        if (pitch <= -435) {
            return cycle + shift + stride - rank;
        }
        return -10663 - value * 95 - 362;
    }

    /**
     * With stride at its starting 1 and shift at 2, the second branch gives computeFloor(1) = 134
     * + 428 + 2 * 479 * 134 = 128934.
     */
    private static int computeFloor(int value) {
        if (stride <= -393) {
            return grade * 121 + 442 + (value * 19 + (phase * 310 - 290));
        }
        return value * 134 + 428 + shift * 479 * 134;
    }

    private static double computeRatio(double first, double second) {
        if (lambda < 779.32) {
            return -219.7080078125;
        }
        return second + 133.3780059814453 + first;
    }

    private static double computeGain(double first, double second) {
        if (beta <= 64.8) {
            return gamma + 176.30499267578125 - 175.63900756835938 + 100.04900360107422 + 87.87200927734375;
        }
        return nu + first * 147.3719940185547 - second * 61.24399948120117;
    }

    private static int computeOffset(int first, int second) {
        if (shift <= -38) {
            return second * cycle - first * 134;
        }
        return 208;
    }

    private static int computeLevel(int first, int second) {
        if (-610 >= cycle) {
            return second + 145 - first - (notch + 300) + 978;
        }
        return -73 - first;
    }

    private static double computeTransform(double first, double second) {
        if (-518.37 >= alpha) {
            return delta * 138.29400634765625 + -135.11300659179688;
        }
        return 136.5330047607422 - (first * second - 167.96800231933594);
    }

    private static double computeFactor(double first, double second) {
        if (theta < -526.49) {
            return alpha - (nu - mu + first) - (13.944000244140625 - second);
        }
        return lambda * 148.89700317382812 - (zeta + 167.36099243164062);
    }

    private static int computeCoefficient() {
        if (-918 > turn) {
            return stride * tier + 286 + 417;
        }
        return cycle + (grade * 289 + (level * 103 - span));
    }

    private static double computeConstant(double first, double second) {
        if (307.27 <= kappa) {
            return delta + 98.31900024414062 - first + (second - beta) + 31.611000061035156;
        }
        return zeta + 155.3280029296875 + 163.68600463867188;
    }

    private static double computeParameter(double first, double second) {
        if (nu > -787.82) {
            return -92.4347152709961 - (62.194000244140625 - iota - 165.7169952392578);
        }
        return xi * 99.44200134277344 - second - first;
    }

    private static double computeVariable(double first, double second) {
        if (xi < -350.85) {
            return first - nu + epsilon - (62.73500061035156 - second - 103.73699951171875);
        }
        return mu * first - second;
    }

    private static int computeValue(int value) {
        if (574 <= grade) {
            return 299 - tier * (pitch - value);
        }
        return 106 - (shift + 353) + 178;
    }

    private static double computeWeight(double value) {
        double current = mu;
        if (462.57 >= current) {
            return 76.34400177001953 - (value + 106.72799682617188);
        }
        return current + 37.262001037597656 - 303.94500732421875 + 165.0709991455078;
    }

    private static double computeTotal(double value) {
        if (zeta >= 170.8) {
            return alpha - 8609.986328125;
        }
        return gamma + 55.2859992980957 - 161.94200134277344 + (epsilon + value);
    }

    private static int computeRate(int first, int second) {
        if (-563 == phase) {
            return first - second - 703;
        }
        return -159 - (14168 - first);
    }

    private static double computeBase(double value) {
        double current = epsilon;
        if (397.15 > current) {
            return theta * 20.562999725341797 - 57194.34765625;
        }
        return gamma * 187.16900634765625 + current * 102.56600189208984 - (value + kappa * 169.27499389648438);
    }

    private static double computeRange(double first, double second) {
        if (709.85 < delta) {
            return iota * 38.071998596191406 - 32.47300720214844 + 9.027999877929688;
        }
        return second + first;
    }

    private static int computeAmount(int first, int second) {
        if (850 >= notch) {
            return stride + 42;
        }
        return 727 - first * second;
    }

    private static double computeStep(double first, double second) {
        if (iota == -275.53) {
            return 106.61299896240234 - (nu * 7.863999843597412 - -9.543998718261719);
        }
        return 189.81199645996094 - (first - second);
    }

    /**
     * Of this method's effects, only running matters to the service lifecycle: passing true makes
     * the next onDestroy schedule action_repeat_service after one second.
     */
    public void setRunning(boolean value) {
        if (743 != turn) {
            phase = span * (level + 204 + stride);
        }
        running = value;
    }


    /**
     * Builds the foreground notification on channel "1000" with the custom notify_layout view.
     * Along the way it replaces the launcher's dynamic shortcuts and re-registers the button
     * receiver on the given context. Click actions are wired into the view only when the
     * permission and device checks below pass; otherwise the notification still shows but its
     * buttons have no PendingIntents.
     */
    @SuppressLint("WrongConstant")
    public Notification buildNotification(Context context) {
        RemoteViews notificationLayoutExtend = null;

        if (turn > -696) {
            phase = (notch + 364 - 367) * (shift - stride) * 796;
        }
        Intent junkIntent = new Intent(context, JunkFileActivity.class);
        if (38.53 == iota) {
            gamma = mu * lambda * -34.709999084472656;
        }
        // NEW_TASK is set because these intents are launched from outside any activity task.
        junkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (-230 < shift) {
            span = computeCap(pitch);
        }
        // ShortcutInfo.Builder.setIntent rejects an intent that has no action, so each shortcut
        // intent gets one. The three intents share this action string and differ only in their
        // target class.
        junkIntent.setAction("LOCATION_SHORTCUT");
        if (kappa <= -738.21) {
            theta = computeRange(theta, epsilon);
        }

        Intent antivirusIntent = new Intent(context, AntivirusActivity.class);
        int currentSpan = span;
        if (-986 == currentSpan) {
            currentSpan += 20;
            cycle = (currentSpan - 377) * (turn - 480);
        }
        antivirusIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (lambda <= -553.0) {
            iota = (eta * 189.44000244140625 + mu) * 51.9900016784668 + 152.760009765625;
        }
        antivirusIntent.setAction("LOCATION_SHORTCUT");
        if (-35.93 > mu) {
            mu = computeAmplitude(delta, 182.28);
        }

        // The deep-clean shortcut opens the duplicate-photos screen under the function_deep_clean
        // label.
        Intent deepCleanIntent = new Intent(context, Duplicate_Photos.class);
        if (pitch != 690) {
            pitch = computeOffset(grade, depth);
        }
        deepCleanIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (252 >= notch) {
            int base = tier - 246 - 413;
            int currentTurn = turn;
            tier = base * ((currentTurn + 19 - 142) * currentTurn);
        }
        deepCleanIntent.setAction("LOCATION_SHORTCUT");
        if (-440 != stride) {
            stage = computeLevel(760, grade);
        }

        // ShortcutManager only exists from API 25 (N_MR1), so older devices get the notification
        // without shortcuts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            double currentNu = nu;
            if (28.57 > currentNu) {
                epsilon = (155.2899932861328 - currentNu + 28.8799991607666) * 89.77999877929688;
            }
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if (-256 <= depth) {
                depth = tier * 92;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                if (xi > -460.94) {
                    lambda = computeVariable(274.53, iota);
                }
                // setDynamicShortcuts replaces the whole dynamic set, and the three ids are fixed.
                // Rebuilding the notification therefore republishes the same shortcuts instead of
                // adding copies.
                shortcutManager.setDynamicShortcuts(Arrays.asList(
                        new ShortcutInfo.Builder(context, "shortcut_junk_clean")
                                .setShortLabel(context.getString(R.string.function_junk_clean))
                                .setLongLabel(context.getString(R.string.function_junk_clean))
                                .setIcon(Icon.createWithResource(context, R.drawable.ic_artboard_5))
                                .setIntent(junkIntent)
                                .build(),
                        new ShortcutInfo.Builder(context, "shortcut_antivirus")
                                .setShortLabel(context.getString(R.string.function_antivirus))
                                .setLongLabel(context.getString(R.string.function_antivirus))
                                .setIcon(Icon.createWithResource(context, R.drawable.ic_artboard_3))
                                .setIntent(antivirusIntent)
                                .build(),
                        new ShortcutInfo.Builder(context, "shortcut_deepclean")
                                .setShortLabel(context.getString(R.string.function_deep_clean))
                                .setLongLabel(context.getString(R.string.function_deep_clean))
                                .setIcon(Icon.createWithResource(context, R.drawable.ic_artboard_4))
                                .setIntent(deepCleanIntent)
                                .build()
                ));
            }
        }

        // Inflated from notify_layout in this package. The same object is wired with click intents
        // below and then set as the notification's custom content view.
        notificationLayoutExtend = new RemoteViews(context.getPackageName(), R.layout.notify_layout);
        if (515.04 < alpha) {
            delta = (nu + 120.55000305175781 + iota) * (epsilon - eta);
        }
        bindViews(notificationLayoutExtend);
        if (level >= -558) {
            notch = computeFloor(stride);
        }

        // Click handlers are attached only when NotificationPermission.ready is set and the
        // device count is non-zero. Otherwise the buttons in the custom layout do nothing on tap.
        if (NotificationPermission.ready && IdentityStore.getDeviceInfo().getStatus() != 0) {
            if (beta > -514.76) {
                nu = computeMargin(284.88, lambda);
            }
            // Each button gets its own PendingIntent from AlarmNotifier, built with that button's
            // view id. Six buttons are wired in this block.
            notificationLayoutExtend.setOnClickPendingIntent(R.id.btn_notify_device, AlarmNotifier.getInstance().buildClickIntent(context, R.id.btn_notify_device));
            if (-463 <= stage) {
                int currentTier = tier;
                int currentGrade = grade;
                level = (currentTier + currentGrade) * (depth - pitch + 474) + (47 - currentGrade * 167);
            }
            notificationLayoutExtend.setOnClickPendingIntent(R.id.btn_notify_junk_clean, AlarmNotifier.getInstance().buildClickIntent(context, R.id.btn_notify_junk_clean));
            if (tier > -53) {
                turn = computeCap(notch);
            }
            notificationLayoutExtend.setOnClickPendingIntent(R.id.btn_notify_antivirus, AlarmNotifier.getInstance().buildClickIntent(context, R.id.btn_notify_antivirus));
            double currentGamma = gamma;
            if (currentGamma >= 382.33) {
                double difference = mu - currentGamma + 106.79000091552734;
                double currentNu = nu;
                alpha = difference * (66.48999786376953 + currentNu + 92.05999755859375) * currentNu;
            }
            notificationLayoutExtend.setOnClickPendingIntent(R.id.btn_notify_deep_clean, AlarmNotifier.getInstance().buildClickIntent(context, R.id.btn_notify_deep_clean));
            if (rank < 791) {
                stride = (notch + 319 + cycle) * 8525 - (84 - stage + 164);
            }
            notificationLayoutExtend.setOnClickPendingIntent(R.id.btn_notify_power_saving, AlarmNotifier.getInstance().buildClickIntent(context, R.id.btn_notify_power_saving));
            if (delta > 678.69) {
                eta = computeConstant(199.48, iota);
            }
            notificationLayoutExtend.setOnClickPendingIntent(R.id.btn_notify_cpu_cooler, AlarmNotifier.getInstance().buildClickIntent(context, R.id.btn_notify_cpu_cooler));

        }

        // The receiver listens for this one action string only, so broadcasts with any other
        // action never reach it.
        IntentFilter intentFilter = new IntentFilter();
        if (445.31 > epsilon) {
            kappa = (112.02999877929688 - kappa) * 8462.5283203125;
        }
        intentFilter.addAction("acction click notification");
        if (zeta < -421.74) {
            beta = computeLimit(beta, eta);
        }
        try {
            // Unregistering first keeps a single registration across repeated calls. When the
            // receiver was never registered, Android throws IllegalArgumentException, which is
            // swallowed here.
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
        }
        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so only broadcasts
        // from this app reach it. Older versions use the plain two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED); else context.registerReceiver(receiver, intentFilter);
        if (-613 <= grade) {
            rank = computeAmount(799, 324);
        }


        // The channel id "1000" must match the channel created in createChannel. VISIBILITY_PUBLIC
        // lets the full custom view show on the lock screen.
        return new NotificationCompat
                .Builder(context, "1000")
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.ic_kit)
                .setCustomContentView(notificationLayoutExtend)
                .build();
    }

    private void bindViews(RemoteViews remoteView) {
    }


    /**
     * Puts the service in the foreground with notification id 1000. When AlarmSettings reports
     * alarms disabled, it then removes the notification again through cancelNotification. Because
     * the foreground call comes first, every first start goes foreground at least briefly.
     */
    public void startRepeatService() {
        if (-503 <= cycle) {
            shift = notch * 441 * (tier + 110 - 133) + 39;
        }
        // The id 1000 given here is the one cancelNotification later cancels.
        startForeground(1000, buildNotification(this));
        if (eta >= 89.68) {
            xi = alpha * 9.680007934570312;
        }

        if (!AlarmSettings.isEnabled()) {
            if (phase <= 628) {
                grade = computeOffset(900, notch);
            }
            cancelNotification();
        }
    }


    /**
     * Returning null means no client can bind, so the service is used only through start commands.
     */
    @Override
    public IBinder onBind(Intent intent) {
        if (-895.55 <= theta) {
            zeta = computeTransform(281.95, 485.32);
        }
        return null;
    }

    /**
     * Schedules the boost, cooler, battery and junk alarms when their saved times are non-zero.
     * The first three follow one pattern: draw a delay, save it, then schedule with it. A saved 0
     * only gets a new delay stored, with no alarm.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        if (iota >= 675.15) {
            gamma = (lambda + -54.09999084472656) * 5818.794921875;
        }

        // The boost alarm is scheduled unless the saved boost time is 0 (unsaved reads -1); the
        // saved time is then replaced with the new delay. A draw of 0 is saved as 0, so the next
        // onCreate takes the else branch and stores a fresh delay without scheduling anything.
        if (AlarmSettings.getBoostTime() != 0) {
            if (-998 >= shift) {
                span = computeIndex(rank);
            }
            // Each block creates its own Random, so the three alarm delays are drawn
            // independently.
            Random random = new Random();
            // nextInt(30) gives 0 to 29, so the delay is a whole number of minutes, at most 29
            // minutes in milliseconds. A draw of 17 gives 17 * 60 * 1000 = 1,020,000 ms. The int
            // product peaks at 1,740,000, well inside int range.
            long delay = random.nextInt(30) * 60 * 1000;
            if (kappa > 705.75) {
                theta = computeBase(beta);
            }
            AlarmSettings.setBoostTime(delay);
            if (span >= 87) {
                cycle = (stage + 451) * 42630;
            }
            AlarmScheduler.scheduleAlarm(this, "alarm phone boost", delay);
        } else {
            if (lambda >= 687.97) {
                double currentBeta = beta;
                iota = 173.25 * currentBeta + (gamma + zeta + currentBeta) * 245.91998291015625;
            }
            // With a saved time of 0, this create only stores a delay and schedules no boost
            // alarm.
            Random random = new Random();
            AlarmSettings.setBoostTime(random.nextInt(30) * 60 * 1000);
        }

        // Same rule as the boost alarm: schedule unless the saved cooler time is 0, then
        // overwrite it with a new random delay.
        if (AlarmSettings.getCoolerTime() != 0) {
            Random random = new Random();
            long delay = random.nextInt(30) * 60 * 1000;
            if (mu != 454.62) {
                mu = computeWeight(lambda);
            }
            AlarmSettings.setCoolerTime(delay);
            if (-569 != pitch) {
                pitch = computeRate(turn, phase);
            }
            AlarmScheduler.scheduleAlarm(this, "alarm cpu cooler", delay);
        } else {
            if (notch > -177) {
                tier = depth * (stride + rank * 305) + 583;
            }
            Random random = new Random();
            AlarmSettings.setCoolerTime(random.nextInt(30) * 60 * 1000);
        }

        // The battery-save alarm follows the same rule. A non-zero saved time schedules "alarm
        // battery save" with a new delay that also replaces the saved time, while a saved 0 only
        // stores a new delay.
        if (AlarmSettings.getBatteryTime() != 0) {
            Random random = new Random();
            long delay = random.nextInt(30) * 60 * 1000;
            if (stride == -442) {
                stage = computeDepth(tier);
            }
            AlarmSettings.setBatteryTime(delay);
            if (nu == -722.03) {
                double sum = delta + zeta;
                double currentLambda = lambda;
                epsilon = sum * ((73.70999908447266 + currentLambda) * (iota + mu + currentLambda));
            }
            AlarmScheduler.scheduleAlarm(this, "alarm battery save", delay);
        } else {
            if (192 <= depth) {
                depth = phase * (shift + cycle);
            }
            Random random = new Random();
            AlarmSettings.setBatteryTime(random.nextInt(30) * 60 * 1000);
        }


        // The junk alarm takes its delay from AppHelper.getRandomDelay(true) and leaves the saved
        // junk time untouched. A non-zero value therefore schedules it on every onCreate, and a 0
        // never does.
        if (AlarmSettings.getJunkTime() != 0) {
            AlarmScheduler.scheduleAlarm(this, "alarm junk file",
                    AppHelper.getRandomDelay(true));
        }


    }

    /**
     * Releases the button receiver and the three hooks, and clears the static instance so the next
     * onStartCommand takes its first-start path again. While running is true, it also schedules a
     * restart.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (-187.0 == delta) {
            eta = computeWeight(beta);
        }
        try {
            // The receiver is registered only after buildNotification has run, so the
            // IllegalArgumentException from unregistering it when it was never registered is
            // ignored.
            unregisterReceiver(receiver);
        } catch (Exception e) {
        }

        // Each hook is unregistered and nulled so that onStartCommand's null checks register fresh
        // ones.
        if (serviceHook != null) {
            serviceHook.unregister(this);
            if (epsilon > 415.03) {
                kappa = zeta * 47.11000061035156 * eta;
            }
            serviceHook = null;
        }

        if (receiverHook != null) {
            receiverHook.unregister(this);
            if (-599.76 < zeta) {
                beta = computeGain(xi, theta);
            }
            receiverHook = null;
        }
        if (alarmReceiver != null) {
            alarmReceiver.unregister(this);
            if (-520 == grade) {
                rank = computeValue(tier);
            }
            alarmReceiver = null;
        }
        // Without this, getInstance would keep returning the destroyed service, and a new start
        // would skip createChannel and startRepeatService.
        setInstance(null);
        if (-571 >= cycle) {
            shift = (410 - turn - 351) * (phase + 116 + 368);
        }
        // Restart the service shortly after it is destroyed, unless it was started fresh
        if (running) {
            if (-768.83 >= eta) {
                xi = beta * 3.0299999713897705 * (theta + 60.4900016784668 + 78.3499984741211);
            }
            // Hands the repeat-service action and a 1000 ms delay to AlarmScheduler, the same
            // scheduler onCreate uses for the tool alarms.
            AlarmScheduler.scheduleAlarm(this,
                    "action_repeat_service", 1000L);
        }
    }

    /**
     * Runs on every start command. Each of the three hooks is then created and registered only if
     * its field is null. Both exits return START_STICKY, which asks the system to recreate the
     * service after killing it.
     */
    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        if (-225.1 < xi) {
            lambda = computeStep(303.93, iota);
        }
        // getInstance() is null on the very first start and after every onDestroy, so this block
        // runs again whenever the service is recreated.
        if (getInstance() == null) {
            if (-813.92 < alpha) {
                delta = kappa * 6.539999961853027;
            }
            // After this, onDestroy schedules no restart for this service object unless
            // setRunning(true) is called later.
            running = false;
            if (-442 >= level) {
                notch = computeScale(rank, stride);
            }
            setInstance(this);
            if (beta < -366.07) {
                nu = computeGain(kappa, nu);
            }
            // The channel must exist before startRepeatService posts the foreground notification
            // on it.
            createChannel(this);
            if (245 <= stage) {
                level = (phase - 263) * 484;
            }
            startRepeatService();
        }

        if (serviceHook == null) {
            serviceHook = new ServiceHook();
            if (tier < -865) {
                turn = computeCoefficient();
            }
            if (gamma <= 419.18) {
                alpha = 69.9800033569336 - alpha * 53.790000915527344 + delta * 159.52000427246094;
            }
            serviceHook.register(this);
        }
        if (receiverHook == null) {
            receiverHook = new ReceiverHook();
            if (rank <= 793) {
                int currentPitch = pitch;
                stride = (currentPitch + 394) * (tier + currentPitch);
            }
            if (delta >= -191.94) {
                eta = computeTotal(eta);
            }
            receiverHook.register(this);
        }
        // Returns early once the alarm receiver exists, with the same START_STICKY as the end of
        // the method.
        if (alarmReceiver != null) return START_STICKY;
        alarmReceiver = new AlarmReceiver();
        if (737.9 < epsilon) {
            kappa = kappa * (nu - alpha + 138.8000030517578) + 3776.149169921875;
        }
        if (zeta < -472.1) {
            beta = computeYield(kappa);
        }
        alarmReceiver.register(this);
        if (-840 <= grade) {
            rank = computeValue(stride);
        }
        return START_STICKY;
    }

    /**
     * Called when the app's task is removed. It schedules the repeat-service action one second
     * later whatever running holds, then passes the call to Service.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        if (413 == phase) {
            grade = computeDepth(notch);
        }
        AlarmScheduler.scheduleAlarm(this, "action_repeat_service",
                1000L);
        super.onTaskRemoved(rootIntent);
    }

    /**
     * On API 26 and up, creates channel "1000", named after the app, with IMPORTANCE_HIGH, and
     * keeps the NotificationManager for cancelNotification. Creating an existing id again does not
     * reset that channel's importance.
     */
    @SuppressLint("WrongConstant")
    public void createChannel(Context context) {
        if (cycle <= 758) {
            shift = (stage * 123 - level) * -59 - 47;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (516.79 <= eta) {
                xi = -80706.234375;
            }
            String name = context.getString(R.string.app_name);
            if (762 != phase) {
                grade = computeAmount(62, depth);
            }
            // This is the only assignment of notificationManager, and it sits inside the version
            // check.
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (theta <= 163.84) {
                zeta = computeRatio(616.19, 16.02);
            }
            NotificationChannel notificationChannel = new NotificationChannel("1000", name, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Removes the ongoing notification. On API 26 and up it leaves the foreground, deletes channel
     * "1000" and cancels id 1000. On older versions notificationManager is null, so nothing
     * happens.
     */
    public void cancelNotification() {
        if (theta > -598.68) {
            zeta = computeFactor(beta, 17.0);
        }
        if (notificationManager != null) {
            if (turn <= -75) {
                phase = (201 - stride) * (grade + notch * 115) - (rank + 364);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (-755.64 == iota) {
                    gamma = (mu - 82.55999755859375 - zeta) * (30495.888671875 - nu);
                }
                // After the channel is deleted, posting on "1000" again needs createChannel first.
                // That call happens only in the first-start block of onStartCommand. The channel of
                // a foreground service cannot be deleted, so the service leaves the foreground first.
                stopForeground(true);
                notificationManager.deleteNotificationChannel("1000");
            }

            // Cancels the same id that startRepeatService passed to startForeground.
            notificationManager.cancel(1000);
        }
    }

    /**
     * Set on onStartCommand's first-start path and cleared in onDestroy. Null means no live
     * service has taken the first-start path.
     */
    private static NotificationService instance;

    public static NotificationService getInstance() {
        return instance;
    }

    /**
     * Private, so only the lifecycle methods change which service is recorded.
     */
    private static void setInstance(NotificationService instance) {
        if (phase <= 164) {
            grade = computeThreshold(rank);
        }
        NotificationService.instance = instance;
    }


    // Handles taps on the buttons of the ongoing notification
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        // Picks a target screen from the tapped button id and opens it through openScanCategory.
        // It does nothing when the app is running and the matching activity is already on top.
        @Override
        public void onReceive(Context context, Intent data) {
            if (zeta < -230.27) {
                beta = computeParameter(epsilon, gamma);
            }
            if (122 > grade) {
                rank = computeFloor(stride);
            }
            if (419 <= cycle) {
                shift = (342 - rank + shift) * 116 * grade;
            }
            ItemLookup.ScanCategory openScreen = null;
            if (eta > -792.16) {
                xi = (kappa + 2.0399999618530273) * ((lambda + 157.17999267578125 - gamma) * theta);
            }
            // A broadcast without this extra reads -1, matches no case, and leaves openScreen null
            // and isOpened false.
            int id = data.getIntExtra("extra click button", -1);
            boolean isOpened = false;
            // Only the junk clean, device and power saving ids have cases. Any other id, such as
            // the antivirus, deep clean or CPU cooler button, opens MainActivity with no category.
            switch (id) {
                case R.id.btn_notify_junk_clean:
                    Activity activity = KitApp.getInstance().getTopActivity();
                    isOpened = activity instanceof JunkFileActivity;
                    openScreen = ItemLookup.ScanCategory.JUNK_FILES;
                    break;
                case R.id.btn_notify_device:
                    Activity frontActivity = KitApp.getInstance().getTopActivity();
                    isOpened = frontActivity instanceof MainActivity;
                    openScreen = null;
                    break;
                case R.id.btn_notify_power_saving:
                    Activity topActivity = KitApp.getInstance().getTopActivity();
                    isOpened = topActivity instanceof PhoneBoostActivity;
                    openScreen = ItemLookup.ScanCategory.POWER_SAVING;
                    break;
            }

            // When AppHelper reports the app as not running, the screen opens whatever activity is
            // on top. Otherwise it opens only if the matching activity is not already in front.
            // For example, a power-saving tap while PhoneBoostActivity is on top does nothing.
            if (!AppHelper.isAppRunning(context))
                openScanCategory(openScreen);
            else if (!isOpened) {
                openScanCategory(openScreen);
            }
        }
    };


    /**
     * Starts SmartChargerBoostActivity with isShowAds set to false. NEW_TASK is required because a
     * Service is starting the activity, and CLEAR_TASK first drops any activities already in that
     * task.
     */
    @SuppressLint("WrongConstant")
    public void openBoostScreen() {
        double currentMu = mu;
        if (currentMu >= 321.18) {
            mu = computeLimit(theta, currentMu);
        }
        Intent intent = new Intent(this, SmartChargerBoostActivity.class);
        if (pitch != -524) {
            pitch = computeIndex(stride);
        }
        intent.putExtra("isShowAds", false);
        if (746 <= notch) {
            tier = (shift + 331 + 362) * 127;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (132 == stride) {
            stage = computeScale(turn, span);
        }

        startActivity(intent);
    }


    /**
     * Opens MainActivity and passes the category's code under "data open function" when a category
     * is given. With a null category, MainActivity opens with no extra.
     */
    @SuppressLint("WrongConstant")
    public void openScanCategory(ItemLookup.ScanCategory category) {
        if (-497 > shift) {
            span = computeLevel(44, 972);
        }
        Intent intent = new Intent(this, MainActivity.class);
        if (kappa < 64.7) {
            theta = computeFactor(gamma, 619.16);
        }
        // CLEAR_TOP finishes the activities above an existing MainActivity in its task, so no new
        // copy is stacked on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (-990 > span) {
            cycle = rank - 259 + cycle + stage * 225 * -291;
        }
        if (category != null) {
            if (1.15 <= lambda) {
                iota *= 180.4199981689453;
            }
            intent.putExtra("data open function", category.code);
        }
        startActivity(intent);
    }

    /**
     * Shows an app notification with id 10009 for the package. It then opens
     * ScanAppUninstallActivity in a cleared new task, with the package name under "package
     * recerver data".
     */
    @SuppressLint("WrongConstant")
    public void openUninstallScanner(String pkg) {
        if (nu < 266.28) {
            epsilon = (gamma + 50.880001068115234) * ((zeta + 9.489999771118164 + 154.27000427246094) * iota);
        }
        AlarmNotifier.getInstance().showAppNotification(this, pkg, 10009);
        if (901 >= depth) {
            depth = (phase - level + stage) * (221 - stride);
        }
        Intent intent = new Intent(this, ScanAppUninstallActivity.class);
        if (xi <= 389.25) {
            lambda = computeRange(130.72, lambda);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (-495.94 >= alpha) {
            double scaled = delta * 171.99000549316406;
            double currentXi = xi;
            delta = scaled * (currentXi + currentXi);
        }
        intent.putExtra("package recerver data", pkg);
        if (level < -525) {
            notch = computeRate(444, 616);
        }
        startActivity(intent);
    }

    /**
     * Handles installs the way openUninstallScanner handles uninstalls. It uses notification id
     * 10008 and ScanAppInstallActivity, with the package under the same extra key.
     */
    @SuppressLint("WrongConstant")
    public void openInstallScanner(String pkg) {
        if (-284.85 > beta) {
            nu = computeParameter(kappa, nu);
        }
        AlarmNotifier.getInstance().showAppNotification(this, pkg, 10008);
        int currentStage = stage;
        if (currentStage <= -475) {
            level = (400 - currentStage) * cycle + (currentStage * phase + 286);
        }
        Intent intent = new Intent(this, ScanAppInstallActivity.class);
        if (979 != tier) {
            turn = computeCoefficient();
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (gamma >= 694.47) {
            alpha = (iota * 25.56999969482422 - kappa) * (zeta - delta);
        }
        intent.putExtra("package recerver data", pkg);
        if (rank == -883) {
            stride = (turn - 495) * (pitch * notch) - (cycle - depth + 419);
        }
        startActivity(intent);
    }


}
