/*
 * Drives a photo hair-style try-on screen: it previews a camera on a SurfaceView, takes one shot
 * or accepts a gallery image, and composes it with two effect images downloaded by URL. The shot
 * or picked image lands in bitmap2. Two DownloadTasks fetch the logo and headImg1 URLs into
 * mImageCache, and their results reach handler as messages 1 and 2. Once both lianBitmap and
 * kouBitmap are set, the handler passes them to CameraPictureDispose.secondStep. getDisposeBitmap,
 * the listener this activity hands to secondStep, then uploads the composed picture, builds the
 * share dialog and loads up to four recommended styles that restart the same download-and-compose
 * path.
 */
package com.bx.lfjcus.ui.changehead;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.chengehead.ChangedHairStyleImageClient;
import com.bx.lfjcus.entity.chengehead.ChangedHairStyleImageService;
import com.bx.lfjcus.entity.chengehead.RecommendHairStyle;
import com.bx.lfjcus.entity.chengehead.ViewHairStyle;
import com.bx.lfjcus.entity.chengehead.ViewHairStyleClient;
import com.bx.lfjcus.entity.chengehead.ViewHairStyleService;
import com.bx.lfjcus.fenxiang.ShareDialog1;
import com.bx.lfjcus.ui.changehead.imageFilters.CameraPictureDispose;
import com.bx.lfjcus.ui.changehead.imageFilters.ImageCache;
import com.bx.lfjcus.ui.dialog.LoadingDialog;
import com.bx.lfjcus.ui.weigt.XinDeImageSelectActivity;
import com.bx.lfjcus.util.ImageUtility;
import com.bx.lfjcus.util.MyBxHttp;
import com.bx.lfjcus.util.TouchImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * Camera拍照
 */
