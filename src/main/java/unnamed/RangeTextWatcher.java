/*
 * Keeps a MyRange numeric input within bounds while it is typed and reports each parsed amount to
 * the range's listener. onTextChanged trims input to five characters and clamps values above the
 * range's maximum, and afterTextChanged passes the resulting integer on.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import cn.ralrotra.client753520.component.MyRange;

public final class RangeTextWatcher
        implements TextWatcher
{
    public RangeTextWatcher(MyRange paramMyRange)
    {
        this.range=paramMyRange;
    }

    public final void afterTextChanged(Editable paramEditable)
    {
        try
        {
            // An empty or non-numeric field throws NumberFormatException, which is caught so the
            // listener is simply not called.
            if (MyRange.getListener(this.range) != null) {
                MyRange.getListener(this.range).onAmountChanged(Integer.parseInt(MyRange.getInput(this.range).getText().toString()));
            }
            return;
        }
        catch (NumberFormatException localNumberFormatException1)
        {
        }
    }

    public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
    {
    }

    public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
    {
        if (paramCharSequence.length() > 5)
        {
            MyRange.getInput(this.range).setText(paramCharSequence.subSequence(0, 5));
        }
        // Example: with a maximum of 100, typing 250 replaces the text with "100".
        if ((paramCharSequence.length() != 0) && (Integer.parseInt(paramCharSequence.toString()) > MyRange.getMax(this.range)))
        {
            MyRange.getInput(this.range).setText(new StringBuilder().append(MyRange.getMax(this.range)).toString());
        }
        // Keeps the cursor after the last character, including after either replacement above.
        MyRange.getInput(this.range).setSelection(MyRange.getInput(this.range).getText().length());
    }

    private MyRange range;
}
