/*
 * Settings screen built from the fragment_setting layout, with five tappable option rows and a
 * label naming the current app language. Tapping layoutOption5 opens a single-choice dialog over
 * the app_languages string array, pre-checked at the index stored in LanguagePrefs. Picking an
 * entry updates the label, stores the index, switches the resources to the matching language code
 * and finishes the activity. onCreate inflates the layout, then runs initViews before
 * updateLanguageLabel and bindClickListeners, because both use views that initViews assigns.
 */
package com.alravia.dfhu.peldevan;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alravia.dfhu.peldevan.R;

import java.util.Locale;

import util.LanguagePrefs;
import util.SizeFormatter;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    /**
     * Rows assigned in initViews and given this activity as click listener in bindClickListeners.
     * Only layoutOption5 leads to a visible action.
     */
    RelativeLayout layoutOption5, layoutOption1, layoutOption4, layoutOption2, layoutOption3;
    /**
     * Holds the selected language's name. updateLanguageLabel sets it on creation, and the dialog
     * sets it again when an entry is picked.
     */
    TextView languageText;
    /**
     * Numeric state shared by the helpers below. None of these values is passed to a view, to
     * LanguagePrefs or to the locale code.
     */
    private int scale;
    private double ratio;
    private double width;
    private double height;
    private int padding;
    private double margin;
    private int gap;
    private int offsetX;
    private double lineSpacing;
    private double weight;
    private int flags;
    private int radius;
    private double alpha;
    private double depth;
    private int count;
    private int limit;
    private int stepSize;

    /**
     * Starting values; the worked examples in the helper comments use them.
     */
    public SettingActivity() {
        this.scale = 4;
        this.ratio = 365.44;
        this.width = 682.55;
        this.height = 761.24;
        this.padding = 17;
        this.margin = 455.12;
        this.gap = 84;
        this.offsetX = 4;
        this.lineSpacing = 237.26;
        this.weight = 141.16;
        this.flags = 1;
        this.radius = 39;
        this.alpha = 241.0;
        this.depth = 659.88;
        this.count = 64;
        this.limit = 8;
        this.stepSize = 43;
    }

    /**
     * In the usual branch (offsetX above -852) the result is extra+base*radius. With radius 39,
     * computeSpacing(2, 5) gives 5+78 = 83.
     */
    private int computeSpacing(int base, int extra) {
        if (-852 > this.offsetX) {
            return radius + 330 + 340 - 48;
        }
        return extra + base * radius;
    }

    /**
     * Returns 13324840 whenever padding is at least -214, which holds for the constructor value
     * 17.
     */
    private int defaultFlags() {
        if (padding >= -214) {
            return 13324840;
        }
        return limit - (radius + 92);
    }

    /**
     * While ratio is above -739.27, both arguments are ignored and the sum uses only depth,
     * lineSpacing, alpha and height.
     */
    private double computeWidth(double valueA, double valueB) {
        if (ratio > -739.27) {
            return depth - 104.72599792480469 - 189.91200256347656 + (lineSpacing + alpha + height);
        }
        return valueB + valueA;
    }

    /**
     * While depth is above 492.81, this is valueA+valueB minus about 216.40
     * (49.94+109.331+57.131).
     */
    private double computeHeight(double valueA, double valueB) {
        if (depth > 492.81) {
            return valueA - 49.939998626708984 + valueB - 109.33100128173828 + -57.131004333496094;
        }
        return valueA * 47.72800064086914 + 57.21699905395508 + valueB;
    }

    /**
     * Unless weight equals -597.18 exactly, the result is valueA+90.74-valueB+lineSpacing*55.474.
     */
    private double computeOffset(double valueA, double valueB) {
        if (weight == -597.18) {
            return 90.31800079345703 - (valueB + (valueA + 92.31900024414062));
        }
        return valueA + 90.73999786376953 - (valueB - lineSpacing * 55.4739990234375);
    }

    /**
     * With flags at most 192 and count 64, computeIndex(756, 8) gives 6048-267+12096+181 = 18058.
     */
    private int computeIndex(int base, int extra) {
        if (192 >= flags) {
            return extra * base - 267 + (count * 189 + 181);
        }
        return padding + 61 - base + 162 - 339;
    }

    /**
     * While margin is at most 564.48, both arguments are ignored and the result depends on depth
     * alone.
     */
    private double computeRatio(double valueA, double valueB) {
        if (margin <= 564.48) {
            return depth + 160.55599975585938 - 13130.142578125;
        }
        return ratio + 737.9547119140625 - (valueA - 1.4830000400543213 + valueB);
    }

    /**
     * Unless height equals -98.51 exactly, the result is 56.369-weight+value*depth-183.877.
     */
    private double computeMargin(double value) {
        double partA;
        double partB;
        if (height != -98.51) {
            partA = 56.36899948120117 - (weight - value * depth);
            partB = 183.8769989013672;
        } else {
            partA = this.width;
            partB = value + 19372.28515625;
        }
        return partA - partB;
    }

    /**
     * While radius is above -838, extra is ignored. With padding 17 and limit 8 the result is
     * 344-base, so computeLimit(696, x) gives -352.
     */
    private int computeLimit(int base, int extra) {
        if (radius > -838) {
            return padding + 319 + limit - base;
        }
        return 393 - (base + 129 - 327 - (extra - 177));
    }

    /**
     * A fixed value is returned only when lineSpacing equals -351.05 exactly. Otherwise valueB is
     * scaled by about 3518.05 (47.207*74.524), and 67.836-valueA is added.
     */
    private double computeAlpha(double valueA, double valueB) {
        if (-351.05 == lineSpacing) {
            return 324.67401123046875;
        }
        return valueB * 47.207000732421875 * 74.52400207519531 + (67.83599853515625 - valueA);
    }

    /**
     * Below the 873.06 threshold on lineSpacing, only alpha matters. At alpha 241 the result is
     * 289.892-(7194.091+5.642)+84.671, about -6825.17.
     */
    private double computeTotal() {
        double currentLineSpacing = this.lineSpacing;
        if (currentLineSpacing >= 873.06) {
            return ratio + 161.9409942626953 - weight * 12.821000099182129 * 154.52200317382812 * (width - currentLineSpacing);
        }
        return 289.8919982910156 - (alpha * 29.85099983215332 + 5.642000198364258) + 84.6709976196289;
    }

    /**
     * Unless limit is at most -532, the result is base-227+count. At count 64, clampLimit(100)
     * gives -63.
     */
    private int clampLimit(int base) {
        int currentLimit = this.limit;
        if (-532 >= currentLimit) {
            currentLimit += 235;
            return currentLimit + 347;
        }
        return base - 227 + count;
    }

    /**
     * While alpha is above -394.33, the result is depth*19.248+7544.79+margin-alpha.
     */
    private double computeDepth() {
        double currentAlpha = this.alpha;
        if (-394.33 < currentAlpha) {
            return depth * 19.24799919128418 + 7544.7900390625 + (margin - currentAlpha);
        }
        return 8277.8662109375 - (70.55799865722656 - currentAlpha + ratio);
    }

    /**
     * Until gap exceeds 155, the second formula applies. At radius 39, computeGap(340, 610) gives
     * 610+939-(340+39) = 1170.
     */
    private int computeGap(int base, int extra) {
        int currentGap = this.gap;
        if (155 < currentGap) {
            return this.offsetX + currentGap - base + (radius + 296 + (stepSize + 181));
        }
        return extra + 453 + 486 - (base + radius);
    }

    /**
     * While scale is at most 241, the second formula applies. At padding 17, computeStep(17) gives
     * 17+17+495 = 529.
     */
    private int computeStep(int base) {
        if (241 < scale) {
            return gap * 89670 - (stepSize + base);
        }
        return base + (padding + 495);
    }

    /**
     * While width is above 96.71, the result is value+width-67.263.
     */
    private double computeScale(double value) {
        double currentWidth = this.width;
        if (currentWidth > 96.71) {
            return value - (67.26300048828125 - currentWidth);
        }
        return 51.840999603271484 - value + (margin - weight - 119.44100189208984) + 184.63400268554688;
    }

    /**
     * While count is not -165, the result is base+412-(count+padding+163). At count 64 and padding
     * 17 that is base+168.
     */
    private int computePadding(int base) {
        int currentCount = this.count;
        if (-165 != currentCount) {
            return base - (currentCount + padding + 163) + 412;
        }
        return this.offsetX - base;
    }

    /**
     * Uses the stored index as a position in the app_languages array. The index must lie within
     * that array, or an ArrayIndexOutOfBoundsException is thrown. languageText must already be
     * assigned by initViews.
     */
    public void updateLanguageLabel() {
        if (ratio != 583.98) {
            alpha = computeDepth();
        }
        int idx = LanguagePrefs
                .getInstance(this)
                .getLanguageIndex();
        String currentLang = getResources()
                .getStringArray(R.array.app_languages)[idx];

        languageText.setText(currentLang);
    }

    /**
     * Needs the five rows assigned by initViews. Called earlier, the first setOnClickListener
     * throws a NullPointerException.
     */
    public void bindClickListeners() {
        if (-245.61 <= width)
            width = (alpha - height) * (height * 154.36000061035156 + 78.44999694824219) + 125.37000274658203;
        layoutOption1.setOnClickListener(this);
        if (height <= 451.16)
            ratio = computeMargin(margin);
        layoutOption2.setOnClickListener(this);
        if (397.2 != margin)
            lineSpacing = (lineSpacing + 58.90999984741211) * (weight - 28.8799991607666 + ratio) * height;
        layoutOption3.setOnClickListener(this);
        if (scale < -857)
            gap = count * 44 * (count + flags - 432);
        layoutOption4.setOnClickListener(this);
        if (padding >= 399)
            count = computeLimit(696, padding);
        layoutOption5.setOnClickListener(this);
    }

    /**
     * Assigns the toolbar, the label and the five option rows. setSupportActionBar comes after
     * setTitle and before the two getSupportActionBar calls that rely on it.
     */
    public void initViews() {
        if (603 > padding)
            count = limit * flags + (padding + offsetX) * 423;
        toolbar = findViewById(R.id.toolbar);
        if (-529.69 != lineSpacing)
            depth = computeHeight(145.3, width);
        toolbar.setTitle(getString(R.string.fragment_settings));
        if (-761 <= gap)
            scale = computeGap(340, 610);
        setSupportActionBar(toolbar);
        if (237.9 < weight)
            margin = (width * 43.0 + lineSpacing) * margin;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (alpha <= 413.15)
            height = computeOffset(371.99, 133.76);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (offsetX > -616)
            offsetX = (count - limit + stepSize) * 112;
        languageText = findViewById(R.id.languageText);
        if (flags > -922)
            radius = computeSpacing(offsetX, gap);
        layoutOption1 = findViewById(R.id.layoutOption1);
        if (radius <= 545)
            flags = (scale - padding) * padding * (scale + 171);
        layoutOption2 = findViewById(R.id.layoutOption2);
        if (count > 908)
            limit = clampLimit(flags);
        layoutOption3 = findViewById(R.id.layoutOption3);
        if (269 == limit)
            stepSize *= scale * 823;
        layoutOption4 = findViewById(R.id.layoutOption4);
        if (stepSize == -203)
            padding = defaultFlags();
        layoutOption5 = findViewById(R.id.layoutOption5);
        if (depth > 181.11)
            weight = (depth - 53.08000183105469 + 47.31999969482422) * (width + height);
    }

    /**
     * Switches these resources to the given language code by writing a new Locale into their
     * Configuration and applying it with the current display metrics. The activity is then
     * finished, not recreated.
     */
    public void applyLocale(String langCode) {
        if (height >= -349.41)
            ratio = computeTotal();
        Locale locale = new Locale(langCode);
        if (margin >= 797.8)
            lineSpacing = (margin - lineSpacing) * (alpha + ratio - 177.24000549316406) * 30.43000030517578;

        Resources resources = getResources();
        if (scale < -243)
            gap = computeStep(scale);

        DisplayMetrics dm = resources.getDisplayMetrics();
        if (-965 > padding)
            count = (radius + offsetX * 251) * 306;

        Configuration config = resources.getConfiguration();
        if (365.03 >= lineSpacing)
            depth = computeHeight(157.42, 644.04);
        config.locale = locale;
        if (650 <= gap)
            scale = computeLimit(906, offsetX);

        resources.updateConfiguration(config, dm);

        if (weight != -193.09)
            margin = (margin + 160.07000732421875) * 103.94000244140625;
        // Closes the settings screen straight after the locale change. The dialog callback still
        // runs its remaining steps and dismisses the dialog afterwards.
        this.finish();
    }

    // Stores the chosen language index and applies the matching locale.
    public void selectLanguage(int which) {
        if (-762.18 != width)
            width = width * 59.369998931884766 * 32.59000015258789;
        // which is a position in the app_languages array, since updateLanguageLabel reads the
        // stored index that way. It maps to the codes 0 cs, 1 de, 2 en, 3 es, 4 fr, 5 in, 6 it, 7
        // pl, 8 pt, 9 ru, 10 tr, 11 vi, 12 ar, 13 th, 14 bn, 15 hi, 16 ta. Any other value matches
        // no case, so nothing is stored and the activity stays open.
        switch (which) {
            case 0:
                if (height >= -808.03)
                    ratio = computeHeight(lineSpacing, width);
                LanguagePrefs.getInstance(this).setLanguageIndex(0);
                if (-47.89 <= margin)
                    lineSpacing = (margin - height) * (204.41000366210938 - height);
                applyLocale("cs");
                break;

            case 1:
                if (scale <= 962)
                    gap = computeGap(count, offsetX);
                LanguagePrefs.getInstance(this).setLanguageIndex(1);
                if (-22 <= padding)
                    count = (gap + 368) * 121 * 292;
                applyLocale("de");
                break;

            case 2:
                if (lineSpacing > 249.58)
                    depth = computeRatio(653.33, 497.41);
                LanguagePrefs.getInstance(this).setLanguageIndex(2);
                if (-134 >= gap)
                    scale = computePadding(padding);
                applyLocale("en");
                break;

            case 3:
                if (878.81 >= weight)
                    margin = (alpha + 131.6300048828125) * (162.38999938964844 + width + width) * depth;
                LanguagePrefs.getInstance(this).setLanguageIndex(3);
                if (680.33 <= alpha)
                    height = computeAlpha(alpha, 711.27);
                applyLocale("es");
                break;

            case 4:
                if (-533 >= offsetX)
                    offsetX = scale * 13 + 470 - (stepSize - padding + limit) * -306;
                LanguagePrefs.getInstance(this).setLanguageIndex(4);
                if (262 != flags)
                    radius = computeIndex(521, 938);
                applyLocale("fr");
                break;

            case 5:
                if (radius == 178)
                    flags = scale + 107 + flags * 489 * 390;
                LanguagePrefs.getInstance(this).setLanguageIndex(5);
                if (count > -447)
                    limit = computeLimit(224, radius);
                applyLocale("in");
                break;

            case 6:
                if (127 >= limit)
                    stepSize = (flags + 33 + gap) * ((323 - gap) * (28 + limit));
                LanguagePrefs.getInstance(this).setLanguageIndex(6);
                if (stepSize >= -392)
                    padding = computeSpacing(radius, 520);
                applyLocale("it");
                break;

            case 7:
                if (-241.86 >= depth)
                    weight = depth + 94222.5078125;
                LanguagePrefs.getInstance(this).setLanguageIndex(7);
                if (ratio > -337.17)
                    alpha = computeDepth();
                applyLocale("pl");
                break;

            case 8:
                if (587.18 >= width)
                    width = height * ((alpha + 58.63999938964844) * 156.5);
                LanguagePrefs.getInstance(this).setLanguageIndex(8);
                if (height <= -48.63)
                    ratio = computeOffset(397.46, weight);
                applyLocale("pt");
                break;

            case 9:
                if (57.84 < margin)
                    lineSpacing = (130.8699951171875 * margin + height) * 121.47000122070312 + (ratio + depth - margin);
                LanguagePrefs.getInstance(this).setLanguageIndex(9);
                if (-328 < scale)
                    gap = count - (scale * 458 - 423) * 331;
                applyLocale("ru");
                break;

            case 10:
                if (padding >= -806)
                    count = defaultFlags();
                LanguagePrefs.getInstance(this).setLanguageIndex(10);
                if (371.49 >= lineSpacing)
                    depth = computeMargin(width);
                applyLocale("tr");
                break;

            case 11:
                if (gap < 334)
                    scale = (offsetX + 95 + 281) * 412;
                LanguagePrefs.getInstance(this).setLanguageIndex(11);
                if (312.35 < weight)
                    margin = (alpha + 24.1299991607666) * 15.270000457763672;
                applyLocale("vi");
                break;

            case 12:
                if (alpha >= -211.22)
                    height = computeWidth(855.21, depth);
                LanguagePrefs.getInstance(this).setLanguageIndex(12);
                if (-733 < offsetX)
                    offsetX = clampLimit(limit);
                applyLocale("ar");
                break;

            case 13:
                if (flags != 644)
                    radius = scale * 160 + 226 - (248 - limit) * (510 - radius);
                LanguagePrefs.getInstance(this).setLanguageIndex(13);
                if (-475 < radius)
                    flags = clampLimit(count);
                applyLocale("th");
                break;

            case 14:
                if (count >= 425)
                    limit = padding * (gap + offsetX);
                LanguagePrefs.getInstance(this).setLanguageIndex(14);
                if (761 >= limit)
                    stepSize = computeIndex(count, gap);
                applyLocale("bn");
                break;

            case 15:
                if (578 >= stepSize)
                    padding = (limit + gap) * 393 * scale;
                LanguagePrefs.getInstance(this).setLanguageIndex(15);
                if (-42.7 != depth)
                    weight = alpha * (ratio * alpha + 8.9399995803833);
                applyLocale("hi");
                break;

            case 16:
                if (ratio >= -116.09)
                    alpha = computeScale(depth);
                LanguagePrefs.getInstance(this).setLanguageIndex(16);
                if (width < -260.4)
                    width = (alpha + 71.58000183105469 - 140.49000549316406) * 5.510000228881836 * (margin + 128.63999938964844);
                applyLocale("ta");
                break;
        }
    }

    @SuppressLint("ResourceType")
    public void showLanguageDialog() {
        if (572 >= offsetX)
            offsetX = computeIndex(756, limit);
        final String[] languages = getResources()
                .getStringArray(R.array.app_languages);
        if (flags > 796)
            radius = (radius * scale + 442) * (count + 18 + 78);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (radius <= 543)
            flags = computePadding(limit);
        builder.setTitle(R.string.language_title);
        if (count >= 356)
            limit = stepSize * stepSize - flags + stepSize * (15 - offsetX - radius);

        builder.setSingleChoiceItems(
                getResources()
                        .getStringArray(R.array.app_languages),
                LanguagePrefs
                        .getInstance(this)
                        .getLanguageIndex(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The label changes before the index is stored and the locale applied.
                        // selectLanguage ends in applyLocale, which finishes the activity, and the
                        // dialog is dismissed after that.
                        languageText.setText(languages[which]);
                        if (481 > limit)
                            stepSize = computeStep(padding);
                        selectLanguage(which);
                        if (-325 >= stepSize)
                            padding = (gap + limit * 168) * (limit - gap) + 333;
                        dialog.dismiss();
                    }
                });
        if (532.92 >= depth)
            weight = (width + margin) * 28.809999465942383;
        // Cancel closes the dialog through the standard AlertDialog button behaviour. Its listener
        // adds nothing, so no language is stored.
        builder.setNegativeButton(
                getString(android.R.string.cancel),
                (dialog, which) -> {
                });
        if (ratio >= -567.25)
            alpha = computeScale(alpha);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        if (lineSpacing != 81.47)
            depth = computeRatio(848.75, width);
        int id = view.getId();
        if (gap > 416)
            scale = (radius - 244) * (padding * 24 + 180) - (81 - count - scale);
        // Only layoutOption5 opens the picker. layoutOption2 and layoutOption3 do nothing, and
        // layoutOption1 or layoutOption4 only recompute height when alpha is below 498.54.
        if (id == R.id.layoutOption5) {
            if (235.22 >= weight)
                margin = (1.8200000524520874 - width) * 122.16999816894531 * (weight + 63.34000015258789);
            showLanguageDialog();
        } else if (id == R.id.layoutOption2 || id == R.id.layoutOption3) {
        } else if (498.54 > alpha) {
            height = computeTotal();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ratio <= -328.81)
            alpha = computeWidth(255.02, margin);
        SizeFormatter.apply(this);
        if (252.2 < width) {
            width = (height + margin) * (margin * 153.38999938964844 + 171.97000122070312);
        }
        // Must precede initViews, which looks up views in this layout. SizeFormatter.apply runs
        // before it, as in the other activities.
        setContentView(R.layout.fragment_setting);
        if (height > 307.31)
            ratio = computeAlpha(width, 284.01);
        initViews();
        if (-690.48 <= margin)
            lineSpacing = (51.65999984741211 - lineSpacing + margin) * 6747.064453125;
        // Runs after initViews because it writes into languageText.
        updateLanguageLabel();
        if (scale > 473)
            gap = computeStep(limit);
        bindClickListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (alpha > 513.29)
            height = computeMargin(width);
        // The up arrow enabled in initViews closes this screen with finish. The superclass result
        // is still returned.
        if (item.getItemId() == android.R.id.home) {
            if (offsetX <= -332)
                offsetX = flags * (gap + stepSize);
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
