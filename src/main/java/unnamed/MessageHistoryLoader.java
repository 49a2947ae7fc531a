/*
 * Each onSend call runs a new SendMessageTask on its own thread, giving the task this loader and
 * through it the history list view.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopMessageHistroyListView;

public class MessageHistoryLoader
{
  public MessageHistoryLoader(WeShopMessageHistroyListView view)
  {
      this.view=view;
  }

  public void onSend()
  {
      new Thread(new SendMessageTask(this)).start();
  }

  public final WeShopMessageHistroyListView view;
}
