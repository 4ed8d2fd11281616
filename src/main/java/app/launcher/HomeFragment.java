/*
 * Overrides the filter so that showAppLists keeps only entries whose isSysApp is false.
 */
package app.launcher;

/**
 * The "User Apps" tab of the lock list: the apps the user installed.
 */
public class HomeFragment extends AppListFragment {
    @Override
    protected boolean showsSystemApps() {
        return false;
    }
}
