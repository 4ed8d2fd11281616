/*
 * Posts the app's custom-layout notifications and the intents behind them. showNotification and
 * showAppNotification fill one shared layout per type, attach an activity PendingIntent whose
 * request code is the type, create a high-importance channel whose id is the type as a string, and
 * post with the type as the id. showDefaultNotification does the same with the fixed id 10003 and
 * no tap intent. refreshAlarm decides whether that default notification and a ringtone fire, and
 * cancelNotification removes any of them by id. The static seed and scale fields are read and
 * rewritten only by guarded arithmetic, and none of their values reaches a notification, intent or
 * view.
 */
package app.notify;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.alravia.dfhu.peldevan.KitApp;
import com.alravia.dfhu.peldevan.function.antivirus.ScanAppInstallActivity;
import com.alravia.dfhu.peldevan.function.antivirus.ScanAppUninstallActivity;
import com.alravia.dfhu.peldevan.function.main.MainActivity;

import app.alarm.AlarmSettings;
import app.alarm.AppHelper;
import app.alarm.ItemLookup;
import app.alarm.PermissionChecks;

import com.alravia.dfhu.peldevan.R;

public class AlarmNotifier {
    /**
     * Static state shared by every method here. Each method compares these values with constants
     * and may overwrite them, so the numbers worked out below hold only while the fields still
     * have their initial values. Int arithmetic on them wraps silently on overflow. For example,
     * seedO = (seedP + seedL - 71) * (150332 - seedL) leaves the int range once the seeds grow.
     */
    private static int seedA = 46;
    private static int seedB = 54;
    private static int seedC = 63;
    private static double scaleD = 516.54;
    private static int seedE = 84;
    private static double scaleF = 399.3;
    private static int seedG = 3;
    private static int seedH = 1;
    private static double scaleI = 68.65;
    private static int seedJ = 18;
    private static double scaleK = 693.97;
    private static int seedL = 91;
    private static double scaleM = 710.54;
    private static double scaleN = 624.85;
    private static int seedO = 23;
    private static int seedP = 28;
    private static double scaleQ = 675.81;
    private static double scaleR = 649.24;
    private static int seedS = 44;
    private static int seedT = 34;
    private static int seedU = 8;
    private static double scaleV = 53.12;
    /**
     * Set once by getInstance and returned on every later call.
     */
    private static AlarmNotifier instance;

    /**
     * With scaleV at its initial 53.12 the first branch applies, so the result is linear in first
     * - second: (53.12 * scaleQ + 5.898) * (first - second) + 15.741. When scaleV is 5.18 or less,
     * it depends on first alone.
     */
    private static double scaleAlpha(double first, double second) {
        double currentV = scaleV;
        if (5.18 < currentV) {
            return (currentV * scaleQ + 5.8979997634887695) * (first - second) + 15.741000175476074;
        }
        return first * 7.571000099182129 + 188.0290069580078;
    }

    /**
     * Ignores value while seedE stays above -676. With seedE 84 and seedB 54 it computes 84 - 174
     * = -90 and returns 54 + (-90) = -36. Only the local copy is decremented, so seedE itself is
     * unchanged.
     */
    private static int computeB(int value) {
        int currentE = seedE;
        if (currentE > -676) {
            int seedBValue = seedB;
            currentE -= 174;
            return seedBValue + currentE;
        }
        return value - 269 - seedP + 30767;
    }

    /**
     * While seedC is above -288, as its initial 63 is, this returns the constant -64001 and value
     * is not used.
     */
    private static int computeC(int value) {
        int currentC = seedC;
        if (-288 >= currentC) {
            return currentC * 440 + 351 + (seedG - (336 - value - 403));
        }
        return -64001;
    }

    /**
     * With seedT 34 (at most 371) and seedL 91, this reduces to value - 12274 and ignores other.
     * computeA(507, 984) gives 352 - 12558 + 439 = -11767.
     */
    private static int computeA(int value, int other) {
        if (371 >= seedT) {
            return 352 - seedL * 138 + (value - 295 + 227);
        }
        return seedC + value * 27 - other;
    }

    /**
     * While scaleI is below 398.87 (initially 68.65), the result is scaleR * 78.479 + scaleK +
     * first + scaleI + second - scaleM. Otherwise second is ignored.
     */
    private static double computeScaleB(double first, double second) {
        double currentI = scaleI;
        if (currentI < 398.87) {
            return scaleR * 78.47899627685547 + (scaleK + first + currentI + (second - scaleM));
        }
        return scaleV * 137.07400512695312 + 122.62799835205078 + (49.2140007019043 - (first + 13364.2451171875));
    }

