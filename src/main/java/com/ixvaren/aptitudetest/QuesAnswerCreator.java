/*
 * Rebuilds QuesAnswer objects from a Parcel through their Parcel constructor and allocates typed
 * arrays for Parcelable unmarshalling.
 */
package com.ixvaren.aptitudetest;

import android.os.Parcel;
import android.os.Parcelable;

class QuesAnswerCreator implements Parcelable.Creator<QuesAnswer> {
	@Override
	public QuesAnswer createFromParcel(final Parcel in) {
		return new QuesAnswer(in);
	}

	@Override
	public QuesAnswer[] newArray(final int size) {
		return new QuesAnswer[size];
	}
}
