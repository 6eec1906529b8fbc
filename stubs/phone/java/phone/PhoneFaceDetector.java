/*
 * Stand-in for the phone's face finder (android.media.FaceDetector, a native library that
 * Robolectric lacks), for Robolectric: it finds one face in the middle of every picture, eyes a
 * fifth of the picture's width apart. Register it with @Config(shadows = PhoneFaceDetector.class).
 */
package phone;

import android.graphics.Bitmap;
import android.media.FaceDetector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(FaceDetector.class)
public class PhoneFaceDetector {
	@RealObject
	private FaceDetector detector;

	@Implementation
	protected static void __staticInitializer__() {
	}

	@Implementation
	protected void __constructor__(int width, int height, int maxFaces) {
	}

	@Implementation
	protected int findFaces(Bitmap bitmap, FaceDetector.Face[] faces) {
		FaceDetector.Face face = ReflectionHelpers.callConstructor(FaceDetector.Face.class,
				ReflectionHelpers.ClassParameter.from(FaceDetector.class, detector));
		ReflectionHelpers.setField(face, "mConfidence", 0.9f);
		ReflectionHelpers.setField(face, "mMidPointX", bitmap.getWidth() / 2f);
		ReflectionHelpers.setField(face, "mMidPointY", bitmap.getHeight() / 2f);
		ReflectionHelpers.setField(face, "mEyesDist", bitmap.getWidth() / 5f);
		faces[0] = face;
		return 1;
	}
}
