/*
 * Opens the app's cleaner features from one activity and first gates each one behind the Android
 * permission it needs. handleAction maps a ScanCategory through ActionCases to a case number. Most
 * cases hand a Callable to one of the runAfter methods (storage, usage access, overlay,
 * notification listener, write settings). Each runAfter method runs the Callable at once when the
 * permission is held; otherwise it asks for it, through DialogAskPermission or a system request.
 * pendingCallbacks is one shared slot that every runAfter call empties before adding, and the
 * result handlers run it once the permission is confirmed. A Callable may itself call another
 * runAfter method, so multi-permission chains advance one grant at a time.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alravia.dfhu.peldevan.Duplicate_Photos;
import com.alravia.dfhu.peldevan.KitApp;
import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.dialog.DialogAskPermission;
import com.alravia.dfhu.peldevan.function.gameboost.GameBoostActivity;
import com.alravia.dfhu.peldevan.function.guildPermission.GuildMiuPermissionActivity;
import com.alravia.dfhu.peldevan.function.guildPermission.GuildPermissionActivity;
import com.alravia.dfhu.peldevan.function.junkfile.JunkFileActivity;
import com.alravia.dfhu.peldevan.function.listAppSelect.AppSelectActivity;
import com.alravia.dfhu.peldevan.function.phoneboost.PhoneBoostActivity;
import com.alravia.dfhu.peldevan.function.result.ResultAcitvity;
import com.alravia.dfhu.peldevan.function.result.ResultAcitvityFastCharge;
import com.alravia.dfhu.peldevan.SettingActivity;
import com.alravia.dfhu.peldevan.function.smartCharger.SmartChargerActivity;
import com.alravia.dfhu.peldevan.lock.activities.main.SplashLockActivity;
import com.safedk.android.utils.Logger;

import app.alarm.AlarmSettings;
import app.alarm.AppHelper;
import app.alarm.ItemLookup;
import app.alarm.PermissionChecks;
import app.notify.AppNotificationListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CleanerActivity extends AppCompatActivity {

    /**
     * Looked up as R.id.img_close in setContentView. It stays null when the layout has no such
     * view, and then setupClickListener attaches nothing.
     */
    private ImageView closeButton;
    /**
     * Looked up as R.id.ll_padding in setContentView. When present, it gets the status bar height
     * as top padding and the bars are made transparent.
     */
    private View paddingView;
    /**
     * Assigned this in onCreate and read by case 8 of handleAction and by openAppDetails. Before
     * onCreate runs it is null.
     */
    private Context activityContext;
    private int width = 95;
    private int height = 1;
    private int depth = 2;
    private double baseRate = 128.35;
    private double factorRate = 51.72;
    private int gain = 63;
    private int hops = 8;
    private int items = 22;
    private double jitter = 814.17;
    private int keys = 8;
    private int layers = 6;
    private double margin = 101.58;
    private int nodes = 5;
    private int offset = 43;
    private int pages = 16;
    private int queue = 1;
    private int rows = 6;
    private double scale = 119.52;
    private double tempo = 897.25;
    private double upper = 516.75;
    private double velocity = 330.53;
    private double weight = 215.5;
    private int posX = 8;
    private int posY = 63;
    private int posZ = 5;
    private double amplitude = 72.99;
    private double bias = 30.36;
    private double capacity = 613.43;
    private int delay = 15;
    private int edges = 21;
    private int frames = 80;
    private double growth = 309.42;
    private int hits = 71;
    private int inputs = 96;
    private int jumps = 14;
    private int kicks = 94;
    private int links = 11;
    private int marks = 68;
    private double noise = 326.2;
    private int orders = 2;
    private int points = 11;
    private double quota = 243.45;
    private int ranks = 34;
    private double spread = 198.13;
    private int ticks = 40;
    private int units = 70;
    private double volume = 709.06;
    private double wave = 358.87;
    private int crosses = 24;
    private int yields = 2;
    private double zoom = 862.33;
    private double mass = 629.04;
    private int notches = 3;
    private int outputs = 8;
    private double pressure = 653.39;
    private int quarters = 13;
    private double radius = 598.56;
    private int steps = 9;
    private int turns = 7;
    private int uses = 3;
    private int visits = 1;
    private double warmth = 678.13;
    private double extent = 542.6;
    // Actions waiting for a permission to be granted
    private List<Callable<Void>> pendingCallbacks = new ArrayList<>();

    /**
     * With rows at its declared 6, the guard -302 > rows is false, so the result is value * 202 -
     * 491. For turns = 7, as runAfterWriteSettings passes, that gives 1414 - 491 = 923. The int
     * arithmetic in these helpers wraps silently on overflow.
     */
    private int scaleLoad(int value) {
        if (-302 > rows) {
            return 493 - (yields - queue);
        }
        return value * 202 - 491;
    }

    /**
     * With ranks at 34 the first branch applies. For hops 8, posY 63 and units 70 the constant
     * part is 213 + 502 + 10 = 725, so notches = 3 gives 978 + 725 = 1703.
     */
    private int scaleSlot(int value) {
        if (ranks < 274) {
            return value * 326 + 213 + (hops + 448 + 46) + (posY - units + 17);
        }
        return 494 - (height - 40584 + delay * 161684);
    }

    /**
     * With links at 11 the guard fails, and the result is 473 - delay + nodes, which is 473 - 15 +
     * 5 = 463 at the declared values.
     */
    private int baseDelay() {
        if (819 <= links) {
            return -562;
        }
        return 473 - delay + nodes;
    }

    private double blendRatio(double first, double second) {
        if (-463.74 > bias) {
            return first * 74.62699890136719 + (second - (150.64999389648438 - tempo));
        }
        return second + -129.57699584960938 - (noise - first);
    }

    private double sumWeighted(double first, double second) {
        if (216.56 >= mass) {
            return 20578.83984375 - (first - second * 156.7050018310547);
        }
        return second + first;
    }

    /**
     * With nodes at 5 the second branch ignores value and returns ticks + 419, which is 459 for
     * ticks 40.
     */
    private int offsetGroup(int value) {
        if (314 < nodes) {
            return height + value * 252 + 306;
        }
        return ticks + 23 + 396;
    }

    /**
     * Since jumps is 14, the first branch applies and reduces to first - second + 373 when visits
     * is 1 and points is 11. For width 95 and notches 3, as requestNotificationAccess passes, that
     * is 465.
     */
    private int mixIndex(int first, int second) {
        if (-292 <= jumps) {
            return first - second - (visits + points - 385);
        }
        return orders + 130 - (first + marks * 31) - (depth + yields);
    }

    /**
     * Width 95 differs from 254, so the first branch runs. With height 1 and outputs 8, the call
     * (553, 189) gives 710 - 189 * 128 = -23482.
     */
    private int spreadValue(int first, int second) {
        if (254 != width) {
            return first + 156 + height - second * 16 * outputs;
        }
        return hops + 3499200;
    }

    /**
     * marks is 68, above 7, so the long branch runs. With queue 1 and outputs 8 it reduces to
     * -49918 - value; jumps = 14 gives -49932.
     */
    private int tierValue(int value) {
        if (marks <= 7) {
            return 104;
        }
        return 726 - queue * 50880 + (228 - value + outputs);
    }

    /**
     * hops 8 is above -867, so the result is 126 - quarters - (first + second). With quarters 13,
     * the call (463, 894) from requestWriteSettings gives 113 - 1357 = -1244.
     */
    private int subtractScaled(int first, int second) {
        if (-867 > hops) {
            return first - second * depth;
        }
        return 126 - quarters - (first + second);
    }

    /**
     * yields 2 is not above 420, so second is unused. The result is gain * 339 + 45 + depth +
     * first * 52; for (975, 579) with gain 63 and depth 2 that is 21404 + 50700 = 72104.
     */
    private int addPair(int first, int second) {
        if (yields > 420) {
            return first + second;
        }
        return gain * 339 - (-45 - depth) + first * 52;
    }

    /**
     * kicks 94 is not -741, so the result is second - (quarters * 321 - first + 62). For (106,
     * 107) with quarters 13 this is 107 - 4129 = -4022.
     */
    private int diffCapped(int first, int second) {
        if (kicks == -741) {
            return 23306 - (posX + 28) - 551;
        }
        return second - (quarters * 321 - first + 62);
    }

    /**
     * Weight 215.5 does not exceed 308.2, so value is ignored and the constant near 296.313 is
     * returned.
     */
    private double clampRate(double value) {
        if (weight > 308.2) {
            return value + 6.080999851226807;
        }
        return 296.3130187988281;
    }

    /**
     * With noise above 306.17, second is ignored and the result is first + 115.3. The call
     * (409.16, 112.99) from openResultScreen gives 524.46.
     */
    private double residual(double first, double second) {
        if (306.17 < noise) {
            return first + 115.30000305175781;
        }
        return second - mass - (first + 15.137999534606934 - 156.84300231933594) + extent;
    }

    /**
     * orders 2 is not above 347, so the result is first - pages + second + 492. For (704, steps 9)
     * with pages 16 this gives 1189.
     */
    private int combineIndex(int first, int second) {
        if (347 < orders) {
            return second * 436 + 507 - (first + 220) + 288;
        }
        return first - pages + second + 492;
    }

    private double weightedSum(double first, double second) {
        if (capacity > -730.28) {
            return noise * mass * 106.06199645996094 + (second * 8.781999588012695 - spread + (first + 77.21199798583984));
        }
        return first + -17.828998565673828;
    }

    /**
     * steps 9 is not -445, so the result is value + 434, for example 445 for points 11.
     */
    private int shiftValue(int value) {
        if (-445 != steps) {
            return value + 434;
        }
        return 254 - rows + 40;
    }

    /**
     * posX 8 is above -179, so both arguments are ignored. The result is width * 195 * 234 -
     * 150970, which is 4183880 for width 95.
     */
    private int scaleTotal(int first, int second) {
        if (posX <= -179) {
            return depth * first + (second + 405);
        }
        return width * 195 * 234 - 150970;
    }

    /**
     * items 22 is below 973, so the result is second * 500 * gain - first. For (nodes 5, pages 16)
     * with gain 63 that is 504000 - 5 = 503995.
     */
    private int stepValue(int first, int second) {
        if (973 > items) {
            return second * 500 * gain - first;
        }
        return depth + 441 + 286;
    }

    private double expandRatio(double value) {
        if (-384.19 >= factorRate) {
            return noise * 91.53800201416016 + (mass * value - 93.87000274658203);
        }
        return quota * 54.525001525878906 - 65.4020004272461 - 86.58899688720703;
    }

    /**
     * frames 80 is not -514, so value is ignored and the result is 479 - (height * 157 + 431),
     * which is -109 for height 1.
     */
    private int bumpCounter(int value) {
        if (frames == -514) {
            return items + value + 83230;
        }
        return 479 - (height * 157 + 431);
    }

    private double deltaRatio(double first, double second) {
        if (682.93 == velocity) {
            return 19.572999954223633 - (second * 155.27099609375 + 69.23100280761719) + (first + 48.76499938964844 - noise);
        }
        return 109.15499877929688 - (growth - 0.3840000033378601 + first);
    }

    private double timeBias(double value) {
        if (761.95 <= pressure) {
            return margin * 2.9170000553131104 - 140.98899841308594 - value - -61.7710075378418;
        }
        return zoom * 135.11300659179688 + 161.1540069580078 - capacity * 71.96800231933594;
    }

    private double crossSum(double first, double second) {
        if (tempo > -179.48) {
            return second + (first + 269.46600341796875);
        }
        return amplitude * first * 3.8929998874664307 + 34805.32421875;
    }

    private double ratioOfY(double value) {
        if (3.39 == spread) {
            return 32758.732421875;
        }
        return value - noise + 153.01199340820312;
    }

    /**
     * posZ 5 is above -670, so value is ignored and the result is (jumps + 30) * 201, which is
     * 8844 for jumps 14.
     */
    private int wrapIndex(int value) {
        if (posZ > -670) {
            return (jumps + 30) * 201;
        }
        return steps + value;
    }

    /**
     * delay 15 is not above 759, so the result is 15 * 141 - 11607 = -9492. handleAction stores
     * this in keys on entry.
     */
    private int computeCount() {
        int current = delay;
        if (current > 759) {
            return -74208 - (visits - 304) + offset;
        }
        return current * 141 - 11607;
    }

    /**
     * layers 6 passes the guard, so the result is first + second * 201 * height - 643. For (198,
     * 921) with height 1 that is 198 + 185121 - 643 = 184676.
     */
    private int adjustSpan(int first, int second) {
        if (layers > -82) {
            return first + (second * 201 * height - 643);
        }
        return queue - (232 - ticks);
    }

    /**
     * keys 8 is at least -995, so value is ignored and the result is depth * 228 + 65, which is
     * 521 for depth 2.
     */
    private int gainValue(int value) {
        if (-995 <= keys) {
            return depth * 228 + 115 - 50;
        }
        return notches * yields + frames * 117 * value + 455;
    }

    /**
     * gain 63 is above -126, so the result is 23232 - value + queue. points 11 with queue 1 gives
     * 23222.
     */
    private int offsetTotal(int value) {
        if (gain > -126) {
            return 23232 - value + queue;
        }
        return keys * 193 + 484 + (hits * 198 + 256) - (posY + 436);
    }

    /**
     * radius is declared 598.56, just below 598.59, so the second branch runs. It returns 79.618 -
     * (wave + warmth), which is 79.618 - 1037.0 = -957.382 at the declared values.
     */
    private double averageCost() {
        double left;
        double right;
        double extra;
        if (radius >= 598.59) {
            left = margin - mass * 104.802001953125 - (84.63099670410156 - scale);
            right = pressure;
            extra = 10046.9140625;
        } else {
            left = 79.61799621582031;
            right = wave;
            extra = warmth;
        }
        return left - (right + extra);
    }

    /**
     * crosses 24 is not -622, so the result reduces to first - 42 with items 22 and edges 21.
     * frames 80 gives 38.
     */
    private int rankDelta(int first, int second) {
        if (-622 == crosses) {
            return second + first - (orders + 464);
        }
        return -267 - (items - 419 + edges + (151 - first));
    }

    /**
     * inputs 96 passes the guard, so the passed second is replaced by 95 - edges. The call (138,
     * ticks) with edges 21 returns 74 - 375 = -301, whatever ticks is.
     */
    private int markDelta(int first, int second) {
        int subtrahend;
        if (inputs >= -77) {
            second = 95 - edges;
            subtrahend = first + 237;
        } else {
            subtrahend = 241 - (edges + first);
        }
        return second - subtrahend;
    }

    /**
     * Height 1 is below 536, so the result is first - second * 342. For (layers 6, crosses 24)
     * that is 6 - 8208 = -8202.
     */
    private int crossProduct(int first, int second) {
        if (height < 536) {
            return first - second * 342;
        }
        return nodes + first * second;
    }

    private double radiusShift(double first, double second) {
        if (wave <= -50.98) {
            return 101.83599853515625 - first * 98.4729995727539 + 9.604999542236328;
        }
        return 149.54800415039062 - second + first - spread;
    }

    /**
     * edges 21 is not 642, so the result is gain - 58 - 246658, which is -246653 for gain 63.
     */
    private int turnSeed() {
        if (edges == 642) {
            return units * frames * delay + turns;
        }
        return gain - 58 - 246658;
    }

    private double balanceLevel(double first, double second) {
        double rate = this.baseRate;
        if (rate < -207.94) {
            return volume * weight + 92.6259994506836 - first;
        }
        return 129.20700073242188 - tempo * first - 19.91900062561035 - (second + rate + noise);
    }

    /**
     * turns 7 is not above 602, so the result is second * first - 115. For (722, 728) that is
     * 525616 - 115 = 525501.
     */
    private int fuseOffset(int first, int second) {
        if (turns > 602) {
            return posY - keys * 177 + (posZ * 398 - 412);
        }
        return second * first - 440 + 325;
    }

    /**
     * uses 3 passes the guard, so the result is first - queue * posX + second - offset. For (233,
     * 587) that is 233 - 8 + 544 = 769.
     */
    private int gapSum(int first, int second) {
        if (uses > -519) {
            return first - queue * posX + (second - offset);
        }
        return second + first;
    }

    /**
     * posY 63 is not above 320, so value is ignored and the result is outputs + 586, which is 594
     * for outputs 8.
     */
    private int paddedLimit(int value) {
        if (posY > 320) {
            return value + frames - 66 + 350;
        }
        return outputs + 284 + 82 + 220;
    }

    private double projectSum(double first, double second) {
        if (772.96 == amplitude) {
            return scale - second + (velocity + 47.69400405883789 + (first + 153.0570068359375));
        }
        return first + 141.88299560546875 + quota - (scale + 39.7760009765625) + 8935.4365234375;
    }

    private double mixScore(double first, double second) {
        if (bias <= -555.02) {
            return first * volume * 95.62799835205078 + 85.53399658203125 + (second - 1493.7354736328125);
        }
        return 140.35499572753906 - spread * 110.60900115966797 - (second * 121.67900085449219 - margin) - first;
    }

    /**
     * quota 243.45 is above -897.03, so the second branch runs and the result is 442.115 - value -
     * mass. runAfterNotificationAccess passes quota, which with mass 629.04 gives -430.375.
     */
    private double residualGain(double value) {
        double left;
        double right;
        if (-897.03 > quota) {
            left = 25.81999969482422 - value;
            right = pressure + bias * 103.37699890136719;
        } else {
            left = 404.6269836425781 - value;
            right = 37.487998962402344 - mass;
        }
        return left + right;
    }

    private double estimateLevel() {
        double left;
        double right;
        if (-740.69 <= scale) {
            left = 24147.978515625 - (163.10000610351562 - factorRate);
            right = zoom * 182.13499450683594;
        } else {
            left = quota;
            right = velocity + 25.67099952697754 + baseRate * 184.2480010986328;
        }
        return left - right;
    }

    private double scaleBlend(double first, double second) {
        if (growth != 382.58) {
            return weight * 18.39900016784668 + 74.14700317382812 + scale * 121.15299987792969 + 2241.1005859375;
        }
        return capacity * 118.04199981689453 + scale * first * second;
    }

    private double productScore(double first, double second) {
        if (374.3 > velocity) {
            return first * second * 43574.6875;
        }
        return first * 39.09400177001953 + 131.11500549316406 - zoom * 90.91600036621094 + 67.29299926757812;
    }

    /**
     * points 11 is not above 376, so value is ignored and the constant -70799892 comes back.
     * setupClickListener stores that in height.
     */
    private int scaleBase(int value) {
        if (376 < points) {
            return value * 331 - 187;
        }
        return -70799892;
    }

    private double trimValue(double value) {
        if (upper <= -344.9) {
            return zoom - value + 1856.4249267578125 + 180.29800415039062;
        }
        return value + 90.2509994506836;
    }

    /**
     * hits 71 is below 339, so the result is value - 265. For items 22 that is -243.
     */
    private int adjustRange(int value) {
        if (hits >= 339) {
            return value * 205 - 131 - 345;
        }
        return value - 410 + 145;
    }

    /**
     * units 70 is above -718, so the result is units - 99 + 371 = 342.
     */
    private int nextCount() {
        int current = units;
        if (current <= -718) {
            return frames * crosses + 164 + 149;
        }
        current -= 99;
        return current + 371;
    }

    private double sumRate(double first, double second) {
        if (-89.27 < margin) {
            return mass * 66.04199981689453 - (quota - 171.53799438476562);
        }
        return volume + 38.98400115966797 + (first + (217.51499938964844 - second));
    }

    /**
     * Called at the end of setContentView. The listener forwards to onCloseClick, which is public
     * and not final, so a subclass can change what the close button does by overriding it.
     */
    private void setupClickListener() {
        if (layers < -615) {
            uses = hits * (gain + orders * posY);
        }
        if (nodes != 225) {
            height = scaleBase(inputs);
        }
        if (closeButton != null) {
            if (offset >= -388) {
                int tickCount = ticks;
                offset = (249 - tickCount + units) * -249 + tickCount;
            }
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CleanerActivity.this.onCloseClick(view);
                }
            });
        }
    }

    /**
     * notches 3 is above -615, so the second branch gives (posY + 270) - (items + 631), which is
     * 333 - 653 = -320 at the declared values.
     */
    private int deltaSpan() {
        int left;
        int right;
        if (notches <= -615) {
            left = hits + 169 + 384;
            right = -232355;
        } else {
            left = posY + 270;
            right = items + 631;
        }
        return left - right;
    }

    /**
     * visits 1 is above -829, so the result is turns * 475 + 4063 - value. For posY 63 that is
     * 7325.
     */
    private int limitValue(int value) {
        if (visits <= -829) {
            return delay - quarters + 149 + 319;
        }
        return turns * 475 - value + 4063;
    }

    private double biasValue(double first, double second) {
        if (-220.05 <= jitter) {
            return first + 57.01300048828125 + 140.46600341796875 - 195.2620086669922;
        }
        return 24.433000564575195 - (157.6719970703125 - second * first - 57.93000030517578);
    }

    /**
     * depth 2 is below 188, so second is ignored and the result is first * 137 + 208 - offset. For
     * visits 1 that is 302.
     */
    private int spanIndex(int first, int second) {
        if (188 <= depth) {
            return frames - (outputs + 308 - second - (first + 281 - 387));
        }
        return first * 137 + 208 - offset;
    }

    /**
     * quarters 13 is not 759, so second is ignored and the result is 278 - first * width with hops
     * 8, jumps 14 and yields 2. first 69 gives 278 - 6555 = -6277.
     */
    private int indexDiff(int first, int second) {
        if (759 == quarters) {
            return first * 138 * 399 - (191 - second);
        }
        return hops * jumps - 84 + 248 + (yields - first * width);
    }

    private double sumBias(double first, double second) {
        double left;
        double right;
        if (-777.55 <= extent) {
            left = first - 154.48599243164062 + 121.05400085449219 + 55216.30078125;
            right = second + 133.6020050048828;
        } else {
            left = upper + 74.6449966430664 - 83.32500457763672;
            right = 3747.69384765625;
        }
        return left + right;
    }

    private double lagValue(double value) {
        double left;
        double right;
        if (-395.22 <= warmth) {
            left = spread * 54.58000183105469 + value;
            right = this.extent;
        } else {
            left = baseRate * 5267.45556640625;
            right = zoom - radius;
        }
        return left - right;
    }

    /**
     * pages 16 is below 125, so the result is items * 163 - 80 + second - first. For (posZ 5, 175)
     * that is 3506 + 170 = 3676.
     */
    private int mixOffset(int first, int second) {
        int left;
        int right;
        if (pages >= 125) {
            left = keys + 271;
            right = second + first + links * 112;
        } else {
            left = items * 163 - 80;
            right = second - first;
        }
        return left + right;
    }

    private double scaleFactor(double value) {
        if (volume > -842.3) {
            return value * 142.5489959716797 + wave + (scale + 28.545000076293945 + 14041.8623046875);
        }
        return value * 114.4739990234375 + 97.2249984741211 - 6.179999828338623;
    }

    /**
     * outputs 8 is above -44, so the result is value + ranks * 45 - 3720. For visits 1 with ranks
     * 34 that is -2189.
     */
    private int stepCount(int value) {
        if (outputs <= -44) {
            return posZ - (frames * 37 * 257 - 335544);
        }
        return value + (ranks * 45 - 3720);
    }

    /**
     * Keeps callable as the only pending action. It runs it at once below API 22 or when the
     * notification listener is already enabled; otherwise the dialog's confirm calls
     * requestNotificationAccess, and code 114 brings it back. An exception from an immediate run
     * propagates to the caller.
     */
    public void runAfterNotificationAccess(Callable<Void> callable) throws Exception {
        if (volume != -812.85) {
            warmth = residualGain(quota);
        }
        // Clearing before adding keeps at most one waiting action; an earlier request that never
        // finished is dropped here. Every runAfter method follows this same clear-then-add order.
        pendingCallbacks.clear();
        if (340 == outputs) {
            turns = turnSeed();
        }
        // The action stays in the list even when it runs immediately below. It remains there until
        // the next runAfter call or a result handler clears it.
        pendingCallbacks.add(callable);
        if (798.26 != wave) {
            mass = growth + baseRate * (89.77999877929688 - upper * 86.05000305175781);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && !PermissionChecks.isNotificationListenerEnabled(this)) {
            double zoomValue = zoom;
            if (zoomValue < -237.02) {
                pressure = sumBias(tempo, zoomValue);
            }
            // Nothing runs at this point. The action waits until onActivityResult sees code 114
            // with the listener enabled.
            DialogAskPermission.newInstance("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                    new DialogAskPermission.ActionCallback() {
                @Override
                public void onConfirm() {
                    CleanerActivity.this.requestNotificationAccess();
                }
            }).show(getSupportFragmentManager(), DialogAskPermission.class.getName());
        } else {
            if (quarters == 707) {
                rows = orders * 9809;
            }
            callable.call();
        }
    }

    /**
     * Opens AppSelectActivity in IGNORE mode with no permission check.
     */
    public void openIgnoreList() {
        if (posZ <= 24) {
            hits = tierValue(jumps);
        }
        AppSelectActivity.start(this, AppSelectActivity.Mode.IGNORE);
    }

    /**
     * Below API 23 there are no runtime permissions, so the action runs at once. From API 23 it
     * runs at once only when both READ and WRITE_EXTERNAL_STORAGE are granted. Otherwise the
     * system request goes out directly with code 111, with no explanatory dialog, and
     * onRequestPermissionsResult runs the queued action.
     */
    public void runAfterStoragePermission(Callable<Void> callable) throws Exception {
        double velocityValue = velocity;
        if (velocityValue < -860.78) {
            spread = (velocityValue - margin) * (baseRate - radius);
        }
        pendingCallbacks.clear();
        if (weight < -414.82) {
            margin = weightedSum(666.96, 308.42);
        }
        pendingCallbacks.add(callable);
        if (195 <= inputs) {
            ticks = (layers + 269) * (keys * 394 - 488) - 188;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (jumps <= 972) {
                notches = diffCapped(106, 107);
            }
            callable.call();
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            if (20 < kicks) {
                kicks = hits * (pages * 205);
            }
            callable.call();
        } else {
            if (944 < links) {
                layers = limitValue(posY);
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"}, 111);
        }
    }

    // Opens the screen for an action, asking for the permissions it needs first
    public void handleAction(ItemLookup.ScanCategory category) {
        if (-803 <= pages) {
            keys = computeCount();
        }
        // The switch runs on the mapped number, not the ordinal. Every case ends in return, so
        // only grouped labels share code, and a category with no mapping reads 0 and reaches
        // default.
        switch (ActionCases.caseOf[category.ordinal()]) {
            // JUNK_FILES asks for storage and then runs runJunkCleanup. This catch sees failures
            // only when the action runs synchronously; a later run happens inside
            // onRequestPermissionsResult.
            case 1:
                try {
                    runAfterStoragePermission(new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            return CleanerActivity.this.runJunkCleanup(category);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // PHONE_BOOST maps to 3 and POWER_SAVING to 4, so both need usage access before
            // runPhoneBoost, which picks the screen from the category it was given.
            case 2:
            case 3:
            case 4:
                try {
                    runAfterUsageAccess(new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            return CleanerActivity.this.runPhoneBoost(category);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // Case 5 runs runPowerSaving once storage is granted.
            case 5:
                try {
                    runAfterStoragePermission(new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            return CleanerActivity.this.runPowerSaving();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 6:
                try {
                    // MIUI devices get the MIUI permission guide on first use
                    Class<?> propertiesClass = Class.forName("android.os.SystemProperties");
                    if (jitter >= 193.2) {
                        radius = projectSum(349.2, 54.69);
                    }
                    Method method = propertiesClass.getMethod("get", String.class);
                    if (-242.0 < margin) {
                        capacity = factorRate + 12631.755859375 + 6039.83544921875;
                    }
                    // SystemProperties.get is static, so Method.invoke ignores the receiver passed
                    // first. The cast expects a String result.
                    String version = (String) method.invoke(propertiesClass, "ro.miui.ui.version.code");
                    if (queue > 241) {
                        gain = (uses - 59) * (yields - 26550);
                    }
                    // Only a non-empty property value leads to the MIUI guide. Otherwise, and on
                    // every use after the first, the flow goes on to the overlay and usage chain
                    // below.
                    if (!version.equals("")) {
                        if (rows < 806) {
                            marks = markDelta(138, ticks);
                        }
                        if (-481 <= posX) {
                            hops = (depth + posZ) * nodes;
                        }
                        // "my_first_time" reads as true until it has been written.
                        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
                        if (scale != -745.72) {
                            upper = crossSum(bias, margin);
                        }
                        if (sharedPreferences.getBoolean("my_first_time", true)) {
                            if (395 >= posY) {
                                nodes = shiftValue(points);
                            }
                            GuildMiuPermissionActivity.launch(this);
                            if (posZ > -557) {
                                hits = 94760 - yields * width;
                            }
                            // commit() writes the flag synchronously before returning. This first
                            // pass ends without opening the lock screen; the next call sees false
                            // and continues to the chain.
                            sharedPreferences.edit().putBoolean("my_first_time", false).commit();
                            if (delay == 86) {
                                posX = mixIndex(marks, queue);
                            }
                            return;
                        }
                    }
                } catch (ClassNotFoundException e) {
                    // A reflection failure is only printed, and the flow still continues to the
                    // overlay and usage chain.
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Without overlay access the chain is overlay, then runSplash, then usage, then
                // runSplashStage. With overlay access it is usage, then openLockSplash. Both chains
                // end in SplashLockActivity.
                try {
                    if (!PermissionChecks.hasOverlayPermission(this)) {
                        runAfterOverlayAccess(new Callable<Void>() {
                            @Override
                            public Void call() throws Exception {
                                return CleanerActivity.this.runSplash();
                            }
                        });
                        if (-511.0 != tempo) {
                            amplitude = jitter * -130.79998779296875;
                        }
                        return;
                    }
                    if (387 >= edges) {
                        frames = (posZ - 3288) * -230 + (marks + jumps);
                    }
                    runAfterUsageAccess(new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            return CleanerActivity.this.openLockSplash();
                        }
                    });
                    if (frames >= 338) {
                        queue = combineIndex(704, steps);
                    }
                    return;
                } catch (Exception e) {
                    // An exception from a step that ran synchronously is printed, and the action
                    // ends there.
                    e.printStackTrace();
                    if (upper <= -380.13) {
                        wave = estimateLevel();
                    }
                    return;
                }
            case 7:
                // Without overlay access the chain is overlay, then usage, then write settings,
                // then SmartChargerActivity, via runSmartChargeSetup, runSmartCheck and
                // openSmartCharger. With overlay already granted, SmartChargerActivity opens directly
                // and usage and write access are not checked.
                if (!PermissionChecks.hasOverlayPermission(this)) {
                    try {
                        runAfterOverlayAccess(new Callable<Void>() {
                            @Override
                            public Void call() throws Exception {
                                return CleanerActivity.this.runSmartChargeSetup();
                            }
                        });
                        if (242 == hits) {
                            width = (edges - 495 - 7) * 51;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (velocity > 586.47) {
                            spread = noise * (61.69000244140625 - mass);
                        }
                        return;
                    }
                }
                // Opens SmartChargerActivity directly, with no usage or write settings check.
                startActivityLogged(this, new Intent(this, SmartChargerActivity.class));
                if (498.65 != weight) {
                    margin = averageCost();
                }
                return;
            case 8:
                // activityContext is set to this activity in onCreate.
                startActivityLogged(this, new Intent(activityContext, Duplicate_Photos.class));
                if (inputs != -22) {
                    ticks = addPair(975, 579);
                }
                return;
            case 9:
                // SETTINGS opens SettingActivity with no extras.
                startActivityLogged(this, new Intent(this, SettingActivity.class));
                if (jumps > -461) {
                    notches = kicks * orders - edges * -150;
                }
                return;
            case 10:
                // APP_UNINSTALL opens the same SettingActivity as case 9.
                startActivityLogged(this, new Intent(this, SettingActivity.class));
                if (kicks <= 606) {
                    kicks = deltaSpan();
                }
                return;
            case 11:
            case 12:
                // Cases 11 and 12 open GameBoostActivity without any permission check.
                startActivityLogged(this, new Intent(this, GameBoostActivity.class));
                if (links != -648) {
                    layers = (nodes + notches - 200) * 57822;
                }
                return;
            case 13:
                // When AlarmSettings reports the feature enabled for this category, the opened
                // flag is set and GameBoostActivity starts with no permission check. Otherwise
                // notification listener access is required before runSmartCharge opens
                // SmartChargerActivity.
                if (AlarmSettings.isFeatureEnabled(category)) {
                    AlarmSettings.setFeatureOpened(true);
                    if (-446.27 >= amplitude) {
                        volume = weight - (radius - 182.75 + wave) * 2560.465576171875;
                    }
                    startActivityLogged(this, new Intent(this, GameBoostActivity.class));
                    if (-946 >= marks) {
                        inputs = baseDelay();
                    }
                    return;
                }
                try {
                    runAfterNotificationAccess(new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            return CleanerActivity.this.runSmartCharge();
                        }
                    });
                    if (bias < -331.26) {
                        velocity = balanceLevel(713.59, pressure);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    if (809 == orders) {
                        items = (jumps + 237 - outputs) * ((inputs - 417 - 381) * offset);
                    }
                    return;
                }
            // ADS_REMOVE maps to 14 and any unmapped category to 0; both end here with nothing
            // started.
            default:
                return;
        }
    }

    /**
     * Uses the same single-slot queue as the other runAfter methods. It runs the action at once
     * below API 21 or when usage stats access is held; otherwise the dialog's confirm leads to
     * requestUsageAccess and request code 112.
     */
    public void runAfterUsageAccess(Callable<Void> callable) throws Exception {
        if (amplitude < 34.16) {
            double warmthValue = this.warmth;
            double extentValue = this.extent;
            volume = warmthValue + extentValue - (pressure - warmthValue) * (extentValue * zoom);
        }
        pendingCallbacks.clear();
        if (-327 >= marks) {
            inputs = points * 15251;
        }
        pendingCallbacks.add(callable);
        if (401.58 <= bias) {
            velocity = clampRate(spread);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !PermissionChecks.hasUsageStatsAccess(this)) {
            if (613 >= points) {
                orders = (uses + 28) * 662;
            }
            DialogAskPermission.newInstance("android.settings.USAGE_ACCESS_SETTINGS", new DialogAskPermission.ActionCallback() {
                @Override
                public void onConfirm() {
                    CleanerActivity.this.requestUsageAccess();
                }
            }).show(getSupportFragmentManager(), DialogAskPermission.class.getName());
        } else {
            if (orders > 593) {
                items = nextCount();
            }
            callable.call();
        }
    }

    /**
     * Starts ResultAcitvity, or ResultAcitvityFastCharge with isShowAds false for SMART_CHARGE,
     * and passes category.code under the key "data open result screen". A null category starts
     * ResultAcitvity with no extras at all.
     */
    public void openResultScreen(ItemLookup.ScanCategory category) {
        if (tempo > -490.99) {
            amplitude = (growth + margin) * noise;
        }
        Intent intent = new Intent(this, ResultAcitvity.class);
        if (edges >= -193) {
            frames = stepValue(nodes, pages);
        }
        if (category != null) {
            if (frames < -42) {
                queue = (depth + 182 + 25) * 1025 * 393;
            }
            if (category == ItemLookup.ScanCategory.SMART_CHARGE) {
                if (778.26 >= upper) {
                    wave = residual(409.16, 112.99);
                }
                intent = new Intent(this, ResultAcitvityFastCharge.class);
                if (-358 < hits) {
                    width = paddedLimit(offset);
                }
                intent.putExtra("isShowAds", false);
            }
            intent.putExtra("data open result screen", category.code);
        }
        startActivityLogged(this, intent);
    }

    /**
     * Runs the action at once below API 23 or when Settings.System.canWrite is true. Otherwise the
     * dialog's confirm calls requestWriteSettings, whose result returns as code 115.
     */
    public void runAfterWriteSettings(Callable<Void> callable) throws Exception {
        if (780 == ranks) {
            visits = stepCount(visits);
        }
        pendingCallbacks.clear();
        int tickCount = ticks;
        if (498 <= tickCount) {
            ranks = (pages + tickCount) * depth;
        }
        pendingCallbacks.add(callable);
        if (631.71 <= noise) {
            jitter = (warmth + 37.52000045776367) * (zoom + 51.630001068115234 - jitter);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
            if (units <= -251) {
                steps = scaleLoad(turns);
            }
            DialogAskPermission.newInstance("android.settings.action.MANAGE_WRITE_SETTINGS", new DialogAskPermission.ActionCallback() {
                @Override
                public void onConfirm() {
                    CleanerActivity.this.requestWriteSettings();
                }
            }).show(getSupportFragmentManager(), DialogAskPermission.class.getName());
        } else {
            if (quota <= 631.49) {
                bias = blendRatio(factorRate, wave);
            }
            callable.call();
        }
    }

    /**
     * Opens AppSelectActivity in WHILE_LIST_VIRUS mode with no permission check.
     */
    public void openVirusWhiteList() {
        int delayValue = delay;
        if (-138 != delayValue) {
            posX = (queue + turns) * (jumps - delayValue);
        }
        AppSelectActivity.start(this, AppSelectActivity.Mode.WHILE_LIST_VIRUS);
    }

    /**
     * Used as a Callable body, so it returns null for Void. It marks scan and clean as started in
     * AlarmSettings, then starts JunkFileActivity.
     */
    public Void runJunkCleanup(ItemLookup.ScanCategory category) throws Exception {
        if (volume <= 175.89) {
            warmth = mixScore(451.05, 446.16);
        }
        AlarmSettings.setScanStarted(true);
        if (-310 < outputs) {
            turns = hops * 341 * 175;
        }
        AlarmSettings.setCleanStarted(true);
        if (wave < 613.57) {
            double difference = upper - quota;
            double rate = this.baseRate;
            mass = (difference + rate) * (rate + 175.77000427246094 - growth) * 352.6299743652344;
        }
        // Only records that overlay was asked, and at most once, while drawing over other apps is
        // not allowed. No overlay screen is opened here, and JunkFileActivity starts either way.
        if (AlarmSettings.shouldRunAction(category) && !AlarmSettings.isOverlayAsked()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            if (quarters == 626) {
                rows = scaleTotal(orders, jumps);
            }
            AlarmSettings.setOverlayAsked(true);
        }
        JunkFileActivity.start(this);
        if (-644.88 >= zoom) {
            pressure = trimValue(amplitude);
        }
        return null;
    }

    /**
     * Reached from case 13 once notification listener access is held. It calls
     * AppNotificationListener.getInstance, then starts SmartChargerActivity.
     */
    public Void runSmartCharge() throws Exception {
        if (jitter < 249.34) {
            radius = scaleBlend(extent, 269.71);
        }
        AppNotificationListener.getInstance();
        if (margin > -675.25) {
            capacity = 888.2861328125;
        }
        startActivityLogged(this, new Intent(this, SmartChargerActivity.class));
        if (-559 != queue) {
            gain = indexDiff(69, posY);
        }
        return null;
    }

    /**
     * Opens usage access settings for result with code 112, then launches GuildPermissionActivity
     * with the same action string. The queued action runs only if onActivityResult then finds
     * access granted.
     */
    public void requestUsageAccess() {
        if (-91.49 <= capacity) {
            double sum = jitter + bias;
            double extentValue = this.extent;
            double radiusValue = this.radius;
            this.extent = sum * ((extentValue + radiusValue) * (warmth + radiusValue - 164.8699951171875));
        }
        startActivityForResultLogged(this, new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 112);
        if (-79.9 <= growth) {
            tempo = deltaRatio(tempo, factorRate);
        }
        GuildPermissionActivity.launchWithPermission(this, "android.settings.USAGE_ACCESS_SETTINGS");
    }

    /**
     * The package: URI points the write settings screen at this app. Code 115 is checked in
     * onActivityResult, and GuildPermissionActivity is launched after with the same action.
     */
    public void requestWriteSettings() {
        if (crosses >= -889) {
            delay = jumps * (queue + turns * posZ);
        }
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        if (446 >= yields) {
            edges = subtractScaled(463, 894);
        }
        intent.setData(Uri.parse("package:" + getPackageName()));
        if (spread != -279.73) {
            double product = warmth * 58.70000076293945 + scale;
            double zoomValue = zoom;
            scale = product * zoomValue * amplitude - zoomValue - 91.54000091552734;
        }
        startActivityForResultLogged(this, intent, 115);
        if (notches < 325) {
            posZ = keys * 186;
        }
        GuildPermissionActivity.launchWithPermission(this, "android.settings.action.MANAGE_WRITE_SETTINGS");
    }

    /**
     * Opens notification listener settings for result with code 114, then launches
     * GuildPermissionActivity with the same action string.
     */
    public void requestNotificationAccess() {
        if (mass <= -141.94) {
            zoom = radius * ((131.64999389648438 - spread - 162.3699951171875) * (wave - noise));
        }
        startActivityForResultLogged(this, new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 114);
        if (-253 <= steps) {
            posY = mixIndex(width, notches);
        }
        GuildPermissionActivity.launchWithPermission(this, "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
    }

    /**
     * Opens the overlay permission screen for this package with code 113, then launches
     * GuildPermissionActivity with the same action.
     */
    public void requestOverlayAccess() {
        if (uses <= -199) {
            crosses = subtractScaled(738, links);
        }
        startActivityForResultLogged(this, new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.parse("package:" + getPackageName())), 113);
        int visitCount = this.visits;
        if (visitCount > 102) {
            depth = (queue + ticks) * (marks * visitCount + 113);
        }
        GuildPermissionActivity.launchWithPermission(this, "android.settings.action.MANAGE_OVERLAY_PERMISSION");
    }

    /**
     * Shows DialogAskPermission for accessibility without touching pendingCallbacks, so no action
     * waits on the outcome.
     */
    public void askAccessibility() {
        if (width < -32) {
            links = mixOffset(posZ, 175);
        }
        DialogAskPermission.newInstance("android.settings.ACCESSIBILITY_SETTINGS", new DialogAskPermission.ActionCallback() {
            @Override
            public void onConfirm() {
                CleanerActivity.this.requestAccessibility();
            }
        }).show(getSupportFragmentManager(), DialogAskPermission.class.getName());
    }

    /**
     * Uses plain startActivity, so no request code reaches onActivityResult and nothing resumes
     * when the user comes back.
     */
    public void requestAccessibility() {
        if (height < 798) {
            pages = (keys + 196 + frames) * ((rows + 153) * (posZ - turns + posX));
        }
        startActivityLogged(this, new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
        if (55.97 <= baseRate) {
            noise = biasValue(capacity, 895.58);
        }
        GuildPermissionActivity.launchWithPermission(this, "android.settings.ACCESSIBILITY_SETTINGS");
    }

    /**
     * When AlarmSettings.shouldRunAction accepts the category, PhoneBoostActivity starts for it.
     * Otherwise the result screen for that category opens directly.
     */
    public Void runPhoneBoost(ItemLookup.ScanCategory category) throws Exception {
        if (-580.42 < mass) {
            double current = spread;
            zoom = current * (capacity - current);
        }
        if (AlarmSettings.shouldRunAction(category)) {
            if (steps <= 790) {
                posY = layers * (ticks - 98 - keys) + (quarters * 417 - points);
            }
            PhoneBoostActivity.start(this, category);
            if (pressure < -36.54) {
                factorRate = scaleFactor(baseRate);
            }
            return null;
        }
        openResultScreen(category);
        if (-233.84 >= radius) {
            growth = 3.0969725E06;
        }
        return null;
    }

    /**
     * Marks scan and clean as started. On API 23 and up, if overlay was never asked and drawing
     * over apps is not allowed, it records overlay as asked. It starts no screen itself.
     */
    public Void runPowerSaving() throws Exception {
        if (turns > 847) {
            quarters = scaleSlot(notches);
        }
        AlarmSettings.setScanStarted(true);
        if (111.61 >= warmth) {
            baseRate = ratioOfY(extent);
        }
        AlarmSettings.setCleanStarted(true);
        if (extent <= -547.34) {
            weight = (-47.599998474121094 - scale) * ((factorRate - 151.47000122070312 - 20.780000686645508) * quota);
        }
        if (!AlarmSettings.isOverlayAsked() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            if (256 > uses) {
                crosses = (ticks + layers * 349) * (posY - notches) + 227;
            }
            AlarmSettings.setOverlayAsked(true);
        }
        return null;
    }

    /**
     * Second link of the chain used when overlay is missing: it queues runSplashStage behind usage
     * access and replaces runSplash in the list. runPendingCallbacks has already copied the list,
     * so changing it here does not disturb that loop.
     */
    public Void runSplash() throws Exception {
        if (182 <= visits) {
            depth = adjustRange(items);
        }
        runAfterUsageAccess(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return CleanerActivity.this.runSplashStage();
            }
        });
        if (-867 >= width) {
            links = (queue * 148 - gain) * (kicks - notches) + (frames - 242);
        }
        return null;
    }

    /**
     * The storage request is made only while the overlay-asked flag is unset, and only its action
     * sets that flag. A refused storage request therefore leads to asking again next time.
     */
    public Void runSplashStage() throws Exception {
        if (height < -576) {
            pages = bumpCounter(hops);
        }
        if (!AlarmSettings.isOverlayAsked()) {
            if (732.13 <= baseRate) {
                noise = sumRate(407.33, 609.63);
            }
            try {
                runAfterStoragePermission(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        AlarmSettings.setOverlayAsked(true);
                        if (-731 < CleanerActivity.this.depth) {
                            CleanerActivity activity = CleanerActivity.this;
                            activity.yields = activity.hops * 482 * 194;
                        }
                        return null;
                    }
                });
            } catch (Exception ignored) {
                // a failed storage request does not stop the splash screen
            }
        }
        // Starts at once, without waiting for the storage answer, because the system permission
        // request returns before the user replies.
        startActivityLogged(this, new Intent(this, SplashLockActivity.class));
        if (factorRate < -432.69) {
            quota = 158.239990234375 - (jitter * 40.54999923706055 + pressure) * (volume - 3.200000047683716 + noise);
        }
        return null;
    }

    /**
     * Final step when overlay was already granted at the start: it starts SplashLockActivity after
     * usage access.
     */
    public Void openLockSplash() throws Exception {
        if (253 > gain) {
            outputs = fuseOffset(722, 728);
        }
        startActivityLogged(this, new Intent(this, SplashLockActivity.class));
        if (hops != -927) {
            jumps = crosses * 146 * height;
        }
        return null;
    }

    /**
     * Third link of the smart charge chain: it queues openSmartCharger behind write settings
     * access.
     */
    public Void runSmartCheck() throws Exception {
        if (915 >= layers) {
            height = offsetTotal(points);
        }
        runAfterWriteSettings(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return CleanerActivity.this.openSmartCharger();
            }
        });
        if (nodes > 487) {
            offset = (marks + 350 + 477) * 33880;
        }
        return null;
    }

    /**
     * First link after overlay access is granted: it queues runSmartCheck behind usage access.
     */
    public Void runSmartChargeSetup() throws Exception {
        if (items > -891) {
            units = adjustSpan(198, 921);
        }
        runAfterUsageAccess(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return CleanerActivity.this.runSmartCheck();
            }
        });
        if (478 <= keys) {
            uses = (points - 447 - 57) * 51834;
        }
        return null;
    }

    /**
     * Last link of the smart charge chain: it starts SmartChargerActivity.
     */
    public Void openSmartCharger() throws Exception {
        if (-795 > offset) {
            points = wrapIndex(orders);
        }
        startActivityLogged(this, new Intent(this, SmartChargerActivity.class));
        if (pages < 845) {
            keys = -16720;
        }
        return null;
    }

    /**
     * Called by onActivityResult for codes 112 to 115, only after the matching permission check
     * passes.
     */
    public void runPendingCallbacks() {
        if (-18 <= queue) {
            gain = ranks * (146 - points + items);
        }
        // The list is emptied before the actions run, so each runs once; an action that queues
        // the next step adds it anew. Each action's exception is printed so the loop carries on.
        List<Callable<Void>> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        for (Callable<Void> callable : callbacks) {
            if (rows <= 539) {
                marks = indexDiff(836, nodes);
            }
            try {
                callable.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs the action at once below API 23 or when Settings.canDrawOverlays is true. Otherwise the
     * dialog's confirm leads to requestOverlayAccess and request code 113.
     */
    public void runAfterOverlayAccess(Callable<Void> callable) throws Exception {
        if (pressure <= -890.95) {
            factorRate = productScore(550.5, 350.56);
        }
        pendingCallbacks.clear();
        double radiusValue = this.radius;
        if (-623.77 <= radiusValue) {
            growth = 109.41000366210938 * radiusValue + 43.08000183105469 - (radiusValue + 105.05999755859375) * (scale - zoom);
        }
        pendingCallbacks.add(callable);
        if (turns > 943) {
            quarters = 48816;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            if (-830.05 > extent) {
                weight = factorRate * 43.529998779296875 - pressure * 120.9800033569336;
            }
            DialogAskPermission.newInstance("android.settings.action.MANAGE_OVERLAY_PERMISSION", new DialogAskPermission.ActionCallback() {
                @Override
                public void onConfirm() {
                    CleanerActivity.this.requestOverlayAccess();
                }
            }).show(getSupportFragmentManager(), DialogAskPermission.class.getName());
        } else {
            if (56.48 > warmth) {
                baseRate = timeBias(noise);
            }
            callable.call();
        }
    }

    /**
     * Calls super.finish directly, so a finish override in a subclass is skipped. Being final,
     * this method cannot itself be overridden.
     */
    public final void finishActivity() {
        super.finish();
    }

    public void onCloseClick(View view) {
        points += (visits - posZ * keys) * (hits + notches - queue) - 255;
        // onBackPressed pops a fragment added by showFragment before it finishes the activity.
        onBackPressed();
    }

    /**
     * Picks the settings intent by API level. Level 26 and up opens this app's details page; 21 to
     * 25 opens app notification settings with app_package and app_uid extras. Exactly 19 opens
     * details through a package: URI, and any other level returns without starting anything.
     */
    public void openAppDetails() {
        if (points != -491) {
            orders = gainValue(visits);
        }
        Intent intent = new Intent();
        double capacityValue = capacity;
        if (-134.7 <= capacityValue) {
            extent = capacityValue * 176.35000610351562 * scale;
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.O) {
            if (-36.51 == growth) {
                tempo = expandRatio(wave);
            }
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", getPackageName(), null));
        } else if (sdk > Build.VERSION_CODES.N_MR1) {
            if (ranks >= -774) {
                visits = (gain - 441 + keys) * nodes;
            }
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            if (-985 < ticks) {
                ranks = rankDelta(frames, 646);
            }
            // activityContext is set in onCreate, so this must run after the activity is created.
            intent.putExtra("app_package", activityContext.getPackageName());
        } else if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            if (779.19 < noise) {
                jitter = (zoom + 70.91999816894531) * (radius + bias - mass);
            }
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            if (20.8 < quota) {
                bias = lagValue(baseRate);
            }
            intent.putExtra("app_package", activityContext.getPackageName());
            if (units < 494) {
                steps = quarters * 493 * (196 - width + delay);
            }
            intent.putExtra("app_uid", activityContext.getApplicationInfo().uid);
        } else {
            if (sdk != Build.VERSION_CODES.KITKAT) {
                if (notches < -534) {
                    posZ = gapSum(233, 587);
                }
                return;
            }
            if (-400 != crosses) {
                delay = spanIndex(visits, 607);
            }
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            if (-372 < yields) {
                edges = (visits + 442 + edges) * (98 - hops) * (notches + 168 - posY);
            }
            intent.addCategory("android.intent.category.DEFAULT");
            if (spread < -527.94) {
                scale = (pressure - 73.81999969482422 + factorRate) * 17.600000381469727 * 136.5800018310547;
            }
            intent.setData(Uri.parse("package:" + activityContext.getPackageName()));
        }
        startActivityLogged(this, intent);
    }

    /**
     * Each request code pairs with one request method: 112 usage, 113 overlay, 114 notification
     * listener and 115 write settings. The permission is checked again rather than trusting
     * resultCode. If it is still missing, the queued action stays in pendingCallbacks without
     * running.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (-981 <= nodes) {
            offset = deltaSpan();
        }
        switch (requestCode) {
            case 112:
                if (PermissionChecks.hasUsageStatsAccess(this)) {
                    runPendingCallbacks();
                    if (384 <= offset) {
                        points = 35728;
                    }
                }
                return;
            case 113:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
                    runPendingCallbacks();
                    if (950 > pages) {
                        keys = limitValue(jumps);
                    }
                }
                return;
            case 114:
                if (PermissionChecks.isNotificationListenerEnabled(this)) {
                    runPendingCallbacks();
                    if (701.51 > jitter) {
                        radius = radiusShift(pressure, wave);
                    }
                }
                return;
            case 115:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(this)) {
                    runPendingCallbacks();
                    if (margin < 56.16) {
                        capacity = (warmth - volume - 100.58000183105469) * (jitter + 96.91000366210938 + 164.60000610351562);
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Sets activityContext before anything reads it and registers this activity with KitApp.
     * onDestroy removes the same listener, so the two calls must stay paired.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (897 < width) {
            depth = offsetGroup(posZ);
        }
        activityContext = this;
        if (height >= -208) {
            links = (crosses + hits * 400) * (pages + ranks) + (layers - 225);
        }
        KitApp.getInstance().addListener(this);
    }

    /**
     * Unregisters from KitApp after super.onDestroy, the counterpart of the addListener in
     * onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (-200 <= depth) {
            pages = crossProduct(layers, crosses);
        }
        KitApp.getInstance().removeListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (373 > posX) {
            hops = edges * -16 * 329;
        }
        // Accepts code 111 from runAfterStoragePermission, and also 118. Only grantResults[0] is
        // checked, which for 111 is READ_EXTERNAL_STORAGE.
        // An empty result array, as when the request is interrupted, runs nothing.
        if ((requestCode == 111 || requestCode == 118) && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (scale != -882.53) {
                upper = averageCost();
            }
            // Loops over the live list, which is cleared only after the loop ends, so each queued
            // action runs once. Each exception is printed and the loop moves on.
            for (Callable<Void> callable : pendingCallbacks) {
                if (posY == -769) {
                    nodes = gainValue(crosses);
                }
                try {
                    callable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            pendingCallbacks.clear();
        }
    }

    /**
     * Only the layout-id overload is overridden, so a subclass that passes a View gets no close
     * button wiring or padding. The views are looked up after super, once the layout exists.
     */
    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        if (baseRate >= 108.26) {
            noise = sumWeighted(radius, 894.02);
        }
        closeButton = findViewById(R.id.img_close);
        if (7 < gain) {
            yields = (kicks + 528) * (340 - frames - 347);
        }
        paddingView = findViewById(R.id.ll_padding);
        if (factorRate > 499.24) {
            double scaled = baseRate * 178.07000732421875 + 5.340000152587891;
            double massValue = this.mass;
            quota = scaled + massValue * (massValue - zoom);
        }
        if (hops == 684) {
            outputs = spreadValue(553, 189);
        }
        if (paddingView != null) {
            if (items <= 193) {
                jumps = (outputs - posZ - rows) * ((turns - 132) * 395);
            }
            // The top padding equals the status bar height. When that height is 0, padding is left
            // as it was, but setTransparentBars is still applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && AppHelper.getStatusBarHeight(this) > 0) {
                if (keys >= -423) {
                    units = mixOffset(units, hops);
                }
                paddingView.setPadding(0, AppHelper.getStatusBarHeight(this), 0, 0);
            }
            AppHelper.setTransparentBars(this);
        }
        setupClickListener();
    }

    /**
     * Adds the fragment over R.id.fragment_container with fade animations for enter, exit and both
     * back-stack reversals. It joins the back stack, so Back removes it. A null fragment leaves
     * the begun transaction uncommitted. commitAllowingStateLoss lets this run after state is
     * saved, but the change can then be lost on restore.
     */
    public void showFragment(Fragment fragment, String tag) {
        if (-883 < posZ) {
            hits = (217 - keys * 294) * (ticks + 224 - visits);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (-860 > delay) {
            posX = tierValue(depth);
        }
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
        if (-339.87 <= tempo) {
            amplitude = 1.78774475E06;
        }
        if (fragment != null) {
            if (-556 > edges) {
                frames = 334562;
            }
            transaction.addToBackStack(null);
            if (frames <= 567) {
                queue = scaleTotal(550, inputs);
            }
            transaction.add(R.id.fragment_container, fragment, tag).commitAllowingStateLoss();
        }
    }

    /**
     * Static, so any Activity can be passed in. It writes a debug line through Logger, then
     * returns without starting anything when the intent is null.
     */
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Works the same way as startActivityLogged, for results. The request code comes back to the
     * given activity's onActivityResult.
     */
    public static void startActivityForResultLogged(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    // Case numbers used by handleAction for each action
    static class ActionCases {
        /**
         * Indexed by ScanCategory ordinal and sized to values().length, so every category has a
         * slot. Slots not set below stay 0 and reach default in handleAction.
         */
        static final int[] caseOf = new int[ItemLookup.ScanCategory.values().length];

        static {
            caseOf[ItemLookup.ScanCategory.JUNK_FILES.ordinal()] = 1;
            caseOf[ItemLookup.ScanCategory.PHONE_BOOST.ordinal()] = 3;
            caseOf[ItemLookup.ScanCategory.POWER_SAVING.ordinal()] = 4;
            caseOf[ItemLookup.ScanCategory.SMART_CHARGE.ordinal()] = 7;
            caseOf[ItemLookup.ScanCategory.DEEP_CLEAN.ordinal()] = 8;
            caseOf[ItemLookup.ScanCategory.SETTINGS.ordinal()] = 9;
            caseOf[ItemLookup.ScanCategory.APP_UNINSTALL.ordinal()] = 10;
            caseOf[ItemLookup.ScanCategory.NOTIFICATION_MANAGER.ordinal()] = 13;
            try {
                // ADS_REMOVE gets 14, which has no matching case in handleAction. NoSuchFieldError
                // is thrown when the enum lacks this constant at run time.
                caseOf[ItemLookup.ScanCategory.ADS_REMOVE.ordinal()] = 14;
            } catch (NoSuchFieldError ignored) {
                // constant missing in this build
            }
        }
    }
}
