/*
 * Static helpers for the screens: MD5 hex hashing (which ImageCacheHolder uses to name cached
 * image files), digit grouping, bitmap and drawable conversion with a faded grayscale rendering,
 * dp-to-pixel conversion, DES-CBC encryption into a URL-encoded Base64 string, PNG encoding,
 * resource lookup by name, and a login gate. Apart from the constant array, the class keeps no
 * state. Each method works only on its arguments, except checkLoggedIn, which reads the
 * application's static login flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.MyApplication;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class DensityUtil {
	public static final String[] TRUSTED_DOMAINS = { ".taobao.com", ".tmall.com", ".alipay.com", ".etao.com" };

	/**
	 * Hashes the ASCII bytes of str and writes each of the 16 digest bytes as two lowercase hex
	 * digits, high nibble first, giving 32 characters; for example, byte 0x3A becomes "3a". Any
	 * exception, including one thrown for a null str, returns "" instead.
	 */
	public static String md5(String str) {
		try {
			MessageDigest messagedigest = MessageDigest.getInstance("MD5");
			messagedigest.update(str.getBytes("US-ASCII"));
			byte digest[] = messagedigest.digest();
			StringBuffer stringbuffer = new StringBuffer();
			for (int i = 0; i < digest.length; i++) {
				// Masking with 0xf0 before the shift drops the sign bits of the promoted int: byte
				// -1 becomes 0xf0, which gives 15; without the mask it would give -1, which
				// forDigit cannot map.
				stringbuffer.append(Character.forDigit((digest[i] & 0xf0) >> 4, 16));
				stringbuffer.append(Character.forDigit(digest[i] & 0xf, 16));
			}
			return stringbuffer.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Walks from the right in steps of three, prepending a comma and each three-character group,
	 * and records in i where the last group began; the characters left of i are prepended at the
	 * end. For "1234567", j=4 gives ",567" and j=1 gives ",234,567"; the loop stops at j=-2, and
	 * i=1 yields "1,234,567". Input of three characters or fewer comes back unchanged.
	 */
	public static String addThousandsSeparator(String s) {
		int i = s.length();
		String result = "";
		int j;
		for (j = s.length() - 3; j > 0; j -= 3) {
			result = "," + s.substring(j, j + 3) + result;
			i = j;
		}

		if (i > 0)
			result = s.substring(0, i) + result;
		return result;
	}

	/**
	 * Draws the source into a new ARGB_8888 bitmap of the same size through a zero-saturation
	 * color matrix, with paint alpha 120 out of 255, so the result is both gray and partly
	 * transparent. The source bitmap is left as it is.
	 */
	public static Bitmap toGrayscale(Bitmap bmpOriginal) {
		int width, height;
		height = bmpOriginal.getHeight();
		width = bmpOriginal.getWidth();
		Bitmap bmpGrayscale = null;
		try {
			bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		} catch (OutOfMemoryError e) {
			bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		}
		Canvas c = new Canvas(bmpGrayscale);
		Paint paint = new Paint();
		ColorMatrix cm = new ColorMatrix();
		cm.setSaturation(0);
		ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
		paint.setColorFilter(f);
		paint.setAlpha(120);
		c.drawBitmap(bmpOriginal, 0, 0, paint);
		return bmpGrayscale;
	}

	/**
	 * Renders the drawable at its intrinsic size. It uses RGB_565 (2 bytes per pixel) for opaque
	 * drawables and ARGB_8888 otherwise. If the allocation itself runs out of memory, the result
	 * is null. Drawables without an intrinsic size report -1, and createBitmap rejects such sizes
	 * with an exception that is not caught here.
	 */
	public static Bitmap drawableToBitmap(Drawable drawable) {
		Bitmap bitmap = null;
		try {
			bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
					: Bitmap.Config.RGB_565);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			drawable.draw(canvas);

		} catch (OutOfMemoryError e) {
			if ((bitmap != null) && (!bitmap.isRecycled())) {
				bitmap.recycle();
			}

		}
		return bitmap;
	}

	@SuppressWarnings("deprecation")
	public static Drawable bitmapToDrawable(Bitmap bitmap) {
		return new BitmapDrawable(bitmap);
	}

	public static int getScreenWidthDp(Activity context) {
		DisplayMetrics dm = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// For example, 1080 px at density 3.0 gives 360 dp; the fraction is truncated.
		return (int) (dm.widthPixels / dm.density);
	}

	public static int dipToPx(Context context, int dip) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds positive results to the nearest pixel: 15 dp at
		// density 1.5 gives 22.5 + 0.5, which is 23.
		return (int) ((float) dip * scale + 0.5f);
	}

	public static int dipToPx(Context context, float dip) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dip * scale + 0.5f);
	}

	public static int scaleByWidth(int i, int width, boolean flag) {
		// Scales i by width relative to a 320 reference, capped at 320: i=100 with width 240 gives
		// 75, and any width above 320 returns i unchanged. Multiplying before dividing keeps the
		// integer precision.
		return i * (width > 320 ? 320 : width) / 320;
	}

	/**
	 * Uses DES in CBC mode with PKCS5 padding. DESKeySpec takes the first 8 UTF-8 bytes of key and
	 * fails on fewer, and the IV's UTF-8 bytes must be exactly 8. The ciphertext is Base64-encoded
	 * without line breaks and then URL-encoded for use in a query string. On any failure, the
	 * exception message is returned in place of ciphertext.
	 */
	public static String desEncrypt(String content, String key, String iv) {
		try {
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			DESKeySpec desKey = new DESKeySpec(key.getBytes("UTF-8"));
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey securekey = keyFactory.generateSecret(desKey);

			cipher.init(Cipher.ENCRYPT_MODE, securekey, new IvParameterSpec(iv.getBytes("UTF-8")));
			return URLEncoder.encode(android.util.Base64.encodeToString(cipher.doFinal(content.getBytes("UTF-8")), android.util.Base64.NO_WRAP));
		} catch (Exception e) {
			return e.getMessage();
		}
	}

	/**
	 * PNG is lossless, so the quality value has no effect. When isRecycle is true, the bitmap is
	 * recycled right after compressing and must not be drawn again by the caller.
	 */
	public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean isRecycle) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		if (isRecycle)
			bitmap.recycle();
		byte[] datas = baos.toByteArray();
		try {
			baos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datas;
	}

	/**
	 * When the app-wide flag is false, starts BaseActivity for result 60234, passing an ActionItem
	 * of type 200001, and returns false so the caller can stop. The context must be an Activity,
	 * or the cast fails.
	 */
	public static boolean checkLoggedIn(Context context) {
		if (!MyApplication.loggedIn) {
			Intent intent = new Intent(context, BaseActivity.class);
			ActionItem item = new ActionItem();
			item.actionType = 200001;
			intent.putExtra("ActionItem", item);
			((Activity) context).startActivityForResult(intent, 60234);
			return false;
		}
		return true;
	}

	public static int getLayoutId(Context context, String name) {
		// Looks up resources by name within the app's own package; a name with no match yields 0.
		// The two methods below work the same way for drawables and view ids.
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	public static int getDrawableId(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	public static int getViewId(Context context, String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}

	public static String formatPrice(double price) {
		// Formats with two decimals in the default locale, so the decimal separator can differ by
		// device.
		return String.format("%.2f", price);
	}

}
