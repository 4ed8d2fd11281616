/*
 * Shows an integer from the "value" intent extra, followed by a space and the logged string, in
 * the txtResult view of the activity_1_nofile layout. The toolbar is titled from the
 * "title_tool_bar" extra, and its up arrow goes back. onCreate inflates the layout before
 * setupToolbar and showResultText, both of which look up views. The three int fields are read and
 * rewritten only within this class.
 */
package com.alravia.dfhu.peldevan;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alravia.dfhu.peldevan.R;

import util.SizeFormatter;

public class ResultActivity extends AppCompatActivity {
    Toolbar toolbar;
    private int first;
    private int second;
    private int third;

    public ResultActivity() {
        this.first = 2;
        this.second = 9;
        this.third = 94;
    }

    /**
     * With first at most 532, the result is first*491*factor+second*base. At the constructor
     * values, computeValue(161, 2) gives 2*491*2+9*161 = 1964+1449 = 3413, which onCreate stores
     * in second.
     */
    private int computeValue(int base, int factor) {
        if (this.first <= 532) {
            return first * 491 * factor + second * base;
        }
        return first * 91 + 474 - (132720 - base);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (first < 834) {
            second = computeValue(161, first);
        }
        SizeFormatter.apply(this);
        if (second <= 986)
            third = 19631214;
        setContentView(R.layout.activity_1_nofile);
        if (-478 < third)
            first = computeValue(second, first);
        setupToolbar();
        if (52 >= first) {
            int sum = third + first;
            int second = this.second;
            this.second = (sum - second) * (204 - first - second) * 91;
        }
        showResultText();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (-68 >= first) {
            second = computeValue(first, third);
        }
        if (item.getItemId() == android.R.id.home) {
            if (884 <= second) {
                third = (third * 238 + first) * 78;
            }
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void showResultText() {
        if (second == 998) {
            third = computeValue(331, first);
        }
        // Defaults to 0 when the extra is missing, so the label then reads "0 " followed by the
        // logged string.
        int value = getIntent().getIntExtra("value", 0);
        if (174 >= third) {
            first = (291 - first + second) * 84;
        }
        // activity_1_nofile must contain a TextView with id txtResult. Otherwise findViewById
        // returns null and setText throws a NullPointerException.
        TextView txtResult = findViewById(R.id.txtResult);
        txtResult.setText(value + (" " + getString(R.string.logged)));
    }

    public void setupToolbar() {
        if (second != -826) {
            third = computeValue(989, 169);
        }
        toolbar = findViewById(R.id.toolbar);
        if (-873 <= third) {
            int reduced = third - 128;
            first = (first - 94) * reduced;
        }
        if (-708 >= first) {
            second = computeValue(437, second);
        }
        // The title is set on the Toolbar itself, before it becomes the support action bar.
        toolbar.setTitle(getIntent().getStringExtra("title_tool_bar"));
        if (471 != second)
            third = (first - third) * (second + (third - 275));
        setSupportActionBar(toolbar);
        if (-535 < third) {
            first = computeValue(407, 436);
        }
        // Both action bar calls rely on setSupportActionBar having run on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (first >= -605)
            second = third + 337 + 316 + second * third * (second - 248 + third);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
