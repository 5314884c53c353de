/*
 * Shows an order's detail rows in a RecyclerView, using one of two layouts per item: a label/value
 * row or a tag header. Each xiangQingpamaBean in mData, the list kept by the BaseAdapters base,
 * picks its own layout through getViewType. For value rows, the exact text of getCode selects any
 * extra styling. The 订单状态 row is coloured by getOrderstate and may get an icon and a click that
 * posts a MessageEvn on the default EventBus. The three document rows are underlined and send
 * clicks to the OnItemClickListener. Each ViewHolder records its views' inflated look, and
 * resetState restores it at the start of every bind, so styling never carries over between
 * recycled items.
 */
package com.jalnelia.order.adepter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.order.model.MessageEvn;
import com.jalnelia.order.model.xiangQingpamaBean;

import org.greenrobot.eventbus.EventBus;

public class MyOrderAdepter extends BaseAdapters<xiangQingpamaBean, RecyclerView.ViewHolder> {
    /**
     * Used only to resolve colour resources while binding.
     */
    private Context mContext;

    /**
     * May be left unset; the document-row clicks check for null when tapped, so with no listener
     * those taps simply do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Matched against each item's getViewType; any other value falls through to the value-row
     * layout.
     */
    public static final int VIEW_TYPE_PARAM = 1; //参数
    public static final int VIEW_TYPE_TAG = 2; //标签

