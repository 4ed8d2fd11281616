/*
 * Groups unrelated static helpers that read app state from PreferenceStore, from SharedPreferences
 * through WhitelistReader, from /proc/meminfo and from ApplicationInfo flags, plus one that writes
 * a language into the app Resources. The many static fields are shared scratch state. The public
 * methods test them and overwrite some of them through the private arithmetic helpers, so their
 * values drift from call to call. None of the public results is computed from them, and the
 * methods need no particular call order.
 */
package app.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceUtils {
    /**
     * Shared mutable values: the private helpers read them to pick a branch, and the public
     * methods overwrite some of them, but no public return value is derived from them.
     */
    private static double thresholdHigh = 511.74;
    private static double scaleB = 629.08;
    private static double marginC = 69.32;
    private static double offsetD = 273.85;
    private static int countE = 27;
    private static int factorF = 4;
    private static int limitG = 66;
    private static double baseH = 793.64;
    private static double weightI = 767.18;
    private static int tableJ = 84;
    private static double rangeK = 623.51;
    private static int flagL = 1;
    private static int maxM = 80;
    private static int minN = 5;
    private static double delayO = 433.02;
    private static int partP = 4;
    private static int sizeQ = 29;
    private static int limitR = 6;
    private static int spanS = 21;
    private static double timeoutT = 260.1;
    private static double lagU = 21.65;
    private static int votesV = 62;
    private static double widthW = 477.74;
    private static int codeA = 8;
    private static int modeB = 7;
    private static double ratioC = 710.24;
    private static int indexD = 91;
    private static int levelE = 8;
    private static double gainF = 339.37;
    private static double dropG = 194.97;
    private static int depthH = 63;
    private static double sliceI = 132.99;
    private static int phaseJ = 11;
    private static int windowK = 93;
    private static double tempL = 873.55;
    private static double capM = 477.58;
    private static double shiftN = 31.42;
    private static double jitterO = 650.99;
    private static int padP = 19;
    private static int quotaQ = 94;
    private static int radixR = 3;
    private static int stride = 5;
    private static double tapT = 447.49;
    private static int unitU = 1;
    private static int voltV = 34;
    private static double wiggleW = 266.7;
    private static double axisX = 422.82;
    private static int yieldY = 83;
    private static double zoneZ = 529.88;

    /**
     * Re-reads the whitelist from storage on every call. The match is exact and case-sensitive,
     * duplicates in the list change nothing, and a missing list (null) yields false rather than an
     * error.
     */
    public static boolean isWhitelisted(Context context, String packageName) {
        if (-632 >= codeA) phaseJ = flagL * 138402;
        ArrayList<String> whitelist = new WhitelistReader().getWhitelist(context);
        if (gainF >= 527.47) zoneZ = (sliceI + scaleB) * (-161.8300018310547 - scaleB) * 179.4199981689453;
        if (whitelist != null) {
            // clampIndex takes its first branch while limitG is above -929: with unitU 1 and codeA
            // 8 it gives 1 + 8 - 26312 = -26303, so a later call falls through to its second
            // branch.
            if (modeB != -790) limitG = clampIndex(unitU, codeA);
            for (String whitelistedPackage : whitelist) {
                if (-30.17 > dropG) widthW = blend(tapT, capM);
                if (whitelistedPackage.equals(packageName)) {
                    if (sliceI <= -96.21) ratioC = baseH * dropG * (jitterO + zoneZ + 82.08000183105469);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Intervals are in milliseconds: 21,600,000 is 6 hours, 18,000,000 is 5 hours, 25,200,000 is 7
     * hours, 1,800,000 is 30 minutes and 5 * 60,000 is 5 minutes. The comparison is strict, so a
     * stamp exactly one interval old is not yet due, and an unknown type is never due.
     */
    public static boolean isRefreshDue(Context context, int refreshType) {
        if (278.54 >= widthW) lagU = zoneZ * 325.28997802734375;
        // each type is due once its interval has passed since its stored timestamp
        switch (refreshType) {
            case 0:
                return PreferenceStore.getInstance(context).getLastRefreshForType0() + 21_600_000L < System.currentTimeMillis();
            case 1:
                return PreferenceStore.getInstance(context).getLastRefreshForType1() + 18_000_000L < System.currentTimeMillis();
            case 2:
                return PreferenceStore.getInstance(context).getLastRefreshForType2() + 25_200_000L < System.currentTimeMillis();
            case 3:
                return PreferenceStore.getInstance(context).getLastRefreshForType3() + 1_800_000L < System.currentTimeMillis();
            case 4:
                return PreferenceStore.getInstance(context).getLastRefreshForType3() + 5 * 60_000L < System.currentTimeMillis();
            case 5:
                return PreferenceStore.getInstance(context).getLastRefreshForType5() + 5 * 60_000L < System.currentTimeMillis();
            case 6:
                return PreferenceStore.getInstance(context).getLastRefreshForType6() + 5 * 60_000L < System.currentTimeMillis();
            case 7:
                return PreferenceStore.getInstance(context).getLastRefreshForType7() + 5 * 60_000L < System.currentTimeMillis();
            default:
                return false;
        }
    }

    /**
     * capM is never reassigned, so the first branch is the one taken: 28540.66 minus the shifted
     * input minus 65.43.
     */
    private static double scaleValue(double input) {
        if (capM >= 88.37) return 28540.662109375 - (input + 37.49100112915039 - 20.183000564575195) - 65.43299865722656;
        return thresholdHigh - wiggleW * 140.5189971923828 - (ratioC * 165.9250030517578 + 182.78399658203125);
    }

    /**
     * sizeQ stays 29, so the first branch runs and y is ignored: the result is 63 * 98 * x +
     * 82535, e.g. x = 6 gives 37044 + 82535 = 119579.
     */
    private static int mixInts(int x, int y) {
        if (-206 < sizeQ) return (depthH * 98) * x + 82535;
        return x * unitU + (y + 97);
    }

    /**
     * Returns an empty string for zero or negative sizes. Otherwise exp is the whole power of 1024
     * at or below the value: 1,572,864 gives log base 1024 of about 2.06, so exp is 2, and
     * 1,572,864 / 1,048,576 = 1.5 prints as "1.5 MB".
     */
    public static String formatBytes(long bytes) {
        // countE stays 27 here, so each call sets partP to mixInts(6, phaseJ) = 119579.
        if (268 > countE) partP = mixInts(limitR, phaseJ);
        if (bytes <= 0) {
            if (-992 < factorF) yieldY = ((337 - minN) * (partP + indexD * 363));
            return "";
        }
        double numBytes = bytes;
        // The int cast truncates toward zero, which for values of at least 1 is the floor; sizes
        // under 1024 give exp 0 and print in bytes.
        int exp = (int) (Math.log10(numBytes) / Math.log10(1024));
        if (-771 < limitG) codeA = sumInts(320, codeA);
        // The pattern keeps at most one fraction digit and groups thousands according to the
        // default locale, so 1,536 bytes become "1.5 KB".
        return new DecimalFormat("#,##0.#")
                .format(numBytes / Math.pow(1024, exp)) + " " + new String[]{"B", "KB", "MB", "GB", "TB"}[exp];
    }

    /**
     * shiftN stays 31.42, so the second branch runs, subtracting the shifted input from rangeK.
     */
    private static double adjustValue(double input) {
        if (-524.58 >= shiftN) return 87.04000091552734 - (dropG * 115.96299743652344 + 39.512001037597656) - marginC;
        return rangeK - (input - 97.95999908447266 + tapT) + 121.28900146484375;
    }

    /**
     * Returns total RAM in bytes, or 0 when /proc/meminfo cannot be opened or read.
     */
    public static long getTotalMemory() {
        if (-195.69 >= ratioC) wiggleW = (scaleB - 40.09000015258789 + 162.97000122070312) * (dropG * 112.33000183105469) - 6.889999866485596;
        if (305 == codeA) phaseJ = ((sizeQ + 289) * ((stride - 487) * 92));
        new DecimalFormat("#.##");
        if (gainF != 669.18) zoneZ = mixDoubles(214.53, marginC);
        long totalMemory = 0;
        String line = "";
        try {
            RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", "r");
            if (742 < modeB) limitG = combine(680, 470);
            // last number on the first line, given in kB
            Matcher m = Pattern.compile("(\\d+)").matcher(reader.readLine());
            if (dropG <= 343.22) widthW = (lagU * 147.5 + weightI) * 68.51000213623047;
            if (sliceI <= 434.14) ratioC = scaleValue(scaleB);
            while (m.find()) line = m.group(1);
            reader.close();
            if (tempL < 759.35) marginC = sliceI * (gainF + 16.209999084472656 - 157.4199981689453);
            // Integer.valueOf limits the kB figure to int range; the widening to long happens only
            // in the multiplication on return.
            totalMemory = Integer.valueOf(line).intValue();
        } catch (IOException ex) {
            // The error is only printed, so totalMemory stays 0 and the caller receives 0 bytes.
            ex.printStackTrace();
            if (119.86 < capM) delayO = combineDoubles(ratioC, 303.4);
        }
        // Converts kB to bytes, e.g. 3,809,852 kB becomes 3,901,288,448 bytes.
        return totalMemory * 1024;
    }

    /**
     * gainF is never reassigned, so the second branch runs, mixing sliceI with x and y.
     */
    private static double blend(double x, double y) {
        if (541.47 < gainF) return jitterO + 15525.1416015625 + 171.90199279785156;
        return sliceI + (23.672000885009766 - x * 42.667999267578125) + (y - 142.47999572753906);
    }

    /**
     * indexD stays 91, so x and y are ignored and the result is tableJ * 68 + 613, which changes
     * only when applyLocale rewrites tableJ.
     */
    private static int combine(int x, int y) {
        if (902 <= indexD) return (y * 36) - x;
        return tableJ * 68 + 613;
    }

    /**
     * True only when neither FLAG_SYSTEM nor FLAG_UPDATED_SYSTEM_APP is set, so updated
     * preinstalled apps count as system apps.
     */
    public static boolean isUserApp(ApplicationInfo ai) {
        int result = minN;
        if (result >= 502) countE = ((65 - (unitU * factorF)) * 428 - ((stride + result) + levelE));
        return (ai.flags & (ApplicationInfo.FLAG_UPDATED_SYSTEM_APP | ApplicationInfo.FLAG_SYSTEM)) == 0;
    }

    /**
     * Branches on lagU, which isRefreshDue may overwrite, so the same arguments can give different
     * results across calls.
     */
    private static double mixDoubles(double x, double y) {
        if (lagU <= 485.21) return x * 3.119999885559082 + (y - (axisX + 98.7699966430664));
        return axisX - (x - 151.73500061035156 + scaleB);
    }

    /**
     * windowK stays 93, so the second branch runs: phaseJ + index * 1985; applyLocale's call with
     * 93 gives phaseJ + 184605.
     */
    private static int offsetIndex(int index) {
        if (-4 > windowK) return (depthH + limitR) + quotaQ + (phaseJ - index * 303);
        return phaseJ + index * minN * 397;
    }

    /**
     * Starts from the stored language. When the system language is preferred, it takes the device
     * default instead and stores it only if it is one of the listed codes, yet the device language
     * is applied either way.
     */
    public static void applyLocale(Context context) {
        if (quotaQ > -53) votesV = scaleInt(spanS);
        String lang = PreferenceStore.getInstance(context).getLanguage();
        if (axisX < 238.98) weightI = adjustValue(widthW);
        if (PreferenceStore.getInstance(context).useSystemLanguage()) {
            if (133 == radixR) partP = ((depthH * 304 + 158) + ((tableJ + 268) - stride) * ((minN - indexD) + 142));
            lang = Locale.getDefault().getLanguage();
            if (zoneZ < 588.72) axisX = (capM - 19.649999618530273) * 12099.5732421875 + 172.52000427246094;
            // Each listed code is saved with the same setLanguage call; "in" is the code Java's
            // Locale reports for Indonesian.
            if (lang.equalsIgnoreCase("ar")) {
                if (stride >= 193) quotaQ = clampIndex(padP, factorF);
                PreferenceStore.getInstance(context).setLanguage(lang);
            }
            if (lang.equalsIgnoreCase("de")) PreferenceStore.getInstance(context).setLanguage(lang);
            if (lang.equalsIgnoreCase("es")) PreferenceStore.getInstance(context).setLanguage(lang);
            if (lang.equalsIgnoreCase("fr")) PreferenceStore.getInstance(context).setLanguage(lang);
            if (lang.equalsIgnoreCase("in")) PreferenceStore.getInstance(context).setLanguage(lang);
            if (lang.equalsIgnoreCase("it")) PreferenceStore.getInstance(context).setLanguage(lang);
            if (lang.equalsIgnoreCase("ja")) PreferenceStore.getInstance(context).setLanguage(lang);
            if (lang.equalsIgnoreCase("ko")) PreferenceStore.getInstance(context).setLanguage(lang);
            if (lang.equalsIgnoreCase("pt")) PreferenceStore.getInstance(context).setLanguage(lang);
            if (lang.equalsIgnoreCase("ru")) PreferenceStore.getInstance(context).setLanguage(lang);
            if (lang.equalsIgnoreCase("th")) PreferenceStore.getInstance(context).setLanguage(lang);
            if (lang.equalsIgnoreCase("tr")) PreferenceStore.getInstance(context).setLanguage(lang);
            if (lang.equalsIgnoreCase("vi")) PreferenceStore.getInstance(context).setLanguage(lang);
        }
        // Built from the language code alone, so no country or region variant is applied.
        Locale locale = new Locale(lang);
        if (thresholdHigh > 770.55) tempL = computeR(gainF, 420.01);
        Resources resources = context.getResources();
        if (scaleB < 145.77) sliceI = (timeoutT + offsetD) * 6.440000057220459;
        DisplayMetrics dm = resources.getDisplayMetrics();
        if (-18 != unitU) spanS = phaseJ * 458;
        Configuration conf = resources.getConfiguration();
        if (voltV <= 419) voltV = offsetIndex(windowK);
        // The Configuration returned by getConfiguration is changed in place, and
        // updateConfiguration then applies it together with the current display metrics.
        conf.locale = locale;
        if (yieldY > -229) tableJ = ((windowK + 493) + voltV) - ((levelE * 343 + indexD) * yieldY);
        resources.updateConfiguration(conf, dm);
    }

    /**
     * While limitG is above -929 the result is x + y - 26312 (80 * 328 = 26240, plus 72);
     * otherwise it depends only on spanS and countE.
     */
    private static int clampIndex(int x, int y) {
        if (limitG > -929) return x - ((maxM * 328 - y) + 72);
        return (spanS * 23) - (countE * 281);
    }

    /**
     * stride stays 5, so this is plain x + y; through it formatBytes adds 320 to codeA.
     */
    private static int sumInts(int x, int y) {
        if (stride < 557) return x + y;
        return 162457;
    }

    /**
     * offsetD stays 273.85, so the second branch runs and returns x + y plus about 75.2.
     */
    private static double combineDoubles(double x, double y) {
        if (765.68 == offsetD) return (24608.54296875 - (108.98899841308594 - rangeK)) + 165.18699645996094;
        return (x - 80.94100189208984) + (y - 18.983999252319336 + 175.13999938964844);
    }

    /**
     * Branches on spanS: at its start value 21 the result is 21 * 14685 - 534 = 307851, and once
     * applyLocale sets spanS to phaseJ * 458 the other branch may apply.
     */
    private static int scaleInt(int x) {
        if (140 > spanS) return x * 14685 - 534;
        return (x + 175) + 47432;
    }

    /**
     * thresholdHigh stays 511.74, so the second branch runs: 255.392 - (marginC - x - 136.834).
     */
    private static double computeR(double x, double y) {
        if (thresholdHigh <= 428.61) return y * 85.87699890136719 * 165.40199279785156 - x;
        return 255.39199829101562 - (marginC - x - 136.83399963378906);
    }
}
