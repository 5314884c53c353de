/*
 * Shows picked image paths in a RecyclerView, followed by one extra tile for adding another
 * picture. The host supplies the paths through setFilePathList and listens through
 * ItemClickListener. A tap on the extra tile asks for a new file, and a tap on an image's close
 * icon asks to delete that index. setFilePathList does not notify, so the host must refresh the
 * adapter after changing the list.
 */
package com.jalnelia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalnelia.R;

import java.util.List;

public class SetImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * May be null, which means no pictures yet and only the add tile.
     */
    private List<String> filePathList;
    private ItemClickListener itemClickListener;

    public void setFilePathList(List<String> filePathList) {
        this.filePathList = filePathList;
    }

    public SetImagesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SetImageView(LayoutInflater.from(context).inflate(R.layout.item_add_img_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SetImageView mHolder = (SetImageView) holder;
        // the last item is the "add picture" button
        if (filePathList == null || filePathList.size() == position) {
            mHolder.imgSrc.setImageResource(R.drawable.src_take_pic_default_img);
            mHolder.imgClose.setVisibility(View.INVISIBLE);
            mHolder.imgSrc.setVisibility(View.VISIBLE);
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (filePathList == null) {
                        if(itemClickListener!=null){
                            itemClickListener.addFile();
                        }
                    } else {
                        // Adding is only requested while fewer than 9 paths exist. With 9 paths
                        // there are 10 rows, and the add tile is still drawn but does nothing when
                        // tapped.
                        if (filePathList.size() < 9) {
                            if(itemClickListener!=null){
                                itemClickListener.addFile();
                            }
                        }
                    }
                }
            });
        } else {
            mHolder.imgClose.setVisibility(View.VISIBLE);
            // Clears any add-tile click handler left on a recycled view, so tapping an image row
            // does nothing.
            mHolder.itemView.setOnClickListener(null);
            mHolder.imgSrc.setVisibility(View.VISIBLE);
            Glide.with(context).load(filePathList.get(position)).into(mHolder.imgSrc);
            mHolder.imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener!=null){
                        // The index passed is the bind-time position, which matches filePathList
                        // only until the list changes and the rows are bound again.
                        itemClickListener.deleteFile(position);
                    }
                }
            });
        }

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives 1, the add tile alone, and 3 paths give 4 rows.
        return filePathList == null?1:filePathList.size()+1;
    }

    private class SetImageView extends RecyclerView.ViewHolder {
        private ImageView imgSrc;
        private ImageView imgClose;
        public SetImageView(View itemView) {
            super(itemView);
            imgSrc = (ImageView) itemView.findViewById(R.id.img_info);
            imgClose = (ImageView) itemView.findViewById(R.id.img_close);
        }
    }

    public interface ItemClickListener{
        void addFile();
        void deleteFile(int position);
    }

}
