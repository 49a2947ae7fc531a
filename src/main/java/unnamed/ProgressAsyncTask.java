/*
 * Animates a movement over a total distance in fixed steps. Execute takes two Integers: the total,
 * and a signed step size. doInBackground publishes one progress update per step, 10 ms apart, and
 * onProgressUpdate passes each step's signed size to BaseActivity.animateStep. The activity's
 * animating flag is true from onPreExecute until onPostExecute.
 */
package unnamed;

import android.os.AsyncTask;

import cn.ralrotra.client753520.BaseActivity;

public final class ProgressAsyncTask extends AsyncTask
{
  private BaseActivity activity;

  public ProgressAsyncTask(BaseActivity paramBaseActivity)
  {
    this.activity = paramBaseActivity;
  }

  protected final void onPostExecute(Object paramObject)
  {
    Void localVoid = (Void)paramObject;
    BaseActivity.setAnimating(this.activity, false);
    super.onPostExecute(localVoid);
  }

  protected final void onPreExecute()
  {
    BaseActivity.setAnimating(this.activity, true);
    android.os.Process.setThreadPriority(-19);
    super.onPreExecute();
  }

  protected final void onProgressUpdate(Object[] paramArrayOfObject)
  {
    Integer[] arrayOfInteger = (Integer[])paramArrayOfObject;
    // i is the distance covered after this step, and remaining is what is left. With total 25 and
    // step -10, the third update has i 30 and remaining -5, so the last step is -(10 - 5) = -5.
    int i = Math.abs(arrayOfInteger[1].intValue()) * arrayOfInteger[2].intValue();
    int remaining = arrayOfInteger[0].intValue() - i;
    int j;
    // A full step while distance remains, otherwise only what is left of the last step
    if (arrayOfInteger[1].intValue() < 0)
    {
      if (remaining > 0)
        j = arrayOfInteger[1].intValue();
      else
        j = -(Math.abs(arrayOfInteger[1].intValue()) - Math.abs(remaining));
    }
    else if (remaining > 0)
      j = arrayOfInteger[1].intValue();
    else
      j = Math.abs(arrayOfInteger[1].intValue()) - Math.abs(remaining);
    BaseActivity.animateStep(this.activity, j);
  }

  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    Integer[] arrayOfInteger = (Integer[])paramArrayOfObject;
    // The step count rounds up: total 25 with step 10 gives 2, plus 1 for the remainder, so 3
    // steps. A step of 0 would divide by zero.
    int i = arrayOfInteger[0].intValue() / Math.abs(arrayOfInteger[1].intValue());
    if (arrayOfInteger[0].intValue() % Math.abs(arrayOfInteger[1].intValue()) != 0)
      i++;
    for (int j = 0; j < i; j++)
    {
      publishProgress(new Integer[] { arrayOfInteger[0], arrayOfInteger[1], Integer.valueOf(j + 1) });
      try
      {
        Thread.sleep(10L);
      }
      catch (InterruptedException e)
      {
        // An interrupt ends the loop early, so the animation stops short of the total.
        break;
      }
    }
    return null;
  }
}
