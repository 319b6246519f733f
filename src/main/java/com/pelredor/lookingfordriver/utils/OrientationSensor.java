/*
 * Wraps SensorManager. start() registers this object for the orientation sensor at UI rate,
 * onSensorChanged forwards each azimuth to the listener, and stop() unregisters it. start and stop
 * must be paired, or the registration stays active after the caller is done with it. The listener
 * can be set before or after start, and readings that arrive while none is set are dropped.
 */
package com.pelredor.lookingfordriver.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 方向传感器：把设备朝向（0-360度，0为正北）交给监听器
 */
public class OrientationSensor implements SensorEventListener {
    private Context context;
    private SensorManager sensorManager;
    private OrientationListener orientationListener;

    public OrientationSensor(Context context) {
        this.context = context;
    }

    /**
     * Registers for the orientation sensor. A device without one never reports a heading.
     */
    @SuppressWarnings("deprecation")
    public void start() {
        // The manager is looked up again on every start() call and kept so that stop() can
        // unregister from it.
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    /**
     * Before start() the manager is null, so stop() does nothing then. Otherwise it removes this
     * listener from every sensor it was registered for.
     */
    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] is the azimuth in degrees
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION && orientationListener != null) {
            // values[0] runs from 0 up to 360 degrees, with 0 pointing north.
            orientationListener.onOrientationChanged(event.values[0]);
        }
    }

    /**
     * Accuracy changes are ignored, and every reading is passed on whatever its accuracy.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setOrientationListener(OrientationListener orientationListener) {
        this.orientationListener = orientationListener;
    }

    public interface OrientationListener {
        void onOrientationChanged(float x);
    }
}
