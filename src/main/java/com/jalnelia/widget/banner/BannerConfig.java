package com.jalnelia.widget.banner;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What a RecyclerBanner shows: its page adapter (an IBannerAdapter, whose realDataSize() is the
 * number of real pages).
 */
public class BannerConfig {
    private RecyclerView.Adapter adapter;

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public static class Builder {
        private final BannerConfig config = new BannerConfig();

        public Builder setAdapter(RecyclerView.Adapter adapter) {
            config.adapter = adapter;
            return this;
        }

        public BannerConfig create() {
            return config;
        }
    }
}
