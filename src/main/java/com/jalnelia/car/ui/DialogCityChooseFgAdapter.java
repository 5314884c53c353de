/*
 * Gives a FragmentPagerAdapter the fragments passed to setData, one page per list entry in list
 * order.
 */
package com.jalnelia.car.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the city dialog: the province page and the city page.
 */
public class DialogCityChooseFgAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public DialogCityChooseFgAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Swaps the list reference only: the caller's list is held rather than copied, and no
     * notifyDataSetChanged is issued here.
     */
    public void setData(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position is already held
        // by the FragmentManager.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list passed to setData reads as zero pages.
        return fragments == null ? 0 : fragments.size();
    }
}
