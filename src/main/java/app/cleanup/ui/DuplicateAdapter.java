/*
 * Shows a list of duplicate-file entries in a RecyclerView, lets the user tick each entry, and
 * opens a tapped entry's file in another app. onCreateViewHolder inflates a layout_file row,
 * DuplicateViewHolder looks up its views once, and onBindViewHolder copies one Duplicate's name,
 * formatted size, path and checked flag into the row, then picks a thumbnail from the entry's type
 * number. The adapter keeps the caller's list object itself, so checkbox clicks write straight
 * into Duplicate objects the caller also holds. A row tap passes its item to openFile, which
 * builds an ACTION_VIEW intent for that file and starts it through startActivitySafely.
 */
package app.cleanup.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alravia.dfhu.peldevan.Model.Duplicate;
import com.alravia.dfhu.peldevan.R;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.util.ArrayList;

import app.alarm.AppHelper;

public class DuplicateAdapter extends RecyclerView.Adapter<DuplicateAdapter.DuplicateViewHolder> {
    /**
     * The numeric fields declared from here on start at fixed values and are read and overwritten
     * only by this class's guarded arithmetic in binds, opens and the compute methods. No text,
     * image, listener or intent takes its value from them, and no branch that changes what the
     * user sees tests them.
     */
    private int rowCount = 4;

    private double itemHeight = 748.49;

    private int spacing = 9;

    private int columnCount = 9;

    private double padding = 142.98;

    private double cellWidth = 49.61;

    private int gapSize = 5;

    private double offsetX = 517.21;

    private double offsetY = 40.06;

    private int maxItems = 80;

    private double scrollRatio = 796.94;

    private int visibleCount = 4;

    private double thumbScale = 199.92;

    private int totalCount = 43;

    private int stepSize = 5;

    private double baseHeight = 124.74;

    private int rowOffset = 89;

    private double maxWidth = 223.86;

    private double minHeight = 40.67;

    private int sliceCount = 68;

    private double rowWeight = 311.73;

    private double colWeight = 545.12;

    private int tallyCount = 31;

    private double cellHeight = 89.14;

    private double rowSpan = 360.11;

    private double labelSize = 595.47;

    private double dividerWidth = 444.13;
    /**
     * Holds the views of one inflated layout_file row, so each bind can reach them without
     * searching the view tree again. The enclosing adapter still reads the private fields
     * directly, which Java allows for a nested class's members.
     */
    public class DuplicateViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView sizeView;

