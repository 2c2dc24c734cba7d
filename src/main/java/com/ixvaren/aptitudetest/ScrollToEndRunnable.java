/*
 * Moves the question list selection to the last index of recordList, so the newest entry comes
 * into view.
 */
package com.ixvaren.aptitudetest;

class ScrollToEndRunnable implements Runnable {
    final PaperActivity activity;

    ScrollToEndRunnable(PaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.questionList.setSelection(activity.recordList.size() - 1);
    }
}
