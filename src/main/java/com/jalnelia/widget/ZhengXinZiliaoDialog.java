/*
 * Builds and shows a dialog that pairs a three-column grid of six document categories with a
 * horizontal strip of instruction cards and a row of six dot indicators, all kept on one selected
 * index. The caller constructs it with an Activity, calls builder() to inflate the views, fill the
 * lists and create the Dialog, and only then calls setCancelable() or show(), which would
 * otherwise hit a null dialog. Tapping a grid cell rewrites the selection flags, redraws the grid,
 * jumps the card strip to the matching card and darkens one dot. When the card strip stops
 * scrolling, the card helper's current position goes back through getfenlei so the grid and dots
 * follow the card.
 */
package com.jalnelia.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.order.adepter.ZhengxinDiaolgAdepter;
import com.jalnelia.order.ui.fragment.ShuoMingInFoBean;
import com.jalnelia.order.ui.fragment.shuomingAdepter;

import java.util.ArrayList;
import java.util.List;

public class ZhengXinZiliaoDialog {

    /**
     * Kept as an Activity because it is used both to inflate the layout and to own the Dialog.
     */
    private Activity context;
    private Dialog dialog;
    /**
     * Default display captured once in the constructor; builder() reads its width to size the
     * dialog background.
     */
    private Display display;
    private ZhengxinDiaolgAdepter mZhengxinDiaolgAdepter;
    private shuomingAdepter mShuomingAdepter;

    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    private RecyclerView myreceyview, myviewpager;
    private LinearLayout lLayout_bg;
    /**
     * Category labels; index i here lines up with inte[i], shuMingList[i] and the i-th dot (one
     * through six), and every index-based method relies on that order.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Selection flags for the grid, one per label, with exactly one 1 after getfenlei runs with an
     * index from 0 to 5; the same list object is handed to the grid adapter's constructor.
     */
    private List<Integer> inte = new ArrayList<>();
    /**
     * Instruction cards shown in the horizontal strip, added in builder() in the same order as the
     * labels.
     */
    private List<ShuoMingInFoBean> shuMingList = new ArrayList<>();
    private TextView name, neirong;
    private CardScaleHelper mCardScaleHelper = null;
    /**
     * Last card position read from the card helper after a scroll settles.
     */
    private int weizhi = 0;
    /**
     * image_back closes the dialog; one to six are the dot indicators, where heidian marks the
     * selected index and yuandianhui the rest.
     */
    private ImageView image_back, one, two, three, four, five, six;

    public ZhengXinZiliaoDialog(Activity context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Only the width of this display is used, in builder(), to set the background width.
        display = windowManager.getDefaultDisplay();
    }