    public MyOrderAdepter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The value returned by getItemViewType arrives here, so the layout follows the data
        // item's own view type.
        if (viewType == VIEW_TYPE_PARAM) {
            //参数
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item, parent, false);
            return new MyOrderAdepter.ViewHolder(view);
        } else if (viewType == VIEW_TYPE_TAG) {
            //标签
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_tag,
                    parent, false);
            return new MyOrderAdepter.TagView(view);
        }
        // Fallback for unknown view types, for example 0: it builds a ViewHolder, so
        // onBindViewHolder treats the item as a value row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item, parent, false);
        return new MyOrderAdepter.ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // No mapping is done here; items must carry 1 or 2 to get a specific layout.
        return mData.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // resetState runs before any styling because only some branches below set colours,
        // listeners or icons, and a recycled holder would otherwise keep the last item's.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).resetState();
            ((ViewHolder) holder).order_name.setText(mData.get(position).getCode());
            ((ViewHolder) holder).ordervies.setText(mData.get(position).getValue());
            // Exact string comparisons on the row label; a label matching none of the four cases
            // keeps the default look set by resetState.
            if (mData.get(position).getCode().equals("订单状态")) {
                ((ViewHolder) holder).ordervies.setTextColor(mContext.getResources().getColor(R.color.click_color));
                // Each orderstate is compared as a string, so "03" or " 3" would not match the "3"
                // branch.
                if (mData.get(position).getOrderstate().equals("1")) {
                    ((ViewHolder) holder).ordervies.setTextColor(mContext.getResources().getColor(R.color.click_color));
                } else if (mData.get(position).getOrderstate().equals("2")) {
                    ((ViewHolder) holder).ordervies.setTextColor(mContext.getResources().getColor(R.color.click_color));
                } else if (mData.get(position).getOrderstate().equals("3")) {
                    ((ViewHolder) holder).ordervies.setTextColor(mContext.getResources().getColor(R.color.orderyanse));
                    ((ViewHolder) holder).ordervies.setText(mData.get(position).getValue());
                    ((ViewHolder) holder).search.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).search.setImageResource(R.drawable.cwsearch);
                    ((ViewHolder) holder).re_zhi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // For orderstate 3, the cwsearch icon is shown and the whole re_zhi
                            // row becomes the tap target. A tap posts a "bohui3" event carrying
                            // this item's getYijian text.
                            EventBus.getDefault().post(new MessageEvn("bohui3", mData.get(position).getYijian()));
                        }
                    });
                } else if (mData.get(position).getOrderstate().equals("4")) {
                    ((ViewHolder) holder).ordervies.setTextColor(mContext.getResources().getColor(R.color.orderyanse));
                    ((ViewHolder) holder).ordervies.setText(mData.get(position).getValue());
                    ((ViewHolder) holder).search.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).search.setImageResource(R.drawable.cwsearch);
                    ((ViewHolder) holder).re_zhi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Orderstate 4 is handled exactly like 3: same colour, icon, tap
                            // target and event.
                            EventBus.getDefault().post(new MessageEvn("bohui3", mData.get(position).getYijian()));
                        }
                    });
                } else if (mData.get(position).getOrderstate().equals("9")) {
                    ((ViewHolder) holder).ordervies.setTextColor(mContext.getResources().getColor(R.color.orderyanse));
                    ((ViewHolder) holder).ordervies.setText(mData.get(position).getValue());
                    ((ViewHolder) holder).ordervies.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // For orderstate 9 no icon is shown, and the listener sits on the
                            // value text itself rather than on the row.
                            EventBus.getDefault().post(new MessageEvn("bohui3", mData.get(position).getYijian()));
                        }
                    });
                } else if (mData.get(position).getOrderstate().equals("16")) {
                    ((ViewHolder) holder).ordervies.setTextColor(mContext.getResources().getColor(R.color.orderyanse));
                    ((ViewHolder) holder).ordervies.setText(mData.get(position).getValue());
                    ((ViewHolder) holder).search.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).search.setImageResource(R.drawable.cwsearch);
                    ((ViewHolder) holder).re_zhi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Orderstate 16 shows the same icon and row tap target as 3 and 4, but
                            // posts a "zhifushibai" event with an empty payload instead of the
                            // item's text.
                            EventBus.getDefault().post(new MessageEvn("zhifushibai", ""));
                        }
                    });
                } else if (mData.get(position).getOrderstate().equals("17")) {
                    ((ViewHolder) holder).ordervies.setTextColor(mContext.getResources().getColor(R.color.orderyanse));
                    ((ViewHolder) holder).ordervies.setText(mData.get(position).getValue() + "  查看");
                    ((ViewHolder) holder).ordervies.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Orderstate 17 appends 查看 after two spaces to the value and makes
                            // that text post "bohui3" with getYijian. For example, a value of 已驳回
                            // becomes "已驳回  查看".
                            EventBus.getDefault().post(new MessageEvn("bohui3", mData.get(position).getYijian()));
                        }
                    });
                } else if (mData.get(position).getOrderstate().equals("19")) {
                    ((ViewHolder) holder).ordervies.setTextColor(mContext.getResources().getColor(R.color.orderyanse));
                    ((ViewHolder) holder).ordervies.setText(mData.get(position).getValue() + "  查看");
                    ((ViewHolder) holder).ordervies.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Orderstate 19 behaves the same as 17.
                            EventBus.getDefault().post(new MessageEvn("bohui3", mData.get(position).getYijian()));
                        }
                    });
                } else if (mData.get(position).getOrderstate().equals("24")) {
                    ((ViewHolder) holder).search.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).search.setImageResource(R.drawable.tgsearch);
                    ((ViewHolder) holder).re_zhi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Orderstate 24 keeps the base colour, shows the tgsearch icon instead
                            // of cwsearch, and posts a fixed notice text under "tankuan4".
                            EventBus.getDefault().post(new MessageEvn("tankuan4", "我们正在为您处理订单信息，请耐心等待处理完成后即可签约。"));
                        }
                    });
                }
            } else if (mData.get(position).getCode().equals("租赁意向书")) {
                ((ViewHolder) holder).ordervies.setTextColor(mContext.getResources().getColor(R.color.click_color));
                ((ViewHolder) holder).ordervies.setPaintFlags(((ViewHolder) holder).ordervies.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                ((ViewHolder) holder).ordervies.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is read when the tap happens, so one registered after this
                        // row was bound still receives the click.
                        if (mOnItemClickListener != null) {
                            // The item's getOrderstate value is passed as the second argument, the
                            // one the interface names url.
                            mOnItemClickListener.toIntentProtocol("租赁意向书", mData.get(position).getOrderstate());
                        }
                    }
                });
            } else if (mData.get(position).getCode().equals("租赁服务协议")) {
                ((ViewHolder) holder).ordervies.setTextColor(mContext.getResources().getColor(R.color.click_color));
                ((ViewHolder) holder).ordervies.setPaintFlags(((ViewHolder) holder).ordervies.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                ((ViewHolder) holder).ordervies.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            // Same as the 租赁意向书 row, with this row's title passed.
                            mOnItemClickListener.toIntentProtocol("租赁服务协议", mData.get(position).getOrderstate());
                        }
                    }
                });
            } else if (mData.get(position).getCode().equals("车辆交接文件")) {
                ((ViewHolder) holder).ordervies.setTextColor(mContext.getResources().getColor(R.color.click_color));
                ((ViewHolder) holder).ordervies.setPaintFlags(((ViewHolder) holder).ordervies.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                ((ViewHolder) holder).ordervies.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            // The title passed here is 车辆交接协议, not the row's code text 车辆交接文件.
                            mOnItemClickListener.toIntentProtocol("车辆交接协议", mData.get(position).getOrderstate());
                        }
                    }
                });
            }
            // Both branches set visibility explicitly, so a recycled holder never keeps the
            // previous item's divider state.
            if (mData.get(position).isHideLine()) {
                ((ViewHolder) holder).vDividerLine.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).vDividerLine.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof TagView) {
            ((TagView) holder).tvTagName.setText(mData.get(position).getValue());
        }
    }


    /**
     * Holds the value-row views together with a snapshot of their inflated state, which resetState
     * uses.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView order_name, ordervies;
        RelativeLayout re_zhi;
        ImageView search;
        View vDividerLine;
        /**
         * Captured once, in the constructor, from the freshly inflated layout. Nothing updates
         * them later.
         */
        private ColorStateList defaultTextColors;
        private int defaultPaintFlags, defaultSearchVisibility;
        private boolean reZhiClickable, orderviesClickable;


        public ViewHolder(@NonNull View view) {
            super(view);
            order_name = view.findViewById(R.id.order_name);
            ordervies = view.findViewById(R.id.ordervies);
            re_zhi = view.findViewById(R.id.re_zhi);
            search = view.findViewById(R.id.search);
            vDividerLine = view.findViewById(R.id.v_divider_line);
            // The snapshot is taken before any binding has touched the views, so it reflects the
            // order_item layout's own defaults.
            defaultTextColors = ordervies.getTextColors();
            defaultPaintFlags = ordervies.getPaintFlags();
            defaultSearchVisibility = search.getVisibility();
            reZhiClickable = re_zhi.isClickable();
            orderviesClickable = ordervies.isClickable();
        }

        /**
         * Undoes everything onBindViewHolder can change on a value row: colour, underline, both
         * click listeners and the icon visibility.
         */
        private void resetState() {
            ordervies.setTextColor(defaultTextColors);
            ordervies.setPaintFlags(defaultPaintFlags);
            // Setting a click listener marks a view clickable, so after the listener is cleared
            // the recorded clickable flag is restored as well.
            ordervies.setOnClickListener(null);
            ordervies.setClickable(orderviesClickable);
            re_zhi.setOnClickListener(null);
            re_zhi.setClickable(reZhiClickable);
            search.setVisibility(defaultSearchVisibility);
        }
    }

    /**
     * Holder for the tag layout; its binding only sets tvTagName from getValue.
     */
    public class TagView extends RecyclerView.ViewHolder {

        TextView tvTagName;

        public TagView(@NonNull View itemView) {
            super(itemView);
            tvTagName = itemView.findViewById(R.id.tv_tag_name);
        }
    }

    /**
     * Within this adapter, only toIntentProtocol is called, with the row title and the item's
     * orderstate.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void toGiveCarProtocol(String title, String url);

        void toLeaseProtocol(String title, String url);

        void toIntentProtocol(String title, String url);
    }
}
