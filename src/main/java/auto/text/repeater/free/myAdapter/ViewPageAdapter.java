/*
 * Feeds a pager with fragments and tab titles from two parallel lists indexed by the same
 * position. The page count comes from fragments alone, so titles needs at least as many entries or
 * getPageTitle throws IndexOutOfBoundsException. Both lists are kept by reference, not copied.
 */
package auto.text.repeater.free.myAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ViewPageAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;
    public List<String> titles;

    public ViewPageAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
