/*
 * Builds one text cell of a module page from an inflated layout, styling its FrameTextView from
 * the page config and whether the cell is selected. Selection picks bind mode 1 and the selected
 * text colour, otherwise mode 2 and the normal colour.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.FrameTextView;
import cn.ralrotra.client753520.component.ModulePageLayout;

public final class TextCellView extends LinearLayout {
    public TextCellView(ModulePageLayout layout, Context paramContext, PageConfig paramPageConfig, boolean paramBoolean) {
        super(paramContext);

        inflate(paramContext, 2130903113, this);
        this.textView = (FrameTextView) findViewById(R.id.text_cell_view_txt);
        // A fixed width applies only when columns is positive and style is above 1, otherwise the
        // inflated width stays; for example a page width of 500 with 4 columns gives (500 - 20) /
        // 4 - 3 = 117.
        if ((paramPageConfig.columns > 0) && (paramPageConfig.style > 1)) {
            // share the page width between the columns
            this.textView.getLayoutParams().width = (ModulePageLayout.getPageWidth(layout) - 20) / paramPageConfig.columns - 3;
            if (paramPageConfig.style == 3) {
                this.textView.setSingleLine(true);
            }
        }
        this.textView.bind(paramPageConfig, paramBoolean ? 1 : 2, ModulePageLayout.getItemStyle(layout));
        if (paramBoolean) {
            this.textView.setTextColor(paramPageConfig.selectedTextColor);
        } else {
            this.textView.setTextColor(paramPageConfig.textColor);
        }
        // Size, padding and alignment are set after bind, so they override any values bind gave
        // them.
        this.textView.setTextSize(15.0F);
        this.textView.setPadding(10, 10, 10, 10);
        // Gravity 19 is left plus vertical centre, 21 is right plus vertical centre;
        // any other align value keeps the layout's gravity.
        switch (paramPageConfig.align) {
            case 1:
                this.textView.setGravity(Gravity.CENTER);
                break;
            case 2:
                this.textView.setGravity(19);
                break;
            case 3:
                this.textView.setGravity(21);
                break;
            default:
                break;
        }
    }
    public FrameTextView textView = null;
}
