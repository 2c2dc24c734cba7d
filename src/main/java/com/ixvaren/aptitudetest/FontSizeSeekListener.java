/*
 * Handles the font size seek bar: each progress change stores the value in activity.fontSize,
 * previews it on a label and sets fontSizeChanged, which FontDialogOkListener reads to decide
 * whether to save.
 */
package com.ixvaren.aptitudetest;

import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PaperActivity activity;
    private final TextView sizeLabel;

    FontSizeSeekListener(PaperActivity activity, TextView sizeLabel) {
        this.activity = activity;
        this.sizeLabel = sizeLabel;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.fontSize = progress;
        Toast.makeText(activity, "Font : " + activity.fontSize, Toast.LENGTH_SHORT).show();
        sizeLabel.setText("" + progress);
        // Progress is used directly as the text size, so progress 18 draws the label at 18 scaled
        // pixels.
        sizeLabel.setTextSize(progress);
        activity.fontSizeChanged = true;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
