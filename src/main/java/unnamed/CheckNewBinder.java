/*
 * Binder for CheckNewService; it keeps no reference to the service it is given.
 */
package unnamed;

import android.os.Binder;

import cn.ralrotra.client753520.CheckNewService;

public final class CheckNewBinder extends Binder {
	public CheckNewBinder(CheckNewService checkNewService) {
	}
}
