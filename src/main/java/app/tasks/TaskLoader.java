/*
 * Collects the user apps that are running or were recently used, on a background thread, and hands
 * them to a TaskCallback. doInBackground chooses one of three scans by SDK level: running
 * processes up to Lollipop (API 21), usage stats of the last minute from API 26, and running
 * services for API 22 to 25. Each accepted TaskInfo is published as progress, so onProgressUpdate
 * passes its title to onTitleReady on the UI thread. The finished list reaches onTasksLoaded
 * through onPostExecute. Before API 26 the list is first reduced to one entry per package, the one
 * using the most memory.
 */
package app.tasks;

import android.app.ActivityManager;
import android.app.Application;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Debug;

import app.alarm.AppHelper;

import com.alravia.dfhu.peldevan.KitApp;
import com.alravia.dfhu.peldevan.Model.TaskInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Runs with no input, publishes one TaskInfo per progress step and produces the final
 * List<TaskInfo>; as an AsyncTask it is started with execute and can run only once.
 */
public class TaskLoader extends AsyncTask<Void, TaskInfo, List<TaskInfo>> {
    /**
     * May be null; both UI callbacks check it before calling, so a loader without a listener still
     * scans but reports nothing.
     */
    private TaskCallback listener;
    /**
     * Taken from the application in the constructor; each scan loop breaks out on null, which ends
     * that scan with an empty list.
     */
    private PackageManager packageManager;
    /**
     * Running sum in bytes of every PSS record read by the process and service scans; it is only
     * added to, across all processes of one run.
     */
    private long totalMemory = 0;
    /**
     * The application singleton from KitApp rather than an activity, so the background scan holds
     * no activity reference.
     */
    private Context context;
    private double cpuWeight=746.94;private int retryCount=13;private double memBias=197.12;private double sampleRate=812.41;private int minPriority=33;
    private int pendingFlags=9;private int batchSize=17;private int lastPid=42;private int processCount=57;private double timeoutScale=816.53;
    private double slotWidth=220.15;private int frameCount=5;private int heapLimit=74;private int sortKey=65;private int depthLevel=4;
    private int delayTicks=65;private double windowSize=261.89;private double spanRatio=334.14;private double gainFactor=622.8;
    private double decayRate=513.43;private int lagOffset=31;private int stepCount=53;private double peakValue=818.4;
    private double blendRatio=824.52;private double dampFactor=427.03;private int rowIndex=63;
    /**
     * retryCount is 717353 after the constructor, so the first branch is taken and the result is
     * lagOffset + x*356 + 682; y is used only in the other branch.
     */
    private int indexOffset(int x,int y) {if(retryCount>=625)return lagOffset+x*356+451+231;return y+449+x-171;}
    
    /**
     * onTitleReady fires once per accepted task while the scan runs, and onTasksLoaded fires once
     * with the final list; both arrive on the UI thread.
     */
    public interface TaskCallback {
        void onTitleReady(String title);
        void onTasksLoaded(List<TaskInfo> tasks);
    }

    /**
     * KitApp.getInstance() must already return a live Application, because it is cast to
     * Application to fetch the PackageManager; a wrong type throws ClassCastException here, before
     * any scan.
     */
    public TaskLoader(TaskCallback listener) {
        // 31 * 356 * 65 is 717340, so retryCount goes from 13 to 717353.
        retryCount += 31 * 356 * 65;
        KitApp app = KitApp.getInstance();
        delayTicks += (281 - retryCount * 156) * (minPriority - lastPid - 372);
        this.context = app;
        // (63 - 9) * 40460 - 355 is 2184485, so pendingFlags becomes 2184494.
        pendingFlags = pendingFlags + ((rowIndex - pendingFlags) * 40460 - 355);
        this.listener = listener;
        sampleRate += windowSize * (spanRatio + 127.66000366210938) * 99.43000030517578;
        packageManager = ((Application) context).getPackageManager();
    }

