/*
 * Bottom-anchored dialog that lets the user pick one value from a single list, with the list
 * chosen by the title passed to the constructor. onCreateDialog builds the view through initView,
 * which puts one list view from HUnYinFragment or XueLiFragment into the ViewPager, depending on
 * which of two title literals matches. Those fragments get this dialog as their CallBackInfo, so a
 * pick comes back through SelectInfo. SelectInfo hands the value and code to the SelectFinish
 * listener and closes the dialog. setSelectFinish has to be called before the user can pick,
 * because SelectInfo calls the listener without a check.
 */
package com.jalnelia.widget;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalnelia.R;
import com.jalnelia.order.adress.AddressListAdapter;
import com.jalnelia.order.adress.DensityUtils;
import com.jalnelia.order.adress.PagerSlidingTabStrip;
import com.jalnelia.order.model.ZiliaoBean;
import com.jalnelia.order.ui.fragment.HUnYinFragment;
import com.jalnelia.order.ui.fragment.XueLiFragment;
import com.jalnelia.order.view.CallBackInfo;
import com.jalnelia.order.view.SelectFinish;

import java.util.ArrayList;
import java.util.List;

public class ZiliaoChoice extends DialogFragment implements CallBackInfo {

    private Context context;
    private View view;
    private TextView titles;
    private LinearLayout contentView;
    private ViewPager viewPager;
    private PagerSlidingTabStrip pagerTab;
    private FrameLayout popBg;
    private Button queding;
    private String name;
    private List<ZiliaoBean.DataBean.MarriageObjsBean> MarryList;
    private List<ZiliaoBean.DataBean.EduObjsBean> XueLiList;

    /**
     * Only one of these two is created per dialog, the one matching the title; the other stays
     * null.
     */
    private HUnYinFragment mUnYinFragment;
    private XueLiFragment mXueLiFragment;
    private SelectFinish mSelectFinish;
    private String defutText;

    public void setSelectFinish(SelectFinish mSelectFinish) {
        this.mSelectFinish = mSelectFinish;
    }


    /**
     * With this constructor the title and both lists stay null, so initView matches neither title
     * and the pager gets no page.
     */
    public ZiliaoChoice() {
    }

    /**
     * Only the list matching the title is ever read, so the other one is never touched.
     */
    public ZiliaoChoice(String neirong, List<ZiliaoBean.DataBean.MarriageObjsBean> list1, List<ZiliaoBean.DataBean.EduObjsBean> list2) {
        this.name = neirong;
        this.MarryList = list1;
        this.XueLiList = list2;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The context has to be set before initView, which inflates the layout and reads strings,
        // colors and sizes through it.
        context = getActivity();
        initView();
        Dialog dialog = new Dialog(context, R.style.CustomDatePickerDialog);
        // The no-title feature has to be requested before setContentView, since a window refuses
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏标题
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Bottom gravity and full width make the window show as a sheet along the lower edge of
        // the screen.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        return dialog;
    }
    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.select_address_pop_layout, null);
        ImageView closeView = (ImageView) view.findViewById(R.id.ivClose);
        titles = (TextView) view.findViewById(R.id.titles);
        contentView = (LinearLayout) view.findViewById(R.id.contentView);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        pagerTab = (PagerSlidingTabStrip) view.findViewById(R.id.pagerTab);
        popBg = (FrameLayout) view.findViewById(R.id.popBg);
        defutText = context.getString(R.string.selset_birthday);
        pagerTab.setTextSize(DensityUtils.sp2px(context, 14));
        pagerTab.setSelectedColor(getResources().getColor(R.color.yello_button));
        pagerTab.setTextColor(getResources().getColor(R.color.regis_account_exist));
        // With a single page the tab strip has nothing to switch between, and the confirm button
        // stays hidden because a pick is completed through SelectInfo instead.
        pagerTab.setVisibility(View.GONE);
        titles.setText(name);
        List<View> pages = new ArrayList<>();
        queding = (Button) view.findViewById(R.id.queding);
        queding.setVisibility(View.GONE);
        // The title is compared against two fixed literals; any other title leaves pages empty, so
        // the pager shows nothing.
        if("\u5a5a\u59fb".equals(name)) {
            pages.clear();
            // Passing this as the callback routes the list's item clicks back to SelectInfo.
            mUnYinFragment = new HUnYinFragment(context, this, MarryList);
            pages.add(mUnYinFragment.getListview());
        } else if("\u5b66\u5386".equals(name)) {
            pages.clear();
            mXueLiFragment = new XueLiFragment(context, this, XueLiList);
            pages.add(mXueLiFragment.getListview());
        }
        viewPager.setAdapter(new AddressListAdapter(pages));

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A tap on the background frame closes the dialog the same way the close icon does.
        popBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * Returns the identifier from committing the given transaction, as DialogFragment.show does.
     */
    public int show(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }
    @Override
    public void SelectInfo(String value, String code) {
        if(name.equals("\u5a5a\u59fb")) {
            mUnYinFragment.setName(value);
            mSelectFinish.finish(value, code);
        } else if(name.equals("\u5b66\u5386")) {
            mXueLiFragment.setName(value);
            mSelectFinish.finish(value, code);
        }
        dismiss();
    }
}
