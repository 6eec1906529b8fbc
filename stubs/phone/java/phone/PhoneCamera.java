/*
 * Stand-in for the phone's camera (a device is not rebuilt), for Robolectric: the front camera
 * (id 1) with the sizes of a small phone, whose shutter gives a plain light picture as a JPEG.
 * Register it with @Config(shadows = PhoneCamera.class) and call PhoneCamera.fit() first.
 */
package phone;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

@Implements(Camera.class)
public class PhoneCamera extends ShadowCamera {
	@RealObject
	private Camera camera;

	/** Puts the front camera (id 1, facing the user, turned 270 degrees) into the phone. */
	public static void fit() {
		Camera.CameraInfo front = new Camera.CameraInfo();
		front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
		front.orientation = 270;
		addCameraInfo(1, front);
	}

	@Override
	@Implementation
	protected Camera.Parameters getParameters() {
		Camera.Parameters parameters = super.getParameters();
		if (parameters.get("video-size-values") == null) {
			parameters.set("video-size-values", "640x480,320x240");
		}
		return parameters;
	}

	@Override
	@Implementation
	protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
		Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.rgb(240, 200, 170));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
		if (jpeg != null) {
			jpeg.onPictureTaken(out.toByteArray(), camera);
		}
	}
}
