/*
 * Shows a car's pictures as a horizontal gallery that moves one picture at a time, with a tab for
 * each picture group and a "current/total" counter, and lets the user book a viewing by phone
 * number. The car data arrives in the intent as a JSON string and fills imgGroupList and
 * allPicList, which the adapter, the scroll listener and the tab listener all read. Scrolling
 * updates the counter and selects the matching tab, while choosing a tab jumps to that group's
 * first picture. The shared scrollLing flag keeps these two from triggering each other. Booking
 * goes from a bottom sheet through reserationNow to the server and ends in a success dialog or a
 * toast.
 */
package com.jalnelia.car.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.base.Viewable;
import com.jalnelia.car.api.ICarApi;
import com.jalnelia.car.model.BaseResponse;
import com.jalnelia.car.model.CarDetailBean;
import com.jalnelia.car.model.ReservationParameter;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Viewable(layout = R.layout.activity_scan_pic)
public class ScanPicActivity extends BaseActivity {

    /**
     * Intent extra key whose value is the car detail as a JSON string, parsed with Gson in
     * initView.
     */
    public static final String CAR_DETAIL_BEAN = "car_detail_bean";

    @BindView(R.id.tab_pic_type_list)
    TabLayout tabPicTypeList;

    @BindView(R.id.tv_submit_now)
    TextView tvSubmitNow;

