package com.bx.lfjcus.ui.changehead.imageFilters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.FaceDetector;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.bx.lfjcus.ui.changehead.imageFilters.util.MessageValue;
import com.bx.lfjcus.ui.dialog.LoadingDialog;
import com.bx.lfjcus.util.TouchImageView;

/**
 * Lays a hair style over the user's photo: the face of the style picture (lian) and the user's
 * face are found, the photo is scaled and moved so that the two faces meet (midpoint between the
 * eyes, eye distance), and the user's face is set into the style through the face-shape mask
 * (kou: opaque where the face goes).
 */
public class CameraPictureDispose {

	/** Gets the composed picture once it is shown. */
	public interface getDisposeBitmapListener {
		void getDisposeBitmap(Bitmap bitmap);
	}

	/**
	 * Finds the faces off the main thread, then composes and shows the picture in target (photo
	 * under it, the camera preview sv hidden), closes dlg and hands the picture to l. With no face
	 * in either picture only dlg is closed. lian and photo are RGB_565 (as the face finder needs).
	 */
	public static void secondStep(final Bitmap lian, final Bitmap photo, final Bitmap kou, final TouchImageView target,
			final ImageView photoView, final Context ctx, final getDisposeBitmapListener l, final LoadingDialog dlg, final SurfaceView sv) {
		final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				if (msg.obj == null) {
					dlg.dismiss();
					return true;
				}
				MessageValue value = (MessageValue) msg.obj;
				Bitmap composed = compose(lian, value);
				photoView.setImageBitmap(value.getBitmap());
				photoView.setVisibility(View.VISIBLE);
				value.getImageView().setImageBitmap(composed);
				value.getImageView().setVisibility(View.VISIBLE);
				sv.setVisibility(View.GONE);
				value.getLoadingDialog().dismiss();
				value.getListener().getDisposeBitmap(composed);
				return true;
			}
		});
		new Thread(new Runnable() {
			@Override
			public void run() {
				FaceDetector.Face styleFace = findFace(lian);
				FaceDetector.Face userFace = findFace(photo);
				Message msg = handler.obtainMessage();
				if (styleFace != null && userFace != null) {
					PointF styleMid = new PointF();
					PointF userMid = new PointF();
					styleFace.getMidPoint(styleMid);
					userFace.getMidPoint(userMid);
					msg.obj = new MessageValue(photo, target, styleFace.eyesDistance() / userFace.eyesDistance(), styleMid, userMid, ctx, kou, l, dlg);
				}
				handler.sendMessage(msg);
			}
		}).start();
	}

	/** The most certain face in the picture, or null. */
	private static FaceDetector.Face findFace(Bitmap picture) {
		// The face finder takes an even width.
		Bitmap even = picture.getWidth() % 2 == 0 ? picture
				: Bitmap.createBitmap(picture, 0, 0, picture.getWidth() - 1, picture.getHeight()).copy(Bitmap.Config.RGB_565, false);
		FaceDetector.Face[] faces = new FaceDetector.Face[1];
		int count = new FaceDetector(even.getWidth(), even.getHeight(), 1).findFaces(even, faces);
		return count > 0 && faces[0].eyesDistance() > 0 ? faces[0] : null;
	}

	/** The style picture with the user's face (scaled by getV1, getPf2 moved onto getPf1) inside the mask. */
	private static Bitmap compose(Bitmap lian, MessageValue value) {
		int width = lian.getWidth(), height = lian.getHeight();
		Bitmap face = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas faceCanvas = new Canvas(face);
		faceCanvas.drawBitmap(value.getKouBitmap(), null, new Rect(0, 0, width, height), null);
		Matrix place = new Matrix();
		place.postTranslate(-value.getPf2().x, -value.getPf2().y);
		place.postScale(value.getV1(), value.getV1());
		place.postTranslate(value.getPf1().x, value.getPf1().y);
		Paint inside = new Paint(Paint.FILTER_BITMAP_FLAG);
		inside.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		faceCanvas.drawBitmap(value.getBitmap(), place, inside);
		Bitmap composed = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(composed);
		canvas.drawBitmap(lian, 0, 0, null);
		canvas.drawBitmap(face, 0, 0, null);
		return composed;
	}
}
