package com.alravia.dfhu.peldevan.b2atmp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alravia.dfhu.peldevan.KitApp;
import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.antivirus.AntivirusActivity;
import com.alravia.dfhu.peldevan.function.antivirus.ScanAppInstallActivity;
import com.alravia.dfhu.peldevan.function.antivirus.ScanAppUninstallActivity;
import com.alravia.dfhu.peldevan.function.junkfile.JunkFileActivity;
import com.alravia.dfhu.peldevan.function.result.ResultAcitvity;
import com.alravia.dfhu.peldevan.function.result.ResultAcitvityFastCharge;
import com.alravia.dfhu.peldevan.widget.AnimatedExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = KitApp.class)
public class B2aSmokeTmp {
    static void waitFor(long ms, BooleanSupplier c) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!c.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static File write(File f, int size) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) { o.write(new byte[size]); }
        return f;
    }

    @Test
    public void junk() throws Exception {
        File sd = Environment.getExternalStorageDirectory();
        File apk = write(new File(sd, "a/b/x.apk"), 1000);
        File cache = write(new File(sd, "Android/data/com.alravia.dfhu.peldevan/cache/c.tmp"), 2000);
        File dl = write(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "d.bin"), 3000);
        JunkFileActivity a = Robolectric.buildActivity(JunkFileActivity.class).setup().get();
        AnimatedExpandableListView list = a.findViewById(R.id.rcv_content_scan);
        waitFor(20000, () -> list.getVisibility() == View.VISIBLE);
        System.out.println("groups=" + list.getExpandableListAdapter().getGroupCount() + " total=" + ((TextView) a.findViewById(R.id.tv_total_cache)).getText());
        list.expandGroupWithAnimation(0);
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.btn_clean_up).performClick();
        waitFor(20000, () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        System.out.println("next=" + next + " apk=" + apk.exists() + " cache=" + cache.exists() + " dl=" + dl.exists());
        ResultAcitvity r = Robolectric.buildActivity(ResultAcitvity.class, next).setup().get();
        System.out.println("result title=" + ((TextView) r.findViewById(R.id.tvTitle)).getText());
        Robolectric.buildActivity(ResultAcitvityFastCharge.class, new Intent().putExtra("data open result screen", 8)).setup();
    }

    @Test
    public void uninstall() throws Exception {
        File f = write(new File(Environment.getExternalStorageDirectory(), "Android/data/gone.pkg/files/a.txt"), 500);
        ScanAppUninstallActivity a = Robolectric.buildActivity(ScanAppUninstallActivity.class,
                new Intent().putExtra("package recerver data", "gone.pkg")).setup().get();
        System.out.println("uninstall text=" + ((TextView) a.findViewById(R.id.tvContent)).getText());
        a.findViewById(R.id.tvClean).performClick();
        waitFor(10000, () -> a.isFinishing());
        System.out.println("leftover exists=" + f.exists());
    }

    @Test
    public void antivirus() throws Exception {
        AntivirusActivity a = Robolectric.buildActivity(AntivirusActivity.class).setup().get();
        waitFor(20000, () -> a.findViewById(R.id.llBackground).getVisibility() == View.VISIBLE);
        System.out.println("issues=" + ((TextView) a.findViewById(R.id.tvTotalIssues)).getText());
        ScanAppInstallActivity s = Robolectric.buildActivity(ScanAppInstallActivity.class,
                new Intent().putExtra("package recerver data", "com.alravia.dfhu.peldevan")).setup().get();
        waitFor(20000, () -> s.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        System.out.println("install=" + ((TextView) s.findViewById(R.id.tv_content)).getText());
    }
}
