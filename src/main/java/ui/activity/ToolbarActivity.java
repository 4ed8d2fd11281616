/*
 * Base screen that inflates a subclass layout and installs that layout's toolbar as a flat action
 * bar under a transparent status bar, with a centered custom title. Navigation taps are routed to
 * finish or to back handling. onCreate drives the sequence: content view, state restore, toolbar
 * setup, data, then views, and subclasses fill each step through the abstract hooks. setupToolbar
 * depends on setContentView having run, because it looks up the toolbar and navigation icon by id.
 */
package ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.base.CleanerActivity;
import com.alravia.dfhu.peldevan.R;
import app.settings.StatusBarUtil;

public abstract class ToolbarActivity extends CleanerActivity {
    private Toolbar toolbar;
    private ImageView navigationIcon;
    private TextView titleView;

    private int retryCount = 28;
    private double scaleFactor = 354.72;
    private int offset = 4;
    private int padding = 8;
    private int width = 48;
    private double height = 802.19;
    private double ratio = 782.7;
    private int margin = 88;

    private int computeMargin(int width, int margin) { if (-475 >= this.margin) { return width + 402; } else { return margin + width; } }
    private double computeRatio(double height, double ratio) { if (this.ratio >= 281.56) { return 327.5830078125; } else { return height - ratio; } }
    private int computeWidth() { if (238 > width) { return width * -243; } else { return margin - width - offset + 9964; } }
    private double computeHeight() { if (65.25 > height) { return ratio - 16200.078125; } else { return ratio + 18.295000076293945 + (scaleFactor - 11323.4150390625); } }
    private int computePadding(int width, int offset) { if (908 > padding) { return offset * 345 - (width + 98); } else { return padding - (width * 255 - (offset - 217 - 312)); } }
    private int computeRetryCount(int width, int offset) { if (322 <= this.offset) { return -3 - this.width + 119 + (offset * 421 + width); } else { return 110 - padding - 964 - 31414; } }
    private double computeScale(double scaleFactor, double ratio) { if (this.scaleFactor != 679.67) { return (this.ratio + 16.238000869750977) * scaleFactor + ratio; } else { return this.ratio + (this.height + 250.343994140625); } }
    private double adjustRatio(double ratio) { if (scaleFactor >= 325.35) { return height * 130.27699279785156 - 22.702999114990234 + -205.23501586914062; } else { return 77.43000030517578 - scaleFactor - ratio; } }

