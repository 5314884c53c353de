/*
 * Shows a screen with a top image handed to a DampView and two tabs, each paired with its own
 * inflated page in a ViewPager. initView builds a title list and a view list in step, adds the
 * tabs and picks the tab mode from the title count. It then gives both lists to a PagerAdapter
 * that pages over the already inflated views, and ties the indicator to the pager. The status bar
 * is made transparent with dark icons, and the back button finishes the activity.
 */
package com.jalnelia.user.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.utils.StatusUtil;
import com.jalnelia.widget.DampView;
import com.jalnelia.widget.ViewPagerForScrollView;
import com.jalnelia.widget.indicatorlayout.MyIndicatorLayout;

import java.util.ArrayList;
import java.util.List;

public class IdInformationNewActivity extends BaseActivity {

    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.damp_view)
    DampView dampView;
    @BindView(R.id.tab_info)
    MyIndicatorLayout tabInfo;
    @BindView(R.id.viewPager)
    ViewPagerForScrollView viewPager;
    private List<String> titleList;
    private List<View> viewList;


    @Override
    public void initView() {
        dampView.setImageView(ivTopBg);
        titleList = new ArrayList<>();
        viewList = new ArrayList<>();

        titleList.add("网站运营主体");
        titleList.add("业务运营主体");

        // Inflated with a null parent, so both views stay detached until the adapter adds them to
        // the pager's container.
        View viewWeb = getLayoutInflater().inflate(R.layout.view_web_operation, null);
        View viewService = getLayoutInflater().inflate(R.layout.view_service_operation, null);

        viewList.add(viewWeb);
        viewList.add(viewService);

        tabInfo.addTab(tabInfo.newTab().setText(titleList.get(0)));
        tabInfo.addTab(tabInfo.newTab().setText(titleList.get(1)));

        //固定tabLayout的宽度
        if (titleList.size() > 4) {
            // Reached only with more than four titles; with the two added above, fixed mode is
            // always used.
            tabInfo.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabInfo.setTabMode(TabLayout.MODE_FIXED);
        }

        // Titles and views are passed as parallel lists. Page i takes its title from titleList at
        // index i, while the page count comes from viewList, so both lists must keep the same
        // length.
        MyViewAdapter adapter = new MyViewAdapter(titleList, viewList);
        viewPager.setAdapter(adapter);

        //绑定ViewPager
        tabInfo.setupWithViewPager(viewPager, true);
        //支持添加TabItem
        tabInfo.setTabsFromPagerAdapter(adapter);
    }

    /**
     * Pages over a fixed list of views built in advance. The page object returned for each
     * position is the view itself, which is why isViewFromObject compares by identity.
     */
    private class MyViewAdapter extends PagerAdapter {

        private List<String> mTitleList;
        private List<View> mViewList;

        public MyViewAdapter(List<String> mTitleList, List<View> mViewList) {
            this.mTitleList = mTitleList;
            this.mViewList = mViewList;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds and returns the same stored instance, so a page is never rebuilt. destroyItem
            // only detaches it from the container and leaves it in the list for the next
            // instantiateItem.
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViewList.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }
    }

    @Override
    protected void setStatusColor() {
        //设置状态栏透明
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00FFFFFF"));
    }

    @Override
    protected void setSystemInvadeBlack() {
        //第一个true是切换为黑色字体，第二个参数是是否全透明
        StatusUtil.setSystemStatus(this, true, false);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_id_information_new;
    }

    @OnClick(R.id.iv_back)
    public void onViewClick(View v) {
        // Only the back button is routed here, so any other id does nothing.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
