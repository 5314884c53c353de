/*
 * Shows one category of uploaded images, picked by the name given to the constructor, in a dialog
 * that is 95% of the screen width. builder() loads the comma-joined paths stored via SPUtils under
 * that category's key, then shows them in a horizontal pager scaled by CardScaleHelper with a dot
 * indicator driven by mlist. When the pager comes to rest, weizhi and the dots are updated; the
 * delete button removes the current image, saves the joined list back and posts a MessageEvent.
 * builder() must run before setback, cencle, addimage, setCancelable or show, because they use the
 * views and the dialog it creates.
 */
package com.jalnelia.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.order.adepter.TuPianAdepter;
import com.jalnelia.order.adepter.YuandianAdepter;
import com.jalnelia.order.model.MessageEvent;
import com.jalnelia.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传征信的大图弹窗
 */

public class UpZhengXInDialog {

    private Context context;
    /**
     * Image paths for the pager. builder() replaces it with the stored list whenever the name
     * matches a known category.
     */
    private List<String> list;
    private Dialog dialog;
    private Display display;
    private RelativeLayout re_shangchu,re_add;
    private ImageView image_back;
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    private LinearLayout lLayout_bg;
    private RecyclerView mybanner,zhishiqi;
    private CardScaleHelper mCardScaleHelper = null;
    /**
     * Starts at -1 so the first position read never equals it.
     */
    private int mLastPos = -1;
    private String imageadress,name;
    private TuPianAdepter mTuPianAdepter;
    /**
     * Index of the page the user last settled on. It is read by the delete handler and may equal
     * list.size() after the last page is deleted.
     */
    private int weizhi = 0;
    /**
     * One flag per image for the dot indicator, where 1 marks the current page. getfenlei refills
     * this same list object in place.
     */
    private List<Integer> mlist = new ArrayList<>();
    private YuandianAdepter mYuandianAdepter;
    private List<String> listimage = new ArrayList<>();
    private boolean tuichu = false;

    /**
     * The default display is kept so builder() can size the dialog to 95% of the screen width.
     */
    public UpZhengXInDialog(Context context,List<String> list,String name) {
        this.context = context;
        this.list = list;
        this.name = name;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public UpZhengXInDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.zhengxin_image_layout, null);
        //获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        re_shangchu = (RelativeLayout) view.findViewById(R.id.re_shangchu);
        re_add = (RelativeLayout) view.findViewById(R.id.re_add);
        image_back = (ImageView) view.findViewById(R.id.image_back);
        mybanner = view.findViewById(R.id.mybanner);
        zhishiqi = view.findViewById(R.id.zhishiqi);

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        LinearLayoutManager gridyuandian = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        mTuPianAdepter = new TuPianAdepter(context);
        mTuPianAdepter.notifyDataSetChanged();
        // Each recognised name maps to its own storage key, and the same mapping is used when
        // saving. If the name matches none of them, the list passed to the constructor is kept.
        // Example: a stored "a.jpg,b.jpg" becomes two entries. An empty stored string splits into
        // one empty entry.
        if (name.equals("驾驶证")) {
            mTuPianAdepter = new TuPianAdepter(context);
            mTuPianAdepter.notifyDataSetChanged();
            String url = (String) SPUtils.get(context, "xiangce","");
            String [] asdf = url.split(",");
            list = new ArrayList<>();
            for(int i = 0; i < asdf.length; i++){
                list.add(asdf[i]);
            }
        }else if (name.equals("征信报告")){
            mTuPianAdepter = new TuPianAdepter(context);
            mTuPianAdepter.notifyDataSetChanged();
            String url = (String) SPUtils.get(context, "zhengxin","");
            String [] asdf = url.split(",");
            list = new ArrayList<>();
            for(int i = 0; i < asdf.length; i++){
                list.add(asdf[i]);
            }
        }else if (name.equals("银行流水")){
            mTuPianAdepter = new TuPianAdepter(context);
            mTuPianAdepter.notifyDataSetChanged();
            String url = (String) SPUtils.get(context, "liushui","");
            String [] asdf = url.split(",");
            list = new ArrayList<>();
            for(int i = 0; i < asdf.length; i++){
                list.add(asdf[i]);
            }
        }else if (name.equals("房产证")){
            mTuPianAdepter = new TuPianAdepter(context);
            mTuPianAdepter.notifyDataSetChanged();
            String url = (String) SPUtils.get(context, "fangchan","");
            String [] asdf = url.split(",");
            list = new ArrayList<>();
            for(int i = 0; i < asdf.length; i++){
                list.add(asdf[i]);
            }
        }else if (name.equals("其他")){
            mTuPianAdepter = new TuPianAdepter(context);
            mTuPianAdepter.notifyDataSetChanged();
            String url = (String) SPUtils.get(context, "qita","");
            String [] asdf = url.split(",");
            list = new ArrayList<>();
            for(int i = 0; i < asdf.length; i++){
                list.add(asdf[i]);
            }
        }else if (name.equals("身份证")){
            mTuPianAdepter = new TuPianAdepter(context);
            mTuPianAdepter.notifyDataSetChanged();
            String url = (String) SPUtils.get(context, "shengengzheng","");
            String [] asdf = url.split(",");
            list = new ArrayList<>();
            for(int i = 0; i < asdf.length; i++){
                list.add(asdf[i]);
            }
        }

