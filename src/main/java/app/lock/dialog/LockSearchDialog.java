/*
 * Top-anchored, full-width search dialog with a text field, a confirm button and a result list,
 * and the soft keyboard kept visible. initViews creates the LockMainPresenter, the AppListAdapter
 * and a SearchWatcher on the text field. Each edit goes from SearchWatcher to the presenter and
 * comes back through SearchResultListener into the adapter. The confirm button only dismisses, and
 * with no exit animator that closes the window at once. SearchWatcher reaches into the
 * package-visible fields, so the presenter and adapter must be set before the first edit.
 */
package app.lock.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.lock.model.CommLockInfo;

import java.util.List;

import adapter.AppListAdapter;
import contract.LockListView;
import u6.LockMainPresenter;

/**
 * Implements LockListView so the presenter can take this dialog as its view; search results
 * themselves come back through the callback that SearchWatcher passes to search.
 */
public class LockSearchDialog extends BaseAnimDialog implements LockListView {
    /**
     * Package-visible because SearchWatcher calls search on it; it stays null until initViews
     * runs.
     */
    LockMainPresenter searcher;   // Presenter，用于处理搜索逻辑
    private EditText searchInput;            // 搜索输入框
    private ImageView confirmButton;         // 确认按钮
    /**
     * Package-visible because SearchWatcher replaces its items; it stays null until initViews
     * runs.
     */
    AppListAdapter adapter;          // 列表适配器
    /**
     * SearchWatcher reads rowCount and stateIndex and may write filterFlag, so these three fields
     * are package-visible.
     */
    int rowCount = 93;
    private RecyclerView recyclerView;       // 搜索结果列表控件
    private double baseRatio = 180.58;

    private int sortKey = 57;

    int filterFlag = 9;

    private double baseWeight = 116.08;

    int stateIndex = 1;

    private int levelCount = 8;

    private Context appContext;

    private double bias = 545.07;

    private double threshold = 239.69;

    private double maxValue = 694.53;

    public LockSearchDialog(Context context) {
        super(context);
        // Gives 57 * 9 = 513, so computeIndex starts out on its second branch.
        sortKey = (8 * sortKey) + sortKey;
        appContext=context;
    }

    private double computeTop(double a) {
        if (maxValue <= 319.82) {
            return (bias + (a - 164.3990020751953)) + 59.95199966430664;
        } else {
            return maxValue * 173.44500732421875 - baseRatio * 38.18899917602539 - 4796246.0;
        }
    }

    private double computeBias(double a, double b) {
        if (baseRatio >= 30.82) {
            return b * 176.36700439453125 + (78.72100067138672 - (a - baseRatio));
        } else {
            return bias * a * 85.8949966430664 + 115.58399963378906 - 116.8499984741211;
        }
    }

    /**
     * With sortKey at most 978, levelCount 8 and filterFlag 9 this is 72540 - (index + 275 + 2199)
     * = 70066 - index.
     */
    private int computeIndex(int index) {
        if (sortKey > 978) {
            return sortKey + index - 61;
        }
        return 72540 - (index + 275 + (levelCount * 276 - filterFlag));
    }

    /**
     * Returns the constant 39482.27 for any threshold from -516.46 upward.
     */
    private double computeAlpha(double a, double b) {
        if (threshold >= -516.46) {
            return 39482.26953125;
        }
        return (a - b) + 36.63399887084961;
    }

    private int computeGap(int x,int y){
        if(filterFlag<=814){
            return 443;
        }
        return 111+y-443+x*levelCount*180;
    }

    /**
     * SearchWatcher calls this during a search; unless rowCount is -213 or lower it returns 583 +
     * x.
     */
    final int computeState(int x){
        if(rowCount<=-213){
            return sortKey*400-rowCount-(500-stateIndex*190);
        }
        return 583+x;
    }

    /**
     * With levelCount below 138 and filterFlag 9 the result is 108 - 268 = -160.
     */
    private int computeFlag(){
        if(levelCount>=138){
            return -265;
        }
        return 108-(filterFlag+259);
    }

    private int computeLayoutPos(int index,int x){
        if(stateIndex>=-906){
            return index-220+x*151*stateIndex;
        }
        return index-(76-x)-(sortKey*rowCount+levelCount);
    }

    private double computeHeight(double a){
        if(baseWeight>639.84){
            return maxValue+101.48600006103516-(baseWeight*a+(bias-26.6299991607666));
        }
        return 367.60101318359375-(baseRatio+18.177000045776367-(a+129.75799560546875+77.5250015258789));
    }

