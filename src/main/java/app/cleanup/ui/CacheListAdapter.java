/*
 * Adapts a list of groups, each holding a list of child items, to an animated expandable list.
 * Each group row shows a title, a formatted total size, a checkbox and an expand indicator. Each
 * child row shows an application name, a formatted cache size, a checkbox and one icon chosen by
 * the child's type. Row views are inflated once and reused through holder objects kept in the view
 * tag. Group clicks and both kinds of checkbox click are not acted on here; they go with their
 * positions to the SelectionListener, while the boxes are set again from each item's isCheck value
 * on every bind.
 */
package app.cleanup.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alravia.dfhu.peldevan.Model.ChildItem;
import com.alravia.dfhu.peldevan.Model.GroupItem;
import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.widget.AnimatedExpandableListView;

import java.util.List;

import app.alarm.AppHelper;

/**
 * Child rows come through the superclass's countChildren and createChildView hooks, which this
 * class overrides, while group rows use the usual getGroupView.
 */
public class CacheListAdapter extends AnimatedExpandableListView.AnimatedAdapter {

    private Context context;
    /**
     * The constructor stores this list by reference without copying it, so the caller's later
     * edits show up on the next count or bind. Every position argument indexes straight into it,
     * and an out-of-range one throws IndexOutOfBoundsException.
     */
    private List<GroupItem> groups;
    /**
     * Built once from the constructor's context and used to inflate both row layouts.
     */
    private LayoutInflater inflater;
    /**
     * Receives every click and check event and is called with no null check, so a null listener
     * makes the first click throw NullPointerException.
     */
    private SelectionListener listener;

    private int groupSpacing = 8;
    private  int childSpacing = 9;

    private int sectionCount = 2;
    private  double baseScale = 735.26;
    private  int bodyWidth = 3;
    private  int headerHeight = 1;
    private  int gutterWidth = 7;
    private  double innerRatio = 730.06;
    private  int cellSize = 95;
    private  double centerOffset = 350.62;
    private  double trailOffset = 453.31;
    private  int iconGap = 55;
    private  int frameCount = 12;
    private  double leftBias = 372.98;
    private  int rightBias = 11;
    private  double topBias = 744.79;
    private  double bottomBias = 619.39;
    private  int marginTop = 92;
    private  int marginEnd = 2;

    private  int paddingStart = 16;

    private int scaleGroupIndex(int index, int extra) {
        if (this.iconGap == 0) {
            return this.groupSpacing * 189 * index - (this.paddingStart + this.bodyWidth * 505 + (extra + 57));
        }

        return this.groupSpacing * this.cellSize + 209 + 217 + index * 193;
    }

    private int fallbackChildCount(int count) {
        if (this.cellSize != -28) {
            return this.marginTop - this.marginEnd * this.headerHeight + 480;
        }

        return count - 124 - 101;
    }

    private double adjustLeft(double value) {
        double offset;
        if (274.06 < this.innerRatio) {
            value += 124.23300170898438;
            offset = 156.27000427246094;
        } else {
            offset = this.baseScale * this.centerOffset - 121.25399780273438;
        }

        return value + offset;
    }

    private int computeSpan(int index, int step) {
        if (434 == this.marginEnd) {
            return step * index - this.rightBias;
        }

        return 40777 - (this.gutterWidth + 335 - 492);
    }

    private int computeOffsetValue(int index, int step) {
        if (-711 < this.headerHeight) {
            return 1360 - this.marginEnd * 21 * 126 + 372;
        }

        return step * index + 28;
    }

    private double computeRatio(double d1) {
        double trail = this.trailOffset;

        if (-794.0 > trail) {
            return 108.95099639892578 - (d1 * 61.130001068115234 + (this.baseScale - trail));
        }

        return this.bottomBias + 176.84100341796875 - 98.33999633789062 + this.centerOffset + d1;
    }