        mTuPianAdepter.notifyDataSetChanged();
        mTuPianAdepter.addData(list);
        mybanner.setLayoutManager(gridLayoutManager);
        mCardScaleHelper = new CardScaleHelper();
        mybanner.setAdapter(mTuPianAdepter);
        mCardScaleHelper.setCurrentItemPos(0);
        // The helper is attached after the adapter is set and its start position is set to 0, so
        // paging begins at the first image.
        mCardScaleHelper.attachToRecyclerView(mybanner);

        // Builds the starting dot flags. For three images, mlist becomes [1,0,0].
        if (list != null && list.size() > 0){
            for (int i = 0; i < list.size(); i++){
                if (i == 0){
                    mlist.add(1);
                }else {
                    mlist.add(0);
                }
            }
        }
        mYuandianAdepter = new YuandianAdepter(context,mlist);
        mYuandianAdepter.addData(list);
        mYuandianAdepter.notifyDataSetChanged();
        zhishiqi.setLayoutManager(gridyuandian);
        zhishiqi.setAdapter(mYuandianAdepter);
        mTuPianAdepter.notifyDataSetChanged();
        // Only the settled state is handled, so the dots change once per swipe rather than on
        // every scroll frame.
        mybanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The indicator only updates once the pager settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int[] pos = new int[2];
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        //这里我是用的LinearlayoutManager 不同的布局需要用不同的layoutmanager 来获取当前显示的一个或多个view
                        pos = findRangeLinear((LinearLayoutManager) layoutManager);
                    }
                    // The visible range is only logged. The current page comes from the card
                    // helper below.
                    Log.d("LOG", "range:" + pos[0] + "to" + pos[1]);
                    // The card helper's current item is taken as the current page.
                    weizhi = mCardScaleHelper.getCurrentItemPos();
                    getfenlei(list.size(),weizhi);
                    mYuandianAdepter.notifyDataSetChanged();

                }
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        //删除图片操作
        re_shangchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This case covers the index left past the end by an earlier delete of the last
                // page. Example: with three images and weizhi 2, the else branch removes index 2,
                // leaving size 2 and weizhi 2. The next delete hits this branch, steps back to 1
                // and removes that image.
                if (weizhi == list.size()){
                    weizhi = weizhi - 1;
                    imageadress = list.get(weizhi);
                    list.remove(weizhi);
                    //刷新轮播图的状态显示adpter
                    getfenlei(list.size(),weizhi);
                    mYuandianAdepter.notifyDataSetChanged();
                    Log.e("weizhis",""+weizhi+"bcs");
                }else {
                    imageadress = list.get(weizhi);
                    list.remove(weizhi);
                    //刷新轮播图的状态显示adpter
                    getfenlei(list.size(),weizhi);
                    mYuandianAdepter.notifyDataSetChanged();
                    Log.e("zhengchangweizhis",""+weizhi);
                }
                //刷新轮播图的adpter
                mTuPianAdepter.notifyDataSetChanged();
                mYuandianAdepter.notifyDataSetChanged();

                // Rejoins the remaining paths and strips the one trailing comma. For example,
                // ["a","b"] gives "a,b," and then "a,b", while an empty list stays "".
                String url = "";
                //再次遍历图片
                for(int i = 0; i < list.size(); i++){
                    url  = url + list.get(i) + ",";
                }
                if(!TextUtils.isEmpty(url) && url.substring(url.length()-1, url.length()).equals(",")){
                    url = url.substring(0,url.length()-1).toString();
                }
                // The key and event name match the ones used in builder(). Subscribers get a
                // MessageEvent carrying the category name and "jc".
                if (name.equals("驾驶证")){
                    //设置缓存数据
                    SPUtils.put(context, "xiangce",url);
                    EventBus.getDefault().post(new MessageEvent("驾驶证","jc"));
                }else if (name.equals("征信报告")){
                    SPUtils.put(context, "zhengxin",url);
                    EventBus.getDefault().post(new MessageEvent("征信报告","jc"));
                }else if (name.equals("银行流水")){
                    Log.e("imageurl",url);
                    SPUtils.put(context, "liushui",url);
                    EventBus.getDefault().post(new MessageEvent("银行流水","jc"));
                }else if (name.equals("房产证")){
                    SPUtils.put(context, "fangchan",url);
                    EventBus.getDefault().post(new MessageEvent("房产证","jc"));
                }else if (name.equals("其他")){
                    SPUtils.put(context, "qita",url);
                    EventBus.getDefault().post(new MessageEvent("其他","jc"));
                }else if (name.equals("身份证")){
                    SPUtils.put(context, "shengengzheng",url);
                    EventBus.getDefault().post(new MessageEvent("身份证","jc"));
                }
                //删除图片成功返回上个界面标志
                if (list.size() == 0){
                    mTuPianAdepter.notifyDataSetChanged();
                    dialog.dismiss();
                    tuichu =true;
                }
            }
        });
        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.95), LinearLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * The back button saves the current list under the category key before calling the caller's
     * listener and closing. The joined string keeps its trailing comma, as in "a,b,". Java's split
     * drops trailing empty strings, so builder() reads it back as two entries.
     */
    public UpZhengXInDialog setback(final View.OnClickListener listener){
        image_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //存储图片路径
                String url = "";
                for(int i = 0; i < list.size(); i++){
                    url  = url + list.get(i) + ",";
                }
                Log.e("xiangce",""+url);
                if (name.equals("驾驶证")){
                    //设置缓存数据
                    SPUtils.put(context, "xiangce",url);
                }else if (name.equals("征信报告")){
                    SPUtils.put(context, "zhengxin",url);
                }else if (name.equals("银行流水")){
                    SPUtils.put(context, "liushui",url);
                }else if (name.equals("房产证")){
                    SPUtils.put(context, "fangchan",url);
                }else if (name.equals("其他")){
                    SPUtils.put(context, "qita",url);
                }else if (name.equals("身份证")){
                    SPUtils.put(context, "shengengzheng",url);
                }
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }
    /**
     * 取消按钮
     */

    public UpZhengXInDialog cencle(final View.OnClickListener listener){
        // This replaces the delete handler that builder() put on the same view. After calling
        // this, tapping it runs only the caller's listener and closes the dialog.
        re_shangchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }
    /**
     * 添加图片操作
     */
    public UpZhengXInDialog addimage(final View.OnClickListener listener){
        // The caller's listener runs before the dialog closes.
        re_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }
    /**
     * 浏览图片
     */
        private void notifyBackgroundChange() {
            // Returns early when the helper's position has not changed since the last call.
            // Otherwise it records the new position and that image's path.
            if (mLastPos == mCardScaleHelper.getCurrentItemPos()) {
                return;
            }
            mLastPos = mCardScaleHelper.getCurrentItemPos();

            if (mLastPos > list.size()){
                mLastPos = mLastPos - 1;
            }
            imageadress = list.get(mLastPos);
            Log.e("mLastPos",""+mLastPos);
    }


    /**
     * Must be called after builder(), which creates the dialog.
     */
    public UpZhengXInDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    private void setLayout() {
        if (!showTitle && !showMsg) {
        }

        if (showTitle) {
        }

        if (showMsg) {
        }

        if (showPosBtn && showNegBtn) {
        }

        if (showPosBtn && !showNegBtn) {
        }

        if (!showPosBtn && showNegBtn) {
        }

    }

    /**
     * Requires builder() to have run first, since dialog is created there.
     */
    public void show() {
        setLayout();
        dialog.show();
    }
    //获取当前显示的首个view的状态
    private int[] findRangeLinear(LinearLayoutManager mLayoutManager) {
        int[] range = new int[2];
        range[0] = mLayoutManager.findFirstVisibleItemPosition();
        range[1] = mLayoutManager.findLastVisibleItemPosition();
        return range;
    }
    /**
     * Takes the smallest of the first positions and the largest of the last positions. Both arrays
     * must be non-empty. Example: first [3,1] and last [4,6] give [1,6].
     */
    private int[] findRange(int[] first, int[] last) {
        int[] range = new int[2];

        int min = first[0];
        for (int i = 1; i < first.length; i++) {
            if (min > first[i]) {
                min = first[i];
            }
        }
        range[0] = min;

        int max = last[0];
        for (int i = 1; i < last.length; i++) {
            if (max < last[i]) {
                max = last[i];
            }
        }
        range[1] = max;

        return range;

    }
    /**
     * Rebuilds the dot flags in place so the adapter holding mlist sees the change after
     * notifyDataSetChanged. Example: count 3 and position 1 give [0,1,0], and a position at or
     * past count gives all zeros.
     */
    public void getfenlei(int count, int position){
        mlist.clear();
        for (int i = 0; i < count; i++){
            if (i == position){
                mlist.add(1);
            }else {
                mlist.add(0);
            }
        }
    }
}
