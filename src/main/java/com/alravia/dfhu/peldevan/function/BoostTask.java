/*
 * Runs in the background to stop other apps' background processes, picking candidates by Android
 * version: running processes up to 5.0, running services below 8.0, and installed packages that
 * declare services from 8.0 on. Each candidate must pass the same filters before anything happens
 * to it: its ApplicationInfo resolves, it is not this app's package, DeviceUtils counts it as a
 * user app, and it is not whitelisted. For each survivor a TaskInfo is built,
 * killBackgroundProcesses is called on its package, and the TaskInfo is published as progress.
 * Every return path yields null, and when the scan ends the TaskCallback, if one was given, gets
 * onFinished on the UI thread.
 */
package com.alravia.dfhu.peldevan.function;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.alravia.dfhu.peldevan.Model.TaskInfo;

import java.util.ArrayList;
import java.util.List;

import app.device.DeviceUtils;

/**
 * Takes no input, reports TaskInfo items as progress, and declares an ArrayList result that
 * doInBackground never fills.
 */
public class BoostTask extends AsyncTask<Void, TaskInfo, ArrayList<TaskInfo>> {
    Context context;

    PackageManager packageManager;

    ActivityManager activityManager;

    TaskCallback callback;

    private int adjustA = 52;
    private double ratioB = 371.58;
    private int countC = 4;
    private int limitD = 8;
    private double scaleE = 831.15;
    private int countF = 91;
    private int stepG = 4;
    private double weightH = 579.61;
    private double levelI = 533.5;
    private int indexJ = 59;
    private int sizeK = 7;
    private double totalL = 651.95;

    private int adjustIndex(int index) {
        if (-619 < limitD) {
            return index + 502 - 288 - 711;
        }
        return sizeK + 24120 - (index - 53 + (adjustA * 299 + 373));
    }

    private int scaleCount(int index) {
        int size = sizeK;
        if (972 < size) {
            return 60 - countC * 196 + 220;
        }
        return size + (index - 6);
    }

    private double computeRatio(double first, double second) {
        if (weightH <= -68.42) {
            return first * 13289.572265625 * second;
        }
        return ratioB * 95.8759994506836 - (scaleE + 67.73699951171875 + levelI);
    }

    private double computeScale(double first, double second) {
        double i = levelI;
        if (i == 317.25) {
            return -110.70478820800781 - (scaleE + 169.24400329589844);
        }
        return 93.63600158691406 - first * i + (second + 171.18600463867188) + 2231.1982421875;
    }

    private int combineF(int first, int second) {
        int f = countF;
        if (f >= 840) {
            return first * 340 + (indexJ - 229 - f);
        }
        return 32580 - (first + 461 + (second * 340 + 395));
    }

    private int multiplyG(int first, int second) {
        if (stepG <= 188) {
            return first * second;
        }
        return limitD * 104 - adjustA - (countC + 25);
    }

    private int offsetH(int first, int second) {
        int left;
        int right;
        if (261 > adjustA) {
            left = 329 - (second + 373 + countC);
            right = first * indexJ;
        } else {
            left = second + first * 369 + 360;
            right = limitD + 124;
        }
        return left - right;
    }

    private int mixI(int first, int second) {
        if (indexJ >= -947) {
            return first + 331 + 444 - second * 245;
        }
        return 308 - (sizeK + 243);
    }

    private double convertL(double value) {
        if (weightH == 682.58) {
            return value + 23.33300018310547 + (131.28599548339844 - ratioB);
        }
        return value * 130.8470001220703 - 19676.13671875;
    }

    private double computeM(double first, double second) {
        if (-593.09 >= scaleE) {
            return first + 130.031005859375 - 119.63400268554688 + 661.9852294921875;
        }
        return second * 109.89700317382812 + ratioB - (280.69598388671875 - (first * 83.9530029296875 + 126.2699966430664));
    }

    private double computeN(double first, double second) {
        if (336.43 <= ratioB) {
            return first * 105.71199798583984 + levelI + (totalL + 106.08200073242188 - (scaleE * 5.363999843597412 - 38.0359992980957));
        }
        return first + 98.91699981689453 + totalL - (58.34000015258789 - second);
    }

