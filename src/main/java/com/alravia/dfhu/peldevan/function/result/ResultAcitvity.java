/*
 * Shows the closing screen after a function finishes. onCreate reads three values from the
 * launching Intent: the category code, the freed byte count and the ad flag. It fills the toolbar,
 * title and done animation from the matching ScanCategory, and fills two suggestion lists. The
 * result scroll view stays hidden until the done animation ends; the animation's end listener then
 * swaps the done panel for the results and starts the congratulation animation. showSuggestions
 * removes the function just finished from each list and sends taps to handleAction, and subclasses
 * change only the inflated layout through layoutId.
 */
package com.alravia.dfhu.peldevan.function.result;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.alravia.dfhu.peldevan.R;

import app.alarm.ItemLookup;
import app.base.CleanerActivity;
import app.cleanup.ui.GenericAdapter;

import java.util.ArrayList;

import app.alarm.AppHelper;

/**
 * The "done" screen of a finished function ("data open result screen" holds its ScanCategory
 * code): the done animation, what was done, then other functions to try.
 */
public class ResultAcitvity extends CleanerActivity {

    /** Bytes freed by the junk clean, shown in the title. */
    public static final String EXTRA_SIZE_FREED = "size freed";

    View control_native_ads;
    ImageView imBack;
    LottieAnimationView imCongratulation;
    LottieAnimationView imgDone;
    View llBackground;
    View llDone;
    View llMainResut;
    View llToolbar;
    RecyclerView rcvFunctionSuggest;
    RecyclerView rcvFunctionSuggestSecond;
    NestedScrollView scvInfor;
    TextView tvTitle;
    TextView tvToolbar;
    LinearLayout ll_top;

    /**
     * Subclasses override this to swap the layout; onCreate inflates whatever it returns before
     * any view is touched.
     */
    protected int layoutId() {
        return R.layout.activity_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        ButterKnife.bind(this);
        // When the extra is missing the code is -1; a null result from the lookup takes the
        // generic title and animation in the else branch below.
        ItemLookup.ScanCategory category = ItemLookup.findItemByCode(getIntent().getIntExtra("data open result screen", -1));
        // Ads show unless the caller passes isShowAds as false; the null check lets a layout
        // without the ad view use this screen.
        if (control_native_ads != null) {
            control_native_ads.setVisibility(getIntent().getBooleanExtra("isShowAds", true) ? View.VISIBLE : View.GONE);
        }
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // -1 means no byte count was passed. Any value of 0 or more, for example 1048576, is
        // formatted into result_freed, while -1 falls back to the category's action text.
        long freed = getIntent().getLongExtra(EXTRA_SIZE_FREED, -1);
        if (category != null) {
            tvToolbar.setText(category.labelRes);
            tvTitle.setText(freed >= 0 ? getString(R.string.result_freed, AppHelper.formatFileSize(freed))
                    : getString(category.actionRes));
            imgDone.setAnimation(category.resultFile);
        } else {
            tvTitle.setText(R.string.result_done);
            imgDone.setAnimation("done/data.json");
        }
        // The finished category is filtered out of each list, so after a junk clean the first list
        // shows only phone boost and power saving.
        showSuggestions(rcvFunctionSuggest, category, ItemLookup.ScanCategory.JUNK_FILES,
                ItemLookup.ScanCategory.PHONE_BOOST, ItemLookup.ScanCategory.POWER_SAVING);
        showSuggestions(rcvFunctionSuggestSecond, category, ItemLookup.ScanCategory.SMART_CHARGE,
                ItemLookup.ScanCategory.DEEP_CLEAN);
        // Hidden at first so the done animation plays alone; the end listener reveals it.
        scvInfor.setVisibility(View.GONE);
        imgDone.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs once the done animation ends; only then do the results appear and the
                // second animation start.
                llDone.setVisibility(View.GONE);
                scvInfor.setVisibility(View.VISIBLE);
                imCongratulation.playAnimation();
            }
        });
        // Played after the listener is attached, so the end event always has a listener.
        imgDone.playAnimation();
    }

    /**
     * Lists the given functions but the one just done; a tap opens it the way the home screen does.
     */
    private void showSuggestions(RecyclerView list, ItemLookup.ScanCategory done, ItemLookup.ScanCategory... categories) {
        // A new list on every call. When done is null nothing is removed, since no given category
        // equals null.
        ArrayList<ItemLookup.ScanCategory> items = new ArrayList<>();
        for (ItemLookup.ScanCategory category : categories) {
            if (category != done) {
                items.add(category);
            }
        }
        // Each list gets its own vertical layout manager; the binder fills the icon, label and
        // summary from the category's resource ids.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new GenericAdapter<ItemLookup.ScanCategory>(R.layout.item_result_function, items,
                (itemView, category) -> {
                    ((ImageView) itemView.findViewById(R.id.im_function_icon)).setImageResource(category.iconRes);
                    ((TextView) itemView.findViewById(R.id.tv_function_title)).setText(category.labelRes);
                    ((TextView) itemView.findViewById(R.id.tv_function_summary)).setText(category.summaryRes);
                    // Both lambdas end with return null because the callback types GenericAdapter
                    // takes return a value.
                    return null;
                },
                category -> {
                    handleAction(category);
                    return null;
                }));
    }
}
