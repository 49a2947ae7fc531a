/*
 * Holds two strings; the ActionView passed to the constructor is not stored.
 */
package unnamed;

import cn.ralrotra.client753520.view.ActionView;

public final class StringPair
{
  public String first;
  public String second;

  public StringPair(ActionView actionView, String first, String second)
  {
    this.first = first;
    this.second = second;
  }
}
