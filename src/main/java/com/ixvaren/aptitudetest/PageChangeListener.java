/*
 * Keeps action bar navigation in step with swiping. When the pager settles on a page, the same
 * index is selected in activity.actionBar, so tab and page order must match.
 */
package com.ixvaren.aptitudetest;

import android.support.v4.view.ViewPager;

class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

	final MainActivity activity;
	PageChangeListener(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onPageSelected(int position) {
		activity.actionBar.setSelectedNavigationItem(position);
	}

}