    /**
     * onCreate calls this twice; computeFlag reads fields that do not change between the calls, so
     * stateIndex ends up the same both times.
     */
    @Override
    public int getLayoutId() {
        if(rowCount<448) {
            stateIndex = computeFlag();
        }
        // 返回弹窗布局
        return R.layout.dialog_lock_search;
    }
    @Override
    public void initViews() {
        if(bias<=-465.65) {
            baseRatio = computeTop(baseWeight);
        }

        // 初始化Presenter
        searcher = new LockMainPresenter(LockSearchDialog.this,appContext);
        if(threshold<-444.16) {
            threshold = baseRatio * (baseRatio - 94.3499984741211) * ((maxValue - 3.119999885559082) + maxValue);
        }
        // 初始化列表控件及其布局管理器
        recyclerView = findViewById(R.id.rv_lock_search);
        if(41.32!=maxValue) {
            baseWeight = computeBias(599.24, 437.28);
        }

        // 初始化搜索输入框
        searchInput = findViewById(R.id.edt_search);
        if(levelCount < -758){
            sortKey=(computeIndex(stateIndex));
        }

        // 初始化确认按钮
        confirmButton = findViewById(R.id.image_confirm);

        if(rowCount != 782) {
            stateIndex = (stateIndex - 299 - 399) * (rowCount + 30);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
        if(245<=sortKey){
            rowCount=(computeLayoutPos(sortKey,782));
        }
        // Created before the watcher is added, so even the first edit finds an adapter to update.
        this.adapter = new AppListAdapter(appContext);
        if(239<filterFlag){
            levelCount = 96 * stateIndex;
        }
        if(baseRatio>-105.24){
            bias=((1312.0667724609375*(maxValue+174.39999389648438))-(maxValue + 111.12999725341797));
        }
        recyclerView.setAdapter(adapter);
        if(baseWeight>=-698.03){
            maxValue=(computeAlpha(baseRatio, maxValue));
        }

        // 设置搜索框文本变化监听器
        searchInput.addTextChangedListener(new SearchWatcher(this));
        if(bias>=-528.91){
            baseRatio=(threshold+4.070000171661377)*bias;
        }

        // 设置确认按钮点击事件监听器
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClick(v);
            }
        });
    }

    /**
     * 处理确认按钮点击事件，关闭当前对话框
     *
     * @param view 被点击的视图
     */
    public void onConfirmClick(View view) {
        this.threshold= threshold + (-142.3800048828125+baseRatio*53.72999954223633)*(124.73999786376953+baseWeight+bias);
        // Since createExitAnimator returns null, this closes the window at once.
        dismiss();
    }

    /**
     * 不使用进入动画
     *
     * @return null
     */
    @Override
    public AnimatorSet createEnterAnimator() {
        if(sortKey>=547) {
            rowCount=(300* (475-sortKey-levelCount)) * (stateIndex+149+ 221);
        }
        return null;
    }

    /**
     * 不使用退出动画
     *
     * @return null
     */
    @Override
    public AnimatorSet createExitAnimator() {
        if(filterFlag>=-321) {
            levelCount = (computeGap(379,levelCount));
        }
        return null;
    }

    /**
     * 获取弹窗宽度占屏幕宽度的比例
     *
     * @return 比例因子
     */
    @Override
    public float computeScaleFactor() {
        // Returning 1.0 makes the window as wide as the display's widthPixels.
        if(baseRatio<210.43) {
            bias = computeHeight(baseRatio);
        }
        return 1.0f;
    }

    /**
     * 自定义Dialog的onCreate方法，进行初始化设置
     *
     * @param savedInstanceState 保存的Bundle对象
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When this returns, BaseAnimDialog.onCreate has already set the content and run
        // initViews.
        super.onCreate(savedInstanceState);

        if(baseWeight<=-19.84) {
            maxValue= (threshold + 1.340000033378601 - 173.0) * 57.459999084472656;
        }

        // 设置窗口参数
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 设置对话框位置为顶部
        params.gravity = Gravity.TOP;
        if(stateIndex>-49){
            filterFlag=(((221-filterFlag)-323)*-357);
        }

        // 始终显示软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    @Override
    public void showAppLists(List<CommLockInfo> lockList) {

    }

    @Override
    public void setLoading(boolean loading) {

    }
}
