/*
 * Moves the detail panel in small steps. doInBackground works out how many steps cover the given
 * distance and publishes each one with short sleeps between them. onProgressUpdate, running on the
 * UI thread, turns each step into an offset and applies it through offsetDetailPanel. An expansion
 * also gets a short bounce, back and forth over 10% of the distance. onPreExecute sets the page's
 * animating flag; onPostExecute clears it, flips the collapsed flag, and hides the panel after a
 * collapse, so callers must check that flag before starting another task.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Process;
import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class ExpandAnimationTask extends AsyncTask<Integer, Integer, Void> {

    private WeShopDetailPageView pageView;

    ExpandAnimationTask(WeShopDetailPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    protected final Void doInBackground(Integer[] a_iParams) {
        return animate(a_iParams);
    }

    @Override
    protected final void onPostExecute(Void result) {
        // Collapsed still holds the state from before the run. False means the panel was open and
        // has just been moved away, so it is hidden before the flag flips.
        if (!WeShopDetailPageView.isCollapsed(this.pageView)) {
            WeShopDetailPageView.getDetailPanel(this.pageView).setVisibility(View.INVISIBLE);
        }

        WeShopDetailPageView.setCollapsed(this.pageView,
                !WeShopDetailPageView.isCollapsed(this.pageView));
        
        WeShopDetailPageView.setAnimating(this.pageView, false);
        super.onPostExecute(result);
    }

    @Override
    protected final void onProgressUpdate(Integer[] a_fParams) {
        // Params are the total distance, the signed step and the 1-based step number. newHeight is
        // what would remain after this step: while it is positive the full step is applied,
        // otherwise only the leftover, so the offsets add up to exactly the total. Example: total
        // 100, step 15, step number 7 gives 100 - 105 = -5, so the last offset is 15 - 5 = 10, and
        // 6 * 15 + 10 = 100.
        int newHeight = a_fParams[0] - (Math.abs(a_fParams[1]) * a_fParams[2]);

        if (a_fParams[1] < 0) {
            // 变小
            if (newHeight > 0) {
                newHeight = a_fParams[1];
            } else {
                // The same rule applies when shrinking, with the sign kept negative. Total 100,
                // step -22, step number 5 gives 100 - 110 = -10, so the offset is -(22 - 10) =
                // -12.
                newHeight = -(Math.abs(a_fParams[1]) - Math.abs(newHeight));
            }
        } else {
            // 变大
            if (newHeight > 0) {
                newHeight = a_fParams[1];
            } else {
                newHeight = Math.abs(a_fParams[1]) - Math.abs(newHeight);
            }
        }
        WeShopDetailPageView.offsetDetailPanel(this.pageView, newHeight);
    }

    @Override
    protected final void onPreExecute() {
        WeShopDetailPageView.setAnimating(this.pageView, true);
        // Raises the priority of the thread that calls onPreExecute.
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        super.onPreExecute();
    }

    private Void animate(Integer... rgParams) {
        // With any other number of params nothing moves, and the task only toggles the state in
        // onPostExecute.
        if (rgParams.length == 2) {
            // 总共移动多少步
            int totalStep = rgParams[0] / Math.abs(rgParams[1]);
            if (rgParams[0] % Math.abs(rgParams[1]) != 0) {
                totalStep++;
            }

            // 第一动画
            for (int i = 0; i < totalStep; i++) {
                publishProgress(rgParams[0], rgParams[1], i + 1);

                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // 第二动画
            if (rgParams[1] > 0) {
                // With total 100 and step 15, the bounce spans 10 pixels in steps of 15 / 4 = 3,
                // giving 4 steps each way: offsets of -3, -3, -3, -1 back toward the start, then
                // the same amounts forward.
                int iNew_offset = (rgParams[0] * 10) / 100;// 10%

                totalStep = iNew_offset / Math.abs(rgParams[1] / 4);
                if (iNew_offset % Math.abs(rgParams[1] / 4) != 0) {
                    totalStep++;
                }

                for (int i = 0; i < totalStep; i++) {
                    publishProgress(iNew_offset, -rgParams[1] / 4, i + 1);
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                for (int i = 0; i < totalStep; i++) {
                    publishProgress(iNew_offset, rgParams[1] / 4, i + 1);

                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }
}
