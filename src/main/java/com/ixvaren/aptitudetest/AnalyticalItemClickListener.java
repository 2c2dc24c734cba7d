/*
 * Handles a tap on a chapter row. It first applies a per-day usage limit read from the fragment's
 * shared preferences. If the limit is not reached, it stores the tapped chapter's id and name on
 * the fragment and starts AnalyticalPaperIdsTask, which reads those two fields back.
 */
package com.ixvaren.aptitudetest;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

/**
 * On a chapter tap, checks the daily quota and then fetches paper ids for that chapter.
 */
class AnalyticalItemClickListener implements AdapterView.OnItemClickListener {
    final AnalyticalFragment fragment;

    AnalyticalItemClickListener(AnalyticalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View clickedView, int position, long id) {
        // Calendar.DATE is the day of the month, so a stored value of 5 matches on the 5th of
        // every month.
        fragment.calendar = Calendar.getInstance();
        fragment.date = fragment.calendar.get(Calendar.DATE);
        // The quota applies only when the stored date equals today's day of month; more than 10
        // uses blocks. A missing count reads as 1.
        if (fragment.date == fragment.prefs.getInt(fragment.getActivity().getString(R.string.date), 0)) {
            if (fragment.prefs.getInt(fragment.getActivity().getString(R.string.no_of_times), 1) > 10) {
                // The quota dialog receives the fragment and is shown in a new transaction. The
                // tap then ends and no task is started.
                android.app.FragmentTransaction transaction = fragment.getActivity().getFragmentManager().beginTransaction();
                //show quota exceeded dialog
                new AnalyticalProDialogFragment(fragment).show(transaction, fragment.getActivity().getString(R.string.dialog));
                return;
            }
        }
        // position indexes chapterIds and chapterNames together, so both lists must keep the same
        // order and length.
        fragment.selectedChapterId = fragment.chapterIds.get(position);
        fragment.selectedChapterName = fragment.chapterNames.get(position);
        fragment.papersTask = new AnalyticalPaperIdsTask(fragment);
        fragment.papersTask.execute();
    }
}
