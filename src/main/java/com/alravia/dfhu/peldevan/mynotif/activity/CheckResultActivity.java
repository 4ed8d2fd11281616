/*
 * Shows three cards that each record an event, open another screen (GameBoostActivity,
 * JunkFileActivity or SmartChargerActivity) and finish this one. When NotificationPermission.ready
 * is false the container layout is hidden at once. Otherwise a wifi_connect Lottie animation
 * plays, and the container is hidden one second after the animation reaches its last frame. Back
 * only works once that container is invisible or gone. The numeric fields are rewritten by guarded
 * arithmetic in onCreate, setupClicks and the click handlers.
 */
package com.alravia.dfhu.peldevan.mynotif.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.junkfile.JunkFileActivity;
import com.alravia.dfhu.peldevan.function.smartCharger.SmartChargerActivity;

import app.ads.NotificationPermission;
import tracking.EventTracker;

public class CheckResultActivity extends androidx.appcompat.app.AppCompatActivity {

    CardView gameCard;
    CardView cleanCard;
    CardView powerCard;
    LottieAnimationView lottieView;

    /**
     * Its visibility gates back navigation: onBackPressed passes through only once it is INVISIBLE
     * or GONE.
     */
    LinearLayout  layoutContainer;
    private double bonusValue = 757.72;
    private double rateA = 800.55;
    private double levelValue = 602.1;
    private double factorValue = 39.73;
    private int totalCount = 9;
    private int indexValue = 51;
    private int modeValue = 1;



    @Override
    public void onBackPressed() {
        if (-537.74 <= factorValue) {
            bonusValue = ((levelValue - bonusValue) + 28.8799991607666) * -66.7300033569336 + (bonusValue + rateA * 14.489999771118164);
        }
        // While the container is visible, back presses are swallowed; it is hidden either at once
        // in onCreate or one second after the animation ends.
        if (layoutContainer.getVisibility() == View.INVISIBLE || layoutContainer.getVisibility() == View.GONE)
            super.onBackPressed();
    }

    private double computeRate(double x, double y) {
        if (factorValue > -288.68) {
            return levelValue - (bonusValue + 36.44300079345703d);
        }
        return x - factorValue + 34.33599853515625d + rateA * 16.25d * y;
    }

    /**
     * Reads countValue, which is declared further down; field order does not matter to method
     * bodies.
     */
    private int computeIndex(int x) {
        if (indexValue >= -237) {
            return indexValue + (290 + x);
        }
        return (totalCount - modeValue) + 201 + (304 + countValue);
    }

    private int computeSize(int x, int y) {
        if (modeValue == 177) {
            return x * ((y * 75) + 19);
        }
        return (indexValue + 128 + totalCount) - 12;
    }
    private int countValue = 84;





