/*
 * Runs the countdown on the login view's send-code button. onPreExecute disables the button, and
 * the background loop publishes each remaining second. onProgressUpdate writes that second into
 * the label by replacing "#" in a format string. onPostExecute re-enables the button and restores
 * its normal text. The start value comes as the first Integer argument of execute.
 */
package unnamed;

import android.os.AsyncTask;

import cn.ralrotra.client753520.view.WeShopLoginView;

public final class CountdownTask extends AsyncTask
{
  private WeShopLoginView view;

  CountdownTask(WeShopLoginView paramWeShopLoginView)
  {
    this.view = paramWeShopLoginView;
  }

  @Override
  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    // Raw AsyncTask hands over an Object[]; callers must pass Integer arguments or this cast
    // throws ClassCastException.
    return countDown((Integer[])paramArrayOfObject);
  }

  @Override
  protected final void onPostExecute(Object paramObject)
  {
    WeShopLoginView.getSendCodeButton(this.view).setEnabled(true);
    WeShopLoginView.getSendCodeButton(this.view).setText(2131165626);
  }

  @Override
  protected final void onProgressUpdate(Object[] paramArrayOfObject)
  {
    Integer[] arrayOfInteger = (Integer[])paramArrayOfObject;
    // Only the first published value is read; for a start of 3 the label shows 3, 2, 1 and 0 in
    // turn.
    WeShopLoginView.getSendCodeButton(this.view).setText(WeShopLoginView.getActivity(this.view).getString(2131165605).replace("#", String.valueOf(arrayOfInteger[0])));
  }

  @Override
  protected final void onPreExecute()
  {
    WeShopLoginView.getSendCodeButton(this.view).setEnabled(false);
  }

  // Publishes the remaining seconds once per second down to zero
  private Void countDown(Integer... paramArrayOfInteger)
  {
    // A start of 60 publishes 61 values, 60 down to 0, so the run lasts about 61 seconds; an
    // interrupted sleep is only logged and the loop carries on.
    for (int i = paramArrayOfInteger[0].intValue(); i >= 0; --i)
    {
      Integer[] arrayOfInteger = new Integer[1];
      arrayOfInteger[0] = Integer.valueOf(i);
      publishProgress(arrayOfInteger);
      try
      {
        Thread.sleep(1000L);
      }
      catch (InterruptedException localInterruptedException)
      {
        localInterruptedException.printStackTrace();
      }
    }
    return null;
  }
}