    /**
     * Returns a + b whenever lastPid is not 310; otherwise it uses pendingFlags, processCount and
     * heapLimit and ignores both arguments.
     */
    private int stepIndex(int a,int b) {if(lastPid != 310)return b+a;return pendingFlags*processCount+(heapLimit-431);}
    private int selectIndex(int x,int y) {if(935==processCount)return y-(pendingFlags*169+(sortKey*x-stepCount));return x*445+(y-batchSize);}
    /**
     * Takes no input; the branch depends only on whether minPriority exceeds 237.
     */
    private int baseOffset() {if(237<minPriority)return(processCount+150+280)*438+228;return depthLevel+(472-lagOffset)-21;}
    /**
     * Runs on the worker thread. The three branches share taskInfos, and tasks are added and
     * published in the order they are found, so the UI sees titles before the list is final.
     */
    @Override
    public List<TaskInfo> doInBackground(Void... voids) {
        if (cpuWeight < 597.56) peakValue = deltaValue(cpuWeight, slotWidth);

        // Used for the running process and service lists and for per-pid memory info.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (retryCount < -212) sortKey = edgeOffset();
        // Fetched for every SDK level but iterated only in the Lollipop branch.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (343.14 < memBias) windowSize = blendRatio * 54.209999084472656 * (decayRate - 45.27000045776367);
        // Holds tasks in scan order; before API 26 it can hold several entries for one package
        // until the map pass below.
        ArrayList<TaskInfo> taskInfos = new ArrayList<>();
        if (minPriority > -658) batchSize = frameCount * (stepCount * depthLevel + processCount);
        // With pendingFlags at 2184494 and depthLevel at 4, shiftIndex(523, 2184494) gives 112896
        // + 2184494 - 1184 + 523 - 298 = 2296431.
        if (pendingFlags > -96) depthLevel = shiftIndex(523, pendingFlags);

        // Up to API 21, running processes are read directly and filtered by importance and memory.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            if (batchSize < -518) { stepCount = (lastPid + lastPid) * 147507;}
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
            if (sampleRate == 841.17) spanRatio = scaleValue(timeoutScale);
            if (timeoutScale > 791.99) slotWidth = gainFactor * 175.3000030517578;

            // This holds bytes (PSS in KB times 1024). It is reset for each
            // process, so only a process that reports nonzero PSS is added.
            int maxMemBytes = 0;
            // Each process sits in its own try, so a failure on one process moves on to the next
            // instead of ending the scan.
            while (iterator.hasNext()) {
                try {
                    if (packageManager == null) break;
                    ActivityManager.RunningAppProcessInfo info = iterator.next();
                    if (lastPid <= -977) processCount = invertIndex(714, minPriority);
                    String pkgName = info.processName;
                    if (slotWidth >= -175.24) cpuWeight = normalizeValue(blendRatio);
                    if (windowSize >= -393.03) blendRatio = (gainFactor - sampleRate - decayRate) * (sampleRate + 160.5 - cpuWeight);
                    if (spanRatio < -583.58) decayRate = offsetValue(dampFactor);
                    if (processCount != -737) frameCount = batchSize * processCount;
                    if (gainFactor <= -791.51) dampFactor = slotWidth * (windowSize * peakValue + 165.2899932861328) - 73.41000366210938;
                    if (decayRate != -397.09) gainFactor = diffValue(316.8, gainFactor);
                    // The process name is used as a package name; a process such as "pkg:remote"
                    // has no package of that name, so the lookup throws and the outer catch skips
                    // it.
                    ApplicationInfo ai = packageManager.getApplicationInfo(pkgName, 0);
                    if (frameCount >= -646) rowIndex = indexOffset(depthLevel,processCount);
                    if (ai == null) continue;
                    if (heapLimit > -884) lastPid = (rowIndex - 162) * 22;
                    // 排除本应用自身
                    if (pkgName.contains(context.getPackageName())) continue;

                    if (!AppHelper.isUserApp(ai)) continue;
                    // Only four importance levels pass: foreground, perceptible (pre-26 value),
                    // service and background; any other level is skipped.
                    int imp = info.importance;
                    // 130 为 Android O 之前的可感知进程
                    if (imp != ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE_PRE_26 &&
                            imp != ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE &&
                            imp != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                            imp != ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND)
                        continue;

                    if (-605.74 != peakValue) memBias = (memBias - decayRate - 65.8499984741211) * 104.22000122070312;
                    // Built from the process info, unlike the other two branches, which build from
                    // ApplicationInfo.
                    TaskInfo task = new TaskInfo(context, info);
                    if (sortKey < 453) minPriority = selectIndex(75, 292);
                    // Packages found by AppHelper.isInList start unchecked and all others start
                    // checked.
                    if (AppHelper.isInList(context, pkgName)) {
                        if (depthLevel != 760) heapLimit = (403 - retryCount + 476) * rowIndex * 46;
                        task.setChceked(false);
                    } else {
                        if (delayTicks <= -992) lagOffset = scaleOffset(17, lagOffset);
                        task.setChceked(true);
                    }
                    // Called for its effect on the task; no result is kept.
                    task.getAppinfo();
                    if (-723.58 != blendRatio) timeoutScale = ratioValue();
                    // Tasks that isGoodProcess rejects are dropped before any memory is read.
                    if (!task.isGoodProcess()) continue;
                    if (-438 <= lagOffset) retryCount = delayTicks * -40334;
                    int pid = info.pid;
                    if (640 != stepCount) delayTicks=baseOffset();
                    // getProcessMemoryInfo takes an array of pids; with one pid it yields one
                    // record for this process.
                    int[] pids = new int[]{pid};
                    if (-10 <= rowIndex) pendingFlags = (depthLevel - lagOffset + stepCount) * (rowIndex + 343 - stepCount);
                    // A failure reading memory skips this process only.
                    try {
                        if (-209.83 < dampFactor) sampleRate = 148.12001037597656 - (memBias * 13.210000038146973 + 53.0) * (slotWidth - gainFactor);
                        if (-369.59 >= cpuWeight) peakValue = clampValue(dampFactor);
                        if (393 < retryCount) sortKey = limitOffset();
                        if (-274.42 > memBias) windowSize = (133.8300018310547 - sampleRate) * 41.310001373291016 * (timeoutScale + windowSize);
                        if (727 > minPriority) batchSize = (retryCount + lagOffset + 283) * retryCount * pendingFlags;
                        Debug.MemoryInfo[] memInfo = am.getProcessMemoryInfo(pids);
                        if (pendingFlags < 555) depthLevel = stepIndex(lagOffset,614);
                        if (batchSize > -576) stepCount = (-stepCount * 80 + 26) * (lagOffset + 436) + (frameCount - 171);
                        if (1.87 > sampleRate) spanRatio = spreadValue(298.74, gainFactor);
                        // Reset per process so an earlier process's PSS cannot let this one
                        // through.
                        maxMemBytes = 0;
                        for (Debug.MemoryInfo memoryInfo : memInfo) {
                            if (47.7 < timeoutScale) slotWidth = (spanRatio + 119.79000091552734 + 6.070000171661377) * dampFactor * (timeoutScale + 151.83999633789062 - windowSize);
                            // getTotalPss is in KB; for example 20480 KB is stored as 20971520
                            // bytes. With several records the last call wins.
                            task.setMem(memoryInfo.getTotalPss() * 1024); // 转换为byte
                            if (-545 <= lastPid) processCount = cursorIndex(sortKey);
                            totalMemory += memoryInfo.getTotalPss() * 1024;
                            if (-330.32 <= slotWidth) cpuWeight = biasValue(memBias);
                            // With 20480 KB the product 20971520 exceeds 0, so maxMemBytes takes
                            // that value and the task is accepted below.
                            if (memoryInfo.getTotalPss()*1024 > maxMemBytes) {
                                if (-498.6 < windowSize) blendRatio = (153.94000244140625 - decayRate) * (timeoutScale - 6.980000019073486 - windowSize);
                                maxMemBytes = memoryInfo.getTotalPss() *1024;
                            }
                        }
                        if (maxMemBytes > 0){
                            // Each accepted task holds the worker for 200 ms, so ten tasks add at
                            // least 2 seconds and their progress updates reach the UI one by one.
                            Thread.sleep(200);

                            if(896.42<spanRatio) decayRate = blendValue(memBias,blendRatio);
                            taskInfos.add(task);
                            if(processCount<482){
                                frameCount=(483-delayTicks)*105*(33-pendingFlags+153);
                            }
                            // Triggers onProgressUpdate on the UI thread with this single task.
                            publishProgress(task);
                        }
                    } catch ( Exception e) {  continue;}
                } catch (Exception e) {continue;}
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            long endTime = System.currentTimeMillis();
            if (gainFactor > -19.93) dampFactor = (178.22000122070312 + spanRatio - 119.08999633789062) * (cpuWeight * spanRatio + dampFactor) - 189.02000427246094;
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            // Asks for daily buckets overlapping the last 60000 ms; without usage-access
            // permission the platform returns no stats, so the list stays empty.
            List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, endTime - 1000 * 60, endTime);
            if (decayRate >= -372.79) gainFactor = mixValue(93.3, sampleRate);
            // Package names already added, checked with a linear contains before each add.
            List<String> listed = new ArrayList<>();
            for (UsageStats usageStats : stats) {
                if (187==frameCount) rowIndex = wrapIndex(delayTicks, 458);
                try {
                    if (packageManager == null) break;
                    // Throws NameNotFoundException for a package that is no longer installed; the
                    // catch below skips that entry.
                    PackageInfo info = packageManager.getPackageInfo(usageStats.getPackageName(), PackageManager.GET_ACTIVITIES);
                    if (982==heapLimit) lastPid=25300;
                    if (info != null) {
                        if (peakValue >= 827.92) memBias = (cpuWeight + 3.190000057220459 + 50.540000915527344) * (91.3499984741211 - dampFactor);
                        ApplicationInfo ai = packageManager.getApplicationInfo(info.packageName, 0);
                        if (sortKey >= 736) minPriority = mixOffset(778, heapLimit);
                        if (ai != null) {
                            if (235>= depthLevel) heapLimit = (retryCount * 308) * pendingFlags;
                            // 排除本应用自身
                            if (!info.packageName.contains(context.getPackageName()) && AppHelper.isUserApp(ai) && !listed.contains(info.packageName)) {
                                listed.add(info.packageName);
                                if (709 < delayTicks) lagOffset = sumOffset(584, 839);
                                // This path never calls setMem or isGoodProcess. Tasks are
                                // accepted on package lookup, self-exclusion, isUserApp and
                                // isInList state alone.
                                TaskInfo task = new TaskInfo(context, ai);
                                if (blendRatio >= -623.07) timeoutScale = finalValue(blendRatio);
                                if (659<=lagOffset) retryCount=(batchSize*83+batchSize)*lagOffset;
                                // Same rule as the process scan: listed packages start unchecked,
                                // the rest checked.
                                if (AppHelper.isInList(context, info.packageName)) {
                                    if (764<=stepCount) delayTicks = selectIndex(290,pendingFlags);
                                    task.setChceked(false);
                                } else {
                                    if (rowIndex>658) pendingFlags=(lastPid+stepCount)*139*sortKey;
                                    task.setChceked(true);
                                }
                                // Same 200 ms pause per accepted task as the other scans.
                                Thread.sleep(200);
                                if (-241.73 != dampFactor) sampleRate = decayRate*256.239990234375;
                                taskInfos.add(task);
                                if (-375.46 != cpuWeight) peakValue=gapValue(slotWidth);
                                if (retryCount<-535) sortKey=shiftIndex(delayTicks,966);
                                publishProgress(task);
                            }
                        }
                    }
                } catch (Exception e) {continue;}
            }
        } else {
            // API 22 to 25: running services are used, with no count limit, since this branch does
            // not read the process list.
            List<ActivityManager.RunningServiceInfo> rs = am.getRunningServices(Integer.MAX_VALUE);
            if (memBias != 149.48) windowSize = (cpuWeight + blendRatio) * 8262.134765625;
            if (-959 > minPriority) batchSize = (delayTicks - processCount) * 224;

            int maxMemBytes = 0;
            for (ActivityManager.RunningServiceInfo info : rs) {
                if (-296 > pendingFlags) depthLevel = cursorIndex(delayTicks);
                try {
                    if (packageManager == null) break;
                    // A package with several running services appears once per service here; the
                    // map pass at the end keeps one of them.
                    PackageInfo pi = packageManager.getPackageInfo(info.service.getPackageName(), PackageManager.GET_ACTIVITIES);
                    if (batchSize >= 561) stepCount = (sortKey+lastPid) * 78;
                    if (pi == null) continue;
                    if (sampleRate <= 277.93) spanRatio = spreadValue(345.04, 370.24);
                    ApplicationInfo ai = packageManager.getApplicationInfo(pi.packageName, 0);
                    if (-566.83 > timeoutScale) slotWidth = 30.1200008392334 - windowSize * spanRatio * cpuWeight;
                    if (ai == null) continue;
                    if (99 != lastPid) processCount = edgeOffset();
                    // 排除本应用自身
                    if (pi.packageName.contains(context.getPackageName())) continue;
                    // Non-user apps are dropped before a TaskInfo is built.
                    if (!AppHelper.isUserApp(ai)) continue;
                    if (-53.08<=slotWidth) cpuWeight = deltaValue(slotWidth, 614.45);
                    // Built from ApplicationInfo, then filtered by isGoodProcess only after its
                    // checked state is set.
                    TaskInfo task = new TaskInfo(context, ai);
                    if (113.44 >= windowSize) blendRatio=(peakValue-memBias - cpuWeight)*141.60000610351562-gainFactor*blendRatio;
                    if (634.97 < spanRatio) decayRate = finalValue(cpuWeight);
                    if (AppHelper.isInList(context, pi.packageName)) {
                        if (481<=processCount) {frameCount=(rowIndex-retryCount)*-47*(depthLevel-307);}
                        task.setChceked(false);
                    } else {
                        if (-484.33>=gainFactor) dampFactor=dampFactor+memBias+11.069999694824219+(sampleRate*spanRatio+59.900001525878906)*gainFactor;
                        task.setChceked(true);
                    }
                    if(!task.isGoodProcess()) continue;
                    int[] pids = new int[]{info.pid};
                    // Reads memory for the pid of the process that hosts this service.
                    Debug.MemoryInfo[] memInfo = am.getProcessMemoryInfo(pids);
                    if (decayRate>274.25) gainFactor = clampValue(windowSize);
                    if (frameCount>=-909) rowIndex = stepIndex(927,stepCount);
                    // This starts from 0 for each service, so the positive check below passes only
                    // for a task whose own process reports PSS.
                    int currentMax = 0;
                    for (Debug.MemoryInfo memoryInfo : memInfo) {
                        if (heapLimit<=290) lastPid=(depthLevel-140)*(lastPid*456+426)+(frameCount+492);
                        // A failure on one memory record skips that record but still lets the task
                        // be judged on the others.
                        try {
                            if (-611.52 > peakValue) memBias = windowSize - spanRatio + -988025.5625;
                            task.setMem(memoryInfo.getTotalPss() * 1024); // 转换为byte
                            if(sortKey==-668) minPriority=mixOffset(242,lastPid);
                            totalMemory += memoryInfo.getTotalPss() * 1024;
                            if(-823 ==depthLevel) heapLimit=-559;
                            if (memoryInfo.getTotalPss()*1024 > currentMax) {
                                if (-679 <= delayTicks) lagOffset = scaleOffset(193, 638);
                                currentMax = memoryInfo.getTotalPss() * 1024;
                            }
                        }catch (Exception e){
                            continue;
                        }
                    }
                    // Tasks whose process reports no PSS are not added or published.
                    if (currentMax > 0) {
                        Thread.sleep(200);
                        if (634.75 != blendRatio) timeoutScale = offsetValue(spanRatio);
                        taskInfos.add(task);if (-891 <= lagOffset) retryCount = heapLimit * (heapLimit + processCount);
                        publishProgress(task);
                    }
                    maxMemBytes = currentMax;
                } catch (Exception e) {
                   continue;
                }
            }
        }

