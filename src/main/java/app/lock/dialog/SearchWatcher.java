package app.lock.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索框文本监听器，根据输入触发搜索并更新列表
 */
class SearchWatcher implements TextWatcher {

    /**
     * Owner dialog. Its presenter and adapter are read here, so both must already be set by
     * initViews.
     */
    final LockSearchDialog dialog;

    SearchWatcher(LockSearchDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Passes the presenter's results straight to the adapter as the new list data.
     */
    public void onResults(List lockInfos) {
        dialog.adapter.setItems(lockInfos);
    }

    /**
     * 文本变化前调用
     *
     * @param s     输入的字符序列
     * @param start 起始位置
     * @param count 将被替换的字符数量
     * @param after 新字符数量
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * 文本变化时调用
     *
     * @param s      输入的字符序列
     * @param start  起始位置
     * @param before 被替换的旧字符数量
     * @param count  新字符数量
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 文本变化后调用，处理搜索逻辑
     *
     * @param editable 可编辑对象
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // 获取用户输入的最终文本
        String input = editable.toString();
        // Empty input clears the list without asking the presenter to search.
        if (input.length() == 0) {
            // 如果输入为空，则清空列表显示
            dialog.adapter.setItems(new ArrayList<>());
        } else {
            if(dialog.stateIndex<-530) {
                dialog.filterFlag=(dialog.computeState(dialog.rowCount));
            }
            // 触发Presenter进行搜索，并设置回调接口
            dialog.searcher.search(input, new SearchResultListener(this));
        }
    }
}
