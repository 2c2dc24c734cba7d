package com.ixvaren.aptitudetest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ArithmeticChapterAdapter extends BaseAdapter {
	
	final ArithmeticFragment fragment;

	ArithmeticChapterAdapter(final ArithmeticFragment paramChaptersFragment) {
		this.fragment = paramChaptersFragment;
	}

	@Override
	public int getCount() {
		return fragment.chapterNames.size();
	}

	@Override
	public Object getItem(final int paramInt) {
		return this.fragment.chapterNames.get(paramInt);
	}

	@Override
	public long getItemId(final int paramInt) {
		return paramInt;
	}

	@Override
	public View getView(final int paramInt, final View paramView,
			final ViewGroup paramViewGroup) {
		RelativeLayout relativeLayout = (RelativeLayout) fragment.getActivity()
				.getLayoutInflater()
				.inflate(R.layout.singlerow, paramViewGroup, false);
		TextView textView1 = (TextView) relativeLayout
				.findViewById(R.id.textView1);
		TextView textView2 = (TextView) relativeLayout
				.findViewById(R.id.textView2);
		TextView textView3 = (TextView) relativeLayout
				.findViewById(R.id.textView3);
		textView1.setText((CharSequence) fragment.chapterNames.get(paramInt));
		textView2.setText(fragment.paperCounts.get(paramInt)
				+ fragment.getString(R.string._papers));
		textView3.setText(fragment.questionCounts.get(paramInt)
				+ fragment.getString(R.string._question));
		return relativeLayout;
	}
}
