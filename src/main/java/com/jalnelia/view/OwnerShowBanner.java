package com.jalnelia.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jalnelia.bean.CarOwnerShow;

/**
 * Banner of car owners' posts, showing each post's picture.
 */
public class OwnerShowBanner extends RecyclerBanner {
    public OwnerShowBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String imageUrl(Object item) {
        return ((CarOwnerShow) item).getPicUrl();
    }
}
