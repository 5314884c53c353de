/*
 * A bottom-sheet dialog that leads the user to pick a province and then a city, and returns both
 * names and codes to the host activity. A two-page ViewPager holds a province fragment and a city
 * fragment, and both report back to this dialog through ChoiceCityInter. Picking a province stores
 * its name and code and starts a signed request for that province's cities. A successful,
 * non-empty reply fills the city fragment and moves the pager to page two. Picking a city stores
 * its name and code, and the confirm tab passes the stored values to the host and then dismisses.
 */
package com.jalnelia.car.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalnelia.R;
import com.jalnelia.car.api.ICarApi;
import com.jalnelia.car.model.ProvinceAndCityBean;
import com.jalnelia.car.model.ProvinceAndCityRequestBody;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.GreatBodyUtil;
import com.jalnelia.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class ChoiceCarCityDialog extends AppCompatDialogFragment implements ChoiceCityInter, ViewPager.OnPageChangeListener {


    Unbinder unbinder;
    @BindView(R.id.tv_table1)
    TextView tvTable1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_table2)
    TextView tvTable2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_table3)
    TextView tvTable3;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.devider_tab)
    View deviderTab;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.vp)
    ViewPager vp;
    private ICarApi iCarApi;
    private List<Fragment> fragments;
    private CarProvinceFragment provinceFragment;
    private CarCityFragment cityFragment;
    private List<ProvinceAndCityBean.DataBean> provinceData;
    private DialogCityChooseFgAdapter cityChooseFgAdapter;
    /**
     * Subscription of the most recent city request; it is replaced on each new request and
     * disposed in onDestroy.
     */
    private Disposable disposable;

    private String selectedProvince = "";//记录显示选择的省
    private String selectedCity = "";//记录显示选择的市
    private String cityText = "";
    /**
     * Null until a province with a non-empty code is picked; TextUtils.isEmpty treats null as
     * empty at confirm.
     */
    private String provinceCode;//保存省的code
    private String cityCode;//保存市code

    /**
     * Receives the result at confirm; it is assigned in onAttach.
     */
    private ChooseCarBrandResultInter carBrandResultInter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Anchors the dialog window to the bottom centre of the screen and gives it the
        // bottom-sheet animation style. Width and height are set later, in onResume.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.windowAnimations = R.style.bottomSheet_animation;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getDialog().getWindow().setAttributes(params);
        //点击窗口外可关闭
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.diglog_choice_activity, null);
        unbinder = ButterKnife.bind(this, view);
        // The dialog listens for page changes itself, so the tab colours and underlines follow
        // swipes as well as tab taps.
        vp.setOnPageChangeListener(this);

        tvTable1.setText("选择省");
        tvTable2.setText("选择市");
        // Only two levels are picked, so the third tab and its underline are removed from the
        // layout.
        tvTable3.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);

        // The fragments must exist before initVp passes them to the pager adapter.
        initFragment();
        initVp();


        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must implement ChooseCarBrandResultInter, or this cast throws
        // ClassCastException when the dialog is attached.
        carBrandResultInter = (ChooseCarBrandResultInter) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        // It removes the title and applies the dialog's own theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ChoiceCityDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    //初始化vp
    private void initVp() {
        cityChooseFgAdapter = new DialogCityChooseFgAdapter(getChildFragmentManager());
        cityChooseFgAdapter.setData(fragments);
        cityChooseFgAdapter.notifyDataSetChanged();
        vp.setAdapter(cityChooseFgAdapter);
        // A limit of 3 covers both pages, so both fragments' views stay alive while the user moves
        // between tabs.
        vp.setOffscreenPageLimit(3);
        vp.setCurrentItem(0);

    }

    private void initFragment() {
        // Each fragment is created once per dialog instance and reused if the view is rebuilt, but
        // the list holding them is rebuilt every time. The province fragment gets whatever seData
        // stored, which is null if seData was never called.
        if (provinceFragment == null) {
            provinceFragment = new CarProvinceFragment();
        }

        //设置数据

        provinceFragment.setData(provinceData);

        provinceFragment.setCityInter(this);

        if (cityFragment == null) {
            cityFragment = new CarCityFragment();
        }
        cityFragment.setCityInter(this);

        fragments = new ArrayList<>();
        fragments.add(provinceFragment);
        fragments.add(cityFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window size is set here to the full screen width and a fixed height of 420 dp,
        // converted to pixels and truncated to int. Example: density 2.75 gives 1155 px, and
        // density 2.625 gives 1102.5, stored as 1102.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = (int) (420 * getContext().getResources().getDisplayMetrics().density);
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the binding throws if it is unbound a second time.
        unbinder.unbind();

    }


    @OnClick({R.id.tv_table1, R.id.tv_table2, R.id.tv_table3, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Tab taps recolour the labels and switch pages. When the page actually changes,
        // onPageSelected repeats the colouring and also moves the underline.
        switch (view.getId()) {
            case R.id.tv_table1:
                tvTable1.setTextColor(getResources().getColor(R.color.colorBlackText));
                tvTable2.setTextColor(getResources().getColor(R.color.colorGray999));
                tvTable3.setTextColor(getResources().getColor(R.color.colorGray999));
                vp.setCurrentItem(0);

                break;
            case R.id.tv_table2:
                tvTable2.setTextColor(getResources().getColor(R.color.colorBlackText));
                tvTable1.setTextColor(getResources().getColor(R.color.colorGray999));
                tvTable3.setTextColor(getResources().getColor(R.color.colorGray999));
                vp.setCurrentItem(1);

                break;
            case R.id.tv_table3:
                tvTable3.setTextColor(getResources().getColor(R.color.colorBlackText));
                tvTable2.setTextColor(getResources().getColor(R.color.colorGray999));
                tvTable1.setTextColor(getResources().getColor(R.color.colorGray999));
                vp.setCurrentItem(2);
                break;
            case R.id.tv_confirm:
                //将选择的结果返回给按钮所在界面
                if (!TextUtils.isEmpty(selectedCity)) {
                    // The names go back only when a city has been picked. The province name can
                    // still be empty if no province reported a name.
                    carBrandResultInter.getProvinceAndCity(selectedProvince, selectedCity);
                }

                // The codes go back in a separate callback, and only when both of them are
                // non-empty.
                if (!TextUtils.isEmpty(provinceCode) && !TextUtils.isEmpty(cityCode)) {
                    carBrandResultInter.getProvinceCodeAndCityCode(provinceCode, cityCode);
                }

                // The dialog closes whether or not any callback fired.
                dismiss();
                break;
            default:
                break;
        }
    }



    @Override
    public void getProvince(String province) {
        this.selectedProvince = province;
        tvTable1.setText(province);

    }

    //获取省code
    @Override
    public void getProvinceCode(String provinceCode) {
        // The code is stored before the request starts, so it survives even if the city request
        // fails.
        this.provinceCode = provinceCode;
        //得取到对应的城市数据
        getCityData(provinceCode);
    }

    private void getCityData(String provinceCode) {
        //根据provinceCode发起网络请求得到对应的城市信息

        ProvinceAndCityRequestBody body = new ProvinceAndCityRequestBody();
        // The request carries the province code as the parent code, plus two fixed flag values.
        body.setCityCodeFather(provinceCode);
        body.setCityShort("2");
        body.setIsBrandCity("1");
        RequestBody requestBody = GreatBodyUtil.greatBody(body);
        // The API client comes from HttpHelper's shared instance with request signing turned on.
        iCarApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        // The request runs on the IO scheduler and the result is delivered on the main thread,
        // where the fragment and the pager can be touched.
        iCarApi.getProvinecAndCityData(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ProvinceAndCityBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Disposing the earlier subscription means only the latest province's cities
                // arrive. Example: tapping province A and then B quickly cancels A's request, so
                // A's reply cannot overwrite B's list.
                if (disposable != null) {
                    disposable.dispose();
                }
                disposable = d;
            }

            @Override
            public void onNext(ProvinceAndCityBean viewBean) {
                if (viewBean != null) {
                    // A code of 1 marks success, and any other code shows the server's message. A
                    // successful reply with null data does nothing. An empty list shows a no-data
                    // toast and leaves the pager on the province page.
                    if (viewBean.getCode() == 1) {
                        if (viewBean.getData() != null) {
                            List<ProvinceAndCityBean.DataBean> data = viewBean.getData();
                            if (data.size() > 0) {
                                //设置对应的数据
                                if (cityFragment != null) {
                                    cityFragment.setCityData(data);
                                }
                                goCity();
                            } else {
                                ToastUtils.showShort(getContext().getApplicationContext(), "暂无数据");
                            }


                        }
                    } else {
                        ToastUtils.showShort(getContext().getApplicationContext(), viewBean.getMsg());
                    }
                } else {
                    ToastUtils.showShort(getContext().getApplicationContext(), "数据错误");
                }

            }

            // On error the pager stays on the province page and a message is shown.
            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(getContext().getApplicationContext(), "请求失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //获取市
    @Override
    public void getCity(String city) {
        // The city name also replaces the second tab's initial prompt as its label.
        this.selectedCity = city;
        tvTable2.setText(city);
    }

    //获取城市代码
    @Override
    public void getCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    //选择完省后跳转到第二个界面
    @Override
    public void goCity() {
        // Selecting page 1 fires onPageSelected if the page changes, which recolours the tabs and
        // moves the underline to the city tab.
        vp.setCurrentItem(1);
    }


    //================================vp得监听================================
    //是否在滑动
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    //监听选中的界面切换view状态等操作
    @Override
    public void onPageSelected(int position) {
        // Colours the selected tab's label black, greys the others, and shows only that tab's
        // underline. INVISIBLE keeps each underline's space, so the tab row does not shift.
        switch (position) {
            case 0:
                tvTable1.setTextColor(getResources().getColor(R.color.colorBlackText));
                tvTable2.setTextColor(getResources().getColor(R.color.colorGray999));
                tvTable3.setTextColor(getResources().getColor(R.color.colorGray999));
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvTable2.setTextColor(getResources().getColor(R.color.colorBlackText));
                tvTable1.setTextColor(getResources().getColor(R.color.colorGray999));
                tvTable3.setTextColor(getResources().getColor(R.color.colorGray999));
                view2.setVisibility(View.VISIBLE);
                view1.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tvTable3.setTextColor(getResources().getColor(R.color.colorBlackText));
                tvTable2.setTextColor(getResources().getColor(R.color.colorGray999));
                tvTable1.setTextColor(getResources().getColor(R.color.colorGray999));
                view3.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                view1.setVisibility(View.INVISIBLE);
                break;
        }


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The province list is passed to the province fragment when the view is built, so this must be
     * called before the dialog is shown.
     */
    public void seData(List<ProvinceAndCityBean.DataBean> viewBeanData) {
        this.provinceData = viewBeanData;
    }


    public void setBankCode(String bankCode) {

    }

    public void setBankCity(String bankCity) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending city request so that its callbacks do not reach a dialog that is gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
