/*
 * Lists the activity's payment options, showing each PayItem as a row with a logo and a label. The
 * adapter holds the activity's own list object, not a copy, so getCount follows whatever that list
 * currently holds. Each row's click listener keeps the adapter and the row position, and reads the
 * item and the activity back through them when tapped.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.PaylistActivity;

import java.util.ArrayList;

public final class PayListAdapter extends BaseAdapter {
	ArrayList items;
	private LayoutInflater inflater;
	Context context;

	public PayListAdapter(PaylistActivity paylistActivity, Context context) {
		this.activity = paylistActivity;
		this.items = this.activity.items;
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int n) {
		return this.items.get(n);
	}

	@Override
	public final long getItemId(int n) {
		return n;
	}

	@Override
	public final View getView(int n, View view, ViewGroup viewGroup) {
		// Inflates a new row on every call, without reusing the passed view. The logo is found by
		// name from the code, so code 2 looks for drawable paylogo_2, and a missing logo yields id
		// 0.
		view = this.inflater.inflate(2130903140, null);
		ImageView imageView = (ImageView) view.findViewById(2131296497);
		TextView textView = (TextView) view.findViewById(2131296290);
		int id = this.activity.getResources().getIdentifier("paylogo_" + ((PayItem) this.items.get(n)).code, "drawable", this.activity.getPackageName());
		imageView.setImageResource(id);
		textView.setText(((PayItem) this.items.get(n)).label);
		view.setOnClickListener(new PayItemClickListener(this, n));
		return view;
	}

	final PaylistActivity activity;
}
