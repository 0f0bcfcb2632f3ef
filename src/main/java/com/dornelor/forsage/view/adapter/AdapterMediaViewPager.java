/*
 * Supplies the pages of a tabbed media screen to a ViewPager: position 0 gets a new FragmentAlbum
 * and position 1 a new FragmentVideo. Titles and page count come from the constructor arguments.
 * FragmentStatePagerAdapter calls getItem only when a page must be created, so each call builds a
 * fresh fragment.
 */
package com.dornelor.forsage.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import com.dornelor.forsage.view.ui.fragment.FragmentAlbum;
import com.dornelor.forsage.view.ui.fragment.FragmentVideo;

public class AdapterMediaViewPager extends FragmentStatePagerAdapter {
    SparseArray<Fragment> registeredFragments = new SparseArray<>();

    CharSequence Titles[];
    int NumbOfTabs;

    public AdapterMediaViewPager(FragmentManager fm, CharSequence mTitles[], int mNumbOfTabs) {
        super(fm);

        this.Titles = mTitles;
        this.NumbOfTabs = mNumbOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment result;
        switch (position) {
            case 0:
                result = FragmentAlbum.newInstance();
                break;

            case 1:
                result = FragmentVideo.newInstance();
                break;

            // Any other position falls back to an album page, so a tab count above two repeats
            // that page.
            default:
                result = FragmentAlbum.newInstance();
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
