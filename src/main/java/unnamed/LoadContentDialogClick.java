/*
 * Dialog button that restarts main's content load. It reaches the activity through the holder's
 * parent, sets the loading flag, then runs the load runnable on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.main;

final class LoadContentDialogClick implements DialogInterface.OnClickListener {
    private LoadHolder holder;

    LoadContentDialogClick(LoadHolder loadHolder) {
        this.holder = loadHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ApiClient.log("loadContent Start 5");
        main.setLoading(this.holder.parent.activity, true);
        new Thread(main.getLoadContentRunnable(this.holder.parent.activity)).start();
    }
}
