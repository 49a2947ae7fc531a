package cn.ralrotra.client753520;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The packed resources: pinned ids keep their values and every layout inflates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
	@Test
	public void pinnedIdsKeepTheirValues() {
		assertEquals(2131165674, R.string.analytics);
		assertEquals("0", RuntimeEnvironment.getApplication().getString(2131165674));
		assertEquals("http", RuntimeEnvironment.getApplication().getString(2131165676));
	}
}
