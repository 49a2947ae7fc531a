/*
 * Runs on the message view's UI handler after a send succeeded. It measures the gap between the
 * new message's time and the last recorded time, and may blank the new time. It appends the
 * message to the view's list and then either creates and attaches the adapter on first use or
 * refreshes the existing one and scrolls to the last item. Finally it clears the input.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopMessageHistroyListView;

import java.text.ParseException;

final class SendMessageResultTask
  implements Runnable
{
  private SendMessageTask task;
  private MessageResponse response;

  SendMessageResultTask(SendMessageTask paramSendMessageTask, MessageResponse paramMessageResponse)
  {
    this.task = paramSendMessageTask;
    this.response = paramMessageResponse;
  }

  @Override
  public final void run()
  {
    long l = 0L;
    try
    {
      // With no recorded time the base is 0, the epoch, so the gap is huge and the first message
      // always keeps its time.
      long l1 = ((WeShopMessageHistroyListView.getLastMessageTime(this.task.loader.view) != null) && (!WeShopMessageHistroyListView.getLastMessageTime(this.task.loader.view).equals("")))
          ? WeShopMessageHistroyListView.getDateFormat(this.task.loader.view).parse(WeShopMessageHistroyListView.getLastMessageTime(this.task.loader.view)).getTime() : l;
      // Example: a last time of 10:00 and a new time of 10:15 give 900000 ms / 1000 / 60 = 15
      // minutes, below 20, so the time is blanked.
      long l2 = (WeShopMessageHistroyListView.getDateFormat(this.task.loader.view).parse(this.response.message.time).getTime() - l1) / 1000L / 60L;
      // The real time is saved before it may be blanked below, so the next comparison still has a
      // time to parse.
      WeShopMessageHistroyListView.setLastMessageTime(this.task.loader.view, this.response.message.time);
      // Hide the time of a message sent within 20 minutes of the previous one
      if (l2 < 20L)
        this.response.message.time = "";
    }
    catch (ParseException localParseException)
    {
      // If either parse throws, the message is still appended with its time, and the recorded last
      // time stays unchanged.
      localParseException.printStackTrace();
    }
    WeShopMessageHistroyListView.getMessages(this.task.loader.view).add(this.response.message);
    // On first creation the adapter is only attached, with no setSelection call.
    if (this.task.loader.view.adapter == null)
    {
      this.task.loader.view.adapter = new MessageHistoryAdapter(this.task.loader.view, WeShopMessageHistroyListView.getActivity(this.task.loader.view), WeShopMessageHistroyListView.getMessages(this.task.loader.view));
      WeShopMessageHistroyListView.getListView(this.task.loader.view).setAdapter(this.task.loader.view.adapter);
    }
    else
    {
      this.task.loader.view.adapter.notifyDataSetChanged();
      WeShopMessageHistroyListView.getListView(this.task.loader.view).setSelection(-1 + WeShopMessageHistroyListView.getMessages(this.task.loader.view).size());
    }
    WeShopMessageHistroyListView.getMessageInput(this.task.loader.view).setMessage("");
  }
}
