/*
 * Looks up each of the activity's four annotated views from a root view and assigns them to its
 * fields, then clears those fields when unbound.
 */
package com.jalnelia.home.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class StartAppActivity_ViewBinding implements Unbinder {
    private StartAppActivity target;

    /**
     * With no root given, the window's decor view is searched, which covers the whole activity
     * layout.
     */
    public StartAppActivity_ViewBinding(StartAppActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StartAppActivity_ViewBinding(StartAppActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType uses the description string in its error message when a view is
        // missing or of the wrong type.
        target.ivAdvert = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'ivAdvert'", ImageView.class);
        target.tvReadTime = Utils.findRequiredViewAsType(source, R.id.tv_read_time, "field 'tvReadTime'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.vpNewVer = Utils.findRequiredViewAsType(source, R.id.vp_new_ver, "field 'vpNewVer'", ViewPager.class);
    }

    @Override
    public void unbind() {
        StartAppActivity target = this.target;
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAdvert = null;
        target.tvReadTime = null;
        target.tvShare = null;
        target.vpNewVer = null;
    }
}
