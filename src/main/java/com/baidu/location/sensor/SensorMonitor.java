/*
 * Keeps one shared listener for the rotation-vector and pressure sensors, storing the latest
 * azimuth in whole degrees, the latest pressure and an altitude derived from it. start registers
 * listeners only for the sensor kinds whose flags are set, and stop unregisters everything, drops
 * the SensorManager and clears pressure state. While pressureReady is set, each pressure reading
 * is also filed under its wall-clock second in pressureList. getPressureValue then averages the
 * newest second's readings and empties the buckets; otherwise it returns the last raw reading.
 * maybeRegisterPressureSensor re-registers the pressure listener, at most once a minute while
 * pressureReady is unset.
 */
package com.baidu.location.sensor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.baidu.location.AppContextHolder;
import com.baidu.location.core.HandlerProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 监听传感器数据，并记录其时间戳
 */
public class SensorMonitor implements SensorEventListener {

    /**
     * Created lazily by getInstance under the class lock; registerPressureSensor passes this field
     * rather than this as the listener.
     */
    static SensorMonitor instance = null;
    SensorManager sManager;

    /**
     * Double.MIN_VALUE is the smallest positive double, not a negative one, and stays here until
     * the first pressure event.
     */
    private double altitude = Double.MIN_VALUE;

    /**
     * 方向传感器参数
     */
    private boolean rotationEnabled = false;
    private float[] rotation_vector;
    /**
     * Folded into 0..360 and floored to whole degrees, e.g. -30.4 becomes 329.
     */
    private float azimuth;

    /**
     * 气压传感器参数
     */
    boolean pressureReady = false;
    private boolean pressureEnabled = false;
    /**
     * Set once in the constructor; when false, getPressureValue and averagePressure always give 0.
     */
    private boolean pressureAvailable = false;
    private float pressure = 0;
    /**
     * 气压传感器值的来源时间
     */
    private long pressureTimestamp = 0;
    /**
     * Keys are epoch seconds cut to int; each list holds that second's readings in arrival order.
     */
    private Map<Integer, List<Float>> pressureList = new ConcurrentHashMap<Integer, List<Float>>();
    private float[] pressure_values;

    /**
     * Any exception here, such as a null context or manager, leaves pressureAvailable false.
     */
    private SensorMonitor() {
	    try{
	        if( sManager == null )
                sManager = (SensorManager) AppContextHolder.getContext()
                .getSystemService(Context.SENSOR_SERVICE);
	    	if (sManager.getDefaultSensor(Sensor.TYPE_PRESSURE) != null)
	    		pressureAvailable = true;
	    } catch (Exception e){
	    	pressureAvailable = false;
	    }
	}

    public static synchronized SensorMonitor getInstance() {
        if (instance == null)
            instance = new SensorMonitor();
        return instance;
    }

    boolean pressureRegistered = false;
    private long lastRegisterTime = 0;
    private boolean started = false;

    /**
     * Returns before setting started when no sensor kind is enabled, so a later call can still
     * register. Once started, enabling rotation has no effect until stop is called.
     */
    public synchronized void start() {
        if (started) return;
        if( !rotationEnabled && !pressureEnabled) return;

        // stop nulls the manager, so a restart fetches it again.
        if( sManager == null ){
            sManager = (SensorManager) AppContextHolder.getContext()
                    .getSystemService(Context.SENSOR_SERVICE);
        }

        if (sManager != null) {
            Sensor s = sManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            if( s != null && rotationEnabled == true)
                sManager.registerListener(this, s, SensorManager.SENSOR_DELAY_NORMAL);

            s = sManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
            if( s != null && pressureEnabled )
            {
                sManager.registerListener(this, s,
                        SensorManager.SENSOR_DELAY_NORMAL);
                // Lets registerPressureSensor skip a second registration of the same sensor.
                pressureRegistered = true;
            }
        }

        // Set even when the manager or the sensors are missing, so later calls return at once.
        started = true;
    }

    public void setEnabled(boolean enabled) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /*
    * 注销所有传感器监听，并清空气压数据
    */
    public synchronized void stop() {
        // Also runs when only registerPressureSensor registered a listener without start.
        if(!started && !pressureRegistered) return;

        if (sManager != null) {
            sManager.unregisterListener(this);
            // While null, registerPressureSensor does nothing until start fetches a new manager.
            sManager = null;
            pressureRegistered = false;
        }
        started = false;
        pressure = 0;
        pressureList.clear();
    }


