package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.ralrotra.client753520.OptionListActivity;
import cn.ralrotra.client753520.R;

import java.io.File;

/**
 * The clear-cache row of the option list: empties the image memory cache, deletes the cached
 * image files (ZHUI_ICONCACHE_*) and says so in a toast.
 */
final class OptionClickListener7 implements View.OnClickListener {
    private final OptionListAdapter adapter;

    OptionClickListener7(OptionListAdapter optionListAdapter) {
        adapter = optionListAdapter;
    }

    @Override
    public void onClick(View view) {
        OptionListActivity activity = adapter.activity;
        activity.imageLoader.clearCache();
        File[] files = activity.getFilesDir().listFiles();
        if (files != null)
            for (File file : files)
                if (file.getName().startsWith("ZHUI_ICONCACHE_"))
                    file.delete();
        Toast.makeText(activity, R.string.cache_cleared, Toast.LENGTH_SHORT).show();
    }
}
