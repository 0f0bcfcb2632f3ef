/*
 * Supplies the pages of a tabbed feed to a ViewPager: position 0 gets a new FragmentNews and
 * position 1 a new FragmentShares. Titles and page count come from the constructor arguments.
 * FragmentStatePagerAdapter calls getItem only when a page must be created, so each call builds a
 * fresh fragment.
 */
package com.dornelor.forsage.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import com.dornelor.forsage.view.ui.fragment.FragmentNews;
import com.dornelor.forsage.view.ui.fragment.FragmentShares;

public class AdapterFeedViewPager extends FragmentStatePagerAdapter {
    SparseArray<Fragment> registeredFragments = new SparseArray<>();

    CharSequence Titles[];
    int NumbOfTabs;

    public AdapterFeedViewPager(FragmentManager fm, CharSequence mTitles[], int mNumbOfTabs) {
        super(fm);

        this.Titles = mTitles;
        this.NumbOfTabs = mNumbOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment result;
        switch (position) {
            case 0:
                result = FragmentNews.newInstance();
                break;

            case 1:
                result = FragmentShares.newInstance();
                break;

            // Any other position falls back to a news page, so a tab count above two repeats that
            // page.
            default:
                result = FragmentNews.newInstance();
                break;
        }


        return result;

    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Titles must hold at least getCount entries, since the pager may ask for a title for
        // every position below that count.
        return Titles[position];
    }


    @Override
    public int getCount() {
        return NumbOfTabs;
    }
}
