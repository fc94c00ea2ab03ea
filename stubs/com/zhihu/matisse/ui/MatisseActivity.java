// Stand-in for com.zhihu.matisse.ui.MatisseActivity: lists the image files on the device's
// storage in a grid, lets the user pick up to maxSelectable of them (or take a photo), and returns
// the chosen paths under EXTRA_RESULT_SELECTION_PATH.
package com.zhihu.matisse.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One grid screen with no album list or preview screen, both of which Matisse's picker has.
 */
public class MatisseActivity extends AppCompatActivity {
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    private static final int REQUEST_CODE_CAPTURE = 24;

    private final SelectionSpec spec = SelectionSpec.getInstance();
    private final List<File> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private File captureFile;
    private Button applyButton;
    private BaseAdapter adapter;
    private int cellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (spec.themeId != 0) {
            setTheme(spec.themeId);
        }
        super.onCreate(savedInstanceState);
        if (spec.orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            setRequestedOrientation(spec.orientation);
        }
        setTitle("选择图片");
        // Images are found by walking the external storage tree and skipping hidden files and
        // folders, where Matisse queries MediaStore by album. A folder that cannot be listed adds
        // nothing.
        collectImages(Environment.getExternalStorageDirectory());
        Collections.sort(images, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        cellSize = getResources().getDisplayMetrics().widthPixels / 3;

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(adapter = new ImageGridAdapter());
        // A tap on any part of a cell selects or unselects it. In Matisse, a tap on the thumbnail
        // opens the preview by default, and only the check mark selects.
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(images.get(position).getPath()));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.END);
        if (spec.capture) {
            Button captureButton = new Button(this);
            captureButton.setText("拍照");
            captureButton.setOnClickListener(v -> capture());
            bar.addView(captureButton);
        }
        applyButton = new Button(this);
        applyButton.setOnClickListener(v -> finishWith(selected));
        bar.addView(applyButton);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        updateApplyButton();
    }

    private void collectImages(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isHidden()) {
                continue;
            }
            if (file.isDirectory()) {
                collectImages(file);
                continue;
            }
            for (MimeType type : spec.mimeTypeSet) {
                if (type.matches(file.getName())) {
                    images.add(file);
                    break;
                }
            }
        }
    }

    private void toggle(String path) {
        if (!selected.remove(path)) {
            if (selected.size() < spec.maxSelectable) {
                selected.add(path);
            } else {
                Toast.makeText(this, "最多只能选择 " + spec.maxSelectable + " 张", Toast.LENGTH_SHORT).show();
            }
        }
        adapter.notifyDataSetChanged();
        updateApplyButton();
    }

    private void updateApplyButton() {
        applyButton.setEnabled(!selected.isEmpty());
        applyButton.setText("使用(" + selected.size() + ")");
    }

    private void capture() {
        File dir = spec.captureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        captureFile = new File(dir, "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, spec.captureStrategy.authority, captureFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAPTURE) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(captureFile.getPath());
                finishWith(paths);
            } else {
                captureFile.delete();
            }
        }
    }

    private void finishWith(ArrayList<String> paths) {
        // Only paths are returned. Matisse also puts content URIs under a second extra, and a
        // caller reading that extra gets null here.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths));
        finish();
    }

    private class ImageGridAdapter extends BaseAdapter {
        private final ColorDrawable placeholder = new ColorDrawable(Color.LTGRAY);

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
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(MatisseActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
                ImageView image = new ImageView(MatisseActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView check = new TextView(MatisseActivity.this);
                check.setGravity(Gravity.CENTER);
                check.setTextColor(Color.WHITE);
                check.setBackgroundColor(0xFF1E8AE8);
                int checkSize = cellSize / 5;
                cell.addView(check, new FrameLayout.LayoutParams(checkSize, checkSize, Gravity.TOP | Gravity.END));
            }
            File file = images.get(position);
            spec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (cellSize * spec.thumbnailScale), placeholder,
                    (ImageView) cell.getChildAt(0), Uri.fromFile(file));
            int index = selected.indexOf(file.getPath());
            TextView check = (TextView) cell.getChildAt(1);
            check.setVisibility(index >= 0 ? View.VISIBLE : View.GONE);
            check.setText(spec.countable ? String.valueOf(index + 1) : "✓");
            return cell;
        }
    }
}
