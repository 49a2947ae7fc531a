/*
 * Applies a logistics query response to WeShopLogisticView. On success it walks the trace entries
 * in order and gives each a date label; the view's last year, month and day fields carry the day
 * of the last labelled entry to the next. It then hands the list to the adapter, refreshes it and
 * fills the duration text from the time since the last entry. On failure it posts
 * LogisticEmptyResultTask.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopLogisticView;

import java.text.ParseException;
import java.util.Date;

final class LogisticResultTask
  implements Runnable
{
  final LogisticQueryTask task;
  final LogisticResponse response;

  LogisticResultTask(LogisticQueryTask task, LogisticResponse response)
  {
    this.task = task;
    this.response = response;
  }

  @Override
  public final void run()
  {
    if (this.response.status.success)
    {
      // Only the first entry of each day gets a date label; today and yesterday get their own texts
      for (int i = 0; i < this.response.data.items.size(); i++)
      {
        try
        {
          LogisticItem item = this.response.data.items.get(i);
          Date traceDate = WeShopLogisticView.getDateFormat(this.task.listener.view).parse(item.time);
          if (i == 0)
          {
            WeShopLogisticView.setLastYear(this.task.listener.view, traceDate.getYear());
            WeShopLogisticView.setLastMonth(this.task.listener.view, traceDate.getMonth());
            WeShopLogisticView.setLastDay(this.task.listener.view, traceDate.getDate());
            // The label is the text between the first "-" and the first space, so a year-month-day
            // time gives month-day. The first entry always gets a label, and the today and
            // yesterday texts are applied only in the else branch.
            item.dateLabel = item.time.substring(1 + item.time.indexOf("-"), item.time.indexOf(" "));
          }
          else
          {
            // A match means the entry is on the same calendar day as the last labelled one, so its
            // label is blanked and the adapter hides the date view; the last-day fields move only
            // when the day changes.
            if ((WeShopLogisticView.getYear(this.task.listener.view) == traceDate.getYear()) && (WeShopLogisticView.getMonth(this.task.listener.view) == traceDate.getMonth()) && (WeShopLogisticView.getDay(this.task.listener.view) == traceDate.getDate()))
            {
              item.dateLabel = "";
            }
            else
            {
              WeShopLogisticView.setLastYear(this.task.listener.view, traceDate.getYear());
              WeShopLogisticView.setLastMonth(this.task.listener.view, traceDate.getMonth());
              WeShopLogisticView.setLastDay(this.task.listener.view, traceDate.getDate());
              item.dateLabel = item.time.substring(1 + item.time.indexOf("-"), item.time.indexOf(" "));
            }
            if (!item.dateLabel.equals(""))
            {
              Date today = new Date();
              if ((traceDate.getYear() == today.getYear()) && (traceDate.getMonth() == today.getMonth()) && (traceDate.getDate() == today.getDate()))
                item.dateLabel = WeShopLogisticView.getActivity(this.task.listener.view).getString(2131165603);
              DateHelper dateHelper = new DateHelper(traceDate);
              dateHelper.addDays(1);
              // Adding one day to the entry date and comparing it with today tests for yesterday.
              // This check runs independently of the today check just above.
              if ((dateHelper.getYear() == today.getYear()) && (dateHelper.getMonth() == today.getMonth()) && (dateHelper.getDate() == today.getDate()))
                item.dateLabel = WeShopLogisticView.getActivity(this.task.listener.view).getString(2131165604);
            }
          }
        }
        catch (ParseException e)
        {
          // An entry whose time fails to parse is logged and keeps its previous dateLabel, which
          // the adapter reads as is.
          e.printStackTrace();
        }
      }
      // setData does not notify, so notifyDataSetChanged must follow it.
      WeShopLogisticView.getAdapter(this.task.listener.view).setData(this.response.data.items);
      WeShopLogisticView.getAdapter(this.task.listener.view).notifyDataSetChanged();
      try
      {
        if (this.response.data.items.size() > 0)
        {
          Date now = new Date();
          // Once labelling is done, the last-date fields are overwritten with today's date.
          WeShopLogisticView.setLastYear(this.task.listener.view, now.getYear());
          WeShopLogisticView.setLastMonth(this.task.listener.view, now.getMonth());
          WeShopLogisticView.setLastDay(this.task.listener.view, now.getDate());
          Date lastTraceDate = WeShopLogisticView.getDateFormat(this.task.listener.view).parse(this.response.data.items.get(-1 + this.response.data.items.size()).time);
          // Days and remaining hours since the oldest entry
          long days = (now.getTime() - lastTraceDate.getTime()) / 1000L / 24L / 60L / 60L;
          // Example: 50 hours elapsed gives days = 2 and hours = 50 - 48 = 2, and integer division
          // drops the minutes. Days replace "#" and hours replace "*" in the format string.
          long hours = (now.getTime() - lastTraceDate.getTime()) / 1000L / 60L / 60L - days * 24L;
          WeShopLogisticView.getDurationText(this.task.listener.view).setText(WeShopLogisticView.getActivity(this.task.listener.view).getString(2131165602).replace("#", String.valueOf(days)).replace("*", String.valueOf(hours)));
        }
      }
      catch (ParseException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      WeShopLogisticView.getHandler(this.task.listener.view).post(new LogisticEmptyResultTask(this));
    }
  }
}
