/*
 * Declares an activity that inherits all its behaviour from WBShareCallBackActivity, adding
 * nothing.
 */
package com.jalnelia;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
