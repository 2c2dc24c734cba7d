package com.ixvaren.aptitudetest;

import android.view.View;
import android.widget.Toast;

/**
 * Starts a fresh test unless testState is 1. It clears all answer boxes and leaves only the first
 * question visible.
 */
class ResetTestClickListener implements View.OnClickListener {
    final PaperActivity activity;

    ResetTestClickListener(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        if (activity.testState == 1)
            Toast.makeText(activity, "alread done", Toast.LENGTH_SHORT).show();
        else {
            // All twenty answer boxes get the empty shape here and blank text below.
            activity.answerBoxT.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.answerBoxU.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.answerBoxV.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.answerBoxW.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.answerBoxX.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.answerBoxY.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.answerBoxZ.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.answerBoxA.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.answerBoxB.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.answerBoxC.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.answerBoxD.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.answerBoxE.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.answerBoxF.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.answerBoxG.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.answerBoxH.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.answerBoxI.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.answerBoxJ.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.answerBoxK.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.answerBoxL.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));
            activity.answerBoxM.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.emptyshape));

            activity.answerBoxT.setText("");
            activity.answerBoxU.setText("");
            activity.answerBoxV.setText("");
            activity.answerBoxW.setText("");
            activity.answerBoxX.setText("");
            activity.answerBoxY.setText("");
            activity.answerBoxZ.setText("");
            activity.answerBoxA.setText("");
            activity.answerBoxB.setText("");
            activity.answerBoxC.setText("");
            activity.answerBoxD.setText("");
            activity.answerBoxE.setText("");
            activity.answerBoxF.setText("");
            activity.answerBoxG.setText("");
            activity.answerBoxH.setText("");
            activity.answerBoxI.setText("");
            activity.answerBoxJ.setText("");
            activity.answerBoxK.setText("");
            activity.answerBoxL.setText("");
            activity.answerBoxM.setText("");

            activity.statusText.setText("Test in progress - All the best");
            // testState 0 means a test is in progress. Tab clicks set it to -1 and block
            // answering.
            activity.testState = 0;
            activity.canAnswer = true;
            activity.questionNumber = 1;
            // allQuestions is appended to, not cleared, so get(0) returns the earliest question
            // ever added.
            activity.allQuestions.addAll(activity.pendingQuestions);
            // Sized before the clear, giving one answer slot per question, e.g. 20 pending
            // questions give 20 slots.
            activity.selectedAnswers = new int[activity.pendingQuestions.size()];
            activity.pendingQuestions.clear();
            // Needs at least one question, or get(0) throws.
            activity.pendingQuestions.add(activity.allQuestions.get(0));
            activity.adapter.notifyDataSetChanged();
        }
    }
}
