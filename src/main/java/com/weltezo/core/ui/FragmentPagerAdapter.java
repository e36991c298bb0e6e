// FragmentPagerAdapter: The tab pages of a ViewPager: fragments added in order, found again by class.
package com.weltezo.core.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages and titles are kept in parallel lists that are always appended together, so index i refers
 * to the same page in both.
 */
public final class FragmentPagerAdapter<F extends Fragment> extends androidx.fragment.app.FragmentPagerAdapter {

    private final List<F> mFragments = new ArrayList<>();
    private final List<CharSequence> mTitles = new ArrayList<>();

    public FragmentPagerAdapter(FragmentActivity activity) {
        this(activity.getSupportFragmentManager());
    }

    public FragmentPagerAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager());
    }

    public FragmentPagerAdapter(FragmentManager manager) {
        // Only the current page is resumed; the others are held at STARTED.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public F getItem(int position) {
        // The base adapter calls this only when the manager holds no fragment for that position
        // yet; otherwise the existing one is reattached.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Null for pages added without a title.
        return mTitles.get(position);
    }

    public void addFragment(F fragment) {
        addFragment(fragment, null);
    }

    public void addFragment(F fragment, @Nullable CharSequence title) {
        // Adding does not notify the pager; pages added after the adapter is set need
        // notifyDataSetChanged.
        mFragments.add(fragment);
        mTitles.add(title);
    }

    /** The position of the first page of this class, or -1. */
    public int getPosition(@Nullable Class<? extends Fragment> clazz) {
        if (clazz == null) {
            return -1;
        }
        for (int i = 0; i < mFragments.size(); i++) {
            // Compares class names, so only the exact class matches. Example: pages Home, Mine,
            // Home give 0 for Home.
            if (clazz.getName().equals(mFragments.get(i).getClass().getName())) {
                return i;
            }
        }
        return -1;
    }
}
