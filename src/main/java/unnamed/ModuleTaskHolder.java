package unnamed;

import cn.ralrotra.client753520.view.ModulePageView;

/**
 * Loads the module page of a ModulePageView again (retry, refresh): a failed status is shown with
 * the actions it offers, an error in the retry dialog, a loaded page replaces the shown one.
 */
public final class ModuleTaskHolder implements Runnable {
    final ModulePageView view;

    public ModuleTaskHolder(ModulePageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        ActionItem item = ModulePageView.getActionItem(view);
        try {
            final ModulePage page = ApiClient.loadModulePage(ModulePageView.getActivity(view), item.baseUrl, item.actionParam);
            if (!page.actionResult.success) {
                view.post(new ModuleLoadRunnable(this, page.actionResult));
            } else {
                view.post(new Runnable() {
                    public void run() {
                        ModulePageView.setPage(view, page);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.post(new ModuleErrorRunnable(this, e));
        }
        ModulePageView.getProgressDialog(view).dismiss();
    }
}
