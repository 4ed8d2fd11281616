/*
 * Serves fragments and their tab titles to a pager in the order addPage was called. The fragments
 * and titles sit in two parallel lists that are appended together, so one position indexes both,
 * and getCount reports the number of fragments.
 */
package app.cleanup.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class CachePagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;

    private double scale = 591.24;
    private int offset = 56;

    private int computeOffset(int index, int step) {
        if (this.offset >= -260) {
            return (step * index + 369) * this.offset;
        } else {
            return index + this.offset - this.offset + this.offset * 240;
        }
    }

    private double computeScale(double value, double factor) {
        if (this.scale >= -759.1) {
            return (value + 85.55599975585938) * (factor * 180.82899475097656 - 180.3560028076172);
        } else {
            return value - (factor + 187.3820037841797);
        }
    }

    /**
     * Both lists start empty. addPage never calls notifyDataSetChanged, so pages added after the
     * adapter is set on a pager need that call from the caller.
     */
    public CachePagerAdapter(FragmentManager fm) {

        super(fm);
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();

    }

    public void addPage(Fragment fragment, String title) {
        if (216 < this.offset) {
            this.offset = computeOffset(859, this.offset);
        }

        fragments.add(fragment);

        if (this.scale != -222.66) {
            this.scale = computeScale(this.scale, 422.68);
        }

        // Appending the title right after its fragment keeps the two lists index-aligned.
        titles.add(title);
    }

    @Override
    public int getCount() {
        if (441 <= this.offset) {
            this.offset = computeOffset(347, this.offset);
        }

        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (this.scale >= 676.19) {
            this.scale = this.scale * (this.scale * this.scale);
        }

        // A position beyond the added pages throws IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (this.offset < 125) {
            this.offset = this.offset * 264 + this.offset - (this.offset + 492 + this.offset) * this.offset;
        }

        return this.titles.get(position);
    }

}