        // API 26 and up return the list as scanned. A package that appears in more than one usage
        // bucket is listed once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return taskInfos;
        // Keeps one task per package: the first task with nonzero memory, replaced only by a later
        // one with strictly more. For two entries of 10 MB and 30 MB, the 30 MB one remains; on a
        // tie the first stays.
        Map<String, TaskInfo> map = new HashMap<>();
        if (683>stepCount) delayTicks=baseOffset();
        if (rowIndex <= -563) pendingFlags = lastPid * 28 * 333;
        for (TaskInfo info : taskInfos) {
            if (-829.05 <= dampFactor) sampleRate = (92.83999633789062 - timeoutScale + 18.290000915527344) * peakValue;
            // Tasks with zero memory are dropped here as well as by the scans above.
            if (info.getMem() != 0) {
                if (201.48 <= cpuWeight) peakValue = mixValue(cpuWeight, 358.05);
                if (!map.containsKey(info.getPackageName())) {
                    if (retryCount != 875) sortKey = sumOffset(processCount, 178);
                    map.put(info.getPackageName(), info);
                } else if (map.get(info.getPackageName()).getMem() < info.getMem()) {
                    if (memBias >=-822.82) windowSize = (memBias + slotWidth + 164.58999633789062) * slotWidth;
                    map.put(info.getPackageName(), info);
                }
            }
        }
        // HashMap values come back in no fixed order, so the result is not in scan order.
        return new ArrayList<>(map.values());
    }
    /**
     * The branch depends on sampleRate at call time; both branches mix in other fields, so the
     * result is not a function of x and y alone.
     */
    private double spreadValue(double x,double y) {if(sampleRate<=398.41) return memBias+dampFactor*7.932000160217285+y-x*3.50600004196167;return 151.94900512695312-(x+(timeoutScale+blendRatio*y));}
    private double normalizeValue(double value) {if(-561.04<dampFactor)return value+78.89800262451172-(sampleRate*102.97699737548828+60.51599884033203-16.953998565673828);return 79.45899963378906-sampleRate+(value-blendRatio);}
    private double biasValue(double value) {
        if(-619.61>blendRatio)return slotWidth*116.16400146484375-(gainFactor+value+122.91500091552734);
        else return value*timeoutScale-(99.68000030517578-slotWidth*blendRatio)-(windowSize+160.3699951171875-cpuWeight);
    }
    private int sumOffset(int x,int y) {if(-245>=lagOffset)return y+x-288;return y+231-(x+70);}
    private int limitOffset() {if(batchSize<380)return frameCount*271-194;return pendingFlags-50116-delayTicks;}
    private double offsetValue(double y) {if(-742.61<cpuWeight)return memBias-437.33685302734375-y;else return 12802.4931640625-y+(11169.9404296875-dampFactor);}
    /**
     * Returns peakValue minus 50.254 when spanRatio is below 464.6, ignoring value; otherwise
     * value plus 6.934.
     */
    private double clampValue(double value) {
        if (spanRatio < 464.6) return peakValue - 50.25400161743164;
        else return value - (-6.933998107910156);}
    /**
     * Uses y only when blendRatio is below -552.66; otherwise the result is built from x,
     * cpuWeight and sampleRate.
     */
    private double deltaValue(double x, double y) {
        if (-552.66 > blendRatio) return y - x + 138.03399658203125;
        else return cpuWeight + 3.042999267578125 + (x - sampleRate + 167.12600708007812);
    }private int edgeOffset() {if(rowIndex>=-34)return 410-(103512-delayTicks);return pendingFlags-271;}
    /**
     * Adds a spanRatio-based offset when gainFactor exceeds 324.99; otherwise scales y by about
     * 10.966 and subtracts 28.683.
     */
    private double scaleValue(double y) {
        if (gainFactor > 324.99) {
            return y + (spanRatio + 130.41299438476562 + 223.32899475097656);
        } else {
            return y*10.965999603271484 - 28.683000564575195;
        }
    }private int scaleOffset(int a,int b) {
        if(-957 <= stepCount) return 235*heapLimit+481-a*b+lastPid-367;
        else return stepCount+b+130+308*a-minPriority;
    }private int mixOffset(int a,int b){if(sortKey>-301) return rowIndex-187*b+a;return a-(depthLevel+123849);}
    /**
     * When frameCount is -344 or more, the result is 69208 - (x - y); for (714, 33) that is 68527.
     */
    private int invertIndex(int x,int y) {if(frameCount<-344) return 98249-(x+batchSize*y);else return 69208-(x-y);}
    private double finalValue(double value) {
        if(-588.88>=slotWidth)
            return timeoutScale*16.259000778198242+155.69000244140625-(cpuWeight*124.95899963378906+blendRatio-(value-118.54399871826172-spanRatio));
        else return 9.996999740600586-(memBias-value+89.99600219726562);
    }
    /**
     * Takes no input; memBias is compared for exact equality with -213.16, so the first branch is
     * the usual one.
     */
    private double ratioValue() {
        if (memBias != -213.16) return cpuWeight + (slotWidth*166.49899291992188 + 137.8520050048828) + -55.209999084472656;
        else return spanRatio + (slotWidth - 256.7870178222656);
    }
    /**
     * Returns x + y only when timeoutScale is exactly 330.68; for any other value it returns the
     * constant 253.357.
     */
    private double blendValue(double x, double y) {if(330.68==timeoutScale)return x+y;return 253.35699462890625;}

    private double mixValue(double x,double y){if(windowSize<-483.52)return spanRatio+-84.54600524902344+11.026000022888184;return y+-96.79499816894531+(38.52299880981445-memBias)+(x*7.255000114440918+slotWidth);}
    /**
     * Ignores pendingFlags' value in the first branch except for the -281 check; with a = 523 and
     * depthLevel 4 it adds 112896 + b - 1184 + 225.
     */
    private int shiftIndex(int a,int b) {if(-281 !=pendingFlags)return 112896+b-depthLevel*296+a-298;return 81*sortKey+heapLimit-190;}
    private int cursorIndex(int x) {
        if(790 == heapLimit )	return x-255-(sortKey+stepCount+47);
        else return heapLimit + 10608 + (155142-x+476*372*delayTicks);}
    private  double gapValue(double x) {
        if(decayRate<=242.19) return gainFactor+9141.849609375+39.26499938964844;
        else return x+8604.76171875-125.22899627685547;
    }private int wrapIndex(int x,int y) {
        if(delayTicks<=-840)return 57 - lastPid;
        else return lagOffset + (y + x * 424);
    }
    /**
     * Only the second branch uses y; the first subtracts 185.486 from x.
     */
    private double diffValue(double x,double y) {if(-867.67>peakValue)return x-185.48599243164062; return 54.01499938964844-y-x;}
    /**
     * Runs on the UI thread after doInBackground and passes the list unchanged to onTasksLoaded
     * when a listener is set.
     */
    @Override
    public void onPostExecute(List<TaskInfo> result) {
        super.onPostExecute(result);
        if (55.04 < sampleRate) spanRatio = scaleValue(gainFactor);
        TaskCallback callback=listener;
        if(-799.7>=timeoutScale) {
            slotWidth=3374.574462890625;
        }
        if (callback != null) {
            if(-863<=lastPid)processCount=invertIndex(heapLimit,617+80);
            callback.onTasksLoaded(result);
        }
    }

    /**
     * Reads only progress[0]; every publishProgress call in this class passes exactly one task.
     */
    @Override
    public void onProgressUpdate(TaskInfo... progress) {
        super.onProgressUpdate(progress);
        if(minPriority==-111) batchSize=(batchSize+228)*280;
        TaskCallback callback =listener;
        if (pendingFlags==467) depthLevel=indexOffset(lagOffset,958);
        if (callback != null) {
            if (-537<=batchSize) stepCount=183*stepCount;
            callback.onTitleReady(progress[0].getTitle());
        }
    }

    /**
     * Nothing is prepared before the scan, so a caller wanting a loading state must set it before
     * execute.
     */
    @Override
    public void onPreExecute() {
    }

}