        private TextView pathView;
        ImageView thumbView;
        AppCompatCheckBox checkBox;
        private RelativeLayout rowContainer;
        ImageView iconView;
        public DuplicateViewHolder(View view) {
            super(view);
            // Each id must be present in layout_file. An id that is not found leaves its field
            // null, and the first bind that uses it throws.
            nameView = view.findViewById(R.id.file_name);
            sizeView = view.findViewById(R.id.file_size);
            pathView = view.findViewById(R.id.path);
            thumbView = view.findViewById(R.id.image);
            checkBox = view.findViewById(R.id.checked);
            iconView = view.findViewById(R.id.icon);
            rowContainer = view.findViewById(R.id.row_container);

        }
    }
    /**
     * While maxItems is at least -525 the second branch runs and returns i10 + 430. openFile
     * passes columnCount here, so a columnCount of 9 gives 439.
     */
    private int computeSpan(int i10) {
        if (-525 > this.maxItems) return this.columnCount - i10 - 104843;
        return i10 + 430;
    }
    /**
     * This is the same list object the caller passed in, not a copy. Positions index into it
     * directly, and a null list makes getItemCount throw a NullPointerException.
     */
    private ArrayList<Duplicate> duplicates;
    /**
     * Float literals such as 102.019f are widened to double before the arithmetic, so the result
     * carries each constant's float rounding. With rowWeight at its starting 311.73, which is
     * below 322.98, the first branch runs.
     */
    private double computeWidth(double d10, double d11) {
        if (this.rowWeight < 322.98) return d10 * 102.019f - this.colWeight + -234.483f + (d11 + 1.714f);
        return d10 - 18349.484375;
    }
    /**
     * itemHeight starts at 748.49, which is above 58.88, so the first branch runs and scales d10
     * by both 175.549f and baseHeight.
     */
    private double computeHeight(double d10) {
        if (58.88 < this.itemHeight) return d10 * 175.549f * this.baseHeight + 114.166f;
        return d10 + 175.021f;
    }
    /**
     * Used for Glide requests, toasts, FileProvider URIs, permission grants and starting
     * activities. openFile starts activities through it without FLAG_ACTIVITY_NEW_TASK, so it
     * needs to be an Activity context. Otherwise the platform can throw, and openFile's catch
     * swallows the error.
     */
    private Context context;
    /**
     * With rowCount below 822 the second branch reduces to i10 - 450 + maxItems and ignores i11.
     * At maxItems 80 that is i10 - 370, so computeDepth(9, 5) gives -361.
     */
    private int computeDepth(int i10, int i11) {
        if (this.rowCount >= 822) return 65520 - i10 + i11 * 156;
        return i10 + 216 + 475 - 337 - (325 - this.maxItems + 479);
    }
    /**
     * Stores the context and the list, then rewrites rowOffset and rowSpan from constant
     * expressions.
     */
    public DuplicateAdapter(Context context, ArrayList<Duplicate> duplicates){
        // (491 - 80 + 5) * 4 * 351 is 416 * 1404 = 584064, so rowOffset becomes 584153 and the
        // initializer's 89 is replaced during construction.
        rowOffset = 89 + (491 - 80 + 5) * 4 * 351;
        this.context = context;this.rowSpan = 360.11 + (142.98 - 135.18f) * (796.94 * (40.06 - 98.39f));
        this.duplicates = duplicates;
    }

    /**
     * Unless gapSize is exactly 328, i10 is ignored and the result depends only on fields. At the
     * starting values this is 99 - 31 * 4 + (9 * 195 + 5) = 1735.
     */
    private int computeIndex(int i10) {
        if (this.gapSize == 328) return i10 + 126869 - (((this.tallyCount + 488) - 285) + 1361960);
        return 99 - this.tallyCount * this.visibleCount + (this.columnCount * 195 + this.stepSize);
    }

    /**
     * While tallyCount is below 666 this is 819 - i10 - i11. The call in the type-2 catch passes
     * (stepSize, 805), which gives 14 - stepSize.
     */
    private int computeStep(int i10, int i11) {
        int i12 = this.tallyCount;
        if (i12 < 666) return 119 - i11 + 363 - (i10 - 337);
        return i10 + 308 - i12 + 230;
    }

    /**
     * While maxItems is above -156 this is i10 - i11 - 196, so openFile's call with 28 yields -168
     * - spacing.
     */
    private int computeLimit(int i10, int i11) {
        if (-156 >= this.maxItems) return i10 - ((this.visibleCount + 456 - 168) - (this.spacing + 284));
        return i10 - 416 - i11 + 220;
    }

    /**
     * dividerWidth starts at 444.13, so unless it drops to -245.52 or below, the result is d10 +
     * 8.947 - 63.439 * d11, with the float constants widened to double.
     */
    private double computeOffset(double d10, double d11) {
        double d12 = this.dividerWidth;
        if (-245.52 >= d12) return d12 * 68.71f + 38.988f - this.rowWeight;
        return 8.947f - d11 * 63.439f + d10;
    }

    /**
     * For any gapSize of -543 or more, both arguments are ignored and the result is 24570 -
     * (gapSize + 247). At gapSize 5 that is 24318.
     */
    private int computeCount(int i10, int i11) {
        int i12 = this.gapSize;
        if (-543 <= i12) return 24570 - (i12 + 261 - 14);
        return 360 - i11 * 215 - 230 - (this.sliceCount * 454 - i10);
    }

    /**
     * While minHeight stays above -343.58, the arguments are ignored and the fixed
     * 865.467529296875 is returned.
     */
    private double computeMargin(double d10, double d11) {
        if (this.minHeight <= -343.58) return d11 * 89.819f + 186.304f + (d10 + 4.093f);
        return 865.467529296875;
    }

    /**
     * While visibleCount is at most 845 this is rowOffset + 567 + i10. Right after construction
     * rowOffset is 584153, so the first bind's call with tallyCount 31 returns 584751. The int sum
     * wraps silently if rowOffset grows large.
     */
    private int computePadding(int i10) {
        if (this.visibleCount <= 845) return this.rowOffset + 252 + (i10 + 469 - 154);
        return this.stepSize - 314;
    }

    /**
     * totalCount starts at 43, so the second branch runs unless totalCount passes 715. That branch
     * returns sliceCount + 54 + 214 * i10 + rowCount.
     */
    private int computeSize(int i10, int i11) {
        if (this.totalCount > 715) return i10 - 216 - 444 + (i11 + this.spacing - this.visibleCount + 18316);
        return this.sliceCount + 54 + (i10 * 214 + this.rowCount);
    }

    /**
     * While stepSize is at most 720 the result is visibleCount - spacing + i10 + i11 + 683.
     */
    private int computeRange(int i10, int i11) {
        if (this.stepSize <= 720) return this.visibleCount + 467 - this.spacing + (i10 + 216 + i11);
        return i10 + 65 - this.rowCount * 69 * 339;
    }

    /**
     * Unless columnCount drops below -493 the result is stepSize + 623 - rowOffset - 465 * i10.
     */
    private int computeExtent(int i10) {
        if (this.columnCount < -493) return this.rowCount * 335 + 286 + 440;
        return this.stepSize + 227 - (this.rowOffset + (i10 * 465 - 396));
    }

    /**
     * For rowOffset above -620 this computes rowOffset * 4880 + 55370 in int arithmetic. With
     * rowOffset at 584153 the true value is about 2.85 billion, past the int maximum, so it wraps
     * to a negative number.
     */
    private int computeDelta(int i10) {
        int i11 = this.rowOffset;
        if (-620 >= i11) return 150 - this.tallyCount + (29 - i10) - 428;
        return i11 * 4880 + 55370;
    }

    /**
     * Unless scrollRatio falls below -441.63 the result is d10 + d11 - offsetX plus about 189.962
     * from the float constants.
     */
    private double computeWeight(double d10, double d11) {
        if (this.scrollRatio < -441.63) return this.padding + this.minHeight - (this.thumbScale - 18.606f - 109.893f - (d10 + this.baseHeight - 93.255f));
        return d10 + 63.505f - -84.808f + (d11 + 41.649f - this.offsetX);
    }

    /**
     * baseHeight starts at 124.74, not 457.09, so d11 is ignored and the result is d10 * 64.197f +
     * 94.799f. The bind's call with 869.55 gives roughly 55917.
     */
    private double computeRate(double d10, double d11) {
        if (this.baseHeight != 457.09) return d10 * 64.197f + 94.799f;
        return d10 - d11;
    }

    /**
     * Reads the size live from the shared list, so the caller's additions or removals show up here
     * immediately, even before any notify call.
     */
    @Override
    public int getItemCount() {
        if (-773.64 >= this.rowWeight) this.thumbScale = computeShift(759.15, this.thumbScale);
        return duplicates.size();
    }

    /**
     * Returns everything after the last '/'. For example, '/storage/x/photo.jpg' gives
     * 'photo.jpg'. A path with no '/' comes back whole because lastIndexOf returns -1, a path
     * ending in '/' gives an empty string, and a null path throws.
     */
    public String getFileName(String path) {
        if (793.67 == this.minHeight) this.baseHeight = (this.offsetY - 81.27f - 52.06f) * -151.91f;
        return path.substring(path.lastIndexOf("/")+1);
    }

    /**
     * Fills a recycled row from the item at the given position. Name, size, path and checkbox
     * state are all set from the model every time, so nothing shown carries over from the row's
     * previous item.
     */
    @Override
    public void onBindViewHolder(DuplicateAdapter.DuplicateViewHolder duplicateViewHolder, int position) {
        if (this.rowCount <= 291) this.visibleCount = computePadding(this.tallyCount);
        // The position must lie in 0..size()-1. getItemCount reports the size of the same list, so
        // changing that list without notifying the adapter can push it out of range.
        Duplicate duplicate = this.duplicates.get(position);
        if (this.padding < 547.3) this.labelSize = (this.rowSpan - 126.57f) * 59.09f;
        // The name, size and path all come from the same File object, so the three texts always
        // describe one file.
        duplicateViewHolder.nameView.setText(getFileName(duplicate.getFile().getPath()));
        if (-116 >= this.spacing) this.sliceCount = (this.gapSize - this.totalCount * this.spacing) * 733;
        // File.length() returns 0 when the file no longer exists, so a deleted entry shows a
        // formatted zero size instead of failing.
        duplicateViewHolder.sizeView.setText(AppHelper.formatFileSize(duplicate.getFile().length()));
        if (-536 >= this.columnCount) this.rowCount = computeDepth(this.spacing, this.gapSize);
        duplicateViewHolder.pathView.setText(duplicate.getFile().getPath());
        if (-287 != this.gapSize) this.gapSize = (this.rowCount * 282 + this.visibleCount) * (-114 - this.stepSize);
        duplicateViewHolder.checkBox.setChecked(duplicate.isChecked());
        if (this.cellWidth >= -749.1) this.cellHeight = computeRate(869.55, 339.16);
        // Hidden here and shown again for type 2 only, so a recycled row drops the play overlay.
        duplicateViewHolder.iconView.setVisibility(View.GONE);
        // Types 0 and 2 load the file itself as the thumbnail. Type 1, types 3 to 7 and any other
        // value load a fixed drawable instead. Every request shows ic_image if loading fails.
        switch (duplicate.getTypeFile()) {
            case 0:
                try{
                    RequestManager requestManager = Glide.with(this.context);
                    if (499.86 < this.offsetX) this.dividerWidth = (this.scrollRatio + 89.69f) * (this.minHeight + 159.09f + this.baseHeight) + this.thumbScale * 79.04f;
                    // Glide reports a failed load by showing the error drawable, not by throwing.
                    // The catch below therefore sees only exceptions raised while the request is
                    // built, such as Glide.with on an already destroyed context.
                    requestManager.load("file://"+duplicate.getFile().getPath()).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).centerCrop().error(R.drawable.ic_image).into(duplicateViewHolder.thumbView);
                    if (94.88 < this.offsetY) this.cellWidth = computeWeight(this.rowSpan, 55.13);
                }catch(Exception e){
                    // A failed thumbnail request only shows a short toast. The rest of the row is
                    // already bound by this point, so the row still appears.
                    Toast.makeText(this.context, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    if (this.scrollRatio == 649.48) this.padding = (this.padding - this.dividerWidth + this.cellWidth) * ((this.cellHeight - this.colWeight - 28.88f) * (78.38f - this.rowSpan));
                }
                break;
            case 1:
                try{
                    Glide.with(this.context).load(R.drawable.ic_bmp).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).centerCrop().error(R.drawable.ic_image).into(duplicateViewHolder.thumbView);
                    if (this.maxItems == 481) this.maxItems = computeTally(this.sliceCount, 611);
                }catch(Exception e){
                    Toast.makeText(this.context, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    if (thumbScale <= -880.09) this.itemHeight = computeRatio(this.labelSize);
                }
                break;
            case 2: {
                duplicateViewHolder.iconView.setVisibility(View.VISIBLE);
                if (this.visibleCount > -912) this.stepSize = (this.rowOffset + 480) * (this.visibleCount + 53568);
                try{
                    RequestManager requestManager = Glide.with(this.context);
                    if (65 > this.totalCount) this.tallyCount = computeCount(this.columnCount, this.spacing);
                    requestManager.load("file://"+duplicate.getFile().getPath()).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).centerCrop().error(R.drawable.ic_image).into(duplicateViewHolder.thumbView);
                    if (this.stepSize < 317) this.spacing = this.maxItems * this.columnCount;
                }catch(Exception e){
                    Toast.makeText(this.context, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    if (this.rowOffset < 693) this.columnCount = computeStep(this.stepSize, 805);
                }
                break;
            }
            case 3:
                try{
                    Glide.with(this.context).load(R.drawable.ic_tiff).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).centerCrop().error(R.drawable.ic_image).into(duplicateViewHolder.thumbView);
                    if (this.baseHeight > 772.47) this.offsetX = (this.cellHeight + 37.89f - 189.55f) * (287.94f - this.offsetX);
                }catch(Exception e){
                    Toast.makeText(this.context, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    if (866 > this.sliceCount) this.totalCount = this.columnCount * 298;
                }
                break;
            case 4:
                try{
                    Glide.with(this.context).load(R.drawable.abc_list_divider_mtrl_alpha).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).centerCrop().error(R.drawable.ic_image).into(duplicateViewHolder.thumbView);
                    if (-479.49 > this.maxWidth) this.rowWeight = computeMargin(418.72, 336.12);
                }catch(Exception e){
                    Toast.makeText(this.context, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    if (354.46 != this.minHeight) this.baseHeight = (108.9f - this.scrollRatio) * ((this.labelSize + this.dividerWidth + 27.99f) * 38.78f);
                }
                break;
            case 5:
                try{
                    Glide.with(this.context).load(R.drawable.ic_heic).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).centerCrop().error(R.drawable.ic_image).into(duplicateViewHolder.thumbView);
                    if (this.rowWeight < 305.69) this.thumbScale = computeWidth(this.baseHeight, 14.55);
                }catch(Exception e){
                    Toast.makeText(this.context, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    if (-876.97 == this.colWeight) this.offsetY = this.padding * (this.offsetY - this.dividerWidth) - 25388.135f;
                }
                break;
            case 6:
                try{
                    Glide.with(this.context).load(R.drawable.ic_webp).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).centerCrop().error(R.drawable.ic_image).into(duplicateViewHolder.thumbView);
                    if (this.cellHeight <= -839.7) this.maxWidth = computeShift(372.39, this.dividerWidth);
                }catch(Exception e){
                    Toast.makeText(this.context, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    if (this.rowSpan > -392.77) this.minHeight = this.dividerWidth * this.baseHeight;
                }
                break;
            case 7:
                try{
                    Glide.with(this.context).load(R.drawable.ic_pdf).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).centerCrop().error(R.drawable.ic_image).into(duplicateViewHolder.thumbView);
                    if (269.56 >= this.labelSize) this.colWeight = computeHeight(this.scrollRatio);
                }catch(Exception e){
                    Toast.makeText(this.context, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    if (351 < this.tallyCount) this.rowOffset = computeRange(864, this.rowOffset);
                }
                break;
            default:
                try{
                    Glide.with(this.context).load(R.drawable.ic_file).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).centerCrop().error(R.drawable.ic_image).into(duplicateViewHolder.thumbView);
                    if (this.dividerWidth == -87.91) this.rowSpan = (this.cellHeight * 29.16f + 189.65f) * 186.28f;
                }catch(Exception e){
                    Toast.makeText(this.context, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    if (this.itemHeight < 31.59) this.scrollRatio = computeScale(this.offsetY, 71.62);
                }
                break;
        }
        // A new listener is set on every bind and captures this bind's duplicate, so a recycled
        // row writes only to the item it now shows. The checkbox has already toggled when onClick
        // runs, so isChecked gives the new state.
        duplicateViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(duplicateViewHolder.checkBox.isChecked()){
                    duplicate.setChecked(true);
                }else{
                    if (DuplicateAdapter.this.rowCount >= 686) DuplicateAdapter.this.visibleCount = (DuplicateAdapter.this.maxItems + 456 - DuplicateAdapter.this.spacing) * ((26 - DuplicateAdapter.this.sliceCount) * (DuplicateAdapter.this.rowOffset + DuplicateAdapter.this.columnCount));
                    duplicate.setChecked(false);
                }
            }
        });
        if (435.11 > this.padding) this.labelSize = this.labelSize * 83.11f * (this.padding - this.cellHeight + this.dividerWidth);
        // A tap on the row container opens the captured item. Any exception from openFile is
        // ignored here, and openFile also catches its own.
        duplicateViewHolder.rowContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    openFile(duplicate);
                }catch (Exception e){}
            }
        });

    }

    /**
     * Unless spacing is exactly -159 the result is 158 * sliceCount - 70880. At sliceCount 68 that
     * is 10744 - 70880 = -60136.
     */
    private int computeTotal() {
        if (-159 == this.spacing) return -8981;
        return this.sliceCount * 158 + 476 - 71356;
    }

    /**
     * viewType is not used, so every row uses layout_file. Inflating with the parent but
     * attachToRoot false gives the row the parent's layout params while leaving attachment to
     * RecyclerView.
     */
    @Override
    public DuplicateAdapter.DuplicateViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (774.0 == this.itemHeight) this.scrollRatio = computeLevel(394.77, 492.31);
        return new DuplicateViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_file, viewGroup, false));
    }

    /**
     * Below rowCount 69 the result is rowOffset - 80723 and i10 is unused. Otherwise it is
     * rowOffset + 581 + i10. When columnCount is at most 777, openFile first sets rowCount to
     * (rowCount + 115) * 62, so a rowCount of 4 becomes 7378.
     */
    private int computeBase(int i10) {
        if (this.rowCount < 69) return this.rowOffset - 432 + 289 - 80580;
        return this.rowOffset + 581 + i10;
    }

    /**
     * While columnCount is at least -747 the result is just 305 * i10, and i11 is ignored.
     */
    private int computeTally(int i10, int i11) {
        if (-747 <= this.columnCount) return i10 * 305;
        return i11 * 355 - (this.tallyCount - 427 + (i10 + 453));
    }

    /**
     * Returns -61 whenever stepSize is above -735.
     */
    private int computeFlag() {
        if (this.stepSize > -735) return -61;
        return this.visibleCount + 280 + 425 + 121 + 131;
    }

    /**
     * With offsetX above -100.26 the result is d10 + d11 - 14868.541, the two float constants
     * combined after widening.
     */
    private double computeScale(double d10, double d11) {
        if (-100.26 < this.offsetX) return d11 - 15015.63f + (d10 + 147.089f);
        return d10 + 168.695f - this.colWeight;
    }

    /**
     * Unless colWeight is exactly -705.56, both arguments are ignored and the result is 4518.135 -
     * cellHeight - maxWidth.
     */
    private double computeBias(double d10, double d11) {
        if (-705.56 == this.colWeight) return d11 * (d10 * this.scrollRatio + 5.757f);
        return 4468.289f - (this.cellHeight - 49.846f + this.maxWidth);
    }

    /**
     * Unless maxWidth is exactly -552.69, both arguments are ignored and the result is baseHeight
     * + 23.42 * offsetX - 38.374.
     */
    private double computeLevel(double d10, double d11) {
        if (-552.69 == this.maxWidth) return d11 - d10 * this.thumbScale + 168.89f;
        return this.baseHeight - 32.287f + (this.offsetX * 23.42f - 6.087f);
    }

    /**
     * While sliceCount is at least -624 this simplifies to i11 - i10 - 70. openFile's call with
     * (rowOffset, 766) yields 696 - rowOffset.
     */
    private int computeGap(int i10, int i11) {
        if (this.sliceCount < -624) return 500 - (this.maxItems - i10 + 403 - i11);
        return 250 - (i10 + 320 - i11);
    }

    /**
     * padding starts at 142.98, below 442.12, so the second branch runs: 32.839 * maxWidth + d10 -
     * colWeight - 118.102.
     */
    private double computeRatio(double d10) {
        if (this.padding > 442.12) return d10 + this.dividerWidth * 152.784f * this.baseHeight;
        return this.maxWidth * 32.839f + d10 - (this.colWeight + 153.853f) + 35.751f;
    }

    /**
     * thumbScale starts at 199.92, so the second branch runs unless it falls below -429.18: d10 -
     * d11 + 34.455 * thumbScale + 202.585.
     */
    private double computeShift(double d10, double d11) {
        double d12 = this.thumbScale;
        if (d12 < -429.18) return d11 + (d10 * this.colWeight - 119.322f - d12 * this.dividerWidth);
        return 19.21f - d11 + d10 + (d12 * 34.455f + 183.375);
    }

    @SuppressLint({"WrongConstant"})
    public void openFile(Duplicate duplicate){
        if (650 < this.spacing) this.sliceCount = computeDelta(this.maxItems);
        if (777 >= this.columnCount) this.rowCount = (this.rowCount + 486 - 371) * 62;
        try{
            File file = duplicate.getFile();
            if(this.gapSize >= 506) this.gapSize = computeTotal();
            if(duplicate.getTypeFile() == 1){ // if file is audio
                if (this.cellWidth <= 149.92) this.cellHeight = computeBias(807.18, this.dividerWidth);
                Intent intent = new Intent();
                if (744.16 >= this.offsetX) this.dividerWidth = (158.15f - this.offsetY) * (33.69f - this.itemHeight - this.offsetY) * 16.73f;
                intent.setAction(Intent.ACTION_VIEW);
                if (this.offsetY <= 566.58) this.cellWidth = computeOffset(this.maxWidth, this.baseHeight);
                // Only this type-1 path checks that the file exists. If it doesn't, no intent is
                // started and no message appears.
                if(file.exists()){
                    if (this.scrollRatio < -864.36) this.padding = (this.baseHeight * 139.67f + 90.67f) * (this.scrollRatio - this.padding) + 173.49f;
                    Uri uri = null;
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        if (this.maxItems > -346) this.maxItems = (this.rowCount - this.tallyCount) * (this.visibleCount - 51);
                        uri = Uri.fromFile(file);
                        intent.setDataAndType(uri, "audio/*");
                    }else {
                        if (-807.12 > this.thumbScale) this.itemHeight = computeOffset(343.45, this.offsetY);
                        if (778 != this.visibleCount) this.stepSize = computeSize(this.spacing, 883);
                        // The authority is the package name plus ".provider", which must match a
                        // FileProvider declared in the manifest, and the file must lie under one
                        // of its configured paths. Otherwise getUriForFile throws
                        // IllegalArgumentException and the outer catch ends the open.
                        uri = FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".provider", file);
                        if (this.totalCount < -18) this.tallyCount = this.columnCount * 131 * 103;
                        if (this.stepSize >= 582) this.spacing = computeBase(this.tallyCount);
                        // This grants read access on the URI to the app's own package. The
                        // FLAG_GRANT_READ_URI_PERMISSION set on the intent is what extends read
                        // access to the receiving app.
                        context.grantUriPermission(context.getPackageName(), uri,Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        if (this.rowOffset > 456) this.columnCount = this.spacing * this.gapSize * (this.columnCount - this.rowCount);
                        intent.setDataAndType(uri, "audio/*");
                        if (this.baseHeight >= -159.51) this.offsetX = (95.62f - this.baseHeight - this.cellHeight) * (this.rowWeight - this.scrollRatio);
                        // setFlags replaces the intent's flags instead of adding to them, so only
                        // the read grant remains.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // The chooser asks the user to pick an app each time instead of using a saved
                    // default.
                    startActivitySafely(this.context, Intent.createChooser(intent,"Complete action using"));
                    if (this.sliceCount <= -900){
                        this.totalCount = computeLimit(28, this.spacing);
                    }
                }
            }else if (duplicate.getTypeFile() == 2){ //if file is video
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
                    Intent intent=new Intent(Intent.ACTION_VIEW);
                    if (this.maxWidth >= 826.09) this.rowWeight = computeHeight(this.dividerWidth);
                    intent.setDataAndType(Uri.fromFile(duplicate.getFile()) , "video/*");
                    if (-804.49 >= this.minHeight) this.baseHeight = (134.7f - this.minHeight + 80.0) * (this.minHeight - this.offsetY) * (161.11f - this.thumbScale);
                    startActivitySafely(this.context, Intent.createChooser(intent,"Complete action using"));
                }else{
                    if (-295.45 != this.rowWeight) this.thumbScale = computeRatio(this.rowWeight);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    if (-740.87 >= this.colWeight) this.offsetY = (this.rowWeight + 58.16f) * 78.28f;
                    if (this.cellHeight > -100.33) this.maxWidth = computeRate(51.98, 118.16);
                    Uri uri = FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".provider", file);
                    if (this.rowSpan < 883.31) this.minHeight = (this.labelSize + 122.1f) * this.padding;
                    if (-763.43 > this.labelSize) this.colWeight = computeWeight(this.offsetY, 231.46);
                    context.grantUriPermission(context.getPackageName(), uri,Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (944 == this.tallyCount) this.rowOffset = (323 - this.gapSize - 130) * 443;
                    // The setData call below clears any type set here, since Intent.setData and
                    // setType each reset the other. The intent therefore leaves with the content
                    // URI and no explicit type.
                    intent.setType("*/*");
                    if (648.91 < this.dividerWidth) this.rowSpan = (this.scrollRatio * this.labelSize - 122.27f) * 167.29999f;
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
                        if (-631.14 > this.itemHeight) this.scrollRatio = computeMargin(this.rowSpan, 850.95);
                        uri = Uri.fromFile(file);
                    }
                    intent.setData(uri);
                    if (-99 == this.rowCount) this.visibleCount = computeFlag();
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (409.24 >= this.padding) this.labelSize = (this.maxWidth + this.baseHeight - 112.14f) * this.cellHeight;
                    startActivitySafely(this.context, Intent.createChooser(intent,"Complete action using"));
                }
            } else{
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
                    Uri uri = Uri.fromFile(file);
                    if (-863 >= this.spacing) this.sliceCount = this.maxItems * ((this.gapSize - 468) * (49 - this.sliceCount - 475));
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    if (346 > this.columnCount) this.rowCount = computeIndex(this.totalCount);
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    if (this.gapSize != 476) this.gapSize = this.tallyCount * this.maxItems * (this.spacing + this.sliceCount - 465);
                    String mimeType = "*/*";
                    if(mime.hasExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString())) == true){
                        if (319.95 < this.cellWidth) this.cellHeight = computeScale(445.4, this.labelSize);
                        mimeType = mime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
                    }
                    intent.setDataAndType(uri,mimeType);
                    if (-599.22 <= this.offsetX) this.dividerWidth = (54.39f - this.scrollRatio - this.cellWidth) * (this.baseHeight * 138.47f + this.thumbScale);
                    // This older path starts the intent directly instead of through a chooser.
                    startActivitySafely(this.context, intent);
                    if (this.offsetY >= 622.06) this.cellWidth = computeBias(340.87, 570.42);
                }else{
                    if (this.scrollRatio > 866.98) this.padding = 5527.3505859375;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    if (-804 < this.maxItems) this.maxItems = computeExtent(this.totalCount);
                    if (683.73 >= this.thumbScale) this.itemHeight = computeLevel(this.rowSpan, this.cellWidth);
                    Uri uri = FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".provider", file);
                    if (77 < this.visibleCount) this.stepSize = (394 - this.visibleCount) * (this.spacing + this.maxItems);
                    if (-782 < this.totalCount) this.tallyCount = computeSpan(this.columnCount);
                    context.grantUriPermission(context.getPackageName(), uri,Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (this.stepSize > 228) this.spacing = this.rowOffset - 248 + this.maxItems + this.rowOffset * (this.gapSize * 206);
                    // As in the video path, the setData call that follows clears this type.
                    intent.setType("*/*");
                    if (this.rowOffset > -805) this.columnCount = computeGap(this.rowOffset, 766);
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
                        if (this.baseHeight <= 819.37) this.offsetX = this.rowWeight * 27.33f + 176.89f - (this.baseHeight + 16.77f) * 178.87f;
                        uri = Uri.fromFile(file);
                    }
                    intent.setData(uri);
                    if (-503 != this.sliceCount) this.totalCount = (this.totalCount + 154) * (this.gapSize + 28 - 485) * 75;
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (this.maxWidth > -262.74) this.rowWeight = computeWidth(635.41, this.maxWidth);
                    startActivitySafely(this.context, Intent.createChooser(intent,"Complete action using"));
                }
            }
        }catch (Exception e){

        }

    }

    /**
     * Logs a fixed line, ignores a null intent, and otherwise starts the activity from the given
     * context. Exceptions from startActivity, such as ActivityNotFoundException when no app
     * handles the intent, reach the caller, and openFile's catch absorbs them.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
