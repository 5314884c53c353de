package com.jalnelia.adapter;

import android.content.Context;

/**
 * Concrete spinner adapter that adds nothing beyond passing the context to its base.
 */
public class NormalSpinerAdapter extends AbstractSpinerAdapter {
    public NormalSpinerAdapter(Context context) {
        super(context);
    }
}
