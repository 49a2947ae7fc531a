package unnamed;

import cn.ralrotra.client753520.view.WeShopLogisticView;

import java.text.ParseException;
import java.util.Date;

/**
 * Labels logistic entries by day, gives them to the adapter, and shows the time elapsed since the
 * last entry.
 */
final class LogisticResultTask
  implements Runnable
{
  final LogisticQueryTask task;
  final LogisticResponse response;

  LogisticResultTask(LogisticQueryTask paramLogisticQueryTask, LogisticResponse paramLogisticResponse)
  {
    this.task = paramLogisticQueryTask;
    this.response = paramLogisticResponse;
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
          LogisticItem localLogisticItem = (LogisticItem)this.response.data.items.get(i);
          Date localDate2 = WeShopLogisticView.getDateFormat(this.task.listener.view).parse(localLogisticItem.time);
          // The first entry always gets a label and starts the same-day comparison.
          if (i == 0)
          {
            WeShopLogisticView.setLastYear(this.task.listener.view, localDate2.getYear());
            WeShopLogisticView.setLastMonth(this.task.listener.view, localDate2.getMonth());
            WeShopLogisticView.setLastDay(this.task.listener.view, localDate2.getDate());
            // The label is the text between the first '-' and the first space. For a time like
            // "yyyy-MM-dd HH:mm:ss" this gives "MM-dd".
            localLogisticItem.dateLabel = localLogisticItem.time.substring(1 + localLogisticItem.time.indexOf("-"), localLogisticItem.time.indexOf(" "));
          }
          else
          {
            // An entry on the same day as the last labelled one gets an empty label, which the
            // adapter hides.
            if ((WeShopLogisticView.getYear(this.task.listener.view) == localDate2.getYear()) && (WeShopLogisticView.getMonth(this.task.listener.view) == localDate2.getMonth()) && (WeShopLogisticView.getDay(this.task.listener.view) == localDate2.getDate()))
            {
              localLogisticItem.dateLabel = "";
            }
            else
            {
              WeShopLogisticView.setLastYear(this.task.listener.view, localDate2.getYear());
              WeShopLogisticView.setLastMonth(this.task.listener.view, localDate2.getMonth());
              WeShopLogisticView.setLastDay(this.task.listener.view, localDate2.getDate());
              localLogisticItem.dateLabel = localLogisticItem.time.substring(1 + localLogisticItem.time.indexOf("-"), localLogisticItem.time.indexOf(" "));
            }
            // Only labelled entries after the first are checked against today, so the first entry
            // keeps its date text.
            if (!localLogisticItem.dateLabel.equals(""))
            {
              Date localDate3 = new Date();
              if ((localDate2.getYear() == localDate3.getYear()) && (localDate2.getMonth() == localDate3.getMonth()) && (localDate2.getDate() == localDate3.getDate()))
                localLogisticItem.dateLabel = WeShopLogisticView.getActivity(this.task.listener.view).getString(2131165603);
              DateHelper localDateHelper = new DateHelper(localDate2);
              // If adding one day to the entry's date matches today, the entry gets the second
              // relative label.
              localDateHelper.addDays(1);
              if ((localDateHelper.getYear() == localDate3.getYear()) && (localDateHelper.getMonth() == localDate3.getMonth()) && (localDateHelper.getDate() == localDate3.getDate()))
                localLogisticItem.dateLabel = WeShopLogisticView.getActivity(this.task.listener.view).getString(2131165604);
            }
          }
        }
        catch (ParseException localParseException)
        {
          // An unparsable time is logged, and that entry keeps whatever label it already had.
          localParseException.printStackTrace();
        }
      }
      WeShopLogisticView.getAdapter(this.task.listener.view).setData(this.response.data.items);
      WeShopLogisticView.getAdapter(this.task.listener.view).notifyDataSetChanged();
      try
      {
        if (this.response.data.items.size() > 0)
        {
          Date localDate1 = new Date();
          // After binding, the last-day fields are reset to today.
          WeShopLogisticView.setLastYear(this.task.listener.view, localDate1.getYear());
          WeShopLogisticView.setLastMonth(this.task.listener.view, localDate1.getMonth());
          WeShopLogisticView.setLastDay(this.task.listener.view, localDate1.getDate());
          // The last entry in the list is the start of the duration.
          Date localDate4 = WeShopLogisticView.getDateFormat(this.task.listener.view).parse(((LogisticItem)this.response.data.items.get(-1 + this.response.data.items.size())).time);
          // Days and remaining hours since the oldest entry
          long l1 = (localDate1.getTime() - localDate4.getTime()) / 1000L / 24L / 60L / 60L;
          // For 50 hours elapsed, this gives 50 / 24 = 2 days and 50 - 48 = 2 hours. The # takes
          // the days and the * takes the hours.
          long l2 = (localDate1.getTime() - localDate4.getTime()) / 1000L / 60L / 60L - l1 * 24L;
          WeShopLogisticView.getDurationText(this.task.listener.view).setText(WeShopLogisticView.getActivity(this.task.listener.view).getString(2131165602).replace("#", String.valueOf(l1)).replace("*", String.valueOf(l2)));
        }
      }
      catch (ParseException localParseException1)
      {
        localParseException1.printStackTrace();
      }
    }
    else
    {
      // A failed response posts its message to the handler instead of updating the list.
      WeShopLogisticView.getHandler(this.task.listener.view).post(new LogisticEmptyResultTask(this));
    }
  }
}
