/*
 * A screen for publishing an online design request: the user picks up to three photos, chooses an
 * answer for every "about me" category and writes a demand of 10 to 60 characters. initWidget
 * shows a loading dialog and starts get_about, whose response fills the category grid. A click on
 * release checks the profile and the inputs, then release posts the text and location. On the
 * expected status, the returned id is stored in results, and submitImage sends each photo as a
 * separate request tagged with that id. The demands list always ends with the add-button entry, so
 * the number of photos is demands.size() - 1.
 */
package com.bx.lfjcus.ui.design;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.PublishPicEntity;
import com.bx.lfjcus.adapter.design.AboutMeAdapter;
import com.bx.lfjcus.adapter.design.AddPhotoAdapter;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.EventBusManager;
import com.bx.lfjcus.entity.mydesige.AboutMyItem;
import com.bx.lfjcus.entity.mydesige.AboutMyItemClient;
import com.bx.lfjcus.entity.mydesige.AboutMyItemService;
import com.bx.lfjcus.entity.mydesige.AboutMySubItem;
import com.bx.lfjcus.entity.mydesige.PublishDesignImageClient;
import com.bx.lfjcus.entity.mydesige.PublishDesignImageService;
import com.bx.lfjcus.entity.mydesige.PublishOnlineDesignClient;
import com.bx.lfjcus.entity.mydesige.PublishOnlineDesignService;
import com.bx.lfjcus.event.OnDialogClickListener;
import com.bx.lfjcus.ui.dialog.DesginAboutDialog;
import com.bx.lfjcus.ui.dialog.IDialog;
import com.bx.lfjcus.ui.dialog.LoadingDialog;
import com.bx.lfjcus.ui.weigt.PicGairdView;
import com.bx.lfjcus.ui.weigt.XinDeImageSelectActivity;
import com.bx.lfjcus.util.BxUtil;
import com.bx.lfjcus.util.MyBxHttp;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的设计
 */