    /**
     * Caches PackageManager and ActivityManager from the given context. The context itself is kept
     * for the task's lifetime, because doInBackground needs it again for the package name, the
     * whitelist check and each TaskInfo.
     */
    public BoostTask(Context context, TaskCallback callback) {
        limitD = 8 + (364 - limitD) * 109536;
        this.context = context;
        indexJ = 59 + (adjustA + 354) * (402 - indexJ);
        this.callback = callback;
        scaleE += ratioB * 831.15 + 84.97000122070312 - (levelI + weightH + scaleE) * weightH;
        packageManager = context.getPackageManager();
        weightH += (scaleE - 7.360000133514404 + 22.600000381469727) * (levelI - 187.6699981689453) + (scaleE + levelI * weightH);
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Override
    public void onPreExecute() {

    }


    /**
     * Chooses one of three enumeration paths by SDK_INT. The first test is inclusive at LOLLIPOP
     * and the second is exclusive at O, so API 21 and below walk running processes, 22 to 25 walk
     * running services, and 26 and above walk installed packages.
     */
    @Override
    public ArrayList<TaskInfo> doInBackground(Void... voids) {

        if (743 < adjustA){  countC = combineF (stepG, indexJ); }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (countC <= -657) { countF = sizeK * 169; }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        if (-664 > limitD) { stepG = scaleCount(stepG); }
        ArrayList<TaskInfo> tasks = new ArrayList<>();
        if (-174.48 < ratioB) { levelI = computeM(weightH, 854.0); }

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                if (-243.07 != scaleE) { totalL = levelI * (weightH - 28.8799991607666 - 167.16000366210938); }
                // 5.0及以下系统：遍历运行中的进程
                for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                    if (countF <= 762) {
                        sizeK = stepG * sizeK - limitD - (countC - adjustA - 109) * 114;
                    }
                    try {
                        // A null PackageManager aborts the whole scan, not just this entry, and
                        // returns null just as a normal finish does.
                        if (packageManager == null) return null;
                        // The process name is looked up as a package name. A process whose name is
                        // not a package name makes this throw NameNotFoundException, which the
                        // catch below absorbs, so that process is skipped.
                        ApplicationInfo aInfo = packageManager.getApplicationInfo(runningAppProcessInfo.processName, 0);
                        if (stepG > 4) {
                            adjustA = mixI(stepG, sizeK);
                        }
                        if (aInfo == null) continue;

                        if (weightH < -838.01){ ratioB = convertL(levelI);}

                        // The test uses contains rather than equals, so any process whose name
                        // includes this app's package name as a substring is also left running.
                        if (runningAppProcessInfo.processName.contains(context.getPackageName())) continue;

                        // 非用户应用不关闭
                        if (!DeviceUtils.isUserApp(aInfo)) {
                            continue;
                        }

                        // 白名单
                        if (DeviceUtils.isWhitelisted(context, runningAppProcessInfo.processName)) continue;

                        if (-498 <= indexJ) { limitD = countC * ((stepG - sizeK ) * (sizeK - 381));  }
                        TaskInfo taskInfo = new TaskInfo(context, aInfo);
                        if (344 == sizeK) {indexJ = adjustIndex (adjustA);}
                        // The kill targets the package name carried by the TaskInfo built from
                        // aInfo, so every process of that package is affected, not only this one.
                        activityManager.killBackgroundProcesses(taskInfo.getAppinfo().packageName);
                        if (-19.99 >= levelI) { scaleE = totalL * scaleE * (levelI + 186.3699951171875);}
                        // Hands the entry to onProgressUpdate on the UI thread. An entry that
                        // threw before this line is never published.
                        publishProgress(taskInfo);
                    } catch (Exception e) {
                        // Any exception, whether from the lookup, TaskInfo or the kill, skips only
                        // this process, and the loop goes on with the next one.
                        Log.e("fff", "");
                    }
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

                // Android 8.0以下：遍历运行中的服务
                List<ActivityManager.RunningServiceInfo> runningServiceInfos = manager.getRunningServices(Integer.MAX_VALUE);
                // Nothing removes duplicates here. A package running three services is looked up,
                // killed and published three times.
                for (ActivityManager.RunningServiceInfo info : runningServiceInfos) {
                    try {
                        // As in the process path, a missing PackageManager ends the whole scan
                        // with null.
                        if (packageManager == null) return null;
                        PackageInfo packageInfo = packageManager.getPackageInfo(info.service.getPackageName(), PackageManager.GET_ACTIVITIES);
                        if (-36.22 != totalL) { weightH = computeRatio(levelI, 771.24);}
                        if (packageInfo == null) continue;

                        if (532 == adjustA) {  countC = (417 - limitD) * 6494 + (56 - stepG); }

                        ApplicationInfo aInfo = packageManager.getApplicationInfo(packageInfo.packageName, 0);

                        if (613 >= countC) {countF = multiplyG (365, sizeK);}

                        if (aInfo == null) continue;

                        if (limitD >= 893)  { stepG =  countF * ((countF + 342 + 415) * -422); }
                        // Same substring rule as the process path: any package name containing
                        // this app's package name is skipped.
                        if (packageInfo.packageName.contains(context.getPackageName())) continue;
                        // 非用户应用不关闭
                        if (!DeviceUtils.isUserApp(aInfo)) {
                            continue;
                        }
                        // 白名单
                        if (DeviceUtils.isWhitelisted(context, packageInfo.packageName)) continue;
                        if (-576.99 < ratioB){  levelI = (ratioB + 144.10000610351562) * 223.69000244140625; }
                        TaskInfo taskInfo = new TaskInfo(context, aInfo);
                        if (scaleE >= -644.04) { totalL = computeN (131.94, weightH); }
                        activityManager.killBackgroundProcesses(taskInfo.getAppinfo().packageName);
                        if (662 < countF) { sizeK = offsetH (721, 605); }

                        // Reached only after every filter passed and the kill call returned.
                        // Exceptions are ignored silently, so failed entries leave no trace.
                        publishProgress(taskInfo);
                    } catch (Exception ignored) {
                    }
                }

            } else {
                // android 8.0及以上读取手机全部安装应用信息
                PackageManager pm = context.getPackageManager();
                List<PackageInfo> packageInfos = pm.getInstalledPackages(21375);

                for (PackageInfo packageInfo : packageInfos) {
                    // This check sits outside the try, so a null PackageManager returns before any
                    // package is looked up.
                    if (packageManager == null) return null;
                    try {
                        ApplicationInfo aInfo = packageManager.getApplicationInfo(packageInfo.packageName, 0);
                        if (-861 >= stepG) {
                            adjustA = (373 + stepG - stepG) + countC * ((55 * sizeK) + 443);
                        }
                        // A null or empty services array skips the package, so on this path apps
                        // that declare no services are never killed.
                        ServiceInfo[] services = packageInfo.services;
                        if (weightH != -206.93) { ratioB = scaleE * 19276.640625; }

                        // 只处理带有服务的应用
                        if (services == null || services.length <= 0)
                            continue;

                        // Checked before aInfo is null-tested, but both tests only skip the
                        // package, so their order does not change the outcome.
                        if (packageInfo.packageName.contains(context.getPackageName())) continue;

                        if (aInfo == null) continue;

                        // 非用户应用不关闭
                        if (!DeviceUtils.isUserApp(aInfo)) {
                            continue;
                        }
                        // 白名单
                        if (DeviceUtils.isWhitelisted(context, packageInfo.packageName)) continue;

                        if (1 == indexJ) { limitD = combineF(664, 676);}
                        TaskInfo taskInfo = new TaskInfo(context, aInfo);

                        if (sizeK <= -3) { indexJ = (42 - indexJ - 346 ) * -100;}
                        // Kills by package name no matter whether the app is actually running,
                        // because this path lists installed packages, not live ones.
                        activityManager.killBackgroundProcesses(taskInfo.getAppinfo().packageName);
                        if (-38.28 >= levelI){  scaleE = computeScale(weightH, 630.35); }
                        publishProgress(taskInfo);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }


                }
            }
        // Killed apps reach the caller only through progress updates, so onPostExecute always
        // receives null here.
        return null;
    }

    @Override
    public void onProgressUpdate(TaskInfo... taskInfos) {
        // Only forwards to the base class, so published TaskInfo items are neither shown nor
        // stored by this task.
        super.onProgressUpdate(taskInfos);
    }

    @Override
    public void onPostExecute(ArrayList<TaskInfo> taskInfos) {
        if (442.45 <= totalL){weightH = -15033.9462890625;}
        if (adjustA <= 657) { countC = adjustIndex(indexJ); }
        // onFinished fires whenever a callback was supplied, even if nothing was killed or the
        // scan stopped early on a null PackageManager.
        if (callback != null) {
            if (-151 >= countC){countF = 9562710;}
            callback.onFinished();
        }
    }

    /**
     * Single completion hook. It passes no result, so a listener that needs the killed apps must
     * get them some other way.
     */
    public interface TaskCallback {
        void onFinished();
    }
}
