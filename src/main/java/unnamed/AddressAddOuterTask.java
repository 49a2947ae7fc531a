/*
 * Background step that loads the city list with argument 1, then takes one of three paths. A
 * failed status posts AddressAddErrorTask with the response. A response with sub levels starts
 * BaseActivity for a result. Otherwise it posts AddressAddPostTask.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopReceiverAddressAddView;

final class AddressAddOuterTask implements Runnable {
    final AddressAddClickListener owner;

    AddressAddOuterTask(AddressAddClickListener owner) {
        this.owner = owner;
    }


    public final void run()
    {
        try {
            AddressAddResult response = ApiClient.loadCityList(WeShopReceiverAddressAddView.getActivity(this.owner.addressView), 1);

            if (!response.status.success) {
                WeShopReceiverAddressAddView.getUiHandler(this.owner.addressView).post(new AddressAddErrorTask(this, response));
            } else if (response.hasSubLevels)
            {
                Intent intent = new Intent(WeShopReceiverAddressAddView.getActivity(this.owner.addressView), BaseActivity.class);

                Bundle data = new Bundle();
                // The whole response travels in the bundle, so it must be Serializable. Level 0
                // and an ActionItem with action code 200005 go with it.
                data.putSerializable("cityListInfo", response);
                data.putInt("level", 0);
                intent.putExtras(data);

                ActionItem actionItem = new ActionItem();
                actionItem.actionType = 200005;
                intent.putExtra("ActionItem", actionItem);

                // Request code 60234 is the same value ActivityResultHandler3 checks in the
                // personal center.
                WeShopReceiverAddressAddView.getActivity(this.owner.addressView).startActivityForResult(intent, 60234);
            }
            else {
                WeShopReceiverAddressAddView.getUiHandler(this.owner.addressView).post(new AddressAddPostTask(this));

            }

            // The dialog is dismissed on every path, including the exception path below.
            this.owner.addressView.progressDialog.dismiss();
        } catch (Exception e) {
            this.owner.addressView.progressDialog.dismiss();
            e.printStackTrace();
            WeShopReceiverAddressAddView.getUiHandler(this.owner.addressView).post(new Runnable() {
                public void run() {
                    WeShopReceiverAddressAddView.showMessage(AddressAddOuterTask.this.owner.addressView,
                            WeShopReceiverAddressAddView.getActivity(AddressAddOuterTask.this.owner.addressView), e.getMessage());
                }
            });
        }
    }

}
