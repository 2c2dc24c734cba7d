/*
 * Shares its test state with PaperActivity through public fields. The tab listeners set testState
 * to -1 and testRunning to false, and this listener sets 0 and true. Questions move from
 * recordList into testQuestions, and questionResults is sized to match. recordList is cut down to
 * one item, and the adapter is then told to redraw. ScrollToEndRunnable later reads the size of
 * recordList to pick the selected row.
 */
package com.ixvaren.aptitudetest;

import android.view.View;
import android.widget.Toast;

/**
 * Starts a fresh test unless testState is 1. It clears all result marks and leaves only the first
 * question visible.
 */
class ResetTestClickListener implements View.OnClickListener {
    final PaperActivity activity;

    ResetTestClickListener(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only testState 1 blocks a restart, so a fresh test can also start over a run that is
        // already in progress (state 0).
        if (activity.testState == 1)
            Toast.makeText(activity, "alread done", Toast.LENGTH_SHORT).show();
        else {
            // All twenty result marks get the empty shape here and blank text below.
            activity.resultMark1.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.resultMark2.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.resultMark3.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.resultMark4.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.resultMark5.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.resultMark6.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.resultMark7.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.resultMark8.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.resultMark9.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.resultMark10.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.resultMark11.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.resultMark12.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.resultMark13.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.resultMark14.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.resultMark15.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.resultMark16.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.resultMark17.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.resultMark18.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.resultMark19.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.resultMark20.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));

            activity.resultMark1.setText("");
            activity.resultMark2.setText("");
            activity.resultMark3.setText("");
            activity.resultMark4.setText("");
            activity.resultMark5.setText("");
            activity.resultMark6.setText("");
            activity.resultMark7.setText("");
            activity.resultMark8.setText("");
            activity.resultMark9.setText("");
            activity.resultMark10.setText("");
            activity.resultMark11.setText("");
            activity.resultMark12.setText("");
            activity.resultMark13.setText("");
            activity.resultMark14.setText("");
            activity.resultMark15.setText("");
            activity.resultMark16.setText("");
            activity.resultMark17.setText("");
            activity.resultMark18.setText("");
            activity.resultMark19.setText("");
            activity.resultMark20.setText("");

            // The button label is swapped for a status message for the run.
            activity.testButton.setText("Test in progress - All the best");
            activity.testState = 0;
            activity.testRunning = true;
            // Numbering restarts at 1 to match the single question left in recordList.
            activity.currentQuestionNumber = 1;
            // testQuestions is appended to, not cleared, so get(0) returns the earliest question
            // ever added.
            activity.testQuestions.addAll(activity.recordList);
            // The array is sized before recordList is cleared, so it gets one slot per question
            // loaded. For example, 20 loaded questions give an array of 20 zeros. If this line ran
            // after clear(), the array would have length zero.
            activity.questionResults = new int[activity.recordList.size()];
            activity.recordList.clear();
            // get(0) needs testQuestions to be non-empty. If recordList was empty and nothing was
            // added earlier, this throws IndexOutOfBoundsException.
            activity.recordList.add(activity.testQuestions.get(0));
            // The adapter is notified only after recordList changes, so the list redraws from the
            // trimmed contents.
            activity.questionAdapter.notifyDataSetChanged();
        }
    }
}
