/*
 * Callback that receives the position of a clicked banner page.
 */
package com.jalnelia.widget.banner;

public interface BannerPageClickListener {

    void onClick(int position);
}