    /**
     * With seedS 44 and seedH 1 this is other - value + 449. computeD(103, 860) gives 951 + 255 =
     * 1206.
     */
    private static int computeD(int value, int other) {
        if (703 >= seedS) {
            return other + 477 - 386 + (437 - value - seedH - 78);
        }
        return other - (237 - value * seedG);
    }

    /**
     * scaleN starts at 624.85, so the second branch applies: scaleQ + scaleI * 149.772 - 97.565 +
     * value - 81.651. With the initial scaleQ and scaleI that is about 10778 + value.
     */
    private static double computeE(double value) {
        if (-749.78 > scaleN) {
            return value + (-24.5889892578125d);
        }
        return scaleQ + (scaleI * 149.77200317382812 - 97.56500244140625 + (value + (-81.6510009765625d)));
    }

    /**
     * Lazily creates the single shared notifier. The whole check-and-create runs under the class
     * lock, so two threads calling at once still get the same object.
     */
    public static AlarmNotifier getInstance() {
        synchronized (AlarmNotifier.class) {
            if (instance == null) {
                instance = new AlarmNotifier();
            }
            return instance;
        }
    }

    /**
     * seedB starts above -857, so this is 104 * value + other + 769. computeH(131, 46) yields
     * 13946 + 493 = 14439.
     */
    private static int computeH(int value, int other) {
        int currentB = seedB;
        if (currentB < -857) {
            return seedH - currentB - 175 + 37152;
        }
        return 417 - (95 - value * 104) + (other + 447);
    }

    /**
     * While scaleD is at least 279.53 (initially 516.54), the result is second - first + scaleI *
     * 183.874 + 39.903.
     */
    private static double computeI(double first, double second) {
        if (scaleD >= 279.53d) {
            return second + scaleI * 183.87399291992188 + (39.90299987792969 - first);
        }
        return scaleK - scaleM - (first + 150.63900756835938);
    }

    /**
     * seedP starts at 28, below 41, so the result is other - value + 101. computeJ(743, 871)
     * returns 229.
     */
    private static int computeJ(int value, int other) {
        if (41 <= seedP) {
            return 731 - (seedT * value - seedA);
        }
        return other - 379 + (361 - value + 119);
    }

    /**
     * scaleF starts above 153.06, so this is second - first - 126.175. computeK(802.69, 24.89) is
     * about -903.98.
     */
    private static double computeK(double first, double second) {
        if (153.06d >= scaleF) {
            return 7.010000228881836 - scaleR - (scaleV + scaleI * scaleK) - 164.06199645996094;
        }
        return -59.23700714111328 - first - (66.93800354003906 - second);
    }

    /**
     * While seedU is not 443 this is seedB - seedO - value. With seedB 54 and seedO 23,
     * computeL(46) returns -15.
     */
    private static int computeL(int value) {
        if (443 != seedU) {
            return seedB - (seedO + value);
        }
        return seedP - 222 - 240;
    }

    /**
     * Unless scaleR drops below -808.08, the result is value - scaleM + 304.875.
     */
    private static double computeN(double value) {
        if (scaleR < -808.08d) {
            return 89.15699768066406 - value;
        }
        return 100.05999755859375 - scaleM + (value + 25.264999389648438 + 179.5500030517578);
    }

    /**
     * seedO starts above -720, so the result is seedA - 414 * value + 14186. With seedA 46, value
     * 0 gives 14232.
     */
    private static int computeO(int value) {
        if (seedO <= -720) {
            return seedH * 247 - (-106 - (378 - value));
        }
        return seedA - value * 414 + 14186;
    }

    /**
     * With seedH 1, seedL 91 and seedJ 18 this is 163 - 18 * value, so value 23 gives -251.
     */
    private static int computeP(int value) {
        if (751 < seedH) {
            return value + seedS * 176 - (seedG - 236);
        }
        return seedL + 317 - 214 - (value * seedJ + 31);
    }

    /**
     * Unless scaleM falls below -470.19, this adds scaleV + 97.173 to value.
     */
    private static double computeQ(double value) {
        if (scaleM < -470.19d) {
            return 19.98700714111328d;
        }
        return value + (scaleV + 97.1729965209961);
    }

