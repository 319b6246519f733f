package com.pelredor.lookingfordriver.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelredor.lookingfordriver.fragment.AddMoneyFragment;
import com.pelredor.lookingfordriver.fragment.TakeMoneyFragment;
import com.six.fastlibrary.base.BaseFragment;

import java.util.List;

/**
 * Supplies two pages for a view pager: position 0 is an AddMoneyFragment and position 1 a
 * TakeMoneyFragment. The page count and tab titles both come from the titles list.
 */
public class OrderPagerAdapter extends FragmentPagerAdapter {
    private List<String> titles;

    public OrderPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        // Only positions 0 and 1 create a fragment, so a third title would get a null fragment.
        switch (position) {
            case 0:
                fragment = new AddMoneyFragment();
                break;
            case 1:
                fragment = new TakeMoneyFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The count follows the titles, not the switch in getItem.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
