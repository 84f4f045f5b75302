package unnamed;

import android.os.Bundle;

/**
 * Writes battery state to signals["device"]["battery"] as "is_charging" and "battery_level".
 */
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
        Bundle bundle = BundleHelper.child(signals, "device");
        // Each child is put back under its key, so it stays attached whichever bundle child
        // returns.
        signals.putBundle("device", bundle);
        Bundle bundle2 = BundleHelper.child(bundle, "battery");
        bundle.putBundle("battery", bundle2);
        bundle2.putBoolean("is_charging", charging);
        bundle2.putDouble("battery_level", batteryLevel);
    }
}