    @BindView(R.id.tv_pic_page)
    TextView tvPicPage;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rv_pic_list)
    RecyclerView rvPicList;


    /**
     * Picture count of each group in tab order, filled by initTab.
     */
    List<Integer> sizeList = new ArrayList<>();

    /**
     * Total number of pictures, used as the counter's denominator.
     */
    private int allItems;
    List<CarDetailBean.DataBean.ImgGroup> imgGroupList;

    /**
     * True while the scroll listener is handling a state change, so a tab it selects does not make
     * the tab listener jump back to the group start.
     */
    private boolean scrollLing;
    private ScanPicAdapter mAdapter;
    ArrayList<CarDetailBean.DataBean.CarPicBean> allPicList;
    private CarDetailBean carDetailBean;
    /**
     * Adapter index of the picture on screen; it is reset to 0 before the data loads.
     */
    private int adapterNowPos;

    /**
     * Created on the first booking and reused after that.
     */
    ICarApi carApi;
    private BaseApplication app;

    @Override
    public void initView() {
        setTitle("查看图片");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returned to the caller when the user leaves by the back icon.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        // Kept so that a booking can read the last known location.
        app = (BaseApplication) getApplication();

        //预约看车
        tvSubmitNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ScanPicActivity.this);

                View contentView = LayoutInflater.from(getBaseContext()).inflate(R.layout.dialog_reservation_consultation, null);

                EditText etPhone = (EditText) contentView.findViewById(R.id.et_phone);
                ImageView ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
                TextView tvAppointment = (TextView) contentView.findViewById(R.id.tv_appointment);

                // A logged-in user with a stored telephone gets that number filled in and locked.
                // In every other case the field starts empty and editable.
                boolean isLogin = (boolean) SPUtils.get(getBaseContext(), "isLogin", false);

                if (isLogin) {

                    String phoneNumber = "" + (String) SPUtils.get(getBaseContext(), "telephone", "");
                    if (!TextUtils.isEmpty(phoneNumber)) {

                        etPhone.setEnabled(false);
                        etPhone.setText("" + (String) SPUtils.get(getBaseContext(), "telephone", ""));
                    } else {

                        etPhone.setEnabled(true);
                        etPhone.setText("");
                    }
                } else {

                    etPhone.setEnabled(true);
                    etPhone.setText("");
                }

                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialog.dismiss();
                    }
                });

                tvAppointment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The number must be non-empty and pass isPhoneNumber before anything is
                        // sent. On either failure the sheet stays open.
                        if (TextUtils.isEmpty(etPhone.getText().toString())) {
                            ToastUtils.showShort(getApplicationContext(), "请输入手机号");
                            return;
                        }

                        if (!isPhoneNumber(etPhone.getText().toString())) {
                            ToastUtils.showShort(getApplicationContext(), "请输入正确的手机号");
                            return;
                        }

                        // The sheet closes as soon as the request starts, without waiting for the
                        // server's answer.
                        reserationNow(etPhone.getText().toString());
                        bottomSheetDialog.dismiss();
                    }
                });

                bottomSheetDialog.setContentView(contentView);
                bottomSheetDialog.show();
            }
        });

        adapterNowPos = 0;


        // Without this extra, carDetailBean stays null and no adapter is set, and initTab adds no
        // tabs because imgGroupList is still null.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(CAR_DETAIL_BEAN))
            carDetailBean = new Gson().fromJson(getIntent().getExtras().getString(CAR_DETAIL_BEAN), CarDetailBean.class);

        if (carDetailBean != null && carDetailBean.getData() != null) {
            imgGroupList = carDetailBean.getData().getCarLibImgMap();
            allPicList = carDetailBean.getData().getAllPicList();
            // The counter starts at the first picture, for example "1/7" when there are seven.
            allItems = allPicList.size();
            String s = (adapterNowPos + 1) + "/" + allItems;
            tvPicPage.setText(s);
            // The gallery is set up only when at least one group exists; a non-empty allPicList
            // alone is not enough.
            if (imgGroupList.size() > 0) {

                rvPicList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

                // The snap helper makes each swipe stop on exactly one picture, so the first
                // visible position at rest is the picture on screen.
                PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
                pagerSnapHelper.attachToRecyclerView(rvPicList);
                mAdapter = new ScanPicAdapter(allPicList);
                rvPicList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        // Set on every state change, including the start of a drag, and cleared
                        // only once the scroll comes to rest.
                        scrollLing = true;
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // The page has settled. The counter and tab update once per swipe, not on
                        // every drag.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            adapterNowPos = layoutManager.findFirstVisibleItemPosition();
                            allItems = allPicList.size();
                            String s = (adapterNowPos + 1) + "/" + allItems;
                            tvPicPage.setText(s);
                            // select the tab of the group that contains the current picture
                            int sum = 0;
                            // Group i covers positions from sum minus its size up to sum,
                            // exclusive. With group sizes 3 and 4 and position 5: at i=0 sum is 3,
                            // and 5 is not below 3, so the group is skipped; at i=1 sum is 7, the
                            // range is 3 to 6, and tab 1 is selected.
                            for (int i = 0; i < imgGroupList.size(); i++) {
                                sum += imgGroupList.get(i).getImgPathList().size();
                                if (adapterNowPos < (sum - imgGroupList.get(i).getImgPathList().size()) || adapterNowPos >= sum)
                                    continue;
                                if (!tabPicTypeList.getTabAt(i).isSelected())
                                    tabPicTypeList.getTabAt(i).select();
                            }
                            // Cleared only after the tab is selected, so the onTabSelected call
                            // made by select() still sees true and does not scroll.
                            scrollLing = false;
                        }
                    }
                });
                rvPicList.setAdapter(mAdapter);
            }

        }

        initTab();
    }

    /**
     * Adds one tab per group, in the order of imgGroupList, and links tab selection to the
     * gallery. It does nothing when there are no groups.
     */
    private void initTab() {
        if (imgGroupList != null && imgGroupList.size() > 0) {
            for (CarDetailBean.DataBean.ImgGroup img : imgGroupList) {
                tabPicTypeList.addTab(tabPicTypeList.newTab().setText(img.getTagName()));
                sizeList.add(img.getImgPathList().size());
            }

            // The first tab is selected before the listener is added, so this selection does not
            // move the list.
            tabPicTypeList.getTabAt(0).select();

            tabPicTypeList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (!scrollLing) {
                        // jump to the first picture of the selected group
                        int sum = 0;
                        // sum counts the pictures in all groups before group i, so at the matching
                        // tab it is that group's first position. With sizes 3 and 4, tab 1 scrolls
                        // to position 3 and shows "4/7" when allItems is 7.
                        for (int i = 0; i < imgGroupList.size(); i++) {
                            if (tab.getPosition() == i) {
                                rvPicList.scrollToPosition((sum));
                                String s = (sum + 1) + "/" + allItems;
                                tvPicPage.setText(s);
                            }
                            sum += imgGroupList.get(i).getImgPathList().size();
                        }
                        scrollLing = false;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }


    /**
     * Shows each picture in the given list as one full-width page. It keeps the list object it was
     * given rather than a copy.
     */
    class ScanPicAdapter extends RecyclerView.Adapter<ScanPicAdapter.ScanPicViewHolder> {

        private ArrayList<CarDetailBean.DataBean.CarPicBean> carPicBeanArrayList;

        public ScanPicAdapter(ArrayList<CarDetailBean.DataBean.CarPicBean> allPicList) {
            this.carPicBeanArrayList = allPicList;
        }

        @Override
        public ScanPicViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_scan_pic, viewGroup, false);
            return new ScanPicViewHolder(view);
        }


        @Override
        public void onBindViewHolder(@NonNull ScanPicViewHolder scanPicViewHolder, int i) {

            // Glide loads the picture's URL into the holder's image view, so a recycled holder
            // gets the new picture.
            Glide.with(scanPicViewHolder.itemView.getContext()).load(carPicBeanArrayList.get(i).getPicUrl()).into(scanPicViewHolder.img);
        }

        @Override
        public int getItemCount() {
            return carPicBeanArrayList.size();
        }


        class ScanPicViewHolder extends RecyclerView.ViewHolder {

            private ImageView img;

            public ScanPicViewHolder(@NonNull View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.img_scan_pic);
            }
        }
    }


    /**
     * Sends a viewing booking for this car with the given phone number. It needs carDetailBean and
     * its car data to be present, because the car id is read from them. The name sent is the
     * stored real name, or the phone number when none is stored.
     */
    public void reserationNow(String telephone){


        if (carApi == null)
            carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);

        ReservationParameter reservationParameter = new ReservationParameter();

        reservationParameter.setCarId(carDetailBean.getData().getCarLibObj().getCarId());
        reservationParameter.setTelephone(telephone);

        // The address is sent only when the application holds a location.
        if (app.getaMapLocation()!=null)
            reservationParameter.setAddressGps(app.getaMapLocation().getAddress());

        if (TextUtils.isEmpty((String)SPUtils.get(this,"realName","")))
            reservationParameter.setName(telephone);
        else
            reservationParameter.setName((String)SPUtils.get(this,"realName",""));

        // The request runs on an IO thread and its result is handled on the main thread. Binding
        // to DESTROY stops delivery once the activity is destroyed, so no dialog or toast is shown
        // for a finished screen.
        carApi.reservation(reservationParameter.createRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Only code 1 shows the success dialog. Other codes show the server's
                        // message, and errors tell the user the booking did not go through.
                        if (baseResponse.getCode() == 1){
                            new ReservationSuccessDialog().show(getSupportFragmentManager(),ReservationSuccessDialog.class.getSimpleName());
                        } else {
                            ToastUtils.showShort(getApplicationContext(), baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("starCar","请求失败",e);
                        ToastUtils.showShort(getApplicationContext(), "预约失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public int getLayout() {
        return R.layout.activity_scan_pic;
    }


}