    public ZhengXinZiliaoDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context)
                .inflate(R.layout.zhengxiin_diaolg, null);
        myviewpager = (RecyclerView) view.findViewById(R.id.myviewpager);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        myreceyview = (RecyclerView) view.findViewById(R.id.myreceyview);
        image_back = (ImageView) view.findViewById(R.id.image_back);

        one = (ImageView) view.findViewById(R.id.one);
        two = (ImageView) view.findViewById(R.id.two);
        three = (ImageView) view.findViewById(R.id.three);
        four = (ImageView) view.findViewById(R.id.four);
        five = (ImageView) view.findViewById(R.id.five);
        six = (ImageView) view.findViewById(R.id.six);

        // Must run before the grid adapter is created, because the adapter receives inte and list.
        // getdatas and the card code below only append, so each further builder() call would add
        // another six entries to each list.
        getdatas();
        // Three columns, so the six labels lay out as two rows of three.
        GridLayoutManager mgr = new GridLayoutManager(context, 3);
        myreceyview.setLayoutManager(mgr);
        mZhengxinDiaolgAdepter = new ZhengxinDiaolgAdepter(context, inte);
        mZhengxinDiaolgAdepter.addData(list);
        myreceyview.setAdapter(mZhengxinDiaolgAdepter);
        // Cards are added in label order, so card n explains label n and MoveToPosition(n) shows
        // the card for grid cell n.
        ShuoMingInFoBean shuoming = new ShuoMingInFoBean();
        shuoming.setName("身份证");
        shuoming.setNeirong("1、请上传第二代身份证正反面图片，共计2张\n" +
                "\n" +
                "2、所上传证件信息须与承租人信息保持一致\n" +
                "\n" +
                "3、并确保所传图片信息内容真实有效\n" +
                "\n" +
                "4、请逐页进行拍摄/上传，并确保图片清晰");
        mCardScaleHelper = new CardScaleHelper();
        shuMingList.add(shuoming);
        ShuoMingInFoBean shuoming1 = new ShuoMingInFoBean();
        shuoming1.setName("驾驶证");
        shuoming1.setNeirong("1、所有用户申请租用车辆均为个人或家庭使用\n" +
                "\n" +
                "2、驾驶证准驾车型须为C1及以上\n" +
                "\n" +
                "3、该驾驶证信息需确保状态正常，无不良驾驶\n" +
                "\n" +
                "4、请逐页进行拍摄，并确保照片清晰");
        shuMingList.add(shuoming1);
        ShuoMingInFoBean shuoming2 = new ShuoMingInFoBean();
        shuoming2.setName("央行征信报告");
        shuoming2.setNeirong("1、央行征信报告须与提交人信息保持一致\n" +
                "\n" +
                "2、该央行征信报告须为明细版，非简版\n" +
                "\n" +
                "3、报告须为提交审核时一个月内\n" +
                "\n" +
                "4、如多页面请逐页进行拍摄，并确保清晰\n" + "");
        shuMingList.add(shuoming2);
        ShuoMingInFoBean shuoming3 = new ShuoMingInFoBean();
        shuoming3.setName("银行流水");
        shuoming3.setNeirong("1、银行流水必须为申请人真实有效信息\n" +
                "\n" +
                "2、银行流水资料要求近六个月，加盖银行章\n" +
                "\n" +
                "3、请逐页进行拍摄，并确保照片清晰");
        shuMingList.add(shuoming3);
        ShuoMingInFoBean shuoming4 = new ShuoMingInFoBean();
        shuoming4.setName("房产证/购房合同");
        shuoming4.setNeirong("1、房产证 / 购房合同所属人须为申请人或配偶所有\n" +
                "\n" +
                "2、房产证须为可销售的商品房,不能为小产权或者自建房\n" +
                "\n" +
                "3、已签购房合同未取得房产证， 提供房管局备案的《商品房买卖合同》\n" +
                "\n" +
                "4、如多页面请逐页进行拍摄，确保清晰");
        shuMingList.add(shuoming4);
        ShuoMingInFoBean shuoming5 = new ShuoMingInFoBean();
        shuoming5.setName("其他证明材料");
        shuoming5.setNeirong("1、补充其他资料将有助于提高信审\n" +
                "\n" +
                "2、其他征信材料须与申请人信息保持一致\n" +
                "\n" +
                "3、如多页面请逐页进行拍摄，确保清晰");
        shuMingList.add(shuoming5);
        mShuomingAdepter = new shuomingAdepter(context);
        mShuomingAdepter.addData(shuMingList);
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        myviewpager.setLayoutManager(mLayoutManager);
        myviewpager.setAdapter(mShuomingAdepter);
        // Starts on card 0, matching the initial flags from getdatas, where only index 0 is 1.
        mCardScaleHelper.setCurrentItemPos(0);
        mCardScaleHelper.attachToRecyclerView(myviewpager);

        mZhengxinDiaolgAdepter.setOnItemClickListener(new ZhengxinDiaolgAdepter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The tapped cell's position is the new selected index; for example, position 2
                // gives flags [0,0,1,0,0,0] and darkens dot three. The grid is then redrawn so its
                // highlight follows the flags.
                getfenlei(list.size(), position);
                mZhengxinDiaolgAdepter.notifyDataSetChanged();

                // Picks the card by comparing the tapped label, not the position. Each label maps
                // to its own index in list, so tapping the third cell scrolls to card 2. A label
                // that matched none would leave the strip where it is.
                if (list.get(position).equals("驾驶证")) {
                    MoveToPosition(mLayoutManager, 1);
                    one.setImageResource(R.drawable.yuandianhui);
                    two.setImageResource(R.drawable.heidian);
                    three.setImageResource(R.drawable.yuandianhui);
                    four.setImageResource(R.drawable.yuandianhui);
                    five.setImageResource(R.drawable.yuandianhui);
                    six.setImageResource(R.drawable.yuandianhui);

                } else if (list.get(position).equals("央行征信报告")) {
                    MoveToPosition(mLayoutManager, 2);
                    one.setImageResource(R.drawable.yuandianhui);
                    two.setImageResource(R.drawable.yuandianhui);
                    three.setImageResource(R.drawable.heidian);
                    four.setImageResource(R.drawable.yuandianhui);
                    five.setImageResource(R.drawable.yuandianhui);
                    six.setImageResource(R.drawable.yuandianhui);

                } else if (list.get(position).equals("银行流水")) {
                    MoveToPosition(mLayoutManager, 3);
                    one.setImageResource(R.drawable.yuandianhui);
                    two.setImageResource(R.drawable.yuandianhui);
                    three.setImageResource(R.drawable.yuandianhui);
                    four.setImageResource(R.drawable.heidian);
                    five.setImageResource(R.drawable.yuandianhui);
                    six.setImageResource(R.drawable.yuandianhui);

                } else if (list.get(position).equals("其他证明材料")) {
                    MoveToPosition(mLayoutManager, 5);
                    one.setImageResource(R.drawable.yuandianhui);
                    two.setImageResource(R.drawable.yuandianhui);
                    three.setImageResource(R.drawable.yuandianhui);
                    four.setImageResource(R.drawable.yuandianhui);
                    five.setImageResource(R.drawable.yuandianhui);
                    six.setImageResource(R.drawable.heidian);

                } else if (list.get(position).equals("房产证/购房合同")) {
                    MoveToPosition(mLayoutManager, 4);
                    one.setImageResource(R.drawable.yuandianhui);
                    two.setImageResource(R.drawable.yuandianhui);
                    three.setImageResource(R.drawable.yuandianhui);
                    four.setImageResource(R.drawable.yuandianhui);
                    five.setImageResource(R.drawable.heidian);
                    six.setImageResource(R.drawable.yuandianhui);

                } else if (list.get(position).equals("身份证")) {
                    MoveToPosition(mLayoutManager, 0);
                    one.setImageResource(R.drawable.heidian);
                    two.setImageResource(R.drawable.yuandianhui);
                    three.setImageResource(R.drawable.yuandianhui);
                    four.setImageResource(R.drawable.yuandianhui);
                    five.setImageResource(R.drawable.yuandianhui);
                    six.setImageResource(R.drawable.yuandianhui);

                }
            }
        });
        myviewpager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once scrolling has fully stopped, so intermediate positions during a
                // drag or fling do not flip the selection.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int[] range = new int[2];
                    RecyclerView.LayoutManager lmanager = recyclerView.getLayoutManager();

                    // range stays {0,0} unless the manager is a LinearLayoutManager; it is used
                    // only for the log line.
                    if (lmanager instanceof LinearLayoutManager) {
                        range = findRangeLinear((LinearLayoutManager) lmanager);

                    }
                    Log.d("LOG", "range:" + range[0] + "to" + range[1]);
                    // The card helper's current card counts as the current one.
                    weizhi = mCardScaleHelper.getCurrentItemPos();
                    // Syncs the grid flags and dots to the card the helper reports, so swiping the
                    // strip to card 4 selects grid cell 4 and darkens dot five.
                    getfenlei(list.size(), weizhi);
                    mZhengxinDiaolgAdepter.notifyDataSetChanged();
                }
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // The back image is wired after the dialog exists, because its click handler dismisses
        // that dialog.
        dialog.setContentView(view);
        image_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.95), LinearLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * Fills labels and flags in matching order, with index 0 selected at first; called from
     * builder() before the grid adapter is built.
     */
    public void getdatas() {
        list.add("身份证");
        list.add("驾驶证");
        list.add("央行征信报告");
        list.add("银行流水");
        list.add("房产证/购房合同");
        list.add("其他证明材料");
        inte.add(1);
        inte.add(0);
        inte.add(0);
        inte.add(0);
        inte.add(0);
        inte.add(0);
    }

    /**
     * Returns this for chaining; valid only after builder() has created the dialog.
     */
    public ZhengXinZiliaoDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }


    /**
     * Returns the first and last visible adapter positions; either can be RecyclerView.NO_POSITION
     * (-1) when no item is visible.
     */
    private int[] findRangeLinear(LinearLayoutManager lmanager) {
        int first = lmanager.findFirstVisibleItemPosition();
        int last = lmanager.findLastVisibleItemPosition();
        return new int[]{first, last};
    }


    /**
     * 设置布局
     */
    private void setLayout() {
        if (!showTitle && !showMsg) {

        }

        if (showTitle && showMsg) {

        }

        if (!showPosBtn && !showNegBtn) {

        }

        if (showPosBtn && showNegBtn) {

        }

        if (showPosBtn && !showNegBtn) {

        }

        if (!showPosBtn && showNegBtn) {

        }
    }

    /**
     * setLayout runs before every show; requires builder() to have run first.
     */
    public void show() {
        setLayout();
        dialog.show();
    }

    /**
     * Rebuilds inte in place (clear, then refill) rather than replacing the list, so the list
     * object given to the grid adapter stays the same one; callers redraw the grid afterwards.
     * size is the label count and position the selected index. A position outside 0 to size-1
     * leaves every flag 0 and matches no dot branch, so the dots keep their previous images.
     */
    public void getfenlei(int size, int position) {
        // Clearing first keeps the flag count equal to size even if a previous call used a
        // different size.
        inte.clear();
        for (int i = 0; i < size; i++) {
            if (i == position) {
                inte.add(1);
            } else {
                inte.add(0);
            }
        }
        // Darkens only the dot at position and greys the other five; only positions 0 to 5 have a
        // branch.
        if (position == 0) {
            one.setImageResource(R.drawable.heidian);
            two.setImageResource(R.drawable.yuandianhui);
            three.setImageResource(R.drawable.yuandianhui);
            four.setImageResource(R.drawable.yuandianhui);
            five.setImageResource(R.drawable.yuandianhui);
            six.setImageResource(R.drawable.yuandianhui);

        } else if (position == 1) {
            one.setImageResource(R.drawable.yuandianhui);
            two.setImageResource(R.drawable.heidian);
            three.setImageResource(R.drawable.yuandianhui);
            four.setImageResource(R.drawable.yuandianhui);
            five.setImageResource(R.drawable.yuandianhui);
            six.setImageResource(R.drawable.yuandianhui);
        } else if (position == 2) {
            one.setImageResource(R.drawable.yuandianhui);
            two.setImageResource(R.drawable.yuandianhui);
            three.setImageResource(R.drawable.heidian);
            four.setImageResource(R.drawable.yuandianhui);
            five.setImageResource(R.drawable.yuandianhui);
            six.setImageResource(R.drawable.yuandianhui);
        } else if (position == 3) {
            one.setImageResource(R.drawable.yuandianhui);
            two.setImageResource(R.drawable.yuandianhui);
            three.setImageResource(R.drawable.yuandianhui);
            four.setImageResource(R.drawable.heidian);
            five.setImageResource(R.drawable.yuandianhui);
            six.setImageResource(R.drawable.yuandianhui);
        } else if (position == 4) {
            one.setImageResource(R.drawable.yuandianhui);
            two.setImageResource(R.drawable.yuandianhui);
            three.setImageResource(R.drawable.yuandianhui);
            four.setImageResource(R.drawable.yuandianhui);
            five.setImageResource(R.drawable.heidian);
            six.setImageResource(R.drawable.yuandianhui);
        } else if (position == 5) {
            one.setImageResource(R.drawable.yuandianhui);
            two.setImageResource(R.drawable.yuandianhui);
            three.setImageResource(R.drawable.yuandianhui);
            four.setImageResource(R.drawable.yuandianhui);
            five.setImageResource(R.drawable.yuandianhui);
            six.setImageResource(R.drawable.heidian);
        }
    }

    /**
     * Jumps without animation so item n's start sits at the start edge with zero offset, then sets
     * the manager to lay out its items starting from the end. Static, so it works on whatever
     * manager is passed, not only this dialog's strip.
     */
    public static void MoveToPosition(LinearLayoutManager manager, int n) {
        manager.scrollToPositionWithOffset(n, 0);
        manager.setStackFromEnd(true);
    }

}
