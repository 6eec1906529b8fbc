/*
 * Lets the user write a design request (text, time and a price range) to the person whose head
 * image and name arrive in the intent, attach picked images, and submit it. The image grid always
 * ends with an add entry. Tapping any grid cell opens the image picker, and its result replaces
 * the shared path list and rebuilds the grid. Submitting posts the request first. Only when that
 * call succeeds are the paths in the list uploaded, one post per image, each tagged with the id
 * the server returned.
 */
package com.bx.lfjcus.ui.design;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.lfjcus.R;
import com.bx.lfjcus.adapter.design.DesignGlvAdapter;
import com.bx.lfjcus.base.BaseActivity;
import com.bx.lfjcus.entity.mydesige.MyDesign;
import com.bx.lfjcus.entity.mydesige.MyDesingClient;
import com.bx.lfjcus.entity.mydesige.MyDesingService;
import com.bx.lfjcus.entity.mydesige.OnlineDesingImageClient;
import com.bx.lfjcus.entity.mydesige.OnlineDesingImageService;
import com.bx.lfjcus.ui.weigt.PicGairdView;
import com.bx.lfjcus.ui.weigt.XinDeImageSelectActivity;
import com.bx.lfjcus.util.MyBxHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

public class UiDesignWantDesignActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Request code that marks the picker launch, so onActivityResult can tell its reply apart.
     */
    private static final int REQUEST_IMAGE = 2;
    @Bind(R.id.imgfinish)
    ImageView imgfinish;
    @Bind(R.id.ivHead)
    CircleImageView ivHead;
    @Bind(R.id.tvname_yuyue)
    TextView tvnameYuyue;
    @Bind(R.id.tvcontent)
    EditText tvcontent;
    @Bind(R.id.pgv)
    PicGairdView pgv;
    @Bind(R.id.rl1_yuyue)
    RelativeLayout rl1Yuyue;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.ll3)
    LinearLayout ll3;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.ll4)
    LinearLayout ll4;
    @Bind(R.id.etv_startmoney)
    EditText etvStartmoney;
    @Bind(R.id.etv_endmoney)
    EditText etvEndmoney;
    @Bind(R.id.etv_time)
    EditText etvTime;
    @Bind(R.id.tv_upload)
    TextView tvUpload;
    private DesignGlvAdapter adapter;
    private ArrayList<String> mSelectPath;
    /**
     * Paths of the currently picked images. The list is filled only by onActivityResult and is
     * read by the picker launch and by setDesign's callback.
     */
    private ArrayList<String> list;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_staff_design_wantdesign);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        imgfinish.setOnClickListener(this);
        tvUpload.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgfinish://关闭
                this.finish();
                break;
            case R.id.tv_upload://上传
                setDesign();
                break;
        }
        // The base handler still runs for every click, including after finish() on the close
        // button.
        super.onClick(v);
    }

    @Override
    public void initData() {
        list = new ArrayList<String>();
        adapter = new DesignGlvAdapter(this, 1);
        pgv.setAdapter(adapter);
        ArrayList<MyDesign> myDesigns = new ArrayList();
        // Seeds the grid with only the add entry (add icon, flag 0, no path), so before any pick
        // the grid holds a single cell.
        MyDesign myDesign = new MyDesign(R.mipmap.designaddimg, 0, "");
        myDesigns.add(myDesign);
        adapter.setData(myDesigns);
        pgv.setOnItemClickListener(this);
        BxBitmap bm = new BxBitmap();
        // The head image URL and the display name come from the intent extras head and name.
        bm.display(ivHead, getIntent().getStringExtra("head"));
        tvnameYuyue.setText(getIntent().getStringExtra("name"));
        super.initData();
    }

    private void setDesign() {
        MyDesingClient mdc = new MyDesingClient();
        mdc.setUserflag(1);
        mdc.setUserId(app.getMyEntity().getUserid());
        // A missing desingid extra falls back to 1.
        mdc.setDesingId(getIntent().getIntExtra("desingid", 1));
        mdc.setContent(tvcontent.getText().toString());
        mdc.setTime(etvTime.getText().toString());
        mdc.setStartPrice(etvStartmoney.getText().toString());
        mdc.setEndPrice(etvEndmoney.getText().toString());
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", mdc.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                MyDesingService mds = (MyDesingService) Parser.getSingleton().getParserServiceEntity(MyDesingService.class, t);
                // The results value from the request's reply is passed to every image upload as
                // its design id.
                int results = mds.getResults();
                // Sends one post per picked path. With no images nothing more is sent and no toast
                // appears. With three images, three uploads run and three toasts appear, one per
                // reply.
                for (int i = 0; i < list.size(); i++) {
                    upImage(results, list.get(i));
                }
                super.onSuccess(t);
            }
        });
    }

    private void upImage(int results, String file) {
        OnlineDesingImageClient odic = new OnlineDesingImageClient();
        odic.setUserId(1);
        odic.setUserId(app.getMyEntity().getUserid());
        odic.setMydesingId(results);
        HttpParams httpParams = odic.getHttpParams();
        // The picked path is attached as a file under the image key, alongside the client's own
        // parameters.
        httpParams.put("image", new File(file));
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8082/commonAction/iosService.do", httpParams, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                OnlineDesingImageService odis = (OnlineDesingImageService) Parser.getSingleton().getParserServiceEntity(OnlineDesingImageService.class, t);
                String status = odis.getStatus();
                // With the constant on the left, a null status takes the else branch and shows the
                // success toast.
                if ("4600705".equals(status)) {
                    Toast.makeText(UiDesignWantDesignActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(UiDesignWantDesignActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                }
                super.onSuccess(t);
            }
        });
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, XinDeImageSelectActivity.class);
        // The current paths go to the picker under default_list.
        intent.putExtra("default_list", list);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, or replies without data, leave the list and the grid as they were.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null) {
            // The picker's choice replaces the earlier one; the add entry stays last.
            mSelectPath = data.getStringArrayListExtra("select_result");
            list.clear();
            list.addAll(mSelectPath);
            ArrayList<MyDesign> myDesigns = new ArrayList<MyDesign>();
            // Each picked path becomes an entry with no icon and flag 1. For two paths the grid
            // gets three entries: path one, path two, then the add entry.
            for (int i = 0; i < list.size(); i++) {
                myDesigns.add(new MyDesign(0, 1, list.get(i)));
            }
            myDesigns.add(new MyDesign(R.mipmap.designaddimg, 0, ""));
            adapter.setData(myDesigns);
        }
    }
}
