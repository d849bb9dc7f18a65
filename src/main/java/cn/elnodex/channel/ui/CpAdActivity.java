/*
 * Plays a full-screen video ad from a copy cached under the app's cache directory and counts down
 * its length in whole seconds. navigate stores the result callback in a static field and starts
 * the activity. onCreate then runs initData, initView and initEvens in that order, because the
 * countdown needs both the measured duration and the views before it can start. A Handler ticks
 * once a second: it shows skip after five counted seconds and close when the count reaches zero,
 * and every click reports to the stored callback.
 */
package cn.elnodex.channel.ui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import cn.elnodex.channel.logic.IVideoResult;
import cn.elnodex.channel.utils.CpAppUtils;
import cn.elnodex.channel.utils.CpConstant;
import cn.elnodex.channel.utils.CpFileUtils;
import cn.elnodex.channel.utils.CpSDKUtils;
import cn.elnodex.channel.utils.CpScreenUtils;

import java.io.File;
import java.io.IOException;

public class CpAdActivity extends CpBaseActivity implements View.OnClickListener{

    private TextView textSkip;
    private TextView btnClose;
    private TextView textTime;
    private VideoView videoView;

    /**
     * Cached copy whose name carries the app version code and the ad version, so a new build or a
     * new ad version gets a file of its own.
     */
    private File AdVideoFile;
    /**
     * Seconds left in the countdown; it is static, so every instance shares it, and getCount
     * decrements it on each tick.
     */
    private static int mediaST;
    /**
     * Full length in seconds, held fixed as the reference point for when skip appears.
     */
    private static int mediaCounts;
    private static IVideoResult videoResult;
    private static String TAG = "elnoDex";

    /**
     * Callers must pass a callback here before the activity opens, because onClick invokes it on
     * every click.
     */
    public static void navigate(Context context, IVideoResult callBack) {
        videoResult = callBack;
        CpSDKUtils.startActivity(context, CpAdActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG,"CpAdActivity onCreate ");
        setContentView(getLayoutID("activity_ad"));
        initData();
        initView();
        initEvens();
    }

    @Override
    protected boolean enableFullscreen() {
        return true;
    }

    public void initData(){
        // Example: version code 12 with ad version 3 gives elnodex/splash/ad_video_12_3.mp4.
        String fileName = String.format("elnodex/splash/ad_video_%d_%d.mp4", CpAppUtils.getAppVersionCode(this), CpConstant.version.AD_VERSION_CODE);

        AdVideoFile = new File(getCacheDir(), fileName);
        // Both counters start from the length of the bundled asset, not of the cached copy; a read
        // that fails with IOException gives 0, which shows close on the first tick.
        mediaST = getMediaS();
        mediaCounts = getMediaS();
        if(!AdVideoFile.exists()){
            Log.d(TAG,"AdVideoFile is not exist");
            // Clearing the whole splash folder removes copies made for other versions before the
            // current one is written.
            CpFileUtils.deleteFile(new File(getCacheDir(), "elnodex/splash").getAbsolutePath());
            // The asset is picked by the current orientation, matching the choice in videoPath.
            if(CpScreenUtils.isPortrait(CpSDKUtils.getContext())){
                CpFileUtils.assetToFile(this,"elnodex/video_port.mp4",AdVideoFile);
                Log.d(TAG,"AdVideoFile assetToFile = " + CpFileUtils.assetToFile(this,"elnodex/video_port.mp4",AdVideoFile));
            }else{
                CpFileUtils.assetToFile(this,"elnodex/video_land.mp4",AdVideoFile);
                Log.d(TAG,"AdVideoFile assetToFile = " + CpFileUtils.assetToFile(this,"elnodex/video_land.mp4",AdVideoFile));
            }
        }
    }

    public void initView(){
        btnClose = getView("btn_close");
        btnClose.setOnClickListener(this);
        textSkip = getView("text_skip");
        textSkip.setOnClickListener(this);
        textTime = getView("time");
        videoView = getView("ad_video_view");
    }

    public void initEvens(){
        btnClose.setVisibility(View.GONE);
        textSkip.setVisibility(View.GONE);
        textTime.setVisibility(View.VISIBLE);
        showAdVideo();
    }