public class MyCameraHeadActivity extends BaseActivity implements
		View.OnClickListener, CameraPictureDispose.getDisposeBitmapListener, SurfaceHolder.Callback {
	private Camera camera;
	private ImageView pictureView;
	private byte[] callbackBuffer;
	private SurfaceView surfaceView;
	private ImageView imgshow;
	TextView save;
	private FrameLayout frameContainer;
	private Bitmap disposeBitmap;
	Bitmap bitmapph;
	private ImageView share;
	private int surfaceHeight;
	private int surfaceWidth;
	private int c;
	private RelativeLayout rlbottom;
	private LinearLayout llbottom;
	private RoundedImageView llBottomImg1,llBottomImg2,llBottomImg3,llBottomImg4,llBottomImg5;
	private TouchImageView sencondTopImag;
	private ImageView ivfinction;
	Bitmap takenBitmap;
	Bitmap bm2;
	Bitmap sizeBitmap;
	private Bitmap headBack;
	ImageView photo;
	private Bitmap bitmap2;// 新增加的头部图片
	private Bitmap lianBitmap,kouBitmap;// 要替换的特效图片
	private String logo,headImg1;
	private ShareDialog1 shareDialog;
	Bitmap bitmaptop;
	private Camera.Parameters parameters = null;
	private TextView tvSelectImg;
	/**
	 * Cleared when the image came from the gallery, so the retake button only re-shows the surface
	 * instead of restarting a preview that was never stopped by a shot.
	 */
	private boolean openCamera=true;
	ChangedHairStyle hairStyle ; 
	int high,width;
	private LoadingDialog  loadingDialog;
	private BxBitmap bitmapLoader;
	ImageView topImag;
	private Button okBitmao;
	LinearLayout linearLayout;
	/**
	 * Face-shape selector read from the intent (default 1); it chooses which headImg1..4
	 * getHeadImg returns and which feature label is uploaded.
	 */
	int index = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pictureView = (ImageView) findViewById(R.id.pic);
		surfaceView = (SurfaceView) findViewById(R.id.sv);
		save = (TextView) findViewById(R.id.save);
		imgshow = (ImageView) findViewById(R.id.imgshow);
		frameContainer = (FrameLayout) findViewById(R.id.fm2);
		sencondTopImag=(TouchImageView) findViewById(R.id.sencondtopImag);
		tvSelectImg=(TextView)findViewById(R.id.tvSelectImg);
		bitmapLoader=new BxBitmap();
		// hairStyle may be null; only then are logo and headImg1 left unset, and the null check
		// before downloading in onActivityResult depends on that.
		hairStyle = (ChangedHairStyle) getIntent().getSerializableExtra("item");
		index=getIntent().getIntExtra("index", 1);
		photo=(ImageView)findViewById(R.id.photo);
		topImag=(ImageView)findViewById(R.id.topImag);
		ivfinction = (ImageView)findViewById(R.id.ivFunction);
		share = (ImageView)findViewById(R.id.share);
		rlbottom=(RelativeLayout)findViewById(R.id.rl_bottom);
		llbottom=(LinearLayout)findViewById(R.id.ll_bottom);
		llBottomImg1=(RoundedImageView)findViewById(R.id.ll_bottom_img1);
		llBottomImg2=(RoundedImageView)findViewById(R.id.ll_bottom_img2);
		llBottomImg3=(RoundedImageView)findViewById(R.id.ll_bottom_img3);
		llBottomImg4=(RoundedImageView)findViewById(R.id.ll_bottom_img4);
		llBottomImg5=(RoundedImageView)findViewById(R.id.ll_bottom_img5);
		loadingDialog=new LoadingDialog(this,"处理中");
		rlbottom.setVisibility(View.VISIBLE);
		llbottom.setVisibility(View.GONE);
		// Display size is read once here; setPSize reads it again on its own.
		high=getWindowManager().getDefaultDisplay().getHeight();
		width=getWindowManager().getDefaultDisplay().getWidth();
		if (hairStyle!=null) {
			logo=hairStyle.getLogo();
			// Passing 0 makes getHeadImg read from hairStyle; the empty RecommendHairStyle is
			// ignored on that branch.
			headImg1=getHeadImg(new RecommendHairStyle(), hairStyle, 0);
			bitmapLoader.display(imgshow,hairStyle.getLogoadd());
			topImag.setImageResource(R.mipmap.lfj_bs_duizhunkuang);
		}
		
		tvSelectImg.setOnClickListener(this);
		ivfinction.setOnClickListener(this);
		share.setOnClickListener(this);
		save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (disposeBitmap == null) {
				}
			}
		});
		// The fifth bottom image acts as retake: it hides the result views, shows the alignment
		// frame and returns to the camera surface.
		llBottomImg5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				photo.setVisibility(View.GONE);
				llbottom.setVisibility(View.GONE);
				rlbottom.setVisibility(View.VISIBLE);
				topImag.setVisibility(View.VISIBLE);
				sencondTopImag.setVisibility(View.GONE);
				// After a shot the preview is stopped, so it is restarted and num reset to 0 so
				// the shutter accepts another tap.
				if (!openCamera) {
					surfaceView.setVisibility(View.VISIBLE);
					openCamera = true;
				} else if (camera != null) {
					surfaceView.setVisibility(View.VISIBLE);
					camera.startPreview();
					num = 0;
				}
			}
		});
		// The activity registers itself as the surface callback, so the camera is opened in
		// surfaceCreated and released in surfaceDestroyed.
		surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		surfaceView.getHolder().setKeepScreenOn(true);// 屏幕常亮
		surfaceView.getHolder().addCallback(this);

		// 拍照
		pictureView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (num == 0) {// 点击一次进入、同时完成预览和拍照，设置标识num为0，多次点击无效
					takenBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.global_initpic);
					// The picture arrives asynchronously in MyPicCallBack.onPictureTaken; num is
					// bumped at once so further taps are ignored until it is reset.
					camera.takePicture(null, null, new MyPicCallBack());
					num++;
					topImag.setVisibility(View.GONE);
					
				}

			}
		});
	}
	
	  @Override
		public void setRootView() {
		  setContentView(R.layout.ui_boss_camera);
		  super.setRootView();
		}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivFunction:
			finish();
			break;
	    case R.id.share:
	    	// shareDialog is only built after a successful upload in getDisposeBitmap, so tapping
	    	// share before then does nothing.
	    	if (shareDialog == null) {
	    		break;
	    	}
	    	shareDialog.show();
			Window window = shareDialog.getWindow();	// 修改位置
			window.setWindowAnimations(R.style.dialog_anim2); // 添加动画
			WindowManager.LayoutParams params = window.getAttributes();
			WindowManager wm = (WindowManager) getApplicationContext()
					.getSystemService(Context.WINDOW_SERVICE);
			// The dialog spans the full display width and is pushed down by half the display
			// height, e.g. 960 on a 1920-pixel-tall screen.
			params.width = wm.getDefaultDisplay().getWidth();
			params.y=wm.getDefaultDisplay().getHeight()/2;
			window.setAttributes(params);
			break;
		// Opens the image picker in single-select mode without its camera option; the answer comes
		// back in onActivityResult under request code 2000.
		case R.id.tvSelectImg:
			Intent intent=new Intent(this,XinDeImageSelectActivity.class);
			intent.putExtra("show_camera", false);
			intent.putExtra("key", 1);
			intent.putExtra("select_count_mode", 1);
			startActivityForResult(intent, 2000);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode,int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode==2000&&resultCode==RESULT_OK) {
			List<String> pathStrings = data.getStringArrayListExtra("select_result");
			// Only the first selected path is used; an empty list leaves the screen unchanged.
			if (pathStrings.size()>0) {
				openCamera=false;
				bitmap2=ImageUtility.BitmapScale480px(pathStrings.get(0));
				if ((lianBitmap != null)&& (kouBitmap != null)) {
					topImag.setVisibility(View.GONE);
					// Mutable RGB_565 copies are handed over so the cached lianBitmap and the
					// picked bitmap2 stay unchanged and can be reused for another style.
					CameraPictureDispose.secondStep(lianBitmap.copy(Bitmap.Config.RGB_565, true), bitmap2.copy(Bitmap.Config.RGB_565, true),kouBitmap,sencondTopImag, photo,this,this,loadingDialog,surfaceView);
				}else {
					// 特效图片未就绪时先下载
					loadingDialog.show();
					// Without a style from the intent both URLs are null and nothing is
					// downloaded.
					if (logo != null && headImg1 != null) {
						new DownloadTask().execute(new String[]{ logo });
					    new DownloadTask().execute(new String[]{ headImg1 });
					}
				}
			}
		}
	}
	
	/**
	 * Runs after composition: switches the bottom bar to the recommendation strip and shows the
	 * share button.
	 */
	@Override
	public void getDisposeBitmap(Bitmap bitmap) {
		rlbottom.setVisibility(View.GONE);
		llbottom.setVisibility(View.VISIBLE);
		share.setVisibility(View.VISIBLE);
		// Fetches recommendations first; their replies arrive later through getMoreImgHandler.
		getMoreImage();
		// The composed image is written under the name BaiBianImg, and the upload below reads that
		// same name from external storage, so the two must stay in step.
		ImageUtility.saveBitmap2file(sencondTopImag.CreatNewPhoto(), "BaiBianImg");
		ChangedHairStyleImageClient chsic=new ChangedHairStyleImageClient();
		chsic.setUserfalg(1);
		chsic.setUserId(app.getMyEntity().getUserid());
		chsic.setHairId(hairStyle.getHairId());
		 // index 1 to 4 maps to a face-shape label; any other index leaves the feature unset.
		 switch (index) {
		case 1:
			chsic.setFeature("瓜子脸");
			break;
		case 2:
			chsic.setFeature("圆形脸");
			break;
		case 3:
			chsic.setFeature("方形脸");
			break;
		case 4:
			chsic.setFeature("椭圆脸");
			break;
		}
		 HttpParams httpParams = chsic.getHttpParams();
		 httpParams.put("image", new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/BaiBianImg"));
		 
		 MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do",httpParams,new HttpCallBack() {
		 @Override
			public void onSuccess(String t) {
				// The result number from the reply becomes the hid parameter of the share link.
				ChangedHairStyleImageService chsis = (ChangedHairStyleImageService) Parser
						.getSingleton().getParserServiceEntity(
								ChangedHairStyleImageService.class, t);
			    int results = chsis.getResults();
			    
			    // For example, user 57 and results 8 give uid=57&hid=8.
			    String s1="http://share.example/shareAction/shareHairStyle.do?userflag=vip&uid="+app.getMyEntity().getUserid()+"&hid="+results;
							// The share dialog is created only here, so a failed upload leaves
							// share inactive.
							shareDialog = new ShareDialog1(MyCameraHeadActivity.this,s1,"", "发型工坊                   ———为美而生", MyCameraHeadActivity.this);
				
				super.onSuccess(t);
			}
		 });

	}
	 /**
	  * 获取更多图片
	  */
	private void getMoreImage(){
		ViewHairStyleClient vhsc=new ViewHairStyleClient();
		vhsc.setUserflag(1);
		vhsc.setUserid(app.getMyEntity().getUserid());
		vhsc.setSex(hairStyle.getSex());
		vhsc.setHairLength(hairStyle.getHairLength());
		vhsc.setHairstyle(hairStyle.getHairstyle());
		vhsc.setHairId(hairStyle.getHairId());
		   // Posting the list as a Message lets the view updates run on the looper of
		   // getMoreImgHandler, which was built with the activity.
		   MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", vhsc.getHttpParams(),new HttpCallBack(){
		  @Override
			public void onSuccess(String t) {
				ViewHairStyleService vhss = (ViewHairStyleService) Parser.getSingleton().getParserServiceEntity(ViewHairStyleService.class,t);
				ViewHairStyle	results = vhss.getResults();
				List<RecommendHairStyle> recommends = results.getRecommends();
				Message msg=new Message();
				msg.obj=recommends;
				getMoreImgHandler.sendMessage(msg);
				super.onSuccess(t);
			}
		   });
	}
	/**
	 * Fills up to four thumbnails from the recommendation list; a shorter list leaves the
	 * remaining slots untouched, and null entries are skipped.
	 */
	Handler getMoreImgHandler=new Handler(new Handler.Callback() {
		
		@Override
		public boolean handleMessage(Message msg) {
			final List<RecommendHairStyle> recommends=(List<RecommendHairStyle>) msg.obj;
			if (recommends.size()>0&&recommends.get(0)!=null) {
				bitmapLoader.display(llBottomImg1, recommends.get(0).getLogoadd());
				llBottomImg1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Clearing both effect bitmaps forces handler to wait for two fresh
						// downloads before composing again. headImg1 is taken from the
						// recommendation (flag 1) before hairStyle is switched to it, so later
						// uploads and lookups use the new style.
						lianBitmap=null;
						kouBitmap=null;
						logo = recommends.get(0).getLogo();
						headImg1=getHeadImg(recommends.get(0), hairStyle, 1);
						hairStyle = recommends.get(0);
						loadingDialog.show();
						new DownloadTask().execute(new String[]{ recommends.get(0).getLogo() });
						new DownloadTask().execute(new String[]{ headImg1 });
					}
				});
				
			}
			if (recommends.size()>1&&recommends.get(1)!=null) {
				bitmapLoader.display(llBottomImg2, recommends.get(1).getLogoadd());
				llBottomImg2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						lianBitmap=null;
						kouBitmap=null;
						logo = recommends.get(1).getLogo();
						headImg1=getHeadImg(recommends.get(1), hairStyle, 1);
						hairStyle = recommends.get(1);
						loadingDialog.show();
						new DownloadTask().execute(new String[]{ recommends.get(1).getLogo() });
						new DownloadTask().execute(new String[]{ headImg1 });
					}
				});
			}
			if (recommends.size()>2&&recommends.get(2)!=null) {
				bitmapLoader.display(llBottomImg3, recommends.get(2).getLogoadd());
				llBottomImg3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						lianBitmap=null;
						kouBitmap=null;
						logo = recommends.get(2).getLogo();
						headImg1=getHeadImg(recommends.get(2), hairStyle, 1);
						hairStyle = recommends.get(2);
						loadingDialog.show();
						new DownloadTask().execute(new String[]{ recommends.get(2).getLogo() });
						new DownloadTask().execute(new String[]{ headImg1 });
					}
				});
			}
			if (recommends.size()>3&&recommends.get(3)!=null) {
				bitmapLoader.display(llBottomImg4, recommends.get(3).getLogoadd());
				llBottomImg4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						lianBitmap=null;
						kouBitmap=null;
						logo = recommends.get(3).getLogo();
						headImg1=getHeadImg(recommends.get(3), hairStyle, 1);
						hairStyle = recommends.get(3);
						loadingDialog.show();
						new DownloadTask().execute(new String[]{ recommends.get(3).getLogo() });
						new DownloadTask().execute(new String[]{ headImg1 });
					}
				});
			}
			return false;
		}
	});
	
		/**
		 * Shutter guard: 0 means a shot may be taken; the retake button and surfaceDestroyed set
		 * it back to 0.
		 */
		int num = 0;

		/**
		 * 拍照回调：旋转照片后下载特效图片
		 */
		class MyPicCallBack implements Camera.PictureCallback {
			@Override
			public void onPictureTaken(byte[] data, Camera camera) {
				Bitmap loadedImage = BitmapFactory.decodeByteArray(data, 0, data.length);
				Bitmap bitmap1 = ImageUtility.BitmapScale3(data);
				// 图片旋转
				Matrix m = new Matrix();
				// The model name with spaces removed is compared exactly, so only a model reading
				// MI5 gets 90 degrees; every other device gets 270.
				String replace = android.os.Build.MODEL.replace(" ", "");
				if ("MI5".equals(replace)) {
					m.postRotate(90);
				} else {
					m.postRotate(270);
				}
				// createBitmap applies the matrix to the scaled image, so for a 90 or 270 degree
				// turn width and height swap, e.g. 640x480 becomes 480x640.
				bitmap2 = Bitmap.createBitmap(bitmap1, 0, 0,
						bitmap1.getWidth(), bitmap1.getHeight(), m,
						true);
				
				 // Saves the rotated shot under /Music/c.jpg through ImageUtility.saveBitmapfile.
				 ImageUtility.saveBitmapfile(bitmap2, "/Music/c.jpg");
				
				// Both effect slots are cleared so handler composes only after both downloads for
				// this shot report back.
				lianBitmap = null;
				kouBitmap = null;
				loadingDialog.show();
				// The two tasks run independently; whichever finishes first is stored and handler
				// waits for the other.
				new DownloadTask().execute(new String[]{ logo });
			    new DownloadTask().execute(new String[]{ headImg1 });
			    photo.setVisibility(View.VISIBLE);
			}

		}
		/**
		 * Collects the two downloaded effect images: message 1 fills lianBitmap, message 2 fills
		 * kouBitmap, and composition starts only once both are non-null.
		 */
		Handler handler=new Handler(new Handler.Callback() {
			
			@Override
			public boolean handleMessage(Message msg) {
				switch (msg.what) {
				case 1:
					lianBitmap=(Bitmap) msg.obj;
					
					break;
				case 2:
					kouBitmap=(Bitmap) msg.obj;
			
					break;
				}
				if ((lianBitmap != null)&& (kouBitmap != null)) {
					topImag.setVisibility(View.GONE);
					// The activity is passed both as context and as the getDisposeBitmap listener.
					CameraPictureDispose.secondStep(lianBitmap.copy(Bitmap.Config.RGB_565, true), bitmap2.copy(Bitmap.Config.RGB_565, true),kouBitmap,sencondTopImag, photo,MyCameraHeadActivity.this,MyCameraHeadActivity.this,loadingDialog,surfaceView);
				}
				return false;
			}
		});
		// 异步加载，并且存储到缓存当中
		private ImageCache mImageCache = new ImageCache();

		/**
		 * Downloads one image URL, decodes it into mImageCache keyed by the URL, and returns the
		 * URL so onPostExecute can find the bitmap there.
		 */
		class DownloadTask extends AsyncTask<String, Void, String> {
			private String mTaskUrl;
			private Bitmap mBmp = null;

			// 执行任务之前要做的事，该方法运行在主线程中
			@Override
			public void onPreExecute() {
				super.onPreExecute();
			}

			// 执行后台任务,自动开启线程执行该方法
			@Override
			public String doInBackground(String... params) {
				// Only the first parameter is used; each task handles a single URL.
				mTaskUrl = params[0];
				InputStream stream = null;
				try {
					URL imageUrl = new URL(mTaskUrl);
					try {
						stream = imageUrl.openStream();// 得到流对象
						// 缓存中已有该图片时不再解码
						Bitmap bitmap = mImageCache.get(mTaskUrl);
						if (bitmap != null) {
							
						} else {
							// 获取流当中对象
							Bitmap bmp = BitmapFactory
									.decodeStream(stream);
							// A stream that does not decode as an image yields null and nothing is
							// cached, which onPostExecute reports as a timeout.
							if (bmp != null) {
								try {
									mBmp = bmp;
									mImageCache.put(mTaskUrl, bmp);// 缓存图片
								} catch (NullPointerException e) {
								}

							}
						}
					} catch (IOException e) {
					} finally {
						closeStream(stream); // 关闭流，释放资源
					}
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				// The URL is returned even when opening or decoding failed. onPostExecute then
				// finds nothing in the cache, ends the loading dialog and says so.
				return mTaskUrl;
			}

			// 关闭输入流，释放内存
			private void closeStream(InputStream is) {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			// 关闭输出流，释放内存
			private void closeStream(OutputStream os) {
				if (os != null) {
					try {
						os.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}


			// 后台耗时操作完成之后要做的事情，该方法运行在主线程中
			@Override
			public void onPostExecute(String url) {
				super.onPostExecute(url);
				// The cache is the only channel from background to main thread; a bitmap already
				// cached under this URL also counts as success.
				Bitmap bmp = mImageCache.get(url);
				if (null == bmp) {// 如果有误
					Log.v("TAG", "异步任务为空");
					loadingDialog.dismiss();
					showMessage("网络超时");
				} else {
					Message msg=new Message();
					// The URL is compared with the current logo field: a match is sent as the
					// first effect image, anything else as the second.
					if (url.equals(logo)) {
						msg.what=1;
						msg.obj=bmp;
						Log.v("TAG", "lianbitmap....");
					} else {
						msg.what=2;
						msg.obj=bmp;
						Log.v("TAG", "koubitmap...");
					}
					handler.sendMessage(msg);
					
				}
			}
		}

/**
 * Frees the camera when the surface goes away and resets num, so a fresh surface starts with a
 * usable shutter.
 */
@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// 程序退出时调用该方法释放摄像头
		if (camera != null) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			num = 0;
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Opens the camera with id 1, sizes it, attaches a reusable preview buffer and starts the
	 * preview on this surface.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		SurfaceHolder sh = surfaceView.getHolder();
		sh.addCallback(this); // SurfaceHolder加入回调接口

		camera = Camera.open(1);
		setPSize();
		// 将用户回调的缓存添加到摄像头的相应的对象当中
		camera.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
			@Override
			public void onPreviewFrame(byte[] data, Camera camera) {
				callbackBuffer = data; // 将本帧作为当前回调帧
				camera.addCallbackBuffer(callbackBuffer);
			}
		});

		camera.addCallbackBuffer(callbackBuffer);
		try {
			camera.setPreviewDisplay(sh);
		} catch (IOException e1) {

			e1.printStackTrace();
		}
		// The orientation is computed for the same camera id 1 opened above; the two must match.
		setCameraDisplayOrientation(MyCameraHeadActivity.this, 1, camera);
		camera.startPreview();// 开始预览

	}

	/**
	 * Picks preview and picture sizes from the display size, with a separate path for models whose
	 * name begins with the word MI.
	 */
	private void setPSize() {

		Camera.Parameters params = camera.getParameters();

		List<Camera.Size> sizes = params.getSupportedPreviewSizes();
		Camera.Size s = params.getPictureSize();
		int lw = this.getWindowManager().getDefaultDisplay().getWidth();
		int lh = this.getWindowManager().getDefaultDisplay().getHeight();
		String model = android.os.Build.MODEL;
		String[] split;
		// Only the first space-separated word of the model name is checked, so any model named "MI
		// ..." takes the setSize path and skips the size search.
		if (model != null) {
			split = model.split(" ");
			if (split != null) {
				String string = split[0];
				if ("MI".equals(string)) {
					setSize(lw, lh);
					return;
				}
			}
		}

		// Camera sizes are landscape while the display here is read in portrait, so a match needs
		// the camera width to equal the screen height, e.g. a 1080x1920 display matches a
		// 1920x1080 preview size. Every match is applied, so the last one listed wins.
		for (Camera.Size size : sizes) {
			Log.e("previewSize", "width:" + size.width + " height "
					+ size.height);
			if (size.width == lh && size.height == lw) {
				params.setPreviewSize(lh, lw);
				params.setPictureSize(lh, lw);
				camera.setParameters(params);
			}
		}

	}

	/**
	 * Sizes the SurfaceView to the given dimensions and allocates the preview callback buffer to
	 * match.
	 */
	public void setSize(int lw, int lh) {
		ViewGroup.LayoutParams la = surfaceView.getLayoutParams();
		la.height = lh;
		la.width = lw;
		surfaceView.setLayoutParams(la);
		surfaceWidth = lw;
		surfaceHeight = lh;

		// Two bytes per pixel: a 1080x1920 surface gives 4,147,200 bytes.
		callbackBuffer = new byte[surfaceWidth * surfaceHeight * 2]; // 缓冲长度为宽*高*2字节
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	/**
	 * Converts the display's Surface rotation constant to degrees; any other value counts as 0.
	 */
	public static int getDisplayRotation(Activity activity) {
		int rotation = activity.getWindowManager().getDefaultDisplay()
				.getRotation();
		switch (rotation) {
		case Surface.ROTATION_0:
			return 0;
		case Surface.ROTATION_90:
			return 90;
		case Surface.ROTATION_180:
			return 180;
		case Surface.ROTATION_270:
			return 270;
		}
		return 0;
	}

	/**
	 * Works out the preview rotation from the camera's mounting angle and the screen rotation,
	 * mirrored for front-facing cameras.
	 */
	public static void setCameraDisplayOrientation(Activity activity,
			int cameraId, android.hardware.Camera camera) {
		android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();

		android.hardware.Camera.getCameraInfo(cameraId, info);// 取得摄像头

		int degrees = getDisplayRotation(activity);// 根据屏幕旋转模式取得要旋转的度数

		int result;

		// 判断摄像头方向
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			result = (info.orientation + degrees) % 360;
			result = (360 - result) % 360;
		} else {
			result = (info.orientation - degrees + 360) % 360;
		}
		// On the MI5 model the computed value is ignored and 270 is set directly.
		String replace = android.os.Build.MODEL.replace(" ", "");
		if ("MI5".equals(replace)) {
			camera.setDisplayOrientation(270);
		} else {
			camera.setDisplayOrientation(result);
		}
	}

	/**
	 * 头部参考图片
	 */
	String getHeadImg(RecommendHairStyle rhs,ChangedHairStyle chs,int i){
		switch (index) {
		case 1:
			if (i==0) {
				if (chs!=null) {
					return  chs.getHeadImg1();
				}
			}else {
				if (rhs!=null) {
					return rhs.getHeadImg1();
				}
			}
			
			break;
		case 2:
			if (i==0) {
				if (chs!=null) {
					return chs.getHeadImg2();
				}
			}else {
				if (rhs!=null) {
					return rhs.getHeadImg2();
				}
			}
			break;
		case 3:
			if (i==0) {
				if (chs!=null) {
					return chs.getHeadImg3();
				}
			}else {
				if (rhs!=null) {
					return rhs.getHeadImg3();
				}
			}
			break;
		case 4:
			if (i==0) {
				if (chs!=null) {
					return chs.getHeadImg4();
				}
			}else {
				if (rhs!=null) {
					return rhs.getHeadImg4();
				}
			}
			break;
		}
		return null;
		
	}
}