    @SuppressLint("NewApi")
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        int evenType = sensorEvent.sensor.getType();
        switch (evenType) {
            case Sensor.TYPE_ROTATION_VECTOR:
                // Values are copied before use.
                rotation_vector = (float[]) sensorEvent.values.clone();

                if( rotation_vector == null ) return;

                float[] R = new float[9];
                try{
                    SensorManager.getRotationMatrixFromVector(R, rotation_vector);
                    float[] values = new float[3];
                    SensorManager.getOrientation(R, values);
                    azimuth = (float) Math.toDegrees(values[0]);
                    azimuth = azimuth >= 0 ? azimuth : 360 + azimuth;
                    azimuth = (float) Math.floor(azimuth);
                }catch (Exception ex){
                    azimuth = 0.f;
                }
                break;
            case Sensor.TYPE_PRESSURE:
            {
                try {
                    pressure_values = (float[]) sensorEvent.values.clone();
                    pressure = pressure_values[0];
                    pressureTimestamp = System.currentTimeMillis();

                    if (pressureReady) {
                        // E.g. a reading at 5,250 ms goes into the list for key 5, beside every
                        // other reading taken during that second.
                        int timeindex = (int) (pressureTimestamp / 1000);
                        if (pressureList.get(timeindex) == null)
                            pressureList.put(timeindex, new ArrayList<Float>());
                        pressureList.get(timeindex).add(pressure);
                    }

                    // Altitude in metres against 1013.25 hPa sea-level pressure; a reading of
                    // 1013.25 gives 0.
                    altitude = SensorManager.getAltitude(
                            SensorManager.PRESSURE_STANDARD_ATMOSPHERE, pressure_values[0]);
                } catch (Exception e) {
                }
                break;
            }
        }

    }

    /**
     * Finds the largest second key and averages only that list, e.g. {5:[1000,1002], 6:[1001]}
     * gives 1001. It returns 0 when nothing qualifies, and an immediate second call returns 0
     * until new readings arrive.
     */
    public float averagePressure() {
        float press = 0;
        try {
            synchronized (this) {
                if (pressureAvailable && pressureTimestamp > 0
                        && pressureList.size() > 0) {
                    int currentSinceMid = 0;
                    Set<Integer> pressTimes = pressureList.keySet(); // 取最近一秒的气压值序列，返回其平均值
                    for (int timeindex : pressTimes) {
                        if (timeindex > currentSinceMid)
                            currentSinceMid = timeindex;
                    }
                    if (pressureList.get(currentSinceMid) != null) {
                        List<Float> prList = pressureList.get(currentSinceMid);
                        float currentpress = 0;
                        for (float pv : prList)
                            currentpress += pv;
                        press = currentpress / prList.size();
                    }
                }
                // Runs even when the check above failed, so every call discards all buckets.
                pressureList.clear();
            }
        } catch (Exception e) {
        }

        return press;
    }

    public void setRotationEnabled(boolean enableRotation) {
        rotationEnabled = enableRotation;
    }

    public double getAltitude() {
        return altitude;
    }

    /**
     * 气压传感器可用但未启用时，若已就绪或距上次注册超过1分钟，则重新注册
     */
    public void maybeRegisterPressureSensor() {
        // lastRegisterTime starts at 0, so the first call always passes. While pressureReady is
        // false, a call 30 s after a registration does nothing.
        if (!pressureEnabled && pressureAvailable)
            if (pressureReady || (System.currentTimeMillis() - lastRegisterTime) > 1 * 60L * 1000L) {
                lastRegisterTime = System.currentTimeMillis();
                registerPressureSensor();
            }
    }

    private void registerPressureSensor() {
        if( sManager != null){
            Sensor s = sManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
            // Only the registration is guarded; the delayed task below is posted on every call
            // while pressureReady is false.
            if( s != null && !pressureRegistered){
                sManager.registerListener(instance, s,
                        SensorManager.SENSOR_DELAY_NORMAL);
                pressureRegistered = true;
            }

            if ( !pressureReady ) {
                // 2S后检查气压传感器
                HandlerProvider.getHandler().postDelayed(new PressureCheckRunnable(this), 2000);
            }
        }


    }

    public boolean isPressureEnabled() {
        return pressureEnabled;
    }

    public boolean getRotationEnabled() {
        return rotationEnabled;
    }

    /**
     * When ready, delegates to averagePressure, which also empties the buckets. Otherwise it
     * returns the last raw reading only if positive, and 0 when no reading has arrived.
     */
    public float getPressureValue() {
        if (pressureAvailable && pressureTimestamp > 0)
            if (pressureReady) {
                return averagePressure();
            } else if (pressure > 0)
                return pressure;
        return 0;
    }

    public float getAzimuth() {
        return azimuth;
    }

}
