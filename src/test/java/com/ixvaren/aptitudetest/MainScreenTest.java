package com.ixvaren.aptitudetest;

import static org.junit.Assert.assertEquals;

import android.app.ActionBar;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainScreenTest extends AppTestBase {

	static MainActivity openMain(int tab) {
		Intent intent = new Intent().putExtra("tabindex", tab);
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	static ListView pageList(MainActivity main) {
		return (ListView) main.viewPager.findViewById(R.id.listView1);
	}

	static String row(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(R.id.textView1)).getText() + " | "
				+ ((TextView) row.findViewById(R.id.textView2)).getText() + " | "
				+ ((TextView) row.findViewById(R.id.textView3)).getText();
	}

	@Test
	public void tabsAndPagerFollowEachOther() throws Exception {
		MainActivity main = openMain(0);
		ActionBar bar = main.getActionBar();
		assertEquals(7, bar.getTabCount());
		assertEquals("Data Sufficiency", bar.getTabAt(6).getText());
		waitFor(() -> pageList(main) != null && pageList(main).getCount() == 2);
		assertEquals("Percentages | 3 Papers | 8 Questions", row(pageList(main), 0));
	}
}
