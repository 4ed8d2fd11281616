/*
 * Maps an integer code to one of the ScanCategory constants, each of which bundles a code,
 * resource ids and a JSON file name. The class also defines PermissionType, which pairs an Android
 * permission with two resource ids, and the DisplayMode values. findItemByCode walks
 * ScanCategory.values() in declaration order and returns the first match. Along the way it reads,
 * and may rewrite, the shared static numbers through computeOffset and scaleDifference, but these
 * writes never affect which category is returned.
 */
package app.alarm;

import android.Manifest;

public class ItemLookup {
    private static int limitCount = 49;
    private static double ratio = 692.94;
    private static int slotIndex = 6;
    private static int offset = 48;
    private static double scale = 744.51;
    private static double baseValue = 631.48;
    private static int targetCode = 36;
    private static double resultValue = 136.41;
    private static double threshold = 760.58;


    /**
     * The current static offset picks the branch and is also the multiplier. With offset at 48 and
     * a = 36, the first branch gives 270 - (36 * 48 + 189) = -1647.
     */
    private static int computeOffset(int a, int b) {
        if (offset > -426) {
            return 270 - ((a * offset) + 189);
        } else {
            return -92 - (b * offset + a);
        }
    }

    // Returns the category with the given code, or null if none matches.
    public static ScanCategory findItemByCode(int code) {
        // This runs only while limitCount exceeds 590. limitCount starts at 49, so the branch is
        // skipped and offset stays at 48.
        if (limitCount > 590) {
            offset = computeOffset(targetCode, slotIndex);
        }

        ScanCategory[] items = ScanCategory.values();

        // ratio starts at 692.94, so the first call replaces it with scaleDifference(744.51,
        // 604.25), about 15656.8. That result stays above -305.15, so each later call recomputes
        // the same value while scale is unchanged.
        if (ratio >= -305.15) {
            ratio = scaleDifference(scale, 604.25);
        }

        for (ScanCategory category : items) {
            if (scale <= -563.08) {
                resultValue = (ratio - baseValue) * 80.30999755859375;
            }
            // Codes are distinct across the constants, so at most one can match, and the loop
            // returns at the first one.
            if (category.code == code) {
                if (493 < slotIndex) {
                    targetCode = -28006833;
                }
                return category;
            }
        }

        // This is reached for any code not listed, such as 0 or 2, so callers must handle null.
        return null;
    }

    /**
     * With threshold at 760.58 the first branch runs and returns value * 22.008 - 37.161 - (factor
     * + 86.928). The float-sized literals make the results approximate.
     */
    private static double scaleDifference(double value, double factor) {
        double aThreshold;

        if (-594.37 < threshold) {
            aThreshold = value * 22.007999420166016 - 37.1609992980957;
            factor += 86.9280014038086;
        } else {
            aThreshold = 143.35101318359375;
            factor = 188.58700561523438 - scale * 129.61700439453125;
        }

        return aThreshold - factor;
    }

    /**
     * The code of each constant is the key used by findItemByCode. Several constants share a
     * result file name, such as trash_result.json.
     */
    public enum ScanCategory {
        JUNK_FILES(1, 2131231144,
                2131951935, 2131951936,
                2131231210, 2131100566,
                2131951777, "trash_result.json",
                2131951782
        ),

        PHONE_BOOST(3, 2131231179,
                2131952188, 2131952189,
                2131231212, 2131100569,
                2131951756, "boost_result.json",
                2131951757
        ),

        POWER_SAVING(5, 2131231181,
                2131952197, 2131952198,
                2131231213, 2131100571,
                2131952235, "power_saving_result.json",
                2131952275
        ),

        SMART_CHARGE(8, 2131231196,
                2131952276, 2131952277,
                2131231216, 2131100574,
                2131951940, "charge_result.json",
                2131951876
        ),

        DEEP_CLEAN(9, 2131231130,
                2131951826, 2131951827,
                2131231208, 2131100564,
                2131951778, "heart.json",
                2131951828
        ),

        APP_UNINSTALL(10, 2131231114,
                2131951736, 2131951737,
                2131231206, 2131100560,
                2131952295, "restult_like.json",
                2131952275
        ),

        NOTIFICATION_MANAGER(12, 2131231177,
                2131952126, 2131952127,
                2131231211, 2131100568,
                2131951992, "trash_result.json",
                2131952128
        ),

        ADS_REMOVE(13, 2131231199,
                2131952215, 2131952216,
                2131231214, 2131100572,
                2131952295, "trash_result.json",
                2131952128
        ),

        SETTINGS(14, 2131231194,
                2131952265, 2131952266,
                2131231215, 2131100573,
                2131952265, "trash_result.json",
                2131952265
        );


        /**
         * These fields are public and not final, so an assignment anywhere changes what every
         * holder of that constant sees.
         */
        public int code;
        public int iconRes;
        public int labelRes;
        public int summaryRes;
        public int actionRes;
        public int colorRes;
        public int imageRes;
        public String resultFile;
        public int nextRes;

        /**
         * Arguments are stored by position: the fifth goes to imageRes and the seventh to
         * actionRes. New constants must follow this parameter order, not the field order above.
         */
        ScanCategory(int code,int icon, int label, int summary, int image, int color, int action, String result, int next) {
            this.code = code;
            this.iconRes = icon;
            this.labelRes = label;
            this.summaryRes = summary;
            this.imageRes = image;
            this.colorRes = color;
            this.actionRes = action;
            this.resultFile = result;
            this.nextRes = next;
        }
    }

    /**
     * Each constant pairs a Manifest.permission string with two resource ids, stored as titleRes
     * then descRes.
     */
    public enum PermissionType {
        READ_PHONE_STATE(
                Manifest.permission.READ_PHONE_STATE,
                2131952177,
                2131952176
        ),

        ACCESS_FINE_LOCATION(
                Manifest.permission.ACCESS_FINE_LOCATION,
                2131952169,
                2131952168
        ),

        READ_SMS(
                Manifest.permission.READ_SMS,
                2131952179,
                2131952178
        ),

        SEND_SMS(
                Manifest.permission.SEND_SMS,
                2131952183,
                2131952182
        ),

        CALL_PHONE(
                Manifest.permission.CALL_PHONE,
                2131952171,
                2131952170
        ),

        PROCESS_OUTGOING_CALLS(
                Manifest.permission.PROCESS_OUTGOING_CALLS,
                2131952175,
                2131952174
        ),

        RECORD_AUDIO(
                Manifest.permission.RECORD_AUDIO,
                2131952181,
                2131952180
        ),

        CAMERA(
                Manifest.permission.CAMERA,
                2131952173,
                2131952172
        );

        public String permissionName;
        public int titleRes;
        public int descRes;

        PermissionType(String permissionName, int titleRes, int descRes) {
            this.permissionName = permissionName;
            this.titleRes = titleRes;
            this.descRes = descRes;
        }
    }

    /**
     * These constants carry no fields, and their ordinals follow declaration order.
     */
    public enum DisplayMode {
        VERTICAL,
        HORIZOLTAL,
        SUGGEST
    }
}
