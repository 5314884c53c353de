/*
 * Lays out a single owner-show detail as a RecyclerView list with three parts: a header built from
 * the whole DataBean, one row per entry in getCMS_CSSD_MX(), and an optional recommendation
 * footer. getItemCount decides from IMG_PATH whether the footer exists, and getItemViewType maps
 * each position to one of the three view types. onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills it by testing the holder's class. The DataBean and the Context are
 * shared state, and mContext must be set before any holder is created. A click on the footer hands
 * the DataBean to the optional OnRecommendClick.
 */
package com.jalnelia.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnelia.R;
import com.jalnelia.bean.CarOwnerShowDetailResponse;
import com.jalnelia.cofig.Config;
import com.jalnelia.utils.RequestOptions;
import com.jalnelia.utils.StringUtil;

public class CarOwnerShowDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * A null value makes the list empty. setDataBean only replaces the field and does not notify
     * RecyclerView, so the caller has to trigger a refresh.
     */
    CarOwnerShowDetailResponse.DataBean dataBean;
    Context mContext;

    public void setDataBean(CarOwnerShowDetailResponse.DataBean dataBean) {
        this.dataBean = dataBean;
    }


    /**
     * Type codes that getItemViewType returns and onCreateViewHolder switches on; the three values
     * must stay distinct.
     */
    private final int VIEW_TYPE_HEADER = 0;
    private final int VIEW_TYPE_ITEM = 1;
    private final int VIEW_TYPE_FOOTER = 2;

    public CarOwnerShowDetailAdapter(CarOwnerShowDetailResponse.DataBean dataBean, Context mContext) {
        this.dataBean = dataBean;
        this.mContext = mContext;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case VIEW_TYPE_HEADER:
                // Each layout is inflated against parent with attachToRoot false, so it gets the
                // parent's layout params while RecyclerView adds the row itself.
                holder = new OwnerDetailHeader(LayoutInflater.from(mContext).inflate(R.layout.item_owner_detail_header, parent, false));
                break;

            case VIEW_TYPE_ITEM:
                holder = new OwnerDetailView(LayoutInflater.from(mContext).inflate(R.layout.item_car_owner_show_detail, parent, false));
                break;

            case VIEW_TYPE_FOOTER:
                holder = new OwnerDetailFooter(LayoutInflater.from(mContext).inflate(R.layout.item_owner_detail_footer, parent, false));
                break;
            // An unknown type falls back to the entry layout; getItemViewType only ever returns
            // the three codes above.
            default:
                holder = new OwnerDetailView(LayoutInflater.from(mContext).inflate(R.layout.item_car_owner_show_detail, parent, false));
                break;
        }


        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // Holders are told apart by their class rather than by view type, so each branch touches
        // only the fields its own holder type has.
        if (holder instanceof OwnerDetailHeader) {
            OwnerDetailHeader mHolder = (OwnerDetailHeader) holder;
            mHolder.tvCarType.setText(dataBean.getBARAND_MC() + dataBean.getSERIES_MC());
            mHolder.tvTitleAll.setText(dataBean.getSD_TITLE());
            mHolder.tvTimeAll.setText(dataBean.getSDSJ());
        }

        if (holder instanceof OwnerDetailView) {
            // The header takes position 0, so entry i sits at position i + 1. For example,
            // position 1 reads entry 0 and position 3 reads entry 2.
            CarOwnerShowDetailResponse.DataBean.CMSCSSDMXBean item = dataBean.getCMS_CSSD_MX().get(position - 1);

            OwnerDetailView mHolder = (OwnerDetailView) holder;
            Glide.with(mContext).load(Config.imageUrl() + item.getMX_IMG()).apply(RequestOptions.getPlaceHolder(R.drawable.src_place_holder)).into(mHolder.imgCarShow);
            mHolder.tvCarShowTitle.setText(item.getMX_TITLE());
            // The eight leading spaces act as a first-line indent for the paragraph.
            mHolder.tvCarShowContent.setText("        " + item.getMX_NR());

        }

        if (holder instanceof OwnerDetailFooter) {

            OwnerDetailFooter mHolder = (OwnerDetailFooter) holder;
            mHolder.tvRecommendType.setText(dataBean.getSERIES_MC() + dataBean.getMODEL_MC());
            // The first payment goes through StringUtil.changeToWan before the suffix is added;
            // the monthly pay YG is used as given.
            mHolder.tvRecommendFirstPay.setText(StringUtil.changeToWan(dataBean.getSFJE()) + "万");
            mHolder.tvRecommendMonthly.setText("月供:" + dataBean.getYG() + "元");
            Glide.with(mContext).load(Config.imageUrl() + dataBean.getIMG_PATH()).into(mHolder.imgRecommendPic);

            // A new listener is set on every bind. It reads the dataBean field when the click
            // happens, so it reports whichever DataBean the adapter holds at that moment.
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecommendClick != null) {
                        onRecommendClick.recommendClick(dataBean);
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // With a DataBean present, the count is the header plus the entries, plus one footer only
        // when IMG_PATH is non-empty. For example, 3 entries with an image path give 5 positions:
        // 0 is the header, 1 to 3 are the entries and 4 is the footer. With an empty path they
        // give 4, and the footer is never requested. getCMS_CSSD_MX() must not be null whenever
        // dataBean is set.
        return dataBean == null ? 0 : TextUtils.isEmpty(dataBean.getIMG_PATH()) ? dataBean.getCMS_CSSD_MX().size() + 1 : dataBean.getCMS_CSSD_MX().size() + 2;
    }

    /**
     * Looks up the header's text views once, so binding the header needs no findViewById calls.
     */
    private class OwnerDetailHeader extends RecyclerView.ViewHolder {


        private TextView tvCarType;
        private TextView tvTitleAll;
        private TextView tvTimeAll;
        public OwnerDetailHeader(View itemView) {
            super(itemView);
            tvCarType = (TextView) itemView.findViewById(R.id.tv_car_type);
            tvTitleAll = (TextView) itemView.findViewById(R.id.tv_title_all);
            tvTimeAll = (TextView) itemView.findViewById(R.id.tv_time_all);
        }
    }

    private class OwnerDetailView extends RecyclerView.ViewHolder {

        private ImageView imgCarShow;
        private TextView tvCarShowTitle;
        private TextView tvCarShowContent;

        public OwnerDetailView(View itemView) {
            super(itemView);


            imgCarShow = (ImageView) itemView.findViewById(R.id.img_car_show);
            tvCarShowTitle = (TextView) itemView.findViewById(R.id.tv_car_show_title);
            tvCarShowContent = (TextView) itemView.findViewById(R.id.tv_car_show_content);


        }
    }


    /**
     * The whole itemView, not any child view, receives the recommendation click set in
     * onBindViewHolder.
     */
    private class OwnerDetailFooter extends RecyclerView.ViewHolder {


        private LinearLayout llRecommendParent;
        private TextView tvRecommendType;
        private TextView tvRecommendFirstPay;
        private TextView tvRecommendMonthly;
        private ImageView imgRecommendPic;
        public OwnerDetailFooter(View itemView) {
            super(itemView);

            llRecommendParent = (LinearLayout) itemView.findViewById(R.id.ll_recommend_parent);
            tvRecommendType = (TextView) itemView.findViewById(R.id.tv_recommend_type);
            tvRecommendFirstPay = (TextView) itemView.findViewById(R.id.tv_recommend_first_pay);
            tvRecommendMonthly = (TextView) itemView.findViewById(R.id.tv_recommend_monthly);
            imgRecommendPic = (ImageView) itemView.findViewById(R.id.img_recommend_pic);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 is tested first so the header is never counted as an entry. Any position past
        // the last entry is the footer, and getItemCount only reaches that position when IMG_PATH
        // is set. dataBean is read without a null check here; this relies on getItemCount
        // returning 0 when dataBean is null.
        if (position == 0) {

            return VIEW_TYPE_HEADER;

        } else if (position <= dataBean.getCMS_CSSD_MX().size()) {
            return VIEW_TYPE_ITEM;
        } else {

            return VIEW_TYPE_FOOTER;
        }
    }

    /**
     * Null until setOnRecommendClick is called; until then, footer clicks do nothing.
     */
    private OnRecommendClick onRecommendClick;

    public interface OnRecommendClick {
        void recommendClick(CarOwnerShowDetailResponse.DataBean dataBean);
    }

    public void setOnRecommendClick(OnRecommendClick onRecommendClick) {
        this.onRecommendClick = onRecommendClick;
    }

}
