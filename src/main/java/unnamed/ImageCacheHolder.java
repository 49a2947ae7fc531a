/*
 * Shows remote images in ImageViews and RoundImageViews, backed by an LRU map, a shared
 * soft-reference map and a file cache in app-private storage named from the URL's MD5. On a miss,
 * the view gets an AsyncDrawable that wraps the placeholder and a new ImageLoadTask, and the task
 * is started. Because the pending task travels inside the view's drawable, a later call for the
 * same view can find it and then either cancel it (different URL) or leave it running (same URL).
 * Each display with a non-empty URL re-arms a single 30-second CleanupRunnable, and loads that
 * fail to start go to failedTasks.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import cn.ralrotra.client753520.component.RoundImageView;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@TargetApi(Build.VERSION_CODES.ECLAIR)
public final class ImageCacheHolder {
	/**
	 * Static, so it is shared by every instance and cleared by any clearCache call. Keys are URLs
	 * and values are SoftReferences the collector may clear; getCachedBitmap removes cleared
	 * entries when it finds them.
	 */
	static final ConcurrentHashMap softCache = new ConcurrentHashMap(20);
	/**
	 * Receives the QueuedImageLoad of any load whose start threw RejectedExecutionException or
	 * OutOfMemoryError; it receives null if memory ran out before that entry was built.
	 */
	ArrayList failedTasks = new ArrayList();
	public Context context;
	/**
	 * Keyed by URL only, so one bitmap is kept per URL whatever size was requested, and the first
	 * decoded size is the one reused. getCachedBitmap reads it while holding the map's own lock.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	final HashMap lruCache = new LruBitmapCache(this, 20, 0.75f, true);

	// Let the load tasks find the task currently bound to a view.
	static ImageLoadTask findImageTask(ImageView imageView) {
		return getImageTask(imageView);
	}

	static ImageLoadTask findRoundImageTask(RoundImageView imageView) {
		return getRoundImageTask(imageView);
	}

	public ImageCacheHolder(Context context) {
		this.context = context;
	}

	public final void display(Context context, String url, ImageView imageView, int width, int height, String cacheKey, int loadMode) {
		// Builds a faded gray placeholder from a fixed drawable resource and delegates to the
		// placeholder overload, passing null and 0 instead of the given cacheKey and loadMode.
		Bitmap grayBitmap = DensityUtil.toGrayscale(DensityUtil.drawableToBitmap(context.getResources().getDrawable(2130837661)));
		display(context, url, imageView, grayBitmap, width, height, null, 0);
	}

	public final void display(Context context, String url, RoundImageView imageView, int width, int height, String cacheKey, int loadMode) {
		Bitmap drawableToBitmap = DensityUtil.toGrayscale(DensityUtil.drawableToBitmap(context.getResources().getDrawable(2130837661)));
		// Asks for a collection when less than 200,000 bytes are free in the currently allocated
		// heap, before any bitmap is decoded.
		if (Runtime.getRuntime().freeMemory() < 200000L)
			System.gc();
		if (url == null || url.equals(""))
			imageView.setImageDrawable(new AsyncDrawable(drawableToBitmap, new ImageLoadTask(this, imageView)));
		else {
			this.postCleanup();
			Bitmap drawable = this.getCachedBitmap(url, width, height);
			if (drawable == null)
				this.displayRound(context, url, imageView, drawableToBitmap, width, height, null, 0);
			else {
				// On a cache hit, a pending load for a different URL is cancelled so that its late
				// result cannot overwrite the cached image.
				ImageLoadTask task = ImageCacheHolder.getRoundImageTask(imageView);
				if (task != null) {
					String string = task.imageUrl;
					if (string == null || !string.equals(url))
						task.cancel(true);
				}
				imageView.setImageBitmap(drawable);
			}
		}

	}

	public final void display(Context context, String url, ImageView imageView, Bitmap bitmapPlaceHolder, int width, int height, String cacheKey, int loadMode) {
		if (Runtime.getRuntime().freeMemory() < 200000L)
			System.gc();
		if (url == null || url.equals("")) {
			ImageLoadTask imageLoadTask = new ImageLoadTask(this, imageView);
			imageView.setImageDrawable(new AsyncDrawable(bitmapPlaceHolder, imageLoadTask));
		} else {
			this.postCleanup();
			Bitmap bitmap = null;
			// Mode 4 bypasses the memory and file caches and always starts a load.
			if (loadMode != 4)
				bitmap = this.getCachedBitmap(url, width, height);
			if (bitmap == null) {
				if (url == null || url.equals(""))
					imageView.setImageDrawable(context.getResources().getDrawable(2130837656));
				else if (ImageCacheHolder.needsReload(url, imageView)) {
					imageView.setVisibility(View.VISIBLE);
					ImageLoadTask imageLoadTask = new ImageLoadTask(this, imageView);
					QueuedImageLoad queuedImageLoad = null;
					try {
						imageView.setImageDrawable(new AsyncDrawable(bitmapPlaceHolder, imageLoadTask));
						queuedImageLoad = new QueuedImageLoad(this, imageLoadTask, context, url, bitmapPlaceHolder, width, height, cacheKey, loadMode);
						// From API 11, each load gets its own executor (3 core threads, unbounded
						// queue). Calling shutdown right after submitting still lets the queued
						// task run, and then the threads end.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
							ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 100, 0L, TimeUnit.MILLISECONDS,
									new LinkedBlockingQueue());
							imageLoadTask.executeOnExecutor(threadPoolExecutor, context, url, cacheKey, width, height, loadMode);
							threadPoolExecutor.shutdown();
						} else {
							imageLoadTask.execute(context, url, cacheKey, width, height, loadMode);
						}
					} catch (RejectedExecutionException rejectedExecutionException) {
						this.failedTasks.add(queuedImageLoad);
						rejectedExecutionException.printStackTrace();
					} catch (OutOfMemoryError outOfMemoryError) {
						this.failedTasks.add(queuedImageLoad);
						outOfMemoryError.printStackTrace();
					}
				}
			} else {
				// Called here only for its side effect of cancelling a pending load for a
				// different URL before the cached bitmap is shown.
				ImageCacheHolder.needsReload(url, imageView);
				imageView.setImageBitmap(bitmap);
			}
		}

	}

	/**
	 * Does the same as the miss branch of the placeholder overload, but for a RoundImageView.
	 */
	private void displayRound(Context context, String url, RoundImageView imageView, Bitmap bitmapPlaceHolder, int width, int height, String cacheKey, int loadMode) {
		if (url == null || url.equals(""))
			imageView.setImageDrawable(context.getResources().getDrawable(2130837656));
		else if (ImageCacheHolder.needsReload(url, imageView)) {
			imageView.setVisibility(View.VISIBLE);
			ImageLoadTask imageLoadTask = new ImageLoadTask(this, imageView);
			QueuedImageLoad imageTaskInfo = null;
			try {
				imageView.setImageDrawable(new AsyncDrawable(bitmapPlaceHolder, imageLoadTask));
				imageTaskInfo = new QueuedImageLoad(this, imageLoadTask, context, url, bitmapPlaceHolder, width, height, cacheKey, loadMode);
				if (Build.VERSION.SDK_INT >= 11) // HONEYCOMB == API 11
				{
					ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 100, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
					imageLoadTask.executeOnExecutor(threadPoolExecutor, context, url, cacheKey, width, height, loadMode);
					threadPoolExecutor.shutdown();
				} else {
					imageLoadTask.execute(context, url, cacheKey, width, height, loadMode);
				}
			} catch (RejectedExecutionException rejectedExecutionException) {
				this.failedTasks.add(imageTaskInfo);
				rejectedExecutionException.printStackTrace();
			} catch (OutOfMemoryError outOfMemoryError) {
				this.failedTasks.add(imageTaskInfo);
				outOfMemoryError.printStackTrace();
			}
		}
	}

	/**
	 * Because softCache is static, this also empties the soft entries seen by every other
	 * instance.
	 */
	public final void clearCache() {
		lruCache.clear();
		softCache.clear();
	}

	private final Handler handler = new Handler();
	private final Runnable cleanupTask = new CleanupRunnable(this);

	private void postCleanup() {
		// Removing before posting keeps at most one cleanup pending, so it runs 30 seconds after
		// the most recent display call that had a URL. The no-argument Handler binds to the
		// creating thread's Looper, so the holder must be built on such a thread.
		handler.removeCallbacks(cleanupTask);
		handler.postDelayed(cleanupTask, 30000L);
	}

	/**
	 * Returns true when the view has no pending task. When the pending task has a different or
	 * null URL, cancels it and also returns true. When it already loads this URL, returns false so
	 * no duplicate load starts.
	 */
	private static boolean needsReload(String url, ImageView imageView) {
		boolean doit = true;
		ImageLoadTask imageLoadTask = getImageTask(imageView);
		if (imageLoadTask != null) {
			String string = imageLoadTask.imageUrl;
			if (string == null || !string.equals(url)) {
				imageLoadTask.cancel(true);
			} else {
				doit = false;
			}
		}
		return doit;
	}

	/**
	 * Returns null for a null view or any drawable that is not an AsyncDrawable, for example once
	 * setImageBitmap has replaced it.
	 */
	private static ImageLoadTask getImageTask(ImageView imageView) {
		if (imageView != null) {
			Drawable drawable;
			if ((drawable = imageView.getDrawable()) instanceof AsyncDrawable) {
				return ((AsyncDrawable) drawable).getTask();
			}
		}
		return null;
	}

	private static ImageLoadTask getRoundImageTask(RoundImageView imageView) {
		if (imageView != null) {
			Drawable drawable;
			if ((drawable = imageView.getDrawable()) instanceof AsyncDrawable) {
				return ((AsyncDrawable) drawable).getTask();
			}
		}
		return null;
	}

	/**
	 * n and n2 are the requested width and height. The lookup tries the LRU map, then the soft
	 * map, then the cache file. Only a bitmap decoded from the file is put into lruCache; this
	 * method never fills softCache.
	 */
	private Bitmap getCachedBitmap(String string, int n, int n2) {
		Bitmap bitmap;

		synchronized (lruCache) {
			if ((bitmap = (Bitmap) lruCache.get(string)) != null)
				return bitmap;
		}
		SoftReference softReference = (SoftReference) softCache.get(string);
		if (softReference != null) {
			Bitmap soft = (Bitmap) softReference.get();
			if (soft == null) {
				softCache.remove(string);
			} else {
				return soft;
			}
		}
		String file = "ZHUI_ICONCACHE_" + DensityUtil.md5(string);
		File fileStreamPath = this.context.getFileStreamPath(file);
		Bitmap localBitmap = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first decode only reads the file's dimensions into options and returns null.
		options.inJustDecodeBounds = true;
		int i = 0;
		int k = 0;

		if (fileStreamPath.exists() && fileStreamPath.length() > 0L) {
			try {
				localBitmap = BitmapFactory.decodeFile(context.getFileStreamPath(file).getAbsolutePath(), options);
				if (n != 0 && n2 != 0) {
					// Both sizes given: decode the file without sampling
					localBitmap = BitmapFactory.decodeFile(context.getFileStreamPath(file).getAbsolutePath());
				} else {
					Integer width;
					Integer height;
					// A zero dimension is derived from the other by the file's aspect ratio. For
					// an 800x600 file with n=0 and n2=150, width becomes 800*150/600 = 200, and
					// the sample sizes round(600/150) and round(800/200) are both 4, so the decode
					// is 200x150. When both are zero, the file's own size is used and sampling is
					// 1.
					if (n == 0) {
						if (n2 > 0) {
							width = Integer.valueOf(n2);
							Integer w = Integer.valueOf(options.outWidth);
							Integer h = Integer.valueOf(options.outHeight);
							width = Integer.valueOf(w.intValue() * width.intValue() / h.intValue());
						} else
							width = Integer.valueOf(options.outWidth);
					} else
						width = Integer.valueOf(n);
					if (n2 == 0) {
						if (width.intValue() > 0) {
							Integer w = Integer.valueOf(options.outWidth);
							Integer h = Integer.valueOf(options.outHeight);
							height = Integer.valueOf(h.intValue() * width.intValue() / w.intValue());
						} else {
							height = Integer.valueOf(options.outHeight);
						}
					} else {
						height = Integer.valueOf(n2);
					}
					if (options.outHeight > height.intValue() || options.outWidth > width.intValue()) {
						i = Math.round((float) options.outHeight / (float) height.intValue());
						k = Math.round((float) options.outWidth / (float) width.intValue());
						// Keeping the smaller ratio means neither side is decoded smaller than its
						// target.
						if (i >= k) {
							i = k;
						}
					} else {
						i = 1;
					}

					try {
						options.inJustDecodeBounds = false;
						options.inSampleSize = i;
						localBitmap = BitmapFactory.decodeFile(context.getFileStreamPath(file).getAbsolutePath(), options);
					} catch (OutOfMemoryError e2) {
						localBitmap = BitmapFactory.decodeFile(context.getFileStreamPath(file).getAbsolutePath(), options);
					}
				}
			} catch (OutOfMemoryError e) {
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (localBitmap != null) {
			this.lruCache.put(string, localBitmap);
		}
		return localBitmap;
	}
}
