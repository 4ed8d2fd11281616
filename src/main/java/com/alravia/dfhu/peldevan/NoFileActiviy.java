/*
 * Shows the activity_1_nofile layout under a toolbar whose title comes from the "title_tool_bar"
 * intent extra and whose up arrow leaves through onBackPressed. onCreate runs its framework steps
 * in a fixed order: super, SizeFormatter.apply, setContentView, initToolbar, setupListeners, then
 * setupContent, so every view lookup comes after the layout is inflated. The four int fields are
 * read and rewritten only by this class's own helpers and guarded steps.
 */
package com.alravia.dfhu.peldevan;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alravia.dfhu.peldevan.R;

import util.SizeFormatter;

public class NoFileActiviy extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    private int level;
    private int step;
    private int offset;
    private int limit;

    /**
     * Starting values for the fields. On a fresh instance, onCreate turns level into
     * 5*(54*5-141)-(5+103) = 537, and then offset into calcOffset(580, 5) = 580+54+5 = 639.
     */
    public NoFileActiviy() {
        this.level = 10;
        this.step = 5;
        this.offset = 5;
        this.limit = 54;
    }

    private int calcOffset(int base, int extra) {
        int level = this.level;
        if (level != 909) {
            return base + (this.limit + extra);
        }
        return 422 - (base + 41 + level);
    }

    private int adjustValue(int base, int factor) {
        if (-115 <= this.limit) {
            return base + 479 - 294 + factor * (this.step + 77);
        }
        return offset * step + 165127 + 58;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (level > 206) {
            offset = adjustValue(offset, 307);
        }
        SizeFormatter.apply(this);
        if (step >= -804)
            level = step * (limit * offset - 141) - (offset + 103);
        // Must come before initToolbar, which looks up the toolbar view in this layout.
        setContentView(R.layout.activity_1_nofile);
        if (599 == offset)
            limit = calcOffset(130, level);
        this.initToolbar();
        if (limit < -197)
            step *= 53200;
        this.setupListeners();
        if (level != -881)
            offset = calcOffset(580, step);
        this.setupContent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (299 < limit)
            step = (level - 190) * 162;
        // The home item id belongs to the up arrow enabled in initToolbar. Pressing it runs the
        // default back handling.
        if (item.getItemId() == android.R.id.home) {
            if (level >= 869) {
                offset = calcOffset(limit, level);
            }
            onBackPressed();
        }
        // The superclass result is returned even after the up press has been handled here.
        return super.onOptionsItemSelected(item);
    }

    public void initToolbar() {
        if (387 < step) {
            level = level * 95 * limit + 124;
        }
        // The toolbar id must exist in activity_1_nofile, or the lookup yields null and
        // setSupportActionBar gets no toolbar.
        toolbar = findViewById(R.id.toolbar);
        if (87 > offset)
            limit = adjustValue(step, 763);
        setSupportActionBar(toolbar);
        if (-929 >= limit)
            step = offset * 3 * step;
        if (-593 == level) {
            offset = adjustValue(113, 630);
        }
        // getSupportActionBar returns the toolbar installed by setSupportActionBar above, so these
        // calls must stay after that line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (step == 199)
            level = step * (level + step) * -21;
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (800 < offset)
            limit = calcOffset(586, 911);
        // getStringExtra returns null when the starting intent carries no "title_tool_bar" extra.
        getSupportActionBar().setTitle(getIntent().getStringExtra("title_tool_bar"));
    }


    @Override
    public void onClick(View v) {
    }

    public void setupContent() {
    }

    public void setupListeners() {
    }


}