    /**
     * While seedA is not 605 and seedG is 3, the seedG * 310 * 501 term is 465930. computeR(193,
     * 8) then returns 8 - 247 - 514 + 465930 = 465177.
     */
    private static int computeR(int value, int other) {
        if (seedA == 605) {
            return 138374;
        }
        return other - 247 - (value + 321) + seedG * 310 * 501;
    }

    /**
     * scaleQ starts above -815.84, so second is ignored and the result is first * 130.903 - scaleQ
     * - scaleD.
     */
    private static double computeS(double first, double second) {
        double currentQ = scaleQ;
        if (-815.84d >= currentQ) {
            return second * 79.87799835205078 * 69.23600006103516 - first * 166.36199951171875;
        }
        return first * 130.9029998779297 - currentQ - scaleD;
    }

    /**
     * Ignores value unless seedJ is 489. With seedG 3, seedJ 18 and seedL 91 it returns 1332 - 109
     * = 1223.
     */
    private static int computeT(int value) {
        int currentJ = seedJ;
        if (currentJ == 489) {
            currentJ -= 180;
            return currentJ - 436 - 54208 + (value * 500 - 208);
        }
        return seedG * 444 - (currentJ + seedL);
    }

    /**
     * While seedG is below 832, the result is seedB * 414 - other - 225 * value - 491. The
     * multiplications can overflow for large arguments.
     */
    private static int computeU(int value, int other) {
        if (seedG >= 832) {
            return seedU + seedH + 297 - (156 - seedE * 223 - -37670);
        }
        return seedB * 414 - other - value * 225 - 491;
    }

    /**
     * While seedL is above -321, this is other + value + 889 - seedO. With seedO 23 that is 866
     * more than other + value.
     */
    private static int computeY(int value, int other) {
        if (seedL <= -321) {
            return seedG + 213 - (seedP + 167) - 140;
        }
        return other + value + 238 + (279 - seedO + 372);
    }

    /**
     * scaleK starts at 693.97, not below -311.58, so this is second - first + 145.924.
     */
    private static double computeZ(double first, double second) {
        double currentK = scaleK;
        if (-311.58d <= currentK) {
            return second - (first - 145.9239959716797);
        }
        return 4507.14453125 - currentK;
    }

    /**
     * Gets the NotificationManager through KitApp.getInstance(), so the caller passes no Context.
     * id must match the id the notification was posted with: its type for showNotification and
     * showAppNotification, 10003 for showDefaultNotification.
     */
    public void cancelNotification(int id) {
        if (seedE <= -959) {
            seedA = (seedE + seedH) * 255;
        }
        ((NotificationManager) KitApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }

    /**
     * Nothing happens unless AlarmSettings.isEnabled() returns true. Then AlarmSettings.refresh()
     * runs, and only if PermissionChecks.isOutsideSchedule() also returns true is the default
     * notification posted and then the default ringtone played.
     */
    public void refreshAlarm(Context context) {
        if (scaleK == 527.57) {
            scaleQ *= 38.4900016784668;
        }
        if (AlarmSettings.isEnabled()) {
            if (scaleM < 774.8) {
                scaleK = computeE(scaleM);
            }
            AlarmSettings.refresh();
            if (scaleN < 44.2d) {
                scaleD = (scaleF - scaleD) * (scaleM * (scaleK + 101.86000061035156));
            }
            if (PermissionChecks.isOutsideSchedule()) {
                if (-455 != seedJ) {
                    seedE = computeL(seedA);
                }
                showDefaultNotification(context);
                if (-911 >= seedL) {
                    seedO = seedP * seedP * seedL + seedB;
                }
                PermissionChecks.playDefaultRingtone(context);
            }
        }
    }

    /**
     * Builds the broadcast PendingIntent for one button in a notification layout. Every button's
     * intent has the same action and differs only in its extra, and PendingIntent matching ignores
     * extras. So buttonId is also the request code, which keeps each button's PendingIntent apart.
     * Receivers read the button back under "extra click button".
     */
    public PendingIntent buildClickIntent(Context context, int buttonId) {
        if (seedG <= -145) {
            seedH = computeR(418, seedJ);
        }
        Intent intent = new Intent("acction click notification");
        if (-655 < seedH) {
            seedT = seedA * (seedS - 416);
        }
        intent.putExtra("extra click button", buttonId);
        if (scaleK <= -50.67) {
            scaleQ = (scaleK + 137.36000061035156) * 1567.4423828125;
        }
        if (-793.89 == scaleM) {
            scaleK = computeI(296.57d, 460.14d);
        }
        PendingIntent pendingIntent;
        // From API 31 a PendingIntent needs an explicit mutability flag, so that branch adds
        // FLAG_IMMUTABLE. Both use a broadcast keyed by buttonId.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            if (784.31 <= scaleN) {
                scaleD = (34.7599983215332 - scaleR) * (scaleD + 17677.7109375);
            }
            pendingIntent = PendingIntent.getBroadcast(context, buttonId, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            // With flags 0, an existing PendingIntent for this buttonId is returned unchanged. Its
            // extra already holds the same buttonId, so the result is equivalent.
            pendingIntent = PendingIntent.getBroadcast(context, buttonId, intent, 0);
        }
        return pendingIntent;
    }

