/*
 * Shows a full-screen dialog with two lists: provinces, fetched when the view is created, and the
 * cities of whichever province is tapped. Both lists come from the same signed endpoint and differ
 * only in the request fields. Each response must have code 1 and a non-empty list before it fills
 * a list; otherwise a toast is shown. Rows are sorted by first pinyin letter and given section
 * labels through SectionDecoration, whose label list lines up index by index with the data list.
 * Tapping a province stores its name and fetches its cities, which then slide in from the right,
 * and tapping a city closes the dialog.
 */
package com.jalnelia.car.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalnelia.R;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.car.api.ICarApi;
import com.jalnelia.car.model.ProvinceAndCityBean;
import com.jalnelia.car.model.ProvinceAndCityRequestBody;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.GreatBodyUtil;
import com.jalnelia.utils.StatusUtil;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.widget.NameBean;
import com.jalnelia.widget.SectionDecoration;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.RequestBody;

public class ChooseCarCountryAndCityDialog extends DialogFragment {
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    private Unbinder unbinder;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    private ChoiceCarProvinceAdapter choiceCarProvinceAdapter;
    private ChoiceCarCityAdapter choiceCarCityAdapter;
    private SectionDecoration brandDecoration;
    /**
     * Section labels for the province list, one per row of provinceDatas at the same index.
     */
    private List<NameBean> provinceNames;
    /**
     * Section labels for the city list, rebuilt on each city load so there is one per row of
     * cityDatas.
     */
    private List<NameBean> cityNames;
    /**
     * Sorted copy of the last province response. The click listener maps a tapped position into
     * this list, so it relies on the adapter showing these rows in this order.
     */
    private List<ProvinceAndCityBean.DataBean> provinceDatas=new ArrayList<>();
    private List<ProvinceAndCityBean.DataBean> cityDatas = new ArrayList<>();
    private ICarApi api;

    /**
     * Handles of the in-flight requests. A new request of the same kind disposes the older one,
     * and both are disposed when the view is destroyed.
     */
    private Disposable provinceDisposable, cityDisposable;

    /**
     * Name of the last tapped province, used as the section label of every city row.
     */
    private String provinceName;

    /**
     * Sent with every request. Set it before the dialog's view is created, because the province
     * request goes out from onCreateView.
     */
    private String orderType;

