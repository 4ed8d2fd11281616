/*
 * An SQLite-backed store for the lock state of each app. syncInstalledApps fills the table from
 * the launcher apps. The other methods read and write the locked and unlocked flags by package
 * name, and recordUnlock also tells LockService about the unlock. Unknown packages are never
 * inserted by the setters: their updates touch no rows.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alravia.dfhu.peldevan.lock.model.CommLockInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.settings.PrefsStore;

/**
 * The app-lock store: one row per launchable app with its lock switch ("locked") and whether it
 * is open now after a right pattern ("unlocked"). An app needs the unlock screen when its switch
 * is on and it is not open.
 */
public class AppHistory {
    private static final String TABLE = "lock_app";
    /**
     * Shared by every instance. It is rebuilt only when a different application context comes in,
     * and the check runs under the class lock.
     */
    private static DbHelper helper;
    private final Context context;

    public AppHistory(Context context) {
        this.context = context.getApplicationContext();
        synchronized (AppHistory.class) {
            if (helper == null || helper.context != this.context) {
                helper = new DbHelper(this.context);
            }
        }
    }

    private static class DbHelper extends SQLiteOpenHelper {
        final Context context;

        DbHelper(Context context) {
            super(context, "app_lock.db", null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // package_name is the key. New rows start with both flags at 0, meaning the switch is
            // off and the app is not open.
            db.execSQL("CREATE TABLE " + TABLE + " (package_name TEXT PRIMARY KEY, app_name TEXT,"
                    + " sys_app INTEGER, locked INTEGER DEFAULT 0, unlocked INTEGER DEFAULT 0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * Brings the table in line with the launchable apps installed now: new apps come in unlocked,
     * removed apps go. This app itself is left out.
     */
    public void syncInstalledApps() {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        Set<String> installed = new HashSet<>();
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
                ApplicationInfo app = info.activityInfo.applicationInfo;
                // Skips this app, and skips packages already seen, because one package can have
                // several launcher activities.
                if (app.packageName.equals(context.getPackageName()) || !installed.add(app.packageName)) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put("app_name", String.valueOf(app.loadLabel(pm)));
                values.put("sys_app", (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? 1 : 0);
                // Update-then-insert keeps the existing locked and unlocked values of known apps
                // and only refreshes their name and system flag.
                if (db.update(TABLE, values, "package_name = ?", new String[]{app.packageName}) == 0) {
                    values.put("package_name", app.packageName);
                    db.insert(TABLE, null, values);
                }
            }
            // Any stored package not found in this pass is deleted, including this app if it was
            // ever stored. The whole sync commits or rolls back as one transaction.
            Cursor cursor = db.query(TABLE, new String[]{"package_name"}, null, null, null, null, null);
            while (cursor.moveToNext()) {
                if (!installed.contains(cursor.getString(0))) {
                    db.delete(TABLE, "package_name = ?", new String[]{cursor.getString(0)});
                }
            }
            cursor.close();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<CommLockInfo> getApps() {
        List<CommLockInfo> list = new ArrayList<>();
        // Ordered by name, ignoring case. The unlocked flag is not read here.
        Cursor cursor = helper.getReadableDatabase().query(TABLE,
                new String[]{"package_name", "app_name", "sys_app", "locked"}, null, null, null, null, "app_name COLLATE NOCASE");
        while (cursor.moveToNext()) {
            list.add(new CommLockInfo(cursor.getString(0), cursor.getString(1), cursor.getInt(2) == 1, cursor.getInt(3) == 1));
        }
        cursor.close();
        return list;
    }

    /**
     * The lock switch of an app. Switching it on closes the app too.
     */
    public void setLocked(String packageName, boolean locked) {
        ContentValues values = new ContentValues();
        values.put("locked", locked ? 1 : 0);
        // Both switching on and switching off reset the open state, so an unlock never carries
        // over into a new locking.
        values.put("unlocked", 0);
        helper.getWritableDatabase().update(TABLE, values, "package_name = ?", new String[]{packageName});
    }

    /**
     * Returns the column of the app's row, or missing when there is no row for it.
     */
    private int readFlag(String column, String packageName, int missing) {
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{column},
                "package_name = ?", new String[]{packageName}, null, null, null);
        int value = cursor.moveToFirst() ? cursor.getInt(0) : missing;
        cursor.close();
        return value;
    }

    /**
     * True when the app is closed (not open after an unlock). An app not in the store counts as
     * closed, so there is nothing to lock.
     */
    public boolean isLocked(String packageName) {
        // Only the unlocked flag is checked, not the switch.
        return readFlag("unlocked", packageName, 0) == 0;
    }

    /**
     * Closes the app again: its next time in front asks for the pattern if its switch is on.
     */
    public void lock(String packageName) {
        setUnlocked(packageName, false);
    }

    public boolean needsUnlock(String packageName) {
        // Example: locked 1 and unlocked 0 gives true. locked 1 and unlocked 1 gives false. A
        // package with no row reads locked as 0 and gives false.
        return readFlag("locked", packageName, 0) == 1 && isLocked(packageName);
    }

    public void setUnlocked(String packageName, boolean unlocked) {
        ContentValues values = new ContentValues();
        values.put("unlocked", unlocked ? 1 : 0);
        helper.getWritableDatabase().update(TABLE, values, "package_name = ?", new String[]{packageName});
    }

    /**
     * A right pattern for the app: it stays open, it becomes the last app LockService watches
     * (last_load_package_name), and LockService hears of it through UNLOCK_ACTION.
     */
    public void recordUnlock(String packageName) {
        setUnlocked(packageName, true);
        PrefsStore.getInstance().putString("last_load_package_name", packageName);
        Intent intent = new Intent("UNLOCK_ACTION");
        // Limits the broadcast to this app's own package, so only its own receivers get it.
        intent.setPackage(context.getPackageName());
        intent.putExtra("LOCK_SERVICE_LASTAPP", packageName);
        intent.putExtra("LOCK_SERVICE_LASTTIME", System.currentTimeMillis());
        context.sendBroadcast(intent);
    }
}