    public void showAdVideo(){
        //设置视频路径
        videoView.setVideoPath(AdVideoFile.getAbsolutePath());

        handler.obtainMessage().what = 0;
        // A delay of 0 queues the first tick right away, so the first decrement shows as soon as
        // the message loop runs.
        handler.sendEmptyMessageDelayed(0,0);

        CpSDKUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "video start");
                videoView.start();
            }
        }, 0);

    }

    /**
     * Opens the asset that matches the orientation; it returns null if openFd throws.
     */
    public AssetFileDescriptor videoPath(){
        String name;
        if(CpScreenUtils.isPortrait(CpSDKUtils.getContext())){
            name = "elnodex/video_port.mp4";
        }else{
            name = "elnodex/video_land.mp4";
        }

        AssetManager assMag = this.getAssets();
        AssetFileDescriptor afd = null;
        try {
            afd = assMag.openFd(name);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return afd;
    }

    /**
     * Measures the asset by preparing a throwaway MediaPlayer. getDuration is in milliseconds and
     * integer division truncates, so 15800 ms becomes 15. The player is released on both the
     * success path and the IOException path.
     */
    public int getMediaS(){
        MediaPlayer mp = new MediaPlayer();
        int mediaS = 0;
        try {
            AssetFileDescriptor afd = videoPath();
            //声明数据源
            mp.setDataSource(afd.getFileDescriptor(),
                    afd.getStartOffset(),
                    afd.getLength());
            afd.close();
             //缓冲
            mp.prepare();
            //获取时长
            mediaS = mp.getDuration()/1000;
            Log.d(TAG,"getMediaS mediaS = " + mediaS);
            mp.release();
        } catch (IOException e) {
            e.printStackTrace();
            mp.release();
        }
        return mediaS;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d(TAG,"handleMessage msg.what = " + msg.what + ";mediaST = " + mediaST);
            // Each tick decrements and shows the count, then schedules the next tick one second
            // later; once the count is 0, rescheduling stops and only close stays visible. Example
            // with 3: the ticks show 2S, 1S and 0S, and close appears one tick later.
            if (msg.what == 0) {
                if (mediaST > 0){
                    Log.d(TAG,"getCount mediaST > 0 ");
                    int timeCount = getCount();//获取当前秒数
                    //改变UI的部分都要放在这里
                    textTime.setText(timeCount + "S");//修改UI
                    //发送消息
                    handler.sendEmptyMessageDelayed(0, 1000);
                }else if(mediaST == 0){
                    btnClose.setVisibility(View.VISIBLE);
                    textTime.setVisibility(View.GONE);
                    textSkip.setVisibility(View.GONE);
                }
            }
        }
    };


    /**
     * Close reports success and skip reports a skip, and both then finish. Any other view reports
     * failure and stops playback without finishing. Pending ticks are removed in every branch, so
     * the handler no longer updates these views.
     */
    @Override
    public void onClick(View v) {
        if(v.equals(btnClose)){
            videoResult.succeed();
            if(videoView != null && videoView.isPlaying()){
                videoView.stopPlayback();
            }
            videoView.suspend();
            handler.removeMessages(0);
            finishSelf();
        }else if(v.equals(textSkip)){
            videoResult.skip();
            if(videoView != null && videoView.isPlaying()){
                videoView.stopPlayback();
            }
            videoView.suspend();
            handler.removeMessages(0);
            finishSelf();
        }else{
            if(videoView != null && videoView.isPlaying()){
                videoView.stopPlayback();
            }
            videoView.suspend();
            handler.removeMessages(0);
            videoResult.failed();
        }
    }

    /**
     * Skip becomes visible once five seconds have been counted. With 15, the fifth call leaves 10,
     * and 10 <= 15 - 5. A length under 5 reaches 0 first, so skip never appears for it.
     */
    public int getCount(){
        mediaST --;

        if(mediaST <= mediaCounts - 5){
            btnClose.setVisibility(View.GONE);
            textTime.setVisibility(View.VISIBLE);
            textSkip.setVisibility(View.VISIBLE);
        }
        return mediaST;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is reported as unhandled without calling the base class, so the base back handling
        // is not run.
        if( keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
