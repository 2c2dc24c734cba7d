package com.ixvaren.aptitudetest;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.n;
import android.widget.Button;

public class ProDialogFragment extends n{

	final ChapterListFragment2 owner;

	public ProDialogFragment() {
		this(null);
	}

	public ProDialogFragment(ChapterListFragment2 fragment) {
		owner=fragment;
	}

	@Override
	public Dialog c(Bundle savedInstanceState) {
		Dialog dialog=new Dialog(g());
		dialog.setContentView(R.layout.prodialog);
		dialog.setTitle(R.string.go_pro);
		Button b=(Button) dialog.findViewById(R.id.button1);
		b.setOnClickListener(new GoProClickListener(this));
		return dialog;
	}


}
