/*
 * Runs a two-level photo picker inside one activity: a list of albums and, on top of it, the
 * photos of one album. onCreate sets up the shared ImageLoader, registers with EventBus, locks
 * portrait mode, stores the screen width in PhotoHelper and adds the album fragment as the base
 * back stack entry. GoAlbum and BackAlbum move between the two levels and post a PhotoEvent after
 * each move. The perpage field records which level is showing, and goBack uses it to pick the back
 * action. The selection lives in the static PhotoHelper.photos list, which GoAlbum and Gofinish
 * may clear.
 */
package pelravex.com.huanzhe.photochosemodule.ui;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import de.greenrobot.event.EventBus;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.photochosemodule.PhotoHelper;
import pelravex.com.huanzhe.photochosemodule.event.PhotoEvent;

public class PhotoBaseActivity extends AppCompatActivity {
    /**
     * Created in onCreate and kept for the activity's lifetime; GoAlbum hides it and BackAlbum
     * shows it again.
     */
    private Fragment_Album fragment_album;
    /**
     * Null until the first GoAlbum call, then replaced by a new instance on each album opened.
     */
    private Fragment_Photos fragment_photos;
    private FragmentManager manager;

    /**
     * Reads from the album fragment, so it is usable only after onCreate has created
     * fragment_album.
     */
    protected int getAlbumNum(){
        return fragment_album.size();
    }
    /**
     * Depth of the picker: 0 while the album list shows, 1 while an album's photos show; goBack
     * acts only on these two values.
     */
    protected int perpage = 0;
    /**
     * Holds the open album's name, and is reset to the default album title when BackAlbum returns
     * to the list.
     */
    protected String title = "相册";
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImageLoader();
        EventBus.getDefault().register(this);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Stores the display width in pixels in the static PhotoHelper.screenwidth before any
        // fragment is added.
        PhotoHelper.screenwidth = this.getWindowManager().getDefaultDisplay().getWidth();
        manager = getSupportFragmentManager();
        fragment_album = new Fragment_Album();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.content, fragment_album);
        // This becomes the first back stack entry, which popBackStack(0, 0) in BackAlbum keeps.
        transaction.addToBackStack(null);
        transaction.commit();
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Type 2 closes the picker and keeps the current selection. Type 1 is what GoAlbum and
     * BackAlbum post.
     */
    public void onEvent(PhotoEvent event) {
        if (event.EventType == 2) {
            Gofinish(false);
        }
    }



    /**
     * Does nothing until an album has been opened with GoAlbum.
     */
    protected void Preview(){
        if(fragment_photos!=null){
            fragment_photos.Preview();
        }
    }

    protected void GoAlbum(String id, String name) {
        title = name;
        // When PhotoHelper.repeat is false, opening an album drops any photos picked in the album
        // before; when true, the selection carries across albums.
        if (!PhotoHelper.repeat) {
            PhotoHelper.photos.clear();
        }
        fragment_photos = Fragment_Photos.newInstance(id, name);
        // The hide goes in its own transaction that is not on the back stack, so popping the
        // photos entry later does not unhide the list; BackAlbum shows it explicitly for that
        // reason.
        manager.beginTransaction().hide(fragment_album).commit();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.content, fragment_photos);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(null);
        transaction.commit();
        // Set to 1 outright, not incremented, so repeated calls cannot push the depth past 1.
        perpage = 1;
        EventBus.getDefault().post(new PhotoEvent(1));
    }


    protected void BackAlbum() {
        // From depth 1 this brings perpage back to 0, so the next back press finishes the
        // activity.
        perpage--;
        title = "相册";
        manager.beginTransaction().show(fragment_album).commit();
        // Pops every entry above the album entry, which removes the photos fragment while leaving
        // the album list in place.
        manager.popBackStack(0, 0);
        EventBus.getDefault().post(new PhotoEvent(1));
    }

    /**
     * With cancel true the shared selection is emptied before finishing, so nothing picked
     * survives; with false it is left as it is.
     */
    protected void Gofinish(boolean cancel){
        if(cancel){
            PhotoHelper.photos.clear();
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)   //捕捉返回事件按钮
    {
        // Returning true stops the default handling, so back never pops fragments directly.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Depth 0 finishes with the selection kept, and depth 1 returns to the album list. Gofinish
     * does not change perpage, so at most one branch runs.
     */
    protected void goBack() {
        if(perpage==0){
            Gofinish(false);
        }
        if (perpage == 1) {
            BackAlbum();
        }
    }
    //初始化图片加载
    private void initImageLoader() {
        StorageUtils.getOwnCacheDirectory(this, "imageloader/Cache"); //缓存文件路径
        // Each image shows the same placeholder while loading, for an empty URI and on failure.
        // RGB_565 takes 2 bytes per pixel instead of the 4 that ARGB_8888 takes.
        DisplayImageOptions defaultOptions =
                new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.drawable.nim_default_img)          //改为占位图
                        .showImageForEmptyUri(R.drawable.nim_default_img)       //空地址时显示的图片

                        .showImageOnFail(R.drawable.nim_default_img)
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .considerExifParams(true)                                //考虑图像从exif参数(旋转和翻转)
                        .imageScaleType(ImageScaleType.EXACTLY_STRETCHED) //设置可选内置处理图像
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .resetViewBeforeLoading(true)                           //加载图片前重置视图
                        .build();

        // Three loader threads run at priority 3 (NORM_PRIORITY 5 minus 2). The disk cache holds
        // 40 MB (41,943,040 bytes). LIFO loads the most recently requested images first. The
        // downloader's timeouts are 5 s to connect and 30 s to read.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(defaultOptions)//上面的options
                .threadPoolSize(3)                                //线程池个数
                .threadPriority(Thread.NORM_PRIORITY - 2)         //线程优先级
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheSize(40 * 1024 * 1024)                   //外存缓存大小
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())//将保存的时候的URI名称用MD5 加密
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .imageDownloader(new BaseImageDownloader(this, 5 * 1000, 30 * 1000))  //超时时间
                .build();
        // This runs in every onCreate; once the ImageLoader singleton is initialized, later init
        // calls leave the first configuration in place.
        ImageLoader.getInstance().init(config);
    }
}
