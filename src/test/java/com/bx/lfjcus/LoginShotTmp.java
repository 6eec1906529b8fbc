package com.bx.lfjcus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bx.lfjcus.ui.login.UiLoginAndRegistAty;
import com.bx.lfjcus.ui.mine.SettingActivity;
import com.bx.lfjcus.ui.mine.ChangePhoneActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginShotTmp extends AppTest {
	@Test
	public void shots() throws Exception {
		shot(start(UiLoginAndRegistAty.class), "/tmp/shot-login.png");
		shot(start(UiLoginAndRegistAty.class, new Intent(app(), UiLoginAndRegistAty.class).putExtra("loginflag", 1)), "/tmp/shot-regist.png");
		shot(start(SettingActivity.class), "/tmp/shot-setting.png");
		shot(start(ChangePhoneActivity.class), "/tmp/shot-phone.png");
	}

	private void shot(Activity a, String file) throws Exception {
		View v = a.getWindow().getDecorView();
		v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		v.layout(0, 0, 720, 1280);
		Bitmap b = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream(file)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
