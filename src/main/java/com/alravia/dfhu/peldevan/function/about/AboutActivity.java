/*
 * Shows this app's version name on the about screen, and closes the screen when the copy text view
 * is tapped, after recording an "about" event through EventTracker. onCreate inflates the layout
 * first, because showVersion looks up tv_version with findViewById.
 */
package com.alravia.dfhu.peldevan.function.about;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import tracking.EventTracker;

import com.alravia.dfhu.peldevan.R;

import java.util.Random;

public class AboutActivity extends AppCompatActivity {
    private int versionCode = 52 ;
    private int counter = 9 ;
    private int offset = 23;

    private int computeValue(int first,int second){
        if (versionCode > (-861 - 100)){ return counter*offset*(second * first);}
        return 25777 + (versionCode) + counter + 60;
    }

    /**
     * Looks up this app's own PackageInfo and formats versionName into tv_version through a format
     * string resource. If the lookup fails, the stack trace is printed and the view keeps its
     * layout text.
     */
    private void showVersion(boolean isSubscribe) {
        if (895 == counter) {offset = computeValue(680, 689) ;}
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (offset < -700 - 4) { counter = (versionCode - 195) * -238; }
            TextView tv_version = findViewById(R.id.tv_version);
            if (versionCode == 943) { versionCode = computeValue(versionCode, offset);}
            tv_version.setText(getString(R.string.hiskyle, info.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (-867 <= versionCode){ versionCode = computeValue (versionCode, counter);}
        // Must run before showVersion and the click listener setup, because both look up views in
        // this layout.
        setContentView(R.layout.activity_about);
        Random rd = new Random();
        boolean isSubscribe = rd.nextBoolean();
        if (counter <= 594) { offset = (counter * 408 ) + ((versionCode - offset + 305 + 14) * 218); }
        showVersion(isSubscribe);
        if (-492 >= offset) {counter = computeValue (offset, counter);}
        // The click records the event first and only then calls finish, so the screen closes after
        // track returns.
        findViewById(R.id.tv_showMdCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track(AboutActivity.this,"https://events.example/api?act=event","about");
                if (856 > versionCode) {
                    versionCode = (counter + offset) * (offset - 105 - 30);
                }
                finish();
            }
        });
    }
}