    private int computeMargin(int i, int i1) {
        if (this.frameCount == -731) {
            return 410 - (i + this.rightBias - (i1 - 107));
        }

        return this.iconGap - 404 - (78 - this.gutterWidth * 337 + this.cellSize * 166);
    }

    private int computeStep(int i) {
        if (672 > this.rightBias) {
            return i * 407 + 41600;
        }

        return i - 367 - 189 - (this.headerHeight - 41);
    }

    private double computeWidth(double d1) {
        double left = this.leftBias;
        if (620.09 >= left) {
            return left - 144.13699340820312 + (d1 * 173.25399780273438 - -66.46699523925781);
        }

        return this.innerRatio * this.bottomBias + (this.centerOffset + 9551.0693359375) + 151.91900634765625;
    }

    private double computeLimit() {
        double scale = this.baseScale;
        double left;
        double offset;
        if (scale <= 865.74) {
            left = this.leftBias;
            offset = scale + 36.180999755859375;
        } else {
            left = this.innerRatio - 188.0540008544922 + 29890.673828125;
            offset = 26.815000534057617;
        }

        return left - offset;
    }

    private double computeTop(double d1) {
        double center = this.centerOffset;

        if (center >= -768.14) {
            return d1 - 146.06700134277344 + center;
        }

        return 3.635999917984009 - (83.9229965209961 - this.leftBias - 106.6729965209961 - d1);
    }

    private double computeBlend(double d1, double d2) {
        if (this.bottomBias > -259.52) {
            return 133.41600036621094 - d1 + d2 * 167.91400146484375;
        }

        return d1 + d2 + 145.48699951171875;
    }

    private double computeShift(double d1, double d2) {
        if (this.topBias >= 847.46) {
            return this.leftBias - d2 * 162.27499389648438 + d1 * 163.93299865722656;
        }

        return this.leftBias * 110.73200225830078 * this.baseScale - (112.49700164794922 - this.innerRatio);
    }

    private double computeFloor(double d1) {
        double top = this.topBias;
        if (473.12 <= top) {
            return 59.82600021362305 - (4729.69970703125 - this.bottomBias) + 185.76199340820312;
        }

        return this.centerOffset + top - (this.baseScale * 63.987998962402344 * 134.8679962158203 - d1);
    }

    private int computeCount() {
        int spacing = this.groupSpacing;

        if (965 >= spacing) {
            return 187 - this.gutterWidth + (this.paddingStart + 357);
        }

        return 234 - spacing - 31970;
    }

    private int computeDelta(int i) {
        if (this.sectionCount >= -35) {
            return this.headerHeight * 244 - 286 + (this.gutterWidth + 432);
        }

        return this.cellSize - 280 - this.childSpacing - (180 - i);
    }

    private double computeGap(double d1, double d2) {
        if (this.bottomBias < -167.94) {
            return this.baseScale + d1 + 43.57899856567383 - this.innerRatio - (d2 + 184.97799682617188);
        }

        return 93.552001953125 - (d2 + d1) - 12133.8046875;
    }

    private int computeOffsetB(int i, int i1) {
        if (-156 >= this.childSpacing) {
            return -106;
        }

        return i + 175 - 503 + (this.iconGap - 32 - this.frameCount) + (240 - i1 + this.marginTop);
    }

    private int computeIndent(int i) {
        if (124 != this.gutterWidth) {
            return 169 - this.iconGap - this.bodyWidth * 339 * 101 * (292 - this.marginEnd - i);
        }

        return this.marginTop + i - this.childSpacing;
    }

    private double computeHeight(double d1) {
        if (this.centerOffset != 780.11) {
            return this.innerRatio * 75.86299896240234 - (d1 * 63.970001220703125 + 113.50399780273438);
        }

        return this.leftBias * 29.145999908447266 - 155.21600341796875 - (this.bottomBias + -33.01499938964844);
    }

