/*
 * Registers for accelerometer readings at game rate when started and unregisters when stopped.
 * Each reading's squared magnitude is tested against the squared limit, and a qualifying reading
 * calls the helper's shake unless one fired under a second earlier.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * Reads the accelerometer while started and hands each shake to the shake screen's
 * ShakeSoundHelper: a reading above 2.5 g counts, at most one a second.
 */
public final class ShakeDetector implements SensorEventListener {
    private final SensorManager sensorManager;
    private final ShakeSoundHelper listener;
    private boolean running;
    /**
     * Starting at -1000 lets the first qualifying reading pass the one-second gap even when
     * elapsedRealtime is still near 0.
     */
    private long lastShake = -1000;

    public ShakeDetector(Context context, ShakeSoundHelper listener) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.listener = listener;
    }

    public void start() {
        if (!running) {
            // running holds registerListener's result, so a failed registration is tried again on
            // the next start.
            running = sensorManager.registerListener(this,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
        running = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        float limit = 2.5f * SensorManager.GRAVITY_EARTH;
        long now = SystemClock.elapsedRealtime();
        // Squares spare a square root: the limit is about 24.5 m/s², so a device at rest (about
        // 9.8) never triggers.
        if (x * x + y * y + z * z > limit * limit && now - lastShake >= 1000) {
            lastShake = now;
            listener.shake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
