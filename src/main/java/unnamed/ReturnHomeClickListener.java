/*
 * Click handler that takes the user back to the main screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.main;
import cn.ralrotra.client753520.view.CListView;

public final class ReturnHomeClickListener implements android.view.View.OnClickListener
{
    private CListView listView;

    public ReturnHomeClickListener(final CListView parentList)
	{
	    this.listView = parentList;
	}

    @Override
    public final void onClick(View v)
    {
        Intent newFrameIntent = new Intent(CListView.getActivity(this.listView), main.class);
	    // CLEAR_TOP closes the activities above an existing main instance and SINGLE_TOP reuses
	    // that instance; setFlags replaces any flags, then addFlags adds the second.
	    newFrameIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    newFrameIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    CListView.getActivity(this.listView).startActivity(newFrameIntent);
    }
}
