/*
 * Shows two unit converters as swipeable tabs. The root's first child is bound as the app bar, and
 * its toolbar becomes the action bar with an Up arrow. A pager adapter supplies a time fragment at
 * position 0 and a data-transfer-rate fragment at position 1, and the tab strip takes its labels
 * from the same adapter. Pressing Up finishes the activity.
 */
package com.callanix.clockcollage.clockphotocollage.converter;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.callanix.clockcollage.clockphotocollage.R;
import com.callanix.clockcollage.clockphotocollage.converter.fragments.DataTransferRateFragment;
import com.callanix.clockcollage.clockphotocollage.converter.fragments.TimeFragment;
import com.callanix.clockcollage.clockphotocollage.databinding.ActivityScrollableTabsBinding;
import com.callanix.clockcollage.clockphotocollage.databinding.AppBarScrollableTabsBinding;

/**
 * Unit converter: one tab per converter fragment (time, data transfer rate); the Up arrow closes it.
 */
public class ConvertActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScrollableTabsBinding binding = ActivityScrollableTabsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // app_bar_scrollable_tabs is included as the drawer's content, its first child
        AppBarScrollableTabsBinding appBar = AppBarScrollableTabsBinding.bind(binding.getRoot().getChildAt(0));

        setSupportActionBar(appBar.toolbar);
        // These action-bar calls rely on setSupportActionBar above having installed the toolbar;
        // the Up arrow they show is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        appBar.viewpager.setAdapter(new TabsAdapter(getSupportFragmentManager()));
        // The tab strip builds one tab per page, labelled through getPageTitle.
        appBar.tabs.setupWithViewPager(appBar.viewpager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class TabsAdapter extends FragmentPagerAdapter {

        TabsAdapter(FragmentManager fm) {
            // Only the selected tab's fragment reaches RESUMED; any other page the pager keeps is
            // held at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 gives the rate converter, so getCount and getPageTitle
            // must stay in step with this two-way choice.
            return position == 0 ? new TimeFragment() : new DataTransferRateFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.time : R.string.data_transfer_rate);
        }
    }
}