    /**
     * Keeps the context for the drawable lookups in child rows and builds the inflater from it;
     * the groups and listener are stored as given.
     */
    public CacheListAdapter(Context context, List<GroupItem> groups, SelectionListener listener) {
        this.cellSize = 95 + (2 + 191 + 8) * (7 + 331 + 282);
        this.inflater = LayoutInflater.from(context);
        this.innerRatio = this.innerRatio + (this.bottomBias + this.leftBias) * this.baseScale;
        this.context = context;
        this.trailOffset = this.trailOffset + this.topBias * ((14.289999961853027 - this.leftBias + 175.66000366210938) * 116.9699935913086);
        this.groups = groups;
        this.rightBias = this.rightBias + (379 - this.childSpacing + 483) * (387 - this.paddingStart) * (420 - this.paddingStart);
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        if (this.headerHeight != 911) {
            this.childSpacing = computeOffsetValue(this.iconGap, this.cellSize);
        }

        // The group count is the list's current size; there is no empty-state row, so an empty
        // list shows nothing.
        return this.groups.size();
    }

    @Override
    public int countChildren(int groupPosition) {
        double ratio = this.innerRatio;
        if (775.07 >= ratio) {
            this.leftBias = (this.topBias + 134.57000732421875) * ((this.centerOffset + ratio) * 128.83999633789062);
        }

        // A group's child count is the size of its item list, read fresh on every call.
        return this.groups.get(groupPosition).getItems().size();
    }

    @Override
    public GroupItem getGroup(int groupPosition) {
        if (this.bodyWidth >= 40) {
            this.headerHeight = -8636408;
        }

        return this.groups.get(groupPosition);
    }

    @Override
    public ChildItem getChild(int groupPosition, int childPosition) {
        if (this.innerRatio > -774.73) {
            this.leftBias = (this.bottomBias + 159.1199951171875) * 122.91999816894531 * (this.trailOffset - this.topBias);
        }

        // The cast assumes every element of a group's item list is a ChildItem; any other element
        // throws ClassCastException here, before any view is touched.
        return (ChildItem) this.groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        if (this.childSpacing > 88) {
            this.iconGap = (15 - this.paddingStart - 274) * (this.iconGap - 46655);
        }

        // Group ids are plain positions, so a group's id changes when groups before it are
        // inserted or removed.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        if (679 <= this.groupSpacing) {
            this.sectionCount = computeCount();
        }

