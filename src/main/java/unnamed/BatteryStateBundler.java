/*
 * Writes a battery reading into a signals Bundle nested as device → battery, under the keys
 * is_charging and battery_level.
 */
package unnamed;

import android.os.Bundle;

public final class BatteryStateBundler implements SignalWriter {
    public final double batteryLevel;
    public final boolean charging;

    public BatteryStateBundler(double batteryLevel, boolean charging) {
        this.batteryLevel = batteryLevel;
        this.charging = charging;
    }

    @Override
    public final void writeTo(Object obj) {
        Bundle signals = (Bundle) obj;
        Bundle device = BundleHelper.child(signals, "device");
        // Puts the child back under its key so that the battery values stay reachable from
        // signals, whatever child returned.
        signals.putBundle("device", device);
        Bundle battery = BundleHelper.child(device, "battery");
        device.putBundle("battery", battery);
        battery.putBoolean("is_charging", charging);
        battery.putDouble("battery_level", batteryLevel);
    }
}
