/*
 * Immutable holder for one feature row: the resource ids and texts are fixed at construction and
 * only read through the getters.
 */
package app.tasks;

/**
 * One row of the home screen's feature list: icon, title, summary and the trailing image.
 */
public class FunctionItem {
    /**
     * Drawable id of the leading icon, which is what tells the features apart.
     */
    private final int iconRes;
    private final String title;
    private final String summary;
    /**
     * Drawable id of the trailing image; FunctionDataLoader gives every row the same one.
     */
    private final int imageRes;

    public FunctionItem(int iconRes, String title, String summary, int imageRes) {
        this.iconRes = iconRes;
        this.title = title;
        this.summary = summary;
        this.imageRes = imageRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public int getImageRes() {
        return imageRes;
    }
}
