package com.ixvaren.aptitudetest;

import android.view.View;
import android.widget.Toast;

/**
 * Starts a fresh test unless selectedIndex is 1. It clears all answer boxes and leaves only the first
 * question visible.
 */
class ResetTestClickListener implements View.OnClickListener {
    final PaperActivity activity;

    ResetTestClickListener(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        if (activity.selectedIndex == 1)
            Toast.makeText(activity, "alread done", Toast.LENGTH_SHORT).show();
        else {
            // All twenty answer boxes get the empty shape here and blank text below.
            activity.optionView1.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.optionView2.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.optionView3.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.optionView4.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.optionView5.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.optionView6.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.optionView7.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.optionView8.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.optionView9.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.optionView10.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.optionView11.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.optionView12.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.optionView13.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.optionView14.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.optionView15.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.optionView16.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.optionView17.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.optionView18.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.optionView19.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.optionView20.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));

            activity.optionView1.setText("");
            activity.optionView2.setText("");
            activity.optionView3.setText("");
            activity.optionView4.setText("");
            activity.optionView5.setText("");
            activity.optionView6.setText("");
            activity.optionView7.setText("");
            activity.optionView8.setText("");
            activity.optionView9.setText("");
            activity.optionView10.setText("");
            activity.optionView11.setText("");
            activity.optionView12.setText("");
            activity.optionView13.setText("");
            activity.optionView14.setText("");
            activity.optionView15.setText("");
            activity.optionView16.setText("");
            activity.optionView17.setText("");
            activity.optionView18.setText("");
            activity.optionView19.setText("");
            activity.optionView20.setText("");

            activity.testButton.setText("Test in progress - All the best");
            // selectedIndex 0 means a test is in progress. Tab clicks set it to -1 and block
            // answering.
            activity.selectedIndex = 0;
            activity.answerLocked = true;
            activity.startIndex = 1;
            // questionItems is appended to, not cleared, so get(0) returns the earliest question
            // ever added.
            activity.questionItems.addAll(activity.recordList);
            // Sized before the clear, giving one answer slot per question, e.g. 20 pending
            // questions give 20 slots.
            activity.resultCounts = new int[activity.recordList.size()];
            activity.recordList.clear();
            // Needs at least one question, or get(0) throws.
            activity.recordList.add(activity.questionItems.get(0));
            activity.questionAdapter.notifyDataSetChanged();
        }
    }
}