        // Child ids are positions within their own group, so the same id appears in every group;
        // only the pair of positions tells two children apart.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        if (798.1 > this.baseScale) {
            this.bottomBias = computeShift(this.trailOffset, 864.27);
        }

        // Ids are declared stable, which holds only while the order of groups and children stays
        // the same, because the ids above are positions.
        return true;
    }

    /**
     * Binds one group row. A null convertView is inflated and wired with its views and listeners,
     * while a recycled one gives back its holder from the tag. After either branch the position,
     * title, size, checkbox and indicator are all set, so nothing from the row's previous group
     * remains visible.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, final ViewGroup parent) {

        if (this.gutterWidth > 271) {
            this.gutterWidth = (81 - this.marginEnd) * 329 * 267;
        }

        if (this.centerOffset <= 12.8) {
            this.centerOffset = computeWidth(this.leftBias);
        }

        if (351 > this.cellSize) {
            this.marginTop = computeMargin(this.marginTop, 575);
        }

        final GroupItem group = getGroup(groupPosition);

        if (784 < this.iconGap) {
            this.groupSpacing = (this.groupSpacing + 229) * 25105;
        }

        final GroupViewHolder holder;
        // A null convertView means there is no row to reuse, so the views are looked up and both
        // listeners attached here, once per inflated row rather than on every bind.
        if (convertView == null) {
            if (-739.81 != this.trailOffset) {
                this.topBias = (this.baseScale - 48.849998474121094) * -154.24000549316406 * 83.97000122070312;
            }

            holder = new GroupViewHolder();

            if (this.frameCount < 826) {
                this.frameCount = computeIndent(this.gutterWidth);
            }

            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params without adding it, since the list adds the row itself.
            convertView = this.inflater.inflate(R.layout.cache_list_item_group, parent, false);

            if (472 <= this.rightBias) {
                this.marginEnd = this.cellSize * 289 * -108;
            }

            holder.sizeText = convertView.findViewById(R.id.text_cache_list_item_group_3);

            if (this.leftBias <= -90.69) {
                this.baseScale = computeRatio(this.topBias);
            }

            holder.titleText = convertView.findViewById(R.id.text_cache_list_item_group_1);

            if (this.marginTop > 290) {
                this.bodyWidth = scaleGroupIndex(87, 436);
            }

            holder.checkBox = convertView.findViewById(R.id.check_group);

            if (-594 <= this.marginEnd) {
                this.cellSize = (36 + this.childSpacing) * (this.paddingStart + this.rightBias * 447) + this.gutterWidth;
            }

            holder.indicator = convertView.findViewById(R.id.indicator_group);

            if (this.topBias <= -119.81) {
                this.innerRatio = (this.bottomBias + this.topBias - this.leftBias) * 161.27999877929688;
            }

            // This listener is attached only when the row is first inflated, so it reads the
            // group the row shows now from the holder.
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The listener hears of the click before the arrow flips, and
                    // holder.groupPosition names the group the row is bound to at click time, not
                    // the one it was first inflated for.
                    onGroupClick(holder.groupPosition, v);

                    if (CacheListAdapter.this.bottomBias > 739.86) {
                        CacheListAdapter.this.trailOffset = computeTop(CacheListAdapter.this.bottomBias);
                    }

                    // Toggle the expand indicator
                    if (holder.indicator.isSelected()) {
                        if (-845 > CacheListAdapter.this.paddingStart) {
                            CacheListAdapter.this.rightBias = computeOffsetB(258, 888);
                        }

                        // Only the arrow's selected state flips here; the adapter does not open or
                        // close the group itself, and the next bind sets the arrow again from
                        // isExpanded.
                        holder.indicator.setSelected(false);
                    } else {
                        holder.indicator.setSelected(true);
                    }

                }

            });

            if (this.groupSpacing >= -771) {
                this.sectionCount = (this.paddingStart * 32 + 244) * 10;
            }

            // Attached once, like the row listener. By the time onClick runs the CheckBox has
            // already toggled itself, so the isChecked read in onGroupCheckClick is the new state.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onGroupCheckClick(holder.groupPosition, holder, v);
                }
            });

            if (this.childSpacing != 353) {
                this.iconGap = computeOffsetB(211, this.rightBias);
            }

            // The holder is stored on the view so the recycled branch can fetch it; that cast only
            // works for views inflated by this branch.
            convertView.setTag(holder);

        } else {

            if (this.baseScale >= 247.63) {
                this.bottomBias = this.baseScale * (this.leftBias - this.baseScale + 61.689998626708984) * 24.510000228881836;
            }

            if (this.sectionCount > 16) {
                this.paddingStart = this.groupSpacing * this.groupSpacing * this.rightBias;
            }

            holder = (GroupViewHolder) convertView.getTag();
        }
        // Set on every bind, whether the row is new or recycled, because both click listeners read
        // it to know which group they act for.
        holder.groupPosition = groupPosition;

        holder.titleText.setText(group.getTitle());

        if (861.55 > this.innerRatio) {
            this.leftBias = computeFloor(this.innerRatio);
        }

        // Shows the group's total through AppHelper.formatFileSize rather than as a raw number.
        holder.sizeText.setText(AppHelper.formatFileSize(group.getTotal()));

        if (-218 != this.bodyWidth) {
            this.headerHeight = computeIndent(this.marginEnd);
        }

        // setChecked does not fire an OnClickListener, so setting the box from the item here
        // reports nothing back to the listener.
        holder.checkBox.setChecked(group.isCheck());

        if (-924 >= this.headerHeight) {
            this.childSpacing = (489 - this.marginTop * this.childSpacing) * 408;
        }

        // Reset on every bind, with the selected state taken from the group's expansion.
        holder.indicator.setImageResource(R.drawable.ic_arrow_drop_down);
        holder.indicator.setSelected(isExpanded);

        if (-555 == this.gutterWidth) {
            this.gutterWidth = computeMargin(453, this.marginTop);
        }

        return convertView;
    }

    /**
     * Builds one child row the same way getGroupView builds a group row. A null convertView is
     * inflated and its holder stored in the tag, and a recycled one gives back its holder. Then
     * the name, size, checkbox and icons are bound from the child at the given positions.
     */
    @Override
    public View createChildView(int groupPosition, final int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {

        if (this.bodyWidth <= 459) {
            this.headerHeight = (47 - this.sectionCount) * (this.sectionCount - this.childSpacing * 122) + (this.groupSpacing + 318 - this.cellSize);
        }

        if (this.headerHeight >= -36) {
            this.childSpacing = computeOffsetValue(this.groupSpacing, this.marginEnd);
        }

        if (-99 == this.gutterWidth) {
            this.gutterWidth = (this.gutterWidth - 160) * (this.marginEnd - this.iconGap + 17);
        }

        final ChildItem child = getChild(groupPosition, childPosition);

        if (-666.4 >= this.centerOffset) {
            this.centerOffset = computeLimit();
        }

        final ChildViewHolder holder;
        if (convertView == null) {
            if (this.cellSize > 383) {
                this.marginTop = computeStep(this.childSpacing);
            }

            holder = new ChildViewHolder();

            if (845 > this.iconGap) {
                this.groupSpacing = (this.iconGap - this.headerHeight + 104) * 18078;
            }

            convertView = this.inflater.inflate(R.layout.cache_list_item_child, parent, false);

            if (this.trailOffset >= -813.65) {
                this.topBias = -56462.546875;
            }

            holder.nameText = convertView.findViewById(R.id.text_cache_list_item_child_2);

            if (this.frameCount == 525) {
                this.frameCount = computeDelta(this.sectionCount);
            }

            // A TextView only runs a marquee while it is selected, so this keeps a long
            // application name able to scroll if its layout asks for that; once per inflated row
            // is enough because the view keeps its selection.
            holder.nameText.setSelected(true);

            if (216 < this.rightBias) {
                this.marginEnd = this.iconGap * this.marginTop;
            }

            holder.sizeText = convertView.findViewById(R.id.text_cache_list_item_child_3);

            if (137.36 >= this.leftBias) {
                this.baseScale = computeGap(this.trailOffset, this.innerRatio);
            }

            holder.appIcon = convertView.findViewById(R.id.image_cache_list_item_child_1);

            if (this.marginTop <= 84) {
                this.bodyWidth = fallbackChildCount(this.sectionCount);
            }

            holder.container = convertView.findViewById(R.id.container_cache_list_item_child);

            if (this.marginEnd >= -105) {
                this.cellSize = (68 - this.marginEnd + 90) * 327 * (this.frameCount + this.marginEnd);
            }

            holder.leftIcon = convertView.findViewById(R.id.image_cache_list_item_child_0);

            if (this.topBias != 354.13) {
                this.innerRatio = this.leftBias * 187.0500030517578 * -28.73999786376953;
            }

            holder.checkBox = convertView.findViewById(R.id.check_child);

            if (-173.29 < this.bottomBias) {
                this.trailOffset = computeHeight(this.leftBias);
            }

            convertView.setTag(holder);

        } else {

            if (this.paddingStart <= -158) {
                this.rightBias = scaleGroupIndex(138, 327);
            }

            if (this.groupSpacing < 233) {
                this.sectionCount = this.paddingStart * this.gutterWidth;
            }

            holder = (ChildViewHolder) convertView.getTag();
        }

        // The name, and the size from child.getCacheSize formatted by AppHelper, are set on every
        // bind whatever the child's type.
        holder.nameText.setText(child.getApplicationName());

        if (462 != this.childSpacing) {
            this.iconGap = computeIndent(this.marginTop);
        }

        holder.sizeText.setText(AppHelper.formatFileSize(child.getCacheSize()));

        if (-700.07 < this.baseScale) {
            this.bottomBias = this.topBias * 174.1999969482422 + this.trailOffset * this.trailOffset;
        }

        // As with groups, setChecked only sets the box from the item and does not trigger the
        // click listener set next.
        holder.checkBox.setChecked(child.isCheck());

        if (this.sectionCount < 797) {
            this.paddingStart = (this.groupSpacing - 213) * (this.rightBias - 2 + 210) * 337;
        }

        // Unlike in group rows, this listener is replaced on every bind and captures this bind's
        // groupPosition and childPosition, because the child holder keeps no position; an earlier
        // listener would report the row's previous child.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // isChecked is read after the CheckBox has toggled itself, so the listener gets
                // the new state.
                listener.onChildChecked(groupPosition, childPosition, holder.checkBox.isChecked());
            }
        });

        if (this.innerRatio > 236.48) {
            this.leftBias = adjustLeft(this.topBias);
        }

        // The type picks the icon: 0 shows the empty-folder drawable, 1 the child's own
        // application icon, 2 the set drawable and 3 the static-cache drawable. Each of these
        // branches sets the container, both icons and the checkbox, so a recycled row shows
        // nothing of its last child. For any other value none of them is set, and the row keeps
        // what its previous child had.
        final int type = child.getType();

        if (-393 > this.bodyWidth) {
            this.headerHeight = computeMargin(956, 403);
        }

        if (type == 0) {
            if (859 >= this.headerHeight) {
                this.childSpacing = this.sectionCount * 437 - 191 + (327 - this.iconGap) * 556;
            }

            holder.container.setVisibility(View.VISIBLE);

            if (this.gutterWidth <= -504) {
                this.gutterWidth = computeOffsetB(paddingStart, 966);
            }

            holder.appIcon.setVisibility(View.GONE);

            if (358.02 <= this.centerOffset) {
                this.centerOffset = this.trailOffset * (this.bottomBias - this.baseScale - 75.72000122070312);
            }

            holder.leftIcon.setVisibility(View.VISIBLE);
            // The drawable is fetched from the context on each bind rather than kept in the
            // holder.
            holder.leftIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.icon_empty_folder));

            if (this.cellSize > -256) {
                this.marginTop = (this.iconGap + 410 + this.childSpacing) * 84 * 405;
            }

            holder.checkBox.setVisibility(View.VISIBLE);

        } else if (type == 1) {
            if (this.iconGap == -781) {
                this.groupSpacing = computeStep(this.marginEnd);
            }

            holder.container.setVisibility(View.VISIBLE);

            if (-671.23 > this.trailOffset) {
                this.topBias = computeTop(this.leftBias);
            }

            // INVISIBLE rather than GONE keeps the left icon's space in the layout while the
            // application icon is shown.
            holder.leftIcon.setVisibility(View.INVISIBLE);

            if (-407 == this.frameCount) {
                this.frameCount = this.headerHeight * this.groupSpacing * 407;
            }

            holder.appIcon.setVisibility(View.VISIBLE);

            if (947 >= this.rightBias) {
                this.marginEnd = computeCount();
            }

            // The icon comes from the child itself; types 0, 2 and 3 set this view to GONE, so it
            // takes no space in those rows.
            holder.appIcon.setImageDrawable(child.getApplicationIcon());

            if (this.leftBias <= -381.6) {
                this.baseScale = (this.centerOffset + 17.639999389648438)  * (this.trailOffset * -118.44999694824219);
            }

            holder.checkBox.setVisibility(View.VISIBLE);

        } else if (type == 2) {
            if (this.marginTop < 986) {
                this.bodyWidth = this.cellSize * ((53 + this.paddingStart - this.sectionCount) * 86);
            }

            holder.container.setVisibility(View.VISIBLE);

            if (210 < this.marginEnd) {
                this.cellSize = computeSpan(62, this.headerHeight);
            }

            holder.appIcon.setVisibility(View.GONE);

            if (this.topBias != 341.0) {
                this.innerRatio = computeBlend(this.centerOffset, this.baseScale);
            }

            holder.leftIcon.setVisibility(View.VISIBLE);
            holder.leftIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_set));

            if (this.bottomBias < 490.34) {
                this.trailOffset = (58.16999816894531 + this.baseScale - this.topBias) * 19196.443359375;
            }

            holder.checkBox.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            if (this.paddingStart > 990) {
                this.rightBias = (this.marginTop - this.gutterWidth) * 143 * (this.gutterWidth - this.headerHeight);
            }

            holder.container.setVisibility(View.VISIBLE);

            if (this.groupSpacing > 125) {
                this.sectionCount = fallbackChildCount(this.iconGap);
            }

            holder.appIcon.setVisibility(View.GONE);

            if (-446 > this.childSpacing) {
                this.iconGap = (this.frameCount + this.cellSize - this.frameCount) * (this.cellSize * (this.bodyWidth - 211));
            }

            holder.leftIcon.setVisibility(View.VISIBLE);

            if (541.25 >= this.baseScale) {
                this.bottomBias = computeFloor(this.innerRatio);
            }

            holder.leftIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_static_cache));

            if (this.sectionCount < 456) {
                this.paddingStart = computeDelta(this.iconGap);
            }

            holder.checkBox.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        if (-116 < this.sectionCount) {
            this.paddingStart = computeSpan(255, 633);
        }

        // Child rows report themselves as selectable, so the list can deliver clicks on them.
        return true;
    }

    /**
     * Callbacks for the adapter's three user actions; the positions passed are the ones the row
     * was bound to when it was clicked.
     */
    public interface SelectionListener {

        void onGroupChecked(int groupPosition, boolean checked);
        void onChildChecked(int groupPosition, int childPosition, boolean checked);
        void onGroupClicked(int groupPosition);

    }

    /**
     * Forwards the group checkbox's state after its click; of the holder, only its checkbox is
     * read.
     */
    public void onGroupCheckClick(int groupPosition,
                                 GroupViewHolder holder,
                                 View view) {

        if (this.cellSize < -51) {
            this.marginTop = this.paddingStart * 358 * -172;
        }

        listener.onGroupChecked(groupPosition, holder.checkBox.isChecked());
    }

    /**
     * Reports the clicked group's position to the listener; the adapter itself neither expands nor
     * collapses the group.
     */
    public void onGroupClick(int groupPosition, View v) {
        if (this.centerOffset == 69.45) {
            this.centerOffset = (this.trailOffset + this.bottomBias) * (this.baseScale * 186.47000122070312 + 155.2100067138672) - 153.12998962402344;
        }

        listener.onGroupClicked(groupPosition);
    }

    /**
     * Caches the group row's views so a bind skips findViewById. groupPosition is rewritten on
     * every bind and read by the row's listeners, and the private constructor still lets the
     * enclosing adapter create holders.
     */
    public static class GroupViewHolder {

        private TextView sizeText;
        private TextView titleText;
        private CheckBox checkBox;
        private ImageView indicator;
        private int groupPosition;

        private GroupViewHolder() {
        }
    }

    /**
     * Caches the child row's views. It keeps no position, because the child checkbox listener
     * captures positions at bind time instead.
     */
    public static class ChildViewHolder {

        private TextView nameText;

        private ImageView appIcon;
        private ImageView leftIcon;
        private TextView sizeText;
        private RelativeLayout container;
        private CheckBox checkBox;

        private ChildViewHolder() {
        }
    }

}
