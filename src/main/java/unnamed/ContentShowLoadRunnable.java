/*
 * Background loader for the content view. It fetches a page of content through ApiClient using the
 * view's current url, page number, nav id, refresh flag, screen width and the stored NoOptimize
 * and NightMode prefs. It then posts the UI update to the view's handler. The loading flag guards
 * against overlapping runs, since menu listeners and the retry dialog each start this runnable on
 * a fresh thread.
 */
package unnamed;

import cn.ralrotra.client753520.view.ContentShowView;

public final class ContentShowLoadRunnable
  implements Runnable
{
  final ContentShowView contentView;

  public ContentShowLoadRunnable(ContentShowView contentShowView)
  {
    this.contentView = contentShowView;
  }

  @Override
  public final void run()
  {
    try
    {
      // A run that finds loading already set does nothing, so concurrent triggers collapse into
      // one fetch.
      if (!this.contentView.loading)
      {
        ApiClient.log("ZhuiDebug", "screenwidth" + this.contentView.screenwidth + ":");
        this.contentView.loading = true;
        // Page 1 starts a new buffer, while later pages keep appending to the existing webcontent.
        if (this.contentView.CurrentPage == 1)
          this.contentView.webcontent = new StringBuilder();
        int i = this.contentView.prefs.getInt("NoOptimize", 0);
        this.contentView.NightMode = this.contentView.prefs.getBoolean("NightMode", false);
        this.contentView.contentshowInfo = ApiClient.getContentShow(this.contentView.context, this.contentView.moduleInfo.zid, this.contentView.moduleInfo.actionId, this.contentView.url, this.contentView.moduleInfo.actionParam, this.contentView.CurrentPage, i, this.contentView.NavID, this.contentView.Refresh, this.contentView.screenwidth, this.contentView.moduleInfo, this.contentView.Refresh == "1");
        // Refresh is a one-shot request: it is reset once passed, so the next fetch is an ordinary
        // one.
        this.contentView.Refresh = "0";
        this.contentView.progressDialog.dismiss();
        ApiClient.log("ZhuiDebug", "EndLoadingHtml");
        // A failed result goes to the view's action dialog, whose choices can launch an action or
        // run this loader again.
        if (!this.contentView.contentshowInfo.result.success)
        {
          this.contentView.progressDialog.dismiss();
          ActionResultData resultData = this.contentView.contentshowInfo.result;
          this.contentView.GetActionDialog(this.contentView.context, resultData);
        }
        else
        {
          // UI work is posted to mHandler because this runs off the main thread.
          this.contentView.mHandler.post(new ContentLoadedRunnable(this));
          this.contentView.loading = false;
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      this.contentView.loading = false;
      this.contentView.progressDialog.dismiss();
      this.contentView.mHandler.post(new LoadErrorRunnable(this, e));
    }
  }
}
