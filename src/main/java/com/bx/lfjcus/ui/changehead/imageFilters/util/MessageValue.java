/*
 * Bundles the inputs of one bitmap-processing request into a single object: a source bitmap, the
 * TouchImageView to show it in, a scale factor, two points, a Context, a second bitmap, a result
 * listener and, optionally, a LoadingDialog. Every value is fixed by a constructor and read back
 * through getters; getV1, getPf1 and getPf2 return scale, firstPoint and secondPoint. The
 * Parcelable creator builds instances through the private constructor, which reads nothing from
 * the parcel.
 */
package com.bx.lfjcus.ui.changehead.imageFilters.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.bx.lfjcus.ui.changehead.imageFilters.CameraPictureDispose;
import com.bx.lfjcus.ui.dialog.LoadingDialog;
import com.bx.lfjcus.util.TouchImageView;

/**
 * Plain holder with package-visible fields, so classes in this package can read the fields
 * directly as well as through the getters.
 */
public class MessageValue implements Parcelable {
	Bitmap bitmap;
	TouchImageView imageView;
	float scale;
	PointF firstPoint;
	PointF secondPoint;
	Context context;
	Bitmap kouBitmap;
	CameraPictureDispose.getDisposeBitmapListener listener;
	LoadingDialog loadingDialog;
	
	
	/**
	 * Full form that also stores the dialog, so the receiver can reach the same LoadingDialog the
	 * caller showed.
	 */
	public MessageValue(Bitmap bitmap, TouchImageView imageView, float scale,
			PointF firstPoint, PointF secondPoint, Context context,
			Bitmap kouBitmap, CameraPictureDispose.getDisposeBitmapListener listener,LoadingDialog loadingDialog) {
		super();
		this.bitmap = bitmap;
		this.imageView = imageView;
		this.scale = scale;
		this.firstPoint = firstPoint;
		this.secondPoint = secondPoint;
		this.context = context;
		this.kouBitmap = kouBitmap;
		this.listener = listener;
		this.loadingDialog = loadingDialog;
	}
	/**
	 * Eight-argument form that sets no dialog, so getLoadingDialog returns null for objects built
	 * this way.
	 */
	public MessageValue(Bitmap bitmap, TouchImageView imageView, float scale,
			PointF firstPoint, PointF secondPoint, Context context,
			Bitmap kouBitmap, CameraPictureDispose.getDisposeBitmapListener listener) {
		super();
		this.bitmap = bitmap;
		this.imageView = imageView;
		this.scale = scale;
		this.firstPoint = firstPoint;
		this.secondPoint = secondPoint;
		this.context = context;
		this.kouBitmap = kouBitmap;
		this.listener = listener;
		
	}
	/**
	 * Returns 0 because the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public TouchImageView getImageView() {
		return imageView;
	}

	public float getV1() {
		return scale;
	}

	public PointF getPf1() {
		return firstPoint;
	}

	public PointF getPf2() {
		return secondPoint;
	}

	public Context getContext() {
		return context;
	}

	public Bitmap getKouBitmap() {
		return kouBitmap;
	}

	public CameraPictureDispose.getDisposeBitmapListener getListener() {
		return listener;
	}

	public LoadingDialog getLoadingDialog() {
		return loadingDialog;
	}

	/**
	 * Required by the Parcelable contract; newArray only allocates an array of nulls of the
	 * requested size.
	 */
	public static final Parcelable.Creator<MessageValue> CREATOR = new Parcelable.Creator<MessageValue>() {

		@Override
		public MessageValue createFromParcel(Parcel in) {
			return new MessageValue(in);
		}

		@Override
		public MessageValue[] newArray(int size) {
			return new MessageValue[size];
		}
	};

	private MessageValue(Parcel in) {
	}
}