    /**
     * Posts one of three tool notifications, chosen by type. 10004, 10006 and 10007 each fill the
     * shared layout's two text lines, image and third text from their own string and drawable
     * resources, and pick a small icon. Each also puts an "alarm open funtion" extra with an
     * ItemLookup.ScanCategory code for MainActivity to receive on tap. Posting the same type again
     * replaces its earlier notification, because type is also the notification id.
     */
    @SuppressLint("WrongConstant")
    public void showNotification(Context context, int type) {
        if (scaleI != -282.69) {
            scaleN = scaleAlpha(scaleR, scaleK);
        }
        int x;
        if (-312 >= seedB) {
            x = seedE;
            seedC = (x * x + 117) * (seedG + 354);
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (seedC > 577) {
            seedP = computeL(seedJ);
        }
        Intent intent = new Intent(context, MainActivity.class);
        if (seedE <= -243) {
            x = seedE;
            seedA = (x + 470) * 50 * (seedP + 192);
        }
        // NEW_TASK is needed because context need not be an activity. CLEAR_TOP reuses an existing
        // MainActivity by finishing the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (326 == seedG) {
            seedH = computeB(seedP);
        }
        // A fresh RemoteViews is created on each call, so values set for one type never carry over
        // into another.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131558554);
        if (26 < seedH) {
            seedT = (seedO - seedP) * (seedH + 337 - 194);
        }
        int smallIconRes = 0;
        if (type == 10004) {
            if (650.46d != scaleK) {
                scaleQ = scaleM * 60.220001220703125 + scaleD
                        - (scaleI + 146.5399932861328 - 106.55999755859375) * (2.0199999809265137 - scaleV + scaleD);
            }
            smallIconRes = 2131231175;
            if (scaleM > -62.08d) {
                scaleK = computeScaleB(scaleM, scaleI);
            }
            remoteViews.setTextViewText(2131363238, context.getString(2131952205));
            if (scaleN > 482.68) {
                scaleD = (scaleQ + scaleN - 115.0999984741211) * 82.8499984741211 * 93.9000015258789;
            }
            remoteViews.setTextViewText(2131363190, context.getString(2131952453));
            if (seedJ > -556) {
                seedE = computeC(seedL);
            }
            remoteViews.setImageViewBitmap(2131362196, AppHelper.drawableToBitmap(context, context.getResources().getDrawable(2131231170)));
            if (seedL != -246) {
                seedO = (seedP + seedL - 71) * (150332 - seedL);
            }
            remoteViews.setTextViewText(2131363177, context.getString(2131952145));
            if (scaleQ >= 217.33) {
                scaleV = computeZ(368.06d, scaleQ);
            }
            // This extra carries the ScanCategory code for this type, and each branch puts a
            // different code.
            intent.putExtra("alarm open funtion", ItemLookup.ScanCategory.PHONE_BOOST.code);
        } else if (type == 10006) {
            if (seedO >= -128) {
                seedS = computeA(507, 984);
            }
            if (535 <= seedP) {
                seedJ = 3999;
            }
            smallIconRes = 2131231171;
            remoteViews.setTextViewText(2131363238, context.getString(2131951751));
            if (-511.81 < scaleR) {
                scaleI = (scaleD + -59.69000244140625) * scaleF;
            }
            remoteViews.setTextViewText(2131363190, context.getString(2131952454));
            if (205.46d != scaleV) {
                scaleF = computeE(scaleM);
            }
            remoteViews.setImageViewBitmap(2131362196, AppHelper.drawableToBitmap(context, context.getResources().getDrawable(2131231168)));
            if (-473 <= seedS) {
                seedU = computeJ(743, 871);
            }
            remoteViews.setTextViewText(2131363177, context.getString(2131952234));
            if (31 <= seedT) {
                seedL = seedP - (487 - seedG * 387) * (seedG - 497);
            }
            intent.putExtra("alarm open funtion", ItemLookup.ScanCategory.POWER_SAVING.code);
        } else if (type == 10007) {
            if (seedU != -121) {
                seedG = computeP(seedO);
            }
            smallIconRes = 2131231174;
            if (-645.32 <= scaleD) {
                scaleR = (scaleD + scaleQ) * 155.39999389648438 * scaleK;
            }
            remoteViews.setTextViewText(2131363238, context.getString(2131951837));
            if (seedA > 510) {
                seedB = 71136;
            }
            remoteViews.setTextViewText(2131363190, context.getString(2131952452));
            if (scaleF != -382.8) {
                scaleM = computeN(scaleF);
            }
            remoteViews.setImageViewBitmap(2131362196, AppHelper.drawableToBitmap(context, context.getResources().getDrawable(2131231169)));
            if (519.8 >= scaleI) {
                scaleN = scaleD * (scaleM - 189.4600067138672 - scaleV);
            }
            remoteViews.setTextViewText(2131363177, context.getString(2131951777));
            if (seedB >= -132) {
                seedC = computeR(193, seedU);
            }
            intent.putExtra("alarm open funtion", ItemLookup.ScanCategory.JUNK_FILES.code);
        } else {
            if (seedC != -941) {
                seedP = (seedA + 306) * 158;
            }
        }
        // type doubles as the request code, so each type keeps its own PendingIntent.
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            // Without FLAG_UPDATE_CURRENT, an existing PendingIntent for this type is reused with
            // its first extras. Each type always carries the same extra, so the target is the
            // same.
            pendingIntent = PendingIntent.getActivity(context, type, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            // On older versions, FLAG_UPDATE_CURRENT replaces the extras of an existing
            // PendingIntent for this type.
            pendingIntent = PendingIntent.getActivity(context, type, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Channels exist only from Android 8.0. Creating a channel whose id already exists does
        // not change its importance, so this can run on every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String notificationChannel = context.getString(R.string.app_name);
            if (-200 > seedE) {
                seedA = computeY(seedT, seedC);
            }
            notificationManager.createNotificationChannel(new NotificationChannel(type + "", notificationChannel, NotificationManager.IMPORTANCE_HIGH));
        }

        // The builder's channel id must be the same type + "" string used for the channel above,
        // or Android 8.0 and later will not show the notification.
        Notification notification = new NotificationCompat.Builder(context, type + "")
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setCustomContentView(remoteViews)
                .setContentIntent(pendingIntent)
                .setSmallIcon(smallIconRes)
                .build();

        // cancelNotification(type) removes this notification.
        notificationManager.notify(type, notification);
    }

    /**
     * Posts the fixed notification used by refreshAlarm: channel and id 10003, its own layout and
     * small icon, and no content intent, so a tap opens nothing. Channel "10003" is separate from
     * the per-type channels, so its settings are independent of theirs.
     */
    @SuppressLint("WrongConstant")
    public void showDefaultNotification(Context context) {
        if (scaleD > -298.71) {
            scaleR = computeS(scaleI, scaleD);
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (193 == seedA) {
            seedB = computeD(seedJ, 507);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (335.74 >= scaleF) {
                scaleM = 5854.60888671875;
            }
            String notificationChannel = context.getString(R.string.app_name);
            notificationManager.createNotificationChannel(new NotificationChannel(
                    "10003",
                    notificationChannel,
                    NotificationManager.IMPORTANCE_HIGH));
        }

        Notification notification = new NotificationCompat.Builder(context, "10003")
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setCustomContentView(new RemoteViews(context.getPackageName(), 2131558555))
                .setSmallIcon(2131231118)
                .build();

        // A second call replaces the first, since the id is fixed.
        notificationManager.notify(10003, notification);
    }

    /**
     * Posts a notification about one package. Type 10009 opens ScanAppUninstallActivity and 10008
     * opens ScanAppInstallActivity, each with packageName in the "package recerver data" extra.
     * Both branches reuse the shared layout with its third text view removed.
     */
    @SuppressLint("WrongConstant")
    public void showAppNotification(Context context, String packageName, int type) {
        if (197 < seedG) {
            seedH = (32 - seedP) * 136800;
        }
        if (seedH >= -393) {
            seedT = computeH(131, seedA);
        }
        if (-28.97 < scaleK) {
            scaleQ = computeI(98.68d, 325.71d);
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (scaleM >= -659.8) {
            scaleK = (132.0399932861328 - scaleD - 88.05999755859375) * (scaleI + 187.33999633789062);
        }
        // Each call builds its own RemoteViews, so the GONE visibility set below never affects
        // showNotification.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131558554);
        if (713.54 < scaleN) {
            scaleD = computeQ(scaleQ);
        }
        Intent intent;
        int smallIconRes;
        if (type == 10009) {
            if (seedJ == -269) {
                seedE = 270774;
            }
            intent = new Intent(context, ScanAppUninstallActivity.class);
            if (seedL == -216) {
                seedO = computeT(seedH);
            }
            // CLEAR_TASK together with NEW_TASK clears any existing task for the activity, so it
            // starts as the root of a fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (scaleQ > 864.3) {
                scaleV = scaleD * 83.51000213623047;
            }
            // The receiving activity gets the package under this key, exactly as passed.
            intent.putExtra("package recerver data", packageName);
            if (-889 <= seedO) {
                seedS = seedA * seedP * 385;
            }
            smallIconRes = 2131231174;
            if (seedP >= -246) {
                seedJ = computeU(seedE, 594);
            }
            remoteViews.setTextViewText(2131363238, context.getString(2131951824));
            if (scaleR <= 608.11) {
                scaleI = computeK(802.69, 24.89);
            }
            remoteViews.setTextViewText(2131363190, context.getString(2131951803));
            if (-652.34 >= scaleV) {
                scaleF = 62.68000030517578 - 132.9499969482422 * scaleF + (scaleR + scaleD - scaleQ) * scaleF;
            }
            remoteViews.setImageViewBitmap(2131362196, AppHelper.drawableToBitmap(context, context.getResources().getDrawable(2131231144)));
            if (seedS >= -558) {
                seedU = (seedJ + seedU - seedS) * (437 - seedB);
            }
            // The third text view is removed from the layout here, not just hidden.
            remoteViews.setViewVisibility(2131363177, View.GONE);
        } else if (type == 10008) {
            if (745 >= seedT) {
                seedL = computeO(seedE);
            }
            intent = new Intent(context, ScanAppInstallActivity.class);
            if (seedU < -189) {
                seedG = (seedO + seedH + seedE) * (seedT - seedG + seedL);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (scaleD <= -879.65) {
                scaleR = scaleAlpha(415.85d, 400.59d);
            }
            intent.putExtra("package recerver data", packageName);
            if (seedA <= -157) {
                seedB = computeB(seedU);
            }
            smallIconRes = 2131231129;
            if (302.99 < scaleF) {
                scaleM = (scaleM + 17730.69921875) * 65.37000274658203;
            }
            remoteViews.setTextViewText(2131363238, context.getString(2131951823));
            if (scaleI >= 782.45) {
                scaleN = computeK(748.11, 186.28);
            }
            remoteViews.setTextViewText(2131363190, context.getString(2131951804));
            if (seedB > -58) {
                seedC = (seedA - 22624) * (210 - seedO);
            }
            remoteViews.setImageViewBitmap(2131362196, AppHelper.drawableToBitmap(context, context.getResources().getDrawable(2131231193)));
            if (seedC != -881) {
                seedP = computeD(103, 860);
            }
            // Removed from the layout, as in the uninstall branch.
            remoteViews.setViewVisibility(2131363177, View.GONE);
        } else {
            if (seedE > 733) {
                seedA = (seedG * seedC + seedP) * (seedB - 458 + seedE) - seedJ;
            }
            smallIconRes = 0;
            if (seedG > 62) {
                seedH = computeC(seedC);
            }
            intent = null;
        }

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            // type is the request code, so the install and uninstall intents never overwrite each
            // other. FLAG_UPDATE_CURRENT refreshes packageName when the same type is posted again.
            pendingIntent = PendingIntent.getActivity(context, type, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, type, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Uses the same per-type channel scheme as showNotification, with the type as the channel
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String notificationChannel = context.getString(R.string.app_name);
            if (seedH <= -448) {
                seedT = (seedL * 257 - 480) * 335;
            }
            notificationManager.createNotificationChannel(new NotificationChannel(
                    type + "",
                    notificationChannel,
                    NotificationManager.IMPORTANCE_HIGH));
        }

        Notification notification = new NotificationCompat.Builder(context, type + "")
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setCustomContentView(remoteViews)
                .setContentIntent(pendingIntent)
                .setSmallIcon(smallIconRes)
                .build();

        // Because the id is the type, at most one install and one uninstall notification are shown
        // at a time.
        notificationManager.notify(type, notification);
    }
}
