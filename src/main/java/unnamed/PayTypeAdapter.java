/*
 * Lists the pay activity's pay types. Each row shows a logo and label and has a click listener
 * that starts that type's payment. The adapter keeps a reference to the activity's payTypes list
 * itself, so later changes to that list reach the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.WeShopPayActivity;

import java.util.ArrayList;

public final class PayTypeAdapter extends BaseAdapter {
	final WeShopPayActivity activity;
	
	ArrayList items;
	Context context;
	private LayoutInflater mInflater;

	public PayTypeAdapter(final WeShopPayActivity activity, Context context) {
		this.activity = activity;
		this.items = activity.payTypes;
		this.context = context;
		mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call inflates a new row without reusing convertView, so every getView builds a new
		// view and listener.
		View view = mInflater.inflate(2130903140, null);
		ImageView img = (ImageView) view.findViewById(R.id.logo);
		TextView text = (TextView) view.findViewById(R.id.text);
		
		// The logo is found by name: payTypeId 2 gives paylogo_2. A missing drawable gives
		// resource id 0.
		int resId = activity.getResources().getIdentifier("paylogo_" + ((PayTypeItem)items.get(position)).payTypeId, "drawable", activity.getPackageName());
		img.setImageResource(resId);
		text.setText(((PayTypeItem)items.get(position)).label);
		view.setOnClickListener(new PayTypeItemClickListener(this, position));
		
		return view;
	}
}
