/*
 * Runs on the UI thread, posted by AdPopupTask, to build the ad popup: it sets the popup root as
 * the content view, creates a full-screen, centered, vertical LinearLayout with the configured
 * background color, and optionally adds touch-to-dismiss. For popup types 0 and 1 it adds an
 * ImageView, attaches the layout to the root and starts AdImageLoader on advInfo.imageUrl; the
 * loader later counts down the image latch.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.ralrotra.client753520.PhoneGap;

final class AdLayoutTask
    implements Runnable {

    final AdPopupTask parent;

    AdLayoutTask(AdPopupTask parent) {
        super();
        this.parent = parent;
    }

    public final void run() {
        // The root becomes the content view first; the new layout is added to the root only in the
        // image branch below.
        parent.phoneGap.setContentView(PhoneGap.getPopupRoot(parent.phoneGap));
        PhoneGap.setPopupLayout(parent.phoneGap, new LinearLayout(parent.phoneGap));
        PhoneGap.popupLayoutForParams(parent.phoneGap)
                .setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        PhoneGap.popupLayoutForGravity(parent.phoneGap).setGravity(Gravity.CENTER);
        PhoneGap.popupLayoutForOrientation(parent.phoneGap).setOrientation(LinearLayout.VERTICAL);
        PhoneGap.popupLayoutForBackground(parent.phoneGap).setBackgroundColor(parent.phoneGap.advInfo.backgroundColor);
        // Only when dismissOnTouch is set can a touch anywhere on the layout close the popup.
        if (parent.phoneGap.advInfo.dismissOnTouch) {
            PhoneGap.popupLayoutForTouch(parent.phoneGap).setOnTouchListener(
                    new AdTouchDismissListener(this));
        }
        // Any popupType other than 0 or 1 adds no image and starts no loader.
        switch (parent.phoneGap.advInfo.popupType) {
            case 0:
            case 1:
                PhoneGap.setPopupImage(parent.phoneGap, new ImageView(parent.phoneGap));
                PhoneGap.popupImageForParams(parent.phoneGap).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                PhoneGap.popupLayoutForImage(parent.phoneGap).addView(PhoneGap.popupImageToAdd(parent.phoneGap));
                PhoneGap.popupRootForLayout(parent.phoneGap).addView(PhoneGap.popupLayoutToAdd(parent.phoneGap));
                // The activity serves as both the PhoneGap owner and the download Context; both
                // types load the image, but only type 0 makes it clickable.
                new AdImageLoader(parent.phoneGap, parent.phoneGap, PhoneGap.popupImageToLoad(parent.phoneGap), parent.phoneGap.advInfo.actions)
                        .execute(new String[]{parent.phoneGap.advInfo.imageUrl});
                break;
        }
    }
}
