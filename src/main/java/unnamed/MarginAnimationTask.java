/*
 * Moves the personal center header a total distance in fixed steps. The background thread
 * publishes one progress call per step, about every 10 ms. Each onProgressUpdate moves the header
 * one step, or only the remainder on the last step. It is executed with the total and the step
 * size.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Process;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

public final class MarginAnimationTask extends AsyncTask {
    private WeShopPersonalCenterView centerView;

    MarginAnimationTask(WeShopPersonalCenterView centerView)
    {
        this.centerView = centerView;
    }

    protected final Object doInBackground(Object[] parms) {
        return animateSteps((Integer[])parms);
    }

    protected final void onProgressUpdate(Object[] values) {
        Integer[] args = (Integer[])values;
        // Example: total 95 with step -10 gives 10 steps. At step 10 the covered distance is 100
        // and restWork is -5, so the last move is -(10 - 5) = -5 and the moves add up to 95.
        int increment = Math.abs(args[1].intValue()) * args[2].intValue();
        int restWork = args[0].intValue() - increment;
        int currentInc;
        // the last step only moves by what is left of the total
        if (args[1].intValue() < 0) {

            if (restWork > 0)
                currentInc = args[1].intValue();
            else
                currentInc = -(Math.abs(args[1].intValue()) - Math.abs(restWork));
        } else {
            if (restWork > 0)
                currentInc = args[1].intValue();
            else {
                currentInc = Math.abs(args[1].intValue()) - Math.abs(restWork);
            }

        }

        WeShopPersonalCenterView.moveHeader(this.centerView, currentInc);
    }

    protected final void onPreExecute()
    {
        // AsyncTask calls onPreExecute on the main thread, so this raises that thread's priority.
        Process.setThreadPriority(-19);
        super.onPreExecute();
    }

    private Void animateSteps(Integer[] args)
    {
        // The step count is the total divided by the step size, rounded up. A total of 0 or less
        // publishes nothing, and a step of zero would throw ArithmeticException.
        int steps = args[0].intValue() / Math.abs(args[1].intValue());
        if (args[0].intValue() % Math.abs(args[1].intValue()) != 0) {
            steps++;
        }

        for (int s = 0; s < steps; s++) {
            publishProgress(new Integer[] { args[0], args[1], Integer.valueOf(s + 1) });
            try {
                Thread.sleep(10L); } catch (InterruptedException e) { e.printStackTrace();
            }
        }

        return null;
    }
}