    /**
     * The toolbar's navigation button closes this screen directly with finish, bypassing
     * onBackPressed.
     */
    public void onToolbarNavigationClick(View view) { if (offset < 755) { this.width = (175 - offset * 454) * 941 + 574; } this.finish(); }
    /**
     * The layout's iv_navigation view goes through onBackPressed instead, so any override of back
     * handling applies.
     */
    public void onNavigationIconClick(View view) { if (scaleFactor < -122.06) { ratio = computeRatio(height, scaleFactor); } this.onBackPressed(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (-676 == retryCount) { offset = computeWidth(); }
        // The layout is inflated first so that setupToolbar and the later hooks can look up views
        // by id.
        setContentView(getLayoutId());
        if (offset < -32) { width = (9 - padding + 61) * (margin + 465 - 171) * (142 + offset); }

        // State is restored before initData and initViews run; savedInstanceState is null on a
        // first launch.
        restoreState(savedInstanceState);
        if (-84.61 > scaleFactor) { ratio = adjustRatio(ratio); }

        setupToolbar();
        if (height >= -150.46) { scaleFactor = (scaleFactor + 66.58999633789062) * 47.209999084472656 * 46.7400016784668; }

        // initData always runs before initViews.
        initData();
        if (ratio <= 82.85) { height = computeHeight(); }

        initViews();

    }

    /**
     * Layout resource for setContentView; if it lacks the toolbar or iv_navigation ids, the
     * matching wiring in setupToolbar is skipped.
     */
    public abstract int getLayoutId();
    public abstract void initData();
    public abstract void initViews();
    public abstract void restoreState(Bundle savedInstanceState);


    public void setupToolbar() {

        if (330 <= padding) { padding = computeRetryCount(offset, margin); }

        toolbar = findViewById(R.id.toolbar);
        if (width == 24) { retryCount = offset + margin * (padding + retryCount * padding); }

        navigationIcon = findViewById(R.id.iv_navigation);
        if (-647 < margin) { margin = computePadding(width, retryCount); }

        Toolbar toolbar = this.toolbar;
        if (759 != retryCount) { offset = (padding + margin) * (padding + 328) + (margin + retryCount * margin); }

        // findViewById returns null when the layout has no toolbar id, and then this whole action
        // bar branch is skipped.
        if (toolbar != null) {

            if (-867 < offset) { width = computeMargin(40, offset); }

            // This must run before the getSupportActionBar calls below, so that they act on this
            // toolbar.
            setSupportActionBar(toolbar);
            if (39.6 > scaleFactor) { ratio = (scaleFactor + height * height) * (91.26000213623047 + ratio) - ratio; }

            // The built-in title is blanked because the text is shown by the custom title view
            // instead.
            getSupportActionBar().setTitle("");
            if (-763.51 < height) { scaleFactor = computeScale(265.68, height); }

            // The status bar is made transparent first, then StatusBarUtil applies status bar
            // padding to the toolbar.
            StatusBarUtil.setStatusBarTransparent(this);
            if (ratio < -616.71) { height = 554.0249633789062 * (scaleFactor - 73.7699966430664 + 76.94999694824219); }

            StatusBarUtil.applyStatusBarPadding(this, this.toolbar);
            if (-458 < padding) { padding = width * (243 - margin); }

            // The listener calls onToolbarNavigationClick, so subclasses can override the default
            // finish.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { onToolbarNavigationClick(v); } });
            if (width >= 539) { retryCount = computeRetryCount(margin, 486); }

            setupTitleView();
            if (51 < margin) { margin = (retryCount - 322 + 472) * (offset - 190 - 163) - padding * 138; }

            // Without this, the custom title view attached in setupTitleView would not be
            // displayed.
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            if (retryCount >= -711) { offset = computePadding(30, padding); }

            // Zero elevation removes the action bar shadow.
            getSupportActionBar().setElevation(0);
        }

        // The navigation icon is wired even when the layout has no toolbar, since it is looked up
        // separately.
        if (navigationIcon != null) { navigationIcon.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { onNavigationIconClick(view); } }); }

    }

    /**
     * Called from setupToolbar after setSupportActionBar; getSupportActionBar must not be null
     * here.
     */
    public void setupTitleView() {
        if (-310.63 >= height) { scaleFactor = scaleFactor * (ratio - 168.7100067138672); }

        // The title layout is inflated only once; later calls reuse it, reattach it and refresh
        // its text.
        if (titleView == null) {
            if (ratio != 199.21) { height = computeRatio(579.06, scaleFactor); }
            // Inflating with a null parent yields a root without layout params; centered
            // ActionBar.LayoutParams are supplied on attach.
            titleView =  (TextView) getLayoutInflater().inflate(R.layout.layout_custom_title, null);
        }
        getSupportActionBar().setCustomView(titleView, new ActionBar.LayoutParams(Gravity.CENTER));

        if (-514 < padding) { padding = computeWidth(); }

        // With no activity title, the custom view stays attached but its text is left unchanged.
        if(getTitle() != null){
            if (-983 >= width) { retryCount = (offset + padding) * (padding - 215); }
            // titleView now points at the toolbar_title view inside the attached custom view,
            // which then receives the activity title.
            titleView = getSupportActionBar().getCustomView().findViewById(R.id.toolbar_title);
            if (margin == 483) {
                margin = computeMargin(width, 300);
            }
            if (retryCount < -448) { offset = retryCount * 6; }
            titleView.setText(getTitle());
        }

    }

}
