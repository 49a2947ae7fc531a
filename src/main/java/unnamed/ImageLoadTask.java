/*
 * Loads one image off the UI thread into an ImageView that is held only through a weak reference.
 * doInBackground decodes through loadBitmap, which picks a source by load mode. onPostExecute
 * stores the result in the holder's LRU cache (not in mode 4), starts queued loads from
 * failedTasks and falls back to a default drawable on failure. It sets the bitmap only if the view
 * is still bound to this task.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.RejectedExecutionException;

/**
 * 异步加载图像并显示到 ImageView 的任务
 */
final class ImageLoadTask extends AsyncTask<Object, Object, Bitmap> {
	
	/**
	 * Shared holder that supplies the LRU cache, the queue of waiting loads and the context for
	 * the fallback drawable.
	 */
	private ImageCacheHolder loader;
    private final WeakReference viewRef;	//必须指向 ImageView 防止引用不当造成的内存泄漏
    /**
     * Set in the background from args[1] and rewritten in mode 1. onPostExecute uses it as the
     * cache key.
     */
    String imageUrl;
    private int loadMode;
    
    @Override
    protected final Bitmap doInBackground(Object... args) {
        return loadBitmap(args);
    }
    
    @Override
    protected final void onPostExecute(Bitmap bitmap) {
        if(isCancelled()) {	// 任务已在执行过程中取消
            bitmap = null;
        }
        
        if(bitmap != null) {
            if(loadMode != 4) {
	            synchronized(loader.lruCache) {
	            	loader.lruCache.put(imageUrl, bitmap);
	            }
            }
            // A started entry is removed and i stepped back so the next entry isn't skipped. Only
            // tasks that have not yet run are started, because execute throws on a task that
            // already ran. Any exception ends the loop and leaves the rest queued.
            for(int i = 0; i < loader.failedTasks.size(); i++) {
            	QueuedImageLoad queuedTask = (QueuedImageLoad) loader.failedTasks.get(i);
            	try {
            		if(queuedTask.task.getStatus() != AsyncTask.Status.RUNNING
            				&& queuedTask.task.getStatus() != AsyncTask.Status.FINISHED) {
            			queuedTask.task.execute(
            					queuedTask.context,
            					queuedTask.imageUrl,
            					queuedTask.cacheKey,
            					queuedTask.width,
            					queuedTask.height,
            					queuedTask.loadMode);
            			loader.failedTasks.remove(i);
            			i--;
            		}
				}
            	catch (RejectedExecutionException e) {
            		e.printStackTrace();
            		break;
				}
            	catch (IllegalStateException e) {
            		e.printStackTrace();
            		break;
				}
            	catch (Exception e) {
            		e.printStackTrace();
            		break;
				}
            }
        }
        else {
        	ApiClient.debug("ImageDownload ERROR", "bitmap = null");
        	ApiClient.debug("ImageDownload ERROR", "bitmapURL =" + imageUrl);
        	
        	// If the fallback drawable runs out of memory, the view gets a null bitmap.
        	try {
        		BitmapDrawable temp = (BitmapDrawable) loader.context.getResources().getDrawable(2130837656);
        		bitmap = temp.getBitmap();
        	}
        	catch (OutOfMemoryError e) {
        		bitmap = null;
			}
        }
        
        if(viewRef != null) {
            ImageView view = (ImageView) viewRef.get();
            ImageLoadTask task = ImageCacheHolder.findImageTask(view);
            if(this == task) {	// 确保视图未被用于加载其它图像
                view.setImageBitmap(bitmap);
            }
        }
    }
    
    public ImageLoadTask(ImageCacheHolder loader, ImageView view) {
        this.loader = loader;
        viewRef = new WeakReference(view);
    }
    
