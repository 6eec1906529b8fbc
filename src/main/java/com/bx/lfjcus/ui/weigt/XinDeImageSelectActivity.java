/*
 * Collects picture files from the DCIM and Pictures folders, sorts them newest first and shows
 * them in a grid with a check mark on each picked one. The selected list is seeded from the
 * incoming extra and changed by taps. showCount and the adapter read it to draw the counter and
 * the check marks. Pressing done returns that list as the result. initWidget must find the done
 * view before showCount runs, because showCount writes to it.
 */
package com.bx.lfjcus.ui.weigt;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.lfjcus.R;
import com.bx.lfjcus.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择图片: the pictures of the phone (its camera and picture folders), newest first. Extras in:
 * "key" (how many may be picked), "default_list" (paths picked before). Out, with RESULT_OK:
 * "select_result", the absolute paths of the picked pictures.
 */
public class XinDeImageSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    ImageView ivFunction;
    TextView tvDone;
    GridView gvImages;
    List<String> images = new ArrayList<String>();
    /**
     * Can hold seeded paths that are not in the grid; they still count toward the limit and the
     * counter.
     */
    ArrayList<String> selected = new ArrayList<String>();
    int max;
    ImageAdapter adapter;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_image_select);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Defaults to 9 when the "key" extra is absent.
        max = getIntent().getIntExtra("key", 9);
        ArrayList<String> defaults = getIntent().getStringArrayListExtra("default_list");
        if (defaults != null) {
            selected.addAll(defaults);
        }
        // A depth of 2 scans the folder and two levels of subfolders below it.
        findImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), 2);
        findImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), 2);
        // Newest first by modification time; equal times keep the scan order.
        Collections.sort(images, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return Long.compare(new File(b).lastModified(), new File(a).lastModified());
            }
        });
        ivFunction = (ImageView) findViewById(R.id.ivFunction);
        tvDone = (TextView) findViewById(R.id.image_select_done);
        gvImages = (GridView) findViewById(R.id.image_select_grid);
        adapter = new ImageAdapter();
        gvImages.setAdapter(adapter);
        gvImages.setOnItemClickListener(this);
        ivFunction.setOnClickListener(this);
        tvDone.setOnClickListener(this);
        showCount();
    }

    /**
     * A null dir, or one whose listFiles returns null, such as an unreadable folder, is skipped.
     * The extension test ignores case, and subfolders found at depth 0 are not entered.
     */
    private void findImages(File dir, int depth) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory() && depth > 0) {
                findImages(file, depth - 1);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                images.add(file.getAbsolutePath());
            }
        }
    }

    private void showCount() {
        tvDone.setText("完成(" + selected.size() + "/" + max + ")");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String path = images.get(position);
        // A tap toggles the item. A picked path is removed. With max 1, the new path replaces the
        // old one. Otherwise it is added while under the limit; with max 3 and three already
        // picked, a fourth tap only shows the limit message.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (max == 1) {
            selected.clear();
            selected.add(path);
        } else if (selected.size() < max) {
            selected.add(path);
        } else {
            showMessage("最多选择" + max + "张图片");
        }
        // The counter and check marks are redrawn after every tap, including a refused one.
        showCount();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.image_select_done:
                // Done needs at least one pick; otherwise it stays on the screen.
                if (selected.isEmpty()) {
                    showMessage("请选择图片");
                } else {
                    Intent data = new Intent();
                    data.putStringArrayListExtra("select_result", selected);
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_image_select, parent, false);
            }
            String path = images.get(position);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at one eighth of the width and height, so a 4000x3000 photo comes out at
            // 500x375, to keep the grid cells light.
            options.inSampleSize = 8;
            ((ImageView) convertView.findViewById(R.id.image_select_item)).setImageBitmap(BitmapFactory.decodeFile(path, options));
            // Set on every call so a recycled cell never keeps the check mark of another picture.
            convertView.findViewById(R.id.image_select_check).setVisibility(selected.contains(path) ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
