/*
 * Builds a tabbed FAQ screen with one tab and one AnswerListFragment per question category.
 * initView asks AnswerNewPresenter for the category list. getAnswerTypeSuccess then fills
 * titleList and fragmentList side by side, passing each category's code to its fragment as an
 * argument. It then connects the tab layout and ViewPager through AnswerPageAdapter, which reads
 * both lists by position. A failure shows a toast, and onReNetRefreshData repeats the request.
 */
package com.jalnelia.user.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.user.model.AnswerContentBean;
import com.jalnelia.user.model.AnswerTypeBean;
import com.jalnelia.user.presenter.AnswerNewPresenter;
import com.jalnelia.user.view.AnswerNewView;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.widget.indicatorlayout.MyIndicatorLayout;

import java.util.ArrayList;
import java.util.List;

public class AnswerNewActivity extends BaseActivity implements AnswerNewView {
    @BindView(R.id.tab_info)
    MyIndicatorLayout tabInfo;

    @BindView(R.id.ac_parent)
    ViewPager vpInfo;

    /**
     * Index-aligned with fragmentList: entry i of each list belongs to category i.
     */
    private List<String> titleList;
    private List<AnswerListFragment> fragmentList;
    private AnswerNewPresenter answerNewPresenter;

    /**
     * Both lists exist from construction, so the load callback can clear them without a null
     * check.
     */
    public AnswerNewActivity() {
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_new_answer;
    }

    @Override
    public void initView() {
        setTitle("常见问题");
        hideBottomLine();
        answerNewPresenter = new AnswerNewPresenter(this);
        answerNewPresenter.getAnswerTypeList("");
        showLoadView();
    }

    @OnClick({R.id.iv_back})
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void getAnswerTypeSuccess(AnswerTypeBean answerTypeBean) {
        hideLoadView();
        // Cleared so that a repeated load rebuilds the lists instead of appending to them.
        fragmentList.clear();
        titleList.clear();
        // For each category, a tab is added with its value, the value is saved as a page title,
        // and a fragment receives the category's code under ANSWER_TITLE_PARENT_ID.
        for (int i = 0; i < answerTypeBean.getData().getQuestionAnswerTypeList().size(); i++) {
            tabInfo.addTab(tabInfo.newTab().setText(answerTypeBean.getData().getQuestionAnswerTypeList().get(i).getValue()));
            titleList.add(answerTypeBean.getData().getQuestionAnswerTypeList().get(i).getValue());
            AnswerListFragment answerListFragment = new AnswerListFragment();
            Bundle bundle = new Bundle();
            bundle.putString(AnswerListFragment.ANSWER_TITLE_PARENT_ID, answerTypeBean.getData().getQuestionAnswerTypeList().get(i).getCode());
            answerListFragment.setArguments(bundle);
            fragmentList.add(answerListFragment);
        }
        //小于等于四个fix模式
        //大于四个，scrollable模式，可滚动
        if (titleList.size() > 4) {
            tabInfo.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabInfo.setTabMode(TabLayout.MODE_FIXED);
        }

        // A limit equal to the page count keeps every page's view alive, so swiping back does not
        // rebuild a fragment's list.
        vpInfo.setOffscreenPageLimit(titleList.size());
        tabInfo.setupWithViewPager(vpInfo);
        vpInfo.setAdapter(new AnswerPageAdapter(getSupportFragmentManager(), titleList, fragmentList));
    }

    /**
     * Left empty; each AnswerListFragment fetches its own content.
     */
    @Override
    public void getAnswerContentSuccess(AnswerContentBean answerContentBean) {

    }

    @Override
    public void onFailed(String msg) {
        hideLoadView();
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void onReNetRefreshData() {
        answerNewPresenter.getAnswerTypeList("");
    }

    /**
     * Serves page i as fragmentList's entry i, titled with title's entry i; both lists are the
     * activity's own instances, passed by reference.
     */
    private class AnswerPageAdapter extends FragmentPagerAdapter {
        private List<String> title;
        private List<AnswerListFragment> fragmentList;

        public AnswerPageAdapter(FragmentManager fm, List<String> title, List<AnswerListFragment> fragmentList) {
            super(fm);
            this.title = title;
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title.get(position);
        }
    }
}
