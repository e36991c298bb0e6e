/*
 * Supplies ViewPager2 pages for ProfitListActivity from a list of ProfitListFragment instances
 * built beforehand, one page per list entry in list order.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.NonNull;

import com.weltezo.app.module.mine.activity.ProfitListActivity;

import app.technician.mine.ProfitListFragment;

import java.util.List;

public class ProfitPagerAdapter extends FragmentStateAdapter {
    public List<ProfitListFragment> fragments;

    public ProfitPagerAdapter(List<ProfitListFragment> fragmentList, @NonNull ProfitListActivity fragmentActivity) {
        super(fragmentActivity);
        fragments = fragmentList;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    @NonNull
    @NotNull
    public Fragment createFragment(int position) {
        // Returns the stored fragment at that index rather than creating one, so page 2 shows
        // fragments.get(2).
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // The page count follows the list's current size, so an empty list yields no pages.
        return fragments.size();
    }
}
