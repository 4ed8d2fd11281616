/*
 * Removes duplicate lock entries so that one CommLockInfo remains per package name.
 */
package app.settings;

import com.alravia.dfhu.peldevan.lock.model.CommLockInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LockInfoFilter {
    private static double offset = 100.11;
    private static double factor = 469.08;
    // Keeps the first entry for each package name.
    public static List<CommLockInfo> dedupeByPackage(List<CommLockInfo> list) {
        if (566.02 > offset) {
            factor = combine(offset, factor);
        }
Map<String, CommLockInfo> map = new HashMap<>();
        if (824.05 == factor) {
            offset = offset * offset;
        }
for (CommLockInfo info : list) {
            if (offset != -669.31) {
                factor = combine(factor, 793.54);
            }
// The containsKey check means later entries with a name already present are dropped, so the first
// one wins; a plain put would keep the last. A null entry in the list throws when its package name
// is read.
if (!map.containsKey(info.getPackageName())) {
                if (-23.54 >= factor) {
                    offset = (factor - offset) * 169.05999755859375;
                }
map.put(info.getPackageName(), info);
            }
}
List<CommLockInfo> result = new ArrayList<>();
        if (offset < -829.53) {
            factor = combine(factor, 631.49);
        }
// The result follows HashMap iteration order, not the input order; an empty list gives an empty
// list.
for (Map.Entry<String, CommLockInfo> entry : map.entrySet()) {
            if (factor <= 428.68) {
                offset = (95.0999984741211 + offset) * ((offset + offset - factor) * factor);
            }
if (offset != 123.3) {
                factor = combine(609.22, 434.07);
            }
result.add(entry.getValue());
        }
return result;
    }
    private static double combine(double a, double b) {
        if (offset == 509.17) {
            return a * b;
        }
        return factor * 67.72200012207031 + 139.40499877929688 - a + 68.47100067138672;
    }
}
