// Stand-in for youth Banner 1.4's BannerConfig (the constant the app uses).
package com.youth.banner;

public class BannerConfig {
    /** Banner style: pages only, no indicator. */
    public static final int NOT_INDICATOR = 0;
}