    /**
     * 可用于生成较小尺寸图像
     * 
     * @param args Context、图像地址（URL、ContentResolver ID 或文件路径）、缓存键、宽、高、加载模式
     * @return 解码得到的图像，失败时为 null
     */
    private Bitmap loadBitmap(Object... args) {
    	
    	// RGB_565 uses two bytes per pixel instead of four. These options serve both the thumbnail
    	// query and the file decodes.
    	Options options;
    	options = new Options(); 
    	options.inDither = false;  //Disable Dithering mode
    	options.inPreferredConfig=Bitmap.Config.RGB_565;  //Set to use 16bit

        Bitmap bitmap = null;
        
        Context context = (Context) args[0];
        int width, height;
        imageUrl = (String) args[1];
        String cacheKey = (String) args[2];
        if(args.length > 2) {
        	width = (Integer) args[3];
        }
        if(args.length > 3) {
        	height = (Integer) args[4];
        }
        loadMode = (Integer) args[5];
        
        // Addresses without the img.vendor.example host, in modes below 4, switch to mode 2:
        // downloaded and decoded at full size, with no path resolving or downsampling.
        if(imageUrl.indexOf("img.vendor.example") < 0 && loadMode < 4) {	// 优化
        	loadMode = 2;
        }
        
        if(imageUrl.equals("")) {
        	return bitmap;
        }
        
        // Mode 1 swaps the address for the value ApiClient.resolvePath gives for it and the cache
        // key.
        if(loadMode == 1) {
        	imageUrl = ApiClient.resolvePath(context, imageUrl, cacheKey);
        }
        
        try {
            switch (loadMode) {
			// Mode 6 decodes a local file path. Modes 4 and 5 parse the address as a media store
			// ID and return its mini thumbnail. A non-numeric ID ends in the generic catch.
			case 6:
				bitmap = BitmapFactory.decodeFile(imageUrl);
				break;
			case 4:
			case 5:
				return MediaStore.Images.Thumbnails.getThumbnail(
						context.getContentResolver(),
						Long.parseLong(imageUrl),
						MediaStore.Images.Thumbnails.MINI_KIND,
						options);
			default:
				// Other modes download to an app-private file named from DensityUtil.md5 of the
				// address, so a given address reuses one file name.
				String fileName= "ZHUI_ICONCACHE_" + DensityUtil.md5(imageUrl);
				if(context == null) {
					ApiClient.debug("ImageDownload ERROR", "UrlMD5FileName = " + fileName);
					ApiClient.debug("ImageDownload ERROR", "context = null");
				}
				FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE);
				boolean downOK = true;
				try {
					HttpClient.download(context, imageUrl, out);
				}
				catch (Exception e) {
					// After a failed first attempt, up to three retries follow on the same stream.
					// If all of them fail, the file is deleted.
					int retry = 0;
					downOK = false;
					while(retry < 3) {
						try {
							ApiClient.debug("ImageDownload ERROR", "retry");
							ApiClient.debug("ImageDownload ERROR", "retry imageUrl = " + imageUrl);
							HttpClient.download(context, imageUrl, out);
							downOK = true;
							break;
						}
						catch (Exception e1) {
							retry ++;
							continue;
						}
					}
				}
				if(!downOK) {
					context.deleteFile(fileName);
					out.close();
				}
				
				switch (loadMode) {
				case 2:
					bitmap = BitmapFactory.decodeFile(context.getFileStreamPath(fileName).getAbsolutePath(), options);
					break;
	
				default:
					options.inJustDecodeBounds = true;  //只decode边界而不加载数据，返回的bitmap是null
					bitmap = BitmapFactory.decodeFile(context.getFileStreamPath(fileName).getAbsolutePath(), options);
					int outW = options.outWidth, outH = options.outHeight;
					// Integer division picks the larger ratio to 200 pixels. For 1000x450 that is
					// 5 and 2, so 5, which the decoder rounds down to a power of two. Sides under
					// 200 give 0, which is treated as 1.
					int w = outW / 200, h = outH / 200;
					options.inSampleSize = w > h ? w : h;
					options.inJustDecodeBounds = false;
					bitmap = BitmapFactory.decodeFile(context.getFileStreamPath(fileName).getAbsolutePath(), options);
					break;
				}
				break;
            }
        }
        catch (OutOfMemoryError e) {
			// No decode has produced pixels when memory runs out here, so bitmap is null. Other
			// exceptions are logged and also give null.
			return bitmap;
		}
        catch (Exception e) {
			ApiClient.debug("ImageDownload ERROR", "imageUrl = " + imageUrl);
            e.printStackTrace();
            return null;
		}
        return bitmap;
    }
}
