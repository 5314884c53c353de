/*
 * Umeng push intent service whose onMessage only passes the call to the base class and adds no
 * handling of its own.
 */
package com.jalnelia.base;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.UmengBaseIntentService;

public class YouMengPushIntentService extends UmengBaseIntentService {
    @Override
    protected void onMessage(Context context, Intent intent) {
        super.onMessage(context, intent);
    }
}