public class MyDesignActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	/**
	 * Request code for the image picker; onActivityResult only handles results that carry this
	 * code.
	 */
	private static final int REQUEST_IMAGE = 2;
	@Bind(R.id.design_release)
	Button design_release;
	@Bind(R.id.ivFunction)
	ImageView ivFunction;
	@Bind(R.id.etFeedBack)
	EditText etFeedBack;
	@Bind(R.id.gridPhoto)
	PicGairdView gridPhoto;
	@Bind(R.id.gridAbout)
	PicGairdView gridAbout;
	AddPhotoAdapter addPhotoAdapter;// 需求照片
	AboutMeAdapter aboutMeAdapter;// 关于我的
	private AboutMyItemClient aboutMyItemClient;
	List<AboutMySubItem> aboutMySubItem;// item子项
	List<String> aboutEntity;
	List<AboutMyItem> aboutMyItem;// item父项
	List<PublishPicEntity> demands;// 需求数据源
	private AboutMyItemService aboutMyItemService;
	/**
	 * Id returned by release's response; set before submitImage runs and sent with every photo as
	 * did.
	 */
	int results;
	/**
	 * Paths returned by the picker; they are passed back as default_list when the picker is opened
	 * again while the list is non-null.
	 */
	private ArrayList<String> mSelectPath;// 选择图片的对象 Intent传来的值
	private ArrayList<String> listPath;
	private List<String> list = new ArrayList<String>();
	private String oneselect;
	PublishOnlineDesignClient publishOnlineDesignClient;
	PublishOnlineDesignService publishOnlineDesignService;
	LoadingDialog loadingDialog;
	LoadingDialog loadingDialog1;
	PublishDesignImageService publishDesignImageService;
	int width;
	int height;
	/**
	 * Photo cap, used both to truncate picker results and as the limit passed to the picker.
	 */
	private final int IMGNUMS = 3;

	@Override
	public void setRootView() {
		super.setRootView();
		setContentView(R.layout.ui_design);
		// Pan mode moves the window instead of resizing it when the keyboard opens over the demand
		// text.
		this.getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// 获取窗口宽高
		WindowManager wm = (WindowManager) getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		// The screen width is kept so the about-me dialog can later be stretched across the full
		// display.
		width = wm.getDefaultDisplay().getWidth();
		height = wm.getDefaultDisplay().getHeight();
	}

	/**
	 * Converts dp to pixels, adding 0.5 so the truncating cast rounds to the nearest value; 114 dp
	 * at density 2.0 gives 228.5, which becomes 228.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	@Override
	public void initWidget() {
		super.initWidget();
		loadingDialog = new LoadingDialog(this, "数据加载中...");
		loadingDialog1 = new LoadingDialog(this, "数据上传中");
		// Shown before the request starts; every callback path in get_about dismisses it.
		loadingDialog.show();
		design_release.setOnClickListener(this);
		ivFunction.setOnClickListener(this);
		listPath = new ArrayList<String>();
		demands = new ArrayList<PublishPicEntity>();
		// The add-button entry; photos are always inserted ahead of it, so it stays last.
		PublishPicEntity item = new PublishPicEntity();
		item.setIsAddFunction(true);
		demands.add(item);
		addPhotoAdapter = new AddPhotoAdapter(this, demands);
		// 设置默认背景色为透明
		gridPhoto.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gridPhoto.setAdapter(addPhotoAdapter);
		gridPhoto.setOnItemClickListener(this);
		aboutMyItemClient = new AboutMyItemClient();
		aboutMyItem = new ArrayList<AboutMyItem>();
		publishOnlineDesignClient = new PublishOnlineDesignClient();
		aboutEntity = new ArrayList<String>();
		// Starts the asynchronous fetch; its results go into aboutMyItem, the same list the
		// adapter below wraps, so they appear once notifyDataSetChanged runs.
		init();
		aboutMeAdapter = new AboutMeAdapter(aboutMyItem, this);
		gridAbout.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gridAbout.setAdapter(aboutMeAdapter);
		gridAbout.setOnItemClickListener(this);
	}

	private void init() {
		get_about();
	}

	@Override
	public void initDataFromThread() {
		super.initDataFromThread();
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.ivFunction:
			finish();
			break;
		// 发布线上设计
		case R.id.design_release:
			int uid = app.getMyEntity().getUserid();
			int selectTextNum = 0;
			String about = "";
			// Joins every non-empty selection with ";" and counts them; selections "A", "" and "B"
			// give about = "A;B" and a count of 2.
			for (int i = 0; i < aboutMyItem.size(); i++) {
				String val = aboutMyItem.get(i).getSelectText();
				if (!"".equals(val)) {
					if (!"".equals(about)) {
						about += ";";
					}
					selectTextNum++;
					about += val;
				}
			}
			if (!app.getMyEntity().isAvatar()) {
				showMessage("请先编辑头像");
				return;
			} else if ("".equals(app.getMyEntity().getNickName())) {
				showMessage("请先编辑昵称");
				return;
			} else if ("".equals(app.getMyEntity().getSex())) {
				showMessage("请先选择性别");
				return;
			} else if (selectTextNum != aboutMyItem.size()) {
				showMessage("请选择关于我");
				return;
			} else if (etFeedBack.getText().toString().length() < 10) {
				showMessage("要求不能小于10个字符");
				return;
			} else if (etFeedBack.getText().toString().length() > 60) {
				showMessage("要求不能大于60个字符");
				return;
			} else if ("".equals(app.getMyEntity().getLatitude())
					|| "".equals(app.getMyEntity().getLongitude())) {
				showMessage("请开启您的定位功能");
				return;
			}
			loadingDialog1.show();
			// Disabled while the request is in flight; only release's failure branches enable it
			// again.
			design_release.setEnabled(false);
			String myDemand = etFeedBack.getText().toString();
			// 发布设计
			release(uid, about, myDemand);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
			if (data != null) {
				// 获取选择图片信息成功
				mSelectPath = data
						.getStringArrayListExtra("select_result");
				// A new picker result replaces the previous photos instead of adding to them.
				listPath.clear();
				// 只保留最后的添加按钮
				while (demands.size() > 1) {
					demands.remove(0);
				}
				// Keeps only the first IMGNUMS paths; each goes in at index i, so the order is
				// preserved and the add entry stays last. With four paths picked, the first three
				// are added and the fourth is skipped.
				for (int i = 0; i < mSelectPath.size(); i++) {
					if (listPath.size() < IMGNUMS) {
						listPath.add(mSelectPath.get(i));
						PublishPicEntity item = new PublishPicEntity();
						item.setPhotoimg(mSelectPath.get(i));
						// Decodes the file and corrects its rotation for the thumbnail shown in
						// the grid.
						Bitmap bitmap = BxUtil.reviewPicRotate(
								BitmapFactory.decodeFile(mSelectPath.get(i)),
								item.getPhotoimg());
						item.setBitmap(bitmap);
						demands.add(i, item);
						addPhotoAdapter.notifyDataSetChanged();
					}
				}
				mSelectPath.clear();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int i,
			long l) {
		// The clicked cell's layout id tells a photo-grid cell apart from an about-me cell.
		if (view.getId() == R.id.about_choose_layout) {// 在这个里面才会调用相机或者相片
			if (addPhotoAdapter.getCount() <= IMGNUMS) {
				Intent intent = new Intent(this, XinDeImageSelectActivity.class);
				intent.putExtra("key", IMGNUMS);
				if (mSelectPath != null && addPhotoAdapter.getCount() > 0) {
					intent.putExtra("default_list",
							mSelectPath);
				}
				startActivityForResult(intent, REQUEST_IMAGE);
			} else {
				showMessage("最多添加三张图片");
			}
		} else if (view.getId() == R.id.about_mine_layout) {
			// Opens a picker dialog for the tapped category, built from that category's sub-items
			// and name.
			final DesginAboutDialog aboutDialog = new DesginAboutDialog(this,
					aboutMyItem.get(i).getSubItems(), aboutMyItem.get(i).getItemName());
			// The dialog is placed 114 dp below the top edge and as wide as the screen; the
			// attributes are applied after show.
			int px = dip2px(this, 114);
			aboutDialog.setCancelable(true);
			Window store_city_window = aboutDialog.getWindow();
			store_city_window.setGravity(Gravity.TOP | Gravity.LEFT);
			aboutDialog.show();
			WindowManager.LayoutParams store_city_params = store_city_window
					.getAttributes();
			store_city_params.x = 0;
			store_city_params.y = px;
			store_city_params.width = width;
			store_city_params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			store_city_window.setAttributes(store_city_params);
			aboutDialog.setOnDialogClickListener(new OnDialogClickListener() {
				@Override
				public void onClick(IDialog dialog) {
					TextView tv = (TextView) view.findViewById(R.id.about_mine);
					LinearLayout about_mine_layout = (LinearLayout) view
							.findViewById(R.id.about_mine_layout);
					tv.setText(aboutDialog.getCurrentItem().getItemName());
					tv.setTextColor(0xffffffff);
					about_mine_layout.setBackgroundResource(R.drawable.design_back1);
					list.add(aboutDialog.getCurrentItem().getItemName()
							.toString());
					aboutMyItem.get(i).setIsSelected(true);
				}
				@Override
				public void onCancleClick(IDialog dialog) {
				}
			});
		}
	}

	private void get_about() {
		aboutMyItemClient.setUid(app.getMyEntity().getUserid());
		// Posts the user id; only status "2100301" adds the categories, but the loading dialog is
		// dismissed on every path, and only a network failure shows a message.
		MyBxHttp.getBXhttp().post("http://203.0.113.1:8082/haircutAction/iosService.do", aboutMyItemClient.getHttpParams(),
				new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						aboutMyItemService = Parser.getSingleton()
								.getParserServiceEntity(AboutMyItemService.class,
										t);
						if (aboutMyItemService != null
								&& aboutMyItemService.getStatus().equals("2100301")) {
							aboutMyItem.addAll(aboutMyItemService.getResults());
							aboutMeAdapter.notifyDataSetChanged();
							if (loadingDialog != null) {
								loadingDialog.dismiss();
							}
						} else {
							if (loadingDialog != null) {
								loadingDialog.dismiss();
							}
						}
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						if (loadingDialog != null) {
							loadingDialog.dismiss();
						}
						showMessage("网络超时");
					}
				});
	}

	private boolean submitImage() {
		// Loops over every entry except the trailing add entry and sends one request per photo,
		// each through its own BxHttp with cacheTime 0.
		for (int i = 0; i < demands.size() - 1; i++) {
			HttpConfig httpConfig = new HttpConfig();
			httpConfig.cacheTime = 0;
			BxHttp bxHttp = new BxHttp(httpConfig);
			PublishDesignImageClient duice = new PublishDesignImageClient();
			duice.setUid(app.getMyEntity().getUserid());
			duice.setDid(results);
			HttpParams params = duice.getHttpParams();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			PublishPicEntity pde = demands.get(i);
			// The photo is scaled and rotated from its file path again, rather than reusing the
			// thumbnail bitmap.
			Bitmap rttt = BxUtil.BitmapScale(pde.getPhotoimg());
			Bitmap bitmap = BxUtil.reviewPicRotate(rttt, pde.getPhotoimg());
			// PNG is lossless, so the quality value of 70 has no effect; the bitmap is recycled
			// once its bytes have been copied into the params.
			bitmap.compress(Bitmap.CompressFormat.PNG, 70, bos);
			params.put("image", bos.toByteArray());
			bitmap.recycle();
			bxHttp.post("http://203.0.113.1:8082/haircutAction/iosService.do", params, new HttpCallBack() {
				@Override
				public void onFailure(int errorNo, String strMsg) {
					super.onFailure(errorNo, strMsg);
					if (loadingDialog1 != null) {
						loadingDialog1.dismiss();
					}
					showMessage("无法连接服务器");
				}

				@Override
				public void onSuccess(String t) {
					super.onSuccess(t);
					if (t != null) {
						publishDesignImageService = Parser.getSingleton()
								.getParserServiceEntity(PublishDesignImageService.class,
										t);
						// Each image response with status "2100303" dismisses the dialog, posts
						// the refresh event and finishes, so the first such response to arrive
						// closes the screen.
						if (publishDesignImageService != null && TextUtils.equals(
								publishDesignImageService.getStatus(), "2100303")) {
							loadingDialog1.dismiss();
							showMessage(publishDesignImageService.getMessage());
							EventBus.getDefault().post(
									new EventBusManager(true));
							finish();
						}
					}
				}
			});
		}
		// Always returns true; release does not read the result.
		return true;
	}

	private void release(int uid, String about, String muDemand) {
		publishOnlineDesignClient.setUid(uid);
		publishOnlineDesignClient.setMyDemand(muDemand);
		publishOnlineDesignClient.setAboutMy(about);
		// The coordinates were checked as non-empty before this call; a non-numeric string would
		// throw NumberFormatException here.
		double latitude = Double.parseDouble(app.getMyEntity().getLatitude());
		double longitude = Double.parseDouble(app.getMyEntity().getLongitude());
		publishOnlineDesignClient.setLatitude(latitude);
		publishOnlineDesignClient.setLongitude(longitude);
		MyBxHttp.getBXhttp().post("http://203.0.113.1:8082/haircutAction/iosService.do",
				publishOnlineDesignClient.getHttpParams(), new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						publishOnlineDesignService = Parser.getSingleton()
								.getParserServiceEntity(PublishOnlineDesignService.class,
										t);
						if (publishOnlineDesignService != null
								&& publishOnlineDesignService.getStatus().equals(
										"2100302")) {
							// The id must be stored before submitImage runs, because every photo
							// request reads it.
							results = publishOnlineDesignService.getResults();
							// A size of 1 means only the add entry remains, so there are no photos
							// to upload and the screen closes at once.
							if (demands.size() == 1) {// 没有照片就直接关闭
								if (loadingDialog1 != null) {
									loadingDialog1.dismiss();
								}
								EventBus.getDefault().post(new EventBusManager(true));
								finish();
							} else {
								submitImage();
							}
						} else {
							if (loadingDialog1 != null) {
								loadingDialog1.dismiss();
							}
							// A null parse result has no message to show, so the user only sees
							// the dialog close and the button become active again.
							if (publishOnlineDesignService != null) {
								showMessage(publishOnlineDesignService.getMessage());
							}
							design_release.setEnabled(true);
						}
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						if (loadingDialog1 != null) {
							loadingDialog1.dismiss();
						}
						design_release.setEnabled(true);
						showMessage(strMsg);
					}
				});
	}
}
