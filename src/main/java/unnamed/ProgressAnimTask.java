/*
 * Moves the user-info view's progress in small steps. The background loop publishes one update per
 * step with a 10 ms pause between them. Each update then works out the amount for that step and
 * hands it to setProgress. Execute with a total distance and a signed step size.
 */
package unnamed;

import android.os.AsyncTask;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class ProgressAnimTask extends AsyncTask {
   private WeShopUserInfoView view;

   ProgressAnimTask(WeShopUserInfoView view) {
	   this.view = view;
   }

   protected final Object doInBackground(Object[] params) {
      return this.animateProgress((Integer[])params);
   }

   // values: total distance, step size (signed), current step number
   protected final void onProgressUpdate(Object[] progress) {
      Integer[] values = (Integer[])progress;
      // Each update gives the full signed step until only a smaller remainder is left. For a total
      // of 25 and a step of -10 it yields -10, -10, then -(10 - 5) = -5, which adds up to -25.
      int moved = Math.abs(values[1].intValue());
      moved *= values[2].intValue();
      int step = values[0].intValue();
      step -= moved;
      if(values[1].intValue() < 0) {
         if(step > 0) {
            step = values[1].intValue();
         } else {
            step = -(Math.abs(values[1].intValue()) - Math.abs(step));
         }
      } else if(step > 0) {
         step = values[1].intValue();
      } else {
         step = Math.abs(values[1].intValue()) - Math.abs(step);
      }

      WeShopUserInfoView.setProgress(this.view, step);
   }

   protected final void onPreExecute() {
      // Raises the priority of the thread that runs onPreExecute before the background loop
      // starts.
      android.os.Process.setThreadPriority(-19);
      super.onPreExecute();
   }

   private Void animateProgress(Integer ... params) {
      Integer[] arr = params;
      // The step count rounds up, so 25 / 10 gives 2 plus one for the remainder, making 3 updates.
      // The step size must be nonzero.
      int count = arr[0].intValue() / Math.abs(arr[1].intValue());
      if(arr[0].intValue() % Math.abs(arr[1].intValue()) != 0) {
         ++count;
      }

      for(int index = 0; index < count; ++index) {
         this.publishProgress(new Integer[]{arr[0], arr[1], Integer.valueOf(index + 1)});

         try {
            Thread.sleep(10L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      }

      return null;
   }
}
