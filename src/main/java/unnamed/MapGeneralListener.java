/*
 * Receives network and permission callbacks from the map library. It logs each code and shows a
 * long-lived toast from the application context.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.MyApplication;

import com.baidu.mapapi.MKGeneralListener;

public final class MapGeneralListener
  implements MKGeneralListener
{
  public final void onGetNetworkState(int paramInt)
  {
    // Every network-state callback shows the same toast, whatever the code.
    ApiClient.logDebug("MyGeneralListener", "onGetNetworkState error is " + paramInt);
    Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(2131165373), 1).show();
  }

  public final void onGetPermissionState(int paramInt)
  {
    ApiClient.logDebug("MyGeneralListener", "onGetPermissionState error is " + paramInt);
    // Only code 0 shows the toast and sets the application's mapKeyValid to false. Other codes are
    // only logged.
    if (paramInt == 0)
    {
      Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(2131165373), 1).show();
      MyApplication.instance.mapKeyValid = false;
    }
  }
}
