/*
 * Shows a full-height dialog that lets the user pick a car brand, then one of its types, and
 * reports the pair to a listener. onCreateView builds the type list and starts the brand request.
 * A brand response builds the brand list, and tapping a brand requests that brand's types. A type
 * response fills the shared type list and slides the tab marker and the type list into view;
 * tapping a type stores it, calls the listener and dismisses. The preset brand and type must be
 * set before the view is created, and the brand request must run first because it creates the API
 * client that the type request reuses.
 */
package com.jalnelia.home.ui;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jalnelia.R;
import com.jalnelia.app.Constants;
import com.jalnelia.car.api.ICarApi;
import com.jalnelia.car.model.AllCarBrandBean;
import com.jalnelia.car.model.CarBrand;
import com.jalnelia.car.model.ForBrandTypeParameter;
import com.jalnelia.car.model.TypeForBrandBean;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.StatusUtil;
import com.jalnelia.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.common.util.LogUtil;

public class SelectBrandTypeDialog extends DialogFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_brand_tab)
    TextView tvBrandTab;
    @BindView(R.id.tv_brand_type)
    TextView tvBrandType;
    @BindView(R.id.v_slider)
    View vSlider;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.progress_brand)
    ProgressBar progressBrand;
    @BindView(R.id.progress_brand_type)
    ProgressBar progressBrandType;
    private Unbinder unbinder;
    /**
     * Backing list for the brand adapter, refilled in place on each successful brand response.
     */
    private List<CarBrand> carBrandList;
    /**
     * The type adapter holds this same list instance, so type responses refill it in place and
     * then notify the adapter.
     */
    private List<CarBrand.CarType> carTypeList;

    private TypeAdapter carTypeAdapter;
    /**
     * Current brand choice; it may be preset through the setter, and requestTypeData needs it to
     * be non-null.
     */
    private CarBrand selectedCarBrand;
    private CarBrand.CarType selectedCarType;
    /**
     * Created in requestBrandData and reused by requestTypeData, so brands must be requested
     * before any types.
     */
    ICarApi carApi;
    /**
     * Each holds the in-flight request of its kind; it is disposed when a newer request starts or
     * when the view is destroyed.
     */
    private Disposable brandDisposable;
    private Disposable typeDisposable;
    /**
     * May stay null, in which case tapping a type only dismisses the dialog.
     */
    private EnsureBrandTypeListener ensureBrandTypeListener;

    /**
     * Read in onCreateView, so it only takes effect if called before the view is created; a
     * non-null brand there also triggers an immediate type request.
     */
    public void setSelectedCarBrand(CarBrand selectedCarBrand) {
        this.selectedCarBrand = selectedCarBrand;
    }

    public void setSelectedCarType(CarBrand.CarType selectedCarType) {
        this.selectedCarType = selectedCarType;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_brand_type, container, false);
        // No title bar and a transparent window background, so only the inflated layout is
        // visible.
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        unbinder = ButterKnife.bind(this, view);
        carBrandList = new ArrayList<>();
        carTypeList = new ArrayList<>();
        carTypeAdapter = new TypeAdapter(carTypeList);
        // The type adapter exists before any request so requestTypeData can notify it; it starts
        // with the preset type highlighted.
        carTypeAdapter.setSelectedType(selectedCarType);
        // The type list only ever calls selectType, which records the type, passes the current
        // brand and type to the listener and closes the dialog.
        carTypeAdapter.setHandler(new SelectBrandTypeHandler() {
            @Override
            public void selectBrand(CarBrand brand) {
                selectedCarBrand = brand;
            }

            @Override
            public void selectType(CarBrand.CarType type) {
                selectedCarType = type;
                if (ensureBrandTypeListener != null) {
                    ensureBrandTypeListener.ensure(selectedCarBrand, selectedCarType);
                }
                dismiss();
            }
        });
        rvType.setLayoutManager(new LinearLayoutManager(getContext()));
        rvType.setAdapter(carTypeAdapter);
        requestBrandData();
        // With a preset brand, its types are fetched at once alongside the brand list; carApi is
        // already set because requestBrandData assigns it synchronously.
        if (selectedCarBrand != null) {
            requestTypeData();
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dp = new DisplayMetrics();
        //设置动画
        getDialog().getWindow().setWindowAnimations(R.style.ReservationConsultationBottomDialog_Animation);
        //获取屏幕的宽高
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dp);
        //设置对话框的宽高，高度扣除状态栏
        getDialog().getWindow().setLayout(dp.widthPixels, dp.heightPixels - StatusUtil.getStatusBarHeight(getActivity()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both requests are disposed before unbinding, so no late response reaches views that are
        // gone.
        if (brandDisposable != null && !brandDisposable.isDisposed()) {
            brandDisposable.dispose();
        }
        if (typeDisposable != null && !typeDisposable.isDisposed()) {
            typeDisposable.dispose();
        }
        unbinder.unbind();
    }

    /**
     * Only the brand tab is clickable; the type tab is reached when a type response succeeds and
     * calls selectType.
     */
    @OnClick({R.id.iv_close, R.id.tv_brand_tab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_brand_tab:
                selectBrand();
                break;
        }
    }

    /**
     * Moves the slider under the type tab, recolours both tabs and slides the type list in. toX
     * sits 2dp left of the tab: with density 3 and the tab at x=300, toX is 294, and starting from
     * fromX=0 the slider is at 147 when the animated value reaches 0.5.
     */
    private void selectType() {
        //px值 = dp值 * (dpi / 160)
        final float density = getContext().getResources().getDisplayMetrics().density;
        tvBrandTab.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGuidePrice));
        tvBrandType.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextBlack));
        final float fromX = vSlider.getTranslationX();
        final View slider = vSlider;
        final float toX = tvBrandType.getX() - density * 2;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //获取当前进度值（0.0-1.0）
                float value = (float) animation.getAnimatedValue();
                //改变sliding x的坐标
                float dampingFromX = fromX - (fromX - toX) * value;
                slider.setTranslationX(dampingFromX);
            }
        });
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        openTypeList();
    }

    /**
     * Mirror of selectType: the slider goes back under the brand tab, the tab colours swap and the
     * type list slides out.
     */
    private void selectBrand() {
        tvBrandTab.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextBlack));
        tvBrandType.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGuidePrice));
        final float fromX = vSlider.getTranslationX();
        final View slider = vSlider;
        //px值 = dp值 * (dpi / 160)
        final float density = getContext().getResources().getDisplayMetrics().density;
        final float toX = tvBrandTab.getX() - density * 2;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //获取当前进度值（0.0-1.0）
                float value = (float) animation.getAnimatedValue();
                //改变sliding x的坐标
                float dampingFromX = fromX - (fromX - toX) * value;
                slider.setTranslationX(dampingFromX);
            }
        });
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        closeTypeList();
    }


    /**
     * Slides the type list right by its own width while fading it out. If it already sits at that
     * offset the call returns early, so repeated brand-tab taps don't replay the animation;
     * otherwise it snaps to 0 first, so the slide starts from the visible position.
     */
    private void closeTypeList() {
        final float width = rvType.getWidth();
        final RecyclerView typeList = rvType;
        if(rvType.getTranslationX()==width){
            return;
        }
        rvType.setTranslationX(0);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //获取当前进度值（0.0-1.0）
                float value = (float) animation.getAnimatedValue();
                // With width 1080 and value 0.5, the list is 540px to the right at half opacity.
                float dampingFromX = width * value;
                typeList.setTranslationX(dampingFromX);
                typeList.setAlpha(1 - value);
            }
        });
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * Places the list one width off to the right, then animates it back to 0 while fading it in.
     * The early return only applies when the width is 0, such as before layout, where there is
     * nothing to slide.
     */
    private void openTypeList() {
        final float width = rvType.getWidth();
        final RecyclerView typeList = rvType;
        rvType.setTranslationX(width);
        if (rvType.getTranslationX() == 0) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //获取当前进度值（0.0-1.0）
                float value = (float) animation.getAnimatedValue();
                // With width 1080 and value 0.25, the translation is 810 and the alpha is 0.25.
                float dampingFromX = width - width * value;
                typeList.setTranslationX(dampingFromX);
                typeList.setAlpha(value);
            }
        });
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    private void requestBrandData() {
        showLoadCarBrandProgress();
        // The client is kept in carApi for requestTypeData. The request body is empty and is typed
        // with Constants.Mediatypes.
        carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        carApi.getAllCarBrand(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllCarBrandBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Any earlier brand request still running is cancelled, so only the newest
                        // one updates the list.
                        if (brandDisposable != null && !brandDisposable.isDisposed()) {
                            brandDisposable.dispose();
                        }
                        brandDisposable = disposable;
                    }

                    @Override
                    public void onNext(AllCarBrandBean allCarBrandBean) {
                        // Code 1 is success, code 0 carries a message shown to the user, and any
                        // other code is only logged; the spinner is hidden in every case.
                        if (allCarBrandBean.getCode() == 1) {
                            //需要按名称排序
                            Collections.sort(allCarBrandBean.getData(), new Comparator<CarBrand>() {
                                Collator cmp = Collator.getInstance(Locale.ENGLISH);

                                @Override
                                public int compare(CarBrand brand1, CarBrand brand2) {
                                    return cmp.compare(brand1.getPinYin(), brand2.getPinYin());
                                }
                            });
                            carBrandList.clear();
                            carBrandList.addAll(allCarBrandBean.getData());
                            // A new adapter is built on each success. Its handler stores the
                            // tapped brand and fetches that brand's types; the brand list never
                            // calls selectType.
                            BrandAdapter carBrandAdapter = new BrandAdapter(carBrandList);
                            carBrandAdapter.setSelectedBrand(selectedCarBrand);
                            carBrandAdapter.setHandler(new SelectBrandTypeHandler() {
                                @Override
                                public void selectBrand(CarBrand brand) {
                                    selectedCarBrand = brand;
                                    requestTypeData();
                                }

                                @Override
                                public void selectType(CarBrand.CarType type) {
                                    selectedCarType = type;
                                }
                            });
                            rvBrand.setLayoutManager(new LinearLayoutManager(getContext()));
                            rvBrand.setAdapter(carBrandAdapter);

                        } else if (allCarBrandBean.getCode() == 0) {
                            ToastUtils.showShort(getContext(), allCarBrandBean.getMsg());
                        } else {
                            LogUtil.e("未知错误:code=" + allCarBrandBean.getCode());
                        }
                        // onComplete hides the spinner again, and hiding twice leaves the same
                        // state.
                        hideLoadCarBrandProgress();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.e("请求出错", throwable);
                        hideLoadCarBrandProgress();
                    }

                    @Override
                    public void onComplete() {
                        hideLoadCarBrandProgress();
                    }
                });
    }

    private void requestTypeData() {
        showLoadCarTypeProgress();
        ForBrandTypeParameter parameter = new ForBrandTypeParameter();
        // selectedCarBrand must be non-null here, and carApi must already exist from
        // requestBrandData.
        parameter.setBrandId(selectedCarBrand.getBrandId());
        carApi.getAllBrandType(parameter.createRequestBody()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TypeForBrandBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Disposing the older request means that when brands are tapped quickly,
                        // only the last brand's types arrive.
                        if (typeDisposable != null && !typeDisposable.isDisposed()) {
                            typeDisposable.dispose();
                        }
                        typeDisposable = disposable;
                    }

                    @Override
                    public void onNext(TypeForBrandBean brandTypeBean) {
                        if (brandTypeBean.getCode() == 1) {
                            carTypeList.clear();
                            // A success with null data leaves the list empty rather than failing.
                            if (brandTypeBean.getData() != null) {
                                carTypeList.addAll(brandTypeBean.getData());
                            }
                            carTypeAdapter.notifyDataSetChanged();
                            // Only a successful response switches to the type tab; an error code
                            // or a failure leaves the brand tab active.
                            selectType();
                        } else if (brandTypeBean.getCode() == 0) {
                            ToastUtils.showShort(getContext(), brandTypeBean.getMsg());
                        } else {
                            LogUtil.e("未知错误:code=" + brandTypeBean.getCode());
                        }
                        hideLoadCarTypeProgress();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.e("请求出错", throwable);
                        hideLoadCarTypeProgress();
                    }

                    @Override
                    public void onComplete() {
                        hideLoadCarTypeProgress();
                    }
                });
    }

    public void setEnsureBrandTypeListener(EnsureBrandTypeListener ensureBrandTypeListener) {
        this.ensureBrandTypeListener = ensureBrandTypeListener;
    }

    /**
     * Lists brands with logo and name and marks the one whose brandId matches selectedBrand. It
     * keeps the list reference it is given, not a copy.
     */
    class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {
        private List<CarBrand> carBrandList;
        private CarBrand selectedBrand;
        SelectBrandTypeHandler handler;

        public BrandAdapter(List<CarBrand> carBrandList) {
            this.carBrandList = carBrandList;
        }

        public CarBrand getSelectedBrand() {
            return selectedBrand;
        }

        public void setSelectedBrand(CarBrand selectedBrand) {
            this.selectedBrand = selectedBrand;
        }

        @NonNull
        @Override
        public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BrandViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_select_brand_type_dialog, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BrandViewHolder holder, int position) {
            CarBrand carBrand = carBrandList.get(position);
            // Listeners are reassigned on every bind because holders are recycled and would
            // otherwise keep a previous row's action.
            Glide.with(holder.ivBrandLogo.getContext()).load(carBrand.getLogoUrl()).into(holder.ivBrandLogo);
            holder.tvBrandName.setText(carBrand.getBrandName());
            holder.tvBrandName.setClickable(false);
            // With no selection, every row is unchecked and tappable. With a selection, only the
            // row with a matching id is checked, and tapping it does nothing.
            if (selectedBrand != null) {
                if (carBrand.getBrandId() == selectedBrand.getBrandId()) {
                    holder.tvBrandName.setChecked(true);
                    holder.ivSelected.setVisibility(View.VISIBLE);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //已选中不做其他动作
                        }
                    });
                } else {
                    holder.tvBrandName.setChecked(false);
                    holder.ivSelected.setVisibility(View.INVISIBLE);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The adapter's own selection changes first and the whole list is
                            // redrawn to move the tick; then the handler is told so the dialog can
                            // load types.
                            selectedBrand = carBrand;
                            notifyDataSetChanged();
                            //选择某个品牌后就应该有对应的类型产生
                            if (handler != null) {
                                handler.selectBrand(selectedBrand);
                            }
                        }
                    });
                }
            } else {
                holder.tvBrandName.setChecked(false);
                holder.ivSelected.setVisibility(View.INVISIBLE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedBrand = carBrand;
                        notifyDataSetChanged();
                        //选择某个品牌后就应该有对应的类型产生
                        if (handler != null) {
                            handler.selectBrand(selectedBrand);
                        }
                    }
                });
            }
        }

        public void setHandler(SelectBrandTypeHandler handler) {
            this.handler = handler;
        }

        @Override
        public int getItemCount() {
            return carBrandList.size();
        }

        class BrandViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_brand_logo)
            ImageView ivBrandLogo;
            @BindView(R.id.tv_brand_name)
            CheckedTextView tvBrandName;
            @BindView(R.id.iv_selected)
            ImageView ivSelected;

            public BrandViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Follows the BrandAdapter pattern for the types of one brand, but hides the logo and compares
     * ids with equals, so each row's getId must be non-null whenever a type is selected.
     */
    class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.TypeViewHolder> {
        private List<CarBrand.CarType> carTypeList;
        private CarBrand.CarType selectedType;
        SelectBrandTypeHandler handler;

        public TypeAdapter(List<CarBrand.CarType> carTypeList) {
            this.carTypeList = carTypeList;
        }

        public CarBrand.CarType getSelectedType() {
            return selectedType;
        }

        public void setSelectedType(CarBrand.CarType selectedType) {
            this.selectedType = selectedType;
        }

        @NonNull
        @Override
        public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TypeViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_select_brand_type_dialog, parent, false));
        }

        public void setHandler(SelectBrandTypeHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
            CarBrand.CarType carType = carTypeList.get(position);
            // The shared row layout has a logo slot that types don't use, so GONE removes it from
            // the layout.
            holder.ivBrandLogo.setVisibility(View.GONE);
            holder.tvBrandName.setText(carType.getTypeName());
            holder.tvBrandName.setClickable(false);
            if (selectedType != null) {
                if (carType.getId().equals(selectedType.getId())) {
                    holder.tvBrandName.setChecked(true);
                    holder.ivSelected.setVisibility(View.VISIBLE);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //已选中不做其他动作
                        }
                    });
                } else {
                    holder.tvBrandName.setChecked(false);
                    holder.ivSelected.setVisibility(View.INVISIBLE);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Selection is stored and the list redrawn before the handler runs; in
                            // this dialog the handler reports the choice and dismisses.
                            selectedType = carType;
                            notifyDataSetChanged();
                            if (handler != null) {
                                handler.selectType(selectedType);
                            }
                        }
                    });
                }
            } else {
                holder.tvBrandName.setChecked(false);
                holder.ivSelected.setVisibility(View.INVISIBLE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedType = carType;
                        notifyDataSetChanged();
                        if (handler != null) {
                            handler.selectType(selectedType);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return carTypeList.size();
        }

        class TypeViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_brand_logo)
            ImageView ivBrandLogo;
            @BindView(R.id.tv_brand_name)
            CheckedTextView tvBrandName;
            @BindView(R.id.iv_selected)
            ImageView ivSelected;

            public TypeViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Callback from the adapters to the dialog; the brand adapter only calls selectBrand and the
     * type adapter only calls selectType.
     */
    interface SelectBrandTypeHandler {
        void selectBrand(CarBrand brand);

        void selectType(CarBrand.CarType type);
    }

    /**
     * ensure receives the brand and type as they stand at the moment a type is tapped.
     */
    public interface EnsureBrandTypeListener {
        void ensure(CarBrand brand, CarBrand.CarType type);
    }

    /**
     * Each loader swaps its tab label for a spinner and hides the slider while loading.
     */
    private void showLoadCarBrandProgress() {
        progressBrand.setVisibility(View.VISIBLE);
        tvBrandTab.setVisibility(View.INVISIBLE);
        vSlider.setVisibility(View.INVISIBLE);
    }

    private void showLoadCarTypeProgress() {
        progressBrandType.setVisibility(View.VISIBLE);
        tvBrandType.setVisibility(View.INVISIBLE);
        vSlider.setVisibility(View.INVISIBLE);
    }

    /**
     * vSlider is shared by both loaders, so finishing either one shows the slider again even if
     * the other is still loading.
     */
    private void hideLoadCarBrandProgress() {
        progressBrand.setVisibility(View.INVISIBLE);
        tvBrandTab.setVisibility(View.VISIBLE);
        vSlider.setVisibility(View.VISIBLE);
    }

    private void hideLoadCarTypeProgress() {
        progressBrandType.setVisibility(View.INVISIBLE);
        tvBrandType.setVisibility(View.VISIBLE);
        vSlider.setVisibility(View.VISIBLE);
    }
}
