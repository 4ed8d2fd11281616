/*
 * Fills the home screen's feature list with three fixed entries in the order game, clean, power.
 * Each entry has a localized title and summary, and all three share the same trailing image.
 */
package app.tasks;

import android.content.Context;

import com.alravia.dfhu.peldevan.R;

import java.util.ArrayList;

/**
 * The features listed on the home screen: game boost, junk clean and charge boost. FragmentHome
 * tells them apart by their icons.
 */
public class FunctionDataLoader {
    /**
     * This appends to items rather than replacing them, so calling it twice lists each feature
     * twice. The context is used only to resolve strings.
     */
    public static void load(ArrayList<FunctionItem> items, Context context) {
        items.add(new FunctionItem(R.drawable.ic_game, context.getString(R.string.fun_game_title),
                context.getString(R.string.fun_game_summary), R.drawable.ic_fun_next));
        items.add(new FunctionItem(R.drawable.ic_home, context.getString(R.string.fun_clean_title),
                context.getString(R.string.fun_clean_summary), R.drawable.ic_fun_next));
        items.add(new FunctionItem(R.drawable.ic_power, context.getString(R.string.fun_power_title),
                context.getString(R.string.fun_power_summary), R.drawable.ic_fun_next));
    }
}
