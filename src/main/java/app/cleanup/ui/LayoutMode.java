package app.cleanup.ui;

/**
 * Adding or reordering these constants changes their ordinal values.
 */
public enum LayoutMode {
    LINEAR_VERTICAL,   // قائمة عمودية
    LINEAR_HORIZONTAL, // قائمة أفقية
    GRID              // عرض شبكي
}
