package unnamed;

import cn.ralrotra.client753520.view.WeShopMessageHistroyListView;

public class MessageHistoryLoader
{
  public MessageHistoryLoader(WeShopMessageHistroyListView paramWeShopMessageHistroyListView)
  {
      this.listView=paramWeShopMessageHistroyListView;
  }

  /**
   * Each call starts a new background thread running SendMessageTask.
   */
  public void load()
  {
      new Thread(new SendMessageTask(this)).start();
  }

  public final WeShopMessageHistroyListView listView;
}