    /**
     * Host callback taken from the context in onAttach and handed to both adapters.
     */
    private ChoiceCityInter inter;

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_country_city, container, false);
        // Removes the title bar and clears the window background, so only the inflated layout is
        // drawn. The feature request has to come before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        unbinder = ButterKnife.bind(this, view);
        choiceCarProvinceAdapter = new ChoiceCarProvinceAdapter();
        choiceCarCityAdapter = new ChoiceCarCityAdapter();


        provinceNames = new ArrayList<>();
        cityNames = new ArrayList<>();

        // inter is already set here because onAttach runs before onCreateView.
        choiceCarProvinceAdapter.setChoiceCityInter(inter);
        choiceCarCityAdapter.setChoiceCityInter(inter);


        api = HttpHelper.getInstance().withSign().create(ICarApi.class);
        // The request with an empty father code and cityShort "1" is the one whose response fills
        // the province list.
        getProvinceData("", "1", "1");


        return view;
    }

    /**
     * Builds the request body from the given fields plus orderType, runs it on the io scheduler
     * and handles the result on the main thread. A null response, a code other than 1, or an empty
     * list each ends in a toast and leaves the lists unchanged. A code 1 response whose data is
     * null ends silently.
     */
    public void getProvinceData(String father, String cityShort, String isBrandCty) {
        ProvinceAndCityRequestBody requestBody1 = new ProvinceAndCityRequestBody();
        requestBody1.setCityCodeFather(father);
        requestBody1.setCityShort(cityShort);
        requestBody1.setIsBrandCity(isBrandCty);
        requestBody1.setOrderType(orderType);
        RequestBody requestBody = GreatBodyUtil.greatBody(requestBody1);
        api.getProvinecAndCityData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProvinceAndCityBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Dropping an earlier unfinished province request means only the newest
                        // response can reach initRvProvince.
                        if (provinceDisposable != null && !provinceDisposable.isDisposed()) {
                            provinceDisposable.dispose();
                        }
                        provinceDisposable = d;
                    }

                    @Override
                    public void onNext(ProvinceAndCityBean provinceAndCityBean) {
                        if (provinceAndCityBean != null) {
                            if (provinceAndCityBean.getCode() == 1) {
                                if (provinceAndCityBean.getData() != null) {
                                    List<ProvinceAndCityBean.DataBean> data = provinceAndCityBean.getData();
                                    if (data.size() > 0) {
                                        initRvProvince(data);
                                    } else {
                                        ToastUtils.showShort(getContext().getApplicationContext(), "暂无数据");
                                    }
                                }
                            } else {
                                ToastUtils.showShort(getContext().getApplicationContext(), provinceAndCityBean.getMsg());
                            }
                        } else {
                            ToastUtils.showShort(getContext().getApplicationContext(), "数据错误");

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the stream ends here with a generic network toast, and
                        // the lists are not touched.
                        ToastUtils.showShort(getContext().getApplicationContext(), "网络错误，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Replaces provinceDatas with the response, sorts it and attaches it to rvBrand with a new
     * vertical layout manager. It then builds one section label per row from the first pinyin
     * letter: sorted rows anhui, beijing, bj give the labels "a", "b", "b".
     */
    private void initRvProvince(List<ProvinceAndCityBean.DataBean> data) {
        provinceDatas.clear();
        provinceDatas.addAll(data);
        compartorData(provinceDatas);

        choiceCarProvinceAdapter.setProvinceDatas(provinceDatas);
        rvBrand.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        rvBrand.setAdapter(choiceCarProvinceAdapter);


        for (int i = 0; i < provinceDatas.size(); i++) {
            NameBean nameBean = new NameBean();
            if (!TextUtils.isEmpty(provinceDatas.get(i).getPinYin())) {
                nameBean.setName(provinceDatas.get(i).getPinYin().substring(0, 1));
            } else {
                nameBean.setName("");
            }
            provinceNames.add(nameBean);
        }
        SectionDecoration.bindDataAndView(provinceNames, rvBrand, brandDecoration, getContext().getApplicationContext());

        choiceCarProvinceAdapter.setListener(new IRecyclerViewItemClickListener() {
            @Override
            public void itemClick(int position) {
                // position indexes the sorted provinceDatas. The row's code becomes the father
                // field of the city request, and its name is kept for the city section labels.
                String xzqhszDm = provinceDatas.get(position).getXZQHSZ_DM();

                provinceName = provinceDatas.get(position).getXZQHMC();

                getCityData(xzqhszDm);

            }
        });

    }

    /**
     * Sorts in place by the first pinyin letter only, ignoring case. An entry with a null or empty
     * pinyin sorts as an empty letter, before all others. Collections.sort is stable, so "beijing",
     * "Anhui", "bj" becomes Anhui, beijing, bj: rows that share a letter keep the server order.
     */
    private void compartorData(List<ProvinceAndCityBean.DataBean> data) {

        Collections.sort(data, new Comparator<ProvinceAndCityBean.DataBean>() {
            @Override
            public int compare(ProvinceAndCityBean.DataBean o1, ProvinceAndCityBean.DataBean o2) {

                return firstLetter(o1.getPinYin()).compareToIgnoreCase(firstLetter(o2.getPinYin()));
            }
        });
    }

    private static String firstLetter(String pinYin) {
        return TextUtils.isEmpty(pinYin) ? "" : pinYin.substring(0, 1);
    }

    /**
     * Uses the same endpoint and checks as getProvinceData, but with cityShort "2", isBrandCity
     * "1" and the tapped province's code as father. Only a non-empty list fills the city list and
     * slides it in; every other outcome leaves the city list as it was.
     */
    private void getCityData(String father) {
        ProvinceAndCityRequestBody cityRequestBody = new ProvinceAndCityRequestBody();
        cityRequestBody.setCityCodeFather(father);
        cityRequestBody.setCityShort("2");
        cityRequestBody.setIsBrandCity("1");
        cityRequestBody.setOrderType(orderType);
        RequestBody cityBody = GreatBodyUtil.greatBody(cityRequestBody);
        api.getProvinecAndCityData(cityBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProvinceAndCityBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // A quick second province tap cancels the first city request, so cities
                        // from an earlier tap cannot overwrite the later ones.
                        if (cityDisposable != null && !cityDisposable.isDisposed()) {
                            cityDisposable.dispose();
                        }
                        cityDisposable = d;
                    }

                    @Override
                    public void onNext(ProvinceAndCityBean provinceAndCityBean) {

                        if (provinceAndCityBean != null) {
                            if (provinceAndCityBean.getCode() == 1) {
                                if (provinceAndCityBean.getData() != null) {
                                    List<ProvinceAndCityBean.DataBean> data = provinceAndCityBean.getData();
                                    if (data.size() > 0) {
                                        initRvCity(data);
                                        openTypeList();
                                    } else {
                                        ToastUtils.showShort(getContext().getApplicationContext(), "暂无数据");
                                    }
                                }
                            } else {
                                ToastUtils.showShort(getContext().getApplicationContext(), provinceAndCityBean.getMsg());
                            }
                        } else {
                            ToastUtils.showShort(getContext().getApplicationContext(), "数据错误");

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(getContext().getApplicationContext(), "网络错误，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Replaces and sorts cityDatas the same way as the province list. Every section label is the
     * stored provinceName, or empty when there is none, so all city rows share one label.
     * cityNames is a new list each time, so labels from an earlier province never carry over.
     */
    private void initRvCity(List<ProvinceAndCityBean.DataBean> data) {
        cityDatas.clear();
        cityDatas.addAll(data);

        compartorData(cityDatas);
        choiceCarCityAdapter.setChoiceCityInter(inter);

        choiceCarCityAdapter.setCityData(cityDatas);
        rvType.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        rvType.setAdapter(choiceCarCityAdapter);

        cityNames = new ArrayList<>();

        for (int i = 0; i < cityDatas.size(); i++) {
            NameBean nameBean = new NameBean();
            if (!TextUtils.isEmpty(provinceName)) {
                nameBean.setName(provinceName);
            } else {
                nameBean.setName("");
            }
            cityNames.add(nameBean);
        }
        SectionDecoration.bindDataAndView(cityNames, rvType, brandDecoration, getContext().getApplicationContext());

        // A city tap only dismisses the dialog here, and position is not read.
        choiceCarCityAdapter.setItemClickListener(new IRecyclerViewItemClickListener() {
            @Override
            public void itemClick(int position) {
                dismiss();
            }
        });
    }

    /**
     * Moves rvType one full width to the right, then animates translation from width to 0 and
     * alpha from 0 to 1 over 300 ms with deceleration. For a width of 1080 px, an animated value
     * of 0.5 gives translation 540 and alpha 0.5. If rvType has not been laid out, its width is 0,
     * the translation stays 0, and the method returns without animating or changing alpha.
     */
    private void openTypeList() {
        float width = rvType.getWidth();
        rvType.setTranslationX(width);
        if (rvType.getTranslationX() == 0) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                rvType.setTranslationX(width - width * value);
                rvType.setAlpha(value);
            }
        });
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * Works in reverse of openTypeList. It returns at once if rvType already sits one width to the
     * right. Otherwise it snaps rvType back to 0, then slides it out to width while fading alpha
     * from 1 to 0 over 300 ms.
     */
    private void closeTypeList() {
        float width = rvType.getWidth();
        if (rvType.getTranslationX() == width) {
            return;
        }
        rvType.setTranslationX(0);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                rvType.setAlpha(1 - value);
                rvType.setTranslationX(width * value);
            }
        });
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException unless the host context implements ChoiceCityInter.
        inter = (ChoiceCityInter) context;
        super.onAttach(context);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizes the window once the dialog has started: full display width, and display height
        // minus the status bar. For example, a 1920 px display with a 72 px status bar gives a
        // 1848 px tall window.
        DisplayMetrics dm = new DisplayMetrics();
        getDialog().getWindow().setWindowAnimations(R.style.ReservationConsultationBottomDialog_Animation);
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels - StatusUtil.getStatusBarHeight(getActivity()));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. The disposals after it stop pending responses from
        // reaching views that no longer exist.
        unbinder.unbind();

        if (provinceDisposable != null && !provinceDisposable.isDisposed()) {
            provinceDisposable.dispose();
        }
        if (cityDisposable != null && !cityDisposable.isDisposed()) {
            cityDisposable.dispose();
        }

    }

    /**
     * Bound to the close icon through the binding class. It closes the dialog without calling
     * inter.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }
}
