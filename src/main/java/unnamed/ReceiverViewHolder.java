/*
 * Holds the five row views that ReceiverMgtAdapter looks up once per inflated row. The constructor
 * ignores its view argument.
 */
package unnamed;

import android.widget.TextView;

import cn.ralrotra.client753520.view.WeShopReceiverAddressMgtView;

/**
 * 填充列表值的适配器中，单个联系人列表项的视图结构
 */
public final class ReceiverViewHolder {
  TextView editButton;
  TextView selectButton;
  TextView addressText;
  TextView nameText;
  TextView defaultMark;

  ReceiverViewHolder(WeShopReceiverAddressMgtView view) {
  }
}
