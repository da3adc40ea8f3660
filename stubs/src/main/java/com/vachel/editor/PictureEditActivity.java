// Stand-in for the image editor's screen (com.vachel.editor.PictureEditActivity): opens the picture
// given as the "image_uri" extra, lets the finger draw on it, and "保存" writes it as a PNG under
// Pictures/<PictureEditor's relative save path>, then calls onSaveSuccess with the file's path.
// "取消" closes without saving.
package com.vachel.editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PictureEditActivity extends Activity {
    private DrawView drawView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap picture = null;
        Uri uri = getIntent().getParcelableExtra("image_uri");
        if (uri != null) {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                picture = BitmapFactory.decodeStream(in);
            } catch (IOException | SecurityException e) {
                picture = null;
            }
        }
        if (picture == null) {
            picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.WHITE);
        }
        drawView = new DrawView(this, picture.copy(Bitmap.Config.ARGB_8888, true));

        LinearLayout bar = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> save());
        bar.addView(cancel);
        bar.addView(save);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(drawView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        setContentView(root);
    }

    private void save() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                PictureEditor.getInstance().getRelativeSavePath());
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            drawView.picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        onSaveSuccess(file.getAbsolutePath());
    }

    public void onSaveSuccess(String filePath) {
        finish();
    }

    /** The picture, scaled to fit; strokes are drawn into the picture itself. */
    private static class DrawView extends View {
        final Bitmap picture;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private float scale = 1;

        DrawView(Context context, Bitmap picture) {
            super(context);
            this.picture = picture;
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            if (w > 0 && h > 0) scale = Math.min((float) w / picture.getWidth(), (float) h / picture.getHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.save();
            canvas.scale(scale, scale);
            canvas.drawBitmap(picture, 0, 0, null);
            canvas.drawPath(path, paint);
            canvas.restore();
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            float x = e.getX() / scale, y = e.getY() / scale;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                    path.lineTo(x, y);
                    new Canvas(picture).drawPath(path, paint);
                    path.reset();
                    break;
                default:
                    break;
            }
            invalidate();
            return true;
        }
    }
}
