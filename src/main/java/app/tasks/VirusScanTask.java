package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.SQLException;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.alarm.AlarmSettings;
import app.alarm.ItemLookup;
import app.zip.CrcLookup;
import app.zip.ZipInstaller;

import com.alravia.dfhu.peldevan.Model.TaskInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Async task performing APK risk scan. It runs in background thread, it not blocks UI.
 */
public class VirusScanTask extends AsyncTask<Void, String, List<TaskInfo>> {

    private ScanListener  listener;
    private Context context;
    private long delay = 0l;
    private CrcLookup scanner;

    ArrayList<String> allowedPackages;
    private String packageName = "";

    public VirusScanTask(Context context, long delay, ScanListener listener, ArrayList<String> allowedPackages){
        this.listener = listener;
        this.context = context;
        this.delay = delay;
        this.allowedPackages = allowedPackages;
    }

    public VirusScanTask(Context context, String packageName, long delay, ScanListener listener){
        this.listener = listener;
        this.context = context;
        this.delay = delay;
        this.packageName = packageName;
    }


    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // create new instance of CrcLookup database
        scanner = new CrcLookup( context );

        try {
            scanner.createDatabase();

            try {
                scanner.openDatabase();
            } catch (SQLException sqle) {
                throw sqle;
            }

        } catch ( IOException e ) {
            throw new Error( "Unable to create database" );
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<TaskInfo> doInBackground(Void... params) {
        PackageManager pm = context.getPackageManager();

        final Intent installedQuery = new Intent(Intent.ACTION_MAIN, null);
        installedQuery.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> packages = pm.queryIntentActivities(installedQuery, 0);
        // The loop below removes entries from packages while iterating, so it walks this copy
        // instead; removing from the list being iterated would throw
        // ConcurrentModificationException.
        @SuppressWarnings({ "unchecked", "rawtypes" }) List<ResolveInfo> packagesCopy = (ArrayList<ResolveInfo>) ((ArrayList) packages).clone();

        // keep only the launcher apps that are on the allowed list
        if (allowedPackages != null) {
            for (ResolveInfo resolveInfo : packagesCopy) {
                boolean containsWhiteList = false;
                for (String whitelist : allowedPackages) {
                    // The flag is overwritten for each allowed name, so the break is what keeps it
                    // true once a match is found.
                    containsWhiteList = whitelist.equals(resolveInfo.activityInfo.packageName);
                    if (containsWhiteList) {
                        break;
                    }
                }
                if (!containsWhiteList) {
                    packages.remove(resolveInfo);
                }
            }
        }

        ArrayList<TaskInfo> scannedApps = new ArrayList<TaskInfo>();

        // A non-empty packageName scans just that package. The list-based constructor leaves it as
        // "", and the single-package constructor leaves allowedPackages null, so no launcher
        // filtering applies there.
        if (!TextUtils.isEmpty(packageName)) {
            try {

                // If the package is not installed, the exception is caught below and the result
                // list stays empty.
                ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);

                // Only check for non-system apps
                if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {

                    // Create the information that will illustrate
                    // a non-system package in the UI
                    TaskInfo taskInfo = new TaskInfo(context, appInfo);

                    taskInfo.setLstPermissonDangerous(getDangerousPermissions(context, taskInfo.getPackageName()));

                    // Scan the APK and check if a virus is detected
                    int command = ZipInstaller.scanZip(appInfo.sourceDir);
                    // Only a positive result triggers a lookup; zero or negative leaves the virus
                    // name unset.
                    if (command > 0) {
                        taskInfo.setVirusName(scanner.getVirusName(command));
                    }

                    scannedApps.add(taskInfo);
                }

                //sleep thread
                Thread.sleep(delay);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            // Percent is the index share of the list, truncated, and the last index is forced to
            // 100. With 4 packages, i = 0, 1, 2 give 0, 25, 50 and i = 3 gives 100.
            float progress;
            for (int i = 0; i < packages.size(); i++) {
                final ResolveInfo info = packages.get(i);

                // Retrieve information about the package
                TaskInfo taskInfo = null;
                try {
                    //appInfo = all base infos
                    ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(info.activityInfo.packageName, 0);
                    // Only check for non-system apps
                    if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                        // System apps get no TaskInfo, so their progress update carries an empty
                        // virus name and an empty permission count.
                        taskInfo = new TaskInfo(context, appInfo);
                        try {
                            taskInfo.setLstPermissonDangerous(getDangerousPermissions(context, taskInfo.getPackageName()));
                            // Scan the APK and check if a virus is detected
                            int command = ZipInstaller.scanZip(appInfo.sourceDir);

                            if (command > 0) {
                                taskInfo.setVirusName(scanner.getVirusName(command));
                            }
                            scannedApps.add(taskInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                            progress = (i / (float) packages.size());
                            publishProgress(info.activityInfo.packageName,
                                    taskInfo.getVirusName(),
                                    "",
                                    (String.valueOf(i == (packages.size() - 1) ? 100 : (int)(progress * 100f)) ));
                            continue;
                        }
                    }
                    //sleep thread
                    Thread.sleep(delay);
                } catch (Exception e) {
                    e.printStackTrace();
                    progress = (i / (float) packages.size());
                    publishProgress(info.activityInfo.packageName,
                            "",
                            "",
                            (String.valueOf(i == (packages.size() - 1) ? 100 : (int)(progress * 100f)) ));
                    taskInfo = null;
                    continue;
                }

                //add added values to all progressbar
                progress = (i / (float) packages.size());
                // Publish progress
                publishProgress(info.activityInfo.packageName,
                        ((taskInfo == null) ? "" : taskInfo.getVirusName()),
                        (((taskInfo != null)) ? String.valueOf(taskInfo.getLstPermissonDangerous().size()) : ""),
                        (String.valueOf(i == (packages.size() - 1) ? 100 : (int)(progress * 100f)) ));
            }
        }

        return scannedApps; //return all scanned non-system apps with their infos
    }

    @Override
    public void onProgressUpdate(String... progress) {
        super.onProgressUpdate(progress);
        ScanListener listener = this.listener;
        if (listener != null) {
            // Every publishProgress call passes four strings in this order: package name, virus
            // name, dangerous-permission count, percent.
            listener.showProgress(progress[0], progress[1], progress[2], progress[3]);
        }
    }

    /**
     * This runs on the UI thread. It closes the database opened in onPreExecute; onCancelled
     * closes it when the task is cancelled.
     */
    @Override
    public void onPostExecute(List<TaskInfo> result) {
        super.onPostExecute(result);

        if (listener != null) {
            ArrayList<TaskInfo> safeCritical = new ArrayList<TaskInfo>();
            ArrayList<TaskInfo> infectedCritical = new ArrayList<TaskInfo>();

            for (TaskInfo taskInfo : result) {
                // An ignored package with a virus name is not counted as infected. It falls
                // through to the permission check and can still end up in safeCritical.
                if (!TextUtils.isEmpty(taskInfo.getVirusName()) && !AlarmSettings.getIgnoredPackages().contains(taskInfo.getPackageName())) {
                    // infected app, limited to the allowed packages when a list was given
                    if (allowedPackages != null) {
                        // A name listed twice in allowedPackages adds the same task twice.
                        for (String whitelist : allowedPackages) {
                            if (whitelist.equals(taskInfo.getPackageName())) {
                                infectedCritical.add(taskInfo);
                            }
                        }
                        // When a list is given, an infected app that is not on it is dropped
                        // rather than moved to safeCritical.
                        continue;
                    }
                    infectedCritical.add(taskInfo);
                    continue;
                }
                // not infected, but holds dangerous permissions
                if (!taskInfo.getLstPermissonDangerous().isEmpty()) {
                    if (allowedPackages != null) {
                        for (String whitelist : allowedPackages) {
                            if (whitelist.equals(taskInfo.getPackageName())) {
                                safeCritical.add(taskInfo);
                            }
                        }
                        continue;
                    }
                    safeCritical.add(taskInfo);
                }
            }
            listener.onScanFinished(safeCritical, infectedCritical);
        }

        // Close database connection
        scanner.close();
    }

    @Override
    public void onCancelled() {
        // Close database connection
        scanner.close();
    }

    /** Returns a {@link List} of the known permission types that the specified package has been
     * granted.
     * @param context The {@link Context} that will be used to retrieve the information.
     * @param packageName The package name for retrieving the permissions.
     * @return A list of the known permission types granted to the specified package.
     */
    public List<ItemLookup.PermissionType> getDangerousPermissions(Context context, String packageName) {
        List<String> permissions = getRequestedPermissions(context, packageName);
        List<ItemLookup.PermissionType> detectedDangerousPermissions = new ArrayList<ItemLookup.PermissionType>();
        // Each granted permission maps to at most the first PermissionType with the same name.
        // Permissions with no matching type are left out.
        for (String p : permissions) {
            for (ItemLookup.PermissionType pt : ItemLookup.PermissionType.values()) {
                if (p.equals(pt.permissionName)) {
                    detectedDangerousPermissions.add(pt);
                    break;
                }
            }
        }

        return detectedDangerousPermissions;
    }

    /** Returns a {@link List} of the permissions requested by the specified package that have
     * been granted.
     * @param context The {@link Context} that will be used to retrieve the information.
     * @param packageName The package name for retrieving the permissions.
     * @return A list of the granted permissions requested by the specified package name.
     */
    public List<String> getRequestedPermissions(Context context, String packageName) {
        List<String> permissions = new ArrayList<String>();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null for a package that requests none. The resulting
            // exception is caught, as is an unknown package name, and an empty list is returned.
            for (int i = 0; i < packageInfo.requestedPermissions.length; i++) {
                // requestedPermissionsFlags runs parallel to requestedPermissions, so index i
                // describes the same permission in both arrays.
                if ((((packageInfo.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0))) {
                    permissions.add(packageInfo.requestedPermissions[i]);
                }
            }
        } catch (Exception e) {
        }

        return permissions;
    }

    public interface ScanListener {

        void onScanFinished(List<TaskInfo> safedCritical, List<TaskInfo> infectedCritical);
        void showProgress(String packageName, String virusName, String lstPerm, String progress);

    }

}
