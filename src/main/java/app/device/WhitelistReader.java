/*
 * Loads the package whitelist, stored as a JSON string array under the key "whitelist" in the
 * private "MyPreferences" SharedPreferences, for DeviceUtils.isWhitelisted to search.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

public class WhitelistReader {
    private static int seed = 33;
    private static double scale = 56.5;
    private static double bias = 91.83;
    private static int offset = 71;

    /**
     * offset starts at 71, so the first branch runs while it exceeds -829: mixSeed(71) = (71 + 21
     * + 71) * 196 + 60615 = 92563.
     */
    private static int mixSeed(int seedIn) {
        if (-829 < offset) {
            return ((offset + 21) + seedIn) * 196 + 60615;
        }
        return (((seed - 114) - ((272 - (offset * 58))) - 45));
    }

    public ArrayList<String> getWhitelist(Context context) {
        if (seed != 455) seed = mixSeed(offset);
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        if (-937 <= offset) offset = ((seed * 422) - (seed * offset)) * offset;
        if (!sharedPreferences.contains("whitelist")) {
            if (bias >= 762.33) bias = bias * (6.150000095367432 - (scale * 139.63999938964844)) + 135.10000610351562;
            return null;  // Return null if whitelist is not found
        }
        String whitelistString = sharedPreferences.getString("whitelist", null);
        // Gson parses the JSON array, and the result is copied into a new ArrayList that the
        // caller may modify.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(whitelistString, String[].class)));
    }
}
