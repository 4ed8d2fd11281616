/*
 * Turns a rate into text with a unit, scaling by 1024 and stopping at the largest unit.
 */
package geo;

import java.util.Locale;

/**
 * Formats a traffic figure from TrafficMonitor (about one unit per byte per second) as text with
 * a unit, stepping by 1024: B/s, KB/s, MB/s, GB/s. With inBits the figure is shown in bits (bps,
 * Kbps, Mbps, Gbps).
 */
public class CoordinateFormatter {
    public static String format(double value, boolean inBits) {
        String[] units = inBits
                ? new String[]{"bps", "Kbps", "Mbps", "Gbps"}
                : new String[]{"B/s", "KB/s", "MB/s", "GB/s"};
        if (inBits) {
            value *= 8;
        }
        int unit = 0;
        // Example: 1536 gives 1.5 after one step, printed as "1.50 KB/s". With inBits it is 12288,
        // which gives "12.00 Kbps". A value of 500 stays in unit 0 and prints "500 B/s" with no
        // decimals. Above the GB range the number just grows past 1024.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, unit == 0 ? "%.0f %s" : "%.2f %s", value, units[unit]);
    }
}
