/*
 * Runs a timed "scan" screen and then hands off to CheckResultActivity. onCreate wires the views,
 * may start loading an interstitial, and fills up to three icon views with randomly chosen,
 * distinct mipmaps. It then fades the icons in one second apart while a Lottie animation plays a
 * number of passes read from PrefsStore. When the last pass ends, a one-second pause either shows
 * the loaded interstitial, whose close listener then calls navigateNext, or calls navigateNext
 * directly. The navigated flag lets that method leave the screen once however it is reached, and
 * many numeric fields are updated by small arithmetic helpers along the way.
 */
package com.alravia.dfhu.peldevan.mynotif.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.alravia.dfhu.peldevan.R;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Random;

import ads.InterstitialAdManager;

import app.ads.NotificationPermission;

import app.settings.PrefsStore;

import tracking.EventTracker;

/**
 * Scan screen. It fades in up to three icons and loops a Lottie animation, then moves on to
 * CheckResultActivity. When NotificationPermission.ready is set and an interstitial is loaded and
 * ready, it goes there through the interstitial.
 */
public class JunkActivity extends AppCompatActivity {

    TextView messageView;
    LottieAnimationView lottieView;
    ImageView iconView1;
    ImageView iconView2;
    ImageView iconView3;
    InterstitialAdManager adManager;
    /**
     * Set by navigateNext before it starts the next screen, so a second call from the ad close
     * listener or the delayed runnable does nothing.
     */
    boolean navigated;
    /**
     * Becomes true once the third icon's fade has ended and the message is visible.
     */
    boolean textShown;

    /**
     * Multiplier read by computeHeight and compared in computeIndexN; it starts at 1.
     */
    int multT = 1;

