// Stand-in for JiaoZi player's standard view (cn.jzvd.JzvdStd): the poster image, a top bar (back
// button, title) and a bottom bar (position, progress, duration, clarity, full screen) around a
// start button, laid out plainly. Start toggles play/pause of the stand-in player, a tap on the
// player hides or shows the bars, back leaves through Jzvd.backPress. The back button carries the
// app's id "back" when the app's resources define one.
package cn.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class JzvdStd extends Jzvd implements View.OnClickListener {
    public ImageView thumbImageView;
    public ImageView startButton;
    public ImageView backButton;
    public TextView titleTextView;
    public RelativeLayout topContainer;
    public LinearLayout bottomContainer;

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        setBackgroundColor(Color.BLACK);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout center = new LinearLayout(context);
        center.setGravity(Gravity.CENTER);
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(this);
        center.addView(startButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(center, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        topContainer = new RelativeLayout(context);
        backButton = new ImageView(context);
        int backId = getResources().getIdentifier("back", "id", context.getPackageName());
        backButton.setId(backId != 0 ? backId : View.generateViewId());
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(this);
        topContainer.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
        topContainer.addView(titleTextView, titleParams);
        addView(topContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        bottomContainer = new LinearLayout(context);
        bottomContainer.setGravity(Gravity.CENTER_VERTICAL);
        bottomContainer.addView(text(context, "00:00"));
        bottomContainer.addView(new SeekBar(context), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bottomContainer.addView(text(context, "00:00"));
        bottomContainer.addView(text(context, ""));
        ImageView fullscreen = new ImageView(context);
        fullscreen.setImageResource(android.R.drawable.ic_menu_crop);
        bottomContainer.addView(fullscreen);
        addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setOnClickListener(this);
    }

    private static TextView text(Context context, String s) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setText(s);
        return tv;
    }

    @Override
    public void setUp(JZDataSource dataSource, int screen, Class<?> mediaInterfaceClass) {
        super.setUp(dataSource, screen, mediaInterfaceClass);
        titleTextView.setText(dataSource.title);
        String clarity = dataSource.urlsMap.size() > 1
                ? (String) dataSource.urlsMap.keySet().toArray()[dataSource.currentUrlIndex] : "";
        ((TextView) bottomContainer.getChildAt(3)).setText(clarity);
        thumbImageView.setVisibility(VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    public void startVideo() {
        super.startVideo();
        thumbImageView.setVisibility(GONE);
        startButton.setImageResource(android.R.drawable.ic_media_pause);
    }

    @Override
    public void onClick(View v) {
        if (v == startButton) {
            if (state == STATE_PLAYING) {
                state = STATE_PAUSE;
                startButton.setImageResource(android.R.drawable.ic_media_play);
            } else {
                startVideo();
            }
        } else if (v == backButton) {
            backPress();
        } else if (v == this) {
            if (topContainer.getVisibility() == VISIBLE) {
                dissmissControlView();
            } else {
                topContainer.setVisibility(VISIBLE);
                bottomContainer.setVisibility(VISIBLE);
            }
        }
    }

    public void dissmissControlView() {
        topContainer.setVisibility(INVISIBLE);
        bottomContainer.setVisibility(INVISIBLE);
    }
}
