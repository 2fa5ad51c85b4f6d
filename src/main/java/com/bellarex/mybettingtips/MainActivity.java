/*
 * Shows two swipeable tabs in one ViewPager, with page 0 built as a TabNews fragment and page 1 as
 * a TabOlds fragment, each titled from a string resource.
 */
package com.bellarex.mybettingtips;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// Any position but 0 gives TabOlds, and with getCount at 2 the adapter only asks
				// for 0 and 1.
				return position == 0 ? new TabNews() : new TabOlds();
			}

			@Override
			public int getCount() {
				return 2;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return getString(position == 0 ? R.string.tab_news : R.string.tab_olds);
			}
		});
	}
}
