package com.ixvaren.aptitudetest;

import android.support.v4.app.Fragment;
import android.support.v4.app.aj;
import android.support.v4.app.y;

public class SubjectPagerAdapter extends aj {

	final MainActivity activity;

	public SubjectPagerAdapter(MainActivity activity,y fm) {
		super(fm);
		this.activity=activity;
	}

	@Override
	public Fragment a(int i) {
		Fragment fragment=null;
		
		if(i==0)
		fragment=new ArithmeticFragment();
	
		if(i==1)
		fragment=new NumericalFragment();
		
		if(i==2)
		fragment=new ChapterListFragment2();
	
		if(i==3)
		fragment=new ChapterListFragment();
	
		if(i==4)
		fragment=new AnalyticalFragment();
	
		if(i==5)
		fragment=new PuzzlesFragment();
	
		if(i==6)
		fragment=new DataSufficiencyFragment();
	
		return fragment;
	}

	@Override
	public int b() {
		return 7;
	}
	  @Override
	  public CharSequence c(int position) {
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