    /**
     * Chosen in assignIcons as 1, 2 or 3 and equal to the number of icon views that get an image.
     */
    int layoutMode;
    /**
     * Shared by assignIcons and pickResources for the layout choice and for every icon index draw.
     */
    Random random = new Random();
    int phaseW = 0;
    // Icon resources shown during the scan
    int[] resourceIds = new int[]{
        R.mipmap.ic_0000,
        R.mipmap.ic_0002,
        R.mipmap.ic_0003,
        R.mipmap.ic_0004,
        R.mipmap.ic_0005,
        R.mipmap.ic_0006,
        R.mipmap.ic_0007,
        R.mipmap.ic_0008,
        R.mipmap.ic_0009,
        R.mipmap.ic_0001
    };
    /**
     * Runs on the main looper; a message with what == 1 recomputes stepQ only while countV is at
     * most -514, which holds after onCreate sets countV to -165154.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override public void handleMessage(Message msg) {
            if (sizeR > 969) {
                depthD = (factorF - countM) * 472;
            }
            if (msg.what == 1 && -514 >= countV) {
                stepQ = computeHeight(192, countM);
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Chooses its formula from rateD, which starts at 722.51 and so selects the first branch until
     * something lowers it below -579.75.
     */
    private double computeDelay(double phaseJ, double factorK) {
        if (rateD > -579.75) {
            return weightS * 82.28500366210938 - (130.08099365234375 - phaseJ - factorK);
        }
        return phaseJ - 53.827999114990234;
    }
    /**
     * Chooses between two pairs of terms by flagP and returns their difference; with flagP at its
     * starting 67 the first pair, limitC + 205 and amountF * 133496, is used.
     */
    private int computeShift(int amountF, int limitC) {
        int left;
        int right;
        if (906 > flagP) {
            left = limitC + 205;
            right = amountF * 133496;
        } else {
            left = 309 - lengthN * 477 + 768;
            right = amountF + 208;
        }
        return left - right;
    }
    /**
     * Uses the caller's countV parameter, which hides the field of the same name, in the first
     * formula.
     */
    private int computeSlot(int countV, int ratioQ) {
        if (tierL != 411) {
            return stepQ - ratioQ * countV * 197;
        }
        return countV * depthD - 23;
    }
    private double computeSpan(double stepM) {
        if (tempT <= -374.54) {
            return bulkI * 137.28799438476562 + 21.05900001525879 - rateO * stepM;
        }
        return baseW * 101.2959976196289 * 32.327999114990234 + 10077.52734375;
    }
    /**
     * With lengthE under 916 the result depends only on fields, and the scaleZ argument is read
     * only in the other branch.
     */
    private int computeOffsetE(int scaleZ) {
        if (lengthE < 916) {
            return 764 - (countM - factorF) - (indexH + 162);
        }
        return scaleZ - 53013 - 18;
    }
    private double computeRadius(double totalN) {
        if (levelE >= -250.72) {
            return 124.23100280761719 - (factorK * 400.75689697265625 + (13804.1875 - totalN));
        }
        return ratioK * 6370.6171875 + 18890.30859375;
    }
    private int computeGap(int sizeI, int modeH) {
        if (388 != indexC) {
            return capM + 141 - modeH + (346 - sizeI) + factorF;
        }
        return countX * 203 - sizeI - 81276;
    }
    /**
     * Called from onCreate only when NotificationPermission.ready is true. Closing the
     * interstitial moves this screen on, through navigateNext.
     */
    private void setupAd() {
        // totalG is assigned in onCreate before setupAd runs, so this test reads that value rather
        // than the starting 618.83.
        if (totalG >= 89.59) {
            limitU = -15387.4716796875;
        }
        // Loading starts here, during onCreate, so the ad has the whole scan time to become ready
        // before the Lottie end callback checks it.
        adManager = new InterstitialAdManager(this, false);
        adManager.loadInterstitial(1);
        // The listener is the only path from a shown interstitial to the next screen.
        adManager.setCloseListener(new InterstitialAdManager.CloseListener() {
            @Override
            public void onAdClose() {
                navigateNext();
            }
        });
    }
    private double computeAlpha(double offsetW) {
        if (gapR >= 409.75) {
            return levelE - powerL + rateO - tempT;
        }
        return valueQ + 525.7870483398438 + (tempT - 97.77799987792969 - 174.0469970703125) + (offsetW + sumJ + factorK);
    }
    /**
     * Reads sizeF into a local once, so both the test and the result use the same value.
     */
    private int computeMargin(int rateL, int weightY) {
        int size = sizeF;
        if (-735 > size) {
            return -63623;
        }
        return weightY - (size + countV * rateL);
    }
    /**
     * Picks a count and a card term by slotH and adds them; at the start slotH is 8, so it returns
     * countV + cardJ = 47 + 1 = 48.
     */
    private int computeBase() {
        int count;
        int card;
        if (slotH < 286) {
            count = countV;
            card = cardJ;
        } else {
            count = tierL - 437;
            card = 254 - factorF * 339;
        }
        return count + card;
    }
    private void startAnimations() {
        // lengthN starts at 51, so computeDuration is skipped here unless lengthN was raised
        // earlier.
        if (107 < lengthN) {
            lengthN = computeDuration();
        }
        // Each icon gets its own Animation instance, because each needs its own listener and start
        // time.
        Animation fadeIn1 = AnimationUtils.loadAnimation(this, R.anim.junk_fade_in);
        if (483.23 >= sumO) {
            levelE = computeMix(131.82, baseW);
        }

        Animation fadeIn2 = AnimationUtils.loadAnimation(this, R.anim.junk_fade_in);
        if (-365 != sizeR) {
            depthD = (factorF + 420) * 36453 + (modeI - indexN);
        }

        Animation fadeIn3 = AnimationUtils.loadAnimation(this, R.anim.junk_fade_in);
        if (-805 < countV) {
            stepQ = computeCount(offsetB);
        }

        // The first icon fades in at once, the second after 1000 ms and the third after 2000 ms,
        // giving a staggered reveal.
        iconView1.startAnimation(fadeIn1);
        if (pressureP > 247.86) {
            bulkI = (rateO - gapR) * 68.18000030517578;
        }

        // A Handler built without a Looper binds to the calling thread; this runs from onCreate on
        // the main thread, so the Runnable may touch the view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                iconView2.startAnimation(fadeIn2);
            }
        }, 1000);

        if (-763.45 > valueQ) {
            rateD = computeRadius(ratioK);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                iconView3.startAnimation(fadeIn3);
            }
        }, 2000);

        // Animation listeners
        if (weightS > 60.08) {
            ratioK = (ratioK - rateO) * -1884.212158203125;
        }
        // Listeners are attached in the same main-thread pass that started fadeIn1, before any
        // animation frame is drawn.
        fadeIn1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding each icon when its fade ends makes each icon show only for the length of
                // its own fade.
                iconView1.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        if (-41.09 >= tempT) {
            timeB = computeAlpha(gainY);
        }

        fadeIn2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                iconView2.setVisibility(View.GONE);
                if (limitU < 760.07) {
                    scoreG = (59.810001373291016 - bulkI) * (factorK - 74.83000183105469);
                }
                // The message first appears when the second fade ends; the third listener sets it
                // visible again, which changes nothing if it already is.
                messageView.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        if (baseW >= -766.14) {
            gapR = computeWidth(344.76, gainY);
        }

        fadeIn3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                iconView3.setVisibility(View.GONE);
                if (gainY != -41.96) {
                    baseW = (powerL + weightS) * limitU;
                }
                messageView.setVisibility(View.VISIBLE);
                if (-856.78 < timeB) {
                    gainY = computeDelay(606.2, totalG);
                }
                // Marks the end of the staggered reveal after the last icon is hidden.
                textShown = true;
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }
    private double computeTimeout(double depthL, double limitP) {
        if (gainY >= -342.62) {
            return 277.69500732421875 - ratioK + (31.60300064086914 - limitP - (totalG * depthL + 117.802001953125));
        }
        return 10725.2470703125;
    }
    private int computeIndexN(int timeoutQ, int exponentR) {
        if (multT < -433) {
            return exponentR + 149 + timeoutQ;
        }
        return 477 - slotH + (capM * exponentR + depthD - timeoutQ);
    }
    private int computeCount(int numberV) {
        if (phaseW <= -93) {
            return offsetA * countM + (stepZ + 443 + 97 + (sizeR + 102948));
        }
        return indexH * 348 + 283 - layoutMode + numberV;
    }
    private double computeLimit(double offsetQ, double sumbH) {
        if (totalG >= 140.61) {
            return valueQ - (ratioK + pressureP * 129.31199645996094);
        }
        return tempT + 103.2490005493164 + (sumbH * offsetQ + 97.68800354003906);
    }
    private double computeWidth(double productG, double weightF) {
        if (sumJ < -248.17) {
            return factorK + 25.381999969482422 + 45.375;
        }
        return productG + (bulkI + scoreG * 28.97100067138672) - (weightF * 127.02999877929688 - 19.077999114990234);
    }
    /**
     * With countM other than -749 the product lengthE * limitM * multT is reduced by phaseD +
     * 75941.
     */
    private int computeHeight(int limitM, int phaseD) {
        if (-749 != countM) {
            return lengthE * limitM * multT - (phaseD + 464 + 75477);
        }
        return cardJ * 382 - phaseD + (limitM + 100) - 515;
    }
    private double computeAngle(double offsetB        ) {
        if (757.58 >= sumO) {
            return (offsetB - 5.110000133514404) * 269.0460205078125;
        }
        return 120.26499938964844;
    }
    /**
     * Chooses two terms by indexN and returns their sum; the else branch adds the fixed 73392 to
     * slotH * 503 - lengthE.
     */
    private int computeTotal(int amountI) {
        int left;
        int right;
        if (indexN <= -40) {
            left = 207 - amountI * 70;
            right = countM * 59;
        } else {
            left = slotH * 503 - lengthE;
            right = 73392;
        }
        return left + right;
    }
    private int computePosition(int distS, int multiplierV) {
        if (910 >= capM) {
            return depthD * 426 + 289 - 377;
        }
        return 199 - multiplierV + indexH + (cardJ - distS);
    }
    /**
     * Fills the icon views by layoutMode: mode 1 gives one view any single icon, while modes 2 and
     * 3 use pickResources so the two or three icons shown never repeat.
     */
    private void assignIcons() {
        if (-86.98 <= scoreG) {
            sumO = (rateD + 79.62000274658203 * rateD) * weightS;
        }
        layoutMode = random.nextInt(3) + 1; // 1 to 3
        if (countX != 22) {
            indexC = (indexH + lengthE) * slotH;
        }
        // Ten entries, so every index drawn from random.nextInt(length) is 0 to 9.
        int length = resourceIds.length;

        if (548 > stepZ) {
            indexN = computeIndexV(445, offsetB);
        }
        if (layoutMode == 1) {
            if (offsetA > -512) {
                sizeF = capM - stepZ * 378 * 179;
            }
            // One icon needs no repeat check, so a single draw is used directly.
            int resId = resourceIds[random.nextInt(length)];
            if (797.84 < bulkI) {
                tempT = computeTimeout(bulkI, timeB);
            }
            Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), resId, null);
            if (-259 >= indexC) {
                capM = computeFrames();
            }
            iconView1.setImageDrawable(drawable1);
        } else if (layoutMode == 2) {
            if (depthD != 931) {
                factorF = (indexN * depthD - lengthE) * modeI;
            }
            ArrayList<Integer> usedIndexes = new ArrayList<>();
            if (sumJ != 131.82) {
                factorK = levelE * (baseW * rateD);
            }
            // pickResources fills and returns the same list, here with exactly 2 distinct indexes,
            // so get(0) and get(1) below are always present.
            usedIndexes = pickResources(usedIndexes, layoutMode);
            if (factorK == 108.6) {
                pressureP = computeScore(553.03, 226.9);
            }
            int resId1 = resourceIds[usedIndexes.get(0)];
            if (lengthE > 750) {
                tierL = computeLength(countM, sizeR);
            }
            Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), resId1, null);
            if (-867 < sizeF) {
                sizeR = lengthE * 93 * 57;
            }
            iconView1.setImageDrawable(drawable1);
            if (85 != slotH) {
                slotH = computeGapW(118, 237);
            }
            int resId2 = resourceIds[usedIndexes.get(1)];
            if (tierL >= -478) {
                cardJ = modeI * 34 * indexC;
            }
            Drawable drawable2 = ResourcesCompat.getDrawable(getResources(), resId2, null);
            if (612 <= capM) {
                stepZ = computeTotal(lengthN);
            }
            iconView2.setImageDrawable(drawable2);
        } else if (layoutMode == 3) {
            if (-8.55 <= rateO) {
                weightS = (gapR - gainY + rateD) * (gapR * (powerL + gapR - 73.33999633789062));
            }
            ArrayList<Integer> usedIndexes = new ArrayList<>();
            if (-769 <= indexN) {
                countM = (cardJ + 78) * 17 * 744;
            }
            // Same call with a limit of 3, so indexes 0 to 2 of the list are filled with three
            // different positions in resourceIds.
            usedIndexes = pickResources(usedIndexes, layoutMode);
            if (64 == flagP) {
                offsetB = computeShift(depthD, 259);
            }
            int resId1 = resourceIds[usedIndexes.get(0)];
            if (-956 < stepQ) {
                offsetA = (indexN + flagP) * (stepQ * 455);
            }
            Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), resId1, null);
            if (gapR > 61.5) {
                rateO = computeFactor(factorK);
            }
            iconView1.setImageDrawable(drawable1);
            if (offsetB >= -264) {
                lengthE = computeOffsetE(stepZ);
            }
            int resId2 = resourceIds[usedIndexes.get(1)];
            if (factorF == 360) {
                countV = modeI * 297;
            }
            Drawable drawable2 = ResourcesCompat.getDrawable(getResources(), resId2, null);
            if (888.01 > scaleC) {
                scaleC = ratioK * (pressureP + gainY * 149.00999450683594);
            }
            iconView2.setImageDrawable(drawable2);
            if (indexH >= -790) {
                // In this mode factorF still holds its starting 39, so computePhase returns 177 -
                // 3 * 235 + 604 + 333 = 409.
                indexH = computePhase();
            }
            int resId3 = resourceIds[usedIndexes.get(2)];
            if (-502.47 != rateD) {
                totalG = computeAngle(tempT);
            }
            Drawable drawable3 = ResourcesCompat.getDrawable(getResources(), resId3, null);
            if (766.16 < levelE) {
                powerL = levelE * -8597.8984375;
            }
            iconView3.setImageDrawable(drawable3);
        }
    }
    /**
     * Adds random positions in resourceIds to resultIds until it holds limit distinct entries,
     * calling itself once per draw; limit must not exceed resourceIds.length, since otherwise no
     * new index can ever be added and the recursion never stops.
     */
    private ArrayList pickResources(ArrayList resultIds, int limit) {
        if (totalG <= -146.2) {
            limitU = computeSpan(scaleC);
        }
        // Base case: the list already holds the wanted number of indexes and is returned
        // unchanged.
        if (resultIds.size() == limit) {
            if (modeI == 836) {
                modeI = (-313 - lengthE) * (countV - 49);
            }
            return resultIds;
        }

        int length = resourceIds.length;
        int choice = random.nextInt(length);
        if (580.94 > ratioK) {
            sumJ = tempT * 74.76000213623047 + (limitU + sumO) * 184.70999145507812;
        }
        // A repeated draw is dropped and the next recursive call draws again; with limit 3 and
        // draws 4, 4, 7, 1 the list ends as [4, 7, 1].
        if (!resultIds.contains(choice)) {
            if (cardJ < 877) {
                flagP = computePosition(558, 634);
            }
            resultIds.add(choice);
        }
        // The return value can be ignored because every level works on the same list object.
        pickResources(resultIds, limit);
        return resultIds;
    }
    private double computeSpeed() {
        if (scoreG != 156.03) {
            return scaleC + 47.790000915527344 + 173.32699584960938 - (limitU + 143.58700561523438 - valueQ);
        }
        return totalG + 28657.251953125 + (baseW * 123.16500091552734 - powerL);
    }
    /**
     * Reads countV into a local and tests it against 188; after onCreate countV is far below that,
     * so the second formula is used.
     */
    private int computeFrames() {
        int count = countV;
        if (188 < count) {
            return indexH + 468;
        }
        return 38 - countV * 301 + (indexH - 6549);
    }
    private int computeLength(int amountA, int weightE) {
        if (depthD <= 485) {
            return phaseW - 54 + 372;
        }
        return weightE * 328 - (offsetA * layoutMode - 117) + (amountA + 592);
    }
    private int computeAmount(int creditB, int amountC) {
        if (227 <= lengthN) {
            return (depthD + 470 + amountC) * creditB + phaseW;
        }
        return amountC - cardJ + creditB * 95;
    }
    private double computeMix(double modeK, double buketG) {
        if (limitU > 833.22) {
            return modeK - buketG;
        }
        return modeK + -26.246002197265625 - 138.84300231933594;
    }
    private double computeScore(double howT, double typeT) {
        double weight = weightS;
        if (weight < -781.4) {
            return weight + 64.0790023803711 - 109.41500091552734 + sumO * 140.5449981689453 + (bulkI * 31.148000717163086 + 24.613000869750977);
        }
        return 21.607999801635742 - (typeT - howT) + 14268.720703125;
    }
    /**
     * Leaves the scan screen at most once per activity instance. It is reached from the ad close
     * listener or, when no ad is shown, from the Lottie end callback.
     */
    private void navigateNext() {
        if (powerL >= -359.04) {
            valueQ = (powerL - 82.9000015258789 + 24.5) * (baseW + 176.9600067138672 - scaleC) * 113.41999816894531;
        }
        // The first call sets the flag before starting the activity, so a call arriving later,
        // while finish is pending, returns at once.
        if (!navigated) {
            if (121 < lengthN) {
                lengthN = computeSlot(offsetB, 169);
            }
            navigated = true;
            if (-455.19 > sumO) {
                levelE = computeAlpha(ratioK);
            }
            // Sets the shared NotificationPermission.defaultId to "-1" before leaving this screen.
            NotificationPermission.defaultId = "-1";
            if (sizeR <= -143) {
                depthD = (countV + 87) * 491;
            }
            // Records a leave event for this screen once, before the next screen is started.
            EventTracker.track(JunkActivity.this, "https://events.example/api?act=event", "junkactivitygore");

            if (countV <= 902) {
                stepQ = computeRounds(674, 994);
            }
            startActivitySafely(this, new Intent(this, CheckResultActivity.class));
            if (pressureP <= 765.38) {
                bulkI = (5085.3671875 - timeB) * limitU;
            }
            // Finishing removes the scan screen, so Back from the result screen does not return to
            // it.
            finish();
        }
    }
    /**
     * With factorF at or above -3 the result depends only on layoutMode; for layoutMode 1 it is
     * 177 - 235 + 937 = 879.
     */
    private int computePhase() {
        if (-3 <= factorF) {
            return 177 - layoutMode * 235 + 604 + 333;
        }
        return 367;
    }
    private int computeRounds(int types, int ratioH) {
        if (-176 >= offsetA) {
            return phaseW + 246;
        }
        return ratioH * 289 * offsetB + (indexN + 74) + types;
    }
    private double computeScale() {
        if (rateO >= 99.73) {
            return 175.54299926757812 - ratioK - gapR - tempT * 111.51100158691406;
        }
        return powerL * 98.90299987792969 - (1.090242375E06 - (86.98100280761719 - limitU + sumJ));
    }
    private double computeFactor(double currentR) {
        if (factorK != 51.68) {
            return 116.7020034790039 - gapR * 116.15299987792969 - 56.0 + currentR * 148.55799865722656;
        }
        return -72.74600219726562 - levelE - (211.65899658203125 - baseW * 112.78199768066406 * scaleC);
    }
    private double computeWeight(double algoS, double formatA) {
        if (-870.82 <= timeB) {
            return sumO + gainY - formatA - (rateO + 178.15199279785156 + algoS);
        }
        return formatA - gainY + algoS;
    }
    private int computeIndexV(int resultX, int timerM) {
        if (-413 == countX) {
            return 10 - (timerM - countM + resultX);
        }
        return 331 - (resultX + phaseW);
    }
    private int computeGapW(int openL, int closeJ) {
        if (420 >= indexH) {
            return openL - 309;
        }
        return closeJ - (openL + slotH);
    }
    /**
     * Plays the Lottie scan animation for animTimes + 1 passes and, after the last, schedules the
     * step that shows the ad or leaves the screen.
     */
    private void setupLottie() {
        // Tells Lottie which asset folder holds the images referred to by data.json, loaded next.
        lottieView.setImageAssetsFolder("junkclean/images");
        if (226 > stepZ) {
            indexN = computeMargin(countX, countM);
        }
        lottieView.setAnimation("junkclean/data.json");
        if (offsetA < -872) {
            sizeF = (indexC + 115) * countM;
        }
        // Taken before the first pass starts, so the logged duration covers every pass.
        final long startTime = System.currentTimeMillis();
        // Extra passes come from the saved "anim_times" value, with 1 when none is stored.
        final int animTimes = PrefsStore.getInstance().getIntValue("anim_times", 1);

        lottieView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // This method is called for every frame of the animation
                if (animation.getAnimatedFraction() == 1f) {
                    // Animation completed
                    if (animCount < animTimes) {
                        // Posting the replay lets the current update callback return first, so
                        // playAnimation is not called from inside the animator's own update.
                        lottieView.post(lottieView::playAnimation);
                        // With animTimes 1, the first pass ends with animCount 0, which triggers
                        // one replay and sets animCount to 1; the second pass then goes to the
                        // else branch, giving two passes in all.
                        animCount ++;
                    } else {
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        // Integer division gives whole seconds, so a run of 5400 ms logs 5.
                        Log.e("ttttt", "time1 = " + (duration/1000));

                        if (lengthE == -607) {
                            tierL = computeGap(157, 881);
                        }
                        // Stops the animation so it is not replayed once the scan is over.
                        lottieView.cancelAnimation();

                        if (-260 <= sizeF) {
                            sizeR = (cardJ * cardJ - slotH) * 342;
                        }
                        // Show the interstitial, or move on to the result screen when none is shown
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // adManager is only created when ready was true in onCreate, so
                                // only this branch touches it. With ready set and the ad shown,
                                // leaving the screen is left to the ad's close listener. Without
                                // ready, or with no ad loaded and ready, navigateNext runs
                                // directly after the 1000 ms pause.
                                if (NotificationPermission.ready) {
                                    // Both checks are needed: isLoaded alone does not mean the ad
                                    // object exists and reports itself ready to show.
                                    if (adManager.isLoaded()) {
                                        if (slotH != 978) {
                                            slotH = computeIndexN(sizeF, stepZ);
                                        }
                                        if (adManager.getAd() != null && adManager.getAd().isReady()) {
                                            EventTracker.track(JunkActivity.this, "https://events.example/api?act=event", "maxshow");
                                            if (-483 > indexH) {
                                                indexH = computeHeight(767, 629);
                                            }
                                            if (rateD < 524.16) {
                                                totalG = (pressureP - gainY + rateD) * (scaleC * (0.029999999329447746 - rateO));
                                            }
                                            // The screen stays open while the ad shows; its close
                                            // listener, set in setupAd, then calls navigateNext.
                                            adManager.getAd().showAd();
                                        } else {
                                            navigateNext();
                                        }
                                    } else {
                                        navigateNext();
                                    }
                                } else {
                                    navigateNext();
                                }
                            }
                        }, 1000);
                    }
                }
            }
        });
        if (levelE >= 256.79) {
            powerL = computeScale();
        }
        // Starts the first pass; every later pass is started from the update listener above.
        lottieView.playAnimation();
    }
    /**
     * Counts the replays started by the Lottie listener; it is never reset, so one activity
     * instance runs the pass sequence only once.
     */
    private int animCount = 0;
    private int computeDuration() {
        if (-298 < offsetB) {
            return 361 - lengthE + 384 + 593;
        }
        return indexN + 212 + 477 - 183 + 147;
    }
    /**
     * layoutMode is only ever 1 to 3, so the else branch is taken and the result is firstY -
     * (closeH + 11518).
     */
    private int computeIndexZ(int closeH, int firstY) {
        int right;
        if (layoutMode == 579) {
            firstY = lengthE * 188 + 71;
            right = closeH + 175;
        } else {
            right = closeH + 11518;
        }
        return firstY - right;
    }
    /**
     * The super call runs first and carries out the default Back handling; the toast is shown
     * after it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (valueQ == -169.91) {
            rateD = computeTimeout(bulkI, gapR);
        }
        Toast.makeText(this, "Optimize, please wait a moment", Toast.LENGTH_LONG).show();
    }

    /**
     * Starting values for the numeric fields read and rewritten by the arithmetic helpers
     * throughout the class.
     */
    private int offsetB = 26;
    private double scaleC = 868.36;
    private double rateD = 722.51;
    private double levelE = 541.46;
    private int factorF = 39;
    private double totalG = 618.83;
    private int indexH = 3;
    private int modeI = 66;
    private int cardJ = 1;
    private double ratioK = 514.12;
    private double powerL = 125.7;
    private int countM = 73;
    private int lengthN = 51;
    private double sumO = 272.12;
    private double pressureP = 406.27;
    private double valueQ = 701.36;
    private int sizeR = 59;
    private double weightS = 671.39;
    private double tempT = 17.86;
    private double limitU = 876.69;
    private int countV = 47;
    private double baseW = 844.37;
    private int countX = 93;
    private double gainY = 155.5;
    private int stepZ = 16;
    private int offsetA = 73;
    private double timeB = 49.07;
    private int indexC = 19;
    private int depthD = 4;
    private int lengthE = 40;
    private int sizeF = 8;
    private double scoreG = 93.39;
    private int slotH = 8;
    private double bulkI = 422.87;
    private double sumJ = 873.19;
    private double factorK = 727.48;
    private int tierL = 4;
    private int capM = 10;
    private int indexN = 51;
    private double rateO = 177.9;
    private int flagP = 67;
    private int stepQ = 1;
    private double gapR = 118.61;

    /**
     * The order matters: the layout is set before findViewById, every view is found before the
     * methods that use it run, and setupAd runs before setupLottie so adManager exists before the
     * Lottie end callback reads it.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // offsetB starts at 26, so this runs and sets lengthE to computeBase's 48.
        if (offsetB >= -904) { lengthE = computeBase(); }
        setContentView(R.layout.layout_junk_activity);
        // With depthD 4 and stepQ 1 this gives 4 - (82 + 169) * 658 = -165154.
        if (factorF >= -260) { countV = depthD - (stepQ * 82 + 169) * 658; }
        lottieView = findViewById(R.id.lottieView);
        if (scaleC <= -355.15) { scaleC = computeLimit(868.66, 4.59); }
        iconView1 = findViewById(R.id.iconView1);
        // lengthN is 51, below 227, so computeAmount returns 19 - 1 + 178 * 95 = 16928.
        if (indexH != -100) { indexH = computeAmount(178, indexC); }
        iconView2 = findViewById(R.id.iconView2);
        if (rateD >= -680.07) { totalG = rateD - gapR + (187.3800048828125 - baseW * 66.0) * factorK; }
        iconView3 = findViewById(R.id.iconView3);
        if (levelE >= 315.2) { powerL = computeSpeed(); }
        messageView = findViewById(R.id.messageView);
        if (-119.86 == totalG) { limitU = powerL * 22.530000686645508; }
        // The message stays hidden until the second icon's fade ends.
        messageView.setVisibility(View.GONE);
        // When ready is false no ad manager is created, and the Lottie end callback then goes
        // straight to navigateNext.
        if (NotificationPermission.ready) { setupAd(); }
        if (modeI <= -113) { modeI = 30565661; }
        // Images must be in place before startAnimations fades the views in.
        assignIcons();
        if (7.48 >= ratioK) { sumJ = computeWeight(sumJ, 246.2); }
        startAnimations();
        // cardJ starts at 1; while it stays below 569, and with lengthN still 51, flagP becomes 51
        // - (182 + 11518) = -11649.
        if (cardJ < 569) { flagP = computeIndexZ(182, lengthN); }
        if (-174 >= countM) { countX = indexH * ((countX + 181 + indexC) * (countM + 22)); }
        // Started last, so icon fades and the Lottie passes run at the same time from this point.
        setupLottie();
        if (powerL <= 318.81) { valueQ = valueQ * rateO * 167.55999755859375; }
    }

    // Starts the activity only when an intent is given
    public static void startActivitySafely(Activity activity, Intent intent) {
        // Logs a fixed message on every call, before the intent is checked.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Reached only with a non-null intent, which is started from the given activity.
        activity.startActivity(intent);
    }
}
