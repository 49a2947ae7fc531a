/*
 * Builds the footer row of an XListView from an inflated layout and shows its loading state.
 * setState chooses which of the hint text and progress view are visible, while the margin and
 * height methods resize the inner footer view through its LinearLayout parameters. The three child
 * views are found once in the constructor and reused by each later call.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.XListView;

public final class LoadMoreFooter extends LinearLayout
{
    public LoadMoreFooter(XListView paramXListView, Context paramContext)
    {
        super(paramContext);
        this.context = paramContext;
        // Inflated with no parent, so its layout params are set by hand right after it is added.
        LinearLayout localLinearLayout = (LinearLayout)LayoutInflater.from(this.context).inflate(2130903213, null);
        addView(localLinearLayout);
        localLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.footerView = localLinearLayout.findViewById(R.id.footer_view);
        this.loadingView = localLinearLayout.findViewById(R.id.footer_load_pro);
        this.hintText = ((TextView)localLinearLayout.findViewById(R.id.footer_hint_text));
    }

    /**
     * Both views are hidden first so each branch shows only what it needs: 0 removes both from
     * layout with GONE, 1 shows one hint string, 2 shows the progress view and leaves the hint
     * text as it was, and any other value shows a second hint string.
     */
    public final void setState(int state)
    {
        this.hintText.setVisibility(View.INVISIBLE);
        this.loadingView.setVisibility(View.INVISIBLE);
        if (state == 1)
        {
            this.hintText.setVisibility(View.VISIBLE);
            this.hintText.setText(2131165656);
        }
        else if (state == 2)
        {
            this.loadingView.setVisibility(View.VISIBLE);
            this.hintText.setVisibility(View.VISIBLE);
        }
        else if (state == 0)
        {
            this.hintText.setVisibility(View.GONE);
            this.loadingView.setVisibility(View.GONE);
        }
        else
        {
            this.hintText.setVisibility(View.VISIBLE);
            this.hintText.setText(2131165655);
        }
    }

    public final void setBottomMargin(int bottomMargin)
    {
        // A negative margin is ignored and the current one kept.
        if (bottomMargin < 0)
            return;
        LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)this.footerView.getLayoutParams();
        localLayoutParams.bottomMargin = bottomMargin;
        this.footerView.setLayoutParams(localLayoutParams);
    }

    public final int getBottomMargin()
    {
        return ((LinearLayout.LayoutParams)this.footerView.getLayoutParams()).bottomMargin;
    }

    public final void collapse()
    {
        LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)this.footerView.getLayoutParams();
        // A height of 0 hides the footer content while the outer layout stays in the list.
        localLayoutParams.height = 0;
        this.footerView.setLayoutParams(localLayoutParams);
    }

    public final void expand()
    {
        LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)this.footerView.getLayoutParams();
        // -2 is WRAP_CONTENT, so expand() undoes collapse() by letting the content size itself.
        localLayoutParams.height = -2;
        this.footerView.setLayoutParams(localLayoutParams);
    }

    private Context context;
    private View footerView;
    private TextView hintText;
    private View loadingView;
}