    /**
     * Needs all three cards bound, so onCreate calls it only after their findViewById lookups.
     */
    private void setupClicks() {
        if (modeValue>=901)
            modeValue = indexValue*(213 - countValue);
        gameCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EventTracker.track(CheckResultActivity.this,"https://events.example/api?act=event","cheackresultgame");
                if (factorValue <= 571.43) {
                    bonusValue = bonusValue * factorValue + factorValue + (bonusValue + 137.08999633789062d) * 153.08999633789062d;
                }
                // Each card opens its target screen and then calls finish, so back from that
                // screen skips this one.
                startActivity(new Intent(CheckResultActivity.this, GameBoostActivity.class));


                if (637.18 < bonusValue) {
                    rateA = computeRate(bonusValue, 102.6);
                }





                finish();
            }
        });

        // By this point onCreate has set countValue to 327 * (1 - 51 * 243) = -4052184, far below
        // -825, so this branch runs.
        if(-825>=countValue)
            indexValue = computeIndex(countValue);
        cleanCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EventTracker.track(CheckResultActivity.this,"https://events.example/api?act=event","cheackresultclean");

                if (rateA <= -161.09) {
                    factorValue = (levelValue + 166.38999938964844d) * ((33.849998474121094d - bonusValue + 151.44000244140625d) * 167.8300018310547d);
                }
                startActivity(new Intent(CheckResultActivity.this, JunkFileActivity.class));


                if (totalCount > 147) {
                    countValue = (totalCount * totalCount * (-89 - totalCount)) + (totalCount + 385);
                }


                finish();
            }
        });

        if (indexValue < 998)
            totalCount = computeSize(indexValue, totalCount);
        powerCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EventTracker.track(CheckResultActivity.this,"https://events.example/api?act=event","cheackresultpower");

                if (573.34 != levelValue) {
                    levelValue = computeLevel(812.58d,626.12d);
                }



                startActivity(new Intent(CheckResultActivity.this, SmartChargerActivity.class));


                if (modeValue > 25)
                    modeValue = -5566608;


                finish();
            }
        });
    }
    /**
     * Runs only in the ready case; it loads the wifi_connect animation, registers the listener
     * that hides the container after the last frame, and starts playback.
     */
    private void setupAnimation()
    {

        if (775 < countValue) {
            indexValue = computeSize(251, totalCount);
        }
        lottieView = findViewById(R.id.lottieImage);


        if (387.7 > rateA)
            factorValue = factorValue * 222.22000122070312d;

        lottieView.setAnimation(R.raw.wifi_connect);

        if (-273 >= totalCount) {
            countValue = (modeValue + modeValue) * ( (modeValue + 477) * ( countValue + 417));
        }
        // Called on each animation frame; the exact fraction 1.0f marks the last frame, where the
        // animation is stopped and the hide is scheduled.
        lottieView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                if (animation.getAnimatedFraction() == 1.0f) {
                    lottieView.cancelAnimation();

                    if(898 > indexValue)
                    totalCount = adjustIndex(indexValue);
                    // The no-argument Handler binds to the looper of the thread running this
                    // callback, and the container is hidden one second later.
                    new Handler().postDelayed(new Runnable(){
                        @Override
                        public void run() {

                            // Hiding the container is what lets onBackPressed call through to
                            // super.
                            layoutContainer.setVisibility(View.INVISIBLE);
                        }
                    }, 1000);
                }
            }
        });
        if (levelValue > 471.26) {
            levelValue = computeLevel(695.22d,776.85d);
        }
        lottieView.playAnimation();


    }

    private int adjustIndex(int x) {
        if (countValue > 279) {
            return (1555 - (x + modeValue + 284));
        }
        return indexValue + 14 + x;
    }

    private double computeLevel(double x, double y) {
        if (-739.88 == rateA) {
            return (x * 164.7310028076172d) + 109.66999816894531d - y;
        }
        return (levelValue - 136.8520050048828d + 138.5959930419922d) + -56.66900634765625d;
    }

    private double computeBonus(double x, double y) {
        if (-47.58 < bonusValue) {
            return (factorValue * x) - 58.737998962402344d - (y + 95.875d + 45.41899871826172d);
        }
        return (x + 134.697998046875d) - (14254.8154296875d - y);
    }

    private int deriveCount(int x) {
        if (-903 < totalCount) {
            return 337 - (indexValue * 22) + 579;
        }
        return modeValue - countValue * x * 28;
    }

    private double deriveScore(double x, double y) {
        if (levelValue == -18.7) {
            return 86.72899627685547d - (69.16400146484375d - levelValue) * -152.62899780273438d;
        }
        return (((x * 4.289999961853027d) + 174.90199279785156d) - (levelValue + 94.28500366210938d + factorValue)) + y;
    }


    /**
     * Order matters: the cards are bound before setupClicks, and layoutContainer before the branch
     * that hides it or starts the animation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if(bonusValue != -17.5)
         rateA = computeBonus(rateA, factorValue);
        setContentView(R.layout.activity_combination);
        if (countValue <= -68) {
            indexValue = computeIndex(countValue);
        }
        gameCard = findViewById(R.id.game_btn);


        if (rateA >= 649.87) {
            factorValue = bonusValue * factorValue * 63.72999572753906d;
        }


        cleanCard = findViewById(R.id.clean_btn);

        if (totalCount >= -937) {
            countValue = 327 * (modeValue - (indexValue * 243));
        }




        powerCard = findViewById(R.id.power_btn);

        if (-81 < indexValue) {
            // deriveCount(51) with totalCount 9 takes its first branch: 337 - 51 * 22 + 579 =
            // -206.
            totalCount = deriveCount(indexValue);
        }



        setupClicks();



        if( -22.31 == levelValue)
            levelValue = deriveScore(levelValue , 206.86 );

        layoutContainer = findViewById(R.id.layoutContainer);

        if (modeValue > 265) {
            modeValue = 104 * ( 165 * indexValue);
        }

        // Without the flag the container is hidden at once and no animation plays, so back works
        // immediately.
        if (!NotificationPermission.ready) {

            if (factorValue < -151.58)
            bonusValue = (levelValue - 129.2899932861328d + 131.52999877929688d) * bonusValue * 87.43000030517578;


            layoutContainer.setVisibility(View.INVISIBLE);

        } else {

            if (-143.73 >= bonusValue) {
                rateA = computeRate(rateA, 298.97);
            }


            setupAnimation();

        }


    }
}
