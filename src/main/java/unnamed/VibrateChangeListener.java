/*
 * Handles changes to the vibrate checkbox. It shows one of two summary strings for the new state
 * and saves the value under the key vibrate.
 */
package unnamed;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.ralrotra.client753520.LocalSettingsActivity;

public final class VibrateChangeListener
  implements Preference.OnPreferenceChangeListener
{
  private LocalSettingsActivity activity;
  private CheckBoxPreference vibratePref;

  public VibrateChangeListener(LocalSettingsActivity paramLocalSettingsActivity, CheckBoxPreference paramCheckBoxPreference)
  {
    this.activity = paramLocalSettingsActivity;
    this.vibratePref = paramCheckBoxPreference;
  }

  public final boolean onPreferenceChange(Preference paramPreference, Object paramObject)
  {
    boolean bool = ((Boolean)paramObject).booleanValue();
    // The first string is shown when the box is checked and the second when it is cleared.
    String str = bool ? this.activity.getString(2131165335) : this.activity.getString(2131165336);
    this.vibratePref.setSummary(str);
    // The value is also written directly to the package-named preferences file. commit writes it
    // synchronously on the calling thread.
    this.activity.getSharedPreferences("cn.ralrotra.client753520_preferences", Context.MODE_PRIVATE).edit().putBoolean("vibrate", bool).commit();
    // Returning true lets the preference apply and store the new checked state itself.
    return true;
  }
}
