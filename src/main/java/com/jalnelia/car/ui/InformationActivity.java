/*
 * Screen of tabbed information lists. On start it asks the presenter for the content-type list;
 * when the presenter reports it back, the screen builds one tab and one InformationListFragment
 * per type and pages between them. Each fragment gets its type id in its arguments under
 * information_title_parent_id. Failures show as a short toast, onReNetRefreshData repeats the same
 * request, and the back icon finishes with RESULT_CANCELED.
 */
package com.jalnelia.car.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import butterknife.BindView;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.Viewable;
import com.jalnelia.car.model.InformationContentBean;
import com.jalnelia.car.model.InformationTitleBean;
import com.jalnelia.car.presenter.InformationPresenter;
import com.jalnelia.car.view.InformationView;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.widget.indicatorlayout.MyIndicatorLayout;

import java.util.ArrayList;
import java.util.List;

@Viewable(layout = R.layout.activity_information)
public class InformationActivity extends BaseActivity implements InformationView {

    @BindView(R.id.tab_info)
    MyIndicatorLayout tabInfo;
    /**
     * Parallel lists filled in the same loop, so the title at index i always labels the fragment
     * at index i. The pager adapter reads both by position.
     */
    private List<String> titleList = new ArrayList<>();
    private List<InformationListFragment> fragmentList = new ArrayList<>();
    @BindView(R.id.ac_parent)
    ViewPager vpInfo;
    private InformationPresenter informationPresenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    public void initView() {
        setTitle("新闻资讯");
        hideBottomLine();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        // The presenter gets this activity as its view and is queried with an empty parent id.
        informationPresenter = new InformationPresenter(this);
        //信息分类标题接口
        informationPresenter.getListByParentId("");
    }

    @Override
    public void getInformationTitleSuccess(InformationTitleBean informationTitleBean) {
        // The lists are cleared so that a repeated reply builds a new set of pages instead of
        // appending to the old one.
        fragmentList.clear();
        titleList.clear();
        for (int i = 0; i < informationTitleBean.getData().getContentTypeList().size(); i++) {
            tabInfo.addTab(tabInfo.newTab().setText(informationTitleBean.getData().getContentTypeList().get(i).getTypeName()));
            titleList.add(informationTitleBean.getData().getContentTypeList().get(i).getTypeName());
            InformationListFragment listFragment = new InformationListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("information_title_parent_id",informationTitleBean.getData().getContentTypeList().get(i).getId());
            listFragment.setArguments(bundle);
            fragmentList.add(listFragment);
        }
        // More than four types make the tabs scroll. For example, six types give a scrollable
        // strip, while four or fewer share the width in fixed mode.
        if (titleList.size() > 4) {
            tabInfo.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabInfo.setTabMode(TabLayout.MODE_FIXED);
        }
        // Setting the off-screen limit to the page count keeps every created fragment attached, so
        // pages swiped away keep their views and state.
        vpInfo.setOffscreenPageLimit(titleList.size());
        tabInfo.setupWithViewPager(vpInfo);
        vpInfo.setAdapter(new InfoPageAdapter(getSupportFragmentManager(), titleList, fragmentList));
    }

    @Override
    public void getInformationContentSuccess(InformationContentBean informationContentBean) {

    }

    @Override
    public void onFailed(String message) {
        ToastUtils.showShort(this,message);
    }

    @Override
    public void onReNetRefreshData() {
        informationPresenter.getListByParentId("");
    }

    /**
     * Serves the activity's own title and fragment lists by position; it holds those same list
     * objects, not copies.
     */
    private class InfoPageAdapter extends FragmentPagerAdapter {

        private List<String> title;
        private List<InformationListFragment> fragmentList;

        public InfoPageAdapter(@NonNull FragmentManager fm, List<String> title, List<InformationListFragment> fragmentList) {
            super(fm);
            this.title = title;
            this.fragmentList = fragmentList;
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return title.get(position);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_information;
    }
}
