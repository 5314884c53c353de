// Stand-in for BaseRecyclerViewAdapterHelper 2.x's default load-more footer, built in code:
// three centred captions for loading, failed (tap to retry) and no more data.
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SimpleLoadMoreView extends LoadMoreView {

    private final int loadingId = View.generateViewId();
    private final int failId = View.generateViewId();
    private final int endId = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        FrameLayout root = new FrameLayout(parent.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (40 * parent.getResources().getDisplayMetrics().density)));
        // The loading state is a caption only; the library's default footer also shows a progress
        // spinner.
        root.addView(caption(root, loadingId, "正在加载中..."));
        root.addView(caption(root, failId, "加载失败，请点我重试"));
        root.addView(caption(root, endId, "没有更多数据"));
        return root;
    }

    private TextView caption(ViewGroup root, int id, String text) {
        TextView tv = new TextView(root.getContext());
        tv.setId(id);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setVisibility(View.GONE);
        tv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return tv;
    }

    @Override
    public int getLayoutId() {
        // Gives 0, where the library's default footer names its layout resource; createView is
        // overridden above, so this id is never inflated.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return loadingId;
    }

    @Override
    protected int getLoadFailViewId() {
        return failId;
    }

    @Override
    protected int getLoadEndViewId() {
        return endId;
    }
}
