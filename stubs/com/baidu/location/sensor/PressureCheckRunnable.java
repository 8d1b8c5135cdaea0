// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: two seconds after the pressure sensor is registered, drops it again if it has not become ready.
package com.baidu.location.sensor;

import android.hardware.Sensor;

class PressureCheckRunnable implements Runnable {
    final SensorMonitor monitor;

    PressureCheckRunnable(SensorMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        synchronized (monitor) {
            if (!monitor.pressureReady && monitor.pressureRegistered && monitor.sManager != null) {
                Sensor s = monitor.sManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
                if (s != null) {
                    monitor.sManager.unregisterListener(monitor, s);
                }
                monitor.pressureRegistered = false;
            }
        }
    }
}
