/*
 * Drives dependent dropdowns: picking an entry in the source spinner sends that option's value to
 * the server's catalog endpoint, and the items returned replace the options of the target field's
 * spinner. The action view and both fields are fixed at construction. The target's options list is
 * cleared and refilled in place, not replaced. A failed server status is shown as a toast with the
 * server's message.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.ActionView;

import java.util.ArrayList;

public final class ActionSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Package-visible so ToastMessageTask and ErrorToastTask can reach the view's activity.
     */
    final ActionView actionView;
    private ActionField targetField;
    private ActionField sourceField;

    public ActionSpinnerListener(ActionView actionView, ActionField targetField, ActionField sourceField) {
        this.actionView = actionView;
        this.targetField = targetField;
        this.sourceField = sourceField;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long id) {
        // The request runs on its own thread, and the target spinner is refilled on the UI thread.
        // Any failure, including a position outside sourceField.options, is shown as a toast
        // through the view's handler.
        new Thread(() -> {
            try {
                BaseActivity activity = ActionView.getActivity(this.actionView);
                int zoneId = ActionView.getAction(this.actionView).zid;
                int actionId = ActionView.getAction(this.actionView).actionId;
                String catalogId = this.targetField.item.catalogId;
                // Position i indexes the source field's options, so that list must stay in the
                // same order as the source spinner's entries.
                String cataValue = this.sourceField.options.get(i).value;
                String sourceId = ActionView.getAction(this.actionView).sourceId;
                String extraParams = ActionView.getAction(this.actionView).actionParam;
                ActionItem action = ActionView.getAction(this.actionView);
                // Built from the action's server base URL plus ActionID, ZID and CataLogID, then
                // the common parameters. SourceID, CataValue and the extra parameters follow only
                // when they are non-null.
                String url = UrlHelper.baseUrl(activity, action.server) + "/action/Catalog." + UrlHelper.extension + "?ActionID=" + actionId + "&ZID=" + zoneId + "&" + "CataLogID" + "=" + catalogId + UrlHelper.commonParams(activity);
                if (sourceId != null) {
                    url = url + "&" + "SourceID" + "=" + sourceId;
                }
                if (cataValue != null) {
                    url = url + "&" + "CataValue" + "=" + cataValue;
                }
                if (extraParams != null) {
                    // Appended as-is with no separator added, so a non-empty value must carry its
                    // own leading "&".
                    url = url + extraParams;
                }
                // The action's cacheTime is passed along with a flag that is true only when
                // cacheTime is zero or more.
                ResponseResult responseResult = new ResponseResult(HttpClient.request(activity, url, action.cacheTime, action.cacheTime >= 0, false));
                if (!responseResult.status.success) {
                    this.actionView.handler.post(new ToastMessageTask(this, responseResult.status.message));
                } else if (this.targetField.view instanceof Spinner) {
                    // Posted to the view's handler because Android views, including a spinner's
                    // adapter, must be changed on the UI thread.
                    this.actionView.handler.post(() -> {
                        Spinner spinner = (Spinner) this.targetField.view;
                        int size = responseResult.items.size();
                        // Refills the target field's own list rather than a copy, so code that
                        // reads targetField.options sees the new items in the same order as the
                        // adapter entries.
                        ArrayList arrayList = this.targetField.options;
                        arrayList.clear();
                        ArrayList arrayList2 = new ArrayList();
                        for (int index = 0; index < size; index++) {
                            arrayList.add(responseResult.items.get(index));
                            arrayList2.add(responseResult.items.get(index).title);
                        }
                        // The adapter shows only the titles, so spinner position k matches
                        // options.get(k).
                        ArrayAdapter arrayAdapter = new ArrayAdapter(ActionView.getActivity(this.actionView), R.layout.select_list_item, arrayList2.toArray(new String[0]));
                        arrayAdapter.setDropDownViewResource(R.layout.select_list_item);
                        spinner.setAdapter(arrayAdapter);
                    });
                }
            } catch (Exception e) {
                this.actionView.handler.post(new ErrorToastTask(this, e));
            }
        }).start();
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
