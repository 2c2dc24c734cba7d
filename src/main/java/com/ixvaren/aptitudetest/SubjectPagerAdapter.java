/*
 * Supplies the seven subject pages to the pager. getItem builds a new fragment for each index from
 * 0 to 6, and getPageTitle returns the matching title string. getCount's 7, both index mappings
 * and the tab order that PageChangeListener selects by position must all list subjects in the same
 * order.
 */
package com.ixvaren.aptitudetest;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class SubjectPagerAdapter extends FragmentPagerAdapter {

	final MainActivity activity;

	public SubjectPagerAdapter(MainActivity activity,FragmentManager fm) {
		super(fm);
		this.activity=activity;
	}

	@Override
	public Fragment getItem(int i) {
		// An index outside 0 to 6 returns null. The pager only asks for 0 to getCount()-1.
		Fragment fragment=null;
		
		if(i==0)
		fragment=new ArithmeticFragment();
	
		if(i==1)
		fragment=new NumericalFragment();
		
		if(i==2)
		fragment=new LogicalFragment();
	
		if(i==3)
		fragment=new VerbalFragment();
	
		if(i==4)
		fragment=new AnalyticalFragment();
	
		if(i==5)
		fragment=new PuzzlesFragment();
	
		if(i==6)
		fragment=new DataSufficiencyFragment();
	
		return fragment;
	}

	@Override
	public int getCount() {
		// Must equal the number of cases handled in getItem and getPageTitle.
		return 7;
	}
	  @Override
	  public CharSequence getPageTitle(int position) {
		  // Stays null for a position outside 0 to 6.
		  String title = null;
		  switch (position) {
		  case 0:
			  title = activity.getString(R.string.arithmetic);
			  break;
		  case 1:
			  title = activity.getString(R.string.numerical);
			  break;
		  case 2:
			  title = activity.getString(R.string.logical);
			  break;
		  case 3:
			  title = activity.getString(R.string.verbal);
			  break;
		  case 4:
			  title = activity.getString(R.string.analytical);
			  break;
		  case 5:
			  title = activity.getString(R.string.puzzles);
			  break;
		  case 6:
			  title = activity.getString(R.string.data_sufficiency);
			  break;
		}
		return title;
	}

}
