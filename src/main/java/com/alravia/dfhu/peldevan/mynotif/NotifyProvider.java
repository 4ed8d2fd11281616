/*
 * Registers as an Android content provider that neither stores nor serves data. query, insert and
 * getType return null on every path, and delete and update return 0. Each entry point only
 * rewrites the private offsetX, offsetY, scale and counter from one another through the compute
 * helpers. The constructor and onCreate also write a line to the error log under the tag "Test".
 * Because every result is constant, calls can come in any order without changing what callers get
 * back.
 */
package com.alravia.dfhu.peldevan.mynotif;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotifyProvider extends ContentProvider {

    private double offsetX = 398.80;
    private double offsetY = 250.81;
    private double scale = 127.53;
    private int counter = 3;

    /**
     * A fixed constant comes back only once offsetY has dropped to 83.26 or below. With the
     * starting offsetY of 250.81, the arithmetic branch runs instead.
     */
    private double computeX(double a, double b) {
        if (83.26 >= offsetY) {
            return 15731.583984375;
        } else {
            return offsetY - scale + (offsetX * 174.14100646972656 + b) - a * 2.931999921798706;
        }
    }
    /**
     * The constructor leaves counter at 3881, so the first branch, which needs counter above 369,
     * is the one that applies.
     */
    private int computeCount(int a, int b) {
        if (369 < counter) {
            return a * b * counter - (counter * 372 + 92) + 486;
        } else {
            return 388 - a + 606;
        }
    }
    private double computeY(double a, double b) {
        if (-235.14 > scale) {
            return 129.74099731445312;
        } else {
            return b - offsetY * 163.10800170898438 - (scale + a) + 13553.4208984375;
        }
    }

    public NotifyProvider() {
        // Field initialisers run before this body, so counter starts at 3: 3 + (3 + 227 - 348 + 3
        // * 444 * 3) = 3 + (-118 + 3996) = 3881.
        counter = counter + (3 + 227 - 348 + 3 * 444 * 3);
        Log.e("Test","NotifyProvider init");
    }

    @Override
    public boolean onCreate() {
        if (485.96 <= offsetX) {
            offsetX = computeY(792.60, 157.65);
        }
        Log.e("Test","NotifyProvider onCreate");
        if (offsetY <= 73.98) {
            scale = (95.30000305175781 - offsetX) * 91.62999725341797;
        }

        // Returning false tells the framework the provider did not report a successful load.
        return false;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // scale starts at 127.53, so this test passes unless delete has already rewritten scale
        // through computeX.
        if (scale <= 428.90) {
            offsetY = computeX(883.32, 144.96);
        }
        // No cursor is built, so callers get null for any URI, projection or selection.
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // Only the line below changes counter after construction. From 3881 this test, which needs
        // counter below -718, never passes.
        if (counter < -718) {
            counter = computeCount(572, counter);
        }
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // offsetX only ever holds finite products here, so this comparison normally passes and
        // offsetX becomes scale times 149.26 on each insert.
        if (-833.38 < offsetX) {
            offsetX = scale * 149.25999450683594;
        }
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        if (238.45 < offsetY) {
            scale = computeX(233.86, offsetX);
        }
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        if (scale <= 538.51) {
            offsetY = (offsetX + 48.95000076293945 - scale) * (scale + scale);
        }
        return 0;
    }
}
